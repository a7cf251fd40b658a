/*
 * Filters the adapter's full reviewer list by checking whether each reviewer's display label
 * contains the query, ignoring case. performFiltering builds the match list from allReviewers.
 * publishResults then replaces the adapter's filtered list, redraws every row, and reports the
 * query and the match count through the adapter's search callback.
 */
package app.itp.ui;

import android.widget.Filter;

import com.oracle.aconex.data.itp.itpModels.ItpReviewer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReviewerFilter extends Filter {
    public final ReviewerAdapter2 adapter;

    public ReviewerFilter(ReviewerAdapter2 adapter2) {
        this.adapter = adapter2;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        ArrayList<ItpReviewer> filtered = new ArrayList<>();
        String valueOf = String.valueOf(charSequence);
        // An empty query yields no matches at all, not every reviewer.
        if (valueOf.length() == 0) {
            filtered.clear();
        } else {
            Iterator it = ((ArrayList) this.adapter.allReviewers).iterator();
            while (it.hasNext()) {
                ItpReviewer itpReviewer = (ItpReviewer) it.next();
                kotlin.Pair<String, String> displayLabel = this.adapter.getDisplayLabel(itpReviewer);
                // Name and suffix are joined with no separator. For example, ("Ann Lee", "Acme")
                // is searched as "ann leeacme", so "leeacme" matches but "lee - acme" does not.
                String p2 = displayLabel.getFirst() + displayLabel.getSecond();
                if (p2 == null) {
                    p2 = "";
                }
                // Both sides are lower-cased before the substring test, which is what makes the
                // match ignore case.
                boolean v = kotlin.text.StringsKt.contains(p2.toLowerCase(), valueOf.toLowerCase(), false);
                if (v) {
                    filtered.add(itpReviewer);
                }
            }
        }
        filterResults.values = filtered;
        filterResults.count = filtered.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        this.adapter.filteredReviewers = (ArrayList) filterResults.values;
        // All rows are redrawn because the whole list was replaced, not edited.
        this.adapter.notifyDataSetChanged();
        this.adapter.onSearchResult.invoke(String.valueOf(charSequence), Integer.valueOf(((ArrayList) this.adapter.filteredReviewers).size()));
    }
}
