/*
 * Pairs a root view with one named child view, both passed in by the caller as plain View, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class InspectionBinding2 implements ViewBinding {
    public final View rootView;
    public final View nameInput;

    public InspectionBinding2(View rootView, View nameInput) {
        this.rootView = rootView;
        this.nameInput = nameInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
