/*
 * Routes a click by index to a static assignee handler on InspectionDetailAdapter. Index 0 calls
 * dispatchAssigneeClickFourth, and any other value calls dispatchAssigneeClickSecond. Both receive
 * the stored BindingParameters and the clicked view.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.View;

/**
 * Click listener that forwards to the {@link InspectionDetailAdapter.BindingParameters} handler
 * selected by {@code index}.
 */
public final class InspectionDetailActionListener implements View.OnClickListener {
    public final int index;
    public final InspectionDetailAdapter.BindingParameters bindingParameters;

    public InspectionDetailActionListener(InspectionDetailAdapter.BindingParameters bindingParameters,int index) {
        this.index=index;
        this.bindingParameters=bindingParameters;
    }

    @Override
    public void onClick(View view) {

        switch (index) {
            case 0:
               InspectionDetailAdapter.dispatchAssigneeClickFourth(bindingParameters, view);
               return;
            default:
               InspectionDetailAdapter.dispatchAssigneeClickSecond(bindingParameters, view);
               return;
        }

    }
}
