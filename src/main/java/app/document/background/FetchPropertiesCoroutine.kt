/*
 * Starts a document-properties fetch on the fragment's view model scope using the IO dispatcher,
 * reading the view model, document id and tracking id from the fragment when invoked. A null
 * trackingId becomes an empty folder path.
 */
package app.document.background

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.document.viewmodel.DocumentPropertiesFetch
import app.document.viewmodel.DocumentPropertiesViewModel

class FetchPropertiesCoroutine(
    val fragment: DocumentPropertiesFragment
) {
    operator fun invoke() {
        val viewModel: DocumentPropertiesViewModel = fragment.viewModel
        val registerId = fragment.documentId
        val folderPath: String = fragment.trackingId.orEmpty()

        // Being in viewModelScope, the fetch is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(context = Dispatchers.IO) {
            DocumentPropertiesFetch(registerId, viewModel, folderPath).fetch()
        }
    }
}
