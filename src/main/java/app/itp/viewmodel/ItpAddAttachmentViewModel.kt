/*
 * Holds the working list of attachments for an ITP activity while the user adds, renames and
 * deletes them, then builds upload requests for saved attachments. Edits go through selectedIndex,
 * which must be set before updateAttachment or deleteAttachmentFromEdit. Typed names and
 * descriptions are buffered until updateAttachment applies them. Adding delegates to helper
 * coroutines. The queue methods first hand each request to the ITP service and then add it to the
 * request queue.
 */
package app.itp.viewmodel

import android.app.Application
import app.base.BaseAndroidViewModel
import app.core.SessionRepository
import app.di17.AconexQueueFacade
import app.documents.task.DocumentTask
import app.itp.attachments.AttachmentItemDto
import app.itp2.ItpService
import app.itp3.ItpMapper
import com.oracle.aconex.data.itp.itpModels.ItpActivityAttachment
import com.oracle.aconex.data.itp.itpModels.ItpDocAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpFileAttachmentUploadRequest
import com.oracle.aconex.data.itp.itpModels.ItpRequest
import com.oracle.aconex.data.projects.model.Project
import document.dto.DocumentDto
import java.io.File

class ItpAddAttachmentViewModel(
    @get:JvmName("applicationRef") val application: Application,
    val projectRepository: SessionRepository,
    val attachmentRepository: ItpService,
    val configRepository: DocumentTask,
    val attachmentFactory: ItpMapper,
    val requestQueue: AconexQueueFacade
) : BaseAndroidViewModel(application) {
    
    /**
     * SaveAttachmentListCoroutine converts every entry here into a saved attachment.
     */
    val attachments: ArrayList<AttachmentItemDto> = ArrayList()
    var pendingAttachment: AttachmentItemDto? = null
    /**
     * A null index makes updateSelectedAttachment do nothing. Otherwise the value indexes
     * attachments directly, so it must be within the list's bounds.
     */
    var selectedIndex: Int? = null
    /**
     * Filled in lazily by the save coroutine from the project repository.
     */
    var currentProject: Project? = null
    
    /**
     * Removing drops the row, clears pendingAttachment and calls onComplete. Editing renames the
     * row only when fileName is non-empty, but always overwrites comments, even with null, and
     * does not call onComplete.
     */
    fun updateSelectedAttachment(fileName: String?, comments: String?, remove: Boolean?, onComplete: () -> Unit) {
        val idx = selectedIndex
        if (idx == null) {
            return
        } else if (remove == true) {
            attachments.removeAt(idx)
            pendingAttachment = null
            onComplete()
        } else {
            if (!fileName.isNullOrEmpty()) {
                attachments[idx].fileName = fileName
            }
            attachments[idx].comments = comments
        }
    }

    // The name and description typed on the edit screen; save applies them to the selected row.
    var editedName: String? = null
    var editedDescription: String? = null

    fun nameChanged(name: String) {
        editedName = name
    }

    fun descriptionChanged(description: String) {
        editedDescription = description
    }

    /**
     * Applies the typed name and description to the selected attachment.
     */
    fun updateAttachment() {
        // With no name typed, editedName is null, so the file name is kept. A null description
        // clears the row's comments.
        updateSelectedAttachment(editedName, editedDescription, false) {}
    }

    /**
     * Removes the selected attachment from the list being edited.
     */
    fun deleteAttachmentFromEdit() {
        updateSelectedAttachment(null, null, true) {}
    }

    /**
     * The extension match is case-sensitive, so photo.JPG is not treated as an image.
     */
    fun isImageFile(f: File): Boolean {
        val suffix = f.extension
        return suffix == "jpg" || suffix == "bmp" || suffix == "gif" || suffix == "png"
    }

    /**
     * The document file of an attachment in the current project; downloaded only when the network
     * is available or the file is already on the device, otherwise null.
     */
    suspend fun downloadAttachment(fileName: String, documentUrl: String, documentId: String, isNetworkAvailable: Boolean): File? {
        // Without a current project the download runs with an empty project id. Any result that is
        // not a File becomes null.
        val projectId = projectRepository.currentProject?.projectId ?: ""
        return DownloadDocumentCoroutine2(this, projectId, documentId, fileName, isNetworkAvailable)() as? File
    }

    /**
     * Adds a linked document as an attachment; the callback gets the new item on the main thread.
     */
    suspend fun addAttachment(document: DocumentDto, callback: (AttachmentItemDto) -> Unit) {
        GetAttachmentCoroutine(this, document, callback)()
    }

    /**
     * Adds a local file as an attachment; the index keeps names of one batch apart.
     */
    suspend fun addAttachment(isMediaAttachment: Boolean, file: File, index: Int, callback: (AttachmentItemDto) -> Unit) {
        createItpAttachmentDtoObject(isMediaAttachment, this, file, index, callback)
    }

    /**
     * The match is case-sensitive here too, so clip.MP4 is not a video.
     */
    fun isVideoFile(f: File): Boolean {
        val suffix = f.extension
        return suffix == "mov" || suffix == "mp4"
    }

    /**
     * Builds a document upload request from a saved attachment. The primary key combines the ITP,
     * activity and attachment ids, with empty strings in place of nulls.
     */
    suspend fun queueDocumentAttachment(projectId: String?, itpId: String?, localAttachment: ItpActivityAttachment) {
        val uploadRequest = ItpDocAttachmentUploadRequest()
        uploadRequest.projectId = projectId ?: ""
        uploadRequest.itpId = itpId
        uploadRequest.activityId = localAttachment.activityId
        uploadRequest.timeStamp = System.currentTimeMillis()
        uploadRequest.attachmentId = localAttachment.attachmentId
        uploadRequest.comment = localAttachment.comments
        // The request type is stored as the enum ordinal, so reordering ItpRequestType changes the
        // stored values.
        uploadRequest.requestType = ItpRequest.ItpRequestType.DOCUMENTS_ATTACHMENT.ordinal
        // The identifier is a name-based UUID derived from the ITP id. Every request for the same
        // ITP therefore gets the same identifier.
        uploadRequest.requestIdentifier = com.oracle.aconex.data.utils.CommonUtils.getNameUUIDFromBytesInLowerCaseAsUUID(uploadRequest.itpId ?: "").toString()
        uploadRequest.fileName = localAttachment.fileName
        uploadRequest.fileSize = localAttachment.size?.toString()
        uploadRequest.documentId = localAttachment.documentId
        uploadRequest.setPrimaryKey(uploadRequest.itpId ?: "", uploadRequest.activityId ?: "", uploadRequest.attachmentId ?: "")
        // The request reaches the service before it is queued.
        attachmentRepository.uploadDocument(uploadRequest)
        requestQueue.addRequest(uploadRequest)
    }

    /**
     * Works like queueDocumentAttachment but carries the local file path and attachment type
     * instead of a document id. Here a null ITP id becomes an empty string on the request itself.
     */
    suspend fun queueFileAttachment(projectId: String?, itpId: String?, localAttachment: ItpActivityAttachment) {
        val uploadRequest = ItpFileAttachmentUploadRequest()
        uploadRequest.projectId = projectId ?: ""
        uploadRequest.itpId = itpId ?: ""
        uploadRequest.activityId = localAttachment.activityId
        uploadRequest.timeStamp = System.currentTimeMillis()
        uploadRequest.attachmentId = localAttachment.attachmentId
        uploadRequest.comment = localAttachment.comments
        uploadRequest.requestType = ItpRequest.ItpRequestType.FILE_ATTACHMENT.ordinal
        uploadRequest.requestIdentifier = com.oracle.aconex.data.utils.CommonUtils.getNameUUIDFromBytesInLowerCaseAsUUID(uploadRequest.itpId ?: "").toString()
        uploadRequest.filePath = localAttachment.fileLink
        uploadRequest.fileName = localAttachment.fileName
        uploadRequest.attachmentType = localAttachment.attachmentType
        uploadRequest.fileSize = localAttachment.size?.toString()
        uploadRequest.setPrimaryKey(uploadRequest.itpId ?: "", uploadRequest.activityId ?: "", uploadRequest.attachmentId ?: "")
        attachmentRepository.uploadFile(uploadRequest)
        requestQueue.addRequest(uploadRequest)
    }

}
