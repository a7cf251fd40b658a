/*
 * Loads a mail's detail and hands it to the thread view model. When fetchMailDetail throws and
 * storage is available, it switches the params offline and tries loadMailDetail instead. A detail
 * that is not complete while storage is unavailable is flagged as errored. If both attempts fail,
 * nothing is reported.
 */
package app.mail3

import viewmodels.MailThreadViewModel
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import mail.ui.state.MailDetailUpdate

class MailDetailFetchCoroutine(
    private val viewModel: MailThreadViewModel,
    private val params: MailDetailParams,
    private val request: MailDetailUpdate
) {
    suspend fun run() {
        var result = kotlin.runCatching {
            viewModel.mailRepository.fetchMailDetail(params)
        }
        // Retry with online disabled when the first fetch fails while connected
        if (result.isFailure && viewModel.connectivity.isStorageAvailable) {
            // This changes the caller's params object, so it stays offline after this call.
            params.apply { setOnline(false) }
            result = kotlin.runCatching {
                viewModel.mailRepository.loadMailDetail(params)
            }
        }
        if (result.isSuccess) {
            val mailDetail = result.getOrNull()
            if (!viewModel.connectivity.isStorageAvailable && mailDetail != null && !mailDetail.isCompleteDetailFetched) {
                mailDetail.apply { hasMailDetailErrored = true }
            }
            // The request must be a Closed update; any other subtype makes this cast throw after
            // the detail has already loaded.
            viewModel.onMailDetailLoaded(mailDetail, request as MailDetailUpdate.Closed)
        }
    }
}
