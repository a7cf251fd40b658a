/*
 * Lowercases search text with the default locale and passes it to
 * DocumentUploadSelectFragment.Companion.filterByQuery for the owner, for both typed and submitted
 * queries; returning true marks each event as handled.
 */
package app.document.upload;

import androidx.appcompat.widget.SearchView;

import java.util.Locale;

public final class SearchTextListener implements SearchView.OnQueryTextListener {
    public final DocumentUploadSelectFragment owner;

    public SearchTextListener(final DocumentUploadSelectFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextChange(final String filter) {
        // String.valueOf turns a null filter into the text "null", so filterByQuery never receives
        // null.
        String query = String.valueOf(filter != null ? filter.toLowerCase(Locale.getDefault()) : null);
        DocumentUploadSelectFragment.Companion.filterByQuery(owner, query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(final String filter) {
        String query = String.valueOf(filter != null ? filter.toLowerCase(Locale.getDefault()) : null);
        DocumentUploadSelectFragment.Companion.filterByQuery(owner, query);
        return true;
    }
}
