/*
 * Binds the empty-results screen. bind requires the description and title TextViews under a
 * RelativeLayout root. inflate inflates the layout and passes it to bind, so both paths share the
 * same checks and the same error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

public final class NoResultsScreenBinding implements androidx.viewbinding.ViewBinding {
    public final TextView descriptionText;
    public final TextView titleText;
    public final RelativeLayout root;

    public NoResultsScreenBinding(RelativeLayout root, TextView descriptionText, TextView title) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.titleText = title;
    }

    /**
     * Returns the same object as getRoot, but typed as RelativeLayout so callers need no cast.
     */
    public final RelativeLayout getRootLayout() {
        return this.root;
    }

    public static NoResultsScreenBinding bind(View view) {
        // Starts at the description id and moves to the title id only once the description is
        // found, so the message names the first missing view.
        int i = R.id.no_results_description;
        TextView descriptionText = (TextView) app.callbacks.ViewFinder.findChildViewById(view, R.id.no_results_description);
        if (descriptionText != null) {
            i = R.id.no_results_title;
            TextView title = (TextView) app.callbacks.ViewFinder.findChildViewById(view, R.id.no_results_title);
            if (title != null) {
                return new NoResultsScreenBinding((RelativeLayout) view, descriptionText, title);
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NoResultsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The false flag leaves attaching the inflated view to parent up to the caller.
        return bind(inflater.inflate(R.layout.component_no_results_screen, parent, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
