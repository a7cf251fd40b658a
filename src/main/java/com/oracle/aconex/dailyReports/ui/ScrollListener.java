/*
 * Sends a Loading action to the owner's view model once the list stops scrolling at its bottom.
 */
package com.oracle.aconex.dailyReports.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final DailyReportListFragment owner;

    public ScrollListener(DailyReportListFragment owner) {
        this.owner = owner;
    }

    @Override public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Direction 1 asks whether there is more content further down, and state 0 is the idle
        // scroll state, so a fling that is still moving doesn't trigger this.
        if (!recyclerView.canScrollVertically(1) && i == 0) {
            DailyReportListViewModel2 viewModel = owner.getViewModel();
            if (viewModel != null) {
                viewModel.handleAction(DailyReportState.Loading.INSTANCE);
            }
        }
    }
}
