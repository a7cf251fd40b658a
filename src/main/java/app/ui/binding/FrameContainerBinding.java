/*
 * Pairs a FrameLayout root with a second FrameLayout and a variant number chosen by the caller; it
 * has no inflate or bind method, so whoever constructs it supplies all three values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    // Tells which layout this binding was built for.
    public final int variant;

    public final FrameLayout rootView;

    public final FrameLayout frame;

    public FrameContainerBinding(
            FrameLayout rootView,
            FrameLayout frame,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.frame = frame;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
