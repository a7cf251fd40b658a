package drawings.repository

import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.CurrentSet
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

/**
 * Leaves the current-set document query outcome for projectId in result.
 */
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
            0 -> {
                val downloaded = DocumentQueries.buildDocumentQuery(currentSet.currentSetDefinition, projectId, null)
                downloaded.b()
                downloaded.E("lastAccessedTime", -1L)
                downloaded.H("lastAccessedTime", Sort.DESCENDING)
                downloaded.t("syncedToServer", syncedIds.toTypedArray())
                downloaded.A(10L)
                downloaded.i()
                val documents = downloaded.o()
                // Raw results are stored first, then replaced by the value from transactionRealm.
                // If that call throws, the raw results remain.
                result.element = documents
                result.element = transactionRealm.w(documents)
            }
            else -> {
                // Both branches make the same calls with the same arguments; only the order of the
                // syncedToServer and sort steps differs.
                val localDrawings = DocumentQueries.buildDocumentQuery(currentSet.currentSetDefinition, projectId, null)
                localDrawings.b()
                localDrawings.E("lastAccessedTime", -1L)
                localDrawings.t("syncedToServer", syncedIds.toTypedArray())
                localDrawings.H("lastAccessedTime", Sort.DESCENDING)
                localDrawings.A(10L)
                localDrawings.i()
                val drawings = localDrawings.o()
                result.element = drawings
                result.element = transactionRealm.w(drawings)
            }
        }
    }


}
