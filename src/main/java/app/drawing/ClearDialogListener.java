/*
 * Handles a dialog button press: it dismisses the dialog passed in, then clears the markup alert
 * on a fragment that is fixed at construction and held for the listener's lifetime.
 */
package app.drawing;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogActionListener;

import com.oracle.aconex.drawing.DrawingPdfFragment;

/**
 * Dismisses the dialog and clears the fragment's markup alert.
 */
final public class ClearDialogListener implements DialogActionListener {

    public final DrawingPdfFragment drawingFragment;

    public ClearDialogListener(DrawingPdfFragment drawingFragment) {
        this.drawingFragment = drawingFragment;
    }

    @Override
    public void onAction(AlertDialogFragment actionDialog) {
        actionDialog.dismiss();
        drawingFragment.setMarkupAlert(null);
    }
}
