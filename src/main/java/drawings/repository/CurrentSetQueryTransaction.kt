/*
 * Realm transaction that loads up to ten documents of a current set for a project, newest access
 * first. It keeps only documents whose lastAccessedTime is not -1 and whose syncedToServer value
 * is in syncedIds. The list is written into the shared result reference as an unmanaged copy, so
 * the caller can read it after the transaction closes.
 */
package drawings.repository

import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.CurrentSet
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

class CurrentSetQueryTransaction(
    private val store: DrawingsRepository,
    private val currentSet: CurrentSet,
    private val projectId: String,
    private val syncedIds: List<String>,
    private val result: Ref.ObjectRef<Any?>,
    private val queryId: Int
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        when (queryId) {
            // Both branches build the same filter, sort and limit of ten; only the order of the
            // sort and in calls differs.
            0 -> {
                val downloaded = DocumentQueries.buildDocumentQuery(currentSet.currentSetDefinition, projectId, null)
                downloaded.beginGroup()
                downloaded.notEqualTo("lastAccessedTime", -1L)
                downloaded.sort("lastAccessedTime", Sort.DESCENDING)
                downloaded.`in`("syncedToServer", syncedIds.toTypedArray())
                downloaded.limit(10L)
                downloaded.endGroup()
                val documents = downloaded.findAll()
                result.element = documents
                // copyFromRealm replaces the managed results with detached objects that stay
                // readable outside this transaction.
                result.element = transactionRealm.copyFromRealm(documents)
            }
            else -> {
                val localDrawings = DocumentQueries.buildDocumentQuery(currentSet.currentSetDefinition, projectId, null)
                localDrawings.beginGroup()
                localDrawings.notEqualTo("lastAccessedTime", -1L)
                localDrawings.`in`("syncedToServer", syncedIds.toTypedArray())
                localDrawings.sort("lastAccessedTime", Sort.DESCENDING)
                localDrawings.limit(10L)
                localDrawings.endGroup()
                val drawings = localDrawings.findAll()
                result.element = drawings
                result.element = transactionRealm.copyFromRealm(drawings)
            }
        }
    }


}
