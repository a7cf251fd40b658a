/*
 * Lists ITP types by name in rows that reuse ItpManagerAdapter2.ViewHolder and the assignee
 * selection layout. A row's check icon shows when selectedTypes contains its type. Row clicks go
 * to a ClickHandler in mode 10 along with the adapter, binding and type. Both lists are held by
 * reference.
 */
package app.itp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.itp.itpModels.ItpType;

import java.util.ArrayList;

import app.common.AccessibilityHelper;
import app.lobby.ClickHandler;
import app.ui.binding.AssigneeSelectionItemBinding;

public final class ItpTypeAdapter extends RecyclerView.Adapter<ItpManagerAdapter2.ViewHolder> {
    public final ArrayList<ItpType> items;
    public final ArrayList<ItpType> selectedTypes;
    public final kotlin.jvm.functions.Function1<ArrayList<ItpType>, kotlin.Unit> onSelected;

    public ItpTypeAdapter(ArrayList<ItpType> items, ArrayList<ItpType> selectedTypes, kotlin.jvm.functions.Function1<ArrayList<ItpType>, kotlin.Unit> onSelected) {
        this.items = items;
        this.selectedTypes = selectedTypes;
        this.onSelected = onSelected;
    }

    /**
     * The content description is built from the label text,
     * so the label must be set first.
     */
    public final void updateCheckIcon(Context context, AssigneeSelectionItemBinding assigneeSelectionItemBinding, boolean isSelected) {
        // GONE rather than INVISIBLE, so an unselected row does not keep the icon's space.
        int visibility = View.GONE;
        if (isSelected) {
            visibility = View.VISIBLE;
        }
        ImageView checkbox = assigneeSelectionItemBinding.checkbox;
        checkbox.setVisibility(visibility);
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(context, checkbox, assigneeSelectionItemBinding.assigneeLabel.getText().toString());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ItpManagerAdapter2.ViewHolder viewHolder, int position) {
        ItpType itpType = this.items.get(position);
        AssigneeSelectionItemBinding binding = viewHolder.getBinding();
        // The label text is set first so that updateCheckIcon can build the content description
        // from it.
        HeapInternal.suppress_android_widget_TextView_setText(binding.assigneeLabel, itpType.getName());
        View root = binding.getRoot();
        // Selection is checked with contains, so it relies on ItpType equality.
        updateCheckIcon(root.getContext(), binding, this.selectedTypes.contains(itpType));
        // A new listener is attached on every bind, replacing the one from the row's previous item
        // when views are recycled.
        root.setOnClickListener(new ClickHandler(this, binding, itpType, 10));
    }

    @Override
    public ItpManagerAdapter2.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItpManagerAdapter2.ViewHolder(AssigneeSelectionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
