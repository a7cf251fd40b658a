/*
 * Keeps a compose screen's attachment choices in one MailComposeState and publishes them to
 * observers through LiveData. Device files and registered documents are both gathered in
 * deviceFiles, with each document wrapped in a DeviceFilesDto, and the list is deduplicated after
 * every add. submitAttachments then moves the wrapped documents into registeredDocuments, empties
 * deviceFiles and posts the combined update.
 */
package app.mail3

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.mail.MailAttachmentTask
import app.mail2.MailComposeState
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto

class AttachmentViewModel(application: Application, val repository: MailAttachmentTask) :
    BaseAndroidViewModel(application) {

    val fragmentResponse = MutableLiveData<SolvaTroAttachmentRequestResponse.SharedVMToFragmentResponse>()
    val createFragmentResponse = MutableLiveData<SolvaTroAttachmentRequestResponse.SharedVMToCreateFragmentResponse>()

    val attachmentStore = MailComposeState()

    fun addDeviceFile(file: DeviceFilesDto) {

        // An incoming file with an attachmentId counts as present when any entry has the same id.
        // Without an id, it is matched on fileName and fileSize together, so a second "a.pdf" of
        // size 10 is dropped.
        if (attachmentStore.deviceFiles.none { it1 ->
                file.attachmentId?.let { fileId -> it1.attachmentId == fileId } ?: (it1.fileName == file.fileName && it1.fileSize == file.fileSize)
            }) {

            attachmentStore.deviceFiles.add(file)
            if (attachmentStore.deviceFiles.size > 1) {
                // Keep one entry per device file and one per registered document
                val deviceFiles = attachmentStore.deviceFiles.filter { it.docAttachmentDto == null }.distinctBy { it.fileId }
                val docAttachmentDtos =
                    attachmentStore.deviceFiles.filter { it.docAttachmentDto != null }.distinctBy { it.docAttachmentDto?.documentId }
                attachmentStore.deviceFiles.clear()
                attachmentStore.deviceFiles.addAll(deviceFiles)
                attachmentStore.deviceFiles.addAll(docAttachmentDtos)
            }
        }
    }

    /**
     * Plain device files (docAttachmentDto null) are discarded here, and onDismiss is passed
     * unchanged into the posted update.
     */
    fun submitAttachments(onDismiss: Boolean) {

        val deviceDocAttachmentList = ArrayList<RegisteredDocumentAttachmentDto>()

        attachmentStore.deviceFiles.forEach {
            it.docAttachmentDto?.let { it1 -> deviceDocAttachmentList.add(it1) }
        }

        appendSelectedAttachments(deviceDocAttachmentList)

        attachmentStore.deviceFiles.clear()
        publishCreateFragment(onDismiss)

    }

    fun addRegisteredAttachments(list: ArrayList<RegisteredDocumentAttachmentDto>) {

        list.forEach {
            // Each wrapper carries only the document, so the dedup below groups it by documentId;
            // any wrappers with a null documentId collapse to one.
            val docDto = DeviceFilesDto()
            docDto.docAttachmentDto = it
            attachmentStore.deviceFiles.add(docDto)
        }

        if (attachmentStore.deviceFiles.size > 1) {
            val deviceFiles = attachmentStore.deviceFiles.filter { it.docAttachmentDto == null }.distinctBy { it.fileId }
            val docAttachmentDtos =
                attachmentStore.deviceFiles.filter { it.docAttachmentDto != null }.distinctBy { it.docAttachmentDto?.documentId }
            attachmentStore.deviceFiles.clear()
            attachmentStore.deviceFiles.addAll(deviceFiles)
            attachmentStore.deviceFiles.addAll(docAttachmentDtos)
        }
    }

    fun appendSelectedAttachments(list: ArrayList<RegisteredDocumentAttachmentDto>) {
        attachmentStore.registeredDocuments.addAll(list)
        if (attachmentStore.registeredDocuments.size > 1) {
            // The equals of RegisteredDocumentAttachmentDto decides duplicates, and a new list
            // replaces the old reference.
            attachmentStore.registeredDocuments = ArrayList(attachmentStore.registeredDocuments.distinct())
        }
    }

    /**
     * A null selectValue or id gives false.
     */
    fun hasRestrictedMailType(): Boolean =
        when (attachmentStore.selectValue?.id) {
            "23", "256", "400" -> true
            else -> false
        }

    fun publishCreateFragment(onDismiss: Boolean) {
        // postValue may be called from any thread; several posts before the main thread runs
        // deliver only the last.
        createFragmentResponse.postValue(
            SolvaTroAttachmentRequestResponse.SharedVMToCreateFragmentResponse.UpdateAttachmentsToCreateFragment(
                attachmentStore.deviceFiles,
                attachmentStore.mailAttachments,
                attachmentStore.registeredDocuments,
                onDismiss
            )
        )
    }

}
