/*
 * Handles a click on a report row. It tells the adapter's listener first, then moves the
 * selection. For example, with row 2 selected, a click on row 5 stores 2 as previous, selects 5
 * and redraws rows 5 and 2.
 */
package com.oracle.aconex.dailyReports.ui;

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;

import app.ui.binding.StatusItemBinding;

public final class ItemUpdateCallback implements DailyReportViewHolder.OnItemClickListener {

    public final DailyReportsAdapter adapter;
    public final StatusItemBinding holder;

    public ItemUpdateCallback(DailyReportsAdapter adapter, StatusItemBinding statusItemBinding) {
        this.adapter = adapter;
        this.holder = statusItemBinding;
    }

    @Override public final void onItemClick(int i, DailyReportListDto dailyReport) {
        this.adapter.getItemClickListener().onItemClick(i, dailyReport);

        adapter.setPreviousPosition(this.adapter.getSelectedPosition());
        adapter.setSelectedPosition(i);
        this.holder.getRoot().setTag(dailyReport);
        adapter.notifyItemChanged(i);

        int i2 = adapter.getPreviousPosition();
        // -1 means nothing was selected before, so only the clicked row is redrawn.
        if (i2 != -1) {
            adapter.notifyItemChanged(i2);
        }
    }
}
