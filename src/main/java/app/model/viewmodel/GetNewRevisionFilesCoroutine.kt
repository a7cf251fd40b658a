/*
 * Walks the models and, for each one marked for refresh, reports it as downloading and queues its
 * new revision. Every other model is reported as needing a download and is followed by Empty and
 * Retry states.
 */
package app.model.viewmodel

import app.datasource.ModelDto
import app.di20.ViewModelScopes
import app.model.repository.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ModelListViewModel.getNewRevisionAvailableFiles(it: ArrayList<ModelDto>) {
    it.forEachIndexed { index, data ->
        val modelVersion = data.modelId
        // The state is stored as the enum's ordinal in text, so it is compared with REFRESH's
        // ordinal as a string.
        if (data.downloadState == DownloadState.REFRESH.ordinal.toString()) {
            state.postValue(ModelListUiState.Range(
                modelVersion,
                index,
                DownloadState.DOWNLOADING
            ))
            // The new revision's download is queued as downloadModelFiles queues one, flagged as an
            // auto revision update.
            modelTask.getModelWorkerData(data.id, modelVersion, true)?.let {
                ViewModelScopes.getScope(this).launch(Dispatchers.Main) { itpTask.addRequest(it, responseHandler) }
            }
        } else {
            state.postValue(ModelListUiState.Range(
                modelVersion,
                index,
                DownloadState.DOWNLOAD
            ))
            // Empty and Retry are posted once for each model that is not marked for refresh, not
            // once per pass.
            state.postValue(ModelListUiState.Empty.INSTANCE)
            state.postValue(ModelListUiState.Retry.INSTANCE)
        }
    }
}
