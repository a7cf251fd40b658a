/*
 * Filter that fetches suggestion cursors for a suggestions adapter. performFiltering, run by
 * Filter off the UI thread, gets a cursor from the adapter's h(s, text) and records its row count.
 * publishResults passes a new cursor to the adapter's c, and convertResultToString maps a result
 * row through d.
 */
package app.suggest;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {
    public final FilterOwner adapter;

    public SuggestionFilter(FilterOwner adapter) {
        this.adapter = adapter;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        return ((SuggestionsCursorAdapter) adapter).d((Cursor) resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        SuggestionsCursorAdapter adapter = (SuggestionsCursorAdapter) this.adapter;
        // A null constraint, such as cleared text, is queried as an empty prefix.
        String prefixString = constraint == null ? "" : constraint.toString();
        Cursor cursor = null;
        View anchor = adapter.r;
        // Queries run only while the anchor view r and its window are visible; otherwise the
        // result is empty with count 0.
        if (anchor.getVisibility() == View.VISIBLE && anchor.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.h(adapter.s, prefixString);
                if (cursor != null) {
                    // The count itself is not needed here
                    cursor.getCount();
                }
            } catch (RuntimeException ignored) {
                // A RuntimeException from the query is treated as no results rather than passed
                // on.
                cursor = null;
            }
        }

        final FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Only a non-null cursor that differs from the current one reaches c, so the same cursor
        // is never passed again.
        Cursor oldCursor = ((CursorAdapterBase) adapter).cursor;

        // If there is no cursor returned, exit
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionsCursorAdapter) adapter).c((Cursor) results.values);
        }
    }

    /**
     * Marker type only. The filter casts its owner to both SuggestionsCursorAdapter and CursorAdapterBase, so an owner
     * must be both.
     */
    public interface FilterOwner {
    }
}
