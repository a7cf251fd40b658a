/*
 * Adds swipe-to-delete to the attachment list. A left swipe finds the swiped AttachmentItemDto in
 * the list adapter and launches a coroutine in the view model's scope that removes it, handing it
 * a RefreshAdapterAction bound to the fragment and that item. While a row is being swiped,
 * onChildDraw paints a delete icon centred vertically in the row, inset from the edge the row
 * uncovers, and then runs the default drawing. Dragging is off and moves are refused.
 */
package app.itp.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.itp.attachments.AttachmentItemDto;
import app.itp.viewmodel.ItpAddAttachmentViewModel;
import app.itp.viewmodel.RemoveItemCoroutineKt;
import app.di20.ViewModelScopes;
import com.oracle.aconex.databinding.ItpAddAttachmentsLayoutBinding;

import com.oracle.aconex.R;
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final ItpAddAttachmentListFragment fragment;

    public SwipeDeleteCallback(ItpAddAttachmentListFragment fragment) {
        // No drag directions. Both swipe directions are allowed here, but getSwipeDirs narrows swiping to
        // LEFT.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Items are never reordered.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        ItpAddAttachmentListFragment.Companion companion = ItpAddAttachmentListFragment.Companion;
        ItpAddAttachmentListFragment fragment2 = this.fragment;
        ItpAddAttachmentsLayoutBinding binding = fragment2.getItpAddAttachmentsLayoutBinding();
        RecyclerView recyclerView = binding != null ? binding.itpAttachmentRecyclerView : null;
        RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
        // The cast requires the list to be backed by an AttachmentListAdapter.
        AttachmentItemDto itemToRemove = ((AttachmentListAdapter) adapter).getItems().get(position);
        if (viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            // getSwipeDirs allows only LEFT, so this check matches every swipe that reaches here.
            if (direction == ItemTouchHelper.LEFT) {
                ItpAddAttachmentViewModel viewModel = fragment2.getViewModel();
                if (viewModel != null) {
                    // The refresh action carries the fragment and the removed item and is passed
                    // to the removal coroutine.
                    RefreshAdapterAction refreshAction = new RefreshAdapterAction(fragment2, itemToRemove);
                    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> removeItemCoroutine =
                            (scope, continuation) -> RemoveItemCoroutineKt.removeItemCoroutine(viewModel, itemToRemove, refreshAction, continuation);
                    // The coroutine runs in the scope returned for the view model rather than the
                    // fragment's, and CoroutineStart.DEFAULT schedules it at once.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, removeItemCoroutine);
                }
            }
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f2, float f3, int i2, boolean z2) {
        Integer intrinsicHeight;
        ItpAddAttachmentListFragment addAttachmentListFragment = this.fragment;
        Context context = addAttachmentListFragment.getContext();
        Drawable deleteIcon = null;
        if (context != null) {
            // The icon is loaded again on every draw call and stays null when there is no context.
            deleteIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_attachment_delete_swipe);
        }
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE, so the icon is painted only during a swipe, not
        // while idle or dragging.
        if (i2 == 1) {
            View itemView = viewHolder.itemView;
            if (deleteIcon != null) {
                intrinsicHeight = deleteIcon.getIntrinsicHeight();
            } else {
                intrinsicHeight = null;
            }
            // Example: a 120 px row and a 48 px icon give (120 - 48) / 2 = 36, used both as the
            // vertical offset and as the horizontal inset from the row edge.
            int iconMargin = (itemView.getHeight() - intrinsicHeight) / 2;
            int iconTop = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
            int iconBottom = deleteIcon.getIntrinsicHeight() + iconTop;
            // f2 is the horizontal displacement: positive means the row moves right, so the icon
            // sits at the left edge; negative places it against the right edge.
            if (f2 > 0.0f) {
                deleteIcon.setBounds(itemView.getLeft() + iconMargin, iconTop, itemView.getLeft() + iconMargin + deleteIcon.getIntrinsicWidth(), iconBottom);
            } else if (f2 < 0.0f) {
                int left = itemView.getRight() - iconMargin;
                deleteIcon.setBounds(left - deleteIcon.getIntrinsicWidth(), iconTop, itemView.getRight() - iconMargin, iconBottom);
            } else {
                // With no displacement the bounds collapse to an empty rectangle, so nothing
                // visible is drawn.
                deleteIcon.setBounds(0, 0, 0, 0);
            }
            deleteIcon.draw(canvas);
        }
        // The default implementation then moves the row by the swipe offset.
        super.onChildDraw(canvas, recyclerView, viewHolder, f2, f3, i2, z2);
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Overrides the constructor's LEFT | RIGHT, so every row accepts only leftward swipes.
        return ItemTouchHelper.LEFT;
    }
}
