/*
 * Pairs a RelativeLayout root with one TextView passed in by the caller, and does no lookups or
 * null checks of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RelativeTextOverlayBinding implements androidx.viewbinding.ViewBinding {
    public final TextView text;
    public final RelativeLayout root;

    public RelativeTextOverlayBinding(RelativeLayout root, TextView textView) {
        this.root = root;
        this.text = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
