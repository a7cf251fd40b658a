/*
 * When a document finishes loading in the photo markup screen, puts the viewer's tool manager into
 * pan mode. Only if the activity has a gesture detector does it also install a touch listener on
 * the view control and switch the viewer toolbar to "Draw". Page changes are ignored.
 */
package app.markup;

import android.view.View;

import app.markup2.DrawModeListener;
import app.markup2.MarkupTouchListener;
import app.markup2.MarkupViewer;
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity;
import com.soldebex.pdf.tools.ToolManager;

public final class MarkupDrawToolListener implements DrawModeListener {
    public final SoldeBexPhotoMarkupActivity activity;

    public MarkupDrawToolListener(SoldeBexPhotoMarkupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged() {
    }

    @Override
    public void onDocumentLoaded() {
        MarkupViewer markupViewer = activity.getAnnotationHandler();
        if (markupViewer != null) {
            ToolManager toolManager = markupViewer.toolManager;
            if (toolManager != null) {
                toolManager.setTool(toolManager.createTool(ToolManager.ToolMode.PAN, null));
            }
        }
        // The pan tool is set whether or not a gesture detector exists. Each later viewer lookup
        // is checked for null on its own, so a missing viewer only skips that step.
        if (activity.gestureDetector != null) {
            MarkupViewer markupViewer2 = activity.getAnnotationHandler();
            if (markupViewer2 != null) {
                View viewCtrl = markupViewer2.viewCtrl;
                if (viewCtrl != null) {
                    viewCtrl.setOnTouchListener(new MarkupTouchListener(activity, 2));
                }
            }
            MarkupViewer markupViewer3 = activity.getAnnotationHandler();
            if (markupViewer3 != null) {
                markupViewer3.switchToolbar("Draw");
            }
        }
    }
}
