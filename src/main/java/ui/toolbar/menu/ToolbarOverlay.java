/*
 * Owns a ToolbarView placed inside a given container and slides it in and out. The constructor
 * adds the view as GONE, so the first show call has work to do. After that, hide and show switch
 * the visibility and can animate the vertical translation over 100 ms.
 */
package ui.toolbar.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.soldebex.pdf.controls.m1_2;

import app.toolbar.builder.ToolbarPresetState;

public final class ToolbarOverlay {
    public final ToolbarView toolbarView;
    public ViewGroup container;
    public ToolbarPresetState presets;

    public FrameLayout getPresetContainer() {
        return toolbarView.getPresetContainer();
    }

    public void hide(boolean animate) {
        // Only a VISIBLE toolbar is hidden; an INVISIBLE or GONE one is left as it is.
        if (toolbarView.getVisibility() != View.VISIBLE) {
            return;
        }

        if (animate) {
            // Slides up by its own height, e.g. a 120 px toolbar ends at translationY -120. It
            // becomes GONE only when the animation ends, so it stays VISIBLE meanwhile.
            float height = toolbarView.getHeight();

            toolbarView.animate()
                    .translationY(-height)
                    .setDuration(100)
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            toolbarView.setVisibility(View.GONE);
                        }
                    })
                    .start();
        } else {
            toolbarView.setVisibility(View.GONE);
        }
    }

    public void show(boolean animate) {

        // Only a GONE toolbar is shown, so a show call during a running hide animation does
        // nothing.
        if (toolbarView.getVisibility() != View.GONE) {
            return;
        }

        if (animate) {

            toolbarView.animate()
                    .translationY(0)
                    .setDuration(100)
                    .setInterpolator(new DecelerateInterpolator())
                    .withStartAction(new Runnable() {
                        @Override
                        public void run() {
                            toolbarView.setVisibility(View.VISIBLE);
                        }
                    })
                    .start();
        } else {
            // Resets the offset left behind by an animated hide before the view is made visible.
            toolbarView.setTranslationY(0);
            toolbarView.setVisibility(View.VISIBLE);
        }

    }

    public ToolbarOverlay(FrameLayout container,
                      m1_2.o_2 listener,
                      boolean useSupportActionBar,
                      boolean shouldShowUndoRedo){
        this.container = container;
        Context context = this.container.getContext();
        this.toolbarView = new ToolbarView(context, listener, useSupportActionBar, shouldShowUndoRedo);

        toolbarView.setVisibility(View.GONE);
        // Fills the container in both directions.
        toolbarView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        this.container.addView(toolbarView);
    }

}
