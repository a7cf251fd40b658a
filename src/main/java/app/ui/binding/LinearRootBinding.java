package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A layout whose root is a LinearLayout; {@link #variant} tells which layout it holds.
 */
public final class LinearRootBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;

    public LinearRootBinding(int variant, LinearLayout rootLayout, LinearLayout contentLayout) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
