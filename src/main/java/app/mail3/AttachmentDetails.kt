package app.mail3

/**
 * The attachment shown by the attachment detail screen, filled field by field from the screen's
 * Navigate and Result arguments.
 */
class AttachmentDetails {
    var downloadUrl: String? = null
    var fileType: String? = null
    var attachmentId: String? = null
    var attachmentSource: String? = null
    var primaryKey: String? = null
    var localFilePath: String? = null
    var documentId: String = ""
    var fileSize: Long? = null
    var syncStatus: String? = null
    var fileName: String = ""
    var originalFileName: String = ""
    var displayName: String = ""
    var isInfected: Boolean = false
    var isDoc: Boolean = false
}
