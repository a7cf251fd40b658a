/*
 * Routes a due-date click by index. Index 0 calls dispatchDueDateClick, and any other value calls
 * dispatchDueDateOneWeekClick. The listener and the date stored at construction are passed along
 * with the clicked view.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.View;

import java.util.Date;

/**
 * Due date click listener that forwards to the adapter handler selected by {@code index}.
 */
public final class InspectionDueDateClickListener implements View.OnClickListener {
    public final int index;
    public final InspectionDetailAdapter.InspectionDueDateViewListener listener;
    /**
     * Captured once, so every click sends the date the listener was built with, not a fresh one.
     */
    public final Date dueDate;
    public InspectionDueDateClickListener(InspectionDetailAdapter.InspectionDueDateViewListener listener, Date dueDate,int index) {
        this.index=index;
        this.listener=listener;
        this.dueDate=dueDate;

    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
               InspectionDetailAdapter.dispatchDueDateClick(listener,dueDate,view);
               return;
            default:
               InspectionDetailAdapter.dispatchDueDateOneWeekClick(listener,dueDate,view);
               return;
        }
    }
}
