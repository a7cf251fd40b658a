/*
 * Refreshes mail metadata for the current project and mailbox on the IO dispatcher, then asks
 * whether metadata is enabled. On success it posts a ShowMailListState built from the view model's
 * state. The nested class makes the service calls. The outer run wraps them, rethrows cancellation
 * and posts nothing on other failures.
 */
package app.mail3

import app.mail.toDefaultFunction
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MailMetaDataUpdateCoroutine(
    private val viewModel: MailListViewModel2
) {

    internal class MailMetaDataSaveCoroutine(
        private val viewModel: MailListViewModel2
    ) {
        suspend fun run(): Boolean {
            // A missing projectId is sent as an empty string.
            val projectId = viewModel.state.projectId ?: ""
            val folder = viewModel.state.mailBoxType.toDefaultFunction().name
            // The refresh runs before the enabled query, and both use the default function name of
            // mailBoxType.
            viewModel.projectContext.dataSource.service.refreshMetaData(projectId, folder)
            val query = viewModel.state.mailBoxType.toDefaultFunction().name
            val projectID = viewModel.state.projectId ?: ""
            return viewModel.projectContext.dataSource.service.isMetaDataEnabled(query, projectID)
        }

    }

    suspend fun run() {
        val result = runCatching {
            withContext(Dispatchers.IO) {
                MailMetaDataSaveCoroutine(
                    viewModel
                ).run()
            }
        }.onFailure { if (it is CancellationException) throw it }
            .let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

        if (result.isSuccess) {
            // A null answer counts as true.
            viewModel.state.me = result.getOrNull() ?: true
            val data = viewModel.state.run {
                MailListViewModel2.MailListUpdate.ShowMailListState(
                    // visible only when the active filter is not empty
                    controlVisibility = !(if (fromAttachment) listParams.soltaLioForAttachment?.checkSoltaLioEmpty() ?: true
                    else soltaLio?.checkSoltaLioEmpty() ?: true),
                    mailBoxType = mailBoxType,
                    fromAttachment = fromAttachment,
                    rfi = mailBoxType == "rfi",
                    selectedMailIds = selectedMailIds,
                    me = me,
                    source = source,
                    mailMetaDataDto = mailMetaData,
                    userId = userId,
                    attachmentResult = isTask

                )
            }
            viewModel.postUpdate(data)
        } else {
            result.exception?.localizedMessage
        }
    }
}
