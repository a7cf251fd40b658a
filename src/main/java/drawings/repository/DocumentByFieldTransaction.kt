/*
 * Realm transaction that finds the first DocumentResponse whose looked-up key field equals key,
 * case-sensitively, and stores a detached copy in result, or null when nothing matches.
 */
package drawings.repository

import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class DocumentByFieldTransaction(
    private val result: Ref.ObjectRef<Any?>,
    private val realm: Realm,
    private val key: String
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        val documentResponseQuery = transactionRealm.where(DocumentResponse::class.java)
        // The field name is looked up through the outer realm, not transactionRealm, and a null
        // lookup is replaced by an empty name.
        var keyFieldName = DocumentQueries.TableLookup.findTableName(realm, DocumentResponse::class.java)
        if (keyFieldName == null)
            keyFieldName = ""
        documentResponseQuery.equalTo(keyFieldName, key, Case.SENSITIVE)
        val query = documentResponseQuery.findFirst()
        result.element = query
        result.element = query?.let { transactionRealm.copyFromRealm(query) }
    }
}
