/*
 * Inflates the itp_detail_activity_loadmore_item layout and requires an end image, a load-more
 * button and a no-activities layout. Lookups stop at the first missing view, and its resource name
 * goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class LoadMoreItemBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView endImage;
    public final AppCompatButton loadMoreButton;
    public final LinearLayout rootLayout;
    public final LinearLayout noActivitiesLayout;
    public LoadMoreItemBinding(final LinearLayout rootLayout, final ImageView endImage, final AppCompatButton loadMoreButton, final LinearLayout noActivitiesLayout) {
        this.rootLayout = rootLayout;
        this.endImage = endImage;
        this.loadMoreButton = loadMoreButton;
        this.noActivitiesLayout = noActivitiesLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The root is not attached to parent, so the caller adds it to the hierarchy.
     */
    public static LoadMoreItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View inflate = inflater.inflate(R.layout.itp_detail_activity_loadmore_item, parent, false);
        int id = R.id.itp_detail_activity_list_end_image;
        final ImageView endImage = (ImageView) ViewFinder.findView(inflate, id);
        if (endImage != null) {
            id = R.id.itp_detail_activity_loadmore_button;
            // The cast requires an AppCompatButton; any other view with that ID throws
            // ClassCastException.
            final AppCompatButton loadMoreButton = (AppCompatButton) ViewFinder.findView(inflate, id);
            if (loadMoreButton != null) {
                id = R.id.itp_detail_no_activities;
                final LinearLayout noActivitiesLayout = (LinearLayout) ViewFinder.findView(inflate, id);
                if (noActivitiesLayout != null) {
                    return new LoadMoreItemBinding((LinearLayout)inflate, endImage, loadMoreButton, noActivitiesLayout);
                }
            }
        }
        // id names the last view searched, for example R.id.itp_detail_no_activities if only that
        // layout is missing.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
