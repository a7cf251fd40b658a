/*
 * Filter that matches the adapter's full item list against a search text, ignoring case, and hands
 * the matches back to the adapter. Under the Android Filter contract, performFiltering runs off
 * the UI thread and publishResults runs on it. After publishing, the adapter redraws and its
 * onFilterChanged callback gets the query and the match count.
 */
package app.issues.ui;

import android.widget.Filter;
import mail.ui.SelectableItem;

import java.util.ArrayList;

public final class SearchFilter extends Filter {
    public final SearchableIssueAdapter adapter;

    public SearchFilter(SearchableIssueAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Builds a new list here; publishResults replaces the adapter's list with it. The adapter then
     * reads that list directly for count and rows.
     */
    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        SearchableIssueAdapter searchableIssueAdapter = this.adapter;
        ArrayList<SelectableItem> filteredItems = new ArrayList<>();
        String query = String.valueOf(constraint);
        // An empty query yields no items at all rather than the full list.
        if (query.length() == 0) {
            filteredItems.clear();
        } else {
            for (SelectableItem selectableItem : (ArrayList<SelectableItem>) searchableIssueAdapter.allItems) {
                String displayName = selectableItem.getDisplayName();
                if (displayName == null) {
                    displayName = "";
                }
                // Both sides are lower-cased with the default locale, so for query "ab" the names
                // "Abbott" and "Cab" match but "Bat" does not. A null display name becomes "",
                // which matches no non-empty query.
                if (kotlin.text.StringsKt.contains(displayName.toLowerCase(), query.toLowerCase(), false)) {
                    filteredItems.add(selectableItem);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredItems;
        filterResults.count = filteredItems.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        SearchableIssueAdapter searchableIssueAdapter = this.adapter;
        // The adapter's list is replaced, not merged, so rows now come only from this result.
        searchableIssueAdapter.filteredItems = (ArrayList<SelectableItem>) results.values;
        searchableIssueAdapter.notifyDataSetChanged();
        kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> function2 = searchableIssueAdapter.onFilterChanged;
        String str = String.valueOf(constraint);
        Integer valueOf = Integer.valueOf(searchableIssueAdapter.filteredItems.size());
        function2.invoke(str, valueOf);
    }
}
