/*
 * Calls the attachment use case's project-directory request on the IO dispatcher, ignoring its
 * result and printing any exception instead of rethrowing it.
 */
package ondevice.documents.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchUserProjectDirectoryCoroutine(
    private val presenter: OnDeviceDocumentsListPresenter
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                presenter.attachmentUseCase.getProjectDirectoryAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
