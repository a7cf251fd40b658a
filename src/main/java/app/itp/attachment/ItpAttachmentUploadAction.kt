/*
 * A Realm transaction callback that saves the upload request with insertOrUpdate on the Realm
 * passed to the constructor.
 */
package app.itp.attachment

import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import io.realm.Realm

class ItpAttachmentUploadAction(
    private val database: Realm,
    private val request: ItpDocAttachmentUploadRequest
) : (Realm) -> Unit {

    /**
     * The Realm argument r is not used; the write goes to database instead.
     */
    override fun invoke(r: Realm) {
        database.insertOrUpdate(request)
    }
}
