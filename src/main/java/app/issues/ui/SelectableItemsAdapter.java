/*
 * Shows a list of selectable items, each row with its display name and a check image when the
 * item's id is in the selected-ids list. Each bound row gets an ItemClickListener built with
 * action code 9 from the adapter, the binding and the position. The listener passed in is kept as
 * an ItemSelectionListener that is told of checked or unchecked items.
 */
package app.issues.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dailyreports.ui.ItemClickListener;
import app.ui.binding.ExportPdfBinding;
import com.heapanalytics.android.internal.HeapInternal;
import kotlin.collections.CollectionsKt;
import mail.ui.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItemsAdapter<T extends SelectableItem> extends RecyclerView.Adapter {
    public final List<T> items;
    public final ItemSelectionListener<T> listener;
    /**
     * The caller's list is held as passed in. Selection is matched by id, so a duplicated id marks
     * every item that carries it.
     */
    public final ArrayList<String> selectedItemIds;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ExportPdfBinding binding;

        public ItemViewHolder(ExportPdfBinding binding) {
            super(binding.asRelativeLayout());
            this.binding = binding;
        }
    }

    public SelectableItemsAdapter(ArrayList<T> items, ArrayList<String> selectedItemIds, Object listener) {
        this.items = items;
        this.selectedItemIds = selectedItemIds;
        // The listener (the filter dialog) must implement ItemSelectionListener, otherwise this cast throws
        // ClassCastException at construction.
        this.listener = (ItemSelectionListener<T>) (ItemSelectionListener) listener;
    }

    /**
     * Uses a linear contains search, so each bind costs time proportional to the number of
     * selected ids.
     */
    public final boolean isItemSelected(int i) {
        String itemId = this.items.get(i).getItemId();
        return CollectionsKt.contains(this.selectedItemIds, itemId);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ExportPdfBinding exportPdfBinding = ((ItemViewHolder) holder).binding;
        HeapInternal.suppress_android_widget_TextView_setText((TextView) exportPdfBinding.child4, this.items.get(i).getDisplayName());
        ((ImageView) exportPdfBinding.child1).setVisibility(isItemSelected(i) ? 0 : 8);
        exportPdfBinding.asRelativeLayout().setOnClickListener(new ItemClickListener(this, exportPdfBinding, i, 9));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ExportPdfBinding inflateListItem = ExportPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ItemViewHolder(inflateListItem);
    }
}
