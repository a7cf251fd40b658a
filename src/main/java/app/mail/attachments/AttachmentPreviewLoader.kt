package app.mail.attachments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.base.SettingsHolder
import app.common.BitmapUtils
import app.common.NetworkMonitor
import app.documents.repository.DocumentsRepository
import app.documents.task.DocumentTask
import app.mail.MailAttachmentTask
import app.mail.fetchPreviewImage
import app.mail.form.TaggedValue
import com.oracle.aconex.R
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto

class AttachmentPreviewLoader(
    private val mailRepository: MailAttachmentTask,
    private val previewStore: SettingsHolder,
    private val documentSource: DocumentTask,
    private val connectivity: NetworkMonitor,
) {

    /**
     * Looks up the attachment's document and decodes its small preview from the
     * local cache, downloading it first when online. Returns null if the document
     * or its preview isn't available.
     */
    fun loadPreviewBitmap(dto: RegisteredDocumentAttachmentDto): Bitmap? {
        val entity = DocumentsRepository.getDocumentByTrackingId(dto.attachmentId)
        val doc = entity?.let { documentSource.documentMapper.toDocumentModel(it) }
            ?: return null

        val online = connectivity.isOnline()
        val previewRepository = previewStore.config.drawingStore
        // A cached preview is used even when online, and the network is tried only when no cached
        // file exists.
        val cached = previewRepository.cache.getFile(previewRepository.toPngFileName(doc.documentId))
        val file = when {
            cached.exists() -> cached
            online -> {
                // Fetches the SMALL preview's metadata, then downloads the file by its links; with
                // no response or no links, file stays null.
                val preview = previewRepository.fetchPreview(
                    previewRepository.buildPreviewUrl(doc.preview, PreviewSize.SMALL, doc.projectId, doc.documentId)
                )
                preview?.links?.let { previewRepository.downloadPreviewFile(it, doc.documentId) }
            }
            else -> null
        }
        // file is null when offline with no cache or when nothing was downloaded, and decodeFile
        // also returns null for an unreadable file.
        return BitmapFactory.decodeFile(file?.absolutePath)
    }

    /**
     * Fetches the preview image of an attachment and wraps either its data
     * or the error of the response.
     */
    suspend fun fetchPreviewImage(
        messageId: String,
        attachmentId: String,
        previewSize: PreviewSize,
        entityType: String,
    ): TaggedValue<String> {
        val online = connectivity.isOnline()
        val response = mailRepository.fetchPreviewImage(
            messageId, attachmentId, previewSize, online, entityType
        )

        // On success a missing body becomes "", so data is non-null exactly when errorMessage and
        // errorCode are null.
        return if (response.isSuccess) {
            TaggedValue(response.data ?: "", null, null)
        } else {
            TaggedValue(null, response.errorMessage, response.errorCode)
        }
    }

    companion object {
        /**
         * Loads a local image file into the given [ImageView], scaling it down to fit
         * the standard issue image width. Out-of-memory errors are silently ignored.
         */
        fun loadScaledImage(imageView: ImageView, imagePath: String) {
            // An OutOfMemoryError at either decode leaves the ImageView showing its previous
            // image.
            try {
                val requiredWidth = imageView.resources.getDimension(R.dimen.issue_image_width).toInt()
                val requiredHeight = imageView.resources.getDimension(R.dimen.issue_image_width).toInt()

                val options = BitmapFactory.Options().apply {
                    // The first pass reads only the image dimensions into options, without
                    // allocating pixels, so inSampleSize can be chosen before the full decode.
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(imagePath, options)
                options.inSampleSize = BitmapUtils.calculateInSampleSize(options, requiredWidth, requiredHeight)
                // This must be cleared, or the second decode would also return no bitmap.
                options.inJustDecodeBounds = false

                val bitmap = BitmapFactory.decodeFile(imagePath, options)
                imageView.setImageBitmap(bitmap)
            } catch (e: OutOfMemoryError) {
                // Can't do anything
            }
        }
    }
}
