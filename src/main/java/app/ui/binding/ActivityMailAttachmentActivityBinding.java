/*
 * Carries six views, among them two ConstraintLayouts and three ImageViews, each stored as passed;
 * getRoot returns the first ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityMailAttachmentActivityBinding implements ViewBinding {
    public final ConstraintLayout layout;
    public final ImageView deleteDrAttachment;
    public final ImageView quarantinedView;
    public final ImageView indicatorView;
    public final ConstraintLayout layout2;
    public final ProgressBar scanProgressBar;

    /**
     * Order matters: the three ImageViews and the two ConstraintLayouts share types, so swapped
     * arguments still compile but bind the wrong views.
     */
    public ActivityMailAttachmentActivityBinding(ConstraintLayout layout, ImageView deleteDrAttachment,
            ImageView quarantinedView, ImageView indicatorView, ConstraintLayout layout2,
            ProgressBar scanProgressBar) {
        this.layout = layout;
        this.deleteDrAttachment = deleteDrAttachment;
        this.quarantinedView = quarantinedView;
        this.indicatorView = indicatorView;
        this.layout2 = layout2;
        this.scanProgressBar = scanProgressBar;
    }

    @Override
    public View getRoot() {
        // Returns layout, never layout2.
        return layout;
    }
}
