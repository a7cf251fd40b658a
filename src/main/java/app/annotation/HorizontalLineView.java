/*
 * Draws a gray line across the full view width at the screen y of a stored page point.
 * setPagePosition stores the point and invalidates the view. onDraw converts the point through the
 * parent PDFViewCtrl and draws nothing unless this view is that viewer's direct child.
 */
package app.annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.soldebex.pdf.PDFViewCtrl;

/**
 * A horizontal guide line through a pin's page position, drawn across the viewer while the pin is dragged.
 */
public final class HorizontalLineView extends View {

    public double pageX;
    public double pageY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalLineView(Context context) {
        super(context);
        paint.setColor(Color.GRAY);
        // Stroke width equals one density-independent pixel.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setPagePosition(double pageX, double pageY) {
        this.pageX = pageX;
        this.pageY = pageY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getParent() instanceof PDFViewCtrl) {
            PDFViewCtrl viewer = (PDFViewCtrl) getParent();
            // Page number 1 is passed, so the point is converted as lying on the first page.
            double[] screen = viewer.convPagePtToScreenPt(pageX, pageY, 1);
            // Adds the viewer's vertical scroll offset to the converted screen y before drawing,
            // so the line lands at that point in this child's canvas.
            float y = (float) screen[1] + viewer.getScrollY();
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }
}
