package app.annotation;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.oracle.aconex.R;
import com.soldebex.pdf.tools.CustomRelativeLayout;

import common.UnitValue;
import theme.ThemeColors;

/**
 * A line that spans the screen height, placed at the screen x of a stored page position.
 */
public final class VerticalLineView extends CustomRelativeLayout {

    public int viewHeight;

    public int viewWidth;

    private final int getScreenHeight() {
        Resources resources = Resources.getSystem();
        return resources.getDisplayMetrics().heightPixels;
    }

    /**
     * requestLayout reruns onMeasure, which converts the new page position and moves the line.
     */
    public final void setPagePosition(double pagePosLeft, double pagePosBottom) {
        this.mPagePosLeft = pagePosLeft;
        this.mPagePosBottom = pagePosBottom;
        this.requestLayout();
    }

    public final int getViewHeight() {
        return this.viewHeight;
    }

    public final void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public final int getViewWidth() {
        return this.viewWidth;
    }

    public final void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // Without a parent view there is no page position to convert, so only a plain measure
            // is done.
            if (mParentView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
                this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
                mScreenPt1 = mParentView.a0(mPagePosLeft, mPagePosBottom, mPageNum);
                // These saved values position the line in the layout call below.
                mScreenX1Save = mScreenPt1[0];
                mScreenY1Save = mScreenPt1[1];

                // A failing superclass measure is logged and ignored, so the line is still laid
                // out.
                try {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                } catch (Exception e) {
                    e.printStackTrace();
                    UnitValue unit = UnitValue.INSTANCE;
                }

                // Left edge at the saved x, viewWidth wide. Vertically it spans 0 to screen height
                // plus vertical scroll.
                this.layout((int) mScreenX1Save, 0, (int) mScreenX1Save + viewWidth, getScreenHeight() + mParentView.getScrollY());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VerticalLineView(Context context) {
        super(context);
        // 2 px wide, and -1 is MATCH_PARENT height.
        this.setLayoutParams(new RelativeLayout.LayoutParams(2, -1));
        // triggers ThemeColors initialization
        Object lock = ThemeColors.lock;
        this.setBackgroundColor(ThemeColors.Resolver.resolve(this.getContext(), R.color.line_bg));
        this.setZoomWithParent(false);
    }
}
