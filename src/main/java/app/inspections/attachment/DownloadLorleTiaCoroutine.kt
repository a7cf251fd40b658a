/*
 * Loads an attachment record by id, stores it on the presenter and refreshes the detail fragment's
 * title on the main thread. It then starts the download with a file name built from the presenter
 * and that record.
 */
package app.inspections.attachment

import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadLorleTiaCoroutine(
    private val presenter: LorleTiaNameFactory,
    private val attachmentIdInput: String,
    private val successCallback2: (File) -> Unit,
    private val errorCallback: (Throwable) -> Unit
) {

    suspend fun downloadLorleTia() {
        // If no record is found the coroutine returns silently, so neither callback is ever
        // invoked.
        val attachment = presenter.provider.repository.getLorleTia(attachmentIdInput) ?: return
        presenter.attachment = attachment
        withContext(Dispatchers.Main) {
            (presenter.value as LorleTiaDetailFragment?)?.setTitle()
        }
        presenter.provider.downloadAttachment(
            attachmentIdInput,
            attachment.fileLink.orEmpty(),
            LorleTiaNameFactory.buildAttachmentFileName(presenter, attachment),
            presenter.dataSource.connectivityState,
            successCallback2,
            errorCallback,
        )
    }
}
