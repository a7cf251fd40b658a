/*
 * Holds a RelativeLayout root and its button; unlike the LinearLayout form, the constructor takes
 * the button first and the root second.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class RelativeButtonBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final RelativeLayout rootLayout;
    public RelativeButtonBinding(final Button actionButton, final RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
