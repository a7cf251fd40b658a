package app.mail3

import android.text.TextUtils
import androidx.lifecycle.v_2
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.di17.AconexQueueFacade
import app.di20.ViewModelScopes
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import app.mail.form.SelectState
import app.mail.form.TextState
import app.mail.repository.MailFormHelper
import app.mail.repository.MailRepository
import app.mail.repository.ProjectDirectorySource
import app.common.NetworkMonitor
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import kotlinx.coroutines.launch

class SolvaTroViewModel(
    private val mailHelper: MailRequestHelper,
    private val mailRepository: ProjectDirectorySource,
    private val attachmentRepository: AconexQueueFacade,
    private val formatter: NetworkMonitor,
    private val eventLogger: MailFormHelper,
    private val directoryManager: MailRepository
) : BaseAndroidViewModel() {

    val formState = MailComposeState()

    // Publishes form UI state changes for the composer.
    private val eventLiveData = v_2<OneShot<FormUiState>>()
    val isLoading = v_2<Boolean>()
    val uiState = v_2<FormUiState>()

    private val attributeManager = object : AdapterCallback {
        // Stores attribute values for the selected mail type.
        override fun updateMultiValue(field: MailFormFieldDto) {
            // Distribution is flagged before the mandatory multi-value field is replaced.
            formState.markDistributionRequired()
            formState.mandatoryMultiValuesField = field
        }
    }

    private val validator = RealmModel2(this)

    // Clears all selected multiselect values.
    private fun clearMultiValueSelections() {
        setSelectedValues(ArrayList())
    }

    // Determines whether the selected mail type, other than "none", links to a form or restricted fields schema.
    private fun hasLinkedSchema(): Boolean {
        // Compares the display value against the localized "none" string, so a type named that way
        // counts as having no schema. Otherwise a form-fields schema is enough, and the
        // restricted-fields schema is only checked when it is absent.
        if (formState.selectedMailType?.value != appContext.getString(R.string.none)) {
            if (formState.selectedMailType?.links?.mailFormFieldsSchema == null) {
                return formState.selectedMailType?.links?.restrictedFieldsSchema != null
            }
            return true
        }
        return false
    }

    // Emits the current composer state.
    private fun emitComposerState() {
        postState(FormUiState.ShowForm(createUiState(), buildFormFields()))
        isLoading.i(hasUnsavedChanges())
    }

    // Resolves the request type and multi-value fields for the current mail and sends it.
    private fun sendMail(isDraft: Boolean) {
        // Stays at the create type if no branch below assigns one, although the final branch
        // yields null fields and nothing is sent.
        var requestType = "create_mail_request_type"
        val mailId = formState.mailDetail.mailId
        val multiValueFields: ArrayList<MailMultiValueFieldDto>? =
            if (formState.isReplyMail() || formState.isReplyErrorMail()) {
                requestType = "reply_mail_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.isReplyAllMail() || formState.isReplyAllErrorMail()) {
                requestType = "reply_all_mail_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.isForwardErrorMail() || formState.isForwardMail()) {
                requestType = "forward_mail_request_type"
                formState.forwardMetadata?.forwardSchema?.multiValueFields
            } else if (formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL || formState.isCreateMail()) {
                requestType = "create_mail_request_type"
                formState.mailMetadata?.creationSchemaDto?.multiValueFieldsDtos
            } else if (formState.isDraftEditMail()) {
                requestType = "server_draft_edit_request_type"
                formState.mailMetadata?.creationSchemaDto?.multiValueFieldsDtos
            } else if (formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL) {
                requestType = "server_reply_draft_edit_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL) {
                requestType = "server_reply_all_draft_edit_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.isForwardDraftEditMail()) {
                requestType = "server_forward_draft_edit_request_type"
                formState.forwardMetadata?.forwardSchema?.multiValueFields
            } else {
                null
            }
        // When the chosen schema or its multi-value list is null, no request is launched and
        // nothing reports the skip.
        if (multiValueFields != null) {
            ViewModelScopes.of(this).launch {
                submitMail(requestType, isDraft, mailId, multiValueFields)
            }
        }
    }

    // Highlights form and restricted fields that fail validation and posts the error update.
    private fun showRestrictedFieldErrors(restrictedFields: MailFormRestrictedFieldsDto) {
        // Selections are cleared and the field maps reloaded before errors are flagged, so flags
        // land on fresh views rather than stale ones.
        clearFieldSelections()
        loadFormFieldMaps(restrictedFields)
        updateRestrictedFields(restrictedFields)
        updateSingleFieldMandatory()
        updateMultiFieldMandatory()
        if (hasMailFormFieldValues()) {
            for (selection in mailHelper.formFieldSelections(formState.mailDetail, restrictedFields)) {
                val selectedField = mailHelper.formFieldSelectionOf(selection)
                if (selectedField != null) {
                    val identifier = selectedField.identifier
                    // A field is flagged only when it has an identifier, is found in the mail
                    // detail, and has a view in the map. Failing any of these skips it silently.
                    if (identifier != null && eventLogger.findField(formState.mailDetail, identifier) != null) {
                        formState.formFieldsMap[identifier]?.let { view ->
                            eventLogger.resetView(view)
                            eventLogger.clearSelection(selectedField)
                            view.hasError = true
                        }
                    }
                }
                // Runs even when selectedField is null, outside the flagging check.
                applyFieldValueSelection(selectedField, selection)
            }
        } else if (eventLogger.hasFormFieldErrors(formState.mailDetail, restrictedFields)) {
            restrictedFields.mailFormFields?.forEach { form ->
                val identifier = form.identifier
                if (identifier != null && eventLogger.findField(formState.mailDetail, identifier) != null) {
                    formState.formFieldsMap[identifier]?.let { view ->
                        eventLogger.resetView(view)
                        view.hasError = true
                    }
                }
            }
        }
        if (hasRestrictedFieldValues()) {
            for (selection in mailHelper.restrictedFieldSelections(formState.mailDetail, restrictedFields)) {
                val selectedField = mailHelper.restrictedFieldSelectionOf(selection)
                if (selectedField != null) {
                    val identifier = selectedField.identifier
                    if (identifier != null && eventLogger.findField(formState.mailDetail, identifier) != null) {
                        formState.restrictedFieldsMap[identifier]?.let { view ->
                            eventLogger.resetView(view)
                            view.hasError = true
                        }
                    }
                }
                applyFieldSelection(selectedField, selection)
            }
        } else if (eventLogger.hasRestrictedFieldErrors(formState.mailDetail, restrictedFields)) {
            restrictedFields.restrictedFormFields?.forEach { field ->
                val identifier = field.identifier
                if (identifier != null && eventLogger.findField(formState.mailDetail, identifier) != null) {
                    formState.restrictedFieldsMap[identifier]?.let { view ->
                        eventLogger.resetView(view)
                        view.hasError = true
                    }
                }
            }
        }
        val errorUpdate = MailErrorFormRestrictedFieldErrorUpdateDto()
        // The form map is copied, while the restricted map below is the same instance held by
        // formState. Later edits to formState.restrictedFieldsMap therefore show in this update.
        errorUpdate.formFieldsMap = HashMap(formState.formFieldsMap)
        errorUpdate.restrictedFieldsMap = formState.restrictedFieldsMap
        val formFields = buildFormFields2()
        val restrictedFormFields = collectRestrictedFields()
        uiState.i(
            FormUiState.ShowErrors(
                errorUpdate = errorUpdate,
                scrollToTop = false,
                formFields = formFields,
                restrictedFields = restrictedFormFields
            )
        )
    }

    // Selects the "None" mail type.
    private fun selectNoneMailType() {
        val noneValue = MailSelectValueDto()
        noneValue.primaryKey = "None"
        noneValue.value = ""
        setSelectedMailType(noneValue)
    }

    // Applies the default mail type once mail, reply or forward metadata is loaded.
    private fun applyDefaultMailType() {
        // Does nothing until at least one metadata source is loaded, or when no default value
        // exists.
        if (formState.mailMetadata != null || formState.replyMetadata != null || formState.forwardMetadata != null) {
            val defaultValue = getDefaultSelectValue()
            if (defaultValue != null) {
                formState.selectedMailTypeValue = defaultValue.value
                // The type is set before due date and value resets, because those steps read the
                // selected type. The schema load is launched last, so it runs after these
                // synchronous resets.
                setSelectedMailType(defaultValue)
                applyDefaultResponseDueDate()
                // Fresh empty lists are passed so earlier selections are not shared with the new
                // type.
                setValuesAndDueDate(ArrayList())
                setSelectedValues(ArrayList())
                refreshResponseDueDate(false)
                updateSingleFieldMandatory()
                ViewModelScopes.of(this).launch {
                    loadMailTypeSchema()
                }
            }
        }
    }

    // Stores the body text and triggers distribution updates.
    private fun setMailBody(body: String?) {
        formState.mailDetail.mailBody = body
        formState.markDistributionRequired()
    }

    // Prepares UI state from forwarded mail data.
    private fun applyForwardMetadata(metadata: MailForwardMetadataDto) {
        // With a null schema, no fields are set up but the metadata is still stored.
        metadata.forwardSchema?.let { schema ->
            setMailTypeFields(schema.multiValueFields)
            setMandatorySingleValueFields(schema.singleValueFields)
            setMandatoryMultiValueFields(schema.multiValueFields)
            findConfidentialField(schema.singleValueFields)
            assignAttributeFields(schema.multiValueFields)
            setResponseRequiredDateField(schema.singleValueFields)
            setResponseRequiredField(schema.multiValueFields)
            setReasonForIssueField(schema.multiValueFields)
        }
        // Stored after the schema fields are applied, so those setters see the previous metadata.
        formState.forwardMetadata = metadata
    }

    // Prepares UI state from reply mail data.
    private fun applyReplyMetadata(metadata: MailReplyMetadataDto) {
        // With a null schema, no fields are set up but the metadata is still stored.
        metadata.replySchema?.let { schema ->
            setMailTypeFields(schema.multiValueFields)
            setMandatorySingleValueFields(schema.singleValueFields)
            setMandatoryMultiValueFields(schema.multiValueFields)
            findConfidentialField(schema.singleValueFields)
            assignAttributeFields(schema.multiValueFields)
            setResponseRequiredDateField(schema.singleValueFields)
            setResponseRequiredField(schema.multiValueFields)
            setReasonForIssueField(schema.multiValueFields)
        }
        // Stored after the schema fields are applied, so those setters see the previous metadata.
        formState.replyMetadata = metadata

    }

    // Builds the form and posts update/navigation state.
    private fun emitMailFormState(
        defaultSelection: Boolean,
        keepExisting: Boolean,
        directory: ProjectDirectoryDto,
        multiFields: ArrayList<MailMultiValueFieldDto>,
        selectState: SelectState,
        textState: TextState
    ) {
        val updated = buildFormState(defaultSelection, directory, multiFields)
        // The added and removed item lists are filled after buildFormState, so they overwrite
        // whatever it set.
        updated.addedItems = buildFormFields2()
        updated.removedItems = collectRestrictedFields()
        postState(
            FormUiState.Navigate(
                updated,
                selectState,
                textState,
                formState.isForwardMail(),
                formState.initiated
            )
        )
        isLoading.i(hasUnsavedChanges())
    }

    // Sets the current subject and marks distribution changes.
    private fun setSubject(subject: String?) {
        // The subject is kept in both extras and mailDetail, and the two are set together here.
        formState.extras["MailSubject"] = subject
        formState.mailDetail.subject = subject
        formState.markDistributionRequired()
    }

    // Stores the selected project directory.
    private fun setProjectDirectory(directory: ProjectDirectoryDto) {
        formState.markDistributionRequired()
        formState.projectDirectory = directory
    }

    companion object {

        // Returns false when a mandatory field of a known data type has no value.
        @JvmStatic
        private fun isMandatoryFieldFilled(entry: Map.Entry<String, MailTypeViewMap>): Boolean {
            val type = entry.value.dataType ?: return true
            val mandatory = entry.value.mandatory == true
            val value = entry.value.selectedVal
            return when (type) {
                "SINGLE_LINE_TEXT", "MULTI_LINE_TEXT" ->
                    !(mandatory && TextUtils.isEmpty(value?.selectedValue))

                "NUMBER" -> !(mandatory && value?.selectedValue == null)
                "DATE" -> {
                    val totalValue = value?.dateTypeTotalValue
                    !(mandatory && (totalValue == null || totalValue == -1L))
                }

                "SINGLE_SELECT" -> !(mandatory && value?.selectedOptions.isNullOrEmpty())
                "MULTI_SELECT" -> !(mandatory && (value == null || value.selectedOptions?.isEmpty() == true))
                "BOOLEAN" -> !(mandatory && value?.selectionYes == null)
                "USER" -> !(mandatory && value?.selectedOptions.isNullOrEmpty())
                else -> true
            }
        }
    }
}
