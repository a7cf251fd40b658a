package app.itp.attachments

import java.util.Date

/**
 * Attachment Class
 *
 */
data class ItpActivityAttachmentItemDto( val activityId:String? = "",
                          val attachmentId: String? = "",
                          var attachmentStatus: String? = "",
                          var attachmentType: String? = "",
                          var category: String? = "",
                          var contentType: String? = "",
                          var createdAt: Date? = null,
                          var fileName: String? = "",
                          var thumbnailLink: String? = "",
                          var size: Long? = null,
                          val projectId: String? = null,
                          var fileLink: String? = "",
                          var comments: String? = "",
                          var documentId: String? = "",
                          var status: Int = 1,
                          var documentUrl: String? = "")
