/*
 * Maps the current project's stored mail-attachment filter to a DTO; unlike FilterFromDbFetchTask
 * it leaves a missing sort type unset.
 */
package app.documents.metadata

import app.offline.DocumentQueries
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto

internal class MailSortFilterFetchTask(private val task: DocumentMetaDataTask) {
  suspend fun fetch(): DocumentFilterValuesListDto? {
    val context = task.projectSession.getCurrentProjectCoroutine()
    val projectId: String = context?.projectId ?: ""
    return task.mapMailAttachmentFilter(DocumentQueries.getMailAttachmentFilterOrDefault(projectId))
  }
}
