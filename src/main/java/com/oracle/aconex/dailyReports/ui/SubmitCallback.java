/*
 * When the status dialog reports its dismissal, the detail fragment reopens the report with the
 * value submitted, and the dialog is then dismissed.
 */
package com.oracle.aconex.dailyReports.ui;

public final class SubmitCallback implements DailyReportStatusFragment.OnDismissListener {
    public final DailyReportDetailFragment presenter;
    public final DailyReportStatusFragment dialog;

    public SubmitCallback(DailyReportDetailFragment dailyReportDetailFragment, DailyReportStatusFragment dailyReportStatusFragment) {
        this.presenter = dailyReportDetailFragment;
        this.dialog = dailyReportStatusFragment;
    }

    @Override
    public final void onDismiss() {
        this.presenter.reopenDailyReport("submitted");
        this.dialog.dismiss();
    }
}
