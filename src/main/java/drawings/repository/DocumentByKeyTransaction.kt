/*
 * Realm transaction that stores in result an unmanaged copy of the first DocumentResponse matching
 * key on the field name returned by the table lookup, or null if no record matches.
 */
package drawings.repository

import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class DocumentByKeyTransaction(
    private val result: Ref.ObjectRef<Any?>,
    private val realm: Realm,
    private val key: String
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        val documentResponseQuery = transactionRealm.where(DocumentResponse::class.java)
        var keyFieldName = DocumentQueries.TableLookup.findTableName(realm, DocumentResponse::class.java)
        if (keyFieldName == null)
            keyFieldName = ""
        // Case.SENSITIVE means that keys differing only in letter case do not match.
        documentResponseQuery.equalTo(keyFieldName, key, Case.SENSITIVE)
        val existingDocument = documentResponseQuery.findFirst()
        result.element = existingDocument
        result.element = existingDocument?.let { transactionRealm.copyFromRealm(existingDocument) }
    }
}
