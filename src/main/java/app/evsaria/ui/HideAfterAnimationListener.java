/*
 * When the hide animation ends, removes the export screen's bottom margin and sets its bottom bar
 * to GONE.
 */
package app.evsaria.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;

import app.callbacks.AppUtils;

public final class HideAfterAnimationListener implements Animation.AnimationListener {
    public final EvsariaSelectedIssuesExportFragment host;

    public HideAfterAnimationListener(EvsariaSelectedIssuesExportFragment host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Zero dp converts to zero pixels at any density, so the margin becomes 0.
        int bottomMarginInPx = AppUtils.roundToInt(0 * Resources.getSystem().getDisplayMetrics().density);
        host.setBottomMargin(bottomMarginInPx);
        View view = host.getBottomBarLayout();
        // The bar may be absent, in which case only the margin changes.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Nothing
    }
}
