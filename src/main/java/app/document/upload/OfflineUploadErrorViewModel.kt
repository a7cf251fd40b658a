/*
 * Holds the document repository and a live data of results for the erred-documents screen. Both
 * public loaders start coroutines in the view model's scope that fetch documents off the main
 * thread. Loading ends in publishDocuments, which sorts the list in place, counts the erred and
 * offline entries, and posts one Success. Observing posts a Failure per document instead.
 */
package app.document.upload

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import com.oracle.aconex.data.documents.model.DocSyncStatus
import document.dto.DocumentDto
import app.documents.task.DocumentTask
import app.document.viewmodel.DocumentsResult
import kotlinx.coroutines.launch
import app.document.upload.loadErredDocuments as loadErredDocumentsOf
import app.document.upload.observeDocuments as observeDocumentsOf

public class OfflineUploadErrorViewModel(repository: DocumentTask, application: Application) :
    BaseAndroidViewModel(application) {
    val repository: DocumentTask
    public val resultLiveData: MutableLiveData<DocumentsResult> = MutableLiveData()

    init {
        this.repository = repository
    }

    /**
     * Loads the erred and offline documents in the view model's scope and publishes them.
     */
    public fun loadErredDocuments() {
        viewModelScope.launch { loadErredDocumentsOf(this@OfflineUploadErrorViewModel) }
    }

    /**
     * Posts one failure result per erred or offline document, in the view model's scope.
     */
    public fun observeDocuments() {
        viewModelScope.launch { observeDocumentsOf(this@OfflineUploadErrorViewModel) }
    }

    public fun publishDocuments(docs: MutableList<DocumentDto>) {
        var listOfDocs: MutableList<DocumentDto> = docs
        docs.size
        // Sorting happens in place, so listOfDocs, which is the same list, is published already
        // ordered with erred documents first.
        docs.sortWith(ErredDocumentComparator())
        var sizeError = 0
        var sizeOffline = 0
        var erredDocuments = mutableListOf<DocumentDto>()
        for (doc in docs) {
            if (doc.syncedToServer == DocSyncStatus.ServerErrorForSupersede.getDbVal() || doc.syncedToServer == DocSyncStatus.ServerError.getDbVal()) {
               erredDocuments.add(doc)
            }
        }
        sizeError += erredDocuments.size

        var offlineDocuments = mutableListOf<DocumentDto>()
        for (doc in docs) {
            // Documents in neither status group are still published but are counted in neither
            // size.
            if (doc.syncedToServer == DocSyncStatus.SupersedeOfflineCopy.getDbVal() || doc.syncedToServer == DocSyncStatus.UploadOffline.getDbVal()) {
               offlineDocuments.add(doc)
            }
        }
        sizeOffline += offlineDocuments.size
        // For three erred and two offline documents this posts Success(list, 2, 3), with the
        // offline count before the error count.
        this.resultLiveData.value = DocumentsResult.Success(listOfDocs, sizeOffline,sizeError)

    }
}
