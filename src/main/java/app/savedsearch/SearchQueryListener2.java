/*
 * Opens DSSDetailActivity with the submitted query when the search view submits, and ignores text
 * changes while typing.
 */
package app.savedsearch;

import android.content.Intent;
import android.widget.SearchView;

import com.oracle.aconex.dashboard.documents.saved_search.DSSDetailActivity;
import com.oracle.aconex.dashboard.documents.saved_search.DocumentsSavedSearchActivity;

public final class SearchQueryListener2 implements SearchView.OnQueryTextListener {

    public final DocumentsSavedSearchActivity activity;

    public SearchQueryListener2(DocumentsSavedSearchActivity  activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Intent intent = new Intent(this.activity, DSSDetailActivity.class);
        // String.valueOf turns a null query into the text "null" instead of leaving the extra
        // null.
        intent.putExtra("dss_search_query_key", String.valueOf(s));
        intent.putExtra("is_from_search_key", true);
        this.activity.startActivity(intent);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Returning true marks each change as handled, so nothing else reacts to typing.
        return true;
    }
}
