/*
 * Feeds SearchView text into the filter fragment's filterByQuery, lowercased with the default
 * locale, both on every edit and on submit. Both handlers run the same steps and return true,
 * which tells SearchView the event is handled.
 */
package app.document.filter;

import androidx.appcompat.widget.SearchView;

import java.util.Locale;

import com.oracle.aconex.document.filterAndSort.DocumentsMultiSelectFilterFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final DocumentsMultiSelectFilterFragment filter;

    public SearchQueryListener(DocumentsMultiSelectFilterFragment documentsMultiSelectFilterFragment) {
        this.filter = documentsMultiSelectFilterFragment;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        String lowerLocaleQueryString = query == null ? null : query.toLowerCase(Locale.getDefault());
        // String.valueOf turns a null query into the text "null", so filterByQuery never receives
        // null. For example, "Pump" arrives as "pump".
        lowerLocaleQueryString = String.valueOf(lowerLocaleQueryString);
        this.filter.filterByQuery(lowerLocaleQueryString);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        String lowerLocaleQueryString = query == null ? null : query.toLowerCase(Locale.getDefault());
        lowerLocaleQueryString = String.valueOf(lowerLocaleQueryString);
        this.filter.filterByQuery(lowerLocaleQueryString);
        return true;
    }
}
