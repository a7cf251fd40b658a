/*
 * Wraps three views stored as given: the root, a TextView, and nameEdit, which is typed only as
 * View, so text calls on it need a cast; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AttachmentEditBinding implements ViewBinding {
    public final View rootView;
    public final TextView extensionText;
    public final View nameEdit;

    public AttachmentEditBinding(View rootView, TextView extensionText, View nameEdit) {
        this.rootView = rootView;
        this.extensionText = extensionText;
        this.nameEdit = nameEdit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
