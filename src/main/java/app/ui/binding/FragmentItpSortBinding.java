/*
 * Inflates the ITP sort layout and binds its options: iv and rl Views for date modified, published
 * and started and for ascending and descending order, plus labels, layouts, an apply button and a
 * reset button. The overloads converge on one inflate that inflates detached, adds the root to the
 * parent only when asked, and calls bind. bind fetches each of the 21 views by id and passes them
 * by position to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentItpSortBinding implements ViewBinding {
    public final View rootView;
    public final Button applyButton;
    public final LinearLayout ascendingLayout;
    public final LinearLayout dateOrderLayout;
    public final LinearLayout descendingLayout;
    public final TextView itpOrderLabel;
    /**
     * The iv and rl fields are typed only as View, so any widget under these ids binds without a
     * cast error, and callers needing widget-specific methods must cast.
     */
    public final View ivDateModified;
    public final View ivDatePublished;
    public final View ivDateStarted;
    public final View ivOrderAscending;
    public final View ivOrderDescending;
    public final LinearLayout resetLayout;
    /**
     * resetSortButton and resetLayout come from different ids; hiding resetLayout affects the
     * button only if the button sits inside it in the layout.
     */
    public final Button resetSortButton;
    public final View rlAscending;
    public final View rlDateModified;
    public final View rlDatePublished;
    public final View rlDateStarted;
    public final View rlDescending;
    public final View selectBy;
    /**
     * Uses the same id name as a field in the filter binding, but each binding looks it up only
     * within its own inflated root, so the two never collide.
     */
    public final TextView selectTypesTextView;
    public final TextView selectedSortLabel;
    public final LinearLayout testPlanNumberOrderLayout;

    /**
     * Stores all 22 arguments as given. Twelve of them, counting rootView, are plain View, so
     * reordering any two of those compiles and silently binds the wrong view.
     */
    public FragmentItpSortBinding(View rootView, Button applyButton, LinearLayout ascendingLayout,
            LinearLayout dateOrderLayout, LinearLayout descendingLayout, TextView itpOrderLabel,
            View ivDateModified, View ivDatePublished, View ivDateStarted, View ivOrderAscending,
            View ivOrderDescending, LinearLayout resetLayout, Button resetSortButton, View rlAscending,
            View rlDateModified, View rlDatePublished, View rlDateStarted, View rlDescending, View selectBy,
            TextView selectTypesTextView, TextView selectedSortLabel, LinearLayout testPlanNumberOrderLayout) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.ascendingLayout = ascendingLayout;
        this.dateOrderLayout = dateOrderLayout;
        this.descendingLayout = descendingLayout;
        this.itpOrderLabel = itpOrderLabel;
        this.ivDateModified = ivDateModified;
        this.ivDatePublished = ivDatePublished;
        this.ivDateStarted = ivDateStarted;
        this.ivOrderAscending = ivOrderAscending;
        this.ivOrderDescending = ivOrderDescending;
        this.resetLayout = resetLayout;
        this.resetSortButton = resetSortButton;
        this.rlAscending = rlAscending;
        this.rlDateModified = rlDateModified;
        this.rlDatePublished = rlDatePublished;
        this.rlDateStarted = rlDateStarted;
        this.rlDescending = rlDescending;
        this.selectBy = selectBy;
        this.selectTypesTextView = selectTypesTextView;
        this.selectedSortLabel = selectedSortLabel;
        this.testPlanNumberOrderLayout = testPlanNumberOrderLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItpSortBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params and a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItpSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attach only when a parent exists, so the three-argument form never calls addView on
        // null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentItpSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent shapes layout params only; the flag below decides attachment.
        View root = inflater.inflate(R.layout.fragment_itp_sort, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItpSortBinding bind(@NonNull View rootView) {
        // Any id missing from the layout leaves its field null, since no check follows.
        Button applyButton = rootView.findViewById(R.id.applyButton);
        LinearLayout ascendingLayout = rootView.findViewById(R.id.ascendingLayout);
        LinearLayout dateOrderLayout = rootView.findViewById(R.id.dateOrderLayout);
        LinearLayout descendingLayout = rootView.findViewById(R.id.descendingLayout);
        TextView itpOrderLabel = rootView.findViewById(R.id.itp_order_label);
        View ivDateModified = rootView.findViewById(R.id.ivDateModified);
        View ivDatePublished = rootView.findViewById(R.id.ivDatePublished);
        View ivDateStarted = rootView.findViewById(R.id.ivDateStarted);
        // These ids are snake_case while the date ids above are camelCase; each must match the
        // layout exactly or the field ends up null.
        View ivOrderAscending = rootView.findViewById(R.id.iv_order_ascending);
        View ivOrderDescending = rootView.findViewById(R.id.iv_order_descending);
        LinearLayout resetLayout = rootView.findViewById(R.id.resetLayout);
        Button resetSortButton = rootView.findViewById(R.id.reset_sort_button);
        View rlAscending = rootView.findViewById(R.id.rl_ascending);
        View rlDateModified = rootView.findViewById(R.id.rl_date_modified);
        View rlDatePublished = rootView.findViewById(R.id.rl_date_published);
        View rlDateStarted = rootView.findViewById(R.id.rl_date_started);
        View rlDescending = rootView.findViewById(R.id.rl_descending);
        View selectBy = rootView.findViewById(R.id.select_by);
        TextView selectTypesTextView = rootView.findViewById(R.id.select_types_text_view);
        TextView selectedSortLabel = rootView.findViewById(R.id.selectedSortLabel);
        LinearLayout testPlanNumberOrderLayout = rootView.findViewById(R.id.testPlanNumberOrderLayout);
        // Positional order must mirror the constructor; among the many plain View arguments a
        // misplaced one would bind without any error.
        return new FragmentItpSortBinding(rootView, applyButton, ascendingLayout, dateOrderLayout, descendingLayout, itpOrderLabel, ivDateModified, ivDatePublished, ivDateStarted, ivOrderAscending, ivOrderDescending, resetLayout, resetSortButton, rlAscending, rlDateModified, rlDatePublished, rlDateStarted, rlDescending, selectBy, selectTypesTextView, selectedSortLabel, testPlanNumberOrderLayout);
    }
}
