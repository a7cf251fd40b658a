/*
 * Reads the current project's stored filter from DocumentQueries and maps it to a DTO, using the
 * mail-attachment filter when isMail is set and the drawings filter otherwise.
 */
package app.documents.metadata

import app.offline.DocumentQueries
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto

internal class FilterFromDbFetchTask(
  private val task: DocumentMetaDataTask,
  private val isMail: Boolean
) {
  suspend fun fetch(): DocumentFilterValuesListDto? {
    val context = task.projectSession.getCurrentProjectCoroutine()
    val projectId: String = context?.projectId ?: ""

    return if (isMail) {
      val filter = DocumentQueries.getMailAttachmentFilterOrDefault(projectId)
      // A stored mail filter without a sort type is given sort type 3 before mapping; an existing
      // sort type is left unchanged.
      filter?.takeIf { it.sortType == null }?.apply { sortType = 3 }
      task.mapMailAttachmentFilter(filter)
    } else {
      task.mapDrawingsFilter(DocumentQueries.findDrawingsFilter(projectId))
    }
  }
}
