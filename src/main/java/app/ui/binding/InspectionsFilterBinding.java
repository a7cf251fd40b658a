/*
 * Gives typed access to each view of the inspections filter layout, built from the app's
 * R.layout.inspections_filter resource. Callers get an instance in one of two ways: inflate builds
 * the layout and can attach it, and bind looks up views under a root that already exists. The one-
 * and two-argument inflate overloads both lead into the three-argument form, and that form always
 * ends in bind, so every path resolves the views the same way. The instance only holds view
 * references and keeps no state of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class InspectionsFilterBinding implements ViewBinding {
    public final View rootView;
    /**
     * The date preset views (afterDays, nextDays, noDate, overdue, today, tomorrow) are typed
     * AppCompatButton. The layout's view under each id must be that class, or bind throws
     * ClassCastException.
     */
    public final AppCompatButton afterDays;
    /**
     * assignedToMe, onlyMe and sharedInspections are real CheckBoxes, so each keeps its own
     * checked state.
     */
    public final CheckBox assignedToMe;
    public final LinearLayout closeContainer;
    /**
     * The not-started, in-progress and closed marks are ImageViews, not CheckBoxes, so they have
     * no checked state. Any checked look must come from the image the caller sets.
     */
    public final ImageView closedCheckBox;
    public final LinearLayout createdOnLayout;
    public final TextView createdOnValue;
    public final View createdOnValueCalender;
    public final View createdOnValueCancel;
    public final ImageView inProgressCheckBox;
    public final LinearLayout inProgressContainer;
    public final Toolbar inspectionsFilterToolbar;
    public final View layoutInspectionFilter;
    public final LinearLayout modifiedOnLayout;
    public final TextView modifiedOnValue;
    public final View modifiedOnValueCalender;
    public final View modifiedOnValueCancel;
    public final AppCompatButton nextDays;
    public final AppCompatButton noDate;
    public final ImageView notStartedCheckBox;
    public final LinearLayout notStartedContainer;
    public final CheckBox onlyMe;
    public final AppCompatButton overdue;
    public final CheckBox sharedInspections;
    public final AppCompatButton today;
    public final AppCompatButton tomorrow;
    public final LinearLayout selectAssignee;
    public final LinearLayout templateContainer;
    public final TextView resetFilterInspection;

    /**
     * Parameters arrive in field order. Many neighbouring parameters share a type (View,
     * LinearLayout, AppCompatButton, ImageView), so swapping two of them still compiles; keep the
     * argument list in bind matched to this one.
     */
    public InspectionsFilterBinding(View rootView, AppCompatButton afterDays, CheckBox assignedToMe,
            LinearLayout closeContainer, ImageView closedCheckBox, LinearLayout createdOnLayout,
            TextView createdOnValue, View createdOnValueCalender, View createdOnValueCancel,
            ImageView inProgressCheckBox, LinearLayout inProgressContainer, Toolbar inspectionsFilterToolbar,
            View layoutInspectionFilter, LinearLayout modifiedOnLayout, TextView modifiedOnValue,
            View modifiedOnValueCalender, View modifiedOnValueCancel, AppCompatButton nextDays, AppCompatButton noDate,
            ImageView notStartedCheckBox, LinearLayout notStartedContainer, CheckBox onlyMe, AppCompatButton overdue,
            CheckBox sharedInspections, AppCompatButton today, AppCompatButton tomorrow, LinearLayout selectAssignee,
            LinearLayout templateContainer, TextView resetFilterInspection) {
        this.rootView = rootView;
        this.afterDays = afterDays;
        this.assignedToMe = assignedToMe;
        this.closeContainer = closeContainer;
        this.closedCheckBox = closedCheckBox;
        this.createdOnLayout = createdOnLayout;
        this.createdOnValue = createdOnValue;
        this.createdOnValueCalender = createdOnValueCalender;
        this.createdOnValueCancel = createdOnValueCancel;
        this.inProgressCheckBox = inProgressCheckBox;
        this.inProgressContainer = inProgressContainer;
        this.inspectionsFilterToolbar = inspectionsFilterToolbar;
        this.layoutInspectionFilter = layoutInspectionFilter;
        this.modifiedOnLayout = modifiedOnLayout;
        this.modifiedOnValue = modifiedOnValue;
        this.modifiedOnValueCalender = modifiedOnValueCalender;
        this.modifiedOnValueCancel = modifiedOnValueCancel;
        this.nextDays = nextDays;
        this.noDate = noDate;
        this.notStartedCheckBox = notStartedCheckBox;
        this.notStartedContainer = notStartedContainer;
        this.onlyMe = onlyMe;
        this.overdue = overdue;
        this.sharedInspections = sharedInspections;
        this.today = today;
        this.tomorrow = tomorrow;
        this.selectAssignee = selectAssignee;
        this.templateContainer = templateContainer;
        this.resetFilterInspection = resetFilterInspection;
    }

    /**
     * Returns the root that bind received, which is the layout's outermost view and the one to
     * place on screen.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InspectionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspectionsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static InspectionsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself rather
        // than the parent. A non-null parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.inspections_filter, parent, false);
        // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups search only the root's own subtree, so attaching first does not change which
        // views are found.
        return bind(root);
    }

    @NonNull
    public static InspectionsFilterBinding bind(@NonNull View rootView) {
        // Each lookup searches the root and its descendants by id. An id absent from the layout
        // gives null, and that null is stored as is. A view of a different class throws
        // ClassCastException at the assignment.
        AppCompatButton afterDays = rootView.findViewById(R.id.after_days);
        CheckBox assignedToMe = rootView.findViewById(R.id.assigned_to_me);
        LinearLayout closeContainer = rootView.findViewById(R.id.closeContainer);
        ImageView closedCheckBox = rootView.findViewById(R.id.closed_check_box);
        LinearLayout createdOnLayout = rootView.findViewById(R.id.created_on_layout);
        TextView createdOnValue = rootView.findViewById(R.id.createdOnValue);
        View createdOnValueCalender = rootView.findViewById(R.id.createdOnValueCalender);
        View createdOnValueCancel = rootView.findViewById(R.id.created_on_value_cancel);
        ImageView inProgressCheckBox = rootView.findViewById(R.id.in_progress_check_box);
        LinearLayout inProgressContainer = rootView.findViewById(R.id.inProgressContainer);
        Toolbar inspectionsFilterToolbar = rootView.findViewById(R.id.inspectionsFilterToolbar);
        View layoutInspectionFilter = rootView.findViewById(R.id.layoutInspectionFilter);
        LinearLayout modifiedOnLayout = rootView.findViewById(R.id.modified_on_layout);
        TextView modifiedOnValue = rootView.findViewById(R.id.modifiedOnValue);
        View modifiedOnValueCalender = rootView.findViewById(R.id.modifiedOnValueCalender);
        View modifiedOnValueCancel = rootView.findViewById(R.id.modified_on_value_cancel);
        AppCompatButton nextDays = rootView.findViewById(R.id.next_days);
        AppCompatButton noDate = rootView.findViewById(R.id.no_date);
        ImageView notStartedCheckBox = rootView.findViewById(R.id.not_started_check_box);
        LinearLayout notStartedContainer = rootView.findViewById(R.id.notStartedContainer);
        CheckBox onlyMe = rootView.findViewById(R.id.onlyMe);
        AppCompatButton overdue = rootView.findViewById(R.id.overdue);
        CheckBox sharedInspections = rootView.findViewById(R.id.shared_inspections);
        AppCompatButton today = rootView.findViewById(R.id.today);
        AppCompatButton tomorrow = rootView.findViewById(R.id.tomorrow);
        LinearLayout selectAssignee = rootView.findViewById(R.id.select_assignee);
        LinearLayout templateContainer = rootView.findViewById(R.id.template_container);
        TextView resetFilterInspection = rootView.findViewById(R.id.reset_filter_inspection);
        // Arguments must follow the constructor's order exactly. A shift by one position would
        // often still compile, because neighbouring parameters share a type.
        return new InspectionsFilterBinding(rootView, afterDays, assignedToMe, closeContainer, closedCheckBox, createdOnLayout, createdOnValue, createdOnValueCalender, createdOnValueCancel, inProgressCheckBox, inProgressContainer, inspectionsFilterToolbar, layoutInspectionFilter, modifiedOnLayout, modifiedOnValue, modifiedOnValueCalender, modifiedOnValueCancel, nextDays, noDate, notStartedCheckBox, notStartedContainer, onlyMe, overdue, sharedInspections, today, tomorrow, selectAssignee, templateContainer, resetFilterInspection);
    }
}
