/*
 * Sets the file attachment upload request's sync status, then inserts or updates it through the
 * constructor's realm, not invoke's argument.
 */
package app.itp

import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest
import io.realm.Realm

class FileAttachmentUploadSaver(
    private val request: ItpFileAttachmentUploadRequest,
    private val syncStatus: Int,
    private val realm: Realm
) : (Realm) -> Unit {

    override fun invoke(transactionRealm: Realm) {
        request.syncStatus = syncStatus
        realm.copyToRealmOrUpdate(request)
    }
}
