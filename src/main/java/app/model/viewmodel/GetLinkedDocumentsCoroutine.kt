package app.model.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun LinkedDocumentViewModel.getLinkedDocuments(documentId: String) {
    val response = repository.getLinkedDocumentsCR(documentId)
    // postValue lets this run off the main thread and still update observers.
    uiState.postValue(ModelDetailUiState.Loaded(response))
}

/**
 * Loads the documents linked to the model off the main thread; they arrive through uiState.
 */
fun LinkedDocumentViewModel.loadLinkedDocumentData(guid: String) {
    viewModelScope.launch(Dispatchers.IO) {
        getLinkedDocuments(guid)
    }
}
