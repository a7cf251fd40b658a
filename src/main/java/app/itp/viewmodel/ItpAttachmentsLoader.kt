/*
 * Loads the attachments of one ITP for the current project and stores them on the view model,
 * sorted oldest first by creation time.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment

import kotlin.comparisons.compareValues

class ItpAttachmentsLoader(
    private val viewModel: ItpAttachmentViewModel,
    private val itpId: String
) {
    suspend fun load() {
        val project = viewModel.projectProvider.getCurrentProject()
        val projectId = project?.projectId ?: ""
        // A null fetch result leaves attachments null rather than empty.
        viewModel.attachments = viewModel.itpRepository.fetchAttachments(projectId, itpId)
            ?.sortedWith(ByCreatedAtComparator)?.toList()
    }

    private object ByCreatedAtComparator : Comparator<ItpActivityAttachment> {
        override fun compare(
            attachmentFirst: ItpActivityAttachment,
            attachmentSecond: ItpActivityAttachment
        ): Int {
            // compareValues puts null creation times before any value. Because sortedWith is
            // stable, equal times keep their fetched order.
            return compareValues(attachmentFirst.createdAt, attachmentSecond.createdAt)
        }
    }
}
