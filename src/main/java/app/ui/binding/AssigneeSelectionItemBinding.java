/*
 * Wraps the assignee-selection row layout and keeps direct references to its label and two icon
 * views, so callers reach them without repeated lookups. Both inflate overloads build the whole
 * tree first and then resolve each child by ID inside a labeled block. A missing child leaves the
 * block with its ID still set, which becomes a NullPointerException naming that ID. The
 * three-argument overload only adds optional attachment on top of the two-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class AssigneeSelectionItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final TextView assigneeLabel;

    public final ImageView checkbox;

    public final ImageView recentIcon;

    public AssigneeSelectionItemBinding(
            RelativeLayout rootView,
            TextView assigneeLabel,
            ImageView checkbox,
            ImageView recentIcon) {
        this.rootView = rootView;
        this.assigneeLabel = assigneeLabel;
        this.checkbox = checkbox;
        this.recentIcon = recentIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Inflated as by the two-argument form, then added to the parent when attachToParent is set. */
    public static AssigneeSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always runs with attachment off, so the returned root is the row itself and
        // not the parent; attaching happens afterwards.
        AssigneeSelectionItemBinding binding = inflate(inflater, parent);
        // A null parent skips attachment silently, and the unattached row is still returned.
        if (attachToParent && parent != null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static AssigneeSelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attach set to false lets the inflater build layout parameters
        // from the parent without adding the row to it.
        View rootView = inflater.inflate(R.layout.layout_assignee_selection_item, parent, false);
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.assignee_label;
            TextView assigneeLabel = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (assigneeLabel == null) {
                break missingId;
            }

            id = R.id.checkbox;
            ImageView checkbox = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.recent_icon;
            ImageView recentIcon = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (recentIcon == null) {
                break missingId;
            }

            return new AssigneeSelectionItemBinding((RelativeLayout) rootView, assigneeLabel, checkbox,
                    recentIcon);
        }
        // getResourceName turns the numeric ID left in id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
