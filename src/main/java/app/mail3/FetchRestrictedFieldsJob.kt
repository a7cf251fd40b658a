/*
 * Builds a restricted-fields request from the value in viewModel.selectedValue.b and reports the
 * outcome back to the view model. Links from that value fill a link body, which is attached to the
 * request only when at least one schema link is non-empty. With forceRefresh the fields are
 * fetched on the IO dispatcher; otherwise they are read from the attachment store and mapped. A
 * success posts a RestrictedValue event, and a failure posts RestrictedOnly either as an event or
 * to formState, depending on showErrorDialog.
 */
package app.mail3

import android.text.TextUtils
import app.mail.FetchMailFormRestrictedFields
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody
import com.oracle.aconex.data.mail.models.MailTypeLinkBody
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper

class FetchRestrictedFieldsJob(
    private val viewModel: MailFormViewModel,
    private val forceRefresh: Boolean,
    private val showErrorDialog: Boolean
) {

    suspend fun run() {
        val requestBody = MailFormFieldSchemaRequestBody()
        val linkBody = MailTypeLinkBody()

        // When this value or its links are null, the id, name and links all stay unset on the
        // request.
        val selectedMailSelectValueDto = viewModel.selectedValue.b
        selectedMailSelectValueDto?.links?.let {
            val additionalMapMetaFieldsLink = it.mailFormFieldsSchema
            val restrictedFieldSchemaLink = it.restrictedFieldsSchema

            if (additionalMapMetaFieldsLink != null)
                linkBody.mailFormFieldsSchema = additionalMapMetaFieldsLink

            if (restrictedFieldSchemaLink != null)
                linkBody.restrictedFieldsSchema = restrictedFieldSchemaLink
        }

        requestBody.mailTypeId = selectedMailSelectValueDto?.id?.toLong()
        requestBody.mailTypeName = selectedMailSelectValueDto?.value
        // For example, when only restrictedFieldsSchema is set, linkDto is still attached; when
        // both are null or empty, linkDto stays unset.
        if (!TextUtils.isEmpty(linkBody.mailFormFieldsSchema) || !TextUtils.isEmpty(linkBody.restrictedFieldsSchema)) {
            requestBody.linkDto = linkBody
        }

        val repo = viewModel.repository

        // Any exception from either path, including reading currentProject, is captured in the
        // result rather than thrown from run.
        val getRestrictedFormFieldResult = kotlin.runCatching {
            val project = repo.sessionManager.currentProject
            // The cached branch is not moved to the IO dispatcher and runs on the caller's
            // context.
            if (forceRefresh) {
                withContext(Dispatchers.IO) {
                    FetchMailFormRestrictedFields(project, repo, requestBody).invoke()
                }
            } else {
                MailMapper.toMailFormRestrictedFieldsDto(
                    repo.attachmentStore.getMailFormRestrictedFields(
                        project?.projectId,
                        requestBody.mailTypeId.toString()
                    )
                )
            }
        }

        // Records whether a result event was posted, so postFlag(true) runs only when
        // selectedValue.b was null at posting time.
        var hasHandledEventInformingActivityOfResult = false
        if (getRestrictedFormFieldResult.isSuccess) {
            // The fetched value may itself be null and is passed on unchanged.
            val mailFormRestrictedFields = getRestrictedFormFieldResult.getOrNull()
            // selectedValue.b is read again here instead of reusing the earlier local, so a value
            // changed since the request is the one posted.
            viewModel.selectedValue.b?.let {
                val mailFormRestrictedFieldSuccess =
                    SelectedFormRestrictedFieldDto()
                mailFormRestrictedFieldSuccess.mailSelectValueDto =
                    it
                mailFormRestrictedFieldSuccess.mailFormRestrictedFieldDto =
                    mailFormRestrictedFields

                viewModel.postEvent(
                    MailFormValueState.RestrictedValue(
                        mailFormRestrictedFieldSuccess,
                        true
                    )
                )
                hasHandledEventInformingActivityOfResult = true
            }
            if (!hasHandledEventInformingActivityOfResult) {
                viewModel.postFlag(true)
            }
        } else if (getRestrictedFormFieldResult.exceptionOrNull() != null) {
            viewModel.selectedValue.b?.let {
                val mailFormRestrictedFieldFail =
                    SelectedFormRestrictedFieldDto()
                mailFormRestrictedFieldFail.mailSelectValueDto =
                    it
                mailFormRestrictedFieldFail.mailFormRestrictedFieldErrorDto.hasFormRestrictedFieldFetchFailed =
                    true

                // With showErrorDialog false the result goes through postEvent; otherwise it is
                // posted to formState instead.
                if (!showErrorDialog) {
                    viewModel.postEvent(
                        MailFormValueState.RestrictedOnly(
                            mailFormRestrictedFieldFail
                        )
                    )
                } else {
                    viewModel.formState.postValue(
                        MailFormValueState.RestrictedOnly(mailFormRestrictedFieldFail)
                    )
                }
                hasHandledEventInformingActivityOfResult = true
            }
            if (!hasHandledEventInformingActivityOfResult) {
                viewModel.postFlag(true)
            }
        }
    }
}
