/*
 * Emits exactly one pair per collection, tagged 1, built from two sequential calls: one fetch of
 * the section's attachments and one read of the activity attachment response. With both present,
 * the repository merges them. With only the section, the section is mapped alone. Without the
 * section, the data is null even when a response exists.
 */
package app.domain.itp

import app.itp.attachments.AttachmentsPageDto
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Attachment-list flow that fetches the section attachments and emits the result, tagged 1. */
internal class ServerAttachmentListFlow(
    private val repository: ItpTask,
    private val itemId: String,
    private val stageId: String,
    private val sectionId: String,
    private val forceRefresh: Boolean,
) : Flow<Pair<CoroutineResult<AttachmentsPageDto?>, Int>> {
    private suspend fun collectInto(
        collector: FlowCollector<Pair<CoroutineResult<AttachmentsPageDto?>, Int>>,
    ) {
        val coroutineResult = runCatching {
            // If this fetch throws, the second call is skipped and the failure is emitted.
            val itpSection = repository.remoteDataSource.fetchActivityAttachments(
                project = itemId,
                itpId = stageId,
                activityId = sectionId,
            )
            val activityAttachmentResponse = repository.remoteDataSource.getActivityAttachmentResponse(
                    itpId = stageId,
                    activityId = sectionId,
                )
            if (itpSection != null) {
                if (activityAttachmentResponse != null) {
                    repository.merge(itpSection, activityAttachmentResponse)
                } else {
                    repository.mapPage(itpSection)
                }
            } else {
                null
            }
        }
        // On failure the data is null and the success flag is false; on success the exception is
        // null.
        val isFailure = coroutineResult.isFailure
        collector.emit(
            Pair(
                CoroutineResult(
                    coroutineResult.exceptionOrNull(),
                    if (isFailure) null else coroutineResult.getOrNull(),
                    !isFailure,
                ),
                1,
            )
        )
    }

    /** Collects service-backed attachment data for the selected ITP activity/section. */
    override suspend fun collect(
        collector: FlowCollector<Pair<CoroutineResult<AttachmentsPageDto?>, Int>>,
    ) {
        collectInto(collector)
    }
}
