/*
 * On a pick in AssigneeSelectionDialog, submits the stored key and the picked string through the
 * update fragment's submitEdit, with an empty third argument and true, then dismisses the dialog.
 */
package dailyreports.torbebex;

import app.assignee.AssigneeSelectionDialog;
import listeners.ItemClickListener;

public final class SelectItemClickListener implements ItemClickListener {
    public final AssigneeSelectionDialog dialog;
    public final String key;
    public final DailyReportUpdateFragment fragment;

    public SelectItemClickListener(DailyReportUpdateFragment dailyReportUpdateFragment, String string, AssigneeSelectionDialog assigneeSelectionDialog) {
        this.fragment = dailyReportUpdateFragment;
        this.key = string;
        this.dialog = assigneeSelectionDialog;
    }

    @Override
    public final void onItemClick(Object object, int n) {
        // The picked item must be a String, or the cast throws ClassCastException and the dialog
        // stays open.
        String value = (String)object;
        this.fragment.submitEdit(this.key, value, "", true);
        this.dialog.dismiss();
    }
}
