/*
 * Asks the presenter's preview cache for a thumbnail file of the attachment's local path, passing
 * a key built from its uuid and the current connectivity, then writes the file's path and that key
 * back onto the attachment.
 */
package app.inspections

import app.model2.AttachmentRecord
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import java.io.File

class DownloadPhotoThumbnailTask(
    private val presenter: InspectionFormBasePresenter<Any>,
    private val attachment: AttachmentRecord
) {
    suspend fun run() {

        // Load the thumbnail file
        val thumbCache: File? = presenter.photoPreviewLoader.cache.getPreviewFileOrDownloadCR(
            attachment.localPath,
            "PhotoAttachmentThumbnail${attachment.uuid}",
            true,
            presenter.networkMonitor.isConnected()
        )

        // A null file leaves filePath null on the attachment, while fileName is still set.
        val filePath = thumbCache?.absolutePath
        attachment.filePath = filePath
        attachment.fileName = "PhotoAttachmentThumbnail${attachment.uuid}"
    }
}
