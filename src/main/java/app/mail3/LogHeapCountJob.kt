package app.mail3

import com.oracle.aconex.utils.HeapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogHeapCountJob(
    private val viewModel: MailListViewModel2
) {
    suspend operator fun invoke() {
        // Without an unpublished key, nothing is recorded.
        val key = viewModel.state.unpublishedKey ?: return
        val mailRepository = viewModel.mailRepository
        val unpublishedMailCount = withContext(Dispatchers.IO) {
            mailRepository.loadSampleMail(key)
        }
        // Only the sample load is moved to IO. This count runs in the caller's context.
        val unpublishedJobIssuesCount = viewModel.mailRepository.countMails(key)
        HeapUtils.heapUtilsImpl.setSessionVersion(unpublishedMailCount)
        HeapUtils.heapUtilsImpl.setLoginAttempts(unpublishedJobIssuesCount)
    }
}
