/*
 * When the show animation ends, gives the export screen a 60 dp bottom margin and makes its bottom
 * bar visible.
 */
package app.evsaria.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;

import app.callbacks.AppUtils;

public final class ShowAfterAnimationListener implements Animation.AnimationListener {
    public final EvsariaSelectedIssuesExportFragment host;

    public ShowAfterAnimationListener(EvsariaSelectedIssuesExportFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Converts 60 dp to pixels with the system display density; at density 2.0 this is 120 px.
        int bottomMarginInPx = AppUtils.roundToInt(60 * Resources.getSystem().getDisplayMetrics().density);
        host.setBottomMargin(bottomMarginInPx);
        View view = host.getBottomBarLayout();
        // A missing bar leaves only the margin changed.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Do nothing
    }
}
