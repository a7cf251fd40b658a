/*
 * Gesture callbacks for the PDF markup activity. Single taps are left unconsumed and double taps
 * keep the base behavior. A long press hands the viewer's context, view control, current page and
 * touch point to n_2.c. Each value is looked up separately, so a missing controller gives a null
 * context, a null view control and page 1.
 */
package app.markup;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.markup2.MarkupViewer;
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.utils.n_2;

public final class MarkupGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SoldeBexPDFMarkupActivity activity;

    public MarkupGestureListener(SoldeBexPDFMarkupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Returning false leaves the confirmed single tap unhandled by this listener.
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        Context context = null;
        MarkupViewer markupViewer = activity.getPdfMarkupController();
        if (markupViewer != null && markupViewer.viewCtrl != null) {
            context = markupViewer.viewCtrl.getContext();
        }

        MarkupViewer markupViewer2 = activity.getPdfMarkupController();
        PDFViewCtrl viewCtrl = markupViewer2 != null ? markupViewer2.viewCtrl : null;

        MarkupViewer markupViewer3 = activity.getPdfMarkupController();
        // Falls back to the first page when no viewer is attached
        int page = 1;
        if (markupViewer3 != null && markupViewer3.viewCtrl != null) {
            page = markupViewer3.viewCtrl.getCurrentPage();
        }
        // The point is the raw event x and y as reported for the touched view; no conversion to
        // page space happens here.
        n_2.c(context, viewCtrl, page, new PointF(e.getX(), e.getY()), null);
    }
}
