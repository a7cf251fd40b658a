/*
 * Holds a shared-with row: a label text, a value text, a separator and the layout around them, all
 * stored by the constructor as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SharedWithBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout containerLayout;
    public final TextView sharedWithText;
    public final TextView sharedWithValue;
    public final View separator1;

    public SharedWithBinding(LinearLayout rootView, LinearLayout containerLayout, TextView sharedWithText,
            TextView sharedWithValue, View separator1) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.sharedWithText = sharedWithText;
        this.sharedWithValue = sharedWithValue;
        this.separator1 = separator1;
    }

    /**
     * Returns the LinearLayout root as a plain View; containerLayout is a different field and is
     * not the root.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
