package app.inspections.attachment2

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checklist.mapper.ChecklistMapper2
import app.common.NetworkMonitor
import app.core.builder.MediaPicker
import app.currentcontext.CurrentContext
import app.model2.AttachmentRecord
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import document.dto.DocumentDto
import inspections.PhotoDialogTask
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The files attached to one inspection: the list the file screen shows, the photo store the
 * attachment tabs count, and the removal and upload state of each file.
 */
class InspectionFileListViewModel(
    application: Application,
    val currentContext: CurrentContext,
    val attachmentStore: PhotoDialogTask,
    val fileManager: PhotoPreviewLoader,
    val networkMonitor: NetworkMonitor,
) : AndroidViewModel(application) {

    var inspectionId: String? = null
    var currentUser: User? = null
    var mediaPicker: MediaPicker? = null

    /** The list the file screen's adapter holds; rows are added and removed on it by the screen. */
    var attachments: ArrayList<AttachmentRecord>? = null

    /** The row being swiped away. */
    @JvmField
    var swipedPosition: Int = -1

    @JvmField
    val events = MutableLiveData<CheckListEvent>()

    /** Failures of attaching a file, for the photo screen. */
    val response = MutableLiveData<Any>()

    /** The row of a removed file, for the screen to take out of its list. */
    val deletedAttachmentPosition = MutableLiveData<Int>()

    /** How many of the stored items are images. */
    val photoCount: Int
        get() = attachmentStore.photoItems.count { it.isImage }

    /** Reads the signed-in user and sets up where picked files are copied. */
    fun initialize() {
        viewModelScope.launch(Dispatchers.IO) { InspectionFileListInitCurrentUser(this@InspectionFileListViewModel).run() }
    }

    /** As [initialize], then tells whether the inspection's queued request is still running. */
    fun loadInspection() {
        initialize()
        viewModelScope.launch { isCheckListInProgress(inspectionId, inspectionId) }
    }

    fun updateState(state: InspectionFileListState) {
        if (state is InspectionFileListState.Failed) {
            viewModelScope.launch { InspectionFileProcessRequest(this@InspectionFileListViewModel, state).run() }
        }
    }

    /** Takes the file [attachmentId] of checklist [checklistId] out of the store and its row off the screen. */
    fun processFailedRequest(checklistId: String?, attachmentId: String?) {
        attachmentStore.photoItems.removeAll { item ->
            item.photoAttachment?.attachmentId == attachmentId &&
                (checklistId == null || item.photoAttachment?.checklistId == null || item.photoAttachment?.checklistId == checklistId)
        }
        attachmentStore.listener?.onPhotoChanged()
        val position = attachments?.indexOfFirst { it.uuid == attachmentId } ?: -1
        if (position > -1) {
            deletedAttachmentPosition.postValue(position)
        }
    }

    /**
     * A record for a file of the inspection [ownerId]: [documentId] names the project document it
     * comes from, if any.
     */
    fun createAttachment(
        ownerId: String,
        filePath: String,
        owner: app.dto.CreatedByDto?,
        fileName: String?,
        comment: String?,
        documentId: String?,
        userProvidedFileName: String?,
        fileSize: String?,
        isFromDrawing: Boolean,
    ): AttachmentRecord =
        AttachmentRecord.create(ownerId, filePath, owner ?: currentUser?.let { ChecklistMapper2().toCreatedByDto(it) },
            userProvidedFileName, null, documentId).also {
            it.fileName = fileName
            it.remark = comment
            it.remoteUrl = fileSize
            if (documentId != null) it.thumbnailUrl = "DOCUMENTS"
        }

    fun createNewPdfMarkupAttachment(
        inspectionId: String,
        baseFileName: String,
        file: File,
        annotationId: String?,
        documentId: String?,
    ): AttachmentRecord =
        createAttachment(inspectionId, file.path, null, file.name, annotationId, documentId, baseFileName,
            file.length().toString(), false).also { it.mimeType = "application/pdf" }

    /** Puts the record in the inspection's store, so the tabs count it and it is saved with the form. */
    fun addAttachment(record: AttachmentRecord) {
        val item = PhotoItemToDisplay()
        item.photoAttachment = ChecklistMapper2.toLorleTia(record)
        attachmentStore.addPhoto(item)
    }

    fun attachDocument(document: DocumentDto, fileName: String, description: String?, justification: String?, isDrawing: Boolean) {
        val record = createAttachment(inspectionId ?: "", document.filePath ?: "", null,
            if (fileName.isBlank()) document.fileName else fileName, description, document.documentId, fileName,
            document.fileSize, isDrawing)
        attachments?.add(record)
        addAttachment(record)
    }

    /** Name, kind ("image", "video", ...) and size in bytes of the picked file. */
    fun getFileInfo(uri: Uri): Triple<String?, String, Long> {
        val resolver = getApplication<Application>().contentResolver
        val kind = resolver.getType(uri)?.substringBefore('/') ?: ""
        var name: String? = null
        var size = 0L
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex > -1) name = cursor.getString(nameIndex)
                if (sizeIndex > -1 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex)
            }
        }
        return Triple(name, kind, size)
    }

    /** Copies the picked file into the app's storage and attaches it to the inspection. */
    suspend fun attachFileFromUri(uri: Uri, size: Boolean, fileName: String?, description: String?, justification: String?) {
        val info = getFileInfo(uri)
        val copied = withContext(Dispatchers.IO) {
            runCatching {
                val app = getApplication<Application>()
                val dir = File(app.filesDir, mediaPicker?.subDirName ?: "").apply { mkdirs() }
                val target = File(dir, File(info.first ?: uri.lastPathSegment ?: "attachment").name)
                app.contentResolver.openInputStream(uri)?.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
                target
            }
        }
        val file = copied.getOrNull()
        if (file == null || !file.exists()) {
            response.postValue(copied.exceptionOrNull() ?: IllegalStateException(uri.toString()))
            return
        }
        val record = createAttachment(inspectionId ?: "", file.path, null,
            if (fileName.isNullOrBlank()) file.name else fileName, description, null, fileName, info.third.toString(), false)
        record.mimeType = getApplication<Application>().contentResolver.getType(uri)
        attachments?.add(record)
        addAttachment(record)
    }

    /** Tells the screen whether the request queued for the checklist is still being processed. */
    suspend fun isCheckListInProgress(checklistId: String?, inspectionId: String?) {
        val request = withContext(Dispatchers.IO) {
            ChecklistQueueRequest.getChecklistRequest(ChecklistQueueRequest(checklistId = checklistId))
        }
        val update = when (request?.requestStatus) {
            null -> SetInProgressFalseCoroutine(this, inspectionId, null)
            QueueRequestStatus.NOT_PROCESSED.status, QueueRequestStatus.IN_PROGRESS.status,
            QueueRequestStatus.PARTIAL_COMPLETE.status -> SetInProgressTrueCoroutine(this, inspectionId, null)
            QueueRequestStatus.NON_TRANSIENT_ERROR.status, QueueRequestStatus.INVALID_RESPONSE.status ->
                SetMessageCoroutine(this, inspectionId, null)
            else -> SetInProgressFalseRetryCoroutine(this, inspectionId, null)
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, update as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** A picker for any openable file. */
        @JvmStatic
        fun createIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }

        /** [isCheckListInProgress] for callers holding the continuation. */
        @JvmStatic
        fun isCheckListInProgress(viewModel: InspectionFileListViewModel, checklistId: String?, inspectionId: String?,
                                  continuation: Continuation<Any?>): Any? =
            suspend { viewModel.isCheckListInProgress(checklistId, inspectionId) }
                .startCoroutineUninterceptedOrReturn(continuation)
    }
}
