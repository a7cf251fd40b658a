/*
 * Holds the views of one project selection row, so a caller reaches each through a field instead
 * of repeated lookups. The constructor keeps each argument as given, with no null checks, and
 * getRoot hands back the RelativeLayout root that a host attaches or recycles.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProjectSelectionItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView selectedImageView;
    public final ProgressBar selectionProgress;
    public final TextView locationText;
    public final TextView nameText;
    public final TextView selectionErrorText;

    public ProjectSelectionItemBinding(RelativeLayout rootView, ImageView selectedImageView,
            ProgressBar selectionProgress, TextView locationText, TextView nameText,
            TextView selectionErrorText) {
        this.rootView = rootView;
        this.selectedImageView = selectedImageView;
        this.selectionProgress = selectionProgress;
        this.locationText = locationText;
        this.nameText = nameText;
        this.selectionErrorText = selectionErrorText;
    }

    /**
     * Returns the stored root field unchanged, so every call gives back the same instance.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
