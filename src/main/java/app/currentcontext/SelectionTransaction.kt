package app.currentcontext

import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm

/**
 * Hands [onResult] a detached copy of the first stored document of project [uid] whose sync state
 * is [fileStatus], or null when none is.
 */
class SelectionTransaction(
    private val uid: String,
    private val fileStatus: String,
    private val onResult: (DocumentResponse?) -> Unit
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val document = realm.where(DocumentResponse::class.java)
            .equalTo("projectId", uid, Case.SENSITIVE)
            .equalTo("syncedToServer", fileStatus, Case.SENSITIVE)
            .findFirst()
        onResult(document?.let { realm.copyFromRealm(it) })
    }
}
