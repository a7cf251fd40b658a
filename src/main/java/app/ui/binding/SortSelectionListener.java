/*
 * Implements ViewBinding, not a listener interface: it keeps a root view and a clear icon, each
 * set once, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class SortSelectionListener implements ViewBinding {
    public final View rootView;
    public final ImageView clearIcon;

    public SortSelectionListener(View rootView, ImageView clearIcon) {
        this.rootView = rootView;
        this.clearIcon = clearIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
