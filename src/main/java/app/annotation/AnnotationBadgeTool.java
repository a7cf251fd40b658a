/*
 * Represents a draggable badge on a PDF page. The constructor builds a PinView at the given point,
 * tags it, and sets its background to a bitmap from the shared BadgeRenderer, which renders each
 * BadgeKey once and reuses the result. As a ToolManager pre-listener, it returns false from every
 * gesture callback except onMove, so it does not claim those events. On move it replaces the
 * stored PagePoint with one built from the second event's coordinates and returns true.
 */
package app.annotation;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import annotation.PinAppearance;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.tools.ToolManager;

public final class AnnotationBadgeTool implements ToolManager.PreToolManagerListener {

    /**
     * The same tag is set on the badge view and returned by both getId and getPinId.
     */
    public final String tag;
    public final PDFViewCtrl pdfViewCtrl;
    /**
     * Not final because onMove replaces it, so getPinLocation returns the latest dragged position
     * rather than the constructor value.
     */
    public PagePoint point;
    public final BadgeKey key;
    public final PinView badgeView;
    /**
     * Returned as-is by getState.
     */
    public PinAppearance handler;

    public AnnotationBadgeTool(PDFViewCtrl viewCtrl, String tag, PagePoint point, BadgeKey key, PinAppearance handler, Context context, CoordinateSpace coordinateSpace) throws PDFNetException {

        this.pdfViewCtrl = viewCtrl;
        this.tag = tag;
        this.point = point;
        this.key = key;
        this.handler = handler;

        this.badgeView = new PinView(context, viewCtrl, point.x, point.y, key, coordinateSpace);
        this.badgeView.setTag(tag);

        // Goes through the static renderer in Caches, so tools with equal keys share one Bitmap
        // instance; the key's primary text must already have a drawable registered there.
        var bitmap = Caches.caches.renderer.render(key);
        badgeView.setBackground(new BitmapDrawable(context.getResources(), bitmap));
    }

    public String getId() {
        return tag;
    }

    public String getPinId() {
        return tag;
    }

    public PinView getView() {
        return badgeView;
    }

    public PinAppearance getState() {
        return handler;
    }

    public PagePoint getPinLocation() {
        return point;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {

    }

    @Override
    public final boolean onUp(MotionEvent motionEvent, PDFViewCtrl.u_2 priorEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onScaleBegin(float v, float v1) {
        return false;
    }

    @Override
    public final boolean onScale(float v, float v1) {
        return false;
    }

    @Override
    public final boolean onScaleEnd(float v, float v1) {
        return false;
    }

    @Override
    public final boolean onLongPress(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onMove(MotionEvent motionEvent1, MotionEvent motionEvent2, float v, float v1) {

        // The overridden method cannot declare checked exceptions, so any failure, including a
        // PDFNetException, is rethrown unchanged through sneakyThrow.
        try {
            var displayPt = pdfViewCtrl.c0(motionEvent2.getX(), motionEvent2.getY());
            this.point = new PagePoint(displayPt[0], displayPt[1]);
            pdfViewCtrl.d2(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        // Returning true after each successful move claims the drag event.
        return true;
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        return false;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as-is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
