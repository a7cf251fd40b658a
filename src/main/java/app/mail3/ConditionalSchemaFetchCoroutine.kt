/*
 * Rebuilds form fields after a mail type is chosen. A "None" choice, or one without links, resets
 * dependent fields and returns false. Any other choice loads restricted fields, online through the
 * view model or offline from the database on the IO dispatcher, applies them, and returns true. It
 * returns true even when no fields come back.
 */
package app.mail3

import app.mail.form.TextState
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConditionalSchemaFetchCoroutine(
    private val viewModel: SolvaTroViewModel,
    private val isEditMode: Boolean
) {

    suspend fun execute(): Boolean {
        val state = viewModel.formState
        val isNoneSelected = state.selectedValue?.value == "None"

        // A null selectedValue also takes this branch, because its links are null.
        if (isNoneSelected || state.selectedValue?.links == null) {
            val isNoneValue = state.selectedValue?.value == "None"
            val extras = state.extras
            // Only "None" clears the body text; ReasonForIssue is also cleared for a selection
            // that is not valid. ResponseRequired is replaced below in either case.
            if (isNoneValue) {
                viewModel.setBodyText("")
                extras["ResponseRequired"] = mutableListOf<Any>()
                extras["ReasonForIssue"] = mutableListOf<Any>()
            }
            // This check runs for "None" too, so ReasonForIssue may be replaced twice.
            if (!viewModel.directoryManager.isSelectValueValid(state.selectedValue)) {
                extras["ReasonForIssue"] = mutableListOf<Any>()
            }

            viewModel.resetResponseRequiredDate()

            val attr = mutableListOf<Any>()

            // ResponseRequired always ends up as a fresh empty list, replacing the one set for
            // "None".
            extras["ResponseRequired"] = attr
            viewModel.clearFieldSelections()
            val pair = TextState()
            pair.flag = true
            val value = state.selectedValue?.defaultResponseDueDate
            val value2 = state.formStateHolder
            // defaultText gets the default response due date, or "" when the selection has none.
            when {
                value != null -> {
                    pair.label = (value)
                    pair.flagB = (value2.flagB)
                    pair.flagA = (value2.flagA)
                    state.defaultText = (value)
                }

                else -> {
                    pair.label = ("")
                    pair.flagB = (value2.flagB)
                    pair.flagA = (value2.flagA)
                    state.defaultText = ("")
                }
            }


            viewModel.updateRestrictedFields(null)
            viewModel.applyDefaultResponseDueDate()
            viewModel.setValuesAndDueDate(ArrayList())
            viewModel.setSelectedValues(ArrayList())

            viewModel.refreshResponseDueDate(false)
            viewModel.updateSingleFieldMandatory()
            return false
        }

        val isOnline = viewModel.formatter.isOnline()

        // When online, fields are fetched for the current user and project. Otherwise they are
        // fetched from the mail detail on IO.
        if (isOnline) {

            val fetchedFields = viewModel.fetchRestrictedFields(
                Pair(state.user, state.project)
            )

            // A null result leaves the current selection untouched.
            if (fetchedFields != null) {
                viewModel.applyMailTypeSelection(
                    isEditMode,
                    fetchedFields
                )
            }
            return true
        } else {
            val dto = SolvaTroFormDto.FetchFormFieldsFromDbDto()
            val mail = state.mailDetail

            // A null mailDetail leaves both ids null in the query.
            dto.projectId = mail?.projectId
            dto.selectedMailTypeId = mail?.corrTypeId

            // The fetch runs on IO, and its result comes back in the caller's context.
            val fetchedFields = withContext(Dispatchers.IO, FetchFormFieldsCoroutine(viewModel, dto, null) as suspend kotlinx.coroutines.CoroutineScope.() -> com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto?)

            if (fetchedFields != null) {
                viewModel.applyMailTypeSelection(
                    isEditMode,
                    fetchedFields
                )
            }
        }
        return true
    }
}
