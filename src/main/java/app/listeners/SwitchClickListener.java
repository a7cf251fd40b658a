/*
 * A single click listener that picks one of five behaviours by kind, casting target and payload to
 * the types that kind expects. Each branch first reports the click to the analytics hook and then
 * acts: it toggles a mail message body, opens a photo path, assigns an organization, sets a
 * checklist reviewer, or reports a chosen user or organization. A kind paired with the wrong
 * object types fails with a ClassCastException at the first cast.
 */
package app.listeners;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.mail.dtos.MailDetailDto;
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedMessageView;

import java.util.Collection;

import app.dto.ChecklistDto;
import app.inspection.ui.AssigneeListAdapter;
import app.inspection.ui.AssigneeListAdapter2;
import app.inspection.ui.SearchableUserAdapter;
import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import app.obralor.ObraLorAdapter;
import mail.ui.SelectableItem;
import kotlin.jvm.functions.Function2;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick fixed branches. Any other value takes the default branch, where target
     * and payload swap roles.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                MailThreadExpandedMessageView mailThreadExpandedMessageView = (MailThreadExpandedMessageView) target;
                MailDetailDto mailDetailDto = (MailDetailDto) payload;
                int defaultValue = MailThreadExpandedMessageView.defaultValue;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                mailThreadExpandedMessageView.toggleMessageBody(mailDetailDto);
                return;
            case 1:
                ObraLorAdapter obraLorAdapter = (ObraLorAdapter) target;
                String path = (String) payload;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Beyond the capture, nothing happens when the adapter has no listener.
                ObraLorAdapter.Listener listener = obraLorAdapter.getListener();
                if (listener != null) {
                    listener.onPhotoOpened(path);
                }
                return;
            case 2:
                AssigneeListAdapter assigneeListAdapter = (AssigneeListAdapter) target;
                SelectableItem selectableItem = (SelectableItem) payload;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Issue issue = assigneeListAdapter.getIssue();
                // When the adapter has an issue, the selected item is cast and stored as its
                // organization. The callback runs either way, with the item as its second
                // argument.
                if (issue != null) {
                    issue.setAssignedOrganization((OrganizationDto) selectableItem);
                }
                ((Function2) assigneeListAdapter.getOnAssigneeClick()).invoke(null, selectableItem);
                return;
            case 3:
                SearchableUserAdapter searchableUserAdapter = (SearchableUserAdapter) target;
                SelectableItem selectableItem2 = (SelectableItem) payload;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ChecklistDto checklistDto = searchableUserAdapter.getState();
                Collection collection;
                if (checklistDto != null) {
                    collection = checklistDto.getAssignments();
                } else {
                    collection = null;
                }
                // Only the first assignment gets the reviewer. With no state or an empty list,
                // only the callback runs, with the user as its first argument.
                if (collection != null && !collection.isEmpty()) {
                    ChecklistDto checklistDto2 = searchableUserAdapter.getState();
                    (checklistDto2 != null ? checklistDto2.getAssignments() : null).get(0).setReviewer((UserDto) selectableItem2);
                }
                ((Function2) searchableUserAdapter.getOnUserSelected()).invoke(selectableItem2, null);
                return;
            default:
                SelectableItem selectableItem3 = (SelectableItem) target;
                AssigneeListAdapter2 assigneeListAdapter2 = (AssigneeListAdapter2) payload;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Organizations go in the second argument. Anything else is cast to UserDto and
                // goes in the first, and the other argument is null.
                if (selectableItem3 instanceof OrganizationDto) {
                    assigneeListAdapter2.getOnAssigneeSelected().invoke(null, (OrganizationDto) selectableItem3);
                    return;
                } else {
                    assigneeListAdapter2.getOnAssigneeSelected().invoke((UserDto) selectableItem3, null);
                    return;
                }
        }
    }
}
