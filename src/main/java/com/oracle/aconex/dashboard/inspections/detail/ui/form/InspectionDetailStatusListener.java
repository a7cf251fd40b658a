package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.View;

/**
 * Click listener that routes clicks based on {@code index}. This allows a single listener
 * to handle multiple different actions by switching on the index.
 */
public final class InspectionDetailStatusListener implements View.OnClickListener {
    public final int index;
    public final InspectionDetailAdapter.BindingParameters bindingParameters;
    public InspectionDetailStatusListener(InspectionDetailAdapter.BindingParameters bindingParameters,int index) {
        this.index=index;
        this.bindingParameters=bindingParameters;
    }

    @Override
    public void onClick(View view) {
        // 0 goes to the third assignee handler, 1 to the nested location handler, and any other
        // index to the status handler.
        switch (index) {
            case 0:
               InspectionDetailAdapter.dispatchAssigneeClickThird(bindingParameters, view);
               return;
            case 1:
               InspectionDetailAdapter.dispatchLocationClickNested(bindingParameters,view);
               return;
            default:
               InspectionDetailAdapter.dispatchStatusClick(bindingParameters,view);
               return;
        }
     }

 }
