/*
 * RecyclerView adapter for a selectable item list. Each row shows an item's detail text and a
 * check icon that is visible only when the item is in the selected list. Row clicks go to an
 * ItemClickListener built with this adapter, the row binding, the position and the code 5. The
 * ItemSelectionListener given at construction is kept in a field.
 */
package app.inspections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExportPdfBinding;
import com.heapanalytics.android.internal.HeapInternal;
import app.dailyreports.ui.ItemClickListener;
import app.dto.ParcelableDto;

import java.util.ArrayList;
import java.util.List;


public final class InspectionItemAdapter extends RecyclerView.Adapter {
    public final ItemSelectionListener listener;
    /**
     * The adapter reads this list directly for count and binding, so changes made by the caller
     * appear after a notify call.
     */
    public final List<ParcelableDto> items;
    /**
     * Membership is tested with contains, so a row counts as selected when an equal item is in
     * this list.
     */
    public final ArrayList<ParcelableDto> selectedItems;
    /**
     * Kotlin toList makes a new list, so later changes to items do not reach this copy of the
     * starting contents.
     */
    public final List<ParcelableDto> snapshot;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ExportPdfBinding binding;

        public ItemViewHolder(ExportPdfBinding exportPdfBinding) {
            super(exportPdfBinding.asRelativeLayout());
            this.binding = exportPdfBinding;
        }
    }

    public InspectionItemAdapter(ArrayList arrayList, ArrayList arrayList2, ItemSelectionListener selectionChangeListener) {
        this.items = arrayList;
        this.selectedItems = arrayList2;
        this.listener = selectionChangeListener;
        this.snapshot = kotlin.collections.CollectionsKt.toList(arrayList);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        ExportPdfBinding exportPdfBinding = itemViewHolder.binding;
        HeapInternal.suppress_android_widget_TextView_setText((TextView) exportPdfBinding.child4, this.items.get(i).getDetail());
        ((ImageView) exportPdfBinding.child1).setVisibility(this.selectedItems.contains(this.items.get(i)) ? View.VISIBLE : View.GONE);
        // A new listener is set on each bind so that it carries the row's current position.
        exportPdfBinding.asRelativeLayout().setOnClickListener(new ItemClickListener(this, exportPdfBinding, i, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ItemViewHolder(ExportPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
