/*
 * Holds a RelativeLayout root and one TextView exactly as given; with no inflate or bind factory
 * here, the creator must find both views itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {
    public final TextView text;
    public final RelativeLayout root;

    public RelativeTextBinding(RelativeLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
