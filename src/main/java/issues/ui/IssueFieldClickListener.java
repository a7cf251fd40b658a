/*
 * Routes taps on issue detail fields by action code: 0 status, 1 location, 2 due-date picker, and
 * any other value the one-day due shortcut. Location and status act only when the view model
 * allows editing that field for the fragment's current issue. Status opens a dialog that lists
 * only the statuses the original issue's permissions allow, and tells the dialog whether status
 * changes are disabled based on sync state and local media. Location opens the locations screen
 * for a result, passing the current area id.
 */
package issues.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import account.model.Area;
import app.assignee.IssueStatusDialog;
import app.common.IntentExtra;
import app.common.IssueField;
import app.issues.presenter.IssueDetailBasePresenter;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.locations.LocationsActivity;
import com.oracle.aconex.data.utils.queue.IssueSource;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission;
import com.oracle.aconex.domain.issues.issuesmodel.IssueStatus;
import com.oracle.aconex.issues.IssueDetailBaseFragment;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IssueFieldClickListener implements View.OnClickListener {
    public final int action;
    public final IssueDetailBaseFragment fragment;

    public IssueFieldClickListener(IssueDetailBaseFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                IssueFieldClickListener.onStatusClick(this.fragment, view);
                return;
            case 1:
                IssueFieldClickListener.onLocationClick(this.fragment, view);
                return;
            case 2:
                IssueFieldClickListener.onDueDatePickerClick(this.fragment, view);
                return;
            default:
                IssueFieldClickListener.onDueOneDayClick(this.fragment, view);
                return;
        }
    }

    public static final void onLocationClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // Issues sourced from inspections never open the location picker here, whatever the edit
        // permission says.
        if (fragment.getIssueSource() != IssueSource.SOURCE_INSPECTION
                && fragment.getViewModel().canEdit(fragment.getIssue(), IssueField.LOCATION)) {
            // The id and name stay null when the issue or its area is missing, and the area is
            // then built from those nulls.
            String id = null;
            String name = null;
            Issue issue = fragment.getIssue();
            if (issue != null) {
                IssueArea area2 = issue.getArea();
                if (area2 != null) {
                    id = area2.getId();
                }
            }
            Issue issue2 = fragment.getIssue();
            if (issue2 != null) {
                IssueArea area3 = issue2.getArea();
                if (area3 != null) {
                    name = area3.getName();
                }
            }
            Area area4 = new Area(id, name, 12);
            Bundle bundle = new Bundle();
            bundle.putString("areaId", area4.realmGet$id());
            bundle.putString("areaId", area4.realmGet$id());
            // The screen is told not to persist data, and any result comes back to the fragment's
            // activity-result handling for this request code.
            bundle.putBoolean("should_persist_data", false);
            Context context = fragment.getContext();
            Intent intent = new Intent(context, LocationsActivity.class);
            intent.putExtras(bundle);
            fragment.startActivityForResult(intent, 995);
        }
    }

    public static final void onDueDatePickerClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        // All due-date logic lives in the fragment; this only captures the click and calls
        // updateDueDate with false.
        fragment.updateDueDate(false);
    }

    public static final void onDueOneDayClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        View view2 = fragment.getDueOneDayView();
        // The shortcut's own view id is passed so the fragment can tell which shortcut fired; if
        // the view is absent, null is passed instead.
        fragment.onDueDateShortcutClicked(view2 != null ? Integer.valueOf(view2.getId()) : null);
    }

    public static final void onStatusClick(IssueDetailBaseFragment fragment, View view) {
        KProperty<Object>[] kPropertyArr = IssueDetailBaseFragment.bindingDelegates;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        if (!fragment.getViewModel().canEdit(fragment.getIssue(), IssueField.STATUS)) {
            return;
        }
        IssueStatusDialog.Companion companion = IssueStatusDialog.Companion;
        String string = fragment.getString(R.string.issue_status);
        // z2 becomes the dialog's disable-status-update flag. It starts false, and each branch
        // below only ever sets it to true.
        boolean z2 = false;
        // Status changes are blocked while the issue has unsynced or pending local data
        statusCheck:
        if (fragment.getIssueSource() == IssueSource.SOURCE_INSPECTION) {
            int i = fragment.getSyncStatusValue();
            SyncStatus syncStatus = SyncStatus.SYNCED;
            if (i != syncStatus.ordinal()) {
                Issue issue = fragment.getIssue();
                if (!(issue != null && issue.getSyncStatus() == syncStatus.getStatus())) {
                    z2 = true;
                    break statusCheck;
                }
            }
            Issue issue2 = fragment.getIssue();
            if (issue2 != null) {
                if (issue2.isNewIssue()) {
                    z2 = true;
                }
            }
        } else {
            // For other issues: any pending attachment path, photo, saved attachment or photo item
            // disables updates, and null collections count as empty. With none of these, updates
            // are disabled unless the issue exists and is SYNCED.
            Collection pendingUploads = fragment.getViewModel().getAttachmentPaths();
            Collection photos;
            Collection savedAttachments;
            ArrayList photoItems;
            if ((pendingUploads == null || pendingUploads.isEmpty())
                    && ((photos = fragment.getViewModel().getPhotos()) == null || photos.isEmpty())
                    && ((savedAttachments = fragment.getViewModel().getSavedAttachments()) == null || savedAttachments.isEmpty())
                    && ((photoItems = fragment.getPhotoItems()) == null || photoItems.isEmpty())) {
                Issue issue3 = fragment.getIssue();
                if (!(issue3 != null && issue3.getSyncStatus() == SyncStatus.SYNCED.getStatus())) {
                    z2 = true;
                }
            } else {
                z2 = true;
            }
        }

        Bundle bundle = new Bundle();
        IssueStatusDialog issueStatusDialog = new IssueStatusDialog();
        // The adapter is cleared here and only set once the allowed-status list below is built.
        issueStatusDialog.setAdapter(null);
        bundle.putString(IntentExtra.TITLE.getValue(), string);
        bundle.putBoolean(IntentExtra.SHOULD_DISABLE_STATUS_UPDATE.getValue(), z2);
        issueStatusDialog.setArguments(bundle);
        Issue issue4 = fragment.getIssue();
        issueStatusDialog.setInitialComment(String.valueOf(issue4 != null ? issue4.getIssueId() : null));
        issueStatusDialog.setDetailMode(fragment.isDetailMode());
        issueStatusDialog.setCallback(new IssueStatusHandler(fragment, issueStatusDialog));
        IssueDetailBasePresenter viewModel = fragment.getViewModel();

        // Allowed statuses come from the view model's original issue, not from
        // fragment.getIssue(), and keep the order of its permission list. For example,
        // STATUS_TO_OPEN then STATUS_TO_CLOSED gives Open, Closed. Other permissions add nothing,
        // and a missing issue or permission list leaves the list empty.
        ArrayList arrayList = new ArrayList();
        Issue issue5 = viewModel.getOriginalIssue();
        if (issue5 != null) {
            List<IssueEditPermission> permissions = issue5.getPermissions();
            if (permissions != null) {
                for (IssueEditPermission permission : permissions) {
                    switch (permission) {
                        case STATUS_TO_OPEN:
                            arrayList.add("Open");
                            break;
                        case STATUS_TO_READY_TO_INSPECT:
                            arrayList.add("ReadyToInspect");
                            break;
                        case STATUS_TO_IN_DISPUTE:
                            arrayList.add("InDispute");
                            break;
                        case STATUS_TO_CLOSED:
                            arrayList.add("Closed");
                            break;
                        case STATUS_WORK_DONE:
                            arrayList.add("WorkDone");
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        // The current status string, or null when the issue or its status is missing, goes to the
        // adapter together with the allowed list.
        Issue issue6 = fragment.getIssue();
        String str = null;
        if (issue6 != null) {
            IssueStatus status = issue6.getStatus();
            if (status != null) {
                str = status.getStatus();
            }
        }
        issueStatusDialog.setAdapter(new IssueStatusAdapter(arrayList, str, issueStatusDialog));

        // The dialog is shown on the fragment's child fragment manager, under the same tag the
        // other field editors use.
        issueStatusDialog.show(fragment.getChildFragmentManager(), "DialogFragment");
    }
}
