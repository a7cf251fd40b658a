/*
 * Wraps a root view, a content view and one EditText passed in by the caller, with no inflation or
 * lookup, and getRoot returns the root argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public final class LoginBinding implements ViewBinding {
    public final View rootView;
    public final View contentView;
    public final EditText inputField;

    public LoginBinding(View rootView, View contentView, EditText inputField) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
