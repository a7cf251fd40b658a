/*
 * Swipe-to-delete handling for a RecyclerView of notes, with horizontal swipes allowed and
 * dragging never allowed. When a swipe completes, the adapter position is resolved to a note
 * through SwipeListener, and a left swipe hands that note to the listener unless locked is set.
 * While a swipe is in progress, a strip of backgroundColor with the white label is painted under
 * the exposed right edge, again unless locked. The listener owns note lookup and removal; this
 * class only checks position, direction and locked, then signals onSwipeFinished.
 */
package app.dailyreports4;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.dailyreports2.DailyReportFlags;

public final class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Host callbacks: noteAt maps an adapter position to its note, and a null note makes onSwiped
     * return without calling the other two.
     */
    public interface SwipeListener {
        void onNoteSwiped(String note);

        void onSwipeFinished();

        String noteAt(int position);
    }

    /**
     * When true, rows whose view type equals the COMMENT ordinal report no movement flags.
     */
    public final boolean enabled;
    /**
     * When true, left swipes neither call onNoteSwiped nor draw the delete strip; onSwipeFinished
     * still runs.
     */
    public final boolean locked;
    /**
     * Label text size in pixels; half of it, 30, also lowers the text baseline below the strip's
     * vertical centre.
     */
    public final float textSize = 60.0f;
    public final int backgroundColor;
    public final String label;
    public final SwipeListener listener;

    public SwipeDeleteCallback(boolean enabled, boolean locked, int swipeDeleteBackgroundColor, String swipeDeleteLabelText, SwipeListener listener) {
        // Drag directions 0 and swipe directions 12, which is ItemTouchHelper.LEFT (4) plus RIGHT
        // (8), so rows swipe either way but never drag.
        super(0, 12);
        this.enabled = enabled;
        this.locked = locked;
        this.backgroundColor = swipeDeleteBackgroundColor;
        this.label = swipeDeleteLabelText;
        this.listener = listener;
    }

    // Movement flags: comment rows cannot be swiped while enabled is set.
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() == DailyReportFlags.ItemType.COMMENT.ordinal() && enabled) {
            return 0;
        }
        // Otherwise the superclass combines the drag and swipe directions given to the
        // constructor.
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    // Moving items is not supported.
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // Called when an item has been swiped away.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // The position is read before the guard; -1 is RecyclerView.NO_POSITION, reported when the
        // holder has no adapter position.
        final int swipedAdapterPosition = viewHolder.getAdapterPosition();
        if (viewHolder.getAdapterPosition() == -1) return;
        String note = listener.noteAt(swipedAdapterPosition);
        // Returning here skips onSwipeFinished as well, so the host gets no callback for a row
        // without a note.
        if (null == note) return;
        // 4 is a swipe to the left
        if (direction == 4 && !locked) {
            listener.onNoteSwiped(note);
        }
        // Runs for right swipes and for locked left swipes too, so the host hears of every swipe
        // that resolved a note.
        listener.onSwipeFinished();
    }

    // Draws the swipe background with its label behind the swiped item.
    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1 is the swipe action state
        if (actionState == 1) {
            boolean isCanceled = dX == 0f && !isCurrentlyActive;
            // A zero offset without an active touch is handled as cancelled and returns early. No
            // delete strip is drawn, and super.onChildDraw runs only once.
            if (isCanceled) {
                // The CLEAR transfer mode erases canvas pixels between right + dX and the item's
                // right edge before the default drawing.
                final View itemView = viewHolder.itemView;
                float left = itemView.getRight() + dX, top = itemView.getTop();
                float right = itemView.getRight(), bottom = itemView.getBottom();
                Paint clearPaint = new Paint();
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawRect(left, top, right, bottom, clearPaint);
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                return;
            }

            // Only offsets at or left of zero draw the strip, so a right swipe shows the row
            // moving with nothing painted behind it.
            if (!(dX > 0f) && !locked) {
                final View itemView = viewHolder.itemView;
                // Fixed 380-pixel strip against the right edge: for an item spanning 0 to 1080 it
                // covers 700 to 1080, whatever dX currently is.
                RectF background = new RectF(itemView.getRight() - 380f, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                Paint paint = new Paint();
                paint.setColor(backgroundColor);
                // Corner radii of 0 make this a plain rectangle.
                canvas.drawRoundRect(background, 0f, 0f, paint);
                paint.setColor(Color.WHITE);
                paint.setAntiAlias(true);
                paint.setTextSize(textSize);
                float textWidth = paint.measureText(label);
                // The label ends 100 pixels left of the strip's right edge: with a 200-pixel text
                // width and right at 1080, x is 780.
                canvas.drawText(label, background.right - textWidth - 100, background.centerY() + textSize / 2, paint);
            }
        }
        // The default ItemTouchHelper drawing applies the dX and dY translation to the item view;
        // it runs for every action state, including idle and drag.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
