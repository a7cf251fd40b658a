/*
 * Holds the root of an ITP details screen and its fab view, both passed in by the caller. getRoot
 * returns the root unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItpDetailsBinding implements ViewBinding {
    public final View rootView;
    public final View fab;

    public ItpDetailsBinding(View rootView, View fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
