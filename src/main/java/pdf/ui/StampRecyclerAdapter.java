/*
 * Drag-reorderable RecyclerView adapter for custom stamp images. The list holds one weak bitmap
 * slot per stored stamp; getStampBitmap fills a slot from e_2 storage on first use and again after
 * the garbage collector clears it. During a drag, onItemMove reorders the slots and animates the
 * change, while persistStampMove writes the move to storage.
 */
package pdf.ui;

import adapter.BaseListAdapter;
import adapter.ItemActionListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.LayoutAndSchemaHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.soldebex.pdf.tools.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import touch.ItemTouchAdapter;

public final class StampRecyclerAdapter extends BaseListAdapter implements ItemTouchAdapter {
    public final ArrayList stamps;
    /**
     * Held weakly so the adapter does not keep the Context alive; both places that read it check
     * for null.
     */
    public final WeakReference contextRef;

    public StampRecyclerAdapter(Context context, ItemActionListener itemActionListener) {
        super(itemActionListener);
        int i;
        ArrayList arrayList = new ArrayList();
        this.stamps = arrayList;
        this.contextRef = new WeakReference(context);
        // Only the count is read here; the slots start empty, so no bitmap is decoded until it is
        // bound.
        int stampCount = com.soldebex.pdf.model.e_2.getCustomStampsCount(context);
        for (i = 0; i < stampCount; i = i + 1) {
            arrayList.add(new WeakReference(null));
        }
    }

    @Override
    public final void onDragFinished() {
    }

    @Override
    public final boolean onItemMove(int fromPosition, int toPosition) {
        // Rejects targets past the end, using the count taken before removal. Example: slots [A,
        // B, C] moving 0 to 2 removes A to give [B, C], then inserts at 2 for [B, C, A].
        if (toPosition >= getItemCount()) {
            return false;
        }
        Bitmap bitmap = (Bitmap) ((WeakReference) this.stamps.remove(fromPosition)).get();
        // A bitmap that was already collected moves as an empty slot.
        this.stamps.add(toPosition, new WeakReference(bitmap));
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public final void persistStampMove(int fromPosition, int toPosition) {
        Context context = (Context) this.contextRef.get();
        // Skips when the context is gone, the positions match, or either position is -1
        // (RecyclerView.NO_POSITION).
        if (context == null || fromPosition == toPosition || fromPosition == -1 || toPosition == -1) {
            return;
        }
        com.soldebex.pdf.model.e_2.moveCustomStamp(context, fromPosition, toPosition);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((StampViewHolder) holder).stampImage.setImageBitmap(getStampBitmap(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StampViewHolder stampViewHolder = new StampViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item_rubber_stamp, parent, false));
        return stampViewHolder;
    }

    public final Bitmap getStampBitmap(int position) {
        // Out-of-range positions, including negative ones, return null; for example, position 3
        // with 3 slots.
        if (position >= 0) {
            ArrayList arrayList = this.stamps;
            if (position < arrayList.size()) {
                Bitmap bitmap = (Bitmap) ((WeakReference) arrayList.get(position)).get();
                if (bitmap == null) {
                    Context context = (Context) this.contextRef.get();
                    if (context == null) {
                        return null;
                    }
                    bitmap = com.soldebex.pdf.model.e_2.getCustomStampBitmap(context, position);
                    // A missing bitmap is reported through c_2.f and null is still stored in the
                    // slot, so the next bind tries the load again.
                    if (bitmap == null) {
                        com.soldebex.pdf.utils.c_2.b().getClass();
                        com.soldebex.pdf.utils.c_2.f(new Exception(LayoutAndSchemaHelper.concat("The bitmap of stamp is not stored in the disk! position: ", position)));
                    }
                    arrayList.set(position, new WeakReference(bitmap));
                }
                return bitmap;
            }
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.stamps.size();
    }

    @Override
    public final void onItemDismiss(int position) {
    }

    public final class StampViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView stampImage;

        public StampViewHolder(View itemView) {
            super(itemView);
            this.stampImage = (AppCompatImageView) itemView.findViewById(R.id.stamp_image_view);
        }
    }
}
