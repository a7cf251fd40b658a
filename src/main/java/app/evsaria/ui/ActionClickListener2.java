/*
 * Routes a click to one of three actions chosen by kind, casting target and payload to the types
 * that kind expects, and records each click with Heap before acting. Kind 0 opens an edit
 * fragment's shared-with dialog for a compliance type. Kind 1 hands a module to an unsaved-record
 * adapter. Any other kind applies an assignee choice to the adapter's issue and reports it to the
 * adapter's selection listener.
 */
package app.evsaria.ui;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.tasks.dtos.UnsavedRecordAdapterDto;
import com.oracle.aconex.dalvefen.ui.EvsaRiaEditFragment;

import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import app.inspection.ui.AssigneeAdapter;
import mail.ui.SelectableItem;
import zalrodex.UnsavedRecordAdapter;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * The runtime types of target and payload must match kind; a mismatch fails with
     * ClassCastException in onClick.
     */
    public final Object target;
    public final Object payload;

    public ActionClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EvsaRiaEditFragment editFragment = (EvsaRiaEditFragment) target;
                String complianceType = (String) payload;
                EvsaRiaEditFragment.Companion companion = EvsaRiaEditFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                editFragment.showSharedWithDialog(complianceType);
                break;
            }

            case 1: {
                UnsavedRecordAdapter inspectionsListFragment = (UnsavedRecordAdapter) target;
                UnsavedRecordAdapterDto module = (UnsavedRecordAdapterDto) payload;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);

                inspectionsListFragment.onModuleClicked(module);
                break;
            }

            default: { // case 2:
                SelectableItem item = (SelectableItem) target;
                AssigneeAdapter assigneeAdapter = (AssigneeAdapter) payload;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // An organization goes into the listener's second argument and a user into its
                // first, with the other argument null.
                if (item instanceof OrganizationDto) {
                    Issue issue = assigneeAdapter.getIssue();
                    if (issue != null) {
                        issue.setAssignedOrganization((OrganizationDto) item);
                    }
                    assigneeAdapter.getSelectionListener().invoke(null, (OrganizationDto) item);
                } else {
                    Issue issue = assigneeAdapter.getIssue();
                    // Any item that is not an OrganizationDto is treated as a user, so it must be
                    // a UserDto or this cast throws.
                    UserDto user = (UserDto) item;
                    if (issue != null) {
                        // Only id and fullName are copied into a new UserDto; the other fields keep
                        // their defaults.
                        issue.setAssignedToUser(new UserDto(user.getId(), user.getFullName()));
                    }
                    // The listener receives the original user object, not the copy stored on the
                    // issue.
                    assigneeAdapter.getSelectionListener().invoke(user, null);
                }
                break;
            }
        }
    }
}
