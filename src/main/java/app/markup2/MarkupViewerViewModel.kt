package app.markup2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.di20.ViewModelScopes
import document.dto.DocumentDto
import kotlinx.coroutines.launch
import java.io.File

/** Produces a temporary file from a [DocumentDto] and posts it to [events] for the chosen action. */
class MarkupViewerViewModel(
    application: Application,
    val repository: CallbackHolder,
) : BaseAndroidViewModel(application) {

    val events = MutableLiveData<ImportResult>()

    /** The screen's other events, set on the main thread by [obtainEvent]. */
    val markupEvents = MutableLiveData<MarkupViewerEvents>()

    /**
     * Posts ImportResult.Mapped with the document and its local file, or Cancelled when the file
     * is missing or there is no document to load.
     */
    suspend fun loadDocument(documentId: String?, document: DocumentDto?) {
        if (documentId != null && document != null) {
            GetDocumentCoroutine(this, documentId, document)()
        } else {
            events.postValue(ImportResult.Cancelled.instance)
        }
    }

    /**
     * Copies the edited file into the app's cache folder, replacing an older copy, and removes the
     * edited file. Throws IOException when the copy fails.
     */
    fun saveRendition(edited: File): File {
        val rendition = edited.copyTo(File(app.cacheDir, edited.name), overwrite = true)
        edited.delete()
        return rendition
    }

    /**
     * Builds the mail attachment of [file] for the document and posts it as ImportResult.Failed;
     * without a document id nothing is posted.
     */
    suspend fun attachToMail(documentId: String?, title: String, file: File, fileSize: String?) {
        if (documentId != null) {
            PrepareMailAttachmentCoroutine(this, documentId, title, file, fileSize).run()
        }
    }

    fun obtainEvent(event: MarkupViewerEvents) {
        markupEvents.value = event
    }

    /**
     * Action 1 (supersede) posts Shared, 2 (attach to mail) Deleted, 3 (share) Saved.
     */
    fun prepareTempFile(action: Int, document: DocumentDto) {
        ViewModelScopes.of(this).launch {
            val file = repository.callback.copyToCache(app.applicationContext, document)
            // A null temp file or any other action code posts no event.
            if (file != null) {
                when (action) {
                    1 -> events.value = ImportResult.Shared(file)
                    2 -> events.value = ImportResult.Deleted(file)
                    // LiveData.value must be set on the main thread.
                    3 -> events.value = ImportResult.Saved(file)
                }
            }
        }
    }
}
