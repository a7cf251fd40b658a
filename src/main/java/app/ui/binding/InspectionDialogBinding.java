/*
 * Keeps a root view and two child views handed in by the caller, all typed only as View so callers
 * cast as needed, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class InspectionDialogBinding implements ViewBinding {
    public final View rootView;
    public final View commentInput;
    public final View commentPanel;

    public InspectionDialogBinding(View rootView, View commentInput, View commentPanel) {
        this.rootView = rootView;
        this.commentInput = commentInput;
        this.commentPanel = commentPanel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
