package app.mail3

import com.oracle.aconex.utils.HeapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogHeapCountJob(
    private val viewModel: MailListViewModel2
) {
    suspend operator fun invoke() {
        // Without a project id, nothing is recorded.
        val key = viewModel.state.projectId ?: return
        val mailRepository = viewModel.projectContext.dataSource
        val unpublishedMailCount = withContext(Dispatchers.IO) {
            mailRepository.getMailAttachmentCount(key)
        }
        // Only the erred count is moved to IO. This count runs in the caller's context.
        val unpublishedJobIssuesCount = viewModel.projectContext.dataSource.getMailCount(key)
        HeapUtils.heapUtilsImpl.setSessionVersion(unpublishedMailCount)
        HeapUtils.heapUtilsImpl.setLoginAttempts(unpublishedJobIssuesCount)
    }
}
