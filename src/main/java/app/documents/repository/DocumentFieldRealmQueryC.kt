/*
 * Runs inside a Realm transaction to fetch the first DocumentResponse whose looked-up field equals
 * value, case-sensitively, and stores the outcome in the caller's Ref holder.
 */
package app.documents.repository

import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class DocumentFieldRealmQueryC(
    private val result: Ref.ObjectRef<Any?>,
    private val realm: Realm,
    private val value: String
) : Realm.Transaction {
    override fun execute(transactionRealm: Realm) {
        val query = transactionRealm.where(DocumentResponse::class.java)
        val tableName = DocumentQueries.TableLookup.findTableName(realm, DocumentResponse::class.java) ?: ""
        query.equalTo(tableName, value, Case.SENSITIVE)
        val first = query.findFirst()
        // Without a match the holder ends up null; otherwise it gets a copy detached from Realm
        // that can be read after the transaction.
        result.element = first
        if (first != null) {
            result.element = transactionRealm.copyFromRealm(first)
        }
    }
}
