package repository

import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that puts detached copies of the project's stored entries whose [typeField]
 * flag is set ("isDocument" for documents) in [result]. [kind] is the lookup number the caller
 * passes; this transaction has the one lookup.
 */
class LocalDocumentsQuery(
    val result: Ref.ObjectRef<List<DocumentResponse>>,
    val projectId: String,
    val typeField: String,
    val kind: Int
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val stored = realm.where(DocumentResponse::class.java)
            .equalTo("projectId", projectId, Case.SENSITIVE)
            .equalTo(typeField, true)
            .findAll()
        // Copies stay readable after the transaction ends and the realm closes.
        result.element = realm.copyFromRealm(stored)
    }
}
