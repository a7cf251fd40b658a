/*
 * Fetches erred and offline documents on the IO dispatcher and keeps those whose trackingId equals
 * fieldIdentifier. It derives a banner code from their syncedToServer values. It then launches a
 * job on the main dispatcher that posts a Navigate event with that code, the message and whether
 * any document matched. The returned Job lets the caller track or cancel that post.
 */
package app.document.viewmodel

import androidx.lifecycle.viewModelScope
import app.documents.task.ErredAndOfflineDocumentsFetch
import document.dto.DocumentDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HandleErredBannerCoroutine(
    private val viewModel: DocumentDetailViewModel,
    private val fieldIdentifier: String,
    private val bannerMessage: String) {
    suspend fun invoke() : Job {
        val documents: List<DocumentDto> = withContext(Dispatchers.IO) {
            ErredAndOfflineDocumentsFetch(viewModel.repository).fetch()
        }
        val displayBanner = Ref.ObjectRef<String>()
        // The default "1" is posted when no document matches, or when none of the matches has a
        // listed code.
        displayBanner.element = "1"
        val filteredDocuments = documents.filter { it.trackingId == fieldIdentifier }
        for (document in filteredDocuments) {
            val responseCode = document.syncedToServer
            // Each code from "0" to "5" overwrites the value, so the last such document wins:
            // codes "2" then "7" leave "2". Other values are ignored.
            when (responseCode) {
                "1" -> {
                    displayBanner.element = document.syncedToServer
                }
                "2" -> {
                    displayBanner.element = document.syncedToServer
                }
                "3" -> {
                    displayBanner.element = document.syncedToServer
                }
                "4" -> {
                    displayBanner.element = document.syncedToServer
                }
                "5" -> {
                    displayBanner.element = document.syncedToServer
                }

                "0" -> {
                    displayBanner.element = document.syncedToServer
                }
            }
            viewModel.tag
        }

        return viewModel.viewModelScope.launch(Dispatchers.Main) {
            // This is false when nothing matched, even though the code is still "1".
            val enabled = filteredDocuments.isNotEmpty()
            viewModel.uiState.postValue(DocumentEvent.Navigate(displayBanner.element, bannerMessage, enabled))
        }
    }
}
