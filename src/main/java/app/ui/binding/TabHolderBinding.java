/*
 * Binds an existing ConstraintLayout that has to contain the search tab layout, and exposes that
 * TabLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class TabHolderBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TabLayout searchTabLayout;
    public TabHolderBinding(final ConstraintLayout rootLayout, final TabLayout searchTabLayout) {
        this.rootLayout = rootLayout;
        this.searchTabLayout = searchTabLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static TabHolderBinding bind(final View rootView) {
        // Only one view is required, so the ID is used directly instead of being tracked in a
        // variable.
        final TabLayout searchTabLayout = (TabLayout) ViewFinder.findView(rootView, R.id.tl_search_tab_holder);
        if (searchTabLayout == null) {
            final String resourceName = rootView.getResources().getResourceName(R.id.tl_search_tab_holder);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast follows the lookup, so a root of another type throws ClassCastException
        // only after the tab layout is found.
        return new TabHolderBinding((ConstraintLayout)rootView, searchTabLayout);
    }
}
