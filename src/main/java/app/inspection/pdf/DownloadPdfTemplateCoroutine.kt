/*
 * Runs one checklist template PDF download inside a worker and turns the outcome into a
 * WorkManager result. run wraps worker.keepTemplateOnDevice in runCatching and then branches. On
 * success it calls worker.deleteTemplate, marks the template DOWNLOADED and returns output data.
 * On failure it takes an HTTP status from the exception and either marks the template ERROR and
 * fails, or asks WorkManager to retry.
 */
package app.inspection.pdf

import androidx.work.Data
import androidx.work.ListenableWorker
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.exceptions.ServerException
import com.oracle.aconex.data.utils.exceptions.ServerExceptionType
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.queue.aconexqueue.workers.inspection.ChecklistTemplatePdfWorker
import retrofit2.HttpException

class DownloadPdfTemplateCoroutine(
    private val worker: ChecklistTemplatePdfWorker,
    private val template: ChecklistTemplate,
    private val request: ChecklistTemplatePdfQueueRequest
) {

    suspend fun run(): ListenableWorker.Result {
        val result = runCatching {
            worker.keepTemplateOnDevice(template)
        }.let { CoroutineResult(it.exceptionOrNull(), it.getOrNull(), it.isSuccess) }

        return if (result.isSuccess) {
            handleSuccess()
        } else {
            handleFailure(result.exception)
        }
    }

    private fun handleSuccess(): ListenableWorker.Result {
        worker.deleteTemplate()
        worker.updateDownloadStatus(template, DownloadStatus.DOWNLOADED)

        // The id is read back from the worker's own input data, and a missing key becomes an empty
        // string rather than an error.
        val checklistTemplateId = worker.inputData.getString("checklistTemplateId") ?: ""
        val data = Data.Builder()
            .putString("checklistTemplateId", checklistTemplateId)
            .putInt("checklistTemplateStatus", DownloadStatus.DOWNLOADED.ordinal)
            .build()

        return ListenableWorker.Result.success(data)
    }

    private fun handleFailure(exception: Throwable?): ListenableWorker.Result {
        // If the request carries no template there is nothing to mark as failed, so the work fails
        // at once without a retry.
        val template = request.checklistTemplate
            ?: return ListenableWorker.Result.failure(Data.Builder().build())

        // Code 0 means no HTTP status was found, for example an AconexException that does not wrap
        // an HttpException, or a ServerException of another type.
        val errorCode = when (exception) {
            is AconexException -> (exception.originalException as? HttpException)?.code() ?: 0
            is HttpException -> exception.code()
            is ServerException -> if (exception.type == ServerExceptionType.SERVER_EXCEPTION) {
                (exception.cause as HttpException).code()
            } else {
                0
            }
            else -> 0
        }

        // Only 400, 401 and 500 to 505 are final: 401 or 503 marks ERROR and fails, while 404 or 0
        // goes to retry.
        return if (errorCode in 400..401 || errorCode in 500..505) {
            worker.deleteTemplate()
            worker.updateDownloadStatus(template, DownloadStatus.ERROR)
            ListenableWorker.Result.failure(Data.Builder().build())
        } else {
            ListenableWorker.Result.retry()
        }
    }
}
