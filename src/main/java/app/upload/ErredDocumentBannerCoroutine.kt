/*
 * Looks up the document by tracking id, decodes its stored upload error and posts what the form
 * should show. One of five listed error keys selects index 0, records the key and also posts a
 * cancelation error; any other key, or none, posts the message with index 8.
 */
package app.upload

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.data.utils.AconexException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErredDocumentBannerCoroutine(
    private val viewModel: UploadAndUpdateFormViewModel,
    private val requestId: String
) {

    suspend operator fun invoke() {
        val v = viewModel
        //Check IN Superseded Banner error, check invalid mandatory field
        val documentByTrackingId = v.documentsRepository.getDocumentByTrackingId(requestId)
        val errorMessage =
            AconexException.decodeResponseErrors(documentByTrackingId.uploadError ?: "")
        var displayMessage = false
        val item = errorMessage?.errorKey
        val message: String? = errorMessage?.errorMessage
        // Stays 8 unless a listed key sets displayMessage and lowers it to 0 below.
        var index: Int = 8
        item?.let {
            when (it) {
                "MISSING_MANDATORY_FIELD" -> displayMessage = true
                "VALUE_PROVIDED_FIELD_INACTIVE" -> {
                    displayMessage = true
                }
                "AUTONUMBER_NOT_ENABLED" -> {
                    displayMessage = true
                }
                "CANNOT_SUPERSEDE_NON_CURRENT_DOCUMENT" -> {
                    displayMessage = true
                }
                "INVALID_FIELD_IDENTIFIER" -> {
                    displayMessage = true
                }
            }
        }

        // The is-String check also rules out a null key, so a null decoded error takes the else
        // branch.
        if (displayMessage && item is String) {
            index = 0
            v.supersedeErrorCode = errorMessage?.errorKey
            // setValue must run on the main thread, hence the launch on Dispatchers.Main rather
            // than postValue.
            v.viewModelScope.launch(Dispatchers.Main) {
                v.uiState.setValue(
                    UploadFormState.ShowIndexedItem(
                        message,
                        index
                    )
                )
                v.uploadSupplyChainFormLiveData.setValue(
                    UploadAndUpdateFormViewState.DisplayFormCancelationError(message)
                )
            }
        } else {
            v.viewModelScope.launch(Dispatchers.Main) {
                v.uiState.setValue(
                    UploadFormState.ShowIndexedItem(
                        message,
                        index
                    )
                )
            }
        }
    }

}
