package app.mail3

import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import app.mail.form.MailComposeState
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CommonPropertiesCoroutine(
    private val viewModel2: SolvaTroViewModel
) {

    suspend operator fun invoke() {
        val data = viewModel2

        // Runs before the hasChanges check, so it happens even when nothing else does.
        data.fetchMailDetails(data.formState.mailTitle)
        if (!data.formState.hasChanges) {
            return
        }
        val mailDetail = data.formState.mailDetail
        val enabled = data.formatter.isOnline()
        // Reply metadata loads on IO. A null result ends the whole update at the next line.
        val replyMetadata = withContext(Dispatchers.IO) {
            data.replyMetaDataSuspend(mailDetail, enabled)
        } as MailReplyMetadataDto?
        val metadata = replyMetadata ?: return
        data.applyReplyMetadata(metadata)
        data.applyMailSelection()
        val uiState = data.createUiState()
        val formFields = data.buildFormFields()
        val formUiState = FormUiState.Pair2(uiState, formFields)
        data.postState(formUiState)
        // The loading flag mirrors whether unsaved changes remain.
        data.isLoading.value = data.hasUnsavedChanges()

        // The Pair2 state is already posted before the project directory is fetched.
        val projDir = withContext(Dispatchers.IO, ProjectDirectoryFetch(data, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as ProjectDirectoryDto?

        data.formState.projectDirectory = projDir
        data.loadMailDetailToCommonMap(null, null)

        // Initiated forms dispatch submit and form state and stop here. Otherwise a fresh compose
        // state is built.
        if (data.formState.initiated) {
            val submitState = data.buildSubmitState(data.formState.hasChanges.not(), projDir)
            val initiated = data.formState.initiated
            data.isConfidential()
            val formState = data.buildFormState(
                initiated, projDir, data.buildFormFields()
            )
            data.dispatchStateChange(submitState, formState)
            return
        } else {
            val s = MailComposeState()
            // Each list is copied into a new ArrayList. To, cc and bcc map to directories,
            // recipients and availableDirectories in that order.
            data.formState.selectedRecipients?.let {
                s.directories = ArrayList(it.toRecipients)
                s.recipients = ArrayList(it.ccRecipients)
                s.availableDirectories = ArrayList(it.bccRecipients)
            }

            val formUiState = FormUiState.Loaded(s, null)
            data.postState(formUiState)

            // Draft reply edits look up the stored corrTypeId among selectFields. Every other
            // source resolves the correspondence value afresh.
            var select = if (data.formState.createSource != SolvaTroSource.DRAFT_REPLY_EDIT_MAIL
                && data.formState.createSource != SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
            ) {
                data.buildSelectedMailTypeState(data.resolveCorrespondenceValue())
            } else {
                val id = data.formState.mailDetail.corrTypeId
                val sf = data.formState.selectFields
                // selectFields must be an ArrayList at runtime, or this cast throws.
                val arrayList = sf as ArrayList<MailMultiValueFieldDto>
                data.buildSelectedMailTypeState(
                    MailRequestHelper.findSelectValueById(id, arrayList)
                )
            }

            // Replies don't get a response-required field.
            val required =
                if (data.formState.createSource?.source != SolvaTroSource.REPLY_MAIL.source
                    && data.formState.createSource?.source != SolvaTroSource.REPLY_ALL_MAIL.source
                ) {
                    // A null createSource also gets the field, since a null source matches neither
                    // reply source.
                    data.buildResponseRequired()
                } else null

            // Form fields are loaded before the emit, and buildFormFields is called again as an
            // argument.
            data.loadFormFields()
            data.emitMailFormState(
                data.formState.initiated,
                data.isConfidential(),
                projDir,
                data.buildFormFields(),
                select,
                required
            )
            return
        }
    }
}
