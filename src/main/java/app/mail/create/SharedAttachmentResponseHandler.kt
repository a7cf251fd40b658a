/*
 * Handles events from the shared view model. A latest-attachments snapshot is applied to the
 * fragment and then sent on to the fragment's own view model as InitialAttachmentDataUpdate. A
 * mail-type change is relayed unchanged as UpdateSelectedMailType.
 */
package app.mail.create

import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse.FragmentToVMRequest
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse.SharedVMToFragmentResponse

/**
 * Handle the response from the shared view model to the fragment.
 */
class SharedAttachmentResponseHandler(val fragment: CreateMailAttachmentListFragment) :
    (Any) -> Unit {
    override fun invoke(event: Any) {
        // The cast throws ClassCastException for any event that is not a
        // SharedVMToFragmentResponse.
        when (val response = event as SharedVMToFragmentResponse) {
            is SharedVMToFragmentResponse.SendLatestAttachments -> {
                // The attachment type is derived from the transmittal flag: true gives
                // "registered_doc_file_attachments" and false gives "file_attachment". The same
                // string goes to both the fragment and the request.
                val type: String = if (response.transmittalSelected) {
                    "registered_doc_file_attachments"
                } else {
                    "file_attachment"
                }
                fragment.applyAttachmentData(
                    response.files, response.docs, response.mails, response.mailMetaDataDto,
                    response.transmittalSelected, type, response.fileAttachmentsHaveErrors
                )
                fragment.requestEvent(
                    FragmentToVMRequest.InitialAttachmentDataUpdate(
                        response.files,
                        response.mails, response.docs,
                        response.mailMetaDataDto, response.selectedMailType, type
                    )
                )
            }
            is SharedVMToFragmentResponse.UpdateSelectedMailType -> {
                fragment.requestEvent(
                    FragmentToVMRequest.UpdateSelectedMailType(
                        response.mailType
                    )
                )
            }
        }
    }
}
