/*
 * Holds the views of a checklist status row: a plain View for the status circle, a TextView for
 * the status label and two RelativeLayouts, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ChecklistItemStatusBinding implements ViewBinding {
    public final View statusCircle;
    public final RelativeLayout root;
    public final RelativeLayout root2;
    public final TextView status;

    public ChecklistItemStatusBinding(View statusCircle, RelativeLayout root, RelativeLayout root2,
            TextView status) {
        this.statusCircle = statusCircle;
        this.root = root;
        this.root2 = root2;
        this.status = status;
    }

    /**
     * getRoot returns root; root2 is only kept as a field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
