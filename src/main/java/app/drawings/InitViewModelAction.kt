/*
 * Reads the trackingId extra from the activity intent, loads that drawing on the IO dispatcher and
 * stores it as the fragment's selectedDocument.
 */
package app.drawings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitViewModelAction(private val fragment: DrawingsListFragment) {
    suspend fun execute() {
        val viewModel = fragment.drawingsViewModel
        val documentId =
            fragment.activity?.intent?.getStringExtra("trackingId") ?: ""
        fragment.selectedDocument = withContext(Dispatchers.IO) {
            viewModel.drawingRepository.getDrawingDtoCr(documentId)
        }
    }
}
