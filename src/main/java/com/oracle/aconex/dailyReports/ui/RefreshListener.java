/*
 * Turns a pull-to-refresh gesture into a Retried action on the owner's view model. Before a view
 * model exists, the gesture does nothing.
 */
package com.oracle.aconex.dailyReports.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DailyReportListFragment owner;

    public RefreshListener(DailyReportListFragment dailyReportListFragment) {
        this.owner = dailyReportListFragment;
    }

    @Override
    public final void onRefresh() {
        DailyReportListViewModel2 viewModel = this.owner.getViewModel();
        if (viewModel != null) {
            viewModel.handleAction(DailyReportState.Retried.INSTANCE);
        }
    }
}
