/*
 * Holds a LinearLayout root and its action button; with no bind or inflate method, callers
 * construct it from views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public final class ButtonLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final LinearLayout rootLayout;
    public ButtonLayoutBinding(final LinearLayout rootLayout, final Button actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
