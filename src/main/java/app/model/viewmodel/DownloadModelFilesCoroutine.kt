/*
 * Queues a download request for one version of a model, built from that model's worker data.
 */
package app.model.viewmodel

import app.di20.ViewModelScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ModelListViewModel.downloadModelFiles(modelId: String, downloadVersion: Int) {
    val itpWorkData = modelTask.getModelWorkerData(modelId, downloadVersion, false)
    // When there is no worker data, nothing is queued and nothing is reported.
    itpWorkData?.let {
        ViewModelScopes.getScope(this).launch(Dispatchers.Main) {
            itpTask.addRequest(it, responseHandler)
        }
    }
}
