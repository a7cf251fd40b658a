package app.upload

import app.common.NetworkMonitor
import com.oracle.aconex.data.utils.DataSourceType

class FetchProjectFieldsCoroutine(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val projectId: Long,
    private val categoryId: String?,
    private val networkMonitor: NetworkMonitor
) {

    // An invoke operator function
    /*
    In Kotlin, the invoke operator function allows an object to be called like a function.
    It is a special operator that enables instances of a class to be used as if they were functions.
    When you define an invoke operator function in a class, you can call an instance of that class as
    if it were a function. When you call an instance of the class, the invoke function is automatically called.
    */
     suspend operator fun invoke() {
        val v = viewModel
        val n = networkMonitor
        val result = v.documentMetaDataRepository.fetchProjectFields(projectId, categoryId, n.isOnline())
        // Fields are shown whatever their source.
        if (result.projectField.isNotEmpty()) {
            v.uiState.postValue(UploadFormState.ShowProperties(result))
        } else {
            // An empty result sets Empty from the database only when offline, from the server only
            // when online, and from any other source always. Otherwise uiState is left unchanged.
            when (result.dataSourceType) {
                DataSourceType.DATABASE -> {
                    // Connectivity is read again here, so it may differ from the value given to
                    // the fetch.
                    if (!n.isOnline()) {
                        v.uiState.postValue(UploadFormState.Empty())
                    }
                }
                DataSourceType.SERVER -> {
                    if (n.isOnline()) {
                        v.uiState.postValue(UploadFormState.Empty())
                    }
                }
                else -> {
                    v.uiState.postValue(UploadFormState.Empty())
                }
            }
        }
    }

}
