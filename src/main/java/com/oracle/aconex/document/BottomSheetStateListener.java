/*
 * Bottom-sheet callback that keeps the sheet view's visibility in step with its behavior state for
 * a DocumentDetailFragment. Slide progress is ignored; only hidden and settling states change
 * anything.
 */
package com.oracle.aconex.document;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final DocumentDetailFragment fragment;

    public BottomSheetStateListener(DocumentDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Slide progress is ignored; only discrete state changes affect the view.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
        switch (state) {
            // Once fully hidden the sheet is made INVISIBLE, so it keeps its layout space but
            // stops drawing.
            case BottomSheetBehavior.STATE_HIDDEN:
                DocumentDetailFragment fragment = this.fragment;
                fragment.getFragmentDocumentContainerBinding2().bottomSheet.setVisibility(View.INVISIBLE);
                DocumentDetailFragment.ViewMode viewMode = DocumentDetailFragment.ViewMode.EDIT;
                fragment.getContext();
                return;
            // Settling happens as the sheet moves toward a resting state, so making it VISIBLE
            // here shows it before it lands.
            case BottomSheetBehavior.STATE_SETTLING:
                this.fragment.getFragmentDocumentContainerBinding2()
                        .bottomSheet
                        .setVisibility(
                                View.VISIBLE);
                return;
            // Expanded, collapsed, dragging and every other state leave visibility unchanged.
            default:
                return;
        }
    }
}
