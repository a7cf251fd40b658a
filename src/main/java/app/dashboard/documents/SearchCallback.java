/*
 * Callbacks for a changed query text and for a field filter being set to a value.
 */
package app.dashboard.documents;

public interface SearchCallback {
    void onFilterApplied(String fieldId, String value);
    void onQueryChanged(String query);
}
