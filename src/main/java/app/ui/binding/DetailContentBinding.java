package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one of several layouts rooted at a RelativeLayout; {@link #variant} tells which one
 * (2: the terms screen with its app bar binding and web view, 6: a list header whose toolbar
 * slot is the title TextView).
 */
public final class DetailContentBinding implements ViewBinding {
    public final int variant;
    public final RelativeLayout rootView;
    /** A FilterViewPagerBinding in variant 2, a TextView in variant 6. */
    public final Object toolbar;
    /** The web view in variant 2, the root itself in variant 6. */
    public final View webviewContainer;

    public DetailContentBinding(RelativeLayout rootView, Object toolbar, View webviewContainer, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webviewContainer = webviewContainer;
    }

    public RelativeLayout asRelativeLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
