/*
 * A single callback passing the chosen sort item and its list position.
 */
package app.dashboard.documents;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem;

public interface SortListener {
    void onSortSelected(DocumentsSortAdapterListItem item, int position);
}
