/*
 * Reacts to a bottom sheet's state changes for a DrawingPdfFragment by toggling the sheet's
 * background view. When the sheet is hidden, it also returns the fragment to show mode and clears
 * its pin selection.
 */
package com.oracle.aconex.drawing;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DrawingSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DrawingPdfFragment fragment;
    public DrawingSheetCallback(DrawingPdfFragment drawingPdfFragment) {
        super();
        this.fragment = drawingPdfFragment;
    }

    /**
     * Slide progress is ignored; only state changes have an effect.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        DrawingPdfFragment drawingPdfFragment = this.fragment;
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            drawingPdfFragment.getFragmentDrawingContainerBinding().sheetBackground.setVisibility(View.INVISIBLE);
            drawingPdfFragment.setViewMode(DrawingPdfFragment.ViewMode.SHOW);
            // This runs while the pin is still selected, before the next line clears it; pin
            // states and toolbar icons are refreshed only after the clear.
            drawingPdfFragment.syncSelectedPin();
            drawingPdfFragment.setSelectedPin(null);
            drawingPdfFragment.refreshPinStates();
            drawingPdfFragment.updateToolbarIcons();
            return;
        }
        // Settling shows the background again, and any other state, such as expanded or dragging,
        // leaves it as it is.
        if (newState == BottomSheetBehavior.STATE_SETTLING) {
            drawingPdfFragment.getFragmentDrawingContainerBinding().sheetBackground.setVisibility(View.VISIBLE);
        }
    }
}
