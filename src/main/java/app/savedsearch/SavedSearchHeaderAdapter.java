/*
 * Supplies a single header row for the saved search screen, built from the current
 * SelectedSearchDto held in filter. When the row binds, it shows the translated group label and
 * the search name, and it hides either view when its text is empty. Callers replace filter and
 * rebind to update the header.
 */
package app.savedsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.ui.binding.LabelValueBinding;

public final class SavedSearchHeaderAdapter extends RecyclerView.Adapter {


    /**
     * Read on every bind. Both getGroupLabel and getSearchName must return non-null strings,
     * because length() is called on each.
     */
    public SelectedSearchDto filter;
    /**
     * Kept between binds, so a group label outside the four known ones shows the previously
     * translated title, or the starting value if none was ever set.
     */
    public String headerText;

    public SavedSearchHeaderAdapter() {
        this.filter = new SelectedSearchDto();
        this.headerText = "";
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one row, whatever the filter holds.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HeaderViewHolder holder = (SavedSearchHeaderAdapter.HeaderViewHolder) viewHolder;
        // An empty group label hides the label view entirely (GONE), so it takes no space instead
        // of showing blank text.
        boolean hasGroupLabel = this.filter.getGroupLabel().length() > 0;
        LabelValueBinding binding = holder.binding;

        if (hasGroupLabel) {
            String groupLabel = this.filter.getGroupLabel();
            // Matching is exact. The organization case uses a typographic apostrophe, so a
            // straight-quote spelling falls to the default branch.
            switch (groupLabel) {
                case "My Organization’s Searches":
                    this.headerText = viewHolder.itemView.getContext().getString(R.string.my_org_search);
                    break;
                case "My Searches":
                    this.headerText = viewHolder.itemView.getContext().getString(R.string.my_search);
                    break;
                case "Standard Searches":
                    this.headerText = viewHolder.itemView.getContext().getString(R.string.standard_search);
                    break;
                case "My Project's Searches":
                    this.headerText = viewHolder.itemView.getContext().getString(R.string.my_project_search);
                    break;
                default:
                    break;
            }

            HeapInternal.suppress_android_widget_TextView_setText(binding.labelText, this.headerText);
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }

        // The search name is shown untranslated. An empty name hides the value view the same way
        // as the label.
        boolean hasSearchName = this.filter.getSearchName().length() > 0;
        TextView valueText = binding.valueText;
        if (hasSearchName) {
            HeapInternal.suppress_android_widget_TextView_setText(valueText, this.filter.getSearchName());
            binding.valueText.setVisibility(View.VISIBLE);
        } else {
            valueText.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LabelValueBinding binding = LabelValueBinding.bindSavedSearch(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header_item_dss, viewGroup,  false));
        // The container is made visible each time a holder is created, whatever visibility the
        // layout file sets.
        binding.containerLayout.setVisibility(View.VISIBLE);
        return new SavedSearchHeaderAdapter.HeaderViewHolder(binding);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final LabelValueBinding binding;

        public HeaderViewHolder(LabelValueBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
