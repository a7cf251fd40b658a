package app.documents.recent

import app.offline.DocumentQueries
import com.oracle.aconex.data.documents.model.DocumentResponse
import drawings.repository.DrawingsRepository
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

/**
 * Leaves in result the project's opened drawings, most recently opened first, that match the
 * filter values. The documents are detached from the realm.
 */
class RecentDocumentsTransaction(
    private val repository: DrawingsRepository,
    private val filters: HashMap<String, Any>,
    private val projectId: String,
    private val result: Ref.ObjectRef<List<DocumentResponse>?>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val opened = realm.where(DocumentResponse::class.java)
            .equalTo("projectId", projectId)
            .equalTo("isDrawing", true)
            .notEqualTo("lastAccessedTime", -1L)
            .sort("lastAccessedTime", Sort.DESCENDING)
            .findAll()
        result.element = DocumentQueries.filterDocuments(realm.copyFromRealm(opened), filters, projectId, true, false)
    }
}
