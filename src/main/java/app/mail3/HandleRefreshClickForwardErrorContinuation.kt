/*
 * Applies a forward's metadata to the view model, rebuilds the error form, and goes on only when
 * the mail detail is sendable or editable. It then fetches the restricted form fields and turns
 * them into selections before showing restricted-field errors. Every step runs in order inside one
 * suspend call, so the metadata, the refresh and the first error-form build always happen before
 * the fetch. A failed fetch takes a separate path that clears selections, but only when the view
 * model has no links.
 */
package app.mail3

import app.mail.attachments.MailRequestHelper
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import kotlinx.coroutines.delay

class HandleRefreshClickForwardErrorContinuation(
    private val viewModel: SolvaTroViewModel,
    private val forwardMetadata: MailForwardMetadataDto
) {
    suspend fun execute() {
        viewModel.applyForwardMetadata(forwardMetadata)
        viewModel.refreshState()
        SolvaTroFormDto.PopulateUiFromMailDetailDto().apply {
            isFromApiUpdate = true
        }
        viewModel.buildErrorFormUpdate()
        val state = viewModel.formState
        val helper = viewModel.eventLogger
        // Returns early only when the detail is neither sendable nor editable. Either check
        // passing is enough to reach the fetch.
        if (!helper.isMailSendable(state.mailDetail) &&
            !helper.isMailEditable(state.mailDetail)
        ) {
            return
        }
        // runCatching turns an exception thrown by the fetch into a failure result. That failure
        // is handled by onFailure and does not propagate out of execute.
        val restrictedFields = runCatching { viewModel.fetchFormRestrictedFields() }
        restrictedFields
            .onSuccess { fields ->
                if (fields != null) {
                    val selected = state.selectedValue
                    if (selected != null) {
                        val dto = SelectedFormRestrictedFieldDto().apply {
                            setMailSelectValueDto(selected)
                            setMailFormRestrictedFieldDto(fields)
                        }
                        viewModel.applySelectedRestrictedField(dto)
                        viewModel.buildErrorFormUpdate()
                    }
                    // Form-field pairs and restricted boolean pairs are both built from the same
                    // fetched fields. Each set is applied only when the view model reports that it
                    // has values of that kind.
                    if (viewModel.hasMailFormFieldValues()) {
                        MailRequestHelper.buildFormFieldPairs(state.mailDetail, fields)
                            .forEach { pair ->
                                viewModel.applyFieldValueSelection(
                                    MailRequestHelper.buildRestrictedFieldSelection(pair),
                                    pair,
                                )
                            }
                    }
                    if (viewModel.hasRestrictedFieldValues()) {
                        MailRequestHelper.buildRestrictedFieldPairs(state.mailDetail, fields)
                            .forEach { pair ->
                                viewModel.applyFieldSelection(
                                    MailRequestHelper.buildRestrictedBooleanSelection(pair),
                                    pair,
                                )
                            }
                    }
                    // The state is marked initialized and updated before the pause. This way the
                    // error display that follows works on the updated form.
                    state.isInitialized = true
                    viewModel.updateFormState()
                    // Suspends this coroutine, without blocking the thread, for 300 ms before
                    // validating.
                    delay(300)
                    viewModel.showRestrictedFieldErrors(fields)
                }
            }
            .onFailure {
                // When links are present, a failed fetch leaves selections and errors untouched.
                if (!viewModel.hasLinks()) {
                    viewModel.clearFieldSelections()
                    viewModel.showRestrictedFieldErrors(MailFormRestrictedFieldsDto())
                }
            }
    }
}
