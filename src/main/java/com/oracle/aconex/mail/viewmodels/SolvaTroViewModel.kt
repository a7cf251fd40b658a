/*
 * Keeps the state of one mail compose form in a single MailComposeState and turns attachment
 * lists, mail type choices, restricted-field results and loaded mail details into changes to that
 * state and into FormUiState values posted to uiState. Attachment lists live in formState.extras
 * under the companion keys, and countAttachments turns them into fieldCount, which
 * hasLocalAttachments then reads. The setters for select, mandatory, reason and response-required
 * fields fill formState before the checks that read it, such as isFieldMandatory, hasValidFields,
 * refreshResponseDueDate and selectMailType. Choosing a mail type resets field states, recomputes
 * mandatory and visibility flags, and posts a MailTypeSelected state; if the restricted-field
 * fetch failed, the fields are reloaded on the IO dispatcher instead.
 */
package com.oracle.aconex.mail.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.common.DateUtils
import app.common.NetworkMonitor
import app.di20.ViewModelScopes
import app.mail.attachments.MailRequestHelper
import app.mail.form.FormUiState
import app.mail.form.ListState
import app.mail.form.TextState
import app.mail.repository.MailFormHelper
import app.mail.repository.MailRepository
import app.mail.repository.ProjectDirectorySource
import app.queue.QueueFacade
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldsDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mail.form.FormState
import app.mail.form.ViewState
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import java.util.Collections
import java.util.HashMap

/**
 * Every method reads and writes the same formState, so the order of calls matters: a call sees
 * whatever earlier calls stored in extras, selectFields, multiValueFields or attachmentField.
 */
class SolvaTroViewModel(
    application: Application,
    private val mailHelper: MailRequestHelper,
    private val mailRepository: ProjectDirectorySource,
    private val attachmentRepository: QueueFacade,
    val formatter: NetworkMonitor,
    private val eventLogger: MailFormHelper,
    private val directoryManager: MailRepository,
    val urlProvider: UrlProvider,
) : BaseAndroidViewModel(application) {

    // networkMonitor, projectDirectorySource: names one part of the class reads for these values.
    val networkMonitor: NetworkMonitor get() = formatter
    val projectDirectorySource: ProjectDirectorySource get() = mailRepository

    /**
     * Mutable state shared by all methods; its extras map holds attachment lists and
     * response-required values under the companion keys.
     */
    val formState = MailComposeState()
    /**
     * Most updates go through postState, but handleMailTypeSelection assigns value directly, and
     * LiveData only accepts setValue on the main thread.
     */
    val uiState = MutableLiveData<FormUiState>()
    val isLoading = MutableLiveData<Boolean>()
    val eventLiveData = MutableLiveData<OneShot<FormUiState>>()

    /**
     * Sorts the incoming attachments into the three extras lists, deduplicating each list, and
     * then recomputes fieldCount from what is stored.
     */
    fun handleAttachments(listDto: AttachmentsDto) {

        val files = ArrayList<RegisteredDocumentAttachmentDto>()

        val state = formState
        listDto.listDeviceFileDto?.let {
            // When the selected mail type passes isSelectValueValid, all device files go under the
            // document key and the local-file list is emptied; otherwise the files are split into
            // document and local lists.
            if (directoryManager.isSelectValueValid(state.selectedValue)) {
                state.extras.apply {
                    put(
                        DOCUMENT_ATTACHMENTS_KEY, ArrayList(it.distinctBy { it.attachmentId })
                    )
                }
                state.extras.apply {
                    // Clears the existing list object in place, so any other holder of that same
                    // list reference also sees it empty.
                    if (get(LOCAL_FILE_ATTACHMENTS_KEY) != null) {
                        (get(LOCAL_FILE_ATTACHMENTS_KEY) as ArrayList<*>).clear()
                    }
                }
            } else {
                // Only device files that carry a docAttachmentDto count as documents; their inner
                // DTOs are deduplicated by attachmentId.
                if (it.filter { it.docAttachmentDto != null }.isNotEmpty()) {
                    files += it.mapNotNull { it.docAttachmentDto }
                    state.extras.apply {
                        put(
                            DOCUMENT_ATTACHMENTS_KEY, ArrayList(files.distinctBy { it.attachmentId })
                        )
                    }
                }

                // Local files have an extension and no docAttachmentDto, and are deduplicated by
                // fileId. Example: files C (pdf, fileId 9) and D (pdf, fileId 9) give a one-item
                // list.
                val localFileAttachments =
                    it.mapNotNull { if (it.fileExtension != null) it else null }
                        .filter { it.docAttachmentDto == null }

                state.extras.apply {
                    put(
                        LOCAL_FILE_ATTACHMENTS_KEY, ArrayList(localFileAttachments.distinctBy { it.fileId })
                    )
                }
            }
        }

        // This step always replaces the document entry written above. A non-empty registered list
        // is stored as is, while a null or empty one makes setDocumentAttachments rebuild the
        // entry from the device files' docAttachmentDto values.
        listDto.listRegisteredDocumentAttachment?.let {
            state.extras.apply {
                put(
                    DOCUMENT_ATTACHMENTS_KEY, ArrayList(it.distinctBy{ it.attachmentId })
                )
                if (it.isEmpty()) {
                    setDocumentAttachments(listDto)
                }
            }
        } ?: run {
            setDocumentAttachments(listDto)
        }

        // Mail attachments are deduplicated by mailId; when the list is null, the previous entry
        // stays untouched.
        listDto.listMailAttachmentDto?.let {
            state.extras.apply {
                put(
                    MAIL_ATTACHMENTS_KEY, ArrayList(it.distinctBy { it.mailId })
                )
            }
        }

        // Runs last so the count reflects all three lists as just stored.
        state.fieldCount = countAttachments()

    }

    /**
     * Copies the selected type's default due date into defaultText, or clears it, and also clears
     * the response due date for forward mails. It then applies a display string paired with millis
     * parsed from defaultText.
     */
    fun applyDefaultResponseDueDate(){
        val state = formState
        val defaultDate = state.selectedValue?.defaultResponseDueDate
        if(defaultDate != null){
            state.defaultText = defaultDate
        }else{
            state.defaultText = ""
            if(state.isForwardMail()){
                updateResponseDueDate(null)
            }
        }

        // A value containing "/" goes through normalizeDate and any other value is kept as is. An
        // empty default gives "" and still passes "" to parseToMillis.
        val result = if (!TextUtils.isEmpty(state.defaultText))
            if (state.defaultText.contains("/",false))
                DateUtils.normalizeDate(state.defaultText)
            else
                state.defaultText
        else ""

        applyResponseRequiredDate(
            Pair(
                result,
                DateUtils.parseToMillis(state.defaultText, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            )
        )
    }

    /**
     * Reports unsaved changes only when canSubmitMail is true. Before the form is initiated, that
     * needs helper-detected changes only. Afterwards, two empty view maps count as changed. When
     * both maps are filled, their selections must differ from each other and the helper must
     * report changes. When only one map is filled, it must have some selection and the helper must
     * report changes.
     */
    fun hasUnsavedChanges(): Boolean {
        val state = formState
        val createTypeViews = state.forwardTypeViews
        val replyTypeViews = state.replyTypeViews
        val helper = mailHelper
        if (!state.initiated) {
            if (canSubmitMail()) {
                if (helper.hasSelectedValueChanges(createTypeViews,replyTypeViews)) return true
            }
        } else {
            if (canSubmitMail()) {
                if (createTypeViews.isEmpty() && replyTypeViews.isEmpty()) return true

                if (createTypeViews.isNotEmpty() && replyTypeViews.isNotEmpty()) {
                    if (!eventLogger.haveSameSelectedValues(
                            createTypeViews,
                            replyTypeViews
                        ) && helper.hasSelectedValueChanges(createTypeViews,replyTypeViews)
                    ) {
                        return true
                    }
                }

                if (createTypeViews.isNotEmpty() && replyTypeViews.isEmpty()) {
                    if (!eventLogger.hasNoSelectedValues(createTypeViews) && helper.hasSelectedValueChanges(createTypeViews,replyTypeViews)) {
                        return true
                    }
                }

                if (replyTypeViews.isNotEmpty() && createTypeViews.isEmpty()) {
                    if (!eventLogger.hasNoSelectedValues(replyTypeViews) && helper.hasSelectedValueChanges(createTypeViews,replyTypeViews)) {
                        return true
                    }
                }
            }
        }
        // Any other combination, including canSubmitMail returning false, reports no changes.
        return false
    }

    /**
     * Adds up the stored list sizes. The mail and local entries are cast with as and must be
     * ArrayLists, while the document entry counts as zero if it is not one. Example: 2 mail items,
     * 3 documents and local [x, x, y] give 2 + 3 + 2 = 7.
     */
    fun countAttachments(): Int {
        var fieldCount = 0
        val state = formState
        state.extras.let {
            state.extras[MAIL_ATTACHMENTS_KEY]?.let {
                fieldCount += (it as ArrayList<*>).size
            }
            state.extras[DOCUMENT_ATTACHMENTS_KEY]?.let {
                fieldCount +=
                    (it as? ArrayList<*>)?.size
                        ?: 0
            }
            state.extras[LOCAL_FILE_ATTACHMENTS_KEY]?.let {
                fieldCount +=
                    (it as ArrayList<*>).distinct().size
            }
        }
        return fieldCount
    }

    /**
     * Loads response-required values only when the ResponseRequired field (attachmentField) is
     * CONDITIONAL, has a MailTypeId rule whose values contain the selected type's id, and the
     * selected type has a non-empty default due date.
     */
    fun refreshResponseDueDate(isDataUpdated: Boolean) {
        val state = formState

        val shouldFetch = state.attachmentField?.let { field ->
            if (field.getMandatoryStatus() == "CONDITIONAL") {
                field.getMandatoryRules()?.isNotEmpty() == true &&
                        field.getMandatoryRules()
                            ?.find { it.getIdentifier() == "MailTypeId" }
                            ?.getValues()
                            ?.let { it.contains(state.selectedValue?.getId()) }
                            ?: false
            } else false
        } ?: false

        if (shouldFetch && !state.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) {
            loadResponseRequiredValues(isDataUpdated)
        }
    }

    // ==== Single Select ====

    fun setSelectedMailType(selectValue: MailSelectValueDto) {
        // previousValue follows the chosen value and is later compared in isReferenceChanged.
        val state = formState
        state.selectedValue = selectValue
        state.previousValue = selectValue.value
    }

    /**
     * Returns null when id is not a forward-type view or value is null; value only decides whether
     * a field is built.
     */
    fun buildFormFieldItemById(id: String, value: String?): SolvaTroDraft? {
        val state = formState
        val fieldView = state.forwardTypeViews[id]
        return if (fieldView != null && value != null) {
            buildFormField(fieldView, MailFormField2.FORM_FIELD, id)
        } else null
    }

    /**
     * Stores the restricted-field result first, then builds the selected mail type state from
     * resolveCorrespondenceValue and posts it wrapped.
     */
    fun updateRestrictedFields(result: MailFormRestrictedFieldsDto?) {
        val items = ArrayList<SolvaTroDraft>()
        items += buildFormFields2()
        items += collectRestrictedFields()
        val state = formState
        state.restrictedFields = result
        val s = buildSelectedMailTypeState(resolveCorrespondenceValue())
        postState(FormUiState.Wrapped(s))
    }

    // ==== Restricted Fields ====
    fun buildFormFieldItem(result: MailFormRestrictedFieldSelectionDto): SolvaTroDraft? {
        val state = formState
        state.restrictedSelection = result
        val identifier = result.identifier ?: return null
        val fieldDto = state.forwardTypeViews[identifier] ?: return null
        "${result.selectedOptions}"
        return buildFormField(fieldDto, MailFormField2.FORM_FIELD, identifier)
    }

    /**
     * Saving needs a forward mail that is not locked and that has both mailDetail and selectFields
     * loaded.
     */
    fun isFormReadyForSave(): Boolean {
        val s = formState
        return (s.isForwardMail()) && !s.isLocked && s.mailDetail != null && s.selectFields != null
    }

    /**
     * Picks the reply, forward or create restriction check according to the mail kind and runs it
     * on the selected type's id. With no selected id, it falls back to mailDetail.corrTypeId, but
     * only for mails that are not reply, reply-all or forward. If neither id exists, the result is
     * false.
     */
    fun isFieldMandatory(): Boolean {
        var isFieldMandatory = false
        val state = formState
        val ticketDto = state.selectedValue
        val venueId = ticketDto?.getId()
        venueId?.let {
            isFieldMandatory = when {
                state.isReplyMail() || state.isReplyAllMail() || state.isMailErrorReplyMail() || state.isMailErrorReplyAllMail() -> state.isReplyTypeRestricted(
                    venueId
                )

                state.isForwardMail() || state.isMailErrorForwardMail() -> state.isForwardTypeRestricted(
                    venueId
                )

                else -> state.isCreateTypeRestricted(venueId)
            }
        } ?: run {
            if (!state.isReplyMail() && !state.isReplyAllMail() && !state.isForwardMail()) {
                state.mailDetail?.corrTypeId?.let {
                    isFieldMandatory = when {
                        state.isReplyMail() || state.isReplyAllMail() || state.isMailErrorReplyMail() || state.isMailErrorReplyAllMail() -> state.isReplyTypeRestricted(
                            it)
                        state.isForwardMail() || state.isMailErrorForwardMail() -> state.isForwardTypeRestricted(
                            it)
                        else -> state.isCreateTypeRestricted(it)
                    }
                }
            }
        }
        return isFieldMandatory
    }

    /**
     * Applies the selection, remembers it, then emits a form field update whose value is the
     * options' toString text.
     */
    fun applyRestrictedFieldSelection(result: MailFormRestrictedFieldSelectionDto) {
        applyRestrictedSelection(result)
        formState.restrictedSelection = result
        result.identifier?.let {
            emitFormFieldUpdate(it, result.selectedOptions.toString())
        }
    }

    /**
     * The triple holds the view kind, the field identifier and the answer. "Yes" or "No" sets
     * selectionYes; any other answer marks default-none-selected and leaves selectionYes unset.
     * Example: ("FORM_FIELD", "X", "Maybe") sets forward view X to none-selected.
     */
    fun applyFieldSelection(update: Triple<String, String, String>) {
        val selection = MailFormRestrictedFieldSelectionDto()
        selection.identifier = update.second

        val isSelectionYes = when (update.third) {
            "Yes" -> true
            "No" -> false
            else -> {
                selection.setDefaultNoneSelected(true)
                null
            }
        }
        isSelectionYes?.let { selection.setSelectionYes(it) }

        val isForward = update.first == "FORM_FIELD"
        val isReply = update.first == "RESTRICTED_FIELD"
        val state = formState
        // Any other kind, or an identifier missing from the chosen map, changes nothing.
        if (isForward) {
            state.forwardTypeViews[update.second]?.selectedVal = selection
        } else if (isReply) {
            state.replyTypeViews[update.second]?.selectedVal = selection
        }
    }

    fun handleMailTypeSelection(selectionDto: SolvaTroFormDto.MailTypeSelectionDto, isReload: Boolean) {
        val hasFetchFailed = selectionDto.mailTypeSelection.mailFormRestrictedFieldErrorDto
            .hasFormRestrictedFieldFetchFailed
        val state = formState
        // A successful fetch rebuilds the whole list state; a failed fetch only schedules a reload
        // in the else branch.
        if (!hasFetchFailed) {
            state.selectedValue = selectionDto.mailTypeSelection.mailSelectValueDto
            val map = state.extras
            // The error-form update flow keeps the existing default date and extras, and skips the
            // response due date refresh.
            if (!selectionDto.isFromErrorFormUpdateFlow) {
                state.defaultText = selectionDto.mailTypeSelection.mailSelectValueDto.defaultResponseDueDate ?: ""
                // Drafts keep their stored response-required values; other mails get those extras
                // reset to empty lists and an ("", 0L) date pair.
                if (!state.isDraftMail()) {
                    map.put(RESPONSE_REQUIRED_KEY, ArrayList<Any>())
                    map.put("ReasonForIssue", ArrayList<Any>())
                    map.put(RESPONSE_REQUIRED_RATE_KEY, Pair("", 0L))
                    map.put("ReasonForIssue", ArrayList<Any>())
                }
                refreshResponseDueDate(false)
            }
            // Previous field selections are kept only while fields are being restored.
            if (!state.isRestoringFields) {
                clearFieldSelections()
            }
            // Field states are reset before the mandatory and visibility flags are recomputed from
            // the new selection.
            state.resetFieldStates()
            updateMultiFieldMandatory()
            updateSingleFieldMandatory()
            isMandatoryConditionMet()
            updateToUserVisibility()
            updateCcVisibility()
            updateBccVisibility()

            // "None" stands for no mail type chosen
            var selectValue = MailSelectValueDto()
            selectValue.setPrimaryKey("None")
            selectValue.setValue("")
            val restrictedFieldsDto: MailFormRestrictedFieldsDto?
            val value: String
            // With "None", the restricted fields are cleared and previousValue becomes empty;
            // otherwise both come from the selection DTO.
            if (selectionDto.mailTypeSelection.mailSelectValueDto.primaryKey != "None") {
                selectValue = selectionDto.mailTypeSelection.mailSelectValueDto
                restrictedFieldsDto = selectionDto.mailTypeSelection.mailFormRestrictedFieldDto
                value = selectionDto.mailTypeSelection.mailSelectValueDto.value ?: ""
            } else {
                restrictedFieldsDto = null
                value = ""
            }
            state.previousValue = value
            state.restrictedFields = restrictedFieldsDto
            setSelectedMailType(selectValue)
            // The field maps are loaded from the restricted fields before those fields are
            // applied.
            if (restrictedFieldsDto != null) {
                loadFormFieldMaps(restrictedFieldsDto)
                applyRestrictedFields(restrictedFieldsDto, false)
            }

            // Each flag below is computed from the state as updated above, so these lines must
            // stay after the resets and the type change.
            val listState = ListState()
            listState.selectedValue = state.selectedValue
            listState.isDefaultSelection = isDefaultSelection()
            listState.hasSelectValues = state.selectValuesField != null
            listState.isFieldMandatory = isFieldMandatory()
            listState.isSelectionInList = isSelectionInList()
            listState.hasMandatoryFieldViews = hasMandatoryFieldViews()
            listState.hasMandatoryFormField = hasMandatoryFormField()
            val multiValueField = state.selectValuesField
            // A missing multi-value field gives an empty list, while a field without DTOs gives
            // null.
            listState.selectValues = if (multiValueField != null) {
                multiValueField.selectValuesDtos?.let { ArrayList(it) }
            } else {
                ArrayList()
            }
            if (map["ReasonForIssue"] == null) {
                map.put("ReasonForIssue", ArrayList<Any>())
            }
            map["ReasonForIssue"] as ArrayList<*>
            listState.isMandatoryConditionMet = isMandatoryConditionMet()
            listState.dueDateState = buildDefaultResponseDue()
            // A reload never reports local attachments; otherwise the flag depends on fieldCount
            // and the stored local files.
            if (isReload) {
                listState.hasLocalAttachments = false
            } else {
                listState.hasLocalAttachments = hasLocalAttachments()
                hasLocalAttachments()
            }
            val dateLimits = state.dateLimits
            listState.dateLimits = dateLimits

            val formFields = ArrayList<SolvaTroDraft>()
            formFields.addAll(buildFormFields2())
            formFields.addAll(collectRestrictedFields())
            val attributeItems = ArrayList<SolvaTroDraft>()
            // A single attribute header item is appended after the form and restricted fields when
            // any of the four attribute flags is set.
            if (state.hasAttribute1 || state.hasAttribute2 || state.hasAttribute3 || state.hasAttribute4) {
                val header = SolvaTroDraft()
                header.isHeader = true
                header.fieldType = MailFormField2.ATTRIBUTE
                header.key = "attribute_header"
                attributeItems.add(header)
            }
            if (attributeItems.isNotEmpty()) {
                formFields.addAll(attributeItems)
            }
            listState.formFields = formFields
            listState.displayValue = value
            listState.isVisible = true

            // Replaces the dueDateState built by buildDefaultResponseDue, so the UI receives an
            // enabled, empty text whose date and limits come from here.
            val dueDateState = TextState()
            listState.dueDateState = dueDateState
            dueDateState.isEnabled = true
            state.dueDateText = ""
            dueDateState.text = ""
            // The list is editable unless the chosen value is the directory's default select
            // value.
            listState.isEditable = !directoryManager.isDefaultSelectValue(selectionDto.mailTypeSelection.mailSelectValueDto)

            val defaultDate = state.defaultText
            // Both branches copy the same min and max limits; only the date differs, being
            // defaultText or "".
            if (!defaultDate.isNullOrEmpty()) {
                state.defaultText = defaultDate
                listState.dueDateState?.date = defaultDate
                listState.dueDateState?.maxDate = dateLimits.maxDate
                listState.dueDateState?.minDate = dateLimits.minDate
            } else {
                state.defaultText = ""
                listState.dueDateState?.date = ""
                listState.dueDateState?.maxDate = dateLimits.maxDate
                listState.dueDateState?.minDate = dateLimits.minDate
            }

            val hasAttributeFields = hasAttributeFields()
            uiState.value = FormUiState.MailTypeSelected(
                listState,
                isReload,
                hasAttributeFields,
                state.isDraftMail(),
                state.isResendMail()
            )
        } else {
            // A reload is attempted only for "rfi" mails, valid select values, or select fields
            // that pass hasValidFields.
            val mailSelectValueDto = selectionDto.mailTypeSelection.mailSelectValueDto
            if (state.mailTypeCode == "rfi" ||
                directoryManager.isSelectValueValid(mailSelectValueDto) ||
                hasValidFields(state.selectFields as ArrayList<MailMultiValueFieldDto>?)
            ) {
                // The reload runs on the IO dispatcher inside the view model's scope, so it
                // outlives this call and finishes later.
                ViewModelScopes.scopeOf(this).launch {
                    withContext(Dispatchers.IO) {
                        reloadFormRestrictedFields()
                    }
                }
            }
        }
    }

    val attributeManager = AdapterCallback()
    val validator = InverseRowMapper()

    /**
     * Prefills the subject and sets up recipients for reply and reply-all, then applies forward or
     * reply attributes. A null state is replaced by a new FormState when posting.
     */
    suspend fun loadMailDetailToCommonMap(
        state: FormState?,
        viewState: ViewState
    ) {

        val currentState = formState

        prefillSubject()

        when{

            currentState.isReplyMail() -> {
                initRecipients()
            }

            currentState.isReplyAllMail() -> {

                initRecipients()

                // Reply-all merges the original to list and then the cc list into the selected
                // recipients, matching against the project directories.
                currentState.selectedRecipients = mailHelper.mergeRecipients(
                    existing = currentState.selectedRecipients,
                    incoming = currentState.mailDetail.recipients?.to,
                    primary = currentState.projectDirectory?.directories,
                    isTo = true
                )

                currentState.selectedRecipients = mailHelper.mergeRecipients(
                    existing = currentState.selectedRecipients,
                    incoming = currentState.mailDetail.recipients?.cc,
                    primary = currentState.projectDirectory?.directories,
                    isTo = false
                )
            }

            else ->Unit
        }

        // Runs after the merges, so recipients added from the original mail are also filtered.
        removeCurrentUserFromRecipientList()

        when{
            formState.isForwardMail() -> {
                applyAttributes(formState.forwardMetadata?.forwardSchema?.multiValueFields)
                updateResponseDueDate(state)
            }
            formState.isReplyMail() ||
                    formState.isReplyAllMail() ->
            {
                applyAttributes(formState.replyMetadata?.replySchema?.multiValueFields)
                postState(FormUiState.Loaded(state ?: FormState(), viewState))
            }
            else -> Unit
        }
    }

    /**
     * Sets the mail type and, for draft edits, the body text. A draft-edit mail with no
     * responseRequired whose type has a default due date gets its options narrowed and its view
     * state returned; other create mails return null, and other mails return
     * buildResponseRequired.
     */
    fun selectMailType(
        selectValueDto: MailSelectValueDto,
        isCreateMail: Boolean,
        isDraftEdit: Boolean
    ): TextState? {

        setSelectedMailType(selectValueDto)
        if (isDraftEdit) {
            setBodyText(selectValueDto.value)
        }
        val currentState = formState

        val isDraftCase =
            currentState.isDraftEditMail() &&
                    currentState.mailDetail.responseRequired == null

        if (isDraftCase) {

            val defaultResponseDueDate =
                currentState.selectedValue?.defaultResponseDueDate

            if (!defaultResponseDueDate.isNullOrEmpty()) {

                val responseField =
                    currentState.attachmentField

                // get(0) needs the ResponseRequired field to have at least one select value
                // whenever the field is present.
                val selectedValueDto =
                    responseField?.getSelectValuesDtos()?.get(0)

                val currentValue = selectedValueDto?.value

                // Only the first select value matching the current response value is kept
                val filteredList = ArrayList<MailSelectValueDto>()
                if (currentValue != null) {
                    getSelectValues()?.firstOrNull {
                        it.value == currentValue
                    }?.let { filteredList.add(it) }
                }

                val updatedOptions = Pair(
                    "ResponseRequired",
                    filteredList
                )

                // Replaces the ResponseRequired options with at most the one entry matching the
                // current value; an empty list is passed when no entry matches.
                updateSelectValues(updatedOptions, false)

                val hasResponseDate =
                    mailHelper.hasResponseRequiredDate(currentState.mailDetail)

                val hasDefaultDate =
                    !currentState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()

                // The date pair and responseRequiredDate are set from the type's default due date
                // before the view state is built.
                return if (hasResponseDate || hasDefaultDate) {

                    applyResponseRequiredDate(
                        Pair(
                            DateUtils.formatDisplayDate(
                                currentState.selectedValue?.defaultResponseDueDate
                            ),
                            DateUtils.parseDateToMillis(
                                currentState.selectedValue?.defaultResponseDueDate,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            )
                        )
                    )

                    currentState.responseRequiredDate =
                        DateUtils.formatDisplayDate(
                            currentState.selectedValue?.defaultResponseDueDate
                        )

                    buildViewState(updatedOptions, false)

                } else {

                    buildViewState(updatedOptions, false)
                }
            }
        }

        return if (!isCreateMail) {
            buildResponseRequired()
        } else {
            null
        }

    }

    /**
     * Depends on fieldCount from countAttachments: with zero it is false without looking at the
     * list. Otherwise it is true if any stored local file has no docAttachmentDto; a missing or
     * non-ArrayList entry gives false.
     */
    fun hasLocalAttachments(): Boolean {
        var hasAttachments = false
        formState.let { state ->
            if (state.fieldCount > 0) {
                val files =
                    state.extras["local_file_attachments_key"]
                            as? ArrayList<DeviceFilesDto>

                val localAttachments = files?.count {
                    it.docAttachmentDto == null
                } ?: 0

                hasAttachments = localAttachments > 0
            }
        }
        return hasAttachments
    }

    /**
     * Keeps only MailTypeId fields and reverses their order in place, so [a, b] becomes [b, a];
     * null input leaves selectFields null.
     */
    fun setMailTypeFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        formState.selectFields =
            multiValueFields?.filter { it.identifier == "MailTypeId" }
                ?.let { ArrayList(it) }
        formState.selectFields?.let { Collections.reverse(it) }
    }

    /**
     * multiValueFields holds only mandatory fields once setMandatoryMultiValueFields has run; a
     * null identifier or no match gives false.
     */
    fun isFieldMandatory(identifier: String?): Boolean {
        return identifier != null &&
                formState.multiValueFields?.find { it.identifier == identifier }
                    ?.mandatoryStatus == "MANDATORY"
    }

    /**
     * True when an "rfi" response type has a non-empty default value that differs from
     * previousValue, or when there is no response type and previousValue is neither empty nor
     * "None". Example: responseType "" with previousValue "Letter" gives true.
     */
    fun isReferenceChanged(): Boolean {
        val oldRef = formState.let {
            !TextUtils.isEmpty(it.responseType) &&
                    it.responseType == "rfi" &&
                    !TextUtils.isEmpty(getDefaultSelectValue()?.value ?: "")
                    && it.previousValue != (getDefaultSelectValue()?.value ?: "")
        }
        val currentReferenceNo =
            TextUtils.isEmpty(formState.responseType) &&
                    (!TextUtils.isEmpty(formState.previousValue) && formState.previousValue != "None")
        return oldRef || currentReferenceNo
    }

    /**
     * The comparison is case-sensitive, so "mandatory" is dropped; null input stores null.
     */
    fun setMandatoryMultiValueFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        formState.multiValueFields = multiValueFields?.filter {
            it.mandatoryStatus.equals("MANDATORY", false)
        }?.let {
            ArrayList(it)
        }
    }

    /**
     * mandatory is nullable, so only views explicitly marked true count.
     */
    fun hasMandatoryFieldViews(): Boolean =
        formState.let { state ->
            state.forwardTypeViews.values.any { view ->
                view.mandatory == true
            }
        }

    fun setMandatorySingleValueFields(singleValueFields: ArrayList<MailSingleValueFieldDto>?) {
        formState.singleValueFields = singleValueFields?.filter {
            it.mandatoryStatus.equals("MANDATORY", false)
        }?.let {
            ArrayList(it)
        }
    }

    /**
     * The repository call runs on the IO dispatcher; a null result becomes an empty DTO so callers
     * always get an object.
     */
    suspend fun fetchRestrictedFields(
        userProject: Pair<User, Project>
    ): MailFormRestrictedFieldsDto {
        var mailFormRestrictedFieldsDto: MailFormRestrictedFieldsDto? = null

        return withContext(Dispatchers.IO) {
            mailFormRestrictedFieldsDto = mailRepository.getMailFormRestrictedFields(
                userProject.first,
                userProject.second
            )
            mailFormRestrictedFieldsDto ?: MailFormRestrictedFieldsDto()
        }
    }

    /**
     * Fills four attribute slots in order from the mail's attributes. Each slot pairs the joined
     * value with isFieldMandatory of that value, and each join is told whether the matching extra
     * multi-value field exists.
     */
    fun buildAttributesValue(): SolvaTroFormDto.AttributesValueDto =
        SolvaTroFormDto.AttributesValueDto().let {

            it.selectedAttributeDto = formState.selectedAttributeDto

            val attr1 = joinAttributeValues(
                "PRIMARY_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField1 != null
            )

            val attr2 = joinAttributeValues(
                "SECONDARY_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField2 != null
            )

            val attr3 = joinAttributeValues(
                "THIRD_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField3 != null
            )

            val attr4 = joinAttributeValues(
                "FOURTH_ATTRIBUTE",
                formState.mailDetail.attributes,
                formState.extraMultiField4 != null
            )

            it.attributeOneVal = Pair(
                attr1,
                isFieldMandatory(attr1)
            )

            it.attributeTwoVal = Pair(
                attr2,
                isFieldMandatory(attr2)
            )

            it.attributeThreeVal = Pair(
                attr3,
                isFieldMandatory(attr3)
            )

            it.attributeFourVal = Pair(
                attr4,
                isFieldMandatory(attr4)
            )

            it
        }

    /**
     * Same check as hasMandatoryFieldViews, but over the reply-type views.
     */
    fun hasMandatoryFormField(): Boolean =
        formState.replyTypeViews.toList().any { (_, view) ->
            view.mandatory == true
        }

    /**
     * A missing ReasonForIssue field leaves the previously stored reasonField in place.
     */
    fun setReasonForIssueField(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        val responseType =
            multiValueFields?.find { it.identifier == "ReasonForIssue" }
        if (responseType != null) {
            formState.reasonField = responseType
        }
    }

    /**
     * True when the mail's correspondence type appears in the select fields, or when those fields
     * pass hasValidFields.
     */
    fun requiresCorrespondence(): Boolean {
        val corrTypeId = formState.mailDetail?.corrTypeId
        val corrTypeMatches = containsCorrType(
            corrTypeId,
            formState.selectFields as ArrayList<MailMultiValueFieldDto>?
        )
        return corrTypeMatches || hasValidFields(formState.selectFields as ArrayList<MailMultiValueFieldDto>?)
    }

    /**
     * The identifier becomes the message and drives the mandatory flag; subject is stored as
     * responseStatus.
     */
    fun createAttributeField(
        identifier: String,
        subject: String
    ): SolvaTroDraft =
        SolvaTroDraft().apply {
            message = identifier
            fieldType = MailFormField2.ATTRIBUTE
            isResponseRequired = isFieldMandatory(identifier)
            responseStatus = subject
        }

    /**
     * Delegates to the constructor's ProjectDirectorySource.
     */
    fun hasValidFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?): Boolean =
        projectDirectorySource.hasAttachments(multiValueFields)

    /**
     * Overwrites the document entry with the docAttachmentDto of each device file, deduplicated by
     * attachmentId; no device files gives an empty list.
     */
    fun setDocumentAttachments(attachmentsDto: AttachmentsDto) {
        val documents = ArrayList<RegisteredDocumentAttachmentDto>()
        attachmentsDto.listDeviceFileDto?.forEach { deviceFile ->
            deviceFile.docAttachmentDto?.let { documents.add(it) }
        }
        formState.extras.put(
            "document_attachments_key",
            documents.distinctBy { it.attachmentId }
        )
    }

    /**
     * Returns a fresh copy, so callers can change it without touching the stored list; a missing
     * entry gives an empty list.
     */
    fun getDocumentAttachments(): ArrayList<RegisteredDocumentAttachmentDto> = ArrayList(
        formState.extras.get(
            "document_attachments_key"
        ) as ArrayList<RegisteredDocumentAttachmentDto>? ?: emptyList()
    )

    /**
     * Refreshes the attribute flags first, then posts a list holding only the header item; nothing
     * is posted when no flag is set.
     */
    fun addAttributeHeader() {
        val currentState = formState.apply {
            updateAttributeFlags()
        }

        val hasAttribute = currentState.hasAttribute1
                || currentState.hasAttribute2
                || currentState.hasAttribute3
                || currentState.hasAttribute4

        if (hasAttribute) {

            val attributeList = ArrayList<SolvaTroDraft>()

            attributeList.add(
                SolvaTroDraft().apply {
                    isResponseRequired = true
                    fieldType = MailFormField2.ATTRIBUTE
                    message = "attribute_header"
                }
            )

            postState(
                FormUiState.ListChanged(
                    list = attributeList
                )
            )
        }
    }

    /**
     * Stores the ResponseRequired field that refreshResponseDueDate and selectMailType read; no
     * match leaves it unchanged.
     */
    fun setResponseRequiredField(responseRequiredValues: ArrayList<MailMultiValueFieldDto>?) {
        responseRequiredValues?.find { it.identifier == "ResponseRequired" }?.let { field ->
            formState.attachmentField = field
        }
    }

    /**
     * Iterates over a HashMap copy, so the field order follows hashing rather than the order of
     * the source map.
     */
    fun buildFormFields2(): ArrayList<SolvaTroDraft> {
        val formFields = ArrayList<SolvaTroDraft>()
        val views = HashMap(formState.forwardTypeViews)
        for (key in views.keys) {
            views[key]?.let { view ->
                val field = buildFormField(
                    view,
                    MailFormField2.FORM_FIELD,
                    key
                )
                formFields.add(field)
            }
        }
        return ArrayList(formFields)
    }

    /**
     * When setMandatorySingleValueFields filled singleValueFields, only mandatory fields are there
     * to match BccUserId.
     */
    fun updateBccVisibility() {
        val bccField = formState.singleValueFields?.firstOrNull {
            it.identifier == "BccUserId"
        }
        formState.fieldVisibility.isBccVisible = bccField != null
    }

    /**
     * Takes the first ResponseRequiredDate field; an empty match or null input leaves
     * singleValueField unchanged.
     */
    fun setResponseRequiredDateField(responseRequiredDates: ArrayList<MailSingleValueFieldDto>?) {
        responseRequiredDates
            ?.filter { it.identifier == "ResponseRequiredDate" }
            ?.takeIf { it.isNotEmpty() }
            ?.let { filtered ->
                formState.singleValueField = filtered[0]
            }
    }

    /**
     * Keys into formState.extras; setDocumentAttachments, getDocumentAttachments and
     * hasLocalAttachments use the same strings as literals.
     */
    companion object {
        const val DOCUMENT_ATTACHMENTS_KEY = "document_attachments_key"
        const val MAIL_ATTACHMENTS_KEY = "mail_attachments_key"
        const val LOCAL_FILE_ATTACHMENTS_KEY = "local_file_attachments_key"

        /**
         * These keys match the field identifiers "ResponseRequired" and "ResponseRequiredDate"
         * used by the field setters.
         */
        const val RESPONSE_REQUIRED_KEY = "ResponseRequired"
        const val RESPONSE_REQUIRED_RATE_KEY = "ResponseRequiredDate"
    }

}
