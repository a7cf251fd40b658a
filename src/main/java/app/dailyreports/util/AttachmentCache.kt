package app.dailyreports.util

import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto

/**
 * Daily report attachments kept in memory per item (or report) id while a report is edited, for
 * the whole process.
 */
class AttachmentCache {

    companion object {
        @JvmField
        val attachments = HashMap<String, MutableSet<DRAttachmentsDto>>()

        /** A copy of the attachments under key; empty when there are none. */
        @JvmStatic
        fun getAttachments(key: String): ArrayList<DRAttachmentsDto> =
            ArrayList(attachments[key] ?: emptySet())

        /** The attachments of every key. */
        @JvmStatic
        fun getAllAttachments(): List<DRAttachmentsDto> = attachments.values.flatten()

        /** Replaces the attachments under key; null leaves an empty set. */
        @JvmStatic
        fun setAttachments(key: String, list: List<DRAttachmentsDto>?) {
            attachments[key] = LinkedHashSet(list ?: emptyList())
        }

        /**
         * Replaces the attachments under key, keeping those added since the report was last saved (not saved,
         * awaiting sync) that the list lacks.
         */
        @JvmStatic
        fun replaceAttachments(key: String, list: List<DRAttachmentsDto>?) {
            val pending = attachments[key].orEmpty().filter(AwaitingSyncAttachmentFilter)
            setAttachments(key, list)
            pending.filter { findAttachment(key, it.attachmentId) == null }.forEach { addAttachment(it, key) }
        }

        /** Adds the attachment under key, in place of one with the same attachment id. */
        @JvmStatic
        fun addAttachment(attachment: DRAttachmentsDto, key: String) {
            val set = attachments.getOrPut(key) { LinkedHashSet() }
            set.removeAll { it.attachmentId == attachment.attachmentId }
            set.add(attachment)
        }

        @JvmStatic
        fun findAttachment(key: String, attachmentId: String?): DRAttachmentsDto? =
            attachments[key]?.firstOrNull { it.attachmentId == attachmentId }

        @JvmStatic
        fun removeAttachment(key: String, attachmentId: String?) {
            attachments[key]?.removeAll { it.attachmentId == attachmentId }
        }

        @JvmStatic
        fun removeAttachments(key: String) {
            attachments.remove(key)
        }
    }
}
