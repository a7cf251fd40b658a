package app.issues.ui2;

import app.dailyreports.state2.ReportEvent;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

public final class ResetDialogListener implements TwoActionListener {

    public final DailyReportDetailFragment owner;
    public final String target;

    public ResetDialogListener(DailyReportDetailFragment owner, String target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onPositive(AlertDialogFragment dialog) {
        // The screen is reset and its click listeners bound before OpenDetail is dispatched, so the event
        // follows a cleared form.
        DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
        owner.hideActivityBar();
        owner.setupOrganizationsList();
        owner.showDetailContent();
        owner.bindClickListeners();
        dialog.dismiss();
        owner.dispatchAction(new ReportEvent.OpenDetail(target));
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }
}
