/*
 * Lets the user swipe an attachment row left on a file list fragment to ask for its deletion.
 * getSwipeDirs runs first for a touched row. It stores the row's adapter position in the
 * fragment's view model. It allows the swipe only for an attachment that is not synced, and only
 * while the host activity's intent marks the checklist editable. onChildDraw paints a delete
 * background during the swipe, and onSwiped opens a confirmation dialog whose listener receives
 * the swiped record.
 */
package app.inspections;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionDialogBuilder;
import app.dialog.AlertDialogBuilder;
import app.model2.AttachmentRecord;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.AttachmentListAdapter;
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment;
import com.oracle.aconex.data.utils.queue.SyncStatus;

import kotlin.reflect.KProperty;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final InspectionFileListFragment inspectionView;

    public SwipeDeleteCallback(InspectionFileListFragment inspectionFileListFragment) {
        // The 0 means no drag directions. The 4 is ItemTouchHelper.LEFT, the only swipe direction,
        // so getSwipeDirs can return at most LEFT.
        super(0, 4);
        this.inspectionView = inspectionFileListFragment;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intent intent;
        // Action state 1 is ItemTouchHelper.ACTION_STATE_SWIPE, so nothing extra is drawn in any
        // other state.
        if (actionState == 1) {
            InspectionFileListFragment inspectionFileListFragment = this.inspectionView;
            Activity activity = inspectionFileListFragment.getActivity();
            boolean z = false;
            // A missing activity, intent or extra counts as not editable, as in getSwipeDirs.
            if (!(activity == null || (intent = activity.getIntent()) == null || !intent.getBooleanExtra("is_checklist_editable", false))) {
                z = true;
            }
            if (z) {
                // The position is set in getSwipeDirs before the swipe starts, so this reads the same row.
                int i = inspectionFileListFragment.getInspectionFileListViewModel().swipedPosition;
                AttachmentListAdapter attachmentListAdapter = inspectionFileListFragment.adapter;
                if (attachmentListAdapter != null) {
                    attachmentListAdapter.getAttachments().get(i);
                }
                // red delete background with a centered label behind the swiped row
                View view = viewHolder.itemView;
                // The background covers the right 280 pixels of the row at full row height. For a
                // row with right 1080, top 200 and bottom 360, it spans 800 to 1080 horizontally
                // and is centred at (940, 280).
                RectF rectF = new RectF(((float) view.getRight()) - 280.0f, (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
                // The Paint belongs to the fragment, so the colour, anti-aliasing and text size
                // set here stay on it after this call.
                Paint paint = inspectionFileListFragment.paint;
                paint.setColor(view.getContext().getColor(R.color.inspection_file_delete_backgrond));
                c.drawRoundRect(rectF, 0.0f, 0.0f, paint);
                String upperCase = inspectionFileListFragment.getString(R.string.delete).toUpperCase();
                // The label text is white.
                paint.setColor(Color.WHITE);
                paint.setAntiAlias(true);
                paint.setTextSize(40.0f);
                float measureText = paint.measureText(upperCase);
                float centerX = rectF.centerX();
                float half = 2;
                // The label is centred horizontally by subtracting half its measured width. Its
                // baseline sits half the 40-pixel text size below the centre; in the example
                // above, that puts it at y 300.
                c.drawText(upperCase, centerX - (measureText / half), (40.0f / half) + rectF.centerY(), paint);
            }
        }
        // This is called in every case, so the row itself still moves with the swipe offset.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        AttachmentRecord attachmentRecord;
        InspectionFileListFragment inspectionFileListFragment = this.inspectionView;
        AttachmentListAdapter attachmentListAdapter = inspectionFileListFragment.adapter;
        if (attachmentListAdapter != null) {
            // The record is looked up at the holder's current adapter position; with no adapter,
            // the listener receives null.
            attachmentRecord = attachmentListAdapter.getAttachments().get(viewHolder.getAdapterPosition());
        } else {
            attachmentRecord = null;
        }
        try {
            AlertDialogBuilder builder = new AlertDialogBuilder(new TwoActionDialogBuilder());
            builder.setLayout(R.layout.dialog_mail_property_fail);
            builder.setTitle(inspectionFileListFragment.getString(R.string.delete_file_title));
            builder.setMessage(inspectionFileListFragment.getString(R.string.delete_file_item_confirmation));
            builder.setNegativeText(inspectionFileListFragment.getString(R.string.cancel));
            builder.setPositiveText(inspectionFileListFragment.getString(R.string.delete));
            // Nothing is removed here. The record and the fragment go to
            // ConfirmFileRemovalListener, which receives the user's answer.
            builder.setListener(new ConfirmFileRemovalListener(attachmentRecord, inspectionFileListFragment));
            DialogFragment build = builder.build();
            if (build != null) {
                build.show(inspectionFileListFragment.getChildFragmentManager(), AlertDialogFragment.class.getSimpleName());
            }
        } catch (IllegalStateException e) {
            // the dialog could not be shown; ignored
        }
    }

    @Override
    public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        AttachmentRecord attachmentRecord;
        Intent intent;
        InspectionFileListFragment inspectionFileListFragment = this.inspectionView;
        // The position is saved for every row checked, including rows that turn out not to be
        // swipeable.
        inspectionFileListFragment.getInspectionFileListViewModel().swipedPosition = viewHolder.getAdapterPosition();
        int i = inspectionFileListFragment.getInspectionFileListViewModel().swipedPosition;
        AttachmentListAdapter attachmentListAdapter = inspectionFileListFragment.adapter;
        if (attachmentListAdapter != null) {
            attachmentRecord = attachmentListAdapter.getAttachments().get(i);
        } else {
            attachmentRecord = null;
        }
        // only unsynced files of an editable checklist can be swiped away
        if (attachmentRecord != null) {
            // For example, a synced file returns 0 even on an editable checklist, and an unsynced
            // file on a read-only checklist also returns 0.
            if (attachmentRecord.getSyncStatus() != SyncStatus.SYNCED) {
                Activity activity = inspectionFileListFragment.getActivity();
                boolean z = false;
                if (!(activity == null || (intent = activity.getIntent()) == null || !intent.getBooleanExtra("is_checklist_editable", false))) {
                    z = true;
                }
                if (z) {
                    // The superclass returns the swipe directions given to the constructor, here
                    // LEFT.
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            }
            return 0;
        }
        return 0;
    }
}
