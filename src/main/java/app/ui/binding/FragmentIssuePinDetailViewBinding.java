/*
 * Holds a LinearLayout root with a FrameLayout container and a nested ToolbarBinding2, all passed
 * in by the caller. getRoot hands back that LinearLayout as the top of this view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentIssuePinDetailViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout container;
    public final ToolbarBinding2 toolbarBinding;

    public FragmentIssuePinDetailViewBinding(LinearLayout rootView, FrameLayout container,
            ToolbarBinding2 toolbarBinding) {
        this.rootView = rootView;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
