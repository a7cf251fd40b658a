/*
 * Base ItemTouchHelper callback for swipe-to-delete rows: dragging is off and only a left swipe is
 * allowed. While a row slides, it paints a colored strip and a delete icon in the space the row
 * uncovers. The constructor fixes the color, the icon and the icon's size once, and onChildDraw
 * reuses them on every frame. Subclasses still supply onSwiped.
 */
package app.document.upload;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;

import androidx.core.content.ContextCompat;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.Callback {
    public final Drawable deleteIcon;
    public final ColorDrawable backgroundDrawable = new ColorDrawable();
    public final int iconHeight;
    public final int iconWidth;
    public final int backgroundColor;
    public final Paint clearPaint = new Paint();

    public SwipeDeleteCallback(final Context context) {
        // The CLEAR transfer mode makes clearPaint erase whatever it covers instead of painting
        // over it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        backgroundColor = Color.parseColor("#b80f0a");
        final Drawable drawable;
        if (context != null) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_redwood);
        } else {
            drawable = null;
        }
        deleteIcon = drawable;
        iconWidth = drawable.getIntrinsicWidth();
        iconHeight = drawable.getIntrinsicHeight();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions, and a swipe mask of 4, which is ItemTouchHelper.LEFT.
        return ItemTouchHelper.Callback.makeMovementFlags(0, 4);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        int i = 0;
        final View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();
        // A row at rest (dX is 0) that the user is no longer touching is treated as finished: its
        // strip is erased, and the background and icon are skipped.
        int isCanceled = dX == 0.0f ? 1 : 0;

        if (isCanceled != 0 && !isCurrentlyActive)
            i = 1;

        if (i != 0) {
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        final ColorDrawable background = backgroundDrawable;

        background.setColor(backgroundColor);
        // dX is negative on a left swipe, so the strip runs back from the row's right edge by the
        // distance swiped.
        background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);
        int iconTop = itemView.getTop() + (itemHeight - iconHeight) / 2;
        // The icon keeps the same gap from the right edge as from the top: a 120 px row with a 48
        // px icon gives a 36 px margin, so the icon spans top+36 to top+84.
        int iconMargin = (itemHeight - iconHeight) / 2;
        int iconLeft = itemView.getRight() - iconMargin - iconWidth;
        int iconRight = itemView.getRight() - iconMargin;
        final Drawable drawable = deleteIcon;

        drawable.setBounds(iconLeft, iconTop, iconRight, iconTop + iconHeight);
        drawable.draw(c);
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return 0.7F;
    }
}
