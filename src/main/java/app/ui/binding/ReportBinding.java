/*
 * Holds a report layout's root and its banner, both typed only as View, so a caller needs a cast
 * for any subtype method; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ReportBinding implements ViewBinding {
    public final View rootView;
    public final View banner;

    public ReportBinding(View rootView, View banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
