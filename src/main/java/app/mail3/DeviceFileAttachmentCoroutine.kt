/*
 * Builds a DeviceFilesDto for a picked file and adds it to the view model's file list unless an
 * entry with the same name and size is already there. After an add, the list is rebuilt without
 * duplicates. publishAttachments(true) runs in every case, even when the file was already present.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.random.Random

class DeviceFileAttachmentCoroutine(
    private val renameMedia: Boolean,
    private val viewModel: CreateMailAttachmentViewModel,
    private val file: File,
    private val counter: Int,
    private val uri: String,
    private val mailType: String
) {

    suspend fun run(){
        val deviceFile = DeviceFilesDto().apply {
            fileName = if (renameMedia) {
                val simpleDateFormat = SimpleDateFormat("ddMMyyhhmmss")
                // The counter is appended directly after the formatted timestamp, so with counter
                // 3 a png becomes "Image_<timestamp>3.png".
                val timeStamp: String =
                    viewModel.formatTimeStamp(simpleDateFormat) + counter
                val fileExtension: String = file.extension

                when {
                    // The extension match is case-sensitive, so a file ending in "JPG" keeps its
                    // own name.
                    fileExtension == "jpg" || fileExtension == "bmp" || fileExtension == "gif" || fileExtension == "png" -> "Image_$timeStamp.$fileExtension"
                    fileExtension == "mov" || fileExtension == "mp4" -> "Video_$timeStamp.$fileExtension"
                    else -> file.name
                }
            } else file.name
            // The id is the current time in milliseconds plus a random number, as text, so two
            // files made in the same millisecond still differ in id.
            this.fileId = (Calendar.getInstance().timeInMillis + Random.nextLong()).toString()
            this.uri = this@DeviceFileAttachmentCoroutine.uri
            this.fileSize = file.length()
            this.fileExtension = file.extension
            this.mailType = this@DeviceFileAttachmentCoroutine.mailType
        }

        // Matching uses the possibly renamed fileName, so one file added twice with renaming on
        // can get two different names.
        val existing = viewModel.files.find { it.fileName == deviceFile.fileName && it.fileSize == deviceFile.fileSize }
        if (existing == null) {
            viewModel.files.add(deviceFile)

            // A single entry cannot have duplicates, so the rebuild is skipped.
            if (viewModel.files.size > 1) {
                // Local files (no docAttachmentDto) come first and are unique by fileId, followed
                // by attachment-backed files unique by documentId. The first occurrence in each
                // group is the one kept.
                val outBoundDeviceFiles = viewModel.files.filter { it.docAttachmentDto == null }
                    .distinctBy { it.fileId } + viewModel.files.filter { it.docAttachmentDto != null }
                    .distinctBy { it.docAttachmentDto?.documentId }
                // The same list object is cleared and refilled rather than replaced.
                viewModel.files.clear()
                viewModel.files.addAll(outBoundDeviceFiles)
            }
        }
        viewModel.publishAttachments(true)
    }
}
