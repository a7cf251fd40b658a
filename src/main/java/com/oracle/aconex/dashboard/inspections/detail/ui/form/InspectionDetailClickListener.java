/*
 * Routes a click by index. Index 0 goes to ExtraItemInitializer.onPhotoDataClick, which is the
 * only case outside InspectionDetailAdapter. Index 1 goes to dispatchAssigneeClickFirst, and any
 * other value to dispatchLocationClick. Each handler gets the stored BindingParameters and the
 * clicked view.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.View;

/**
 * Click listener that forwards to the {@link InspectionDetailAdapter.BindingParameters} handler
 * selected by {@code index}.
 */
public final class InspectionDetailClickListener implements View.OnClickListener {
    public final int index;
    public final InspectionDetailAdapter.BindingParameters bindingParameters;

    public InspectionDetailClickListener(InspectionDetailAdapter.BindingParameters bindingParameters,int index) {
        this.index=index;
        this.bindingParameters=bindingParameters;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
               ExtraItemInitializer.onPhotoDataClick(bindingParameters, view);
               return;
            case 1:
               InspectionDetailAdapter.dispatchAssigneeClickFirst(bindingParameters, view);
               return;
            default:
               InspectionDetailAdapter.dispatchLocationClick(bindingParameters, view);
               return;
        }

    }
}
