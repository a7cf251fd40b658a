package app.itp.attachments

import java.util.Date

/**
 * One attachment of an ITP activity as the screens show it: a stored attachment or one picked on
 * the device and not yet uploaded. [status] is its sync status (see SyncStatus).
 */
class AttachmentItemDto(
    @JvmField var activityId: String? = "",
    @JvmField var attachmentId: String? = "",
    @JvmField var attachmentStatus: String? = "",
    @JvmField var attachmentType: String? = "",
    @JvmField var category: String? = "",
    @JvmField var contentType: String? = "",
    @JvmField var createdAt: Date? = null,
    @JvmField var fileName: String? = "",
    @JvmField var thumbnailLink: String? = "",
    @JvmField var size: Long? = null,
    @JvmField var projectId: String? = null,
    @JvmField var fileLink: String? = "",
    @JvmField var comments: String? = "",
    @JvmField var documentId: String? = "",
    activityAttachmentStatus: Int = 1,
    @JvmField var documentUrl: String? = ""
) {
    /** The sync status (see SyncStatus); given to the constructor as activityAttachmentStatus. */
    @JvmField
    var status: Int = activityAttachmentStatus
}
