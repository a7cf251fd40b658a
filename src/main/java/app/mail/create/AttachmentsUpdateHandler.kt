/*
 * Turns an attachment update from the shared view model into a form event for the create-mail
 * fragment. Only an UpdateAttachmentsToCreateFragment is handled: its files, docs, mails and
 * removal flag are copied into an AttachmentsDto, which is dispatched as AddAttachments.
 */
package app.mail.create

import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse
import app.mail.form.MailFormEvent

class AttachmentsUpdateHandler(private val fragment: SolvaTroFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A payload that is not a SharedVMToCreateFragmentResponse makes this cast throw, while
        // other subtypes pass the cast and are ignored.
        val attachmentResponse = (p1 as SolvaTroAttachmentRequestResponse.SharedVMToCreateFragmentResponse)
        if (attachmentResponse is SolvaTroAttachmentRequestResponse.SharedVMToCreateFragmentResponse.UpdateAttachmentsToCreateFragment) {
            val attachments = AttachmentsDto().apply {
                listDeviceFileDto = attachmentResponse.files
                listRegisteredDocumentAttachment = attachmentResponse.docs
                listMailAttachmentDto = attachmentResponse.mails
                isFromAttachmentRemoveCall = attachmentResponse.isFromAttachmentRemovalCall
            }
            fragment.dispatchAction(MailFormEvent.AddAttachments(attachments))
        }
    }
}
