/*
 * Sets the document attachment upload request's sync status, then inserts or updates it through
 * the constructor's realm, not invoke's argument.
 */
package app.itp

import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import io.realm.Realm

class DocAttachmentUploadSaver(
    private val request: ItpDocAttachmentUploadRequest,
    private val syncStatus: Int,
    private val realm: Realm
) : (Realm) -> Unit {

    override fun invoke(transactionRealm: Realm) {
        request.syncStatus = syncStatus
        realm.copyToRealmOrUpdate(request)
    }
}
