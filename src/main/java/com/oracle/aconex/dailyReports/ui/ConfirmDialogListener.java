/*
 * Listens to a two-button confirmation dialog. The negative button only dismisses it. The positive
 * button sends a Submitted action for the report to the owner's view model, then dismisses the
 * dialog. The action is sent only when both the report and the view model are present.
 */
package com.oracle.aconex.dailyReports.ui;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

public final class ConfirmDialogListener implements TwoActionListener {

    public final DailyReportListDto dto;

    public final DailyReportListFragment owner;

    public ConfirmDialogListener(DailyReportListDto dto, DailyReportListFragment owner) {
        this.dto = dto;
        this.owner = owner;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialog) {
        DailyReportListDto dailyReport = this.dto;
        if (dailyReport != null) {
            DailyReportListViewModel2 viewModel = this.owner.getViewModel();
            if (viewModel != null) {
                viewModel.handleAction(new DailyReportState.Submitted(dailyReport, false));
            }
        }
        dialog.dismiss();
    }
}
