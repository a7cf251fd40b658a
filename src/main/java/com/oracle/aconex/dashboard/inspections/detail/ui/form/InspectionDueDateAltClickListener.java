/*
 * Holds a due-date view listener and the date captured at construction, and routes clicks by
 * index. Index 0 calls dispatchDueDateTodayClick, and any other value calls
 * dispatchDueDateCrossMarkClick. Both handlers receive the same listener, date and view.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.View;

import java.util.Date;

/**
 * Due date click listener that forwards to the adapter handler selected by {@code index}.
 */
public final class InspectionDueDateAltClickListener implements View.OnClickListener {
    public final int index;
    public final InspectionDetailAdapter.InspectionDueDateViewListener listener;
    /**
     * The date is passed to the handler exactly as it was stored, including null.
     */
    public final Date dueDate;
    public InspectionDueDateAltClickListener(InspectionDetailAdapter.InspectionDueDateViewListener listener, Date dueDate, int index) {
        this.index=index;
        this.listener=listener;
        this.dueDate=dueDate;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
               InspectionDetailAdapter.dispatchDueDateTodayClick(listener,dueDate,view);
               return;
            default:
               InspectionDetailAdapter.dispatchDueDateCrossMarkClick(listener,dueDate,view);
               return;
        }
    }
}
