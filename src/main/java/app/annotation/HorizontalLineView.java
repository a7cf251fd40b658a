package app.annotation;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import com.oracle.aconex.R;
import com.soldebex.pdf.tools.CustomRelativeLayout;

import common.UnitValue;
import theme.ThemeColors;

/**
 * A line that spans the screen width, placed at the screen y of a stored page position.
 */
public final class HorizontalLineView extends CustomRelativeLayout {

    public int viewHeight;

    public int viewWidth;

    private final int getScreenWidth() {
        Resources resources = Resources.getSystem();
        return resources.getDisplayMetrics().widthPixels;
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

                // The line spans x from 0 to screen width plus horizontal scroll. Its bottom edge
                // sits at the saved y, and it extends viewHeight upward.
                this.layout(0, (int) mScreenY1Save - viewHeight, getScreenWidth() + mParentView.getScrollX(), (int) mScreenY1Save);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HorizontalLineView(Context context) {
        super(context);
        // -1 is MATCH_PARENT width, and the line is 2 px tall.
        this.setLayoutParams(new RelativeLayout.LayoutParams(-1, 2));
        // triggers ThemeColors initialization
        Object lock = ThemeColors.lock;
        this.setBackgroundColor(ThemeColors.Resolver.resolve(this.getContext(), R.color.line_bg));
        this.setZoomWithParent(false);
    }
}
