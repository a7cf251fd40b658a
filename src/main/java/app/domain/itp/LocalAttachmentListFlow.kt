/*
 * Emits exactly one pair per collection: the stored activity attachment response for the item and
 * section, mapped by the repository into a page, paired with the tag 0. Errors thrown while
 * loading or mapping are caught and reported inside the CoroutineResult rather than thrown to the
 * collector.
 */
package app.domain.itp

import app.itp.attachments.AttachmentsPageDto
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Attachment-list flow that emits the stored activity attachments, tagged 0. */
internal class LocalAttachmentListFlow(
    private val repository: ItpTask,
    private val itemId: String,
    private val sectionId: String,
) : Flow<Pair<CoroutineResult<AttachmentsPageDto?>, Int>> {
    private suspend fun collectInto(
        collector: FlowCollector<Pair<CoroutineResult<AttachmentsPageDto?>, Int>>,
    ) {
        // A null response skips mapping and yields a successful result whose data is null.
        val coroutineResult = runCatching {
            repository.remoteDataSource.getActivityAttachmentResponse(itemId, sectionId)
                ?.let(repository::mapPage)
        }
        val isFailure = coroutineResult.isFailure
        // The emit sits outside runCatching, so exceptions raised by the collector still reach the
        // caller.
        collector.emit(
            Pair(
                CoroutineResult(
                    coroutineResult.exceptionOrNull(),
                    if (isFailure) null else coroutineResult.getOrNull(),
                    !isFailure,
                ),
                0,
            )
        )
    }

    /** Emits one attachment result and reports load failure through [CoroutineResult]. */
    override suspend fun collect(
        collector: FlowCollector<Pair<CoroutineResult<AttachmentsPageDto?>, Int>>,
    ) {
        collectInto(collector)
    }
}
