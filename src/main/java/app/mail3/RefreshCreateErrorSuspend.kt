/*
 * Applies mail metadata to the form, posts a Submitted UI state, sets the loading flag and returns
 * the error form update.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import app.mail.form.FormUiState

suspend fun SolvaTroViewModel.refreshCreateErrorSuspend(metaData: MailMetaDataDto): Any? {
        applyMetaData(metaData)
        if (formState.responseType == "rfi") {
            formState.responseType = "rfi"
            applyDefaultMailType()
        }
        // The state is built only after the metadata and default mail type are applied, so its
        // fields reflect them.
        postState(
            FormUiState.Submitted(
                createUiState(),
                buildFormFields(),
                isSelectionInList(),
                isFieldMandatory()),
        )
        // The loading flag here mirrors whether the form has unsaved changes.
        isLoading.value = hasUnsavedChanges()
        SolvaTroFormDto.PopulateUiFromMailDetailDto().setFromApiUpdate(true)
        return buildErrorFormUpdate()
    }
