/*
 * Builds a local attachment record for a file and adds it to the view model's attachment list
 * unless an entry with the same name and size is already there. It then hands the record to the
 * callback on the main dispatcher. Media files get a generated name made from the current time
 * plus the caller's index, and other files keep their own name. Every record starts as a local,
 * awaiting-sync, in-progress item, and its category depends on whether the view model treats the
 * file as an image or a video.
 */
package app.itp.viewmodel

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import app.itp.attachments.AttachmentItemDto
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

suspend fun createItpAttachmentDtoObject(isMediaAttachment: Boolean,
                                         viewModel: ItpAddAttachmentViewModel,
                                         file: File, index: Int,
                                         callback: (AttachmentItemDto) -> Unit) {
    val attachmentItemDto = AttachmentItemDto()

    // Appending the index keeps names apart for files handled in the same second. For example,
    // index 3 of a JPEG image gives Image_, then the twelve timestamp digits, then 3 and .jpg. A
    // media file that is neither an image nor a video keeps its own name.
    val fileName = if (isMediaAttachment) {
        val date = SimpleDateFormat("ddMMyyhhmmss", Locale.getDefault())
        val formatted = date.format(Date()) + index
        when {
            viewModel.isImageFile(file) -> "Image_" + formatted + "." + file.extension
            viewModel.isVideoFile(file) -> "Video_" + formatted + "." + file.extension
            else -> file.name
        }
    } else {
        file.name
    }

    val createdFile =  attachmentItemDto.apply {
        this.fileName = fileName
        this.createdAt = Calendar.getInstance().time
        this.fileLink = file.absolutePath
        this.thumbnailLink = file.absolutePath
        size = file.length()
        val uri = Uri.fromFile(file)
        val isContentUri = ContentResolver.SCHEME_CONTENT == uri.scheme
        // The content resolver is asked only for content-scheme URIs. Otherwise the MIME type
        // comes from the lowercased extension and is null when the extension is unknown.
        this.contentType = if (isContentUri) {
            viewModel.application.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(
                    Locale.ROOT
                )
            )
        }
        this.attachmentType = "LOCAL"
        this.status = SyncStatus.AWAITING_SYNC.status
        this.attachmentStatus = "IN_PROGRESS"
        this.category = if (viewModel.isImageFile(file) || viewModel.isVideoFile(file))
            viewModel.application.getString(R.string.itp_attachment_category_media) else viewModel.application.getString(R.string.itp_attachment_category_file)
    }

    val attachmentItemList: MutableList<AttachmentItemDto> = viewModel.attachments
    // Duplicates must match on both name and byte size. The callback below still receives the new
    // record even when it was not added.
    val existingAttachment = attachmentItemList.firstOrNull {
        it.fileName == createdFile.fileName && it.size == createdFile.size
    }

    if (existingAttachment == null) {
        // No duplicate found, add the file
        attachmentItemList.add(createdFile)
    }

    //Sorting the items.
    if (attachmentItemList.size > 1) {
        attachmentItemList.sortWith(DateDescendingComparator())
    }

    withContext(Dispatchers.Main) {
        callback(createdFile)
    }
}
