/*
 * Bottom sheet callback for the model detail fragment that reacts only to state changes, not to
 * sliding. The settling and hidden states each set the drawing container's shadow visibility.
 * Hidden also re-enables the toolbar icons and resets the sheet layout height; every other state
 * is left alone.
 */
package app.models.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.oracle.aconex.R;
import com.oracle.aconex.models.ModelDetailFragment;
import com.oracle.aconex.mvviewer.MVToolbar;

import app.ui.binding.DrawingContainerBinding;

import kotlin.reflect.KProperty;

public final class ModelSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ModelDetailFragment fragment;

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    public ModelSheetStateCallback(ModelDetailFragment modelDetailFragment) {
        this.fragment = modelDetailFragment;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        KProperty<Object> kProperty;
        // Settling shows the shadow; hidden hides it and restores the toolbar and sheet height.
        if (i == BottomSheetBehavior.STATE_SETTLING) {
            ModelDetailFragment.Companion bridge = ModelDetailFragment.Companion;
            this.fragment.getClass();
            kProperty = ModelDetailFragment.bindingDelegates[1];
            this.fragment.getFragmentDrawingContainerBinding().shadow.setVisibility(View.VISIBLE);
        } else if (i == BottomSheetBehavior.STATE_HIDDEN) {
            // The shadow is made INVISIBLE rather than GONE, so it keeps its layout space.
            ModelDetailFragment.Companion bridge = ModelDetailFragment.Companion;
            this.fragment.getClass();
            kProperty = ModelDetailFragment.bindingDelegates[1];
            this.fragment.getFragmentDrawingContainerBinding().shadow.setVisibility(View.INVISIBLE);
            // With no toolbar, only the shadow and the height are reset.
            MVToolbar mVToolbar = this.fragment.getToolbar();
            if (mVToolbar != null) {
                mVToolbar.enableAllIcons();
            }
            ViewGroup.LayoutParams layoutParams = this.fragment.getFragmentRecordModelContainerDialogBinding().bottomSheetLayout.getLayoutParams();
            if (layoutParams != null) {
                // getDimension returns pixels as a float and the cast drops the fraction, so
                // 240.75 becomes 240; null layout params leave the height as it is.
                layoutParams.height = (int) fragment.getResources().getDimension(R.dimen.bottom_sheet_height);
            }
        }
    }
}
