/*
 * Forwards a tap on a daily report row to the unpublished reports fragment, which receives each
 * click as a list-loaded state event.
 */
package com.oracle.aconex.dailyReports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import app.ui4.FragmentUtils;
import dailyreports.viewmodel.DailyReportsListState;

public final class DailyReportClickAdapter implements DailyReportViewHolder.OnItemClickListener {

    @Override
    public final void onItemClick(int itemPosition, final DailyReportListDto report) {

        // The state pairs the tapped report with the fragment's tablet check, worked out at the
        // moment of the click.
        presenter.handleEvent(
            new DailyReportsListState.ListLoadedState(
                report,
                FragmentUtils.isTablet(presenter)
            )
        );

    }

    public DailyReportClickAdapter(final UnpublishedDailyReportsFragment presenter) {
        super();
        this.presenter = presenter;
    }

    public final UnpublishedDailyReportsFragment presenter;
}
