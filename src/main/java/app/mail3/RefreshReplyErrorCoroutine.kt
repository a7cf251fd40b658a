package app.mail3

import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import app.mail.attachments.MailRequestHelper
import kotlinx.coroutines.delay

class RefreshReplyErrorCoroutine (private val viewModel: SolvaTroViewModel, private val replyMetadata: MailReplyMetadataDto) {
    /**
     * Reapplies the reply metadata and rebuilds the error form. The restricted-field steps run
     * only when the mail detail has form-field or restricted-field errors.
     */
    suspend fun handleOnRefreshClickForReplyError() {
        viewModel.applyReplyMetadata(replyMetadata)
        SolvaTroFormDto.PopulateUiFromMailDetailDto().apply { isFromApiUpdate = true }
        viewModel.buildErrorFormUpdate()
        if (!viewModel.eventLogger.isMailReplyable(viewModel.formState.mailDetail)) return

        // A failed fetch is caught here. With no links, the selections are cleared and validation runs
        // against empty restricted fields. A failure, or a successful null result, ends the
        // refresh at the null check.
        val restrictedResult = runCatching { viewModel.fetchFormRestrictedFields() }
        val restricted: MailFormRestrictedFieldsDto? = if (restrictedResult.isSuccess) {
            restrictedResult.getOrNull()
        } else {
            if (!viewModel.hasLinks()) {
                viewModel.clearFieldSelections()
                viewModel.showRestrictedFieldErrors(MailFormRestrictedFieldsDto())
            }
            null
        }

        if (restricted == null) return

        val selectedValue = viewModel.formState.selectedValue

        if (selectedValue != null) {
            viewModel.applySelectedRestrictedField(
                SelectedFormRestrictedFieldDto().apply {
                    mailSelectValueDto = selectedValue
                    mailFormRestrictedFieldDto = restricted
                }
            )
            // The form is rebuilt once the selected restricted field has been applied.
            viewModel.buildErrorFormUpdate()
        }

        if (viewModel.hasMailFormFieldValues()) {
            val fields = MailRequestHelper.buildFormFieldPairs(viewModel.formState.mailDetail, restricted)
            fields.forEach { field ->
                viewModel.applyFieldValueSelection(
                    MailRequestHelper.buildRestrictedFieldSelection(field),
                    field
                )
            }
        }

        if (viewModel.hasRestrictedFieldValues()) {
            val fields = MailRequestHelper.buildRestrictedFieldPairs(
                viewModel.formState.mailDetail,
                restricted
            )
            fields.forEach { field ->
                viewModel.applyFieldSelection(
                    MailRequestHelper.buildRestrictedBooleanSelection(field),
                    field
                )
            }
        }

        // The form is marked initialized before field states are refreshed and before the
        // restricted fields are validated.
        viewModel.formState.isInitialized = true
        viewModel.updateFormState()
        delay(300)
        viewModel.showRestrictedFieldErrors(restricted)
    }

}
