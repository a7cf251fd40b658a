/*
 * Holds one issue row's views: number, type, status, description, location, assignee, three
 * images, a progress bar and a plain view. The constructor stores all thirteen arguments as given,
 * and getRoot returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

public final class UnsavedIssueItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * A RelativeLayout apart from rootView; getRoot never returns it.
     */
    public final RelativeLayout assigneeContainer;
    public final ImageView image;
    public final ImageView sharedIssueIndicator;
    public final ImageView syncStatusImage;
    public final TextView assigneeText;
    public final TextView description;
    public final TextView location;
    public final TextView number;
    public final TextView status;
    public final TextView type;
    /**
     * A ContentLoadingProgressBar: its show and hide calls wait a minimum delay before it appears
     * and keep it visible for a minimum time, so a quick load does not make it flash.
     */
    public final ContentLoadingProgressBar progressBar;
    public final View view;

    public UnsavedIssueItemBinding(RelativeLayout rootView, RelativeLayout assigneeContainer,
            ImageView image, ImageView sharedIssueIndicator, ImageView syncStatusImage,
            TextView assigneeText, TextView description, TextView location, TextView number, TextView status,
            TextView type, ContentLoadingProgressBar progressBar, View view) {
        this.rootView = rootView;
        this.assigneeContainer = assigneeContainer;
        this.image = image;
        this.sharedIssueIndicator = sharedIssueIndicator;
        this.syncStatusImage = syncStatusImage;
        this.assigneeText = assigneeText;
        this.description = description;
        this.location = location;
        this.number = number;
        this.status = status;
        this.type = type;
        this.progressBar = progressBar;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
