/*
 * Gives typed access to the views of one issue export row, built from R.layout.item_issue_export.
 * inflate builds the row and bind resolves each view by id under its root. The two-argument
 * inflate never attaches, so an adapter can pass its parent for layout parameters while the list
 * attaches the row itself. The row holds number, type, status, description, location and assignee
 * texts, a selection CheckBox, an error image and a shared-issue indicator.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class ItemIssueExportBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout assigneeContainer;
    public final TextView assigneeText;
    public final TextView descriptionText;
    public final ImageView errorImage;
    public final TextView locationText;
    public final TextView numberText;
    public final LinearLayout rootLayout;
    public final CheckBox selectCheckBox;
    public final View sharedIssueIndicator;
    public final TextView statusText;
    public final TextView typeText;

    /**
     * Stores references only. A null coming from bind is kept, so callers must cope with any view
     * the layout lacks.
     */
    public ItemIssueExportBinding(View rootView, LinearLayout assigneeContainer, TextView assigneeText,
            TextView descriptionText, ImageView errorImage, TextView locationText, TextView numberText,
            LinearLayout rootLayout, CheckBox selectCheckBox, View sharedIssueIndicator, TextView statusText,
            TextView typeText) {
        this.rootView = rootView;
        this.assigneeContainer = assigneeContainer;
        this.assigneeText = assigneeText;
        this.descriptionText = descriptionText;
        this.errorImage = errorImage;
        this.locationText = locationText;
        this.numberText = numberText;
        this.rootLayout = rootLayout;
        this.selectCheckBox = selectCheckBox;
        this.sharedIssueIndicator = sharedIssueIndicator;
        this.statusText = statusText;
        this.typeText = typeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIssueExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** For a list's row: inflated with the parent's layout parameters, not attached (the list attaches it). */
    @NonNull
    public static ItemIssueExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemIssueExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root. Attaching happens below,
        // and only on request.
        View root = inflater.inflate(R.layout.item_issue_export, parent, false);
        // A null parent here throws NullPointerException at addView. For list rows, pass false:
        // the list adds the row itself, and a view that already has a parent cannot be added a
        // second time.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIssueExportBinding bind(@NonNull View rootView) {
        // Ids mix snake_case and camelCase, as the layout declares them. A missing id yields a
        // null field, and a view of the wrong type throws ClassCastException.
        LinearLayout assigneeContainer = rootView.findViewById(R.id.assignee_container);
        TextView assigneeText = rootView.findViewById(R.id.assigneeText);
        TextView descriptionText = rootView.findViewById(R.id.descriptionText);
        ImageView errorImage = rootView.findViewById(R.id.errorImage);
        TextView locationText = rootView.findViewById(R.id.locationText);
        TextView numberText = rootView.findViewById(R.id.numberText);
        LinearLayout rootLayout = rootView.findViewById(R.id.rootLayout);
        CheckBox selectCheckBox = rootView.findViewById(R.id.selectCheckBox);
        View sharedIssueIndicator = rootView.findViewById(R.id.shared_issue_indicator);
        TextView statusText = rootView.findViewById(R.id.statusText);
        TextView typeText = rootView.findViewById(R.id.typeText);
        return new ItemIssueExportBinding(rootView, assigneeContainer, assigneeText, descriptionText, errorImage, locationText, numberText, rootLayout, selectCheckBox, sharedIssueIndicator, statusText, typeText);
    }
}
