/*
 * Holds the views of an unpublished inspection row: a download progress bar, an idle-state layout,
 * an indeterminate bar and a root group. Its fields have the same names and types as
 * SelectableItemBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class UnpublishedInspectionItemBinding implements ViewBinding {
    public final View rootView;
    public final ProgressBar downloadProgress;
    public final LinearLayout idleStateLayout;
    public final View indeterminateBar;
    /**
     * A separate field from rootView, which is the view getRoot returns.
     */
    public final View rootGroup;

    public UnpublishedInspectionItemBinding(View rootView, ProgressBar downloadProgress,
            LinearLayout idleStateLayout, View indeterminateBar, View rootGroup) {
        this.rootView = rootView;
        this.downloadProgress = downloadProgress;
        this.idleStateLayout = idleStateLayout;
        this.indeterminateBar = indeterminateBar;
        this.rootGroup = rootGroup;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
