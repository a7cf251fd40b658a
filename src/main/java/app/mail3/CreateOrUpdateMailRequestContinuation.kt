/*
 * Saves a mail request for the compose form and reports success as a Boolean. If `mailId` matches
 * a stored draft request, that draft is rebuilt and its mail, mail detail and request are saved
 * again. Otherwise a new request is built from `formState` and saved, then a mail and its detail
 * are created for it. Either path ends by handing the request to `attachmentRepository`. It
 * returns false when the mail or detail is missing, or when the create path throws.
 */
package app.mail3

import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import app.mail.attachments.MailRequestHelper

internal suspend fun SolvaTroViewModel.createOrUpdateSolvaTroRequest(mailId: String?, saveAsDraft: Boolean, directories: ArrayList<MailMultiValueFieldDto>, requestType: String): Boolean {
    var result = true
    val repository = directoryManager
    // A null `mailId` skips the lookup, so it always takes the create path.
    val request = mailId?.let { repository.getDraftRequest(it) }
    if (request != null) {
        // The rebuild uses the type stored on the draft, not the `requestType` argument; the `!!`
        // throws if the draft has no type.
        val mailSendRequestParams = buildSendRequest(request.mailRequestType!!)
        MailRequestHelper.buildCreateMailRequest(mailSendRequestParams, request)
        request.setFromDraft(saveAsDraft)
        val mail = repository.getMailById(request.getMailId())
        if (mail != null) {
            val updatedMail = repository.updateMail(mail, request, directories)
            val updatedMailDetail = repository.getMailDetail(request.getMailId())
            if (updatedMailDetail != null) {
                // Nothing is saved unless both the mail and its detail were found, so a miss
                // leaves stored data untouched.
                val updatedMailDetailToSave = repository.buildMailDetail(updatedMailDetail, request, mail, app.baseContext, directories, formState.extras)
                repository.saveMail(updatedMail)
                repository.saveMailDetail(updatedMailDetailToSave)
                repository.saveDraftRequest(request)
                attachmentRepository.addRequest(request)
            } else {
                result = false
            }
        } else {
            result = false
        }
    } else {
        val mailSendRequestParams = buildSendRequest(requestType)
        mailSendRequestParams.setRequestType(requestType)
        mailSendRequestParams.setSaveAsDraft(saveAsDraft)
        if (requestType == "create_mail_request_type") {
            // Only the create type carries the given mail id; other types leave it unset.
            mailSendRequestParams.setMailId(mailId)
        }
        val currentUser = repository.getCurrentUser()
        val formState = formState
        // A draft whose sender is not the current user is saved as a new draft.
        mailSendRequestParams.setTreatedAsNewDraft(formState.mailDetail.senderDetails?.userId != currentUser?.userId)
        mailSendRequestParams.setUserId(formState.user?.userId)
        mailSendRequestParams.setUserOrgId(formState.user?.organizationId)
        mailSendRequestParams.setMyMailsOnly(formState.mailDetail.myMailsOnly == true)
        try {
            val request = MailRequestHelper.buildCreateMailRequest(mailSendRequestParams, null)
            repository.saveDraftRequest(request)

            if (SolvaTroViewModel.isDraftEditRequestType(request.mailRequestType)) {
                // For draft-edit types, attachments stored under this mail id are deleted before
                // the mail is recreated.
                repository.deleteMailAttachment(request.getMailId())
            }

            // The new mail gets the pending-number string until a real number exists.
            val mail = repository.createMail(request, directories, app.getString(R.string.mail_number_pending))
            repository.saveMail(mail)
            val mailDetail = repository.buildMailDetailFromDraft(request, mail, app.baseContext, directories, formState.extras)
            repository.saveMailDetail(mailDetail)
            addRecipients(request.getSelectedRecipients())
            attachmentRepository.addRequest(request)
        } catch (e: Exception) {
            // Any exception after the params are built returns false, but saves made before the
            // failure are kept.
            result = false
        }
    }
    return result
}
