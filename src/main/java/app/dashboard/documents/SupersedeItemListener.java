/*
 * Callbacks from a list of supersede items: a checked toggle, edits to note or name text, removal
 * and selection. Each passes the affected item.
 */
package app.dashboard.documents;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem;

public interface SupersedeItemListener {
    void onItemToggled(DocumentsUploadSupersedeListItem item, boolean checked);

    void onItemNoteChanged(DocumentsUploadSupersedeListItem item, String text);

    void onItemRemoved(DocumentsUploadSupersedeListItem item);

    void onItemSelected(DocumentsUploadSupersedeListItem item);

    void onItemRenamed(DocumentsUploadSupersedeListItem item, String text);
}
