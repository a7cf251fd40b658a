/*
 * Click listener for the assignee selection dialog. Each click is first reported to the Heap
 * analytics capture hook and then passed to the dialog's onBackPressed. The type code picks a
 * switch branch, but type 0 and every other value run the same two steps, so the code does not
 * change the behaviour.
 */
package app.dashboard.recent;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final AssigneeSelectionDialog target;

    public ClickDispatcher(AssigneeSelectionDialog assigneeSelectionDialog, int i) {
        this.type = i;
        this.target = assigneeSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AssigneeSelectionDialog assigneeSelectionDialog = this.target;
        switch (i) {
            case 0:
                AssigneeSelectionDialog.Companion companion = AssigneeSelectionDialog.Companion;
                // Capture runs before onBackPressed, so the click is recorded even if the back
                // handling throws.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                assigneeSelectionDialog.onBackPressed();
                return;
            default:
                AssigneeSelectionDialog.Companion companion2 = AssigneeSelectionDialog.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                assigneeSelectionDialog.onBackPressed();
                return;
        }
    }
}
