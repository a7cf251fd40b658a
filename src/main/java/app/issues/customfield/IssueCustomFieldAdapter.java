/*
 * List adapter for picking several custom field values: each row shows a value's display name,
 * with a checkmark when it is selected, and tapping a row toggles it. The selection starts as a
 * copy of the initial selection and rows are drawn from displayedItems. After every toggle the
 * optional callback is told whether the selection differs from the starting one.
 */
package app.issues.customfield;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.assignee.ItemViewHolder;
import app.ui.binding.ExportPdfBinding;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class IssueCustomFieldAdapter extends RecyclerView.Adapter {

    public final List<? extends IssueCustomFieldValueContent> initialSelection;
    public final List<IssueCustomFieldValueContent> allItems;
    /**
     * Rows actually shown; starts as a copy of allItems and is what getItemCount and binding read.
     */
    public final ArrayList<IssueCustomFieldValueContent> displayedItems;
    /**
     * Current selection, seeded from initialSelection; FieldValueClickListener also clears it
     * directly.
     */
    public final ArrayList<IssueCustomFieldValueContent> selectedItems;
    public SelectionCallback<IssueCustomFieldValueContent> changeCallback;

    public IssueCustomFieldAdapter(List<IssueCustomFieldValueContent> items,
                                   ArrayList<? extends IssueCustomFieldValueContent> initialSelection,
                                   SelectionCallback<IssueCustomFieldValueContent> changeCallback) {
        this.allItems = items;
        this.initialSelection = initialSelection;
        this.changeCallback = changeCallback;
        selectedItems = new ArrayList<>();
        displayedItems = new ArrayList<>();
        selectedItems.addAll(this.initialSelection);
        displayedItems.addAll(this.allItems);
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The cast holds because onCreateViewHolder always returns an ItemViewHolder.
        ItemViewHolder vh = (ItemViewHolder) holder;

        final Context context = vh.binding.asRelativeLayout().getContext();
        final TextView text = (TextView) vh.binding.child4;
        text.setText(displayedItems.get(pos).getDisplayName());
        final ImageView check = (ImageView) vh.binding.child1;
        // Membership uses equals, so a value counts as selected when an equal object is in
        // selectedItems, not only the same instance.
        check.setVisibility(selectedItems.contains(displayedItems.get(pos)) ? View.VISIBLE : View.GONE);

        RelativeLayout row = (RelativeLayout) vh.binding.child2;
        // Checked rows get the multiselect selection description wrapping the name; unchecked rows
        // just read the name.
        if (check.getVisibility() == View.VISIBLE)
            row.setContentDescription(context
                    .getString(R.string.multiselect_selection_content_description, text.getText().toString()));
        else
            row.setContentDescription(text.getText());

        vh.binding.asRelativeLayout().setOnClickListener(v -> {
            // Toggle: if an equal value is already selected it is removed, otherwise the row's
            // value is added.
            int selectedIndex = selectedItems.indexOf(displayedItems.get(pos));
            if (selectedIndex != -1) {
                selectedItems.remove(selectedIndex);
            } else {
                selectedItems.add(displayedItems.get(pos));
            }
            // Rebinds every row so checkmarks and descriptions match the new selection. Dirty is
            // then set inequality, ignoring order and duplicates: with initial {A}, tapping B
            // gives {A, B} and true, and tapping B again gives {A} and false.
            notifyDataSetChanged();
            // only update callback if has set
            if (this.changeCallback != null)
                changeCallback.onChangeMade(!new HashSet<>(initialSelection).equals(new HashSet<>(selectedItems)));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ExportPdfBinding binding = ExportPdfBinding.inflate(inflater, parent);
        // Inflates the row binding into the parent and makes its child3 view visible on every row
        // before wrapping it in the holder.
        binding.child3.setVisibility(View.VISIBLE);
        return new ItemViewHolder(binding);
    }
}
