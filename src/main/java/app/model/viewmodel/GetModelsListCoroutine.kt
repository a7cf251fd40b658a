/*
 * Shows the cached models first and, when online, replaces them with the server's list, posting
 * Reset whenever there is nothing to show.
 */
package app.model.viewmodel

import app.common.NetworkMonitor

suspend fun ModelListViewModel.getModelsList(networkMonitor: NetworkMonitor) {
    var response = modelTask.getModelsListFromDbCR()
    if (response.modelList.isNotEmpty()) {
        setModelsListData(response)
    } else if (!networkMonitor.isOnline()) {
        // Reset is posted here only when offline, since an online run lets the server call decide.
        state.postValue(ModelListUiState.Reset.INSTANCE)
    }

    if (networkMonitor.isOnline().not()) {
        return  // Stop here when offline
    }

    response = modelTask.getModelsFromServer()
    if (response.modelList.isNotEmpty()) {
        setModelsListData(response)
    } else {
        state.postValue(ModelListUiState.Reset.INSTANCE)
    }
}
