/*
 * Holds a due-date field's views: a cancel image, a RelativeLayout container and a value TextView,
 * with root as the view getRoot returns. Its constructor takes the cancel view before root, so
 * callers must pass the arguments in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EvsariaDueDateBinding implements ViewBinding {
    public final ImageView cancelView;
    public final View root;
    public final RelativeLayout container;
    public final TextView valueView;

    public EvsariaDueDateBinding(ImageView cancelView, View root, RelativeLayout container, TextView valueView) {
        this.cancelView = cancelView;
        this.root = root;
        this.container = container;
        this.valueView = valueView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
