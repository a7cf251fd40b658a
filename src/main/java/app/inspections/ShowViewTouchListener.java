/*
 * Touch listener that, on any touch, clicks the status fragment's root view and makes its binding
 * root visible, leaving the event unconsumed.
 */
package app.inspections;

import android.view.MotionEvent;
import android.view.View;

import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment;
import com.oracle.aconex.databinding.FragmentInspectionStatusBinding;

public final class ShowViewTouchListener implements View.OnTouchListener {
    public final InspectionStatusFragment fragment;

    public ShowViewTouchListener(InspectionStatusFragment inspectionStatusFragment) {
        this.fragment = inspectionStatusFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InspectionStatusFragment.Companion companion = InspectionStatusFragment.Companion;
        InspectionStatusFragment statusFragment = this.fragment;
        View view2 = statusFragment.getView();
        if (view2 != null) {
            view2.performClick();
        }
        // A missing binding or root is skipped without error.
        FragmentInspectionStatusBinding dataBinding = statusFragment.getBinding();
        View view3 = null;
        if (dataBinding != null) {
            view3 = dataBinding.getRoot();
        }
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }
        // Not consuming the event lets normal handling go on; since no action is checked, every
        // event of a gesture repeats both steps.
        return false;
    }
}
