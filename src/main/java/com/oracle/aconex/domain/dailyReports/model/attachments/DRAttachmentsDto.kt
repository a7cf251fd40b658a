/*
 * Describes one daily-report attachment and builds new local ones. getNewInstance fills a fresh
 * object from a file path: it assigns a random lowercase id, takes the file's last path segment as
 * the filename, points filePath, fileLink and previewLink at the same local path, and marks the
 * attachment as awaiting sync in the photo-added state. The category string drives the image,
 * video and media checks, and those checks feed the default download status. Equality and hashing
 * are keyed so that any two objects that are equal also share a hash.
 */
package com.oracle.aconex.domain.dailyReports.model.attachments

import app.base.MediaDrmProvider
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import java.io.File
import java.util.Date

class DRAttachmentsDto {
    companion object {
        const val ATTACHMENT_CATEGORY_IMAGE = "image"
        const val ATTACHMENT_CATEGORY_DRAWING = "drawing"
        const val ATTACHMENT_CATEGORY_DOCUMENT = "document"
        const val ATTACHMENT_CATEGORY_VIDEO = "video"

        fun getNewInstance(
            checklistId: String?,
            filePath: String,
            createdBy: DRCreatedByDto?,
            createdOffset: Int = 0,
            documentId: String? = "",
            userProvidedFileName: String? = "",
            category: String?,
            documentAttachmentUIID : String? = null,
            comments:String? = null,
            downloadStatus : Int = AttachmentDownLoadStatus.SYNCED.status
        ): DRAttachmentsDto {
            // File is used only to read the name, which involves no disk access, so the path is
            // not checked for existence.
            val file = File(filePath)
            val attachmentsDto = DRAttachmentsDto()
            attachmentsDto.checklistId = checklistId
            attachmentsDto.attachmentId = CommonUtils.getRandomUUIDInLowerCase()
            attachmentsDto.category = category
            // createdOffset is added as milliseconds before Date wraps the value, so an offset of
            // 1500 places createdAt 1.5 seconds after the current time, and the default of 0 keeps
            // the current time.
            attachmentsDto.createdAt = Date(MediaDrmProvider.currentTimeMillis() + createdOffset)
            attachmentsDto.createdBy = createdBy
            attachmentsDto.filename = file.name
            attachmentsDto.filePath = filePath
            // The link fields start as the local path, so code reading fileLink or previewLink on
            // a new attachment gets the local file.
            attachmentsDto.fileLink = filePath
            attachmentsDto.previewLink = filePath
            attachmentsDto.syncStatus = SyncStatus.AWAITING_SYNC
            attachmentsDto.photoSyncStatus = PhotoSyncStatus.PHOTO_ADDED.status
            attachmentsDto.documentId = documentId
            attachmentsDto.userProvidedFileName = userProvidedFileName
            attachmentsDto.documentAttachmentUIID = documentAttachmentUIID
            attachmentsDto.comments = comments
            attachmentsDto.previewLink = filePath
            attachmentsDto.attachmentDownLoadStatus = downloadStatus
            return attachmentsDto
        }
    }

    var checklistId: String? = null
    var attachmentId: String? = null
    var createdAt: Date? = null
    var createdBy: DRCreatedByDto? = null
    var filePath: String? = null
    var fileLink: String? = null
    var previewLink: String? = null
    var filename: String? = null
    var category: String? = null
    var size: String? = null
    var isSaved : Boolean = false
    var isDeleted: Boolean = false
    var previewImagePath: String? = null
    var selfLink: String? = null
    var syncStatus: SyncStatus = SyncStatus.SYNCED
    var avScanStatusCode: Int = -1
    var photoSyncStatus: Int = PhotoSyncStatus.SYNCED.status
    var documentId: String? = null
    var userProvidedFileName: String? = null
    var documentAttachmentUIID: String? = null
    var comments: String? = null
    var downloadProgress :Int = 0
    var downloadedTime :Date? = null
    var documentAttachmentComments: String? = null
    var attachmentDownloadProgress :Int = 0
    /**
     * This runs during construction, when category is still null and photoSyncStatus holds its
     * default. Every instance therefore starts at IN_VALID_TO_DOWNLOAD until this field is set, as
     * getNewInstance does.
     */
    var attachmentDownLoadStatus: Int = getDefaultDownloadStatus()

    /**
     * An image, any non-video, or a photo state other than synced is not downloadable. Only a
     * synced video reaches ATTACHMENT_TO_BE_DOWNLOADED; for example, category "video" with a
     * synced status takes the else branch.
     */
    private fun getDefaultDownloadStatus(): Int = let {
            if (isImageAttachment() || !isVideoAttachment() || photoSyncStatus != SyncStatus.SYNCED.status) {
                AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
            } else {
                AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
            }
        }

    /**
     * Two attachments match only when filePath, selfLink and attachmentId all agree, nulls
     * included. So two unsaved copies with null links are compared by path and id.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DRAttachmentsDto) return false
        return (this.filePath == other.filePath && this.selfLink == other.selfLink && this.attachmentId == other.attachmentId)
    }

    /**
     * The hash uses only the id. Since equals requires equal ids, equal objects always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        return attachmentId?.hashCode() ?: 0
    }

    fun isImageAttachment(): Boolean {
        return category.equals(ATTACHMENT_CATEGORY_IMAGE, true)
    }

    /**
     * Category is compared case-insensitively against a literal "Video", so "video" and "VIDEO"
     * both count. A null category is neither an image nor a video.
     */
    fun isMediaAttachment(): Boolean {
        return category.equals(ATTACHMENT_CATEGORY_IMAGE, true)
                || category.equals("Video", true)
    }

    fun isVideoAttachment(): Boolean {
        return category.equals("Video", true)
    }
}
