// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's views that extend it (pins and
// guide lines on the drawing viewer).
package com.soldebex.pdf.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.soldebex.pdf.PDFViewCtrl;

/** A layout pinned to a point of a page of the viewer: it follows the page as the viewer scrolls and zooms. */
public class CustomRelativeLayout extends RelativeLayout {
    public PDFViewCtrl mParentView;
    public double mPagePosLeft;
    public double mPagePosBottom;
    public int mPageNum;
    public double[] mScreenPt1 = new double[2];
    public double mScreenX1Save;
    public double mScreenY1Save;
    public boolean mZoomWithParent = true;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, PDFViewCtrl parent, double pageX, double pageY, int page) {
        super(context);
        this.mParentView = parent;
        this.mPagePosLeft = pageX;
        this.mPagePosBottom = pageY;
        this.mPageNum = page;
    }

    public void setZoomWithParent(boolean zoomWithParent) {
        mZoomWithParent = zoomWithParent;
    }

    /** Moves the layout to the point of the page and lays it out again. */
    public void setPagePosition(double pageX, double pageY, int page) {
        mPagePosLeft = pageX;
        mPagePosBottom = pageY;
        mPageNum = page;
        requestLayout();
    }

    /**
     * Places the layout over a rectangle given in screen coordinates (x1, y1 the lower left corner, x2, y2 the upper
     * right) on the page: the lower left corner becomes the layout's page position.
     */
    public void setScreenRect(double x1, double y1, double x2, double y2, int page) {
        if (mParentView != null) {
            double[] pagePoint = mParentView.convScreenPtToPagePtAt(x1, y1, page);
            if (pagePoint != null && pagePoint.length >= 2) {
                setPagePosition(pagePoint[0], pagePoint[1], page);
                return;
            }
        }
        mPageNum = page;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mParentView != null) {
            double[] point = mParentView.a0(mPagePosLeft, mPagePosBottom, mPageNum);
            if (point != null && point.length >= 2) {
                mScreenPt1 = point;
                mScreenX1Save = point[0];
                mScreenY1Save = point[1];
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mParentView != null) {
            int x = (int) mScreenX1Save;
            int y = (int) mScreenY1Save - getMeasuredHeight();
            layout(x, y, x + getMeasuredWidth(), y + getMeasuredHeight());
        }
    }
}
