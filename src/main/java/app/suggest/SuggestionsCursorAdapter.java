package app.suggest;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

/**
 * Shows the search suggestions of a searchable's content provider under the view r; the
 * SuggestionFilter queries them and hands the cursor back.
 */
public abstract class SuggestionsCursorAdapter extends CursorLayoutAdapter implements SuggestionFilter.FilterOwner {
    /** The view the suggestion list belongs to. */
    public final View r;
    /** Where the suggestions come from. */
    public final SearchableInfo s;

    public SuggestionsCursorAdapter(Context context, int layout, View r, SearchableInfo s) {
        super(context, layout);
        this.r = r;
        this.s = s;
    }

    /**
     * Asks the searchable's suggestion provider for the rows of the query; null when it names no
     * provider.
     */
    public final Cursor h(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority()).query("").fragment("");
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            uri.appendPath(query);
        }
        return context.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }

    /**
     * Shows the new cursor and closes the one it replaces.
     */
    public final void c(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        if (old != null && old != newCursor) {
            old.close();
        }
        if (newCursor != null) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }

    /**
     * The text a chosen row puts in the search field: its query column, or null when it has none.
     */
    public final CharSequence d(Cursor row) {
        if (row == null) {
            return null;
        }
        int column = row.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        return column < 0 ? null : row.getString(column);
    }
}
