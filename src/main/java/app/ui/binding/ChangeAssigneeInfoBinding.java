package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

public final class ChangeAssigneeInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout toolbarBinding;
    public final RelativeLayout container1;
    public final TextView assignedToValue;
    public final AppCompatEditText assigneeNoteEditText;

    public ChangeAssigneeInfoBinding(LinearLayout rootView, RelativeLayout toolbarBinding,
            RelativeLayout container1, TextView assignedToValue, AppCompatEditText assigneeNoteEditText) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.container1 = container1;
        this.assignedToValue = assignedToValue;
        this.assigneeNoteEditText = assigneeNoteEditText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
