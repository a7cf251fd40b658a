package checklistmappers

import app.model2.AttachmentRecord
import com.oracle.aconex.data.inspection.model.attachment.LorleTia

/**
 * Turns a checklist item's attachment into the photo attachment that a queued photo carries.
 */
class AttachmentMapper {

    companion object {
        // The local file, when there is one, is kept alongside the remote link so the photo can
        // be shown before it has synced.
        @JvmStatic
        fun toPhotoAttachment(attachment: AttachmentRecord): LorleTia {
            val photoAttachment = LorleTia()
            photoAttachment.attachmentId = attachment.remoteId
            photoAttachment.filename = attachment.fileName
            photoAttachment.createdAt = attachment.createdAt
            photoAttachment.filePath = attachment.localPath ?: attachment.filePath
            photoAttachment.fileLink = attachment.remoteUrl
            photoAttachment.previewLink = attachment.thumbnailUrl
            photoAttachment.category = LorleTia.ATTACHMENT_CATEGORY_IMAGE
            photoAttachment.syncStatus = attachment.syncStatus?.status ?: photoAttachment.syncStatus
            photoAttachment.photoSyncStatus = attachment.photoSyncStatus
            return photoAttachment
        }
    }
}
