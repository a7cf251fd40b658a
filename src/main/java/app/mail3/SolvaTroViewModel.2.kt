package app.mail3

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.mail.form.FormUiState
import app.mail.form.MailComposeState
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import com.oracle.aconex.domain.mail.dtos.SelectedFormRestrictedFieldDto
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SolvaTroViewModel(
    application: Application,
    val mailHelper: MailRequestHelper,
    val mailRepository: ProjectDirectorySource,
    val attachmentRepository: AconexQueueFacade,
    val formatter: NetworkMonitor,
    val eventLogger: MailFormHelper,
    val directoryManager: MailRepository
) : BaseAndroidViewModel(application) {

    val formState: SolvaTroState = SolvaTroState()

    val eventLiveData = MutableLiveData<OneShot<FormUiState>>()
    val isLoading = MutableLiveData<Boolean>()
    val uiState = MutableLiveData<FormUiState>()
    val urlProvider: UrlProvider = getApplication<AconexApplication>().applicationComponent.urlProvider

    init {
        // The form starts with a "None" selection and empty text, so selectedValue is non-null
        // until replaced.
        formState.selectedValue = MailSelectValueDto().apply {
            primaryKey = "None"
            value = ""
        }
        formState.selectedText = ""
    }

    /**
     * Property initializers and init blocks run in declaration order, so these helpers receive
     * this only after formState and its placeholder selection are set.
     */
    val attributeManager: AdapterCallback? = AdapterCallback(this)
    val validator: ViewModelLaunchAction? = ViewModelLaunchAction(this)

    internal suspend fun loadFormFields() {
        // Online, restricted fields are fetched by user and project; offline, the stored fields
        // are read by the mail's project and type ids, which are null without a mailDetail.
        if (formatter.isOnline()) {
            val source = Pair(formState.user, formState.project)
            fetchRestrictedFields(source)?.also { typeFieldsDto ->
                loadFormFieldMaps(typeFieldsDto)
                handleFormFieldsLoad(typeFieldsDto, false)
            }
        } else {
            val fetchDto = SolvaTroFormDto.FetchFormFieldsFromDbDto().apply {
                projectId = formState.mailDetail?.projectId
                selectedMailTypeId = formState.mailDetail?.corrTypeId
            }
            // The database read runs on Dispatchers.Default instead of the caller's thread.
            withContext(Dispatchers.Default) {
                mailRepository.fetchFormFields(fetchDto)
            }?.also { typeFieldsDto ->
                loadFormFieldMaps(typeFieldsDto)
                handleFormFieldsLoad(typeFieldsDto, false)
            }
        }
    }

    /**
     * Each source starts its own coroutine and returns at once; sources not listed here load
     * nothing.
     */
    internal fun launchByCreateSource() {
        when (formState.createSource) {
            SolvaTroSource.FORWARD_MAIL, SolvaTroSource.REPLY_MAIL_OWN_TASK, SolvaTroSource.REPLY_MAIL -> {
                ViewModelScopes.scopeFor(this).launch {
                    fetchOriginalMail(false)
                }
            }
            SolvaTroSource.CREATE_MAIL_OUTBOX, SolvaTroSource.CREATE_MAIL_UNSENT, SolvaTroSource.REPLY_MAIL_DRAFT, SolvaTroSource.REPLY_MAIL_OTHER_TASK, SolvaTroSource.REPLY_MAIL_ALL, SolvaTroSource.REPLY_MAIL_TASK -> {
                ViewModelScopes.scopeFor(this).launch {
                    initializeFormsViewWithCreateMode(false)
                }
            }
            SolvaTroSource.ENTRY_FROM_WORKFLOW, SolvaTroSource.ENTRY_FROM_OUTLOOK, SolvaTroSource.ENTRY_FROM_RECENT -> {
                ViewModelScopes.scopeFor(this).launch {
                    getMail(false)
                }
            }
            else -> {}
        }
    }

    internal suspend fun fetchByIdentifier(identifier: String){
        // The mail detail and both handlers run on Dispatchers.Default; a null detail goes to
        // handleMailLoadFailure().
        withContext(Dispatchers.Default) {
            mailRepository.fetchMailDetail(identifier)?.also { mail ->
                val shouldActivateMail =
                    (formState.isDraftMail() || formState.isDraftReplyMail()) && hasFromApi()
                initializeFormsViewWithMailItem(
                    mail,
                    formState.isDraftReplyMail(),
                    shouldActivateMail
                )
            } ?: Unit.also { handleMailLoadFailure() }
        }
    }

    fun buildSubmitState(
        est: Boolean,
        projectDirectory: ProjectDirectoryDto?
    ): MailComposeState {
        val state = formState
        return MailComposeState().apply {
            this.isDraft = est
            this.isReply = isConfidential()
            // Every source other than CREATE_MAIL counts as a forward.
            this.isForward = state.createSource != SolvaTroSource.CREATE_MAIL
            this.projectDirectory = projectDirectory
            state.prepareExtras()
            // prepareExtras() must run before this read so the extras are filled; a missing
            // "confidential" entry counts as false, and any stored value must be a Boolean or the
            // cast throws.
            this.isLoading = (state.extras["confidential"] ?: false) as Boolean
            this.isSaved = state.isAlreadySaved
            this.isValid = isFieldMandatory()
            this.isEditable = state.isDraftReplyMail()
            this.mailDetail = state.mailDetail
            this.formState = buildDisplayModel(state.isAlreadySaved)
            this.selectionState = createUiState()
            this.fieldValues = buildFormFields()
            // The recipient lists are copied, so later edits to the selected recipients leave the
            // built state unchanged; with no recipients the three lists keep their defaults.
            state.selectedRecipients?.also { recipients ->
                directories = ArrayList(recipients.toRecipients)
                selectedDirectories = ArrayList(recipients.ccRecipients)
                availableDirectories = ArrayList(recipients.bccRecipients)
            }
        }
    }

    internal fun buildRestrictedFieldItems(
        readOnlyData: MailFormRestrictedFieldSelectionDto
    ): ArrayList<FormFieldModel> {
        val items = arrayListOf<FormFieldModel>()
        val item = FormFieldModel()

        if (readOnlyData.type == "RESTRICTED_FIELD") {
            item.columnAction = ColumnActions.RESTRICTED_FIELD
            // A "RESTRICTED_FIELD" looks up replyTypeViews and a "FORM_FIELD" looks up
            // forwardTypeViews; any other type leaves columnAction unset and typeViewMap as it
            // was.
            formState.typeViewMap = formState.replyTypeViews[readOnlyData.identifier]
        } else if (readOnlyData.type == "FORM_FIELD") {
            item.columnAction = ColumnActions.FORM_FIELD
            formState.typeViewMap = formState.forwardTypeViews[readOnlyData.identifier]
        }

        item.fieldId = formState.restrictedSelection.identifier
        // restrictedSelection is replaced here, so the previous selection's identifier is only
        // readable on the line above.
        formState.restrictedSelection = readOnlyData

        // map the existing field data onto the new field, in case the field data exists
        readOnlyData.selectedOptions?.also { selectedOptions ->
            if (selectedOptions.isNotEmpty()) {
                if (selectedOptions.size == 1) {
                    selectedOptions[0].option?.also {
                        item.value = it
                    } ?: Unit.also {
                        item.value = ""
                    }
                } else {
                    // Multiple options are joined with ", ", e.g. options "A", "B", "C" give "A,
                    // B, C".
                    var formattedSelectedOptions = ""
                    for (option in selectedOptions) {
                        val ndex = formattedSelectedOptions.isEmpty()
                        formattedSelectedOptions += if (ndex) option.option else ", ${option.option}"
                    }
                    item.value = formattedSelectedOptions
                }
            } else {
                item.value = ""
            }
        } ?: Unit.also {
            // if it's an error field, then we remove the value and allow the user to select another option
            if (!TextUtils.isEmpty(formState.typeViewMap?.errorMessage)) {
                item.value = ""
            }
        }

        item.label = formState.typeViewMap?.label
        item.hint = formState.typeViewMap?.hintText
        item.mandatory = formState.typeViewMap?.mandatory ?: false
        // Without a type view the item is not mandatory and gets order -1.
        item.order = formState.typeViewMap?.order ?: -1
        item.unitQuantity = formState.typeViewMap?.unitQuantity
        item.identifier = readOnlyData.identifier
        item.fieldId = readOnlyData.identifier
        items.add(item)

        return items
    }

    private fun buildAttributeItems(): ArrayList<FormFieldModel> {
        val items = ArrayList<FormFieldModel>()
        val item = FormFieldModel()
        item.columnAction = ColumnActions.ATTRIBUTE
        item.fieldId = "attribute_click"

        item.attributes = SolvaTroFormDto.AttributesValueDto()
        item.attributes?.selectedAttributeDto = formState.selectedAttributeDto

        val a0Id = formState.attributeOne
        val a0Val = Pair(a0Id, getFormattedAttributeVal(a0Id))

        val a1Id = formState.attributeTwo
        val a1Val = Pair(a1Id, getFormattedAttributeVal(a1Id))

        val a2Id = formState.attributeThree
        val a2Val = Pair(a2Id, getFormattedAttributeVal(a2Id))

        val a3Id = formState.attributeFour
        val a3Val = Pair(a3Id, getFormattedAttributeVal(a3Id))

        item.attributes?.setAttributeOneVal(a0Val)
        item.attributes?.setAttributeTwoVal(a1Val)
        item.attributes?.setAttributeThreeVal(a2Val)
        item.attributes?.setAttributeFourVal(a3Val)
        items.add(item)

        return items
    }

    fun updateFieldSelection(
        id: String,
        isFocused: Boolean,
        fieldId: String,
        fieldType: String
    ) {
        // onSelectionChanged() runs even when the field type or id matches no view and the method
        // returns early.
        formState.onSelectionChanged()
        val updatedFormView = when {
            fieldType == "FORM_FIELD" -> {
                formState.forwardTypeViews[fieldId] ?: return
            }
            fieldType == "RESTRICTED_FIELD" -> {
                formState.replyTypeViews[fieldId] ?: return
            }
            else -> return
        }

        // selectedVal must hold the new value and dataType before buildAssistiveText reads the
        // view.
        if (updatedFormView.selectedVal == null) {
            updatedFormView.selectedVal = MailFormRestrictedFieldSelectionDto().apply {
                selectedValue = id
                identifier = fieldId
                dataType = updatedFormView.dataType
                multiSelect = false
            }
        } else {
            updatedFormView.selectedVal?.selectedValue = id
        }

        val assistiveTextDTO = mailHelper.buildAssistiveText(
            formView = updatedFormView,
            isFocused = isFocused,
            context = app.applicationContext
        )

        // Handle form view hiding logic
        if (!assistiveTextDTO.shouldShowAssistiveText && isFocused) {
            eventLogger.hideTypeView(updatedFormView)
        }

        postState(
            FormUiState.TextPair(
                assistiveTextDTO.assistiveText,
                fieldType,
                fieldId,
                assistiveTextDTO.shouldShowAssistiveText,
                assistiveTextDTO.shouldShowHint
            )
        )

        updatedFormView.selectedVal = MailFormRestrictedFieldSelectionDto().apply {
            selectedValue = id
            identifier = fieldId
        }
    }

    internal fun applyMailTypeSelection(
        fromApi: Boolean,
        fields: MailFormRestrictedFieldsDto
    ) {
        resetFormState()

        // Only a selection not coming from the API clears the dependent text, select values,
        // response dates and the response required extra.
        if (!fromApi) {
            formState.dependentFieldText = ""
            updateSelectValues(arrayListOf())

            refreshResponseDueDate(false)
            resetResponseFields()
            applyDefaultResponseDueDate()

            // reset the response required extra
            formState.extras["ResponseRequired"] = ArrayList<Any>()
            refreshResponseRequiredState()
        }

        // The field maps must be loaded before restricted fields and mandatory flags are updated
        // from them.
        loadFormFieldMaps(fields)
        updateRestrictedFields(fields)
        updateSingleFieldMandatory()
        updateMultiFieldMandatory()

        // The pre-fill is always flagged as coming from the API and from a manual type selection,
        // whatever fromApi was.
        val preFillDTO = SolvaTroFormDto.PreFillDetailsDto().apply {
            this.fromApi = true
            fromManualMailTypeSelection = true
            this.fields = fields
        }
        applyPreFill(preFillDTO)
    }

    internal fun applyMetaData(metaData: MailMetaDataDto){
        // A placeholder keeps metaData non-null while the setters below run; the incoming metaData
        // replaces it only after all of them.
        if(formState.metaData == null){
            formState.metaData = MailMetaDataDto()
        }

        // With no creation schema every setter below receives null.
        val fetchDto = metaData.creationSchemaDto?.let {
            it
        } 
        /**
         * set mandatory flags, confidential toggle flag
         */
        setMandatorySingleValueFields(fetchDto?.singleValueFieldsDtos)
        setMandatoryMultiValueFields(fetchDto?.multiValueFieldsDtos)
        setMailTypeFields(fetchDto?.multiValueFieldsDtos)
        findConfidentialField(fetchDto?.singleValueFieldsDtos)
        assignAttributeFields(fetchDto?.multiValueFieldsDtos)
        setResponseRequiredField(fetchDto?.singleValueFieldsDtos)
        setResponseRequiredDateField(fetchDto?.multiValueFieldsDtos)
        setReasonForIssueField(fetchDto?.multiValueFieldsDtos)
        formState.metaData = metaData
    }

    fun hasLinks(): Boolean {
        return formState.selectedValue?.links != null
    }

    internal fun reapplyMailTypeSelection(resetRequired:Boolean){
        // Nothing is reapplied when no restricted field has been selected.
        val selectedMailViewDto = formState.selectedRestrictedField ?: return
        handleMailTypeSelection(SolvaTroFormDto.MailTypeSelectionDto().apply {
            mailTypeSelection = selectedMailViewDto
            isFromApi = true
            this.fromErrorFormUpdateFlow = false
        }, resetRequired = resetRequired)
    }

    internal fun onMailSelectValueSelected(selectedMailViewDto: SelectedFormRestrictedFieldDto) {
        formState.onSelectionChanged()

        // clear the to-recipients kept in the mail extras when the selected type requires it
        if(directoryManager.shouldClearRecipients(
                selectedMailViewDto.mailSelectValueDto
            )
        ){

            // The safe cast skips the clearing when the extra is missing or holds another type;
            // the list is cleared in place.
            val mailRecipients = formState.extras["selected_recipients"] as? SelectedRecipientsDto
            mailRecipients?.toRecipients?.clear()
        }

        formState.selectedRestrictedField = selectedMailViewDto

        // A linked mail type on an editable form, with no linked selection yet and with local
        // attachments, posts a Flag instead of applying the type.
        val shouldShowLinkedMail = selectedMailViewDto
            .mailSelectValueDto.let {
                directoryManager.isLinkedMailType(it) && !formState.isReadOnlyView
            && !directoryManager.hasLinkedMailSelection(
                formState.selectFields?.toMutableList(),
                item = formState.mailDetail,
                selectedValueDTO = formState.selectedValue
            ) && hasLocalAttachments()
        }

        if(shouldShowLinkedMail){
            hasLocalAttachments()
            postState(
                FormUiState.Flag(
                    hasLocalAttachments()
                )
            )
        } else {
            // handle mail type selection
            val mailTypeSelectionDto = SolvaTroFormDto.MailTypeSelectionDto().apply {
                isFromApi = true
                mailTypeSelection = selectedMailViewDto
            }
            handleMailTypeSelection(mailTypeSelectionDto, false)

            // apply data to mail form fields
            applyPreFill(SolvaTroFormDto.PreFillDetailsDto().apply {
                // A type with no restricted fields pre-fills from an empty set, so applyPreFill
                // always gets fields.
                fields = mailTypeSelectionDto.mailTypeSelection.mailFormRestrictedFieldDto
                    ?: MailFormRestrictedFieldsDto()
                fromApi = mailTypeSelectionDto.isFromApi
                fromManualMailTypeSelection = mailTypeSelectionDto.isFromApi
            })        
        }
    }
}
