/*
 * Drives a document detail screen: it loads a document, decides whether its PDF can be shown,
 * tracks its offline download state, and reports every outcome as a DocumentEvent through one
 * MutableLiveData that the view observes. Suspend functions move lookups and storage work onto IO
 * or Default, then set events directly on Main or post them from the worker thread. The lateinit
 * document field must be assigned, by the host or by the tracking-id lookups, before the in-memory
 * update methods read it. The isActive flag gates fetching and refresh steps, and the queue
 * response handler's LiveData is exposed unchanged for download progress.
 */
package app.document.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.currentcontext.CurrentContext
import app.dashboard.documents.DocumentsDownloadState
import app.dashboard.documents.QueueResponseHandler
import app.di17.AconexQueueFacade
import app.di20.ViewModelScopes
import app.documents.metadata.DocumentMetaDataTask
import app.documents.repository.DocumentsRepository
import app.documents.task.DocumentTask
import app.rentania.FileRepository
import app.sync.RealmSyncTask
import kotlin.jvm.internal.Ref
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.utils.AppUtils
import document.dto.DocumentDto
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dashboard.documents.DocumentsDownloadState.DOWNLOAD
import app.document.viewmodel.DocumentEvent.Back
import app.document.viewmodel.DocumentEvent.Closed
import app.document.viewmodel.DocumentEvent.DocumentSelected
import app.document.viewmodel.DocumentEvent.Failed
import app.document.viewmodel.DocumentEvent.StatusWithMessage
import app.document.viewmodel.DocumentEvent.TextMessage
import app.documents.task.TrackingIdDocumentCoroutine

/**
 * ViewModel to hold and display document data for the screen.
 */
class DocumentDetailViewModel(
    private val documentTask: DocumentTask,
    private val currentContext: CurrentContext,
    val documentMetaDataTask: DocumentMetaDataTask,
    private val queueFacade: AconexQueueFacade,
    application: Application,
    private val queueResponseHandler: QueueResponseHandler
) : BaseAndroidViewModel(application) {
    /**
     * Log tag used when a UI update in downloadDocumentCR fails.
     */
    val tag = DocumentDetailViewModel::class.java.simpleName

    /**
     * Nothing in this class assigns isActive, so the owner must set it. When false, a missing PDF
     * yields Offline instead of a fetch, and later icon and project-field refreshes are skipped.
     */
    var isActive = false

    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException, which
     * getUpdatedDocumentFromMemoryList and updateDocumentInMemoryDocumentListOnDelete both do.
     */
    lateinit var document: DocumentDto
    /**
     * Passed to prepareDocumentForDownload in both in-memory update paths.
     */
    var forceRefresh: Boolean = false

    /**
     * Single event channel for the screen; uiState below returns this same object.
     */
    val documentEvent = MutableLiveData<DocumentEvent>()

    /**
     * These are the handler's own LiveData objects, not copies, so observers here see the
     * handler's updates directly.
     */
    val downloadStatusLiveData = queueResponseHandler.responseData
    val downloadProgressLiveData = queueResponseHandler.statusUpdates

    /**
     * Posts SizeLoaded with the count the sync task writes. The result is 0 when there is no
     * current project or the transaction throws, and -1 only when something outside the inner try
     * fails.
     */
    suspend fun deleteSelectedOfflineDocumentGetCount(documentId: String) {
        try {
            val unsynchDocCount = withContext(Dispatchers.IO) {
                val currentProjectId = documentTask.session.getCurrentProject()?.projectId
                if (currentProjectId == null) {
                    0L
                } else {
                    var result = 0L
                    // A fresh default Realm is opened per call and closed in finally, so it is
                    // released even when the transaction throws.
                    val realm = Realm.getDefaultInstance()
                    try {
                        // Out-parameter: the task writes its count into this reference and it is
                        // read back after the transaction.
                        val count = Ref.IntRef()
                        realm.executeTransaction(
                            RealmSyncTask(Ref.ObjectRef<Any?>(), currentProjectId, documentId, count, 4)
                        )
                        // Reached only when the transaction completes; otherwise result keeps its
                        // initial 0.
                        result = count.element.toLong()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        realm.refreshAndClose()
                    }
                    result
                }
            }
            documentEvent.postValue(DocumentEvent.SizeLoaded(unsynchDocCount))
        } catch (e: Exception) {
            e.printStackTrace()
            documentEvent.postValue(DocumentEvent.SizeLoaded(-1L))
        }
    }

    /**
     * Emits Loading, then exactly one outcome: FileUnavailable, FileLoaded, Offline or
     * DownloadFailed. A document without coordinates returns at once and never reaches the icon
     * refresh at the end.
     */
    suspend fun downloadDocumentCR(document: DocumentDto) {
        withContext(Dispatchers.Main) {
            documentEvent.value = DocumentEvent.Loading()
        }
        if (!AppUtils.hasCoordinates(document)) {
            withContext(Dispatchers.Main) {
                documentEvent.value = DocumentEvent.FileUnavailable.INSTANCE
            }
            return
        }
        var isFileAvailable = false
        try {
            val file = documentTask.fileRepository.storage.findFile(
                FileRepository.pdfName(document.documentId)
            )
            // A zero-byte file counts as missing. For example, an existing file of length 0 gives
            // false and takes the fetch-or-offline branch.
            isFileAvailable = file.exists() && file.length() > 0L
            if (isFileAvailable) {
                try {
                    withContext(Dispatchers.Main) {
                        documentEvent.value = DocumentEvent.FileLoaded(document, file)
                    }
                } catch (e: Exception) {
                    // A failed UI update is only logged; it is not turned into DownloadFailed.
                    Log.d(tag, "Update UI failed" + e)
                }
            } else {
                try {
                    if (!isActive) {
                        withContext(Dispatchers.Main) {
                            documentEvent.value = DocumentEvent.Offline(document)
                        }
                    } else {
                        // Fetches the document detail, then emits FileLoaded with the same file
                        // handle, then keeps the device copy updated. isFileAvailable is always
                        // false at this point.
                        documentTask.getDocumentDetailCR(document)
                        withContext(Dispatchers.Main) {
                            documentEvent.value = DocumentEvent.FileLoaded(document, file)
                        }
                        documentTask.keepUpdatedDocumentOnDeviceCR(document, file, isFileAvailable)
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        documentEvent.value = DocumentEvent.DownloadFailed(document, e)
                    }
                }
            }
        } catch (e: Exception) {
            // A failure while resolving the file is reported as a failed download.
            isFileAvailable = false
            withContext(Dispatchers.Main) {
                documentEvent.value = DocumentEvent.DownloadFailed(document, e)
            }
        }

        // Inactive screens skip the icon refresh even after a successful load.
        if (!isActive) return

        withContext(Dispatchers.Default) {
            setDownloadStatusIcon(document)
        }
    }

    /**
     * Picks the lookup by isFromWhere. Null or any unrecognised value falls through to the plain
     * id lookup, and linkedReceiveDate is used only for linked documents.
     */
    suspend fun getDocumentCR(
        documentId: String,
        isFromWhere: String?,
        linkedReceiveDate: String?
    ) {
        withContext(Dispatchers.Main) {
            documentEvent.value = DocumentEvent.Loading()
        }

        when (isFromWhere) {
            "from_saved_search" -> {
                withContext(Dispatchers.Default) {
                    documentEvent.postValue(
                        DocumentEvent.DocumentLoaded(documentTask.getSavedSearchDocument(documentId))
                    )
                }
            }
            "from_linked_documents_screen" -> {
                withContext(Dispatchers.Default) {
                    documentEvent.postValue(
                        DocumentEvent.DocumentLoaded(
                            documentTask.getLinkedDocument(
                                documentId,
                                linkedReceiveDate
                            )
                        )
                    )
                }
            }
            else -> {
                withContext(Dispatchers.Default) {
                    documentEvent.postValue(DocumentEvent.DocumentLoaded(documentTask.getDocumentByDocumentId(documentId)))
                }
            }
        }
    }

    /**
     * Posts ReviewStatus only when metadata comes back as a DocumentDto. A null documentId returns
     * with no event, and any exception is swallowed.
     */
    suspend fun getDocumentReviewStatus(documentId: String?, projectId: String?) {
        try {
            if (documentId == null) return
            when (val cacheDocument =
                documentTask.getDocumentMetadata(
                    projectId,
                    documentId
                )) {
                is DocumentDto -> {
                    var reviewStatus: String? = null
                    // Only the value "Pending" is kept. For example, a property labelled
                    // "ReviewStatus" with value "Approved" leaves null. A later non-matching
                    // property never clears an earlier Pending.
                    cacheDocument.documentListProperties?.forEach { property ->
                        if (property.label == "reviewstatus" || property.label == "ReviewStatus") {
                            if (property.value == "Pending")
                                reviewStatus = property.value
                        }
                    }
                    documentEvent.postValue(DocumentEvent.ReviewStatus(reviewStatus))
                }
            }
        } catch (e: Exception) {
            // A failed lookup leaves the review status unchanged.
        }
    }

    /**
     * A null documentId, or a lookup result that is not a DocumentDto, returns without any event.
     */
    suspend fun getUpdatedDocumentFromMemoryList(context: Context, documentId: String?, view: String?) {
        if (documentId == null) return
        when (val document =
            documentTask.prepareDocumentForDownload(
                documentId,
                forceRefresh
            )) {
            is DocumentDto -> {
                // The old document is captured before the field is overwritten so
                // updateDocumentInMemory receives both versions.
                val oldDoc = this.document
                withContext(Dispatchers.IO) {
                    documentTask.updateDocumentInMemory(oldDoc, document, view, context)
                }
                this.document = document
                documentEvent.postValue(DocumentEvent.DocumentUpdated(document, view))
                // setDownloadStatusIcon switches to Main itself, so it can be called from any
                // dispatcher.
                setDownloadStatusIcon(document)
            }
        }
    }

    /**
     * Returns at once: Loading is set from a launched Main coroutine and retainOffline runs in its
     * own IO coroutine, so callers cannot await the retain.
     */
    fun startDownload(document: DocumentDto) {
        ViewModelScopes.scopeOf(this).launch(Dispatchers.Main) {
            documentEvent.value = DocumentEvent.Loading()
        }

        documentEvent.postValue(DocumentEvent.Status(DocumentsDownloadState.DOWNLOADING))
        documentEvent.postValue(DocumentEvent.Status(DocumentsDownloadState.IDLE))
        ViewModelScopes.scopeOf(this).launch(Dispatchers.IO) {
            documentTask.retainOffline(document)
        }
    }

    fun removeDocumentFromDevice(document: DocumentDto?) {
        ViewModelScopes.scopeOf(this).launch(Dispatchers.IO) {
            // A null document is reported with an empty id to the handler and to
            // updateDownloadStatus.
            val documentId = document?.documentId ?: ""
            // Order is the handler state, the screen status, the device call, and finally the
            // stored status set to NOT_DOWNLOADED.
            queueResponseHandler.postDownloadState(DocumentsDownloadState.DOWNLOAD, documentId)
            documentEvent.postValue(DocumentEvent.Status(DocumentsDownloadState.DOWNLOAD))
            documentTask.downloadDocumentToDevice(document)
            documentTask.updateDownloadStatus(DownloadStatus.NOT_DOWNLOADED, documentId)
        }
    }

    /**
     * Posts Timeout with the size returned by the repository, or -1 if the revert throws.
     */
    suspend fun revertOfflineDocument(projectId: String, documentId: String) {
        try {
            val deletedSize = withContext(Dispatchers.IO) {
                documentTask.revertOfflineDocument(projectId, documentId)
            }
            documentEvent.postValue(DocumentEvent.Timeout(deletedSize))
        } catch (e: Exception) {
            e.printStackTrace()
            documentEvent.postValue(DocumentEvent.Timeout(-1L))
        }
    }

    /* Maps the stored download status of the document to the download icon state. */
    suspend fun setDownloadStatusIcon(document: DocumentDto) {
        // Runs on Main because setValue requires the main thread.
        withContext(Dispatchers.Main) {
            val downloadStatus: DownloadStatus =
                DocumentsRepository.getDownloadStatus(document.documentId)
            // DOWNLOADING and IDLE show IDLE, DOWNLOADED shows MORE, and ERROR, NOT_DOWNLOADED and
            // any other status show DOWNLOAD.
            when (downloadStatus) {
                DownloadStatus.DOWNLOADING -> {
                    documentEvent.setValue(DocumentEvent.StatusChanged(DocumentsDownloadState.IDLE))
                }
                DownloadStatus.DOWNLOADED -> {
                    documentEvent.setValue(DocumentEvent.StatusChanged(DocumentsDownloadState.MORE))
                }
                DownloadStatus.ERROR -> {
                    documentEvent.setValue(DocumentEvent.StatusChanged(DocumentsDownloadState.DOWNLOAD))
                }
                DownloadStatus.NOT_DOWNLOADED -> {
                    documentEvent.setValue(DocumentEvent.StatusChanged(DocumentsDownloadState.DOWNLOAD))
                }
                DownloadStatus.IDLE -> {
                    documentEvent.setValue(DocumentEvent.StatusChanged(DocumentsDownloadState.IDLE))
                }
                else -> {
                    documentEvent.setValue(DocumentEvent.StatusChanged(DocumentsDownloadState.DOWNLOAD))
                }
            }
        }
    }

    /**
     * Updates the in-memory list with the looked-up document but, unlike
     * getUpdatedDocumentFromMemoryList, neither replaces the document field nor posts an event.
     */
    suspend fun updateDocumentInMemoryDocumentListOnDelete(
        context: Context?,
        documentId: String,
        view: String?
    ) {
        val cacheDocument =
            documentTask.prepareDocumentForDownload(
                documentId,
                forceRefresh
            )
        val oldDoc = document

        withContext(Dispatchers.IO) {
            documentTask.updateDocumentInMemory(oldDoc, cacheDocument, view, context)
        }
    }

    // The repository, uiState, downloadStateManager, analyticsTracker and settingsRepository names read the injected values.
    val repository: DocumentTask get() = documentTask

    /**
     * Because uiState is documentEvent itself, events set through either name reach the same
     * observers.
     */
    val uiState: MutableLiveData<DocumentEvent> get() = documentEvent
    val downloadStateManager: QueueResponseHandler get() = queueResponseHandler
    val analyticsTracker: AconexQueueFacade get() = queueFacade
    val settingsRepository: CurrentContext get() = currentContext

    /**
     * When the tracking-id lookup returns null, nothing is emitted. Otherwise the order is
     * DocumentSelected, a properties fetch on IO, Back, then the active-only steps.
     */
    private suspend fun getDocument(selectedTrackingId: String) {
        val doc = withContext(Dispatchers.Default) {
             TrackingIdDocumentCoroutine(repository,selectedTrackingId).run()
        }
        doc?.let {
            document = doc
            withContext(Dispatchers.Main) {
                uiState.value = DocumentSelected(document)
            }
            withContext(Dispatchers.IO) {
                FetchDocumentPropertiesCoroutine(this@DocumentDetailViewModel,document.documentId).invoke()
            }
            withContext(Dispatchers.Main){
                uiState.value = Back.INSTANCE
            }
            // Leaving here skips both the project-field fetch and the file path message.
            if (!isActive) return
            withContext(Dispatchers.Default){
                FetchProjectFieldsAndStoreInDb(this@DocumentDetailViewModel, document).invoke()
            }
            // The file path is posted as a text message only when it is non-null.
            document.filePath?.let {
                uiState.postValue(TextMessage(it))
            }
        }
    }

    /**
     * Tries the tracking id first and falls back to the document id. An exception from the
     * tracking lookup propagates, while one from the fallback is posted as Failed. A null fallback
     * result emits nothing.
     */
    private suspend fun getDocumentCR(selectedTrackingId: String, documentId: String) : Unit {
        val doc = withContext(Dispatchers.Default) {
            TrackingIdDocumentCoroutine(repository,selectedTrackingId).run()
        }
        if (doc != null) {
            document = doc
            withContext(Dispatchers.Main) {
                uiState.value = DocumentSelected(doc)
            }
        } else {
            // Fall back to looking the document up by its id
            try {
                val findDocumentbyDocId = repository.getDocumentByDocumentId(documentId)
                findDocumentbyDocId?.let {
                    document = it
                    withContext(Dispatchers.Main) {
                        uiState.value = DocumentSelected(document)
                    }
                }
            } catch (e: Exception) {
                uiState.postValue(Failed(e))
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; the same holds for
     * downloadDocumentStatus.
     */
    private fun downloadDocumentStarted(){
        uiState.value = Closed.INSTANCE
    }

    private fun downloadDocumentStatus(document: DocumentDto) {
        uiState.value = StatusWithMessage(DOWNLOAD, document.avScanStatus)
    }

    /**
     * Chooses the status as follows: a message containing "422" wins over "409", so "error 409
     * after 422" gives "422". Any other message keeps avScanStatus.
     */
    private suspend fun downloadDocumentError(document: DocumentDto,e: Exception) {
        var errorStatus = document.avScanStatus
        // A 422 or 409 in the error message becomes the document's scan status
        e.message?.let {
            errorStatus = when {
                it.contains("422") -> {
                    "422"
                }
                it.contains("409") -> {
                    "409"
                }
                else -> {
                    document.avScanStatus
                }
            }
            withContext(Dispatchers.IO) {
                repository.updateAvScanStatus(
                    document.documentId,
                    errorStatus,
                    document.trackingId
                )
            }
        }
        downloadStateManager.errorUpdates.postValue(Pair(document.documentId,errorStatus))
        uiState.postValue(StatusWithMessage(DOWNLOAD,errorStatus))
    }
}
