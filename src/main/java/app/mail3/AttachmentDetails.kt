package app.mail3

/**
 * The attachment shown on the detail screen: filled from the screen's arguments (Navigate) and
 * from a finished download or pick (Result), read by the view model's download and open steps.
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
    /** The name received with the arguments, so Open can put fileName back. */
    var originalFileName: String = ""
    var displayName: String = ""
    var isInfected: Boolean = false
    var isDoc: Boolean = false
}
