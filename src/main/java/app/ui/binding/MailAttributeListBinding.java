/*
 * Pairs a caller-supplied root view with a clear button, and getRoot returns that root unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

public final class MailAttributeListBinding implements ViewBinding {
    public final View rootView;
    public final Button clearButton;

    public MailAttributeListBinding(View rootView, Button clearButton) {
        this.rootView = rootView;
        this.clearButton = clearButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
