/*
 * Starts a background refresh of document metadata for pending downloads without waiting for it.
 */
package app.drawings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun DrawingsListViewModel.fetchMetaData() {
    viewModelScope.launch(Dispatchers.IO) {
        appConfig.fetchDocumentMetaData(pendingDownload)
    }
}
