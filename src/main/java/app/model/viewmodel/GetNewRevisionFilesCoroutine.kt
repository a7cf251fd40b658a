package app.model.viewmodel

import app.datasource.ModelDto
import app.model.repository.DownloadState

suspend fun ModelListViewModel.getNewRevisionAvailableFiles(it: ArrayList<ModelDto>) {
    it.forEachIndexed { index, data ->
        val modelVersion = data.modelId
        // downloadState stores the enum ordinal as a string, so the ordinals must stay fixed.
        if (data.downloadState == DownloadState.REFRESH.ordinal.toString()) {
            state.postValue(ModelListUiState.Range(
                modelVersion,
                index,
                DownloadState.DOWNLOADING
            ))
            modelTask.getModelWorkerData(data.id, modelVersion, true)
        } else {
            state.postValue(ModelListUiState.Range(
                modelVersion,
                index,
                DownloadState.DOWNLOAD
            ))
            // postValue may coalesce these back-to-back posts, so observers can see only Retry.
            state.postValue(ModelListUiState.Empty.INSTANCE)
            state.postValue(ModelListUiState.Retry.INSTANCE)
        }
    }
}
