package app.model.viewmodel

suspend fun LinkedDocumentViewModel.getLinkedDocuments(documentId: String) {
    val response = modelTask.getDataSourceConfig(documentId)
    // postValue lets this run off the main thread and still update observers.
    uiState.postValue(ModelDetailUiState.Loaded(response))
}
