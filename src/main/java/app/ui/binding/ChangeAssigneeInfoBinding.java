/*
 * Holds a LinearLayout root, a nested ToolbarBinding and three views, all stored as passed;
 * getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class ChangeAssigneeInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A nested binding from another package, written with its full name, rather than a view; the
     * views under it are reached through its own fields.
     */
    public final com.oracle.aconex.databinding.ToolbarBinding toolbarBinding;
    public final RelativeLayout assignedToContainer;
    public final TextView assignedToValue;
    public final AppCompatEditText assigneeNoteEditText;

    public ChangeAssigneeInfoBinding(LinearLayout rootView, com.oracle.aconex.databinding.ToolbarBinding toolbarBinding,
            RelativeLayout assignedToContainer, TextView assignedToValue, AppCompatEditText assigneeNoteEditText) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.assignedToContainer = assignedToContainer;
        this.assignedToValue = assignedToValue;
        this.assigneeNoteEditText = assigneeNoteEditText;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout, not the nested toolbar binding's root.
        return rootView;
    }
}
