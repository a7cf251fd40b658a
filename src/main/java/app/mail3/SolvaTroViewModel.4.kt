package app.mail3

import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.common.DateUtils
import app.common.NetworkMonitor
import app.di17.AconexQueueFacade
import app.mail.attachments.MailRequestHelper
import app.mail.form.AttachmentState
import app.mail.form.FormUiState
import app.mail.form.MailComposeState
import app.mail.form.SelectState
import app.mail.form.ViewState
import app.mail.form.FormUiState.Attached
import app.mail.repository.MailFormHelper
import app.mail.repository.MailRepository
import app.mail.repository.ProjectDirectorySource
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SolvaTroViewModel : BaseAndroidViewModel() {
    lateinit var mailHelper: MailRequestHelper
    lateinit var mailRepository: ProjectDirectorySource
    lateinit var attachmentRepository: AconexQueueFacade
    lateinit var formatter: NetworkMonitor
    lateinit var eventLogger: MailFormHelper
    lateinit var directoryManager: MailRepository
    lateinit var formState: SolvaTroState
    lateinit var eventLiveData: MutableLiveData<OneShot<FormUiState>>
    lateinit var formChangeListener: FormChangeListener
    lateinit var fieldChangeListener: FieldChangeListener

    fun buildFormState(
        flag: Boolean,
        project: ProjectDirectoryDto?,
        items: ArrayList<FormFieldModel>,
    ): ViewState {
        val state = formState
        // A key that is present may still map to null, so the cast allows null and recipients can
        // be null either way.
        val recipients = if (state.extras.containsKey("selected_recipients")) {
            state.extras["selected_recipients"] as SelectedRecipientsDto?
        } else {
            null
        }
        return ViewState().apply {
            this.flag = flag
            this.project = project
            this.items = items
            this.recipients = recipients
            typeView = createUiState()
            detail = state.mailDetail
            config = buildDisplayModel(flag)
            attachments = AttachmentState().apply {
                index = state.fieldCount
                registered = getDocumentAttachments()
                device = getLocalFileAttachments()
                mail = getMailAttachments()
                // Passes an empty AttachmentsDto, so the error check rests on the attachment count
                // alone.
                this.flag = hasDeviceFileError(AttachmentsDto(), countAttachments())
            }
            flagA = state.isDistributionEligible()
            flagB = state.isRestrictedForSelectedType()
            dataSource = state.formStateHolder
        }
    }

    suspend fun populateFieldsWithMailDetailValues(namingState: MailComposeState, skipDialog: Boolean) {
        val state = formState
        val corrTypeId = state.mailDetail.corrTypeId
        // Matches the mail detail's corrTypeId against the select fields; no match takes the else
        // branch, which posts no mail-type UI.
        val selectedSelectValue = mailHelper.findSelectValueById(corrTypeId, state.selectFields as ArrayList<MailMultiValueFieldDto>?)
        if (selectedSelectValue != null) {
            SolvaTroFormDto.PopulateUiFromMailDetailDto().setFromApiUpdate(false)
            val fetchFormFieldsDto = SolvaTroFormDto.FetchFormFieldsFromDbDto().apply {
                setProjectId(state.mailDetail.projectId)
                setSelectedMailTypeId(selectedSelectValue.getId())
            }
            val restrictedFields = withContext(Dispatchers.IO) {
                FetchFormFieldsCoroutine(this@SolvaTroViewModel , fetchFormFieldsDto).invoke()
            }
            // Restricted fields and pre-fill are applied only when the fetch returned fields; the
            // mail type is selected in either case.
            if (restrictedFields != null) {
                applySelectedRestrictedField(SelectedFormRestrictedFieldDto().apply {
                    setMailSelectValueDto(selectedSelectValue)
                    setMailFormRestrictedFieldDto(restrictedFields)
                })
                applyPreFill(SolvaTroFormDto.PreFillDetailsDto().apply {
                    setFromApi(false)
                    setFromManualMailTypeSelection(false)
                    setFields(restrictedFields)
                })
            }
            val errorFields = buildErrorFormUpdate()
            // A reply or reply-all mail passes true here.
            val selectUi = selectMailType(selectedSelectValue, state.isReplyMail() || state.isReplyAllMail(), skipDialog)
            val formFields = buildFormFields2()
            val restrictedFieldsList = collectRestrictedFields()
            val mailDetail = state.mailDetail
            // Reason-for-issue values from the mail detail replace the current ones only while the
            // default selection is still in place.
            if (mailHelper.hasReasonForIssue(mailDetail) && isDefaultSelection()) {
                val selectionList = mailHelper.getReasonForIssueSelections(state.mailDetail, state.getReasonValues())
                setSelectedValues(selectionList)
            }
            val fieldsList: ArrayList<FormFieldModel> = buildFormFields(null)
            loadAttachments()
            val errorForm = buildErrorUpdate(errorFields)
            val validateRecipients = shouldValidateRecipients()
            val attributesValue = buildAttributesValue()
            val fieldMandatory = isSelectionInList()
            // Throws if buildFormFields(null) returns an empty list.
            val selectedRestrictedField = fieldsList[0]
            val attachmentCount = state.fieldCount
            getDocumentAttachments()
            getMailAttachments()
            getLocalFileAttachments()
            postState(Attached(errorForm, namingState, validateRecipients, attributesValue, fieldMandatory, selectUi, formFields, restrictedFieldsList, selectedRestrictedField, attachmentCount))
        } else {
            loadAttachments()
            val errorForm = buildErrorUpdate(buildErrorFormUpdate())
            val validateRecipients = shouldValidateRecipients()
            val attributesValue = buildAttributesValue()
            val fieldMandatory = isSelectionInList()
            val attachmentCount = formState.fieldCount
            getDocumentAttachments()
            getMailAttachments()
            getLocalFileAttachments()
            postState(Attached(errorForm, namingState, validateRecipients, attributesValue, fieldMandatory, null, ArrayList(), ArrayList(), null, attachmentCount))
        }
    }

    fun setSelectedValues(selections: List<MailSelectValueDto>) {
        val state = formState
        // Clears and refills the same list rather than replacing it, so anything holding that list
        // sees the new values.
        state.getReasonForIssue().clear()
        state.getReasonForIssue().addAll(selections)
    }

    fun buildSelectedMailTypeState(selected: MailSelectValueDto?): SelectState {
        val formFields = ArrayList<FormFieldModel>()
        formFields.addAll(buildFormFields2())
        formFields.addAll(collectRestrictedFields())
        val state = formState
        val shouldValidateRecipients = state.isReplyMail() || state.isReplyAllMail()
        val selectedMailTypeState = if (selected != null) {
            selectMailType(selected, shouldValidateRecipients, true)
        } else {
            null
        }
        return SelectState().apply {
            text = state.previousValue
            // True whenever a switch-state selection has been recorded, whatever its value.
            flagA = state.switchStateSelection != null
            flagB = isDefaultSelection()
            values = state.getReasonValues()
            state.getReasonForIssue()
            dataSource = state.formStateHolder
            flagC = isSelectionInList()
            flagD = isFieldMandatory()
            flagE = hasMandatoryFieldViews()
            flagF = hasMandatoryFormField()
            items = formFields
            typeView = selectedMailTypeState
            flag = hasAttributeFields()
        }
    }

    suspend fun populateFieldsWithMailDetailValuesForDraft(namingState: MailComposeState) {
        // Online, the stored metadata is skipped and handleAction runs directly; the database is
        // read only when offline.
        if (!formatter.isOffline()) {
            handleAction(namingState)
            return
        }
        val mailMetadata = runCatching {
            withContext(Dispatchers.IO) {
                FetchMailMetadataFromDbCoroutine(this@SolvaTroViewModel).invoke()
            }
        }
        // A failed database read still ends in handleAction, so the form is built without a mail
        // type.
        if (mailMetadata.isFailure) {
            handleAction(namingState)
            return
        }
        // A successful read that yields null returns here without calling handleAction.
        val metadata = mailMetadata.getOrNull() ?: return
        val state = formState
        // Keeps only the "MailTypeId" multi-value field; the mail type is then looked up in the
        // first such field.
        state.selectFields = metadata.creationSchemaDto?.multiValueFieldsDtos?.filter {
            it.identifier == "MailTypeId"
        }?.let(::ArrayList)
        val selectedMailTypeValue = state.selectFields?.get(0)?.selectValuesDtos?.find {
            it.id == state.mailDetail?.corrTypeId
        }
        if (selectedMailTypeValue == null) {
            handleAction(namingState)
            return
        }
        setSelectedMailType(selectedMailTypeValue)
        // A failure fetching restricted fields is ignored so that handleAction always runs after a
        // mail type is set.
        runCatching { fetchFormRestrictedFields() }
        handleAction(namingState)
    }

    fun setValuesAndDueDate(values: List<MailSelectValueDto>) {
        getResponseRequiredValues().clear()
        getResponseRequiredValues().addAll(values)
        val state = formState
        // A response date stored on the mail wins; otherwise fall back to the state's dates
        val selectedDueDate = (
            if (state.mailDetail.responseRequired != null && !state.mailDetail.responseRequired?.responseRequiredDate.isNullOrEmpty()) {
                state.mailDetail.responseRequired?.responseRequiredDate
            } else {
                // When the selected value has a default due date, defaultText is used and any
                // stored responseRequiredDate is ignored.
                if (state.selectedValue?.defaultResponseDueDate != null) {
                    state.defaultText
                } else if (state.responseRequiredDate.isNullOrEmpty()) {
                    state.defaultText
                } else {
                    state.responseRequiredDate
                }
            }
            )
        // The chosen text is parsed with a UTC millisecond pattern, and the pair keeps both the
        // text and the parsed millis.
        if (selectedDueDate != null) {
            applyResponseRequiredDate(Pair(selectedDueDate, DateUtils.parseDateToMillis(selectedDueDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")))
        }
    }

    fun getDefaultSelectValue(): MailSelectValueDto? {
        val selectValues = (
            if (formState.selectFields?.isNotEmpty() == true) {
                // Copies the first field's values, so the placeholder added below never enters
                // formState.
                formState.selectFields!![0].selectValuesDtos?.let(::ArrayList)
            } else {
                null
            }
            )?.apply {
                // The "None" placeholder goes in front, but it is returned only if its id equals
                // "10".
                add(0, MailSelectValueDto().apply {
                    setPrimaryKey("None")
                    setValue("")
                })
            } ?: emptyList()
        // Returns null when there are no select fields or no value has id "10".
        return selectValues.firstOrNull { it.id == "10" }
    }

}
