package app.activityresult2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.AppUtils;
import app.dailyreports.attachment.DrFileListViewModel;
import app.dailyreports.attachment.ProcessRequestCoroutine;

import com.oracle.aconex.R;
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto;

import kotlinx.coroutines.Dispatchers;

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
    public boolean i(RecyclerView recyclerView, RecyclerView.d0_2 viewHolder, RecyclerView.d0_2 target) {
        return false;
    }

    // Only attachments that are not synced yet may be swiped, and only while the tab is editable.
    @Override
    public int m(RecyclerView.d0_2 viewHolder) {
        InspectionFileListFragment frag = this.fragment;
        kotlin.reflect.KProperty<Object>[] unused = InspectionFileListFragment.bindingProperties;
        // The position is stored in the view model's j before any check. The drawing code below
        // reads it back from there, so this write must come first.
        frag.getViewModel().j = viewHolder.getAdapterPosition();
        int position = frag.getViewModel().j;
        DRAttachmentsDto attachment = null;
        AttachmentListAdapter adapter = frag.adapter;
        if (adapter != null) {
            attachment = adapter.attachments.get(position);
        }
        // A null sync status counts as not synced and allows the swipe.
        boolean allowed = attachment != null && attachment.getSyncStatus() != SyncStatus.SYNCED
                && !((DRAttachmentTabActivity) frag.getActivity()).isReadOnly();
        if (allowed) {
            return c;
        }
        return 0;
    }

    // Deletes the swiped attachment in the background and refreshes the list.
    @Override
    public void l(RecyclerView.d0_2 viewHolder, int direction) {
        // Both ids must be present before deletion is queued. The file path may be null.
        InspectionFileListFragment frag = this.fragment;
        AttachmentListAdapter adapter = frag.adapter;
        DRAttachmentsDto item = null;
        if (adapter != null) {
            int pos = viewHolder.getAdapterPosition();
            item = adapter.attachments.get(pos);
        }
        if (item != null) {
            String section = item.getChecklistId();
            if (section != null) {
                String attachmentId = item.getAttachmentId();
                if (attachmentId != null) {
                    String path = item.getFilePath();
                    String id2 = attachmentId;
                    AttachmentItem.Delete info = new AttachmentItem.Delete(section, id2, path);
                    DrFileListViewModel viewModel = frag.getViewModel();
                    // Deletion runs in a coroutine. The list refresh and title update below do not
                    // wait for it.
                    kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessRequestCoroutine(viewModel, info, null));
                }
            }
        }
        // This also runs when nothing was queued, so the swiped row is redrawn either way.
        RecyclerView.f_2 rvAdapter = frag.adapter;
        if (rvAdapter != null) {
            rvAdapter.notifyDataSetChanged();
        }
        DRAttachmentTabActivity tabActivity = (DRAttachmentTabActivity) frag.getActivity();
        // The tab titles are updated straight after the swipe.
        tabActivity.updateTabTitles();
    }

    // Draws the delete background and label behind a row being swiped.
    @Override
    public void h(Canvas c, RecyclerView recyclerView, RecyclerView.d0_2 viewHolder,
                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) { // ACTION_STATE_SWIPE
            DrFileListViewModel vm;
            InspectionFileListFragment frag = this.fragment;
            // In read-only mode no background is drawn, but the call through at the end still
            // runs.
            boolean readOnly = ((DRAttachmentTabActivity) frag.getActivity()).isReadOnly();
            if (!readOnly) {
                vm = frag.getViewModel();
                int itemPos = vm.j;
                AttachmentListAdapter adapter = frag.adapter;
                if (adapter != null) {
                    adapter.attachments.get(itemPos);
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

                // -1 is opaque white as an ARGB int.
                paint.setColor(-1);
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
        super.h(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
