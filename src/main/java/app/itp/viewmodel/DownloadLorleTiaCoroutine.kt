/*
 * Passes an attachment's link, a built file name and a storage flag to the repository's download.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import java.io.File

class DownloadLorleTiaCoroutine(
    private val viewModel: ItpAttachmentViewModel,
    private val attachment: ItpActivityAttachment,
    private val onSuccess: (File) -> Unit,
    private val onError: (Throwable) -> Unit
) {
    suspend fun run() {
        val url = attachment.fileLink ?: ""
        val fileName = viewModel.buildFileName(attachment)
        val flags = viewModel.flagProvider.isStorageAvailable()

        // run returns nothing itself, so the file or the error is left to the repository to
        // deliver through onSuccess or onError.
        viewModel.itpRepository.createItpPager(url, fileName, flags, onSuccess, onError)
    }
}
