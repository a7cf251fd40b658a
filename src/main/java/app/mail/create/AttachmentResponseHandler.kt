/*
 * Routes each view-model event for CreateMailAttachmentListFragment. An attachment snapshot is
 * applied to the fragment and, if its flag asks, passed on to the shared view model. A request for
 * attachment options opens a picker dialog chosen by the transmittal flag. The handler is a
 * function object, so it can be registered wherever an (Any) -> Unit observer is expected, and it
 * keeps no state beyond the fragment reference.
 */
package app.mail.create

import attachment.dialog.AttachmentOptionsDialog
import attachment.dialog.IssueAttachmentOptionsDialog
import attachment.dialog.MailAttachmentOptionsDialog
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse.FragmentToSharedVMRequest
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse.VMToFragmentResponse

/**
 * Handle the response from the view model to the fragment.
 */
class AttachmentResponseHandler(val fragment: CreateMailAttachmentListFragment
) :
    (Any) -> Unit {
    override fun invoke(event: Any) {
        // The cast throws ClassCastException for any event that is not a VMToFragmentResponse. A
        // response matching neither branch does nothing.
        when (val response = event as VMToFragmentResponse) {
            is VMToFragmentResponse.SendLatestAttachments -> {
                fragment.applyAttachmentData(
                    response.files,
                    response.docs, response.mails, response.mailMetaDataDto,
                    response.isTransmittalSelected, response.selectedType, response.doesFilesHaveErrors
                )
                // When the flag is set, the same data is forwarded as UpdateLatestAttachments.
                // Note that the argument order there puts mails before docs, unlike
                // applyAttachmentData.
                if (response.shouldSendToCreateFragment) {
                    fragment.sharedRequestEvent(
                        FragmentToSharedVMRequest.UpdateLatestAttachments(
                            response.files,
                            response.mails,
                            response.docs,
                            response.selectedMailType,
                            response.mailMetaDataDto,
                            response.selectedType
                        )
                    )
                }
            }
            is VMToFragmentResponse.ShowAttachmentOptions -> {
                // If a transmittal is selected the mail dialog is used, otherwise the issue
                // dialog. Both are handled only through the AttachmentOptionsDialog type.
                val dialog: AttachmentOptionsDialog =
                    if (response.isTransmittalSelected) MailAttachmentOptionsDialog()
                    else IssueAttachmentOptionsDialog()
                dialog.listener = AttachmentPickerListener(fragment)
                // A detached fragment has a null fragmentManager, so no dialog is shown. The
                // dialog's simple class name serves as the tag.
                fragment.fragmentManager?.let {
                    dialog.show(it, dialog.javaClass.simpleName)
                }
            }
        }
    }
}
