/*
 * Inflates the ITP filter layout and binds 27 views plus the root into final fields. They are six
 * status checkboxes with their containers, six count labels, two switches, assignee, manager and
 * type pickers, and a reset button. The inflate overloads converge on a three-argument form that
 * inflates detached, attaches only on request and then calls bind. bind resolves each view by id
 * in a single pass. The constructor takes all 28 values by position, so bind and any other caller
 * must keep that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentItpFilterBinding implements ViewBinding {
    public final View rootView;
    /**
     * Each status checkbox has its own LinearLayout container field; the two are separate lookups,
     * so hiding a container hides its checkbox only if the checkbox is inside it in the layout.
     */
    public final CheckBox allStatusCheckBox;
    public final LinearLayout allStatusContainer;
    public final LinearLayout assigneeContainer;
    public final CheckBox closedStatusCheckBox;
    public final LinearLayout closedStatusContainer;
    public final SwitchCompat currentUserSwitch;
    public final CheckBox inProgressStatusCheckBox;
    public final LinearLayout inProgressStatusContainer;
    public final SwitchCompat includeChildAreasSwitch;
    /**
     * managersNames and selectManagerTextView come from different ids, so text set on one never
     * shows in the other.
     */
    public final TextView managersNames;
    public final CheckBox notStartedStatusCheckBox;
    public final LinearLayout notStartedStatusContainer;
    public final CheckBox readyToSubmitStatusCheckBox;
    public final LinearLayout readyToSubmitStatusContainer;
    public final Button resetFiltersButton;
    /**
     * selectAssignee and selectTypes are typed only as View, so without a cast callers get just
     * View methods such as listeners and visibility.
     */
    public final View selectAssignee;
    public final TextView selectManagerTextView;
    public final View selectTypes;
    public final TextView selectTypesTextView;
    public final CheckBox submittedStatusCheckBox;
    public final LinearLayout submittedStatusContainer;
    /**
     * The six count labels are separate TextViews from the status checkboxes. Pairing a count with
     * a status happens in the caller.
     */
    public final TextView notStartedCount;
    public final TextView inProgressCount;
    public final TextView needsReviewCount;
    public final TextView submittedCount;
    public final TextView closedCount;
    public final TextView allCount;

    /**
     * Every parameter is stored unchanged. With 28 positional arguments of repeated types,
     * swapping two CheckBoxes or two TextViews still compiles, so the order is checked only by
     * reading.
     */
    public FragmentItpFilterBinding(View rootView, CheckBox allStatusCheckBox,
            LinearLayout allStatusContainer, LinearLayout assigneeContainer, CheckBox closedStatusCheckBox,
            LinearLayout closedStatusContainer, SwitchCompat currentUserSwitch,
            CheckBox inProgressStatusCheckBox, LinearLayout inProgressStatusContainer,
            SwitchCompat includeChildAreasSwitch, TextView managersNames, CheckBox notStartedStatusCheckBox,
            LinearLayout notStartedStatusContainer, CheckBox readyToSubmitStatusCheckBox,
            LinearLayout readyToSubmitStatusContainer, Button resetFiltersButton, View selectAssignee,
            TextView selectManagerTextView, View selectTypes, TextView selectTypesTextView,
            CheckBox submittedStatusCheckBox, LinearLayout submittedStatusContainer, TextView notStartedCount,
            TextView inProgressCount, TextView needsReviewCount, TextView submittedCount, TextView closedCount,
            TextView allCount) {
        this.rootView = rootView;
        this.allStatusCheckBox = allStatusCheckBox;
        this.allStatusContainer = allStatusContainer;
        this.assigneeContainer = assigneeContainer;
        this.closedStatusCheckBox = closedStatusCheckBox;
        this.closedStatusContainer = closedStatusContainer;
        this.currentUserSwitch = currentUserSwitch;
        this.inProgressStatusCheckBox = inProgressStatusCheckBox;
        this.inProgressStatusContainer = inProgressStatusContainer;
        this.includeChildAreasSwitch = includeChildAreasSwitch;
        this.managersNames = managersNames;
        this.notStartedStatusCheckBox = notStartedStatusCheckBox;
        this.notStartedStatusContainer = notStartedStatusContainer;
        this.readyToSubmitStatusCheckBox = readyToSubmitStatusCheckBox;
        this.readyToSubmitStatusContainer = readyToSubmitStatusContainer;
        this.resetFiltersButton = resetFiltersButton;
        this.selectAssignee = selectAssignee;
        this.selectManagerTextView = selectManagerTextView;
        this.selectTypes = selectTypes;
        this.selectTypesTextView = selectTypesTextView;
        this.submittedStatusCheckBox = submittedStatusCheckBox;
        this.submittedStatusContainer = submittedStatusContainer;
        this.notStartedCount = notStartedCount;
        this.inProgressCount = inProgressCount;
        this.needsReviewCount = needsReviewCount;
        this.submittedCount = submittedCount;
        this.closedCount = closedCount;
        this.allCount = allCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItpFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the root lacks container layout params until it is
        // added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItpFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A non-null parent turns attach on; null keeps it off, so addView is never reached with
        // null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentItpFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from the parent when present, and attachment comes from the flag
        // below.
        View root = inflater.inflate(R.layout.fragment_itp_filter, parent, false);
        // Passing true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItpFilterBinding bind(@NonNull View rootView) {
        // Ids mix snake_case and camelCase, so each lookup must use the exact id name from the
        // layout. An id not found leaves its field null, since bind does not check.
        CheckBox allStatusCheckBox = rootView.findViewById(R.id.all_status_check_box);
        LinearLayout allStatusContainer = rootView.findViewById(R.id.allStatusContainer);
        LinearLayout assigneeContainer = rootView.findViewById(R.id.assignee_container);
        CheckBox closedStatusCheckBox = rootView.findViewById(R.id.closed_status_check_box);
        LinearLayout closedStatusContainer = rootView.findViewById(R.id.closed_status_container);
        SwitchCompat currentUserSwitch = rootView.findViewById(R.id.current_user_switch);
        CheckBox inProgressStatusCheckBox = rootView.findViewById(R.id.in_progress_status_check_box);
        LinearLayout inProgressStatusContainer = rootView.findViewById(R.id.in_progress_status_container);
        SwitchCompat includeChildAreasSwitch = rootView.findViewById(R.id.includeChildAreasSwitch);
        TextView managersNames = rootView.findViewById(R.id.managersNames);
        CheckBox notStartedStatusCheckBox = rootView.findViewById(R.id.not_started_status_check_box);
        LinearLayout notStartedStatusContainer = rootView.findViewById(R.id.not_started_status_container);
        CheckBox readyToSubmitStatusCheckBox = rootView.findViewById(R.id.ready_to_submit_status_check_box);
        LinearLayout readyToSubmitStatusContainer = rootView.findViewById(R.id.readyToSubmitStatusContainer);
        Button resetFiltersButton = rootView.findViewById(R.id.reset_filters_button);
        View selectAssignee = rootView.findViewById(R.id.select_assignee);
        TextView selectManagerTextView = rootView.findViewById(R.id.selectManagerTextView);
        View selectTypes = rootView.findViewById(R.id.select_types);
        TextView selectTypesTextView = rootView.findViewById(R.id.select_types_text_view);
        CheckBox submittedStatusCheckBox = rootView.findViewById(R.id.submitted_status_check_box);
        LinearLayout submittedStatusContainer = rootView.findViewById(R.id.submitted_status_container);
        // The count labels are looked up last, matching their place at the end of the
        // constructor's parameter list.
        TextView notStartedCount = rootView.findViewById(R.id.not_started_count);
        TextView inProgressCount = rootView.findViewById(R.id.in_progress_count);
        TextView needsReviewCount = rootView.findViewById(R.id.needs_review_count);
        TextView submittedCount = rootView.findViewById(R.id.submitted_count);
        TextView closedCount = rootView.findViewById(R.id.closed_count);
        TextView allCount = rootView.findViewById(R.id.all_count);
        // Argument order mirrors the constructor exactly; a mismatch between two same-typed views
        // would bind a widget to the wrong field without any error.
        return new FragmentItpFilterBinding(rootView, allStatusCheckBox, allStatusContainer, assigneeContainer, closedStatusCheckBox, closedStatusContainer, currentUserSwitch, inProgressStatusCheckBox, inProgressStatusContainer, includeChildAreasSwitch, managersNames, notStartedStatusCheckBox, notStartedStatusContainer, readyToSubmitStatusCheckBox, readyToSubmitStatusContainer, resetFiltersButton, selectAssignee, selectManagerTextView, selectTypes, selectTypesTextView, submittedStatusCheckBox, submittedStatusContainer, notStartedCount, inProgressCount, needsReviewCount, submittedCount, closedCount, allCount);
    }
}
