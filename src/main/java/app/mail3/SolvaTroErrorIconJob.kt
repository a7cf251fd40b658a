/*
 * Handles a tap on the mail form's error icon by reloading metadata for the form's create source
 * and applying it to formState. The create path loads metadata for the selected value. It then
 * fetches restricted fields and applies the selection, form field values and restricted booleans
 * before showing restricted-field errors. Reply, reply-all and forward paths load metadata by mail
 * id instead. A Flags state is posted with true before loading and with false once metadata is
 * applied or found missing.
 */
package app.mail3

import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import app.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs entirely on Dispatchers.Default. If the create source matches none of the three branches,
 * only the initial true flag is posted.
 */
internal suspend fun SolvaTroViewModel.onClickOfErrorIcon(): Unit = withContext(Dispatchers.Default) {
    postState(FormUiState.Flags(true, shouldValidateRecipients()))
    val st = formState
    if (st.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL) {
        // Recipients are cleared before the fetch in every branch, so a failed fetch still leaves
        // them cleared.
        withContext(Dispatchers.Default) { clearRecipientsOnRuleUpdate() }

        // With no selected value, the fetch is still made, with an empty id.
        val rule = formState.selectedValue?.id ?: ""
        val metadata = withContext(Dispatchers.Default) { directoryManager.fetchMailMetaDataFromApi(rule) }
        // A null result skips the refresh, clears the first flag and runs the missing-metadata handler.
        if (metadata != null) {
            withContext(Dispatchers.Default) { applyMetaData(metadata) }
            postState(FormUiState.Flags(false, shouldValidateRecipients()))
        } else {
            postState(FormUiState.Flags(false, shouldValidateRecipients()))
            handleMailLoadFailure()
        }

        // runCatching turns any exception from the fetch into a failed result, which is repacked
        // into the app's Result as error, value and success flag.
        val restrictedResult = runCatching { fetchFormRestrictedFields() }
        val result = Result(restrictedResult.exceptionOrNull(), restrictedResult.getOrNull(), restrictedResult.isSuccess)
        val restricted: MailFormRestrictedFieldsDto
        if (restrictedResult.isSuccess) {
            // A successful fetch with no value ends the whole call here, so neither
            // restrictedFieldsApplied nor showRestrictedFieldErrors runs.
            restricted = result.value ?: return@withContext

            val selectValueDto = formState.selectedValue
            // The selection is applied only when a value is selected, wrapping it with the
            // restricted fields before buildErrorFormUpdate.
            if (selectValueDto != null) {
                val selection = SelectedFormRestrictedFieldDto()
                selection.setMailSelectValueDto(selectValueDto)
                selection.setMailFormRestrictedFieldDto(restricted)
                applySelectedRestrictedField(selection)
                buildErrorFormUpdate()
            }
            // Each pair built from mailDetail and the restricted fields becomes a selection and is
            // applied in list order; an empty list applies nothing.
            if (hasMailFormFieldValues()) {
                val mailDetailDto = formState.mailDetail
                val formFieldPairs = MailRequestHelper.buildFormFieldPairs(mailDetailDto, restricted)
                formFieldPairs.forEach { pair ->
                    applyFieldValueSelection(MailRequestHelper.buildRestrictedFieldSelection(pair), pair)
                }
            }

            if (hasRestrictedFieldValues()) {
                val mailDetailDto = formState.mailDetail
                val restrictedPairs = MailRequestHelper.buildRestrictedFieldPairs(mailDetailDto, restricted)
                restrictedPairs.forEach { pair ->
                    applyFieldSelection(MailRequestHelper.buildRestrictedBooleanSelection(pair), pair)
                }
            }
            // Set only on this success path; a failure leaves it unchanged.
            formState.restrictedFieldsApplied = true
        } else {
            // An ignorable failure ends the call without the failure handler or any error display.
            if (shouldIgnoreRestrictedFieldsFailure()) return@withContext
            handleMailLoadFailure()
            // Fall back to an empty set of restricted fields.
            restricted = MailFormRestrictedFieldsDto()
        }
        // Reached on success and on a handled failure, the latter with the empty fallback.
        showRestrictedFieldErrors(restricted)
    } else if (st.isMailErrorReplyMail() || st.isMailErrorReplyAllMail()) {
        withContext(Dispatchers.Default) { clearRecipientsOnRuleUpdate() }

        // The id comes from mailDetail when usesReplyForwardMailId is true, otherwise from mailId;
        // a null id ends the call without posting the false flag.
        val replyMailId = (if (!formState.usesReplyForwardMailId()) {
            formState.mailId
        } else {
            formState.mailDetail.mailIdForReplyForward
        }) ?: return@withContext
        val replyMetadata = withContext(Dispatchers.Default) { directoryManager.getMailReplyMetadataById(replyMailId) }
        if (replyMetadata != null) {
            withContext(Dispatchers.Default) { applyReplyMetadata(replyMetadata) }
            postState(FormUiState.Flags(false, shouldValidateRecipients()))
        } else {
            postState(FormUiState.Flags(false, shouldValidateRecipients()))
            handleMailLoadFailure()
        }
    } else if (st.isMailErrorForwardMail()) {
        withContext(Dispatchers.Default) { clearRecipientsOnRuleUpdate() }

        val forwardMailId = (if (!formState.usesReplyForwardMailId()) {
            formState.mailId
        } else {
            formState.mailDetail.mailIdForReplyForward
        }) ?: return@withContext
        val forwardMetadata = withContext(Dispatchers.Default) { directoryManager.getMailForwardMetadataById(forwardMailId) }
        if (forwardMetadata != null) {
            withContext(Dispatchers.Default) { applyForwardMetadata(forwardMetadata) }
            postState(FormUiState.Flags(false, shouldValidateRecipients()))
        } else {
            postState(FormUiState.Flags(false, shouldValidateRecipients()))
            handleMailLoadFailure()
        }
    }
}
