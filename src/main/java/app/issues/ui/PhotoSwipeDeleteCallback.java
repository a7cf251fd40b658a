/*
 * Lets the user swipe an attachment row to request its deletion. getSwipeDirs runs first for a
 * touched row, stores its position in the fragment's view model, and allows the swipe only for
 * unsynced files while hasLoaded is false. During the swipe, onChildDraw paints a delete strip
 * behind the row. When the swipe completes, onSwiped opens a confirmation dialog whose listener
 * receives the file.
 */
package app.issues.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AlertDialogBuilder;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.Locale;

public final class PhotoSwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final IssueFileAttachmentFragment fragment;

    public PhotoSwipeDeleteCallback(IssueFileAttachmentFragment issueFileAttachmentFragment) {
        // No drag directions, and swipe flag 4 is ItemTouchHelper.LEFT, so rows can only be swiped
        // to the left.
        super(0, 4);
        this.fragment = issueFileAttachmentFragment;
    }

    // Draws the delete background and label behind a row that is being swiped
    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        // Action state 1 is ItemTouchHelper.ACTION_STATE_SWIPE; other states draw nothing extra.
        if (i == 1) {
            IssueFileAttachmentFragment fragment = this.fragment;
            if (!fragment.getHasLoaded()) {
                int i2 = fragment.getViewModel().selectedPosition;
                IssuePhotosAdapter issuePhotosAdapter = fragment.getAttachmentAdapter();
                if (issuePhotosAdapter != null) {
                    PhotosItem file = issuePhotosAdapter.getPhotos().get(i2);
                }
                View view = viewHolder.itemView;
                // The strip is a fixed 280 pixels wide, flush with the row's right edge. For
                // example, a row ending at x=1080 gets a strip from 800 to 1080, whatever the
                // swipe distance.
                RectF rectF = new RectF(view.getRight() - 280.0f, view.getTop(), view.getRight(), view.getBottom());
                Paint paint = fragment.getPaint();
                paint.setColor(view.getContext().getColor(R.color.inspection_file_delete_backgrond));
                canvas.drawRoundRect(rectF, 0.0f, 0.0f, paint);
                Paint paint2 = paint;
                String upperCase = fragment.getString(R.string.delete).toUpperCase(Locale.ROOT);
                paint.setColor(Color.WHITE);
                paint.setAntiAlias(true);
                paint.setTextSize(40.0f);
                // The label is centred horizontally by subtracting half its measured width. It is
                // moved down by half the 40-pixel text size because drawText positions the
                // baseline.
                canvas.drawText(upperCase, rectF.centerX() - (paint.measureText(upperCase) / 2), rectF.centerY() + (40.0f / 2), paint2);
            }
        }
        // The default drawing still runs after the strip, so the row itself is moved over it by
        // the swipe offset.
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // Asks for confirmation before deleting the swiped file
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The file is looked up by the row's adapter position; with no adapter, the confirm
        // listener receives null.
        IssueFileAttachmentFragment fragment = this.fragment;
        IssuePhotosAdapter issuePhotosAdapter = fragment.getAttachmentAdapter();
        PhotosItem file = issuePhotosAdapter != null ? issuePhotosAdapter.getPhotos().get(viewHolder.getBindingAdapterPosition()) : null;
        // An IllegalStateException, for example from showing a dialog after the fragment's state
        // is saved, is swallowed, and no dialog appears.
        try {
            AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
            builder.setLayout(R.layout.dialog_mail_property_fail);
            builder.setTitle(fragment.getString(R.string.issue_delete_file_title));
            builder.setMessage(fragment.getString(R.string.issue_delete_file_item_confirmation));
            builder.setNegativeText(fragment.getString(R.string.cancel));
            builder.setPositiveText(fragment.getString(R.string.delete));
            builder.setListener(new DeleteFileConfirmListener(fragment, file));
            DialogFragment build = builder.build();
            if (build != null) {
                build.show(fragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        } catch (IllegalStateException unused) {
        }
    }

    // Only files that are not synced yet can be swiped
    @Override
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        IssueFileAttachmentFragment fragment = this.fragment;
        // Records the row's position in the view model before the swipe; onChildDraw reads it back while
        // drawing.
        fragment.getViewModel().selectedPosition = viewHolder.getBindingAdapterPosition();
        int i = fragment.getViewModel().selectedPosition;
        IssuePhotosAdapter issuePhotosAdapter = fragment.getAttachmentAdapter();
        PhotosItem file = issuePhotosAdapter != null ? issuePhotosAdapter.getPhotos().get(i) : null;
        // A swipe is allowed only when the file exists, its sync status differs from SYNCED's
        // status code, and hasLoaded is false; returning 0 disables swiping for that row.
        if (file != null && file.getSyncStatus() != SyncStatus.SYNCED.getStatus() && !fragment.getHasLoaded()) {
            return super.getSwipeDirs(recyclerView, viewHolder);
        }
        return 0;
    }
}
