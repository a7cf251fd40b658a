/*
 * Callbacks for confirming a supersede with its item and flags, and for turning upload on or off.
 */
package app.dashboard.documents;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem;

public interface SupersedeListener {
    void onSupersedeConfirmed(long selectAll, String fileName, DocumentsUploadSupersedeListItem dm, Boolean item);

    void onUploadStateChanged(boolean enabled);
}
