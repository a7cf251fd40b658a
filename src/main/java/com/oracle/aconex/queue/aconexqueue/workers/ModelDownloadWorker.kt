/*
 * Runs under WorkManager to fetch one model by id and record its revision. It builds a component
 * on the application's component to get the model task, fetches the model, and stores its stack
 * base URL, current revision, display name and id. If no user is signed in, the work is retried.
 * If the revision update returns null, the work fails. On success it passes its input keys on as
 * output.
 */
package com.oracle.aconex.queue.aconexqueue.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.models.model.ModelWorkerData
import com.oracle.aconex.data.utils.AuthUtils
import app.di17.ComponentBuilder
import app.models.ModelTask

class ModelDownloadWorker(
    val context: Context,
    private val workerParameters: WorkerParameters
) : CoroutineWorker(context.applicationContext, workerParameters) {

    lateinit var modelTask: ModelTask

    private val tag = ModelWorkerData::class.simpleName

    override suspend fun doWork(): Result {

        val appComponent =
            (context.applicationContext as AconexApplication).applicationComponent
        val component = ComponentBuilder().apply {
            dependencies(appComponent)
        }.build()
        modelTask = component.createSyncService()
        component.registerServices()

        // The component is built and its services registered before this check, so a retry repeats
        // that setup on the next run.
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }

        // If "model_id" is missing, 0 is passed to fetchModel.
        val modelId = workerParameters.inputData.getInt("model_id", 0)
        val processID = workerParameters.inputData.getString("id")
        val isAutoRevisionUpdate = workerParameters.inputData.getBoolean("is_model_auto_revision_update", false)

        val response = modelTask.fetchModel(modelId)
        if (response != null) {
            // A null display name is stored as an empty string.
            modelTask.updateModelRevision(
                response.modelStackBaseUrl,
                response.currentRevision,
                response.displayName ?: "",
                response.id
            ) ?: return Result.failure(workerParameters.inputData)

            // Work chained after this one, or an observer of it, gets the same three keys it was
            // given, so it can match the result to the model's row.
            val output = Data.Builder()
                .putInt("model_id", modelId)
                .putString("id", processID)
                .putBoolean("is_model_auto_revision_update", isAutoRevisionUpdate)
                .build()
            return Result.success(output)
        }
        // A null response fails the work; WorkManager does not retry it, and work chained after it
        // fails too. The failure carries the input keys, so the list finds the model's row.
        return Result.failure(workerParameters.inputData)
    }
}
