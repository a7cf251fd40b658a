package repository

import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that puts detached copies of the stored documents whose tracking id is in
 * [trackingIds] in [result]; with a [cutOff] time, only those last opened before it. [kind] is
 * the lookup number the caller passes; this transaction has the one lookup.
 */
class DocumentsByTrackingIdsQuery(
    val cutOff: Long?,
    val trackingIds: ArrayList<String>,
    val result: Ref.ObjectRef<List<DocumentResponse>?>,
    val kind: Int
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val query = realm.where(DocumentResponse::class.java)
            .`in`("trackingId", trackingIds.toTypedArray())
        if (cutOff != null) {
            query.lessThan("lastAccessedTime", cutOff)
        }
        // Copies stay readable after the transaction ends and the realm closes.
        result.element = realm.copyFromRealm(query.findAll())
    }
}
