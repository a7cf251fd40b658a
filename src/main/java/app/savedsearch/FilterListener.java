/*
 * Declares a single callback that receives a SelectedSearchDto when the filter changes.
 */
package app.savedsearch;

public interface FilterListener {

    void onFilterChanged(SelectedSearchDto selectedSearchDto);
}
