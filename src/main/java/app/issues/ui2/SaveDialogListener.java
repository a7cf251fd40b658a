/*
 * Listener for the creation fragment's discard confirmation: the positive button dispatches a
 * DialogDismissState and then dismisses the dialog, while the negative button only dismisses it.
 */
package app.issues.ui2;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import dailyreports.viewmodel.DailyReportsDialogState;

public final class SaveDialogListener implements TwoActionListener {
    public final DailyReportsCreationFragment owner;

    public SaveDialogListener(DailyReportsCreationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        owner.dispatchAction(new DailyReportsDialogState.DialogDismissState());
        dialog.dismiss();
    }
}
