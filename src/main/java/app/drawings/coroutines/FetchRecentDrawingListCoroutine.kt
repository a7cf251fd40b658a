/*
 * Lists the documents shown as recent drawings for a project, read from the local Realm database.
 * Without a current set definition it reads offline daily report attachments for the project and
 * scope level; with one it reads that set's documents through the repository. Both paths filter by
 * the same three sync statuses, close their Realm instance in finally, and wrap any failure in
 * DbException before the list is wrapped and mapped.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.utils.exceptions.DbException
import document.dto.DocumentsListDto
import drawings.repository.DrawingsRepository
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import app.callbacks.AppUtils
import app.offline.DocumentQueries
import java.util.Collections

class FetchRecentDrawingListCoroutine(
    private val drawingTask: DrawingTask,
    private val projectId: String,
    private val scopeLevelId: String,
) : suspend (CoroutineScope) -> DocumentsListDto {

    override suspend fun invoke(coroutineScope: CoroutineScope): DocumentsListDto {
        val repo = drawingTask.documentRepository
        val currentSet = DocumentQueries.findCurrentSet(projectId)
        // Documents in any of these three sync states are the ones matched by either query.
        val docStatusMap: List<String> = AppUtils.asListOrEmpty(*arrayOf(DocSyncStatus.DataSyncToServer.dbVal,
            DocSyncStatus.SupersedeOfflineCopy.dbVal,
            DocSyncStatus.ServerErrorForSupersede.dbVal))
        val documentList: List<DocumentResponse> =
            if (currentSet?.getCurrentSetDefinition()== null) {
                val realm = Realm.getDefaultInstance()
                // Stays empty until the transaction assigns the result; a failed read throws DbException.
                var documents: List<DocumentResponse> = Collections.emptyList()
                try {
                    realm.executeTransaction { transactionRealm ->
                        documents = DocumentQueries.getOfflineDailyReportAttachments(transactionRealm, docStatusMap, projectId, scopeLevelId)
                    }
                } catch (e: Exception) {
                    throw DbException(e)
                } finally {
                    realm.refreshAndClose()
                }
                documents
            } else{
                var documents: List<DocumentResponse> = emptyList()
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction { transactionRealm ->
                        documents = repo.getCurrentSetDocuments(transactionRealm, currentSet, projectId, docStatusMap)
                    }
                } catch (e: Exception) {
                    throw DbException(e)
                } finally {
                    realm.refreshAndClose()
                }
                documents
            }
        // Either branch's list, even when empty, is wrapped into a response before mapping.
        val response: DocumentsListResponse = DrawingsRepository.wrapDocumentsList(documentList)
        return drawingTask.documentMapper.toDomainDocumentsList(response)
    }
}
