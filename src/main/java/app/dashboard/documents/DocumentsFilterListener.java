/*
 * Callback contract for a documents filter list. It reports an item being changed, clicked or
 * removed, a select-all toggle, and a new value entered for an item, each passing the affected
 * list item.
 */
package app.dashboard.documents;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem;

public interface DocumentsFilterListener {
    void onFilterItemChanged(DocumentsFilterAdapterListItem documentsFilterAdapterListItem);

    void onFilterItemClicked(DocumentsFilterAdapterListItem documentsFilterAdapterListItem);

    void onFilterItemRemoved(DocumentsFilterAdapterListItem documentsFilterAdapterListItem);

    void onSelectAllChanged(boolean z);

    void onFilterValueChanged(DocumentsFilterAdapterListItem documentsFilterAdapterListItem, String str);
}
