/*
 * Holds one attachment's mutable state: its file paths, owner, sync and download status. The
 * AttachmentFactory companion builds a new local attachment with a fresh lowercase uuid, every
 * path set from the given file path, and sync states AWAITING_SYNC and PHOTO_ADDED. Direct
 * construction keeps the SYNCED defaults instead. Equality combines file path, project id and
 * uuid, while hashing uses the uuid alone.
 */
package app.model2

import app.base.MediaDrmProvider
import app.dto.CreatedByDto
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import java.io.File
import java.util.Date

class AttachmentRecord {

    var ownerId: String? = null
    /**
     * Exposed to Java as a plain public field, with no getter or setter.
     */
    @JvmField
    var uuid: String? = null
    var mimeType: String? = null
    var createdAt: Date? = null
    var owner: CreatedByDto? = null
    var originalPath: String? = null
    var thumbnailPath: String? = null
    var fileName: String? = null
    var localPath: String? = null
    var projectId: String? = null
    var remoteUrl: String? = null
    var filePath: String? = null
    var syncStatus: SyncStatus? = SyncStatus.SYNCED
    var photoSyncStatus: Int = PhotoSyncStatus.SYNCED.status
    var isDeleted = false
    var description: String? = null
    var title: String? = null
    var remark: String? = null
    var remoteId: String? = null
    var retryCount = 0
    /** Download progress in percent, carried to and from the stored attachment. */
    var progress: Int = -1
    /**
     * Evaluated once at construction, while mimeType is still null, so the second condition is
     * true and the default is IN_VALID_TO_DOWNLOAD; later changes to mimeType or photoSyncStatus
     * do not recompute it.
     */
    var downloadStatus: Int = when{
            mimeType?.contains("image", true) == true ||
            mimeType?.contains("Video", true) != true ||
            photoSyncStatus != SyncStatus.SYNCED.status ->  AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
            else -> AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
        }

    var thumbnailUrl: String? = null

    var extension : String? = null
    var lastModified : Date? = null

    companion object AttachmentFactory{
        @JvmOverloads
        fun create(ownerId: String, filePath: String, owner: CreatedByDto?,
                   title: String? = "", mimeType: String?, description: String? = "",
                   downloadStatus: Int = AttachmentDownLoadStatus.SYNCED.status,
        ): AttachmentRecord {
            val attachment = AttachmentRecord()
            // Used only to take the last path segment, so /a/b/pic.jpg gives fileName pic.jpg.
            val file = File(filePath)
            attachment.ownerId = ownerId
            attachment.uuid = CommonUtils.getRandomUUIDInLowerCase()
            attachment.mimeType = mimeType
            attachment.createdAt = Date(MediaDrmProvider.currentTimeMillis()+0)
            attachment.owner = owner
            attachment.fileName = file.name
            attachment.filePath = filePath
            attachment.originalPath = filePath
            attachment.localPath = filePath
            attachment.syncStatus = SyncStatus.AWAITING_SYNC
            attachment.photoSyncStatus = PhotoSyncStatus.PHOTO_ADDED.status
            attachment.description = description
            attachment.title = title
            // remoteId starts out equal to the generated uuid.
            attachment.remoteId = attachment.uuid

            attachment.thumbnailPath = null
            attachment.localPath = filePath

            // Overwrites the construction-time default with the caller's value, which is SYNCED
            // when omitted.
            attachment.downloadStatus = downloadStatus
            return attachment
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AttachmentRecord) {
            return false
        }
        return filePath == other.filePath &&
                projectId == other.projectId &&
                uuid == other.uuid
    }

    /**
     * Consistent with equals because equal records share a uuid; a null uuid hashes to 0.
     */
    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
