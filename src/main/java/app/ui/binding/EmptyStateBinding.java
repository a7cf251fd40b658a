/*
 * Pairs a root view with an emptyStateBase view, both given to the constructor; getRoot returns
 * the root, not the base.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {
    public final View rootView;
    public final View emptyStateBase;

    public EmptyStateBinding(View rootView, View emptyStateBase) {
        this.rootView = rootView;
        this.emptyStateBase = emptyStateBase;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
