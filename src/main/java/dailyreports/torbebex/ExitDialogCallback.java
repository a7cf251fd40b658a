/*
 * Answers the confirm-exit dialog of DailyReportUpdateFragment. Negative only dismisses. Positive
 * sends DailyReportsLoadingState to the fragment, dismisses the dialog, then presses back on the
 * fragment's activity.
 */
package dailyreports.torbebex;

import androidx.activity.ComponentActivity;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import dailyreports.viewmodel.DailyReportsLoadingState;

public final class ExitDialogCallback implements TwoActionListener {
    public final DailyReportUpdateFragment fragment;

    public ExitDialogCallback(DailyReportUpdateFragment dailyReportUpdateFragment) {
        this.fragment = dailyReportUpdateFragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment alertDialogFragment) {
        alertDialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment alertDialogFragment) {
        DailyReportUpdateFragment fragment = this.fragment;
        fragment.handleEvent(DailyReportsLoadingState.INSTANCE);
        alertDialogFragment.dismiss();
        // getActivity() returns null once the fragment is detached, and then no back press is
        // made.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
