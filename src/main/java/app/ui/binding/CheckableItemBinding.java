/*
 * Holds a root view, an ImageView and a TextView, stored as passed; getRoot returns the root, and
 * the icon and label are the only children exposed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
    public final View rootView;
    public final ImageView checkIcon;
    public final TextView label;

    public CheckableItemBinding(View rootView, ImageView checkIcon, TextView label) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
