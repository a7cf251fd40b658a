/*
 * Predicate that accepts only attachments that are not yet saved and whose sync status is still
 * awaiting sync.
 */
package app.dailyreports.util

import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto

object AwaitingSyncAttachmentFilter : (DRAttachmentsDto) -> Boolean {
    override fun invoke(attachment: DRAttachmentsDto): Boolean {
        return !attachment.isSaved && attachment.syncStatus == SyncStatus.AWAITING_SYNC
    }
}
