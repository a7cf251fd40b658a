/*
 * Holds the views of one attachment row in a RecyclerView. Each view is looked up by id once, when
 * the holder is created, so binding code can reuse the stored references instead of searching the
 * tree again. The binding supplies the root view but is not kept, and every lookup goes through
 * findViewById on that root.
 */
package app.ui.clicks;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;

import app.ui.binding.ActivityMailAttachmentActivityBinding;

public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mediaItem;
    public final ImageView playButton;
    public final ProgressBar downloadProgress;
    public final TextView loadingText;
    public final ImageView deleteButton;
    public final ImageView errorIndicator;
    public final ProgressBar scanProgress;
    public final ImageView quarantinedIndicator;
    public final LinearLayout virusErrorLayout;

    public AttachmentViewHolder(ActivityMailAttachmentActivityBinding activityMailAttachmentActivityBinding) {
        // The root passed to super becomes the holder's itemView, which is also the tree searched
        // by each lookup below.
        super(activityMailAttachmentActivityBinding.getRoot());
        // If the layout lacks an id, findViewById returns null and the field holds null. If the
        // view found has a different type, the cast throws ClassCastException while the holder is
        // being built.
        this.mediaItem = (ImageView) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_media_item);
        this.playButton = (ImageView) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_play_button);
        this.downloadProgress = (ProgressBar) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_download_progressbar);
        this.loadingText = (TextView) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_attachment_loading_text);
        this.deleteButton = (ImageView) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.delete_dr_attachment);
        // One ImageView is kept for both the error state and the download state, as its id names
        // both.
        this.errorIndicator = (ImageView) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_error_or_download_indicator);
        // This is a second ProgressBar, found by its own id and kept apart from downloadProgress,
        // so each can be shown or hidden without touching the other.
        this.scanProgress = (ProgressBar) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_scan_in_progress);
        this.quarantinedIndicator = (ImageView) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_attachment_quarantined);
        this.virusErrorLayout = (LinearLayout) activityMailAttachmentActivityBinding.getRoot().findViewById(R.id.dr_virus_error_empty_layout);
    }
}
