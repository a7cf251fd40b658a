package modelqueue

import app.di17.AconexQueueFacade
import app.models.ModelTask

/**
 * Puts model downloads on the app's work queue.
 */
class ModelDownloadEnqueuer(
    private val modelTask: ModelTask,
    private val queue: AconexQueueFacade
) {
    /**
     * Queues the download of one model version. Nothing is queued when the model has no worker
     * data stored.
     */
    fun enqueueModelDownload(projectId: String, modelId: Int, autoUpdate: Boolean) {
        modelTask.getModelWorkerData(projectId, modelId, autoUpdate)?.let { queue.addRequest(it) }
    }
}
