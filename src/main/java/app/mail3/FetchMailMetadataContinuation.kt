package app.mail3

import app.mail.GetMailMetaDataSuspend
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches mail metadata and keeps it on the view model when the fetch succeeds
class FetchMailMetadataContinuation(private val viewModel: CreateMailAttachmentViewModel) {
    suspend fun run() {
        // Any exception from the fetch is caught here, so a failure never reaches the caller.
        val result = runCatching { withContext(Dispatchers.IO, GetMailMetaDataSuspend(viewModel.repository, null) as suspend CoroutineScope.() -> MailMetaDataDto?) }
        val data = result.getOrNull()
        // On failure or a null result, the previous mailMetaData is kept.
        if (result.isSuccess && data != null) {
            viewModel.mailMetaDataDto = data
        }
    }
}
