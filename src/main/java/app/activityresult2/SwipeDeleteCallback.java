package app.activityresult2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dailyreports.attachment.DrFileListViewModel;
import app.dailyreports.util.AttachmentCache;

import com.oracle.aconex.R;
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

/**
 * Swipe-to-delete for the inspection attachment list. It relies on the host activity being a
 * DRAttachmentTabActivity.
 */
public final class SwipeDeleteCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public final InspectionFileListFragment fragment;

    public SwipeDeleteCallback(final InspectionFileListFragment fragment) {
        super(0, 4);
        this.fragment = fragment;
    }

    // Rows cannot be moved.
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // Only attachments that are not synced yet may be swiped, and only while the tab is editable.
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        InspectionFileListFragment frag = this.fragment;
        // The position is stored in the view model's swipedPosition before any check. The drawing code below
        // reads it back from there, so this write must come first.
        frag.getViewModel().swipedPosition = viewHolder.getAdapterPosition();
        int position = frag.getViewModel().swipedPosition;
        DRAttachmentsDto attachment = null;
        AttachmentListAdapter adapter = frag.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            attachment = adapter.getAttachments().get(position);
        }
        // A null sync status counts as not synced and allows the swipe.
        boolean allowed = attachment != null && attachment.getSyncStatus() != SyncStatus.SYNCED
                && !((DRAttachmentTabActivity) frag.getActivity()).isReadOnly();
        if (allowed) {
            return super.getSwipeDirs(recyclerView, viewHolder);
        }
        return 0;
    }

    // Removes the swiped attachment and refreshes the list.
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Both ids must be present before the file is removed.
        InspectionFileListFragment frag = this.fragment;
        AttachmentListAdapter adapter = frag.getAdapter();
        DRAttachmentsDto item = null;
        if (adapter != null) {
            int pos = viewHolder.getAdapterPosition();
            item = adapter.getAttachments().get(pos);
        }
        if (item != null) {
            String section = item.getChecklistId();
            if (section != null) {
                String attachmentId = item.getAttachmentId();
                if (attachmentId != null) {
                    // The attachment leaves the item's cache (keyed by the item id it was created
                    // with) and the adapter's list.
                    AttachmentCache.Companion.removeAttachment(section, attachmentId);
                    adapter.removeAttachmentById(attachmentId);
                }
            }
        }
        // This also runs when nothing was removed, so the swiped row is redrawn either way.
        RecyclerView.Adapter rvAdapter = frag.getAdapter();
        if (rvAdapter != null) {
            rvAdapter.notifyDataSetChanged();
        }
        DRAttachmentTabActivity tabActivity = (DRAttachmentTabActivity) frag.getActivity();
        // The tab titles are updated straight after the swipe.
        tabActivity.updateTabTitles();
    }

    // Draws the delete background and label behind a row being swiped.
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) { // ACTION_STATE_SWIPE
            DrFileListViewModel vm;
            InspectionFileListFragment frag = this.fragment;
            // In read-only mode no background is drawn, but the call through at the end still
            // runs.
            boolean readOnly = ((DRAttachmentTabActivity) frag.getActivity()).isReadOnly();
            if (!readOnly) {
                vm = frag.getViewModel();
                int itemPos = vm.swipedPosition;
                AttachmentListAdapter adapter = frag.getAdapter();
                if (adapter != null && itemPos != RecyclerView.NO_POSITION) {
                    adapter.getAttachments().get(itemPos);
                }

                View itemView = viewHolder.itemView;
                float itemRight = itemView.getRight();
                // The background is a strip 280 pixels wide ending at the row's right edge. For
                // example, a right edge of 1080 gives a strip from 800 to 1080.
                float swipeWidth = itemRight - 280.0f;
                float top = itemView.getTop();
                float right = itemView.getRight();
                float bottom = itemView.getBottom();
                RectF backgroundRect = new RectF(swipeWidth, top, right, bottom);

                // The paint is shared with the fragment, so its color is set again before each
                // fill and each text draw.
                Paint paint = frag.paint;
                android.content.Context ctx = itemView.getContext();
                int bgColor = ctx.getColor(R.color.inspection_file_delete_backgrond);
                paint.setColor(bgColor);
                c.drawRoundRect(backgroundRect, 0.0f, 0.0f, paint);

                String label = frag.getString(R.string.delete).toUpperCase();

                paint.setColor(Color.WHITE);
                paint.setAntiAlias(true);
                paint.setTextSize(40.0f);

                float textWidth = paint.measureText(label);
                float centerX = backgroundRect.centerX();
                // Centers the label horizontally. For example, centerX 940 and a text width of 120
                // put the text start at 880.
                float textX = centerX - textWidth / 2.0f;

                float centerY = backgroundRect.centerY();
                // The baseline sits half the 40-pixel text size below the strip's center. For
                // example, centerY 100 gives 120.
                float textY = centerY + 40.0f / 2.0f;

                c.drawText(label, textX, textY, paint);
            }
        }

        // The custom drawing comes first. This call runs for every action state.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
