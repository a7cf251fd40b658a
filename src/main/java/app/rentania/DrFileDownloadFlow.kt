/*
 * Downloads a report attachment into local storage and streams progress to a flow collector. For
 * an attachment link, one API call first resolves the real href, and a second call fetches the
 * file. A failed response at either call emits an error DTO with the HTTP code and stops. A cached
 * file at least workerFileSize bytes long is reused. A missing or shorter file is written in
 * 4096-byte chunks, with a progress DTO after each chunk and a final DTO carrying the file.
 * Exceptions become an error DTO, and both streams are closed in finally.
 */
package app.rentania

import com.oracle.aconex.data.dailyReports.dtos.DrFileDownloadRepoDto
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.flow.FlowCollector

class DrFileDownloadFlow(
    private val repository: FileRepository,
    private val fileName: String,
    private val isThisFromDrAttachmentLink: Boolean,
    private val drAttachmentLinkFileLinkHref: String,
    private val workerFileSize: Int
) {

    suspend operator fun invoke(collector: FlowCollector<DrFileDownloadRepoDto>) {
        var fos: FileOutputStream? = null
        var inStream: InputStream? = null
        try {
            var file: File? = repository.storage.getFile(fileName)
            var fileLinkHref = ""
            if (isThisFromDrAttachmentLink) {
                val response = repository.api.getDrttachmentLink(drAttachmentLinkFileLinkHref).execute()
                if (!response.isSuccessful()) {
                    emitError(collector, response.code())
                    return
                }
                // A null body leaves fileLinkHref at its initial value, and the attachment request
                // still goes ahead with it.
                response.body()?.let { fileLinkHref = it.href }
            } else {
                fileLinkHref = drAttachmentLinkFileLinkHref
            }
            val response = repository.api.getDrAttachment(fileLinkHref).execute()
            if (!response.isSuccessful()) {
                emitError(collector, response.code())
                return
            }
            // A null file skips this branch, and with a null length it ends in the cached branch,
            // which emits progress 100 with no file.
            if (file != null && !file.exists()) {
                // First time download
                val parentFile = file.parentFile
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs()
                }
                fos = file?.let { FileOutputStream(it) }
                inStream = response.body()?.source()?.inputStream()
            } else {
                val length = file?.length()
                // With workerFileSize 2048, a 1000-byte cached file is deleted and downloaded
                // again, while one of 2048 bytes or more is reused.
                if (length != null && length < workerFileSize) {
                    // Cached file is corrupted
                    file?.delete()
                    file = repository.storage.getFile(fileName)
                    fos = file?.let { FileOutputStream(it) }
                    inStream = response.body()?.source()?.inputStream()
                } else {
                    // Cached file is available
                    val downloadRepoDto = DrFileDownloadRepoDto()
                    downloadRepoDto.setFile(file)
                    downloadRepoDto.setDownloadFileProgress(100)
                    downloadRepoDto.setFilePath(file?.absolutePath)
                    downloadRepoDto.setFileAlreadyExists(true)
                    // The attachment request has already run, so its body is closed unread before
                    // the cached result is emitted.
                    response.body()?.close()
                    collector.emit(downloadRepoDto)
                    return
                }
            }
            val data = ByteArray(4096)
            var total = 0
            var count: Int
            while (inStream?.read(data).also { count = it!! } != -1) {
                fos?.write(data, 0, count)
                total += count
                val downloadRepoDto = DrFileDownloadRepoDto()
                downloadRepoDto.setFile(null)
                // Progress is a running byte count, not a percentage: after three full reads it is
                // 12288.
                downloadRepoDto.setDownloadFileProgress(total)
                downloadRepoDto.setFilePath(null)
                collector.emit(downloadRepoDto)
            }
            // Closing here flushes the file before the final DTO reaches the collector, and the
            // finally block closes the stream again.
            fos?.close()

            val downloadRepoDto = DrFileDownloadRepoDto()
            downloadRepoDto.setFile(file)
            downloadRepoDto.setDownloadFileProgress(total)
            downloadRepoDto.setFilePath(file?.absolutePath)
            collector.emit(downloadRepoDto)
        } catch (e: Exception) {
            val downloadRepoDto = DrFileDownloadRepoDto()
            downloadRepoDto.setErrorMessage(e.message)
            collector.emit(downloadRepoDto)
        }finally {
            fos?.close()
            inStream?.close()
        }
    }

    /**
     * The error message comes from the stored code, so 422 and 409 get their scan messages and any
     * other code gets the else value.
     */
    private suspend fun emitError(collector: FlowCollector<DrFileDownloadRepoDto>, errorCode: Int) {
        val downloadRepoDto = DrFileDownloadRepoDto()
        downloadRepoDto.setErrorCode(errorCode)
        downloadRepoDto.setErrorMessage(
            when (downloadRepoDto.getErrorCode()) {
            422 -> "FILE_IS_VIRUS_INFECTED"
            409 -> "VIRUS_SCAN_IN_PROGRESS"
            else -> ""
        })
        collector.emit(downloadRepoDto)
    }

}
