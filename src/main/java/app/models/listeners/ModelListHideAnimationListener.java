/*
 * Animation listener that finishes hiding the model detail pane; only the end of the animation
 * does any work.
 */
package app.models.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.oracle.aconex.models.ModelDetailFragment;
import com.oracle.aconex.models.ModelListActivity;

public final class ModelListHideAnimationListener implements Animation.AnimationListener {
    public final ModelListActivity activity;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    public ModelListHideAnimationListener(ModelListActivity modelListActivity) {
        this.activity = modelListActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // At the end the detail container is removed from layout with GONE, the detail fragment's
        // renderer, if any, is released, and then showDetailFragment is called; a missing
        // container or fragment skips only its own step.
        View e = activity.getLayoutModelActivityListBinding().detailContainer;
        if (e != null) {
            e.setVisibility(View.GONE);
        }
        ModelDetailFragment detailFragment = activity.getDetailFragment();
        if (detailFragment != null) {
            detailFragment.releaseRenderer();
        }
        activity.showDetailFragment();
    }
}
