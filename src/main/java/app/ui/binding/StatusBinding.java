/*
 * Holds a status row: a change-status label and layout, the current status text, a drop-down icon
 * and two separators. The root is kept in a field named root, not rootView, and getRoot returns
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextView changeStatusLabel;
    public final LinearLayout changeStatusLayout;
    public final TextView formStatus;
    public final ImageView dropDown;
    public final View separator;
    /**
     * A second separator, distinct from separator; both are plain Views stored as passed.
     */
    public final View separator1;

    public StatusBinding(RelativeLayout root, TextView changeStatusLabel, LinearLayout changeStatusLayout,
            TextView formStatus, ImageView dropDown, View separator, View separator1) {
        this.root = root;
        this.changeStatusLabel = changeStatusLabel;
        this.changeStatusLayout = changeStatusLayout;
        this.formStatus = formStatus;
        this.dropDown = dropDown;
        this.separator = separator;
        this.separator1 = separator1;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
