/*
 * Pairs two custom relative layouts. getRoot returns only the first, so the second is reachable
 * only through its own field and is not treated as the binding's root.
 */
package app.ui.binding;

import android.view.View;

import com.soldebex.pdf.tools.CustomRelativeLayout;

public final class DoubleRelativeLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final CustomRelativeLayout firstLayout;
    public final CustomRelativeLayout secondLayout;
    public DoubleRelativeLayoutBinding(final CustomRelativeLayout firstLayout, final CustomRelativeLayout secondLayout) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final View getRoot() {
        return this.firstLayout;
    }
}
