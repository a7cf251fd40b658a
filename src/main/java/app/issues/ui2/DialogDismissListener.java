package app.issues.ui2;

import app.dailyreports.state2.ReportEvent;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

/**
 * Confirms a swiped row's removal: positive deletes the row by its id, negative only closes.
 */
public final class DialogDismissListener implements TwoActionListener {

    public final DailyReportDetailFragment owner;
    public final String rowId;

    public DialogDismissListener(DailyReportDetailFragment owner, String rowId) {
        this.owner = owner;
        this.rowId = rowId;
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        dialog.dismiss();
        owner.dispatchAction(new ReportEvent.DeleteRow(rowId));
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
