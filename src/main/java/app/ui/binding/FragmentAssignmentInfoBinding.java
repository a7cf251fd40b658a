/*
 * Inflates fragment_assignment_info, or wraps an existing root, and gathers a platform Toolbar,
 * three value TextViews and a container for other assignments. The three inflate overloads funnel
 * into one that inflates without attaching, adds the root to the parent only on request, then
 * calls bind. Every id lookup happens in bind. Afterwards callers read views from the fields with
 * no more tree searches.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentAssignmentInfoBinding implements ViewBinding {
    public final View rootView;
    /**
     * The field type is android.widget.Toolbar, the platform class, so a view of a different
     * toolbar class at this id would fail the cast when bind assigns it.
     */
    public final Toolbar assignmentInfoToolbar;
    public final TextView inspectionAssigneByValue;
    public final TextView inspectionAssigneNoteValue;
    public final TextView inspectionAssigneedValue;
    public final LinearLayout otherAssignmentContainer;

    public FragmentAssignmentInfoBinding(View rootView, Toolbar assignmentInfoToolbar,
            TextView inspectionAssigneByValue, TextView inspectionAssigneNoteValue,
            TextView inspectionAssigneedValue, LinearLayout otherAssignmentContainer) {
        this.rootView = rootView;
        this.assignmentInfoToolbar = assignmentInfoToolbar;
        this.inspectionAssigneByValue = inspectionAssigneByValue;
        this.inspectionAssigneNoteValue = inspectionAssigneNoteValue;
        this.inspectionAssigneedValue = inspectionAssigneedValue;
        this.otherAssignmentContainer = otherAssignmentContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With a null parent there is no attaching, and the root gets no parent layout params.
     */
    @NonNull
    public static FragmentAssignmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssignmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentAssignmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root parent-based layout params
        // without attaching it here.
        View root = inflater.inflate(R.layout.fragment_assignment_info, parent, false);
        // The parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssignmentInfoBinding bind(@NonNull View rootView) {
        // findViewById returns null for any id absent under rootView, so the fields can be null
        // when bind gets a different root.
        Toolbar assignmentInfoToolbar = rootView.findViewById(R.id.assignmentInfoToolbar);
        TextView inspectionAssigneByValue = rootView.findViewById(R.id.inspectionAssigneByValue);
        TextView inspectionAssigneNoteValue = rootView.findViewById(R.id.inspectionAssigneNoteValue);
        TextView inspectionAssigneedValue = rootView.findViewById(R.id.inspectionAssigneedValue);
        LinearLayout otherAssignmentContainer = rootView.findViewById(R.id.otherAssignmentContainer);
        return new FragmentAssignmentInfoBinding(rootView, assignmentInfoToolbar, inspectionAssigneByValue, inspectionAssigneNoteValue, inspectionAssigneedValue, otherAssignmentContainer);
    }
}
