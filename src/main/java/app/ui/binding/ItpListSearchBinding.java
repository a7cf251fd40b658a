/*
 * Holds a root view and the LinearLayout that contains the ITP search results, both supplied by
 * the caller. getRoot returns the root as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItpListSearchBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout resultsContainer;

    public ItpListSearchBinding(View rootView, LinearLayout resultsContainer) {
        this.rootView = rootView;
        this.resultsContainer = resultsContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
