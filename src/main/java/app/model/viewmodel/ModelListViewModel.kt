/*
 * A view model that publishes every model-list UI change through the single state LiveData. It
 * posts loaded lists from the local database, a range update and a selection after a model's files
 * are removed, and work progress from its inner response handler. modelTask must be assigned
 * before any method that reads it is called. Removal deletes both stored file variants and the
 * replacement record, then sets the model back to the DOWNLOAD state.
 */
package app.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.datasource.ModelsListDto
import app.di17.AconexQueueFacade
import app.model.repository.DeleteModelReplacementCoroutine
import app.model.repository.DownloadState
import app.models.ModelTask
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import androidx.work.WorkInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModelListViewModel : ViewModel() {

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelTask: ModelTask
    lateinit var itpTask: AconexQueueFacade

    /**
     * Background code writes with postValue and main-thread code sets value; rapid posts can
     * merge, so observers may see only the last one.
     */
    val state = MutableLiveData<ModelListUiState>()

    val responseHandler = ResponseHandler()

    fun setModelsListData(payload: ModelsListDto) {
        viewModelScope.launch(Dispatchers.Default) {
            state.postValue(ModelListUiState.Loaded(payload.modelList))
        }
    }

    suspend fun refreshCR() {
        val response = modelTask.getModelsListFromDbCR()
        // An empty result leaves the current state as it is instead of posting an empty Loaded
        // list.
        if (response.modelList.isNotEmpty()) {
            setModelsListData(response)
        }
    }

    suspend fun removeModelFilesCR(modelId: String, filename: String, docId: String, position: Int, itemCount: Int) {
        val apiRoot = modelTask.api
        // Builds both file names, with the flag true and false, and deletes each one that exists.
        listOf(
            apiRoot.fileStorage.getFile("${apiRoot.buildFileName(modelId, filename, true)}"),
            apiRoot.fileStorage.getFile("${apiRoot.buildFileName(modelId, filename, false)}")
        ).forEach {
            if (it.exists()) {
                it.delete()
            }
        }
        withContext(Dispatchers.IO) { DeleteModelReplacementCoroutine(docId, null).invokeSuspend(Unit) }
        state.postValue(ModelListUiState.Range(position, itemCount, DownloadState.DOWNLOAD))
        // The download state is stored as the enum ordinal converted to text.
        modelTask.api.updateDownloadStatus(docId, DownloadState.DOWNLOAD.ordinal.toString())
        modelTask.api.refreshModelState(docId, false)
        viewModelScope.launch(Dispatchers.Main) {
            state.value = ModelListUiState.Selected(position)
        }
    }

    /**
     * True when a stored model of the project has a newer revision to download (REFRESH state,
     * as the list adapter's hasRefreshingItem reads it).
     */
    suspend fun hasModelUpdates(): Boolean =
        modelTask.getModelsListFromDbCR().modelList.any { it?.downloadState == DownloadState.REFRESH.ordinal.toString() }

    suspend fun updateModelStatusCR(docId: String, toggle: Boolean) {
        modelTask.api.refreshModelState(docId, toggle)
    }

    /**
     * Deletes the stored download-worker data of modelId, on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun cancelWorkerAndDelete(modelId: Int) {
        // The job is cast to a suspend block and runs on IO, and the caller suspends until it
        // finishes.
        withContext(Dispatchers.IO, CancelWorkerAndDeleteJob(this, modelId, null) as suspend CoroutineScope.() -> Unit)
    }

    //<editor-fold desc="Response Handler">

    inner class ResponseHandler : IAconexQueueResponse {
        override fun handleResponse(payload: LiveData<WorkInfo>) {
            state.postValue(ModelListUiState.Paged(payload))
        }

        /**
         * Responses for a tag are ignored.
         */
        override fun handleResponseForTag(payload: LiveData<MutableList<WorkInfo>?>) {
        }

    }

    //</editor-fold>

}
