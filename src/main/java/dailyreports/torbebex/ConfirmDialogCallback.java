package dailyreports.torbebex;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import dailyreports.viewmodel.DailyReportsIdleState;

/**
 * Confirmation dialog for the update screen. The positive choice returns the fragment to the idle
 * state.
 */
public final class ConfirmDialogCallback implements TwoActionListener {
    public final DailyReportUpdateFragment parent;

    public ConfirmDialogCallback(DailyReportUpdateFragment dailyReportUpdateFragment) {
        this.parent = dailyReportUpdateFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        DailyReportsIdleState dailyReportsIdleState = DailyReportsIdleState.INSTANCE;
        // The idle event is handled before B2 is called on the dialog.
        this.parent.handleEvent(dailyReportsIdleState);
        alertDialogFragment.dismiss();
    }
}
