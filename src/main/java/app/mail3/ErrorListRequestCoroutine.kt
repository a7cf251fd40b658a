package app.mail3

import androidx.recyclerview.widget.DiffUtil
import com.oracle.aconex.domain.mail.dtos.MailDto
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorListRequestCoroutine(
    private val viewModel: MailErrorListViewModel
) {
    suspend operator fun invoke() {
        // Suspends for the life of the flow; each emission goes to ErrorListCollector.
        viewModel.mailRepository.observeMails().collect(ErrorListCollector(viewModel))
    }

    private class ErrorListCollector(
        private val viewModel: MailErrorListViewModel
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // Each emission must be an ArrayList, or this cast throws.
            val list = value as ArrayList<MailDto>
            val pendingMails = viewModel.pendingMails
            val oldList = pendingMails.mails
            val isEmpty = oldList.isEmpty()
            val mailUiState: MailErrorListViewModel.MailListState
            // With an empty cache the list is posted whole. Later emissions post a diff from the
            // cached list to the new one.
            if (isEmpty) {
                mailUiState = MailErrorListViewModel.MailListState.MailsLoaded(oldList, viewModel.syncManager.isOnline())
            } else {
                // The diff has to run before the cache is overwritten below.
                val diff = DiffUtil.calculateDiff(viewModel.MailDiffCallback(oldList, list))
                mailUiState = MailErrorListViewModel.MailListState.DiffResultState(diff, list.size, list, viewModel.syncManager.isOnline())
            }
            // The cache is replaced in place, so the next emission diffs against this list.
            oldList.clear()
            oldList.addAll(list)
            viewModel.postState(mailUiState)
        }
    }
}
