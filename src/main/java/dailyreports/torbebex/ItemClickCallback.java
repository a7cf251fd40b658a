/*
 * On a pick in AssigneeSelectionDialog, passes the stored key and the picked string to the entry
 * fragment's sendEvent with an empty third argument, then dismisses the dialog.
 */
package dailyreports.torbebex;

import app.assignee.AssigneeSelectionDialog;
import listeners.ItemClickListener;

public final class ItemClickCallback implements ItemClickListener {
    public final String key;
    public final AssigneeSelectionDialog submitDialog;
    public final DailyReportEntryFragment parent;

    public ItemClickCallback(DailyReportEntryFragment dailyReportEntryFragment, String string, AssigneeSelectionDialog assigneeSelectionDialog) {
        this.parent = dailyReportEntryFragment;
        this.key = string;
        this.submitDialog = assigneeSelectionDialog;
    }

    @Override
    public final void onItemClick(Object item, int n) {
        // The picked item must be a String, or the cast throws ClassCastException before anything
        // is sent.
        String sb = (String)item;
        this.parent.sendEvent(this.key, sb, "");
        this.submitDialog.dismiss();
    }
}
