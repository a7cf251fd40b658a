/*
 * Builds the set of recent drawings for the current project. It merges recent documents from Realm
 * with documents whose ids are queued in DocumentTask, folds them into the caller's selected
 * items, and sorts the result. Each Realm read runs in its own transaction on a fresh default
 * instance, and that instance is closed afterwards. It returns null when neither Realm read yields
 * any document.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.repository.DailyReportRealmTask
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.utils.queue.DownloadStatus
import app.documents.recent.RecentDocumentsTransaction
import app.documents.task.DocumentTask
import app.offline.DocumentQueries
import document.dto.DocumentDto
import documents.mapping.DocumentResponseMapper
import io.realm.Realm
import kotlin.jvm.internal.Ref

public class RecentDrawingsDataCoroutine(
    private val task: DrawingTask,
    private val defaultSortType: Int,
    private val selectedItems: HashSet<DocumentDto>?
) {

    suspend operator fun invoke(): MutableSet<DocumentDto>? {
        // A missing project falls back to an empty project id instead of ending the call.
        val projectId = task.projectSession.getCurrentProject()?.projectId.orEmpty()
        val fileParmMap = task.getFilterParams()

        // The stored filter's sort type wins, and defaultSortType is used only when none is saved.
        val sortType = task.filterRepository.getFilterValues().sortType ?: defaultSortType

        val realm = Realm.getDefaultInstance()
        val recentDocumentsResult = Ref.ObjectRef<List<DocumentResponse>?>()
        val documentsFromDb = try {
            realm.executeTransaction(
                RecentDocumentsTransaction(task.documentRepository, fileParmMap, projectId, recentDocumentsResult)
            )
            recentDocumentsResult.element
        } finally {
            realm.refreshAndClose()
        }
        // The result is copied into an ArrayList so queued documents can be appended without
        // changing the list the transaction produced.
        var recentDocumentsFromDb = documentsFromDb?.let { ArrayList(it) }

        val pendingDocumentIds = DocumentTask.pendingDocumentIds.toHashSet()
        // When no ids are pending, the second Realm query is skipped entirely.
        val queuedDocuments = if (pendingDocumentIds.isEmpty()) {
            null
        } else {
            val queuedResult = Ref.ObjectRef<Any?>()
            val queueRealm = Realm.getDefaultInstance()
            try {
                val idArray = arrayOfNulls<String>(pendingDocumentIds.size)
                queueRealm.executeTransaction(
                    DailyReportRealmTask(queuedResult, projectId, pendingDocumentIds, idArray, 3)
                )
                queuedResult.element as List<DocumentResponse>?
            } finally {
                queueRealm.refreshAndClose()
            }
        }

        when {
            // Queued documents are appended to the recent ones. When there are no recent
            // documents, the queued list stands alone. When both are null, the list stays null.
            recentDocumentsFromDb != null -> {
                queuedDocuments?.let { recentDocumentsFromDb.addAll(it) }
            }
            queuedDocuments != null -> {
                recentDocumentsFromDb = ArrayList(queuedDocuments)
            }
        }

        val recentDocuments = if (recentDocumentsFromDb.isNullOrEmpty())
            null
        else {
            val response = DocumentsListResponse()
            // A null selectedItems leaves response.documents null. The method then returns an
            // empty set rather than null, even if Realm returned documents.
            response.documents = selectedItems?.toMutableSet()?.also { set ->
                set.removeAll { document ->
                    document.syncedToServer == DocSyncStatus.OldCopyOfSupersede.dbVal
                }
                set.removeAll { document ->
                    document.syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal
                }
                // Any selected item sharing a trackingId or documentId with a Realm document is
                // replaced by that document's mapped form. For example, a selected item with
                // trackingId T is dropped when a Realm row also has T, and the row's mapped DTO is
                // added instead.
                recentDocumentsFromDb.forEach { document ->
                    set.removeAll { item -> item.trackingId == document.trackingId }
                    set.removeAll { item -> item.documentId == document.documentId }
                    set.add(task.documentMapper.toDomainDocument(document))
                }
            }?.map { document ->
                DocumentResponseMapper.toDocumentResponse(
                    DownloadStatus.NOT_DOWNLOADED.ordinal,
                    document
                )
            }
            response.documents?.size
            // Sorting runs on the DocumentResponse list inside the response, so the DTOs are first
            // converted with the NOT_DOWNLOADED status.
            DocumentQueries.sortDocuments(sortType, response, projectId)

            val documentResponses = response.documents

            // After sorting, the responses are mapped back to DTOs. toMutableSet keeps the sorted
            // order.
            val domainDocuments = documentResponses?.map { document ->
                task.documentMapper.toDomainDocument(document)
            } ?: emptyList()
            domainDocuments.size
            domainDocuments.toMutableSet()
        }

        return recentDocuments
    }
}
