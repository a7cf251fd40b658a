/*
 * Holds two RelativeLayouts and a TextView, stored as passed; getRoot returns the first
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ChecklistItemAssigneeBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout root2;
    public final TextView assigneeValue;

    /**
     * root and root2 share a type, so swapping them compiles but changes what getRoot returns.
     */
    public ChecklistItemAssigneeBinding(RelativeLayout root, RelativeLayout root2, TextView assigneeValue) {
        this.root = root;
        this.root2 = root2;
        this.assigneeValue = assigneeValue;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
