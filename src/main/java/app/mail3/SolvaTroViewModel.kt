/*
 * Runs the mail compose form. launchByCreateSource picks a loading path from how the form was
 * opened: new, reply, forward, draft or errored mail. The loaders fill one shared formState from
 * the mail detail and the schema metadata, and builders turn that state into SolvaTroDraft rows.
 * Field definitions live in two maps on the state: forwardTypeViews for form fields and
 * replyTypeViews for restricted fields; loadFormFieldMaps fills them and clearFieldSelections
 * empties them. Changes reach the UI as FormUiState events through postState, which sets
 * eventLiveData on the main thread, and through uiState and isLoading. sendMail resolves a request
 * type and schema fields, then stores the request on the IO dispatcher.
 */
package app.mail3

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.mail.form.FormUiState
import app.mail.form.MailComposeState
import app.mail3.MailComposeState as ComposeFormState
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
import app.mail.MailRequestBuilder
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody
import com.oracle.aconex.data.mail.models.MailTypeLinkBody
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.MailFieldParams
import mail.mapping.MailMapper
import app.di17.AconexQueueFacade
import app.di20.ViewModelScopes
import app.mail.attachments.MailRequestHelper
import app.mail.form.SelectState
import app.mail.form.TextState
import app.mail.repository.MailFormHelper
import app.mail.repository.MailRepository
import app.mail.repository.ProjectDirectorySource
import app.common.NetworkMonitor
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailErrorFormRestrictedFieldErrorUpdateDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailForwardMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailReplyMetadataDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import app.common.DateUtils
import app.mail.form.AttachmentState
import app.mail.form.ViewState
import app.mail.form.FormUiState.Attached
import com.oracle.aconex.domain.mail.dtos.AttachmentsDto
import app.mail.form.FormState
import app.mail.form.MailFormInit
import kotlin.Pair
import com.oracle.aconex.domain.mail.dtos.MailErrorFormUpdateDto
import com.oracle.aconex.data.mail.models.aconexqueue.requests.SelectedRecipients
import com.oracle.aconex.domain.mail.dtos.MailFormDto
import javax.inject.Inject
import app.mail3.MailFormField2 as ColumnActions
import app.mail3.MailFormField2 as MailFormField
import com.oracle.aconex.domain.mail.dtos.AttachmentSource
import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import java.util.ArrayList
import java.util.Calendar
import kotlin.random.Random
import app.mail.form.FilterState
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.MailRestrictedFieldsDto
import app.mail.form.ListState
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import java.util.Collections
import java.util.Locale
import com.oracle.aconex.domain.mail.dtos.AttributeDto
import java.util.HashMap
import com.oracle.aconex.domain.mail.dtos.MailSendRequestParams
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import mail.ui.MailBodyFormatter
import app.state2.EvsariaFilterState
import java.text.SimpleDateFormat
import java.util.TimeZone

import app.text.StringUtils2
import java.util.Date

/**
 * Each constructor value is used through the name given here. mailRepository is a
 * ProjectDirectorySource, formatter is the NetworkMonitor behind every online and offline check,
 * eventLogger is a MailFormHelper used for error marks, and directoryManager is the MailRepository
 * used for reads, saves and select-value tests.
 */
class SolvaTroViewModel(
    application: Application,
    val mailHelper: MailRequestHelper,
    val mailRepository: ProjectDirectorySource,
    val attachmentRepository: AconexQueueFacade,
    val formatter: NetworkMonitor,
    val eventLogger: MailFormHelper,
    val directoryManager: MailRepository
) : BaseAndroidViewModel(application) {

    // mailRequestHelper, iMailRepository, iUniversalNetworkCalls, state: names one part of the class reads for these values.
    val mailRequestHelper: MailRequestHelper get() = mailHelper
    val iMailRepository: ProjectDirectorySource get() = mailRepository
    val iUniversalNetworkCalls: NetworkMonitor get() = formatter
    /**
     * state and formState return the same object, so a write through either name is seen through
     * the other.
     */
    val state: ComposeFormState get() = formState

    /**
     * The single form state that every method reads and changes. Being a val, it is never replaced
     * for the life of the view model.
     */
    val formState: ComposeFormState = ComposeFormState()

    /**
     * Carries each UI event wrapped in OneShot. Only postState writes it, and always on the main
     * dispatcher.
     */
    val eventLiveData = MutableLiveData<OneShot<FormUiState>>()
    /**
     * emitComposerState, emitMailFormState and refreshState store hasUnsavedChanges() here;
     * handleMailLoadFailure posts false.
     */
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Receives the Restricted error update and the Toggled type state through postValue, so those
     * two events may be set from background threads.
     */
    val uiState = MutableLiveData<FormUiState>()
    /**
     * Read once at construction. MailFormRestrictedFieldsLoader builds the restricted-fields URL
     * from it.
     */
    val urlProvider: UrlProvider = getApplication<AconexApplication>().applicationComponent.urlProvider

    /**
     * Initializers run in source order, so this block must stay below the formState declaration.
     * It starts the form on the "None" placeholder type, so code that reads selectedValue before
     * any type is chosen finds a non-null value.
     */
    init {
        formState.selectedValue = MailSelectValueDto().apply {
            primaryKey = "None"
            value = ""
        }
        formState.previousValue = ""
    }

    /**
     * validator is handed to eventLogger by buildErrorFormUpdate and applyPreFill when error texts
     * are applied; attributeManager is handed over only by buildErrorFormUpdate.
     */
    val attributeManager: AdapterCallback? = AdapterCallback(this)
    val validator: ViewModelLaunchAction? = ViewModelLaunchAction(this)

    /**
     * fetchRestrictedFields always returns a DTO, empty when nothing loads, so the online branch
     * always applies something. The offline branch applies only what local storage returns. Both
     * paths put the definitions into the two view maps before applying the mail's stored values,
     * and pass false so no prefill rows are re-posted.
     */
    internal suspend fun loadFormFields() {
        if (formatter.isOnline()) {
            val source = Pair(formState.user, formState.project)
            fetchRestrictedFields(source)?.also { typeFieldsDto ->
                loadFormFieldMaps(typeFieldsDto)
                applyRestrictedFields(typeFieldsDto, false)
            }
        } else {
            val fetchDto = SolvaTroFormDto.FetchFormFieldsFromDbDto().apply {
                projectId = formState.mailDetail?.projectId
                selectedMailTypeId = formState.mailDetail?.corrTypeId
            }
            // Offline, the saved definitions are looked up by project id and the mail's
            // correspondence type id. A null result skips both later steps.
            withContext(Dispatchers.Default) {
                directoryManager.getRestrictedFieldsByName(fetchDto.projectId, fetchDto.selectedMailTypeId)
            }?.also { typeFieldsDto ->
                loadFormFieldMaps(typeFieldsDto)
                applyRestrictedFields(typeFieldsDto, false)
            }
        }
    }

    /**
     * Each load is launched in the view model's scope and not awaited, so this returns before
     * loading ends. Any create source not listed here starts no load.
     */
    internal fun launchByCreateSource() {
        when (formState.createSource) {
            SolvaTroSource.FORWARD_MAIL, SolvaTroSource.REPLY_ALL_MAIL, SolvaTroSource.REPLY_MAIL -> {
                ViewModelScopes.scopeFor(this).launch {
                    fetchOriginalMail()
                }
            }
            SolvaTroSource.CREATE_MAIL, SolvaTroSource.MAIL_ERROR_CREATE_MAIL, SolvaTroSource.DRAFT_EDIT_MAIL, SolvaTroSource.MAIL_ERROR_REPLY_MAIL, SolvaTroSource.MAIL_ERROR_REPLY_ALL_MAIL, SolvaTroSource.MAIL_ERROR_FORWARD_MAIL -> {
                ViewModelScopes.scopeFor(this).launch {
                    initializeFormsViewWithCreateMode()
                }
            }
            SolvaTroSource.DRAFT_REPLY_EDIT_MAIL, SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL, SolvaTroSource.DRAFT_FORWARD_EDIT_MAIL -> {
                ViewModelScopes.scopeFor(this).launch {
                    getMail()
                }
            }
            else -> {}
        }
    }

    /** A reply or forward: the mail it answers (an errored one: the stored mail itself) is loaded, then its reply or forward metadata. */
    internal suspend fun fetchOriginalMail() {
        // Only forward and errored forward use FetchCommonPropertiesContinuation2. Reply,
        // reply-all and the errored reply kinds go to CommonPropertiesCoroutine.
        if (formState.isForwardMail() || formState.isMailErrorForwardMail()) {
            FetchCommonPropertiesContinuation2(this).run()
        } else {
            CommonPropertiesCoroutine(this)()
        }
    }

    /**
     * A new mail, an errored mail or a draft of a new mail: the form loads from the project's metadata; an errored
     * reply or forward loads as a reply or forward does, whose loaders read the stored mail and its errored state.
     */
    internal suspend fun initializeFormsViewWithCreateMode() {
        // After this early return, FetchCommonPropertiesContinuation runs for CREATE_MAIL,
        // MAIL_ERROR_CREATE_MAIL and DRAFT_EDIT_MAIL as launched from launchByCreateSource.
        if (formState.isMailErrorReplyMail() || formState.isMailErrorReplyAllMail() || formState.isMailErrorForwardMail()) return fetchOriginalMail()
        FetchCommonPropertiesContinuation(this).invokeSuspend()
    }

    /** A draft of a reply or forward: the saved draft is loaded by its mail id. */
    internal suspend fun getMail() {
        // A null mailTitle returns at once, with no load and no failure handling, so isLoading
        // keeps its last value.
        fetchByIdentifier(formState.mailTitle ?: return)
    }

    /** The answered mail's detail into the form state (FetchMailDetailsCoroutine), on IO; hasChanges once it is found. */
    internal suspend fun fetchMailDetails(mailId: String?) {
        // The coroutine object itself is the withContext block, run on IO; its result is dropped.
        withContext(Dispatchers.IO, FetchMailDetailsCoroutine(this, mailId, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }

    /**
     * The lookup and the whole form fill run on Dispatchers.Default, including the suspend
     * population in initializeFormsViewWithMailItem. For that reason the updates inside use
     * postState and postValue rather than setting LiveData directly.
     */
    internal suspend fun fetchByIdentifier(identifier: String){
        withContext(Dispatchers.Default) {
            directoryManager.getMailDetailDto(identifier)?.also { mail ->
                val shouldActivateMail =
                    (formState.isDraftEditMail() || formState.isDraftReplyMail()) && hasFromApi()
                // Activation, which may rewrite the create source, is requested only for draft
                // edits or draft replies while the device is online.
                initializeFormsViewWithMailItem(
                    mail,
                    formState.isDraftReplyMail(),
                    shouldActivateMail
                )
            } ?: Unit.also { handleMailLoadFailure() }
        }
    }

    /**
     * Builds the compose state handed to the populate methods. The fields are filled as follows:
     * isReply gets isConfidential(); isForward is true for every source except CREATE_MAIL;
     * isLoading gets the confidential extra; isValid gets isFieldMandatory(); isEditable gets
     * isDraftReplyMail().
     */
    fun buildSubmitState(
        est: Boolean,
        projectDirectory: ProjectDirectoryDto?
    ): MailComposeState {
        val state = formState
        return MailComposeState().apply {
            this.isDraft = est
            this.isReply = isConfidential()
            this.isForward = state.createSource != SolvaTroSource.CREATE_MAIL
            this.projectDirectory = projectDirectory
            state.prepareExtras()
            // isConfidential() on the isReply line has already written the confidential extra that
            // is read here, so the two lines must keep this order.
            this.isLoading = (state.extras["confidential"] ?: false) as Boolean
            this.isSaved = state.isSaved
            this.isValid = isFieldMandatory()
            this.isEditable = state.isDraftReplyMail()
            this.mailDetail = state.mailDetail
            this.formState = buildDisplayModel(state.isSaved)
            this.selectionState = createUiState()
            // buildFormFields may fill selectedRecipients from the mail's recipients as a side
            // effect, so the recipient copies below include anything it added.
            this.fieldValues = buildFormFields()
            // To goes into directories, Cc into recipients and Bcc into availableDirectories, each
            // as a new ArrayList. Without a selection these fields keep their defaults.
            state.selectedRecipients?.also { recipients ->
                directories = ArrayList(recipients.toRecipients)
                this.recipients = ArrayList(recipients.ccRecipients)
                availableDirectories = ArrayList(recipients.bccRecipients)
            }
        }
    }

    /**
     * Returns a one-item list describing the field the user just picked. As a side effect, the
     * pick becomes formState.restrictedSelection and its view becomes formState.typeViewMap.
     */
    internal fun buildRestrictedFieldItems(
        readOnlyData: MailFormRestrictedFieldSelectionDto
    ): ArrayList<SolvaTroDraft> {
        val items = arrayListOf<SolvaTroDraft>()
        val item = SolvaTroDraft()

        // RESTRICTED_FIELD reads its view from replyTypeViews and FORM_FIELD from
        // forwardTypeViews. Any other type keeps whatever typeViewMap was set before.
        if (readOnlyData.type == "RESTRICTED_FIELD") {
            item.columnAction = ColumnActions.RESTRICTED_FIELD
            formState.typeViewMap = formState.replyTypeViews[readOnlyData.identifier]
        } else if (readOnlyData.type == "FORM_FIELD") {
            item.columnAction = ColumnActions.FORM_FIELD
            formState.typeViewMap = formState.forwardTypeViews[readOnlyData.identifier]
        }

        // message briefly holds the previous selection's identifier; it is overwritten with the
        // new identifier before the item is returned.
        item.message = formState.restrictedSelection.identifier
        formState.restrictedSelection = readOnlyData

        // map the existing field data onto the new field, in case the field data exists
        readOnlyData.selectedOptions?.also { selectedOptions ->
            if (selectedOptions.isNotEmpty()) {
                // A single option shows its text, or "" when the text is null. Several options are
                // joined with ", ", so "A" and "B" become "A, B". An empty list clears the body.
                if (selectedOptions.size == 1) {
                    selectedOptions[0].option?.also {
                        item.body = it
                    } ?: Unit.also {
                        item.body = ""
                    }
                } else {
                    var formattedSelectedOptions = ""
                    for (option in selectedOptions) {
                        // ndex is true only for the first option, which goes in without a leading
                        // separator.
                        val ndex = formattedSelectedOptions.isEmpty()
                        formattedSelectedOptions += if (ndex) option.option else ", ${option.option}"
                    }
                    item.body = formattedSelectedOptions
                }
            } else {
                item.body = ""
            }
        } ?: Unit.also {
            // if it's an error field, then we remove the value and allow the user to select another option
            if (!TextUtils.isEmpty(formState.typeViewMap?.errorMessage)) {
                // With no selectedOptions at all, the body is cleared only for a field carrying an
                // error message; otherwise it keeps its default.
                item.body = ""
            }
        }

        item.label = formState.typeViewMap?.label
        item.helperText = formState.typeViewMap?.hintText
        item.responseRequired = formState.typeViewMap?.mandatory ?: false
        // A view without an order gets -1, and draftId carries the view's unitQuantity
        // specification.
        item.selectedDirectoryIndex = formState.typeViewMap?.order ?: -1
        item.draftId = formState.typeViewMap?.unitQuantity
        item.reasonForIssue = readOnlyData.identifier
        item.message = readOnlyData.identifier
        items.add(item)

        return items
    }

    /**
     * Builds one ATTRIBUTE row. For each of the four attribute types, the mail's values are joined
     * by joinAttributeValues and paired with isFieldMandatory() called on that joined text.
     */
    fun buildAttributeItems(): ArrayList<SolvaTroDraft> {
        val items = ArrayList<SolvaTroDraft>()
        val item = SolvaTroDraft()
        item.columnAction = ColumnActions.ATTRIBUTE
        item.message = "attribute_click"

        item.attributes = SolvaTroFormDto.AttributesValueDto()
        item.attributes?.selectedAttributeDto = formState.extraMultiField5

        // addEmpty is true when the schema has the matching attribute field, so such an attribute
        // with no values yields "" instead of null.
        val a0Id = joinAttributeValues("PRIMARY_ATTRIBUTE", formState.mailDetail.attributes, formState.extraMultiField1 != null)
        val a0Val = Pair(a0Id, isFieldMandatory(a0Id))

        val a1Id = joinAttributeValues("SECONDARY_ATTRIBUTE", formState.mailDetail.attributes, formState.extraMultiField2 != null)
        val a1Val = Pair(a1Id, isFieldMandatory(a1Id))

        val a2Id = joinAttributeValues("THIRD_ATTRIBUTE", formState.mailDetail.attributes, formState.extraMultiField3 != null)
        val a2Val = Pair(a2Id, isFieldMandatory(a2Id))

        val a3Id = joinAttributeValues("FOURTH_ATTRIBUTE", formState.mailDetail.attributes, formState.extraMultiField4 != null)
        val a3Val = Pair(a3Id, isFieldMandatory(a3Id))

        item.attributes?.setAttributeOneVal(a0Val)
        item.attributes?.setAttributeTwoVal(a1Val)
        item.attributes?.setAttributeThreeVal(a2Val)
        item.attributes?.setAttributeFourVal(a3Val)
        items.add(item)

        return items
    }

    /**
     * Handles a typed value for a form or restricted field. fieldType picks the map, and an
     * unknown type or identifier returns with nothing stored. The view's selection is created or
     * updated, assistive text is built and posted as a TextPair, and finally the selection is
     * replaced.
     */
    fun updateFieldSelection(
        id: String,
        isFocused: Boolean,
        fieldId: String,
        fieldType: String
    ) {
        // Distribution is marked required before the lookup, so even an unknown field sets it.
        formState.markDistributionRequired()
        val updatedFormView = when {
            fieldType == "FORM_FIELD" -> {
                formState.forwardTypeViews[fieldId] ?: return
            }
            fieldType == "RESTRICTED_FIELD" -> {
                formState.replyTypeViews[fieldId] ?: return
            }
            else -> return
        }

        // A first entry gets the view's data type and a single-select flag; a later entry only
        // updates the value.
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

        // buildAssistiveText decides both whether assistive text shows and whether the hint shows;
        // isFocused is passed as showAlways.
        val assistiveTextDTO = mailHelper.buildAssistiveText(
            viewMap = updatedFormView,
            showAlways = isFocused,
            context = app.applicationContext
        )

        // Handle form view hiding logic
        if (!assistiveTextDTO.shouldShowAssistiveText && isFocused) {
            // A focused field whose assistive text should not show is hidden through eventLogger.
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

        // This fresh selection holds only the value and identifier, so the dataType and
        // multiSelect set above are not kept.
        updatedFormView.selectedVal = MailFormRestrictedFieldSelectionDto().apply {
            selectedValue = id
            identifier = fieldId
        }
    }

    /**
     * Applies fields freshly fetched for a newly chosen mail type. Both maps are cleared first, so
     * definitions of the old type never mix with the new ones.
     */
    internal fun applyMailTypeSelection(
        fromApi: Boolean,
        fields: MailFormRestrictedFieldsDto
    ) {
        clearFieldSelections()

        // For a non-API load, the due date, reasons and response values are reset and the rows
        // re-posted before the new definitions are loaded.
        if (!fromApi) {
            formState.defaultText = ""
            setSelectedValues(arrayListOf())

            refreshResponseDueDate(false)
            setValuesAndDueDate(ArrayList())
            applyDefaultResponseDueDate()

            // reset the response required extra
            formState.extras["ResponseRequired"] = ArrayList<Any>()
            pushStateUpdate(this)
        }

        // loadFormFieldMaps runs before updateRestrictedFields, because the rows that method
        // gathers come from the maps.
        loadFormFieldMaps(fields)
        updateRestrictedFields(fields)
        updateSingleFieldMandatory()
        updateMultiFieldMandatory()

        // The prefill always runs as a manual API selection. In applyPreFill that combination
        // posts no Restricted event.
        val preFillDTO = SolvaTroFormDto.PreFillDetailsDto().apply {
            this.isFromApi = true
            isFromManualMailTypeSelection = true
            this.fields = fields
        }
        applyPreFill(preFillDTO)
    }

    /**
     * Applies the creation schema. The schema setters run before metaData is replaced, so none of
     * them sees the new metaData.
     */
    internal fun applyMetaData(metaData: MailMetaDataDto){
        if(formState.metaData == null){
            formState.metaData = MailMetaDataDto()
        }

        val fetchDto = metaData.creationSchemaDto?.let {
            it
        } 
        /**
         * set mandatory flags, confidential toggle flag
         */
        setMandatorySingleValueFields(fetchDto?.singleValueFieldsDtos)
        // A missing schema passes null to every setter. That clears selectFields, the mandatory
        // field lists and the four attribute fields, while the response-required, due-date and
        // reason fields keep their earlier values.
        setMandatoryMultiValueFields(fetchDto?.multiValueFieldsDtos)
        setMailTypeFields(fetchDto?.multiValueFieldsDtos)
        findConfidentialField(fetchDto?.singleValueFieldsDtos)
        assignAttributeFields(fetchDto?.multiValueFieldsDtos)
        setResponseRequiredField(fetchDto?.multiValueFieldsDtos)
        setResponseRequiredDateField(fetchDto?.singleValueFieldsDtos)
        setReasonForIssueField(fetchDto?.multiValueFieldsDtos)
        formState.metaData = metaData
    }

    /**
     * True when the selected type has a links object, even if both schema paths inside it are
     * null.
     */
    fun hasLinks(): Boolean {
        return formState.selectedValue?.links != null
    }

    /**
     * Re-runs selection for the stored restricted-field choice; nothing happens before a choice
     * was made. resetRequired becomes isReload, which makes the posted list state report no local
     * attachments.
     */
    internal fun reapplyMailTypeSelection(resetRequired:Boolean){
        val selectedMailViewDto = formState.selectedRestrictedField ?: return
        handleMailTypeSelection(SolvaTroFormDto.MailTypeSelectionDto().apply {
            mailTypeSelection = selectedMailViewDto
            isFromApi = true
            this.isFromErrorFormUpdateFlow = false
        }, isReload = resetRequired)
    }

    /**
     * Reacts to the user picking a mail type. When directoryManager reports the pick as an empty
     * select value, the To recipients held in the selected_recipients extra are cleared.
     */
    internal fun onMailSelectValueSelected(selectedMailViewDto: SelectedFormRestrictedFieldDto) {
        formState.markDistributionRequired()

        // clear the to-recipients kept in the mail extras when the selected type requires it
        if(directoryManager.isSelectValueEmpty(
                selectedMailViewDto.mailSelectValueDto
            )
        ){

            val mailRecipients = formState.extras["selected_recipients"] as? SelectedRecipientsDto
            mailRecipients?.toRecipients?.clear()
        }

        // Stored before the branch, so reapplyMailTypeSelection can apply this pick later even
        // when only the Flag event is posted now.
        formState.selectedRestrictedField = selectedMailViewDto

        // The type is held back when it is valid, the form is not read-only, the current
        // recipients are not valid for it, and local attachments exist.
        val shouldShowLinkedMail = selectedMailViewDto
            .mailSelectValueDto.let {
                directoryManager.isSelectValueValid(it) && !formState.isReadOnlyView
            && !directoryManager.isRecipientValid(
                formState.selectFields?.toMutableList(),
                formState.mailDetail,
                formState.selectedValue
            ) && hasLocalAttachments()
        }

        // In that case only a Flag event with the attachment state is posted; the type, its fields
        // and its prefill are not applied.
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
                fields = mailTypeSelectionDto.mailTypeSelection.mailFormRestrictedFieldDto
                    ?: MailFormRestrictedFieldsDto()
                isFromApi = mailTypeSelectionDto.isFromApi
                // isFromManualMailTypeSelection copies isFromApi, which was set true above, so
                // applyPreFill posts no Restricted event for this pick.
                isFromManualMailTypeSelection = mailTypeSelectionDto.isFromApi
            })        
        }
    }
    /**
     * Fetches form and restricted field definitions for the selected type from the server and
     * saves them. The passed-in DTO comes back unchanged when the type has no linked schema, when
     * the user or project is missing, or when the server returns nothing.
     */
    private class MailFormRestrictedFieldsLoader(
        val userProject: Pair<User?, Project?>,
        var restrictedFieldsDto: MailFormRestrictedFieldsDto?,
        val viewModel: SolvaTroViewModel
    ) {
        suspend fun load(): MailFormRestrictedFieldsDto? {
            if (viewModel.hasLinkedSchema()) {
                val (user, project) = userProject
                // A missing user or project skips the request entirely.
                if (project != null && user != null) {
                    val updateMailParams = MailFieldParams().apply {
                        projectId = project.projectId
                    }
                    // The project id goes into query parameters, which are rendered into the
                    // templated link to form the request URL.
                    val link = Link(updateMailParams.getUrl(viewModel.urlProvider), true)
                    val requestBuilder = MailRequestBuilder()
                    requestBuilder.params = updateMailParams
                    val params = requestBuilder.buildQuery()
                    val url = link.templatedUrl(params)

                    val requestBody = MailFormFieldSchemaRequestBody()
                    val restrictedFieldLinks = MailTypeLinkBody()
                    
                    val mailSelectDto = viewModel.formState.selectedValue
                    val mailSelectLink = mailSelectDto?.links
                    
                    val mailFieldsSchemaPath = mailSelectLink?.mailFormFieldsSchema
                    val restrictedFieldsSchemaPath = mailSelectLink?.restrictedFieldsSchema
                    
                    // Only the schema paths the type carries are copied into the link body.
                    if (mailFieldsSchemaPath != null) {
                        restrictedFieldLinks.mailFormFieldsSchema = mailFieldsSchemaPath
                    }
                    if (restrictedFieldsSchemaPath != null) {
                        restrictedFieldLinks.restrictedFieldsSchema = restrictedFieldsSchemaPath
                    }

                    // A non-null type id must be numeric, since toLong() throws
                    // NumberFormatException otherwise.
                    requestBody.mailTypeId = mailSelectDto?.id?.toLong()
                    requestBody.mailTypeName = mailSelectDto?.value
                    
                    // The link body is attached only when at least one path is non-empty, so a
                    // type without paths sends just its id and name.
                    if (!restrictedFieldLinks.mailFormFieldsSchema.isNullOrEmpty() || 
                        !restrictedFieldLinks.restrictedFieldsSchema.isNullOrEmpty()) {
                        requestBody.linkDto = restrictedFieldLinks
                    }
                    
                    // The raw response is saved before it is mapped into the DTO handed back.
                    val restrictedFields = viewModel.directoryManager.getMailFormRestrictedFields(url, requestBody)
                    if (restrictedFields != null) {
                        viewModel.directoryManager.saveRestrictedFields(restrictedFields)
                        restrictedFieldsDto = MailMapper.toMailFormRestrictedFieldsDto(restrictedFields)
                    }
                }
            }
            return restrictedFieldsDto
        }
    }

    /**
     * Fetches fields for the form's user and project, then applies them through
     * applyMailTypeSelection with fromApi false, which also resets the response data.
     */
    private class MailTypeSelectionCoroutine(val viewModel: SolvaTroViewModel) {
        suspend fun run() {
            val userProject = Pair(viewModel.formState.user, viewModel.formState.project)
            val restrictedFieldsDto = viewModel.fetchRestrictedFields(userProject)
            if (restrictedFieldsDto != null) {
                viewModel.applyMailTypeSelection(false, restrictedFieldsDto)
            }
        }
    }

    /**
     * Matches directory entries whose userId equals formState.mailId;
     * removeCurrentUserFromRecipientList uses it on Cc.
     */
    private class UserIdFilter(val viewModel: SolvaTroViewModel) : (DirectoryDto) -> Boolean {
        override fun invoke(it: DirectoryDto): Boolean {
            return it.userId == viewModel.formState.mailId
        }
    }

    /**
     * Same test as UserIdFilter; removeCurrentUserFromRecipientList uses this one on To.
     */
    private class UserIdMatchFilter(val viewModel: SolvaTroViewModel) : (DirectoryDto) -> Boolean {
        override fun invoke(it: DirectoryDto): Boolean {
            return it.userId == viewModel.formState.mailId
        }
    }

    /**
     * Compares entries by the text form of their display name. With CASE_INSENSITIVE_ORDER, "bob"
     * sorts before "Carol", and a null name is compared as the text "null".
     */
    private class DisplayNameComparator(private val comparator: Comparator<in String>) : Comparator<DirectoryDto> {
        override fun compare(o1: DirectoryDto, o2: DirectoryDto): Int {
            val s1 = o1.getDisplayName().toString()
            val s2 = o2.getDisplayName().toString()
            return comparator.compare(s1, s2)
        }
    }

    /**
     * Same ordering as DisplayNameComparator; used for the Cc list.
     */
    private class DisplayNameOrderComparator(private val comparator: Comparator<in String>) : Comparator<DirectoryDto> {
        override fun compare(o1: DirectoryDto, o2: DirectoryDto): Int {
            val s1 = o1.getDisplayName().toString()
            val s2 = o2.getDisplayName().toString()
            return comparator.compare(s1, s2)
        }
    }

    // Clears all selected multiselect values.
    fun clearMultiValueSelections() {
        setSelectedValues(ArrayList())
    }

    // Determines whether the selected mail type, other than "none", links to a form or restricted fields schema.
    private fun hasLinkedSchema(): Boolean {
        // Either schema link is enough: a type with only restrictedFieldsSchema still counts as
        // linked.
        if (formState.selectedValue?.value != app.getString(R.string.none)) {
            if (formState.selectedValue?.links?.mailFormFieldsSchema == null) {
                return formState.selectedValue?.links?.restrictedFieldsSchema != null
            }
            return true
        }
        return false
    }

    // Emits the current composer state.
    private fun emitComposerState() {
        // Posts the loaded form and the fixed rows, then stores hasUnsavedChanges() as the loading
        // value.
        postState(FormUiState.Directory2(createUiState(), buildFormFields()))
        isLoading.postValue(hasUnsavedChanges())
    }

    // Resolves the request type and multi-value fields for the current mail and sends it.
    fun sendMail(isDraft: Boolean) {
        var requestType = "create_mail_request_type"
        val mailId = formState.mailDetail.mailId
        // Reply kinds use the reply schema, forward kinds the forward schema, and create and
        // draft-edit kinds the creation schema. For example, DRAFT_REPLY_ALL_EDIT_MAIL sends
        // server_reply_all_draft_edit_request_type with the reply schema's fields.
        val multiValueFields: ArrayList<MailMultiValueFieldDto>? =
            if (formState.isReplyMail() || formState.isMailErrorReplyMail()) {
                requestType = "reply_mail_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.isReplyAllMail() || formState.isMailErrorReplyAllMail()) {
                requestType = "reply_all_mail_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.isMailErrorForwardMail() || formState.isForwardMail()) {
                requestType = "forward_mail_request_type"
                formState.forwardMetadata?.forwardSchema?.multiValueFields
            } else if (formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL || formState.isCreateMail()) {
                requestType = "create_mail_request_type"
                formState.metaData?.creationSchemaDto?.multiValueFieldsDtos
            } else if (formState.isDraftEditMail()) {
                requestType = "server_draft_edit_request_type"
                formState.metaData?.creationSchemaDto?.multiValueFieldsDtos
            } else if (formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL) {
                requestType = "server_reply_draft_edit_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL) {
                requestType = "server_reply_all_draft_edit_request_type"
                formState.replyMetadata?.replySchema?.multiValueFields
            } else if (formState.isDraftForwardEditMail()) {
                requestType = "server_forward_draft_edit_request_type"
                formState.forwardMetadata?.forwardSchema?.multiValueFields
            } else {
                null
            }
        // When the chosen schema has no multi-value fields, nothing is stored and no event is
        // posted. The mail id was read before launching, so later changes to the detail do not
        // affect this send.
        if (multiValueFields != null) {
            ViewModelScopes.of(this).launch {
                submitMail(requestType, isDraft, mailId, multiValueFields)
            }
        }
    }

    // Highlights form and restricted fields that fail validation and posts the error update.
    fun showRestrictedFieldErrors(restrictedFields: MailFormRestrictedFieldsDto) {
        clearFieldSelections()
        loadFormFieldMaps(restrictedFields)
        updateRestrictedFields(restrictedFields)
        updateSingleFieldMandatory()
        updateMultiFieldMandatory()
        if (hasMailFormFieldValues()) {
            for (selection in mailHelper.buildFormFieldPairs(formState.mailDetail, restrictedFields)) {
                val selectedField = mailHelper.buildRestrictedFieldSelection(selection)
                if (selectedField != null) {
                    val identifier = selectedField.identifier
                    val error = identifier?.let { eventLogger.createErrorField(formState.mailDetail, it) }
                    if (identifier != null && error != null) {
                        // Only views already in forwardTypeViews are marked; an identifier with no
                        // view keeps no error.
                        formState.forwardTypeViews[identifier]?.let { view ->
                            MailMapper.fillErrorFromDto(view, error)
                            eventLogger.applyRestrictedFieldSelection(selectedField)
                            view.hasError = true
                        }
                    }
                }
                // Runs for every pair, including those whose selection could not be built;
                // applyFieldValueSelection ignores a null selection.
                applyFieldValueSelection(selectedField, selection)
            }
        } else if (eventLogger.hasRestrictedFieldValues(formState.mailDetail, restrictedFields)) {
            // Without stored form values, each form definition with an error from eventLogger
            // still gets its view marked.
            restrictedFields.mailFormFields?.forEach { form ->
                val identifier = form.identifier
                val error = identifier?.let { eventLogger.createErrorField(formState.mailDetail, it) }
                if (identifier != null && error != null) {
                    formState.forwardTypeViews[identifier]?.let { view ->
                        MailMapper.fillErrorFromDto(view, error)
                        view.hasError = true
                    }
                }
            }
        }
        // The same steps for restricted fields, which use replyTypeViews and onFieldSelected.
        if (hasRestrictedFieldValues()) {
            for (selection in mailHelper.buildRestrictedFieldPairs(formState.mailDetail, restrictedFields)) {
                val selectedField = mailHelper.buildRestrictedBooleanSelection(selection)
                if (selectedField != null) {
                    val identifier = selectedField.identifier
                    val error = identifier?.let { eventLogger.createErrorField(formState.mailDetail, it) }
                    if (identifier != null && error != null) {
                        formState.replyTypeViews[identifier]?.let { view ->
                            MailMapper.fillErrorFromDto(view, error)
                            view.hasError = true
                        }
                    }
                }
                // onFieldSelected returns at once for a null selection, so pairs without one only
                // get their error marks.
                onFieldSelected(selectedField, selection)
            }
        } else if (eventLogger.hasRestrictedFieldChanges(formState.mailDetail, restrictedFields)) {
            restrictedFields.restrictedFormFields?.forEach { field ->
                val identifier = field.identifier
                val error = identifier?.let { eventLogger.createErrorField(formState.mailDetail, it) }
                if (identifier != null && error != null) {
                    formState.replyTypeViews[identifier]?.let { view ->
                        MailMapper.fillErrorFromDto(view, error)
                        view.hasError = true
                    }
                }
            }
        }
        val errorUpdate = MailErrorFormRestrictedFieldErrorUpdateDto()
        // The form map is copied, while the restricted map below is the same instance held by
        // formState. Later edits to formState.replyTypeViews therefore show in this update.
        errorUpdate.formFieldsMap = HashMap(formState.forwardTypeViews)
        errorUpdate.restrictedFieldsMap = formState.replyTypeViews
        val formFields = buildFormFields2()
        val restrictedFormFields = getRestrictedFields()
        // Goes out through uiState with postValue, so the event can be set from a background
        // thread.
        uiState.postValue(
            FormUiState.Restricted(
                errorUpdate, false, null,
                formFields,
                restrictedFormFields, 0
            )
        )
    }

    // Selects the "None" mail type.
    fun selectNoneMailType() {
        val noneValue = MailSelectValueDto()
        noneValue.primaryKey = "None"
        noneValue.value = ""
        setSelectedMailType(noneValue)
    }

    // Applies the default mail type once mail, reply or forward metadata is loaded.
    internal fun applyDefaultMailType() {
        if (formState.metaData != null || formState.replyMetadata != null || formState.forwardMetadata != null) {
            // setSelectedMailType requires the default's value to be non-null, since it uses !! on
            // it.
            val defaultValue = getDefaultSelectValue()
            if (defaultValue != null) {
                formState.previousValue = defaultValue.value ?: ""
                setSelectedMailType(defaultValue)
                applyDefaultResponseDueDate()
                setValuesAndDueDate(ArrayList())
                setSelectedValues(ArrayList())
                refreshResponseDueDate(false)
                updateSingleFieldMandatory()
                // The field fetch for the new type is launched in the background and not awaited,
                // so its fields arrive after this returns.
                ViewModelScopes.of(this).launch {
                    MailTypeSelectionCoroutine(this@SolvaTroViewModel).run()
                }
            }
        }
    }

    // Stores the body text and triggers distribution updates.
    fun setMailBody(body: String?) {
        formState.mailDetail.mailBody = body
        formState.markDistributionRequired()
    }

    // Prepares UI state from forwarded mail data.
    fun applyForwardMetadata(metadata: MailForwardMetadataDto) {
        // A forward without a schema keeps every earlier field setting, but its metadata is still
        // stored.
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
        // Stored after the setters run, so none of them sees the new forward metadata.
        formState.forwardMetadata = metadata
    }

    // Prepares UI state from reply mail data.
    fun applyReplyMetadata(metadata: MailReplyMetadataDto) {
        // As for forwards: a reply without a schema changes no field setting.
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
        formState.replyMetadata = metadata

    }

    // Builds the form and posts update/navigation state.
    fun emitMailFormState(
        defaultSelection: Boolean,
        keepExisting: Boolean,
        directory: ProjectDirectoryDto?,
        multiFields: ArrayList<SolvaTroDraft>,
        selectState: SelectState,
        textState: TextState?
    ) {
        // The added items are the form field rows and the removed items are the restricted field
        // rows. keepExisting plays no part in what is posted.
        val updated = buildFormState(defaultSelection, directory, multiFields)
        updated.addedItems = buildFormFields2()
        updated.removedItems = getRestrictedFields()
        postState(
            FormUiState.Navigate(
                updated,
                selectState,
                textState,
                formState.isForwardMail(),
                formState.initiated
            )
        )
        isLoading.postValue(hasUnsavedChanges())
    }

    // Sets the current subject and marks distribution changes.
    fun setSubject(subject: String?) {
        // The subject is kept in two places. buildSendRequest reads the extras copy first and
        // falls back to the detail's.
        formState.extras["MailSubject"] = subject
        formState.mailDetail.subject = subject
        formState.markDistributionRequired()
    }

    // Stores the selected project directory.
    /** Posts the loaded form and its fields, and marks loading while unsaved changes remain. */
    fun refreshState() {
        postState(FormUiState.Pair2(createUiState(), buildFormFields()))
        // Unlike the posting paths, this sets isLoading directly, so refreshState must be called
        // on the main thread.
        isLoading.value = hasUnsavedChanges()
    }

    /** The extra fields a forward appends after the base fields: the mail's attribute fields. */
    fun buildTextFields(isCompleted: Boolean?): ArrayList<SolvaTroDraft> {
        return buildAttributeItems()
    }

    /**
     * Marks distribution as required before the directory changes.
     */
    fun setProjectDirectory(directory: ProjectDirectoryDto) {
        formState.markDistributionRequired()
        formState.projectDirectory = directory
    }

    /**
     * lateinit: reading either listener before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formChangeListener: FormChangeListener
    lateinit var fieldChangeListener: FieldChangeListener

    /**
     * Assembles the ViewState for the Navigate event from the form state and the stored attachment
     * lists.
     */
    fun buildFormState(
        flag: Boolean,
        project: ProjectDirectoryDto?,
        items: ArrayList<SolvaTroDraft>,
    ): ViewState {
        val state = formState
        // A key that is present may still map to null, so the cast allows null; without the key
        // the form's own selection (the loaded recipients) is shown.
        val recipients = if (state.extras.containsKey("selected_recipients")) {
            state.extras["selected_recipients"] as SelectedRecipientsDto?
        } else {
            state.selectedRecipients
        }
        // config is built from the flag argument, not from formState.initiated.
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
                // The error flag is computed against a newly built AttachmentsDto rather than the
                // stored attachments.
                this.flag = hasDeviceFileError(AttachmentsDto(), countAttachments())
            }
            // Recipient editing depends on these two state checks, as in createUiState's
            // allowRecipient.
            flagA = state.isDistributionEligible()
            flagB = state.isRestrictedForSelectedType()
            dataSource = state.formStateHolder
        }
    }

    /**
     * Fills the form from the stored mail. When the mail's correspondence type is among the select
     * fields, its definitions are read on IO, the type applied and prefilled, and an Attached
     * event posted with the field rows. Otherwise the Attached event carries no type state and
     * empty row lists.
     */
    suspend fun populateFieldsWithMailDetailValues(namingState: MailComposeState, skipDialog: Boolean) {
        val state = formState
        val corrTypeId = state.mailDetail.corrTypeId
        // selectFields must be set here: the !! throws for a null list.
        val selectedSelectValue = mailHelper.findSelectValueById(corrTypeId, state.selectFields!!)
        if (selectedSelectValue != null) {
            SolvaTroFormDto.PopulateUiFromMailDetailDto().setFromApiUpdate(false)
            val fetchFormFieldsDto = SolvaTroFormDto.FetchFormFieldsFromDbDto().apply {
                setProjectId(state.mailDetail.projectId)
                setSelectedMailTypeId(selectedSelectValue.id)
            }
            // FetchFormFieldsCoroutine runs as the IO block and returns the definitions saved for
            // the project and type.
            val restrictedFields = withContext(Dispatchers.IO, FetchFormFieldsCoroutine(this@SolvaTroViewModel , fetchFormFieldsDto, null) as suspend kotlinx.coroutines.CoroutineScope.() -> MailFormRestrictedFieldsDto?)
            // Without saved definitions the type is still shown, but no fields are applied or
            // prefilled.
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
            // buildErrorFormUpdate runs in both branches. It rewrites the subject, recipients,
            // attributes and response data as it goes, and posts its own events.
            val errorFields = buildErrorFormUpdate()
            // The reply flag goes into selectMailType's isCreateMail parameter, and skipDialog
            // into isDraftEdit.
            val selectUi = selectMailType(selectedSelectValue, state.isReplyMail() || state.isReplyAllMail(), skipDialog)
            val formFields = buildFormFields2()
            val restrictedFieldsList = getRestrictedFields()
            val mailDetail = state.mailDetail
            // Reasons are restored from the mail only when the selected type counts as valid.
            if (mailHelper.hasReasonForIssue(mailDetail) && isDefaultSelection()) {
                val selectionList = mailHelper.getReasonForIssueSelections(state.mailDetail, state.getReasonValues())
                setSelectedValues(selectionList)
            }
            val fieldsList: ArrayList<SolvaTroDraft> = buildFormFields()
            // loadAttachments stores the attachment lists and fieldCount, which are read below.
            loadAttachments()
            val errorForm = createStateUpdate(errorFields)
            val validateRecipients = shouldValidateRecipients()
            val attributesValue = buildAttributesValue()
            val fieldMandatory = isSelectionInList()
            // fieldsList[0] cannot fail: buildFormFields always adds the subject row first.
            val selectedRestrictedField = fieldsList[0]
            val attachmentCount = state.fieldCount
            getDocumentAttachments()
            getMailAttachments()
            getLocalFileAttachments()
            postState(Attached(errorForm, namingState, validateRecipients, attributesValue, fieldMandatory, selectUi, formFields, restrictedFieldsList, selectedRestrictedField, attachmentCount))
        } else {
            // Without a matching type, the attachments, error form and flags are still prepared so
            // the Attached event has everything but the type data.
            loadAttachments()
            val errorForm = createStateUpdate(buildErrorFormUpdate())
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

    /**
     * Clears and refills the list getReasonForIssue() returns, in place, rather than replacing it.
     * Passing that same list as the argument would leave it empty, since clear() runs first.
     */
    fun setSelectedValues(selections: List<MailSelectValueDto>) {
        val state = formState
        state.getReasonForIssue().clear()
        state.getReasonForIssue().addAll(selections)
    }

    /**
     * Builds the SelectState carried by the Wrapped event, with form rows first and restricted
     * rows after.
     */
    fun buildSelectedMailTypeState(selected: MailSelectValueDto?): SelectState {
        val formFields = ArrayList<SolvaTroDraft>()
        formFields.addAll(buildFormFields2())
        formFields.addAll(getRestrictedFields())
        val state = formState
        // This reply flag goes into selectMailType's isCreateMail parameter. A reply therefore
        // gets null back, outside the draft-edit case, and other sources get
        // buildResponseRequired().
        val shouldValidateRecipients = state.isReplyMail() || state.isReplyAllMail()
        val selectedMailTypeState = if (selected != null) {
            // isDraftEdit is true, so selectMailType also posts the type's text through
            // setBodyText.
            selectMailType(selected, shouldValidateRecipients, true)
        } else {
            null
        }
        return SelectState().apply {
            text = state.previousValue
            flagA = state.selectedRestrictedField != null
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

    /**
     * When the device is not offline, the local metadata is skipped and the form is populated
     * straight away.
     */
    suspend fun populateFieldsWithMailDetailValuesForDraft(namingState: MailComposeState) {
        if (!formatter.isOffline()) {
            handleAction(namingState)
            return
        }
        // Offline, the metadata is read from the database on IO.
        val mailMetadata = runCatching {
            withContext(Dispatchers.IO, FetchMailMetadataFromDbCoroutine(this@SolvaTroViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        }
        // A failed read still populates the form, just without a type.
        if (mailMetadata.isFailure) {
            handleAction(namingState)
            return
        }
        // A result that is not metadata returns with nothing populated.
        val metadata = mailMetadata.getOrNull() as? MailMetaDataDto ?: return
        val state = formState
        // Unlike setMailTypeFields, the MailTypeId fields are not reversed here, so index 0 is the
        // schema's first such field.
        state.selectFields = metadata.creationSchemaDto?.multiValueFieldsDtos?.filter {
            it.identifier == "MailTypeId"
        }?.let(::ArrayList)
        // The mail's correspondence type is looked for in the first field's values; when none
        // matches, the form is populated without a type.
        val selectedMailTypeValue = state.selectFields?.get(0)?.selectValuesDtos?.find {
            it.id == state.mailDetail?.corrTypeId
        }
        if (selectedMailTypeValue == null) {
            handleAction(namingState)
            return
        }
        // The matched type is selected before its fields are fetched, because
        // fetchFormRestrictedFields reads the selected type.
        setSelectedMailType(selectedMailTypeValue)
        // fetchFormRestrictedFields throws when the type has no linked schema; runCatching ignores
        // that, and the fetched fields are not applied here.
        runCatching { fetchFormRestrictedFields() }
        handleAction(namingState)
    }

    /**
     * Replaces the response-required values in place, then picks a due date. A non-empty date
     * stored on the mail wins. Otherwise defaultText is used when the type has a default due date
     * or no response date is stored, and the stored responseRequiredDate is used only when neither
     * holds.
     */
    fun setValuesAndDueDate(values: List<MailSelectValueDto>) {
        getResponseRequiredValues().clear()
        getResponseRequiredValues().addAll(values)
        val state = formState
        // A response date stored on the mail wins; otherwise fall back to the state's dates
        val selectedDueDate = (
            if (state.mailDetail.responseRequired != null && !state.mailDetail.responseRequired?.responseRequiredDate.isNullOrEmpty()) {
                state.mailDetail.responseRequired?.responseRequiredDate
            } else {
                if (state.selectedValue?.defaultResponseDueDate != null) {
                    state.defaultText
                } else if (state.responseRequiredDate.isNullOrEmpty()) {
                    state.defaultText
                } else {
                    state.responseRequiredDate
                }
            }
            )
        // The chosen text is stored together with its millis, parsed with the same ISO pattern
        // used throughout this class. applyResponseRequiredDate may still skip the store.
        if (selectedDueDate != null) {
            applyResponseRequiredDate(Pair(selectedDueDate, DateUtils.parseToMillis(selectedDueDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")))
        }
    }

    /**
     * Returns the first select value carrying the id tested below, taken from the first MailTypeId
     * field; a missing field or missing values gives null.
     */
    fun getDefaultSelectValue(): MailSelectValueDto? {
        val selectValues = (
            if (formState.selectFields?.isNotEmpty() == true) {
                formState.selectFields!![0].selectValuesDtos?.let(::ArrayList)
            } else {
                null
            }
            )?.apply {
                // The "None" placeholder goes at index 0 of a copy, so the field's own list is not
                // changed.
                add(0, MailSelectValueDto().apply {
                    primaryKey = "None"
                    value = ""
                })
            } ?: emptyList()
        // Only the id is compared, so the placeholder, which gets no id here, does not match it.
        return selectValues.firstOrNull { it.id == "10" }
    }


    /**
     * Derives every flag of the form's initial UI from formState. Named arguments are evaluated in
     * the order written, so isConfidential() stores the confidential extra before showConfidential
     * reads it. Reply and forward sources need selectFields set, because requiresCorrespondence
     * and the ArrayList copy both use !! on it.
     */
    fun createUiState(): MailFormInit {
        return  MailFormInit(
            showSelectField = !formState.selectFields.isNullOrEmpty(),
            correspondenceMissing = if(formState.isForwardMail() || formState.isDraftForwardEditMail()) !requiresCorrespondence() else if(formState.isReplyMail()||formState.isReplyAllMail()) !hasValidFields(ArrayList(formState.selectFields!!)) else true,
            showSubject = formState.isValueChanged(),
            showDueDate = formState.requiresResponseDate(),
            fieldVisibility = hasResponseRequiredDate(),
            responseVisibility = formState.selectedValue?.defaultResponseDueDate != null && !formState.responseRequiredDate.isNullOrEmpty() && formState.defaultText != formState.selectedValue?.defaultResponseDueDate,
            responseDueDate = if(formState.isForwardMail()) DateUtils.formatDisplayDate(DateUtils.toEndOfDayIso(formState.mailDetail?.responseRequired?.responseRequiredDate)) else "",
            dueDateMillis = getResponseRequiredDateMillis(),
            mailDefaultResponseDate = formState.selectedValue?.defaultResponseDueDate,
            defaultText=getResponseDueDateText(),
            showReason = formState.getReasonValues().isNotEmpty() && formState.getReasonValues().isNotEmpty(),
            mailReasons=formState.getReasonValues(),
            mailReason=formState.getReasonForIssue(),
            rfiVisibility = formState.responseType=="rfi",
            correspondenceType = if(formState.responseType=="rfi") app.getString(R.string.new_rfi) else null,
            title = if (formState.responseType == "rfi" ) app.getString(R.string.new_rfi) else if(formState.isReplyMail() || formState.isMailErrorReplyMail() || formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL) app.getString(R.string.reply_mail) else if(formState.isReplyAllMail() || formState.isMailErrorReplyAllMail() || formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL) app.getString(R.string.reply_all) else if(formState.isForwardMail() || formState.isMailErrorForwardMail() || formState.isDraftForwardEditMail()) app.getString(R.string.forward_mail) else if(formState.isCreateMail()|| formState.isDraftEditMail() || formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL) app.getString(R.string.new_mail) else "",
            initiated = formState.initiated,
            isDraftReply = formState.isDraftReplyMail(),
            emailBody = formState.mailDetail!!.mailBody?:"",
            originalData = formState.mailDetail!!.originalMailDataDto?:"",
            isCreateMail = formState.isCreateMail(),
            isMandatory = isFieldMandatory(),
            isSubjectMandatory = isSelectionInList(),
            isEnabled = hasUnsavedChanges(),
            buttonColor = if(hasUnsavedChanges()) app.getString(R.string.enable_send_mail) else app.getString(R.string.disable_send_mail),
            isConfidential = isConfidential(),
            showConfidential = (formState.extras["confidential"] ?: false) as Boolean,
            allowRecipient = formState.isDistributionEligible() || formState.isRestrictedForSelectedType(),
            isTextEnable = formState.mailDetail?.mailData!=null,
            formState = formState.formStateHolder
        )

    }

    /**
     * flagB copies the holder's stateFlag, which toggleAttachmentAvailability keeps equal to
     * shouldShowAttachments(). flagC reports whether the mail's type or the select fields are
     * usable.
     */
    fun createStateUpdate(error: MailErrorFormUpdateDto?): FormState {
        val state = FormState()
        state.errorForm = error
        state.flagB = formState.formStateHolder.stateFlag
        formState.isCreateMail()
        state.flag = formState.isDraftReplyMail()
        state.detail = formState.mailDetail
        state.config = buildDisplayModel(formState.initiated)
        state.flagC = requiresCorrespondence()
        return state
    }

    /**
     * Acts only when mailHelper finds a response-required date on the mail. The date is applied as
     * display text plus millis, then the mail's response selections are posted through
     * prepareResponseRequiredTypeSelection with isFilterChanged true.
     */
    fun updateResponseDueDate(composeState: MailComposeState?) {
        val status = mailHelper.hasResponseRequiredDate(formState.mailDetail)
        if (status) {
            val due = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
            val dueDateMillis = DateUtils.parseToMillis(formState.mailDetail?.responseRequired?.responseRequiredDate,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            applyResponseRequiredDate(
                Pair(
                    due,
                    dueDateMillis
                )
            )
            // selected holds the same formatted date as due and becomes the stored response date.
            val selected = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
            val responseSelection = mailHelper.getResponseRequiredSelections(formState.mailDetail, (getSelectValues()))
            val responseRequired = Pair("ResponseRequired", responseSelection)

            // Set before prepareResponseRequiredTypeSelection runs, so anything it reads from formState already
            // holds the formatted date.
            formState.responseRequiredDate = selected
            prepareResponseRequiredTypeSelection(
                responseRequired,
                true,
                composeState
            )
        }
    }

    /**
     * Builds the fixed rows in this order: subject; To, Cc and Bcc; mail type; four attribute
     * rows; attribute header. Recipient rows are skipped for forward, reply and reply-all. Calling
     * this has side effects: the subject is rewritten by prefillSubject, and selectedRecipients
     * may be filled from the mail.
     */
    fun buildFormFields(): ArrayList<SolvaTroDraft> {
        // For sources other than draft replies, initiated forms, forwards and replies,
        // prefillSubject sets the detail subject to "" on every call. The typed subject survives
        // in the extras, which setSubject also writes.
        prefillSubject()
        val drafts = ArrayList<SolvaTroDraft>()
        val subject=SolvaTroDraft().apply { this.subject = formState.mailDetail!!.subject; fieldType = MailFormField.SUBJECT }
        drafts.add(subject)

        // Errored and draft kinds do get the three recipient rows; only plain forward, reply and
        // reply-all skip them.
        if (!(formState.isForwardMail() || formState.isReplyMail() || formState.isReplyAllMail())) {

            val draftTo = SolvaTroDraft().apply {
                fieldType = MailFormField.TO
                setConfidential(formState.isForwardMail())
            }
            val toList:ArrayList<DirectoryDto> = draftTo.directories
            if (formState.selectedRecipients != null) {
                formState.selectedRecipients!!.getToRecipients()?.let { toList.addAll(it.toList()) }
            }
            // When the selection has no To entries, the mail's own To recipients fill the row and
            // are copied into the selection. For example, a mail listing two To users gives two
            // directory entries in both places; null entries are skipped.
            if (toList.isEmpty() && formState.mailDetail!!.recipients != null && formState.mailDetail!!.recipients!!.to != null) {
                for (recipientDto in formState.mailDetail!!.recipients!!.to!!) {
                    if(recipientDto!=null){
                        toList.add(MailMapper.toDirectoryDto(recipientDto))
                    }
                }
                // The selection is created lazily, so a mail without recipients leaves it null.
                if (formState.selectedRecipients == null)
                    formState.selectedRecipients = SelectedRecipientsDto()
                formState.selectedRecipients?.getToRecipients()?.addAll(toList)
                draftTo.confidential = formState.isForwardMail()
            }
            drafts.add(draftTo)

            val draftCC = SolvaTroDraft().apply {
                fieldType = MailFormField.CC
            }
           val ccList=draftCC.directories
            // Cc entries from the selection set the row's confidential flag to the forward check
            // even when the list is empty.
            if (formState.selectedRecipients != null) {
                formState.selectedRecipients!!.getCcRecipients()?.let {
                    ccList.addAll(it.toList())
                    draftCC.confidential = formState.isForwardMail()
                }
            }
            if (ccList.isEmpty() && formState.mailDetail!!.recipients != null && formState.mailDetail!!.recipients!!.cc != null) {
                for (recipientDto in formState.mailDetail!!.recipients!!.cc!!) {
                    if (recipientDto!=null){
                        ccList.add(MailMapper.toDirectoryDto(recipientDto))
                    }
                }
                if (formState.selectedRecipients == null)
                    formState.selectedRecipients = SelectedRecipientsDto()
                formState.selectedRecipients?.getCcRecipients()?.addAll(ccList)
                draftCC.confidential = formState.isForwardMail()
            }
            drafts.add(draftCC)

            val draftBCC = SolvaTroDraft().apply {
                fieldType = MailFormField.BCC
            }
            val bccList=draftBCC.directories
            if (formState.selectedRecipients != null) {
              formState.selectedRecipients!!.getBccRecipients()?.let {
                  bccList.addAll(it.toList())
                  draftBCC.confidential = formState.isForwardMail()
              }
            }
            if (bccList.isEmpty() && formState.mailDetail!!.recipients != null && formState.mailDetail!!.recipients!!.bcc != null) {
                for (recipientDto in formState.mailDetail!!.recipients!!.bcc!!) {
                    if(recipientDto!=null) {
                        bccList.add(MailMapper.toDirectoryDto(recipientDto))
                    }
                }
                if (formState.selectedRecipients == null)
                    formState.selectedRecipients = SelectedRecipientsDto()
                formState.selectedRecipients?.getBccRecipients()?.addAll(bccList)
                draftBCC.confidential = formState.isForwardMail()
            }
            drafts.add(draftBCC)
        }

        val correspondence=SolvaTroDraft().apply { fieldType = MailFormField.MAIL_TYPE }
        // With no selected type text, create-like sources show the mail's own correspondence type,
        // while forward and reply sources leave the row's subject unset.
        if (formState.selectedValue?.value.isNullOrEmpty()) {
            if(!(formState.isReplyAllMail()||formState.isReplyMail()||formState.isForwardMail())){
                correspondence.subject = formState.mailDetail!!.correspondenceType ?: ""
            }

        } else {
            correspondence.subject = ( formState.selectedValue?.value) ?: ""
        }
        drafts.add(correspondence)

        // An attribute row is marked confidential when the schema has no field for that attribute,
        // and responseRequired mirrors the state's hasAttribute check.
        val attr1=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute1"; this.subject = formState.mailSubject; responseRequired=formState.hasAttribute1(); confidential = formState.extraMultiField1==null }
        val findAttribute = SolvaTroFormDto.AttributesValueDto()
        findAttribute.setSelectedAttributeDto(formState.extraMultiField5)
        attr1.attributes=findAttribute
        drafts.add(attr1)

        val attr2=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute2"; this.subject = formState.mailNumber; responseRequired=formState.hasAttribute2();confidential = formState.extraMultiField2==null }
        val findAttribute1 = SolvaTroFormDto.AttributesValueDto()
        findAttribute1.setSelectedAttributeDto(formState.extraMultiField5)
        attr2.attributes=findAttribute1
        drafts.add(attr2)

        val attr3=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute3"; this.subject = formState.mailReference; responseRequired=formState.hasAttribute3(); confidential = formState.extraMultiField3==null }
        val findAttribute2 = SolvaTroFormDto.AttributesValueDto()
        findAttribute2.setSelectedAttributeDto(formState.extraMultiField5)
        attr3.attributes=findAttribute2
        drafts.add(attr3)

        val attr4=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="Attribute4";  this.subject = formState.mailCategory; responseRequired=formState.hasAttribute4();confidential = formState.extraMultiField4==null }
        val findAttribute3 = SolvaTroFormDto.AttributesValueDto()
        findAttribute3.setSelectedAttributeDto(formState.extraMultiField5)
        attr4.attributes=findAttribute3
        drafts.add(attr4)

        // The header is marked response-required when any of the four attributes is required.
        val header=SolvaTroDraft().apply { fieldType = MailFormField.ATTRIBUTE; message="attribute_header"; if (formState.hasAttribute1()||formState.hasAttribute2()||formState.hasAttribute3()||formState.hasAttribute4()) responseRequired=true }
        drafts.add(header)

        // Flag the header when none of the four attributes has a value
        if(attr1.confidential == true && attr2.confidential == true && attr3.confidential == true && attr4.confidential == true){
            header.error = true
        }

        return drafts
    }

    /**
     * Rebuilds the form from a stored mail and collects what the error UI needs into one
     * MailErrorFormUpdateDto. Along the way it prefixes the subject for errored forwards and
     * replies, matches recipients against the project directory, applies attributes from the
     * schema that fits the source, selects the mail's type or a "None" placeholder, and restores
     * the response values and dates. It posts Options and ListChanged events as it goes.
     */
    fun buildErrorFormUpdate(): MailErrorFormUpdateDto {
        val errorFormUpdateDto = MailErrorFormUpdateDto()
        errorFormUpdateDto.selctedMailDetailDto = formState.mailDetail
        errorFormUpdateDto.reasonForIssueText = formState.mailDetail?.reasonForIssue
        errorFormUpdateDto.subject = formState.mailDetail?.subject

        // Errored forwards get "Fwd: " and errored replies "Re: "; every other source passes an
        // empty prefix to addSubjectPrefix.
        val subjectPrefix = when {
            formState.isMailErrorForwardMail() -> "Fwd: "
            formState.isMailErrorReplyMail() || formState.isMailErrorReplyAllMail() -> "Re: "
            else -> ""
        }
        val originalSubject = formState.mailDetail?.subject.orEmpty()
        val formattedSubject = mailHelper.addSubjectPrefix(subjectPrefix, originalSubject)
        formState.extras.also {
            it["MailSubject"] = formattedSubject
        }
        formState.mailDetail!!.subject = formattedSubject

        val recipients = formState.mailDetail?.recipients

        // Only recipients found in the project directory by user id are kept, and the directory's
        // entry is added in their place. For example, a To list of two users where only one is in
        // the directory yields one To entry.
        val directories = formState.projectDirectory?.directories
        var selected: SelectedRecipientsDto? = null
        recipients?.let {
            it.to?.forEach { user ->
                val matched = directories?.find { it.userId == user?.userId }
                if (matched != null) {
                    // The selection is created on the first match, so selected stays null when no
                    // recipient matches.
                    if (selected == null) selected = SelectedRecipientsDto()
                    selected?.toRecipients?.add(matched)
                }
            }

            it.cc?.forEach { user ->
                val matched = directories?.find { it.userId == user?.userId }
                if (matched != null) {
                    if (selected == null) selected = SelectedRecipientsDto()
                    selected?.ccRecipients?.add(matched)
                }
            }

            it.bcc?.forEach { user ->
                val matched = directories?.find { it.userId == user?.userId }
                if (matched != null) {
                    if (selected == null) selected = SelectedRecipientsDto()
                    selected?.bccRecipients?.add(matched)
                }
            }
        }

        // Each entry passes through MailMapper.copyDirectoryDto, and entries it maps to null are
        // dropped. The result becomes the dto's selection; the matched set itself is kept for the
        // form.
        val selectedRecipients = selected?.let { original ->
            SelectedRecipientsDto().apply {
                original.bccRecipients?.let { source ->
                    if (bccRecipients == null) bccRecipients = hashSetOf()
                    source.forEach { dir ->
                        MailMapper.copyDirectoryDto(dir)?.let { bccRecipients?.add(it) }
                    }
                }
                original.ccRecipients?.let { source ->
                    if (ccRecipients == null) ccRecipients = hashSetOf()
                    source.forEach { dir ->
                        MailMapper.copyDirectoryDto(dir)?.let { ccRecipients?.add(it) }
                    }
                }
                original.toRecipients?.let { source ->
                    if (toRecipients == null) toRecipients = hashSetOf()
                    source.forEach { dir ->
                        MailMapper.copyDirectoryDto(dir)?.let { toRecipients?.add(it) }
                    }
                }
            }
        }
        errorFormUpdateDto.selectedRecipients = selectedRecipients

        // eventLogger works on the dto's recipients and the mail detail after both are in place.
        eventLogger.updateSelectedRecipients(errorFormUpdateDto.selectedRecipients, formState.mailDetail)
        eventLogger.setErrorMessage(
            errorFormUpdateDto,
            formState.mailDetail,
            getApplication<Application>().getString(R.string.mail_cannot_send_to_highlighted_recipients_need_to_remove)
        )
        // The matched selection replaces the form's, except for a draft reply whose sender is not
        // the form's user.
        selected?.let {
            if (!formState.isDraftReplyMail() || isSenderUser(formState.user)) {
                formState.selectedRecipients = it
            }
        }

        // Runs before the source-based choices below, so a draft reply from another sender is
        // handled under its resolved source.
        updateCreateSource()

        // The creation schema serves errored creates and draft edits, the forward schema forward
        // kinds, and the reply schema reply kinds. Any other source applies no attributes.
        if (formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL || formState.isDraftEditMail()) {
            applyAttributes(formState.metaData?.creationSchemaDto?.multiValueFieldsDtos)
        } else if (formState.isMailErrorForwardMail() || formState.isDraftForwardEditMail()) {
            applyAttributes(formState.forwardMetadata?.forwardSchema?.multiValueFields)
        } else if (formState.isMailErrorReplyAllMail() || formState.isMailErrorReplyMail() ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL
        ) {
            applyAttributes(formState.replyMetadata?.replySchema?.multiValueFields)
        }

        eventLogger.resetErrorForm(errorFormUpdateDto, formState.mailDetail)
        errorFormUpdateDto.mailData = formState.mailDetail?.mailData

        // selectFields must be set, since !! throws otherwise. The mail's correspondence type id
        // picks the type.
        val mailTypeSelection = MailRequestHelper.findSelectValueById(formState.mailDetail?.corrTypeId, formState.selectFields!!)
        val formStateHolder = formState.formStateHolder

        // With a matching type, the type is selected and its text posted; setBodyText requires a
        // non-null value.
        if (mailTypeSelection != null) {
            setSelectedMailType(mailTypeSelection)
            setBodyText(mailTypeSelection.value!!)

            // Three cases follow. A mail with a response date restores its values and date and
            // posts the options. A mail with only a response requirement restores its values
            // without a date. Otherwise, non-draft sources restore values, and draft sources only
            // reload the type's default.
            if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                setValuesAndDueDate(
                    MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())
                )
                val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                val millis = DateUtils.parseToMillis(
                    formState.mailDetail?.responseRequired?.responseRequiredDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                errorFormUpdateDto.responseRequiredDateString = formatted
                errorFormUpdateDto.responseRequiredDateInMiliSec = millis

                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)
                applyResponseRequiredDate(Pair(formatted, millis))
                prepareResponseRequiredTypeSelection(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    false,
                    null
                )
                eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)

            } else if (MailRequestHelper.hasResponseRequired(formState.mailDetail)) {
                setValuesAndDueDate(
                    MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())
                )
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)

                prepareResponseRequiredTypeSelection(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    false,
                    null
                )
            } else {
                // For non-draft sources, values are restored, and a date with an Options post
                // follows only when the mail has a response date.
                if (!formState.isDraftEditMail() && !formState.isDraftReplyMail()) {
                    setValuesAndDueDate(MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues()))
                    if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                        val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                        val millis = DateUtils.parseToMillis(
                            formState.mailDetail?.responseRequired?.responseRequiredDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                        applyResponseRequiredDate(Pair(formatted, millis))
                        val fullDate = DateUtils.formatDisplayDate(DateUtils.toEndOfDayIso(formState.mailDetail?.responseRequired?.responseRequiredDate))

                        eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)
                        formState.responseRequiredDate = fullDate
                        val dateState = TextState().apply {
                            flag = true
                            text = fullDate
                            flagA = formStateHolder.flagA
                            flagB = formStateHolder.flagB
                        }

                        postState(
                            FormUiState.Options(
                                dateState,
                                null,
                                formState.isDraftEditMail(),
                                formState.mailDetail?.responseRequired?.responseRequiredMessage.orEmpty(),
                                DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate).orEmpty(),
                                formState.isCreateMail(),
                                0
                            )
                        )
                    }
                } else {
                    // Drafts reload the type's default response values, posting Options, only when
                    // refreshResponseDueDate finds the conditional rule lists this type.
                    if (!formState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) refreshResponseDueDate(true)
                }
            }

            // Reasons stored on the mail are copied into the detail's update and the selection,
            // then the rows are re-posted.
            if (MailRequestHelper.hasReasonForIssue(formState.mailDetail)) {
                val reasonSelections =
                    MailRequestHelper.getReasonForIssueSelections(formState.mailDetail, formState.getReasonValues())
                eventLogger.applyFormUpdateToDetail(errorFormUpdateDto, formState.mailDetail)
                setSelectedValues(reasonSelections)
                pushStateUpdate(this)
            }

            updateCreateSource()
            // Attachment error texts keyed by error code; MAX_WEIGHT_EXCEEDED joins two resource
            // strings.
            val errorMap = HashMap<String, String>().apply {
                put(
                    "TOO_MANY_ATTACHMENTS",
                    getApplication<Application>().getString(R.string.mail_you_can_add_only_1000_attachments)
                )
                put(
                    "MAX_WEIGHT_EXCEEDED",
                    getApplication<Application>().getString(R.string.mail_max_number_of_documents_exceeded) +
                            getApplication<Application>().getString(R.string.mail_more_about_this)
                )
            }
            eventLogger.clearErrorFields(errorFormUpdateDto, formState.mailDetail, errorMap)

            // The mail's local files are wrapped in a throwaway DTO that is handed to eventLogger
            // and not kept.
            AttachmentsDto().also {
                addLocalFileAttachments(it)
                eventLogger.updateAttachments(it, formState.mailDetail)
            }

        } else {
            // else when mail type selection not found
            val restrictedSelection = SelectedFormRestrictedFieldDto().apply {
                mailSelectValueDto = MailSelectValueDto().apply {
                    primaryKey = "None"
                    value = "None"
                }
            }
            // Without a type, the response values and reasons start empty and the rows are
            // re-posted before the mail's data is restored.
            setValuesAndDueDate(ArrayList())
            setSelectedValues(ArrayList())
            pushStateUpdate(this)

            // The same three response cases as above, except that the dated case passes
            // isFilterChanged true and stores the formatted date.
            if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                setValuesAndDueDate(MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues()))
                val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                val millis = DateUtils.parseToMillis(
                    formState.mailDetail?.responseRequired?.responseRequiredDate,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                val responseRequired = Pair(formatted, millis)
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                errorFormUpdateDto.responseRequiredDateString = formatted
                errorFormUpdateDto.responseRequiredDateInMiliSec = millis

                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)
                applyResponseRequiredDate(responseRequired)
                val formattedNew = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                errorFormUpdateDto.responseRequiredDateString = formattedNew
                prepareResponseRequiredTypeSelection(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    true,
                    null
                )

                formState.responseRequiredDate = formattedNew
                eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)

            } else if (MailRequestHelper.hasResponseRequired(formState.mailDetail)) {
                setValuesAndDueDate(MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues()))
                errorFormUpdateDto.responseRequiredText = formState.mailDetail?.responseRequired?.responseRequiredMessage
                eventLogger.markErrorFieldsVisible(errorFormUpdateDto, formState.mailDetail)
                prepareResponseRequiredTypeSelection(
                    Pair("ResponseRequired", MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())),
                    false,
                    null
                )
            } else {
                setValuesAndDueDate(
                    MailRequestHelper.getResponseRequiredSelections(formState.mailDetail, getSelectValues())
                )
                if (MailRequestHelper.hasResponseRequiredDate(formState.mailDetail)) {
                    val formatted = DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate)
                    val millis = DateUtils.parseToMillis(
                        formState.mailDetail?.responseRequired?.responseRequiredDate,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                    applyResponseRequiredDate(Pair(formatted, millis))
                    val fullDate = DateUtils.formatDisplayDate(DateUtils.toEndOfDayIso(formState.mailDetail?.responseRequired?.responseRequiredDate))

                    eventLogger.markFormFieldsRequired(errorFormUpdateDto, formState.mailDetail)
                    formState.responseRequiredDate = fullDate
                    val dateState = TextState().apply {
                        flag = true
                        text = fullDate
                        flagB = formStateHolder.flagB
                        flagA = formStateHolder.flagA
                    }

                    formState.responseRequiredDate = fullDate

                    postState(
                        FormUiState.Options(
                            dateState,
                            null,
                            formState.isDraftEditMail(),
                            formState.mailDetail?.responseRequired?.responseRequiredMessage.orEmpty(),
                            DateUtils.formatDisplayDate(formState.mailDetail?.responseRequired?.responseRequiredDate).orEmpty(),
                            formState.isCreateMail(),
                            0
                        )
                    )
                }
            }

            if (MailRequestHelper.hasReasonForIssue(formState.mailDetail)) {
                val reasonSelections =
                    MailRequestHelper.getReasonForIssueSelections(formState.mailDetail, formState.getReasonValues())
                eventLogger.applyFormUpdateToDetail(errorFormUpdateDto, formState.mailDetail)
                setSelectedValues(reasonSelections)
                pushStateUpdate(this)
            }

            // Both arms make the same call. Together they skip it only for a draft edit whose mail
            // has no correspondence type id.
            if (formState.isDraftEditMail() && !formState.mailDetail?.corrTypeId.isNullOrEmpty()) {
                handleMailTypeSelection(
                    SolvaTroFormDto.MailTypeSelectionDto().apply {
                        this.mailTypeSelection = restrictedSelection
                        isFromErrorFormUpdateFlow = true
                    }, false
                )
            } else if (!formState.isDraftEditMail()) {
                handleMailTypeSelection(
                    SolvaTroFormDto.MailTypeSelectionDto().apply {
                        this.mailTypeSelection = restrictedSelection
                        isFromErrorFormUpdateFlow = true
                    }, false
                )
            }
        }

        // Texts for the form-level error keys. NO_RECIPIENTS and
        // DISTRIBUTION_RULE_RESTRICTION_UPDATED share one text, and one entry holds a plain help
        // address instead of a resource.
        val errorMap = HashMap<String, String>().apply {
            put(
                "MAIL_KEY_FORM_UPDATED_BY_ADMIN",
                getApplication<Application>().getString(R.string.mail_this_form_has_been_updated_by_the_admin)
            )
            put(
                "MAIL_KEY_UNABLE_TO_SEND_FIX_HIGHLIGHTED_VALUES",
                getApplication<Application>().getString(R.string.mail_unable_to_send_fix_highlighted_fields)
            )
            put(
                "CANNOT_CREATE_CORRESPONDENCE",
                getApplication<Application>().getString(R.string.mail_unable_to_send_need_permission_to_create_mail)
            )
            put(
                "CANNOT_FORWARD_MAIL",
                getApplication<Application>().getString(R.string.mail_unable_to_send_need_permission_to_forward_mail)
            )
            put(
                "MAIL_KEY_MAX_DOC_EXCEEDED",
                getApplication<Application>().getString(R.string.mail_max_number_of_documents_exceeded)
            )
            put(
                "MAIL_KEY_MORE_ABOUT_THIS",
                getApplication<Application>().getString(R.string.mail_more_about_this)
            )
            put(
                "MAIL_KEY_MORE_ABOUT_THIS_URL",
                "https://help.example/docs/working-documents/restrictions-working-large-number-documents "
            )
            put(
                "MAIL_KEY_HIGHLIGHTED_ATTACHMENTS_NEED_TO_BE_REMOVED",
                getApplication<Application>().getString(R.string.mail_highlighted_attachments_need_to_be_removed)
            )
            put(
                "MAIL_DRAFT_NOT_FOUND",
                getApplication<Application>().getString(R.string.mail_draft_was_not_found)
            )
            put(
                "NO_RECIPIENTS",
                getApplication<Application>().getString(R.string.mail__distribution_rules_updated)
            )
            put(
                "DISTRIBUTION_RULE_RESTRICTION_UPDATED",
                getApplication<Application>().getString(R.string.mail__distribution_rules_updated)
            )
            put(
                "MAIL_UNABLE_TO_SEND",
                getApplication<Application>().getString(R.string.mail_unable_to_send)
            )
        }

        // eventLogger picks the text for the mail's error and fills the dto; validator and
        // attributeManager may be null here.
        eventLogger.applyErrorFormUpdate(errorFormUpdateDto, formState.mailDetail, errorMap, validator, attributeManager)

        // Visibility and mandatory flags are refreshed after the type was chosen above, so they
        // match it.
        updateFormState()
        errorFormUpdateDto.responseRequiredDefaultDate = formState.defaultText
        clearRecipientsOnRuleUpdate()

        return errorFormUpdateDto
    }


    /**
     * Copies the mail's stored form field values into the view maps. Definitions matched by
     * mailHelper are paired with mail fields of the same identifier, then turned into selection
     * DTOs by data type. Text, number and date values go into forwardTypeViews, select and user
     * values go in as FORM_FIELD restricted selections, and booleans go in as Yes/No selections.
     */
    fun applyRestrictedFields(
        ws: MailFormRestrictedFieldsDto,
        shouldUpdatePrefill: Boolean
    ) {
        val state = formState
        val mailDetail = state.mailDetail
        // mailHelper returns the form definitions that match the mail's fields; null or a missing
        // detail skips the copy.
        val matched =
                mailHelper.findMatchingFormFields(
                        mailDetailDto = mailDetail,
                        formFieldDto = ws
                )
        val mailF = state.mailDetail
        var combinedFormFields: MutableList<MailFormRestrictedFieldSelectionDto>? = null

        if (!(matched == null || mailF == null)) {
            // Pairs each restricted form definition with the mail's field of the same identifier.
            val matchedRestrictedFields = ArrayList<Pair<MailFormDto, MailFormFieldDto>>()

            // Every definition is compared with every mail field, so one definition matching two
            // mail fields gives two pairs.
            val iterator = matched.iterator()
            while (iterator.hasNext()) {
                val restrictedFieldDto = iterator.next()
                val mailFormFieldDtoList = mailF.mailFormFields ?: continue

                val iterator1 = mailFormFieldDtoList.iterator()
                while (iterator1.hasNext()) {
                    val mailFormField = iterator1.next()!!

                    if (restrictedFieldDto.identifier != mailFormField.identifier) continue

                    matchedRestrictedFields.add(Pair(restrictedFieldDto, mailFormField))
                }
            }

            // The result list is created on the first pair, so no matches leaves it null and
            // nothing is applied.
            val iterator2 = matchedRestrictedFields.iterator()
            while (iterator2.hasNext()) {
                val pair = iterator2.next()
                if (combinedFormFields == null) {
                    combinedFormFields = ArrayList()
                }

                val mappedField: MailFormRestrictedFieldSelectionDto

                // The definition's type decides how the mail's value is read; the mail field
                // supplies the identifier.
                when (pair.first.type) {
                    "NUMBER" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        mappedField.multiSelect = java.lang.Boolean.FALSE
                        mappedField.selectedValue = pair.second.value
                        mappedField.identifier = pair.second.identifier
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                    }
                    "MULTI_LINE_TEXT" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        mappedField.selectedValue = pair.second.value
                        mappedField.identifier = pair.second.identifier
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.multiSelect = java.lang.Boolean.FALSE
                    }
                    "SINGLE_LINE_TEXT" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        mappedField.selectedValue = pair.second.value
                        mappedField.identifier = pair.second.identifier
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.multiSelect = java.lang.Boolean.FALSE
                    }
                    "BOOLEAN" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()
                        // Only "true" and "false", ignoring case, set selectionYes, and only the
                        // "true" test trims. For example, " TRUE " counts as true, but " false "
                        // leaves selectionYes null, and then no Yes/No selection is applied.
                        val currentValue =
                                pair.second.value?.lowercase()?.let { it.trim().toString() }

                        if ("true" == currentValue) {
                            mappedField.selectionYes = true
                        } else if ("false" == pair.second.value?.lowercase()) {
                            mappedField.selectionYes = false
                        }

                        mappedField.multiSelect = java.lang.Boolean.FALSE
                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.identifier = pair.second.identifier
                    }
                    "USER",
                    "MULTI_SELECT",
                    "SINGLE_SELECT" -> {
                        // mailHelper builds select and user selections itself; a null result is
                        // skipped.
                        val pickerOption =
                                mailHelper.buildMultiSelectField(pair.first, pair.second)

                        // SINGLE_SELECT is forced to single choice.
                        if (pair.first.type == "SINGLE_SELECT") {
                            pickerOption?.multiSelect = java.lang.Boolean.FALSE
                        }

                        if (pickerOption != null) {
                            combinedFormFields.add(pickerOption)
                        }
                        // Select and user selections are added here and skip the shared add below.
                        continue
                    }
                    "DATE" -> {
                        mappedField = MailFormRestrictedFieldSelectionDto()

                        // Both the display text and the millis are set only for a non-empty stored
                        // value, in yyyy-MM-dd form; an empty value leaves them unset.
                        if (!(pair.second.value == null || TextUtils.isEmpty(pair.second.value))) {
                            mappedField.dateTypeValueToDisplay =
                                    DateUtils.reverseDateParts(
                                            pair.second.value!!,
                                            "-"
                                    )

                            mappedField.dateTypeTotalValue =
                                    DateUtils.parseToMillis(
                                            pair.second.value,
                                            "yyyy-MM-dd"
                                    )
                        }

                        mappedField.dataType = pair.first.type
                        mappedField.label = pair.first.label
                        mappedField.identifier = pair.second.identifier
                    }
                    else -> {
                        // Unknown data types are dropped.
                        continue
                    }
                }

                // Reached only by the text, number, boolean and date types.
                combinedFormFields.add(mappedField)
            }
        }

        // In the second pass, each selection is stored by its own data type.
        if (combinedFormFields != null) {
            val iterator = combinedFormFields.iterator()
            while (iterator.hasNext()) {
                val field = iterator.next()

                field.dataType?.let { dataType ->
                    when (dataType) {
                        "NUMBER" -> {
                            // With shouldUpdatePrefill, number, multi-line text and date rows are
                            // re-posted, but single-line text rows are not.
                            applySelectedField(field)
                            if (shouldUpdatePrefill) {
                                field.identifier?.let { identifier ->
                                    emitFormFieldUpdate(identifier, field.selectedValue)
                                }
                            }
                        }
                        "MULTI_LINE_TEXT" -> {
                            applySelectedField(field)
                            if (shouldUpdatePrefill) {
                                field.identifier?.let { identifier ->
                                    emitFormFieldUpdate(identifier, field.selectedValue)
                                }
                            }
                        }
                        "DATE" -> {
                            applySelectedField(field)
                            if (shouldUpdatePrefill) {
                                field.identifier?.let { identifier ->
                                    emitFormFieldUpdate(identifier, field.dateTypeValueToDisplay)
                                }
                            }
                        }
                        "USER",
                        "MULTI_SELECT",
                        "SINGLE_SELECT" -> {
                            // Marked FORM_FIELD so applyRestrictedFieldSelection stores it in
                            // forwardTypeViews. The row is re-posted even without options, because
                            // the text "null" is passed.
                            field.type = "FORM_FIELD"
                            applyRestrictedFieldSelection(field)
                        }
                        "BOOLEAN" -> {
                            applySelectedField(field)

                            // A boolean with no selectionYes stores its selection but gets no
                            // Yes/No selection.
                            field.identifier?.let { identifier ->
                                field.selectionYes?.let { isYes ->
                                    applyFieldSelection(
                                            Triple(
                                                    "FORM_FIELD",
                                                    identifier,
                                                    if (isYes) "Yes" else "No"
                                            )
                                    )
                                }
                            }
                        }
                        "SINGLE_LINE_TEXT" -> {
                            applySelectedField(field)
                        }
                    }
                }
            }
        }
    }

    /**
     * Restores the mail's response-required selections without posting them. When the mail has a
     * response date, it also stores the end-of-day display date and the millis of the raw date.
     * Returns the TextState from buildViewState.
     */
    fun buildResponseRequired(): TextState {
        val state = formState
        val updateMailForm = state.mailDetail
        val values = getSelectValues()
        val responseSelections =
                mailHelper.getResponseRequiredSelections(
                        mailDetailData = updateMailForm,
                        selectedList = values
                )

        val stateArray = Pair("ResponseRequired", responseSelections)
        // Passes isSend false, so this sets values and labels without posting Options.
        updateSelectValues(stateArray, false)

        var textUpdated = false
        // The display text uses the end-of-day form of the date, while the millis come from the
        // unmodified date.
        if (mailHelper.hasResponseRequiredDate(state.mailDetail) == true) {
            val displayDate =
                    DateUtils.formatDisplayDate(
                            DateUtils.toEndOfDayIso(
                                    state.mailDetail?.responseRequired?.responseRequiredDate
                            )
                    )
            val now =
                    DateUtils.parseToMillis(
                            state.mailDetail?.responseRequired?.responseRequiredDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
            applyResponseRequiredDate(Pair(displayDate, now))
            state.responseRequiredDate =
                    DateUtils.formatDisplayDate(
                            DateUtils.toEndOfDayIso(
                                    state.mailDetail?.responseRequired?.responseRequiredDate
                            )
                    )
            textUpdated = true
        }

        // textUpdated true makes the returned state carry the display date as its text.
        return buildViewState(stateArray, textUpdated)
    }

    /**
     * Loads metadata on IO only as a gate: any failure returns with the recipients untouched, and
     * the result itself is not used.
     */
    suspend fun removeCurrentUserFromRecipientList() {
        val metadataResult =
                runCatching {
                    withContext(
                            kotlinx.coroutines.Dispatchers.IO,
                            FetchMailMetadataFromDbCoroutine(this@SolvaTroViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                    )
                }

        // Without a selection there is nothing to filter, so the method also returns.
        if (!metadataResult.isSuccess) return

        val recipientBundle = formState.selectedRecipients ?: return

        // Cc entries matching formState.mailId are removed unless To and Cc together hold exactly
        // one entry, so a sole recipient stays. For example, one To and one Cc make two, so Cc is
        // filtered, while To, holding one, is kept.
        if (recipientBundle.toRecipients.size + recipientBundle.ccRecipients.size != 1) {
            recipientBundle.ccRecipients.removeAll(UserIdFilter(this))
        }

        // To entries are filtered only when To does not hold exactly one entry.
        if (recipientBundle.toRecipients.size != 1) {
            recipientBundle.toRecipients.removeAll(UserIdMatchFilter(this))
        }

        // Both lists are then sorted case-insensitively by display name.
        val comparator = String.CASE_INSENSITIVE_ORDER

        // The sets are replaced by insertion-ordered ones, as a plain HashSet keeps no order.
        recipientBundle.toRecipients = LinkedHashSet(recipientBundle.toRecipients.sortedWith(
                DisplayNameComparator(comparator)
        ))

        recipientBundle.ccRecipients = LinkedHashSet(recipientBundle.ccRecipients.sortedWith(
                DisplayNameOrderComparator(comparator)
        ))

        formState.selectedRecipients = recipientBundle

        // All three lists are added into formState.recipients; Bcc is added without filtering or
        // sorting.
        formState.recipients.apply {
            toRecipients.addAll(recipientBundle.toRecipients)
            ccRecipients.addAll(recipientBundle.ccRecipients)
            bccRecipients.addAll(recipientBundle.bccRecipients)
        }
    }

    /**
     * Parses the mail's response date with the same ISO pattern used throughout this class.
     */
    fun getResponseRequiredDateMillis(): Long {
        val updateMailForm = formState.mailDetail
        val string = updateMailForm?.responseRequired?.responseRequiredDate
        val milliseconds =
                DateUtils.parseToMillis(
                        string,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
        return milliseconds
    }

    /**
     * Saves every To, Cc and Bcc entry through directoryManager, one call each; a null bundle or
     * list saves nothing.
     */
    fun addRecipients(recipients: SelectedRecipients?) {
        recipients
                ?.toRecipients
                ?.forEach(java.util.function.Consumer { directoryManager.saveDirectory(it) })
        recipients
                ?.ccRecipients
                ?.forEach(java.util.function.Consumer { directoryManager.saveDirectory(it) })
        recipients
                ?.bccRecipients
                ?.forEach(java.util.function.Consumer { directoryManager.saveDirectory(it) })
    }

    /**
     * Clears the stored response date and returns a state whose label is the type's default due
     * date. defaultText is set to that date too, or to "" when the type has none.
     */
    fun buildDefaultResponseDue(): TextState {
        val baseData = TextState()
        baseData.flag = true
        val state = formState
        state.responseRequiredDate = ""
        baseData.text = ""

        // The two branches differ only in the label and defaultText value; both copy the same
        // holder flags.
        if (state.selectedValue?.defaultResponseDueDate != null) {
            state.defaultText = state.selectedValue?.defaultResponseDueDate ?: ""
            baseData.label = state.selectedValue?.defaultResponseDueDate
            baseData.flagB = state.formStateHolder.flagB
            baseData.flagA = state.formStateHolder.flagA
        } else {
            state.defaultText = ""
            baseData.label = ""
            baseData.flagB = state.formStateHolder.flagB
            baseData.flagA = state.formStateHolder.flagA
        }

        return baseData
    }

    /**
     * True when any mail form field has a non-empty delimited value; null entries count as empty.
     */
    fun hasMailFormFieldValues(): Boolean {
        val updateMailForm = formState.mailDetail
        val filteredList = updateMailForm?.mailFormFields
                ?.firstOrNull { field ->
                    !TextUtils.isEmpty(field?.delimiterSeparatedStringValue)
                }
        return filteredList != null
    }

    /**
     * Returns the list stored under the ResponseRequired key, creating and storing an empty one
     * first. Callers therefore edit the stored list in place.
     */
    fun getResponseRequiredValues(): ArrayList<MailSelectValueDto> {
        val state = formState
        val restrictedSelectValues = state.extras
        val key = "ResponseRequired"

        // A key holding null is treated like a missing one and replaced with a new list.
        if (restrictedSelectValues[key] == null) {
            restrictedSelectValues[key] = ArrayList<MailSelectValueDto>()
        }

        val selectValues = restrictedSelectValues[key]
        // A stored value that is not an ArrayList yields a fresh list that is not stored, so edits
        // to it are lost.
        return (selectValues as? ArrayList<MailSelectValueDto>) ?: ArrayList<MailSelectValueDto>()
    }

    /**
     * Same test as hasMailFormFieldValues, over the mail's restricted fields.
     */
    fun hasRestrictedFieldValues(): Boolean {
        val updateMailForm = formState.mailDetail
        val filteredList =
                updateMailForm?.restrictedMailFields
                        ?.firstOrNull { field ->
                            !TextUtils.isEmpty(field?.delimiterSeparatedStringValue)
                        }
        return filteredList != null
    }

    /**
     * Builds the due-date TextState for a key and its selections. Only ResponseRequired sets
     * labels and hints; any other key gets only the optional date text.
     */
    fun buildViewState(
        stateArray: Pair<String, List<MailSelectValueDto>>,
        textUpdated: Boolean
    ): TextState {
        val baseData = TextState()
        val isResponseRequired = stateArray.first == "ResponseRequired"
        val state = formState

        if (isResponseRequired) {
            baseData.flag = true

            // No selections gives an empty label and clears defaultText, with the hint from the
            // stored values.
            if (stateArray.second.isEmpty()) {
                baseData.flag = true
                baseData.label = ""
                baseData.flagB = state.formStateHolder.flagB
                baseData.flagA = state.formStateHolder.flagA
                baseData.hint = joinSelectValues(getResponseRequiredValues())
                state.defaultText = ""
            } else if (joinSelectValues(getResponseRequiredValues()).length > 0) {
                val defaultDueDate = getDefaultDueDate()
                if (defaultDueDate != null && defaultDueDate.isNotEmpty()) {
                    state.defaultText = getDefaultDueDate() ?: ""
                    baseData.label = getDefaultDueDate()
                    baseData.flagB = state.formStateHolder.flagB
                    baseData.flagA = state.formStateHolder.flagA
                    baseData.hint = joinSelectValues(getResponseRequiredValues())
                }
            }
        }

        // textUpdated copies the mail's end-of-day display date into both the state and the stored
        // response date.
        if (textUpdated) {
            val displayDate =
                    DateUtils.formatDisplayDate(
                            DateUtils.toEndOfDayIso(
                                    state.mailDetail?.responseRequired?.responseRequiredDate
                            )
                    )
            state.responseRequiredDate = displayDate
            baseData.text = displayDate
            baseData.flagA = state.formStateHolder.flagA
            baseData.flagB = state.formStateHolder.flagB
        }

        return baseData
    }

    /** Set on the main thread, in the order posted: the form's loaders post side by side, and no state may take another's place. */
    fun postState(formUiState: FormUiState) {
        // Each call launches its own coroutine and returns at once, so a caller on a background
        // thread continues before the value is set.
        viewModelScope.launch(Dispatchers.Main) { eventLiveData.value = OneShot(formUiState) }
    }

    /**
     * Returns a copy of the response-required field's values. No field gives an empty list; a
     * field without values gives null.
     */
    fun getSelectValues(): ArrayList<MailSelectValueDto>? {
        var selectValuesDtos: ArrayList<MailSelectValueDto>?

        selectValuesDtos = ArrayList<MailSelectValueDto>()

        val attachmentField = formState.attachmentField
        // attachmentField holds the ResponseRequired field set by setResponseRequiredField.
        if (attachmentField != null) {
            attachmentField.selectValuesDtos
                    ?.let { selectValuesDtos = ArrayList(it) }
                    ?: return null
        }

        return selectValuesDtos
    }

    /**
     * Chooses the mail type when the form opens. isFormReadyForSave is true only for an unlocked
     * forward with detail and select fields. Outside it, replies and forwards pick a type and
     * fetch its schema, then return without posting rows. Inside it, the resolved type decides
     * whether response rows or attachment state are posted.
     */
    suspend fun applyMailSelection() {
        val isMailEditAttachmentRequired = isFormReadyForSave()
        if (!isMailEditAttachmentRequired) {
            // Replies take the first select value when the fields are valid, then fetch its schema
            // on IO.
            if (formState.isReplyMail() || formState.isReplyAllMail()) {
                if (hasValidFields(formState.selectFields)) {
                    val select = mailHelper.getFirstSelectValue(formState.selectFields!!)
                    if (select != null) {
                        setSelectedMailType(select)
                        // setBodyText posts the type's text and requires a non-null value.
                        setBodyText(select.value!!)
                        withContext(Dispatchers.IO) {
                            ConditionalSchemaFetchCoroutine(this@SolvaTroViewModel, false).execute()
                        }
                    }
                }
                // Only the reply path restores the mail's confidential flag here.
                if (formState.mailDetail?.confidentialFlag == true) {
                    setConfidential(true)
                }
                return
            } else if (formState.isForwardMail() || formState.isDraftForwardEditMail()) {
                // The !! on selectFields is reached only when hasValidFields is false, and then
                // requires the list to be set.
                val isSelectTypeFields = hasValidFields(formState.selectFields)
                // if select type is not empty (have data) or mail have correct type, get select by type
                if (isSelectTypeFields || containsCorrType(
                        formState.mailDetail?.corrTypeId,
                        formState.selectFields!!
                    )
                ) {
                    val select = resolveCorrespondenceValue()
                    if (select != null) {
                        setSelectedMailType(select)
                        setBodyText(select.value!!)
                        withContext(Dispatchers.IO) {
                            ConditionalSchemaFetchCoroutine(this@SolvaTroViewModel, false).execute()
                        }
                    }
                }
                return
            } else return
        }
        // In the ready-form path a forward resolves the mail's own type first and falls back to
        // the first select value.
        val selectValue = resolveCorrespondenceValue()
        val isReplyMail = formState.isReplyMail() || formState.isReplyAllMail()
        val isAttachmentKeyExist = hasDeviceFileError(AttachmentsDto(), countAttachments())
        // Without a type, the response rows and the attachment count are posted as one ListChanged
        // event.
        if (selectValue == null) {
            updateCreateSource()
            val mailDetail = formState.mailDetail
            val selectFields = getSelectValues()
            val responseRequiredSelectValues =
                mailHelper.getResponseRequiredSelections(mailDetail, selectFields)

            // show ResponseRequired to edit mode
            updateSelectValues(Pair("ResponseRequired", responseRequiredSelectValues), false)
            // With a mail date, the date is restored as display text plus millis, and the stored
            // response date becomes its end-of-day form.
            val isShowReset = mailHelper.hasResponseRequiredDate(formState.mailDetail)
            if (isShowReset) {
                val responseRequiredList = formState.mailDetail.responseRequired
                applyResponseRequiredDate(
                    Pair(
                        DateUtils.formatDisplayDate(responseRequiredList?.responseRequiredDate),
                        DateUtils.parseToMillis(
                            formState.mailDetail.responseRequired?.responseRequiredDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )
                    )
                )

                val endOfDay =
                    DateUtils.toEndOfDayIso(formState.mailDetail.responseRequired?.responseRequiredDate)
                formState.responseRequiredDate = DateUtils.formatDisplayDate(endOfDay)
            }
            // New mails skip the reload, so their count comes from what is already stored.
            if (!formState.isCreateMail()) {
                loadAttachments()
            }
            // The attachment-count row is shown only when shouldShowAttachments() holds.
            val attachmentCount = SolvaTroDraft()
            attachmentCount.fieldType = ColumnActions.ATTACHMENT_COUNT
            attachmentCount.responseFlag = shouldShowAttachments()
            attachmentCount.attachmentCount = formState.fieldCount

            val error = SolvaTroDraft()
            error.fieldType = ColumnActions.ATTACHMENT_ERROR
            // The error flag uses a newly built AttachmentsDto, as in buildFormState.
            val restricted = hasDeviceFileError(AttachmentsDto(), countAttachments())
            error.restricted = restricted

            val responseLabelForRequired = SolvaTroDraft()
            responseLabelForRequired.fieldType = ColumnActions.RESPONSE_REQUIRED
            responseLabelForRequired.message = "ResponseRequired"
            responseLabelForRequired.responseRequired =
                formState.formStateHolder.f
            responseLabelForRequired.restricted = true
            responseLabelForRequired.subject = joinSelectValues(getResponseRequiredValues())

            // The due-date row is always in the list. Without a mail date it carries no field type
            // or text.
            val dueDateForRequired = SolvaTroDraft()
            if (isShowReset) {
                dueDateForRequired.fieldType = ColumnActions.RESPONSE_REQUIRED
                dueDateForRequired.message = "ResponseRequiredDateUpdated"
                dueDateForRequired.responseRequired =
                    formState.formStateHolder.g

                val endOfDay =
                    DateUtils.toEndOfDayIso(formState.mailDetail.responseRequired?.responseRequiredDate)
                dueDateForRequired.subject = DateUtils.formatDisplayDate(endOfDay)
            }

            // Rows are posted in this order: count, response label, due date, error.
            val editMailList = arrayOf(
                attachmentCount,
                responseLabelForRequired,
                dueDateForRequired,
                error
            )
            postState(FormUiState.ListChanged(editMailList.asList()))
            return
        }

        // if forward/reply use correspondence
        val useCorrespondence = formState.isForwardMail() || isReplyMail
        // The ready form is a forward, so its type's schema is fetched here before selectMailType
        // runs.
        if (useCorrespondence) {
            val isSelectTypeFields = hasValidFields(formState.selectFields)
            val isCorrTypeRequired =
                containsCorrType(formState.mailDetail?.corrTypeId, formState.selectFields!!)
            if (isSelectTypeFields || isCorrTypeRequired) {
                val select = if (isSelectTypeFields) {
                    mailHelper.getFirstSelectValue(formState.selectFields!!)
                } else {
                    mailHelper.findSelectValueById(formState.mailDetail.corrTypeId, formState.selectFields!!)
                }
                if (select != null) {
                    setSelectedMailType(select)
                    setBodyText(select.value!!)
                    withContext(Dispatchers.IO) {
                        ConditionalSchemaFetchCoroutine(this@SolvaTroViewModel, false).execute()
                    }
                }
            }
        }
        // The reply flag goes into selectMailType's isCreateMail parameter. Attachments are posted
        // only when a state comes back, which for a forward means buildResponseRequired's result.
        val state = selectMailType(selectValue, isReplyMail, true)
        if (state != null) {
            loadAttachments()
            val attachmentCount = formState.fieldCount
            emitAttachmentState(attachmentCount, state, isAttachmentKeyExist)
        }
    }

    /**
     * Whether the attachment count row is shown for the selected mail type.
     */
    fun shouldShowAttachments(): Boolean {
        // Attachments show for any chosen type that is not an empty select value and not
        // restricted for distribution.
        val isStatus = !directoryManager.isSelectValueEmpty(formState.selectedValue)
        val isSpecialStatus = formState.isRestrictedForSelectedType()
        return isStatus && !isSpecialStatus
    }

    /**
     * 更新 Adapter 默认值
     * @param pair Pair<String, ArrayList<SelectValueDto>> （select type, select list)
     * @param isSend isSendNotify
     * Emits [FormUiState.Options] update.
     */
    fun updateSelectValues(
        pair: Pair<String, List<MailSelectValueDto>>,
        isSend: Boolean
    ) {
        val position = pair.first
        val selectValue = pair.second
        val textState = TextState()
        // ReasonForIssue replaces the reason list and re-posts every row. ResponseRequired stores
        // the values, sets or clears the due-date label and, with isSend, posts Options. Other
        // keys do nothing.
        when (position) {
            "ReasonForIssue" -> {
                formState.getReasonForIssue()
                setSelectedValues(selectValue)
                pushStateUpdate(this)
            }

            "ResponseRequired" -> {
                // Stores the list that getResponseRequiredValues returns (creating it when
                // absent), so the key exists before setValuesAndDueDate edits it in place.
                formState.extras["ResponseRequired"] = getResponseRequiredValues()
                setValuesAndDueDate(selectValue)
                textState.flag = true
                val isEmptyList = selectValue.isEmpty()
                // An empty selection resets the stored date to Pair("", 0L) and clears
                // defaultText.
                if (isEmptyList) {
                    // reset ResponseRequiredDate
                    resetResponseRequiredDate()
                    textState.flag = true
                    textState.label = ""
                    textState.flagB = formState.formStateHolder.g
                    textState.flagA = formState.formStateHolder.f
                    formState.defaultText = ""
                } else {
                    val responseRequiredValue = joinSelectValues(getResponseRequiredValues())
                    if (!responseRequiredValue.isNullOrEmpty()) {
                        val dueDate = getDefaultDueDate()
                        if (!dueDate.isNullOrEmpty()) {
                            formState.defaultText = getDefaultDueDate() ?: ""
                            textState.label = getDefaultDueDate()
                            textState.flagB = formState.formStateHolder.g
                            textState.flagA = formState.formStateHolder.f
                        }
                    }
                }
                // Only with isSend is anything posted.
                if (isSend) {
                    // For a draft edit, values were already stored, so the join below is the new
                    // values. For example, ["A"] joins to "A", which matches, so nothing resets;
                    // ["A","B"] joins to "A,B", which differs from "A", so the date is reset.
                    if (formState.isDraftEditMail()) {
                        // ResponseRequired data(reset ResponseRequiredDate)
                        if (selectValue.isNotEmpty() && selectValue[0].value != joinSelectValues(
                                getResponseRequiredValues()
                            )
                        ) {
                            resetResponseRequiredDate()
                        }
                    }
                    val restricted = formState.isDraftEditMail()
                    val responseRequiredMessage =
                        formState.mailDetail.responseRequired?.responseRequiredMessage ?: ""
                    // The stored pair's display text goes out; a missing key or null text sends
                    // "".
                    val date =
                        if (formState.extras.containsKey("ResponseRequiredDate")) (formState.extras["ResponseRequiredDate"] as Pair<*, *>).first as String?
                            ?: "" else ""
                    val isCreate = formState.isCreateMail()
                    postState(
                        FormUiState.Options(
                            textState,
                            null,
                            restricted,
                            responseRequiredMessage,
                            date,
                            isCreate,
                            2
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * True when directoryManager considers the selected type a valid select value.
     */
    fun isDefaultSelection(): Boolean {
        val requiredFlag = directoryManager.isSelectValueValid(formState.selectedValue)
        return requiredFlag
    }

    /**
     * Resolves the create source of a draft that was not sent by the current user.
     */
    fun updateCreateSource() {
        // Only when isDraftReplyMail() holds and the sender is not the current user does the
        // source change. A draft edit becomes CREATE_MAIL, both reply draft kinds become
        // REPLY_MAIL, a draft forward becomes FORWARD_MAIL, and any other kind returns unchanged.
        val isSender = isSenderUser(directoryManager.getCurrentUser())
        if (!isSender && formState.isDraftReplyMail()) {
            val source = if (formState.isDraftEditMail()) {
                SolvaTroSource.CREATE_MAIL
            } else {
                val createSource = formState.createSource
                if (createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL
                    || createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
                ) {
                    SolvaTroSource.REPLY_MAIL
                } else {
                    if (!formState.isDraftForwardEditMail()) {
                        return
                    }
                    SolvaTroSource.FORWARD_MAIL
                }
            }
            formState.createSource = source
        }
    }

    /**
     * Decides whether the form may be sent. Each part is a Triple of (required, filled, passes),
     * and its third value turns true only when the first two hold. The getter returns true only
     * when every required part passes: due date, reasons, subject, recipients, mandatory views,
     * body and the four attributes.
     */
    val isCreateValid: Boolean
        get() {
            val sampleMailDetail = formState.mailDetail

            // A forward view fails when it is mandatory and has no selected text. For example, one
            // empty mandatory view makes this false.
            var isForwardViewsValid = true
            for (entry in formState.forwardTypeViews.entries) {
                if (!isTypeViewValid(entry)) {
                    isForwardViewsValid = false
                }
            }
            // types covers the form field views and list covers the restricted field views.
            var types = Triple(hasMandatoryFieldViews(), isForwardViewsValid, false)
            var isReplyViewsValid = true
            for (entry in formState.replyTypeViews.entries) {
                if (!isTypeViewValid(entry)) {
                    isReplyViewsValid = false
                }
            }
            var list =
                Triple(hasMandatoryFormField(), isReplyViewsValid, false)

            // The reasons count as filled when the ReasonForIssue extra holds a non-empty list;
            // the cast assumes a list is stored there.
            var issue =
                Triple(formState.formStateHolder.h, formState.extras["ReasonForIssue"] != null && (formState.extras["ReasonForIssue"] as ArrayList<MailSelectValueDto?>).isNotEmpty(), false)
            var mailSubjectField =
                Triple(formState.hasAttribute1, !TextUtils.isEmpty(formState.mailSubject), false)
            var mailNumberField =
                Triple(formState.hasAttribute2, !TextUtils.isEmpty(formState.mailNumber), false)
            var mailReferenceField =
                Triple(formState.hasAttribute3, !TextUtils.isEmpty(formState.mailReference), false)
            var mailCategoryField =
                Triple(formState.hasAttribute4, !TextUtils.isEmpty(formState.mailCategory), false)
            // a required field counts as filled only when it has a value
            if (types.first && types.second) {
                val compose: Boolean = types.second
                types = Triple(types.first, compose, true)
            }
            if (list.first && list.second) {
                list = Triple(list.first, list.second, true)
            }
            if (issue.first == true && issue.second) {
                issue = Triple(issue.first, issue.second, true)
            }

            if (mailSubjectField.first == true && mailSubjectField.second) {
                mailSubjectField = Triple(mailSubjectField.first, mailSubjectField.second, true)
            }

            if (mailNumberField.first == true && mailNumberField.second) {
                mailNumberField = Triple(mailNumberField.first, mailNumberField.second, true)
            }
            if (mailReferenceField.first == true && mailReferenceField.second) {
                mailReferenceField = Triple(
                    mailReferenceField.first,
                    mailReferenceField.second,
                    true
                )
            }
            if (mailCategoryField.first == true && mailCategoryField.second) {
                mailCategoryField = Triple(
                    mailCategoryField.first,
                    mailCategoryField.second,
                    true
                )
            }
            // The due date is checked only when a type other than "None" is chosen; otherwise
            // isTempDateValid stays false and the whole getter returns false.
            var isTempDateValid = false
            val isTempFieldsValid =
                (!TextUtils.isEmpty(formState.previousValue) && formState.previousValue != "None")
            if (isTempFieldsValid) {
                isTempDateValid = true
                val isFieldValid = hasResponseRequiredList()
                // The stored pair needs positive millis and non-empty text. A reset pair, ("",
                // 0L), fails whenever a date is required.
                val hasCacheDateValue = formState.extras["ResponseRequiredDate"] != null &&
                        ((formState.extras["ResponseRequiredDate"] as Pair<*, *>).second as Number).toLong() > 0L &&
                        !TextUtils.isEmpty((formState.extras["ResponseRequiredDate"] as Pair<*, *>).first as CharSequence?)
                if ((formState.formStateHolder.f || isFieldValid) && !hasCacheDateValue) {
                    isTempDateValid = false
                }
            }
            // The reasons must pass only when they are required.
            val isFieldsValid =
                (isTempDateValid && (issue.first != true || issue.third))
            // The subject rule applies only when the holder's a flag is set; then either the
            // detail subject or the MailSubject extra must be non-empty.
            var isNoticeTypeValid = true
            if (formState.formStateHolder.a) {
                val noticeType = formState.extras["MailSubject"]
                isNoticeTypeValid =
                    (noticeType != null && (sampleMailDetail.subject?.isNotEmpty() == true || noticeType.toString().isNotEmpty()))
            }

            return isFieldsValid
                    && isNoticeTypeValid
                    // recipients are checked depending on the mail and correspondence type
                    && when {
                        // Recipients are checked as follows. A restricted type needs none. Forward
                        // kinds of correspondence type "256" need a To recipient. Any other chosen
                        // type needs To recipients only when the holder's c flag is set and To is
                        // not optional. No type at all needs a To recipient.
                        isFieldMandatory() -> true
                        (formState.isForwardMail() || formState.isMailErrorForwardMail())
                                && sampleMailDetail?.corrTypeId == "256" -> isRecipientListValid()

                        !directoryManager.isSelectValueEmpty(formState.selectedValue) ->
                            if (formState.formStateHolder.c && !formState.isToRecipientOptional()) {
                                formState.selectedRecipients?.toRecipients?.isNotEmpty() == true
                            } else {
                                true
                            }

                        else -> isRecipientListValid()
                    }
                    && (!list.first || list.third)
                    && (!types.first || types.third)
                    && ((!formState.formStateHolder.b) || !sampleMailDetail.mailBody.isNullOrEmpty())
                    && (mailSubjectField.first != true || mailSubjectField.third)
                    && (mailNumberField.first != true || mailNumberField.third)
                    && (mailReferenceField.first != true || mailReferenceField.third)
                    && (mailCategoryField.first != true || mailCategoryField.third)
        }

    /**
     * check recipient
     * @return true need to check recipient data
     */
    fun shouldValidateRecipients(): Boolean {
        if (!formState.isForwardMail() || !formState.isMailErrorForwardMail()) {
            // The id checked is the selected type's, falling back to the mail's correspondence
            // type id.
            val id = formState.selectedValue?.id ?: formState.mailDetail.corrTypeId
            if (id != "256" && !isFieldMandatory()) {
                return true
            }
        }
        return false
    }

    /**
     * Asks formState whether the selected type auto-distributes for this kind of mail: reply and
     * reply-all check the reply types, forward the forward types, and every other source the
     * create types. No selected id gives false, and errored kinds count as create here.
     */
    fun isSelectionInList(): Boolean {
        val isCreate = !formState.isReplyMail() && !formState.isReplyAllMail()
        val selectedValue = formState.selectedValue
        selectedValue?.id?.let {
            return if (isCreate) {
                if (formState.isForwardMail()) {
                    formState.isForwardTypeAutoDistributed(it)
                } else {
                    formState.isCreateTypeAutoDistributed(it)
                }
            } else {
                formState.isReplyTypeAutoDistributed(it)
            }
        }
        return false
    }

    /**
     * Posts the attachment count and the three stored lists along with the due-date state.
     */
    fun emitAttachmentState(
        attachmentCount: Int,
        state: TextState?,
        isAttachmentKeyExist: Boolean
    ) {
        postState(
            FormUiState.Attachments(
                attachmentCount,
                getDocumentAttachments(),
                getMailAttachments(),
                getLocalFileAttachments(),
                state,
                isAttachmentKeyExist
            )
        )
    }

    /**
     * Adds or overwrites entries by identifier and removes nothing, so callers clear the maps
     * first when replacing a type's fields. Each entry is a new MailTypeViewMap, so any earlier
     * selection for that identifier is dropped.
     */
    fun loadFormFieldMaps(restrictedFields: MailFormRestrictedFieldsDto) {
        restrictedFields.mailFormFields?.takeIf { it.isNotEmpty() }?.let {
            it.forEach {
                // A null identifier is stored under the key "null".
                state.forwardTypeViews[it.identifier.toString()] = MailTypeViewMap().apply {
                    dataType = it.type
                    formType = FORM_FIELD
                    label = it.label
                    specifications = it.specifications
                    mandatory = it.mandatory
                    hintText = it.hinttext
                    unitName = it.specifications?.firstOrNull { it.name == "unitName" }?.value
                    unitQuantity = it.specifications?.firstOrNull { it.name == "unitQuantity" }?.value
                    order = it.order
                }
            }
        }

        restrictedFields.restrictedFormFields?.takeIf { it.isNotEmpty() }?.let {
            it.forEach {
                // Restricted definitions get the same entries, marked RESTRICTED_FIELD, in
                // replyTypeViews.
                state.replyTypeViews[it.identifier.toString()] = MailTypeViewMap().apply {
                    dataType = it.type
                    formType = RESTRICTED_FIELD
                    label = it.label
                    mandatory = it.mandatory
                    specifications = it.specifications
                    order = it.order
                    hintText = it.hinttext
                    unitName = it.specifications?.firstOrNull { it.name == "unitName" }?.value
                    unitQuantity = it.specifications?.firstOrNull { it.name == "unitQuantity" }?.value
                }
            }
        }
    }

    /**
     * Only a CONDITIONAL reason field with a MailTypeId rule can be met; any other reason field
     * gives false.
     */
    fun isMandatoryConditionMet(): Boolean {
        var isMandatoryMet = false

        // The reason field stays unset until setReasonForIssueField finds one in a schema.
        state.reasonField?.let { reasonField ->
            if (reasonField.mandatoryStatus == "CONDITIONAL") {
                reasonField.mandatoryRules?.takeIf { it.isNotEmpty() }?.let { rules ->
                    val mailTypeIdMandatoryList = rules.find { it.identifier == "MailTypeId" }?.values

                    mailTypeIdMandatoryList?.let {
                        // see if user selected mail type is present in the mandatory list
                        isMandatoryMet = state.selectedValue.let { selectValueDto ->
                            mailTypeIdMandatoryList.contains(selectValueDto?.id)
                        }
                    }
                }
            }
        }

        // The result is stored on the holder as well as returned.
        state.formStateHolder.mandatoryConditionMet = isMandatoryMet
        return isMandatoryMet
    }

    /**
     * After an error update, a mail whose error key is the distribution-rule update and whose type
     * is restricted loses its cached data and every recipient.
     */
    fun clearRecipientsOnRuleUpdate() {
        val state = state
        // Both conditions must hold; a restricted type alone clears nothing.
        if (state.mailDetail.solvaTroErrorDto?.errorKey == "DISTRIBUTION_RULE_RESTRICTION_UPDATED" && isFieldMandatory()) {
            //Clear out the recipients cache and reset state
            directoryManager.clearMailCache(state.mailTitle ?: state.mailDetail.mailId)
            // The lists are emptied in place, so every holder of the same selection sees them
            // empty.
            state.selectedRecipients?.apply {
                bccRecipients.clear()
                ccRecipients.clear()
                toRecipients.clear()
            }
            (state.extras["selected_recipients"] as? SelectedRecipientsDto)?.also { selectedRecipientsDto ->
                selectedRecipientsDto.toRecipients.clear()
                selectedRecipientsDto.ccRecipients.clear()
                selectedRecipientsDto.bccRecipients.clear()
            }
            clearSelectedRecipients()
        }
    }

    /**
     * Handles the field selection update in the mail form.
     * The selection is always marked as FORM_FIELD.
     *
     * @param restrictedFieldSelectionDto The DTO containing the selected field details.
     * @param item Triple containing form details:
     *      - first: MailFormDto
     *      - second: Optional form field (MailFormFieldDto)
     *      - third: Optional field type string (nullable)
     *
     * Functional Behavior based on field type:
     * - "BOOLEAN": Maps Yes/No selections to string values and applies them as a field selection.
     * - "NUMBER", "MULTI_LINE_TEXT", "SINGLE_LINE_TEXT": Applies as FormField and emits list change.
     * - "DATE": Applies as FormField and emits list change only if `dateTypeValueToDisplay` is present.
     * - "MULTI_SELECT", "SINGLE_SELECT", "USER": Applies as RestrictedField only(RF).
     */
    fun applyFieldValueSelection(
        restrictedFieldSelectionDto: MailFormRestrictedFieldSelectionDto?,
        item: Triple<MailFormDto, MailFormFieldDto?, String?>
    ) {
        restrictedFieldSelectionDto?.also { mrfdto ->
            mrfdto.type = FORM_FIELD
            when (item.third) {
                "BOOLEAN" -> {
                    applySelectedField(mrfdto)
                    if (item.second != null) {
                        val type = mrfdto.type
                        val identifier = mrfdto.identifier
                        val selectionYes = mrfdto.selectionYes
                        if (type != null && identifier != null && selectionYes != null) {
                            val displayValue = if (selectionYes) "Yes" else "No"
                            applyFieldSelection(
                                Triple(
                                    type,
                                    identifier,
                                    displayValue
                                )
                            )
                        }
                    }
                }

                "NUMBER", "MULTI_LINE_TEXT", "SINGLE_LINE_TEXT" -> {
                    applySelectedField(mrfdto)
                    // The row is re-posted only when the mail field is known, and
                    // emitFormFieldUpdate also needs a form view with that identifier.
                    item.second?.identifier?.let { emitFormFieldUpdate(it, mrfdto.selectedValue) }
                }

                "DATE" -> {
                    applySelectedField(mrfdto)
                    item.second?.identifier?.let {
                        val value = mrfdto.dateTypeValueToDisplay
                        // A date without display text is stored but its row is not re-posted.
                        if (value != null) emitFormFieldUpdate(
                            it,
                            value
                        )
                    }
                }

                "MULTI_SELECT", "SINGLE_SELECT", "USER" -> {
                    // Marked FORM_FIELD above, so the selection lands in forwardTypeViews.
                    applyRestrictedFieldSelection(mrfdto)
                }
            }
        }
    }

    /**
     * Posts a FormUiState.ListChanged to the UI with the rebuilt form field for [identifier].
     * Nothing is posted when the field is unknown or [selectedValue] is null.
     */
    private fun emitFormFieldUpdate(identifier: String, selectedValue: String?) {
        state.forwardTypeViews[identifier]?.let {
            selectedValue?.run {
                val fields:ArrayList<SolvaTroDraft> = ArrayList()
                fields.add(
                    buildFormField(
                        it,
                        ColumnActions.FORM_FIELD,
                        identifier
                    )
                )
                postState(FormUiState.ListChanged(fields))
            }
        }
    }

    /**
     * Runs on IO. Callers must catch: a type without a linked schema throws, and a failed fetch is
     * rethrown. A null selected type gives null.
     */
    suspend fun fetchFormRestrictedFields(): MailFormRestrictedFieldsDto? = withContext(Dispatchers.IO) {
        if (hasLinkedSchema())
            state.selectedValue?.let {
                val result = runCatching { directoryManager.getMailFormRestrictedFields(it) }
                // The original failure is rethrown; the fallback Throwable applies only when there
                // is none.
                if (result.isFailure) {
                    throw result.exceptionOrNull() ?: Throwable("Mail type does not have form restricted fields")
                }
                result.getOrNull()
            }
        else
            throw Throwable("Mail type does not have form restricted fields")
    }

    /**
     * Asks directoryManager whether the correspondence type id is among the given fields' values.
     */
    fun containsCorrType(
        corrTypeId: String?,
        mailMultiValueFieldDtos: ArrayList<MailMultiValueFieldDto>
    ): Boolean {
        return directoryManager.hasMultiValueField(
            corrTypeId,
            mailMultiValueFieldDtos
        )
    }

    /**
     * Routes a selection by its type: restricted selections go to replyTypeViews and form
     * selections to forwardTypeViews. Any other type is ignored.
     */
    fun applyRestrictedSelection(mailRestrictedFieldSelectionDto: MailFormRestrictedFieldSelectionDto) {
        when(mailRestrictedFieldSelectionDto.type) {
            RESTRICTED_FIELD -> onRestrictedFieldTypeSelected(mailRestrictedFieldSelectionDto)
            FORM_FIELD -> applySelectedField(mailRestrictedFieldSelectionDto)
        }
    }

    /**
     * The attachment-row visibility is passed as skipDialog.
     */
    suspend fun handleAction(composeState: MailComposeState) {
        populateFieldsWithMailDetailValues(composeState, shouldShowAttachments())
    }

    // Populates the fields depending on whether the state is initiated, a draft reply or
    // created from another source than a new mail
    suspend fun dispatchStateChange(composeState: MailComposeState, viewState: ViewState) {
        with(state) {
            // Order matters: initiated wins over draft reply, and a CREATE_MAIL form that is
            // neither does nothing.
            when {
                initiated -> {
                    populateFieldsWithMailDetailValues(composeState, true)
                }
                isDraftReplyMail() -> {
                    populateFieldsWithMailDetailValuesForDraft(composeState)
                }
                createSource != SolvaTroSource.CREATE_MAIL -> {
                    loadMailDetailToCommonMap(composeState, viewState)
                }
            }
        }
    }

    /**
     * Wraps the mail's local file attachments as device files and adds them to the DTO.
     */
    fun addLocalFileAttachments(attachmentsDto: AttachmentsDto) {
        val mailDetailDto = state.mailDetail
        val deviceFilesDtoArrayList = ArrayList<DeviceFilesDto>()
        if (mailDetailDto != null) {
            mailDetailDto.localFileAttachments?.filterNotNull()?.forEach { localFileAttachmentDto ->
                DeviceFilesDto().apply {
                    // The id comes from the current time plus a random long, so the same file gets
                    // a different id on each call.
                    fileId = (Calendar.getInstance().timeInMillis + Random.nextLong()).toString()
                    fileName = localFileAttachmentDto.getFileName()
                    fileSize = localFileAttachmentDto.getFileSize()
                    downloadUrl = localFileAttachmentDto.getDownloadUrl()
                    localFileAttachmentDto.getFileName()?.let {
                        // This takes the part after the last dot, so "a.pdf" gives "pdf". A name
                        // with no dot leaves fileExtension unset.
                        it.split(".").also {  fileNameArray->
                            if (fileNameArray.isNotEmpty() && fileNameArray.size > 1) {
                                fileExtension = fileNameArray.last()
                            }
                        }
                    }
                    attachmentId = localFileAttachmentDto.getAttachmentId()
                }.run {
                    deviceFilesDtoArrayList.add(this)
                }
            }

        }

        // Nothing is added, and the source is left alone, when the mail has no local files.
        if (deviceFilesDtoArrayList.isNotEmpty()) {
            attachmentsDto.listDeviceFileDto?.addAll(deviceFilesDtoArrayList)
            attachmentsDto.attachmentSource = AttachmentSource.FROM_LOCAL_FILE_ATTACHMENTS
        }
    }

    fun resolveCorrespondenceValue(): MailSelectValueDto? {
        // Picks the type for a forward: the mail's own correspondence type when it is among the
        // select fields, else the first select value when hasValidFields holds, else null. The
        // ready-form branch and the forward branch follow the same steps.
        if (isFormReadyForSave()) {
            val multiValueFields = state.selectFields
            val corrTypeId = state.mailDetail.corrTypeId
            return if (containsCorrType(
                    corrTypeId,
                    multiValueFields!!
                )
            ) {
                mailRequestHelper.findSelectValueById(
                    corrTypeId,
                    multiValueFields!!
                )
            } else if (hasValidFields(multiValueFields)) {
                mailRequestHelper.getFirstSelectValue(multiValueFields!!)
            } else {
                null
            }
        } else if (state.isReplyMail() || state.isReplyAllMail()) {
            // Replies use only the first select value.
            return if (hasValidFields(state.selectFields)) {
                mailRequestHelper.getFirstSelectValue(state.selectFields!!)
            } else {
                null
            }
        } else if (state.isForwardMail() || state.isDraftForwardEditMail()) {
            val multiValueFields = state.selectFields
            val corrTypeId = state.mailDetail.corrTypeId
            return if (containsCorrType(
                    corrTypeId,
                    multiValueFields!!
                )
            ) {
                mailRequestHelper.findSelectValueById(
                    corrTypeId,
                    multiValueFields!!
                )
            } else if (hasValidFields(multiValueFields)) {
                mailRequestHelper.getFirstSelectValue(multiValueFields!!)
            } else {
                null
            }
        }
       return null
    }


    fun toggleCcVisibility() {
        with(formState) {

            if (
                isForwardMail() ||
                isMailErrorForwardMail()
            ) {
                // Forwarded mails of correspondence type 256 always show Cc
                if (mailDetail?.corrTypeId == "256") {
                    formStateHolder.isCcVisible = true
                    return
                }
            }

            // Otherwise, with a chosen type, Cc shows when directoryManager reports it an empty
            // select value. With no type, Cc shows only when CcUserId is among the mandatory
            // single-value fields.
            formStateHolder.isCcVisible =
                if (isMailTypeSelected()) {
                    directoryManager.isSelectValueEmpty(
                        selectedValue
                    )
                } else {
                    // singleValueFields holds only MANDATORY fields (see
                    // setMandatorySingleValueFields), so an optional Cc field does not count.
                    singleValueFields?.any {
                        it.identifier == "CcUserId"
                    } == true
                }
        }
    }

    /**
     * Stores the given response selections, optionally the mail's display date, and posts Options
     * with the mail's response message and date and the caller's compose state.
     */
    fun prepareResponseRequiredTypeSelection(
        selection: Pair<String, List<MailSelectValueDto>>,
        isFilterChanged: Boolean,
        state: MailComposeState?
    ) {

        with(formState) {
            // A fresh list is stored first, so setValuesAndDueDate fills a new list rather than
            // one a caller may still hold.
            extras["ResponseRequired"] = arrayListOf<MailSelectValueDto>()

            // setValuesAndDueDate may also store a due-date pair through
            // applyResponseRequiredDate.
            setValuesAndDueDate(selection.second)

            val argument = TextState()
            argument.flag = true
            argument.flagA = formStateHolder.isAttachmentMandatory
            argument.flagB = formStateHolder.isSingleFieldMandatory

            // The stored responseRequiredDate is overwritten only when the filter changed; otherwise the
            // posted text stays unset.
            if(isFilterChanged) {
                val displayDate = DateUtils.formatDisplayDate(mailDetail?.responseRequired?.responseRequiredDate)
                responseRequiredDate = displayDate
                argument.text = displayDate
            }

            postState(
                FormUiState.Options(
                    argument,
                    state,
                    isDraftEditMail(),
                    mailDetail!!.responseRequired?.responseRequiredMessage ?: "",
                    DateUtils.formatDisplayDate(
                        mailDetail!!.responseRequired?.responseRequiredDate
                    ) ?: "",
                    false,
                    0x20
                ))

        }
    }

    /**
     * One RESTRICTED_FIELD row per restricted view, keyed by identifier, in the map's iteration
     * order.
     */
    fun getRestrictedFields(): ArrayList<SolvaTroDraft> {
        val list = arrayListOf<SolvaTroDraft>()
        formState.replyTypeViews.forEach { view ->
            list.add(
                buildFormField(view.value, ColumnActions.RESTRICTED_FIELD, view.key)
            )
        }
        return list
    }

    /**
     * Recomputes every mandatory and visibility flag from the current type and schema. Call it
     * after either changes.
     */
    fun updateFormState() {
        toggleAttachmentAvailability()
        updateMultiFieldMandatory()
        updateSingleFieldMandatory()
        isMandatoryConditionMet()
        toggleToUserVisibility()
        toggleCcVisibility()
        updateBccVisibility()
    }

    /** Selects the first response-required value of the schema that fits the mail source. */
    fun applyDefaultResponseRequired(postOptions: Boolean) {
        // The schema searched follows the source: reply kinds use the reply schema, forward kinds
        // the forward schema, all others the creation schema.
        val list = arrayListOf<MailSelectValueDto>()
        with(formState) {
            val responseRequiredField =
                if (isReplyMail() || isReplyAllMail() || isMailErrorReplyMail() || isMailErrorReplyAllMail()) {
                    replyMetadata?.replySchema?.multiValueFields?.find {
                        it.identifier == "ResponseRequired"
                    }
                } else if (isForwardMail() || isMailErrorForwardMail()) {
                    forwardMetadata?.forwardSchema?.multiValueFields?.find {
                        it.identifier == "ResponseRequired"
                    }
                } else {
                    metaData?.creationSchemaDto?.multiValueFieldsDtos?.find {
                        it.identifier == "ResponseRequired"
                    }
                }

            // Only the first value is taken; a missing field or empty list stores an empty
            // selection.
            if (responseRequiredField != null) {
                val selectValues = responseRequiredField.selectValuesDtos
                if (!selectValues.isNullOrEmpty()) {
                    list.add(selectValues[0])
                }
            }

            // setValuesAndDueDate may pick and store a due date as well.
            setValuesAndDueDate(list)

            if (postOptions) {
                val argument = TextState()
                argument.flag = true
                argument.flagA = formStateHolder.isAttachmentMandatory
                argument.flagB = formStateHolder.isSingleFieldMandatory

                postState(
                    FormUiState.Options(
                        argument,
                        null,
                        isDraftEditMail(),
                        mailDetail!!.responseRequired?.responseRequiredMessage ?: "",
                        DateUtils.formatDisplayDate(
                            mailDetail!!.responseRequired?.responseRequiredDate
                        ) ?: "",
                        isDraftReplyMail(),
                        2
                    ))
            }
        }
    }

    /**
     * Returns the end-of-day form of the mail's response date as display text.
     */
    fun getResponseRequiredDate(): String? {

        val responseRequiredDate =
            formState.mailDetail?.responseRequired?.responseRequiredDate

        return DateUtils.formatDisplayDate(
            DateUtils.toEndOfDayIso(responseRequiredDate)
        )
    }

    /**check for single field mandatory as per schema */
    fun updateSingleFieldMandatory() {

        // The due-date field is mandatory in these cases. For a CONDITIONAL field with rules, it
        // is mandatory when its MailTypeId rule lists the selected id and restricted fields are
        // loaded, or when any response value is chosen. For any other field, it is mandatory
        // whenever a response value is chosen.
        with(formState) {

            val field = singleValueField ?: return

            // Without the due-date field the flag keeps its last value.
            formStateHolder.isSingleFieldMandatory =
                if (
                    field.mandatoryStatus ==
                    "CONDITIONAL" &&
                    !field.mandatoryRules.isNullOrEmpty()
                ) {

                    val mandatoryRule =
                        field.mandatoryRules?.find {
                            it.identifier ==
                                    "MailTypeId"
                        }

                    val mandatoryConditionList =
                        mandatoryRule?.values

                    val mailTypeConditionMet =
                        mandatoryConditionList != null &&
                                mandatoryConditionList.contains(
                                    selectedValue?.id
                                )

                    (mailTypeConditionMet &&
                            restrictedFields != null) ||
                            hasResponseRequiredList()

                } else {

                    hasResponseRequiredList()
                }
        }
    }

    /**
     * Stores the selection only for an identifier already in replyTypeViews; unknown ones are
     * dropped.
     */
    fun onRestrictedFieldTypeSelected(dto: MailFormRestrictedFieldSelectionDto) {
        with(formState) {
            if(replyTypeViews[dto.identifier] != null) {
                replyTypeViews[dto.identifier]?.selectedVal = dto
            }
        }
    }

    /**
     * Returns a new copy of the stored list, or an empty list when the key is missing; a non-list
     * value throws on the cast.
     */
    fun getLocalFileAttachments(): ArrayList<DeviceFilesDto> {
        return formState.extras["local_file_attachments_key"]
            ?.run { this as ArrayList<DeviceFilesDto> }
            .orEmpty()
            .let { ArrayList(it) }
    }

    /**
     * attachmentField holds the ResponseRequired field. Without it the flag is false. For a
     * CONDITIONAL field with rules, the flag is false when the selected value's text is "None";
     * otherwise it is true when the MailTypeId rule lists the selected id or response values are
     * chosen. Any other field is mandatory only with MANDATORY status.
     */
    fun updateMultiFieldMandatory() {
        with(formState) {
            if (attachmentField == null) {
                formStateHolder.isAttachmentMandatory = false
            } else {
                attachmentField?.let { multiValueField ->
                    /*check for conditional as per schema */
                    formStateHolder.isAttachmentMandatory =
                        if (multiValueField.mandatoryStatus == "CONDITIONAL" &&
                            !multiValueField.mandatoryRules.isNullOrEmpty()
                        ) {
                            val mandatoryRule =
                                multiValueField.mandatoryRules?.find { rules -> rules.identifier == "MailTypeId" }
                            val mandatoryConditionList = mandatoryRule?.values
                            if (selectedValue?.value == "None") false else mandatoryConditionList?.contains(
                                selectedValue?.id
                            ) == true || hasResponseRequiredList()
                        } else {
                            /*check for statuses mandatory as per schema */
                            multiValueField.mandatoryStatus == "MANDATORY"
                        }
                }
            }
        }
    }

    /**
     * Re-posts one restricted row. An unknown identifier or a null value posts nothing, and the
     * row reads the stored selection rather than this value.
     */
    fun updateUIForRestrictedField(
        identifier: String,
        selectedVal: String?
    ) {
        formState.replyTypeViews[identifier]?.let { result: MailTypeViewMap ->
            if (selectedVal != null) {
                postState(
                    FormUiState.ListChanged(
                        arrayListOf(
                            buildFormField(result, ColumnActions.RESTRICTED_FIELD, identifier)
                        )
                    )
                )
            }
        }
    }

    /**
     * Same copy-on-read rule as getLocalFileAttachments, for mail attachments.
     */
    fun getMailAttachments(): ArrayList<MailAttachmentDto> {
        return formState.extras["mail_attachments_key"]
            ?.run { this as ArrayList<MailAttachmentDto> }
            .orEmpty()
            .let { ArrayList(it) }
    }

    /**
     * Keeps the holder's state flag (read into each form update) equal to whether the attachment
     * row is offered for the selected mail type.
     */
    fun toggleAttachmentAvailability() {
        formState.formStateHolder.stateFlag = shouldShowAttachments()
    }

    fun toggleToUserVisibility() {
        with(formState) {
            if (!isForwardMail() || !isMailErrorForwardMail()) {
                // For mails of correspondence type "256" the To flag keeps its previous value.
                // Otherwise To shows only when ToUserId is among the mandatory single-value
                // fields.
                if (mailDetail?.corrTypeId != "256") {
                    formStateHolder
                        .isToUserVisible = singleValueFields?.any { field ->
                            field.identifier == "ToUserId"
                        } == true
                }
            }
        }
    }

    /**
     * Applies one restricted pair's selection. The type is forced to RESTRICTED_FIELD, then the
     * data type decides how the selection is stored and whether the row is re-posted.
     */
    fun onFieldSelected(
        value: MailFormRestrictedFieldSelectionDto?,
        multi: Triple<MailRestrictedFieldsDto?, MailFormFieldDto?, String?>
    ) {
        if (value == null) return

        value.type = "RESTRICTED_FIELD"

        // A null data type stops before anything is stored.
        val dataType = multi.third ?: return
        val formModel = multi.second

        // Text and number values re-post their row using the form model's identifier; a pair
        // without a form model is stored only.
        when (dataType) {
            "SINGLE_LINE_TEXT",
            "MULTI_LINE_TEXT",
            "NUMBER" -> {
                onRestrictedFieldTypeSelected(value)
                val identifier = formModel?.identifier ?: return
                updateUIForRestrictedField(identifier, value.selectedValue)
            }

            "SINGLE_SELECT",
            "MULTI_SELECT",
            "USER" -> {
                // Select and user values are stored, then re-posted only when they have options.
                onValueSelected(value)
            }

            "BOOLEAN" -> {
                onRestrictedFieldTypeSelected(value)
                formModel ?: return
                val type = value.type ?: return
                val identifier = value.identifier ?: return
                // A boolean without selectionYes is stored but gets no Yes/No selection.
                val selectionYes = value.selectionYes ?: return
                applyFieldSelection(
                    Triple(
                        type,
                        identifier,
                        if (selectionYes) "Yes" else "No"
                    )
                )
            }

            "DATE" -> {
                onRestrictedFieldTypeSelected(value)
                val identifier = formModel?.identifier ?: return
                // A date without display text is stored but not re-posted.
                val display = value.dateTypeValueToDisplay ?: return
                updateUIForRestrictedField(identifier, display)
            }
        }
    }

    companion object {
        /**
         * Extras keys for the three attachment lists; countAttachments sums them.
         */
        const val DOCUMENT_ATTACHMENTS_KEY = "document_attachments_key"
        const val MAIL_ATTACHMENTS_KEY = "mail_attachments_key"
        const val LOCAL_FILE_ATTACHMENTS_KEY = "local_file_attachments_key"

        /**
         * Extras key of the response-required value list.
         */
        const val RESPONSE_REQUIRED_KEY = "ResponseRequired"
        /**
         * Extras key of the due-date pair of display text and millis.
         */
        const val RESPONSE_REQUIRED_RATE_KEY = "ResponseRequiredDate"

        /**
         * The four draft request types that sendMail assigns to draft sources. buildSendRequest
         * uses this to keep the mail id for a synced draft.
         */
        fun isDraftEditRequestType(requestType: String?) = requestType == "server_draft_edit_request_type" ||
                requestType == "server_reply_all_draft_edit_request_type" ||
                requestType == "server_reply_draft_edit_request_type" ||
                requestType == "server_forward_draft_edit_request_type"

        /**
         * Turns a field view into a row. The body is the selected text, the options joined by ", "
         * for select types without text, Yes or No for booleans, or the display date. saving is
         * set for text and number types, and hasAttachments only for numbers.
         */
        fun buildFormField(
            field: MailTypeViewMap,
            fieldType: ColumnActions,
            message: String
        ): SolvaTroDraft {
            val solvaTroDraft = SolvaTroDraft()

            when (field.dataType) {
                "SINGLE_LINE_TEXT", "MULTI_LINE_TEXT" -> {
                    solvaTroDraft.saving = true
                    solvaTroDraft.hasAttachments = false
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                }

                "SINGLE_SELECT","MULTI_SELECT","USER" -> {
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false

                    // Options are used only when no selected text exists. For example, options "A"
                    // and "B" give "A, B", and a single option gives its text alone.
                    if (field.selectedVal?.selectedValue.isNullOrEmpty()&&!field.selectedVal?.selectedOptions.isNullOrEmpty()) {
                        var value = ""
                        val list = field.selectedVal?.selectedOptions?.mapNotNull {
                            it.option
                        } ?: emptyList()
                        when (list.size) {
                            1 -> { value = list.get(0) }
                            else -> {
                                list.forEach {
                                    value = "$value${if (value.isEmpty()) "" else ", "}$it"

                                }

                            }
                        }

                        solvaTroDraft.body = value

                    }
                }

                "NUMBER" -> {
                    solvaTroDraft.saving = true
                    solvaTroDraft.hasAttachments = true
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                }

                "BOOLEAN" -> {
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false

                    field.selectedVal?.selectionYes?.let {
                        solvaTroDraft.body = if (it) "Yes" else "No"
                    }
                }

                "DATE" -> {
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false
                    solvaTroDraft.body = field.selectedVal?.dateTypeValueToDisplay
                }
            }

            // A length specification must be numeric, since toInt() throws NumberFormatException
            // otherwise. A missing one gives -1 in selectedIndex or lastIndex.
            val minLength: Int? = field.specifications?.find { it.name == "minLength" }?.value?.toInt()
            val maxLength: Int? = field.specifications?.find { it.name == "maxLength" }?.value?.toInt()
            solvaTroDraft.label = field.label
            solvaTroDraft.helperText = field.hintText
            solvaTroDraft.selectedIndex = minLength ?: -1
            solvaTroDraft.lastIndex = maxLength ?: -1
            field.hasError
            // A view without a mandatory flag gives a row that is not required, and a missing
            // order gives -1.
            solvaTroDraft.responseRequired = field.mandatory ?: false
            solvaTroDraft.selectedDirectoryIndex = field.order ?: -1
            solvaTroDraft.draftId = field.unitName
            solvaTroDraft.fieldType = fieldType
            solvaTroDraft.reasonForIssue = message
            solvaTroDraft.message = message

            return solvaTroDraft
        }

        fun findConfidentialField(list: ArrayList<MailSingleValueFieldDto>?) {

            list?.firstOrNull {
                it.identifier?.lowercase(Locale.getDefault()) == "confidential"
            }

        }

        /**
         * Rebuilds every fixed row, so it also triggers buildFormFields' subject prefill and
         * recipient fill.
         */
        fun pushStateUpdate(viewModel: SolvaTroViewModel) {
            viewModel.postState(FormUiState.ListChanged(viewModel.buildFormFields()))
        }

        /**
         * Returns the values of the given attribute type, joined by a fixed separator string. For
         * example, values [x, y] give x, then the separator, then y. With no attribute of the type
         * the result is null.
         */
        fun joinAttributeValues(
            type: String,
            attributes: ArrayList<AttributeDto?>?, addEmpty: Boolean
        ): String? {
            var result: String? = null
            if (attributes.isNullOrEmpty()) return null

            // Every matching attribute overwrites the result, so the last match with values wins.
            for (attribute in attributes) {
                if (attribute?.type == type) {
                    val values = attribute.values
                    if (!values.isNullOrEmpty()) {
                        var accumulator = values[0]
                        if (values.size != 1) {
                            values.forEachIndexed { idx, element ->
                                if (idx != 0) {
                                    accumulator += ("----++++****____"+element)
                                }
                            }
                        }

                        result = accumulator
                    } else if (addEmpty) {
                        // An attribute with no values gives "" only when addEmpty is set;
                        // otherwise the earlier result stays.
                        result = ""
                    }
                }
            }

            return result
        }

        /**
         * Joins values with "," and no space. For example, A and B give "A,B", and a null value is
         * written as "null".
         */
        fun joinSelectValues(list: ArrayList<MailSelectValueDto>): String {
            var result = ""
            if (list.isNotEmpty()) {
                for (mailSelectValueDto in list) {
                    result = if (TextUtils.isEmpty(result)) {
                        "${mailSelectValueDto.value}"
                    } else {
                        result + "," + mailSelectValueDto.value
                    }
                }
            }
            return result
        }

        // Returns false when a mandatory field of a known data type has no value.
        @JvmStatic
        private fun isMandatoryFieldFilled(entry: Map.Entry<String, MailTypeViewMap>): Boolean {
            // A view without a data type always passes.
            val type = entry.value.dataType ?: return true
            val mandatory = entry.value.mandatory == true
            val value = entry.value.selectedVal
            return when (type) {
                "SINGLE_LINE_TEXT", "MULTI_LINE_TEXT" ->
                    !(mandatory && TextUtils.isEmpty(value?.selectedValue))

                "NUMBER" -> !(mandatory && value?.selectedValue == null)
                "DATE" -> {
                    // A mandatory date with no total value, or with -1, counts as empty.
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
        private const val FORM_FIELD = "FORM_FIELD"
        private const val RESTRICTED_FIELD = "RESTRICTED_FIELD"
    }

    // Members below stand in the class's other split-out copies (solvatro/, mail/ and
    // com/oracle/aconex/mail/viewmodels/SolvaTroViewModel.kt); the form calls them here.

    fun handleAttachments(listDto: AttachmentsDto) {

        // Stores the attachment lists in the extras, dropping duplicates by attachment id (mail
        // attachments by mail id, local files by file id), then recounts fieldCount. distinctBy
        // keeps the first entry for each id.
        val files = ArrayList<RegisteredDocumentAttachmentDto>()

        val state = formState
        listDto.listDeviceFileDto?.let {
            // With a valid selected type, every device file goes into the document list and the
            // stored local list is cleared in place.
            if (directoryManager.isSelectValueValid(state.selectedValue)) {
                state.extras.apply {
                    put(
                        DOCUMENT_ATTACHMENTS_KEY, ArrayList(it.distinctBy { it.attachmentId })
                    )
                }
                state.extras.apply {
                    if (get(LOCAL_FILE_ATTACHMENTS_KEY) != null) {
                        (get(LOCAL_FILE_ATTACHMENTS_KEY) as ArrayList<*>).clear()
                    }
                }
            } else {
                // Otherwise, device files with a document add those documents to the list.
                if (it.filter { it.docAttachmentDto != null }.isNotEmpty()) {
                    files += it.mapNotNull { it.docAttachmentDto }
                    state.extras.apply {
                        put(
                            DOCUMENT_ATTACHMENTS_KEY, ArrayList(files.distinctBy { it.attachmentId })
                        )
                    }
                }

                // The remaining files that have an extension become the local list; files without
                // one are dropped.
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

        // Registered documents then replace the document list.
        listDto.listRegisteredDocumentAttachment?.let {
            state.extras.apply {
                put(
                    DOCUMENT_ATTACHMENTS_KEY, ArrayList(it.distinctBy{ it.attachmentId })
                )
                // An empty registered list falls back to the documents of the device files; a
                // missing list does the same below.
                if (it.isEmpty()) {
                    setDocumentAttachments(listDto)
                }
            }
        } ?: run {
            setDocumentAttachments(listDto)
        }

        // Mail attachments are stored only when the DTO has a list.
        listDto.listMailAttachmentDto?.let {
            state.extras.apply {
                put(
                    MAIL_ATTACHMENTS_KEY, ArrayList(it.distinctBy { it.getMailId() })
                )
            }
        }

        // Counted last, so fieldCount reflects every list stored above.
        state.fieldCount = countAttachments()

    }

    /**
     * defaultText becomes the type's default due date, or "" when it has none. A forward without a
     * default also restores the mail's own date through updateResponseDueDate.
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

        // Text containing "/" is normalized by DateUtils before being stored; other text is stored
        // as it is.
        val result = if (!TextUtils.isEmpty(state.defaultText))
            if (state.defaultText.contains("/",false))
                DateUtils.normalizeDate(state.defaultText)
            else
                state.defaultText
        else ""

        // The millis are parsed from defaultText with the ISO pattern, not from the normalized
        // text.
        applyResponseRequiredDate(
            Pair(
                result,
                DateUtils.parseToMillis(state.defaultText, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            )
        )
    }

    /**
     * Only a ready forward form can report unsaved changes. Before the form is initiated,
     * mailHelper alone decides.
     */
    fun hasUnsavedChanges(): Boolean {
        val state = formState
        val createTypeViews = state.forwardTypeViews
        val replyTypeViews = state.replyTypeViews
        val helper = mailHelper
        // A non-ready form always returns false, whether initiated or not.
        if (!state.initiated) {
            if (isFormReadyForSave()) {
                if (helper.hasSelectedValueChanges(createTypeViews,replyTypeViews)) return true
            }
        } else {
            if (isFormReadyForSave()) {
                // An initiated form with both maps empty counts as changed.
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
        return false
    }

    /**
     * Adds the sizes of the three stored lists.
     */
    fun countAttachments(): Int {
        var fieldCount = 0
        val state = formState
        state.extras.let {
            state.extras[MAIL_ATTACHMENTS_KEY]?.let {
                // Mail and local entries are cast hard and throw on another type; a document entry
                // of another type counts 0.
                fieldCount += (it as ArrayList<*>).size
            }
            state.extras[DOCUMENT_ATTACHMENTS_KEY]?.let {
                fieldCount +=
                    (it as? ArrayList<*>)?.size
                        ?: 0
            }
            // Local files are de-duplicated with equals first. For example, 2 mail attachments, 3
            // documents and two equal local files give 6.
            state.extras[LOCAL_FILE_ATTACHMENTS_KEY]?.let {
                fieldCount +=
                    (it as ArrayList<*>).distinct().size
            }
        }
        return fieldCount
    }

    /**
     * Reloads default response values only when the response field is CONDITIONAL with a
     * MailTypeId rule listing the selected type.
     */
    fun refreshResponseDueDate(isDataUpdated: Boolean) {
        val state = formState

        val shouldFetch = state.attachmentField?.let { field ->
            if (field.getMandatoryStatus() == "CONDITIONAL") {
                field.getMandatoryRules()?.isNotEmpty() == true &&
                        field.getMandatoryRules()
                            ?.find { it.getIdentifier() == "MailTypeId" }
                            ?.getValues()
                            ?.let { it.contains(state.selectedValue?.id) }
                            ?: false
            } else false
        } ?: false

        // The type must also have a default due date. isDataUpdated decides whether Options is
        // posted.
        if (shouldFetch && !state.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) {
            loadResponseRequiredValues(isDataUpdated)
        }
    }

    /**
     * previousValue always follows the selected type's text. The !! requires that text to be
     * non-null.
     */
    fun setSelectedMailType(selectValue: MailSelectValueDto) {
        val state = formState
        state.selectedValue = selectValue
        state.previousValue = selectValue.value!!
    }

    /**
     * value is only checked for null; the row shows the view's stored selection.
     */
    fun buildFormFieldItemById(id: String, value: String?): SolvaTroDraft? {
        val state = formState
        val fieldView = state.forwardTypeViews[id]
        return if (fieldView != null && value != null) {
            buildFormField(fieldView, MailFormField.FORM_FIELD, id)
        } else null
    }

    fun updateRestrictedFields(result: MailFormRestrictedFieldsDto?) {
        val items = ArrayList<SolvaTroDraft>()
        items += buildFormFields2()
        items += getRestrictedFields()
        val state = formState
        state.restrictedFields = result
        // resolveCorrespondenceValue may return a type that selectMailType then selects and posts,
        // so this can change the selected type.
        val s = buildSelectedMailTypeState(resolveCorrespondenceValue())
        // Stores the fetched fields, then posts the Wrapped SelectState.
        postState(FormUiState.Wrapped(s))
    }

    // ==== Restricted Fields ====
    fun buildFormFieldItem(result: MailFormRestrictedFieldSelectionDto): SolvaTroDraft? {
        // Stores the selection as restrictedSelection even when no row results; a missing or
        // unknown identifier gives null.
        val state = formState
        state.restrictedSelection = result
        val identifier = result.identifier ?: return null
        val fieldDto = state.forwardTypeViews[identifier] ?: return null
        "${result.selectedOptions}"
        return buildFormField(fieldDto, MailFormField.FORM_FIELD, identifier)
    }

    /**
     * True only for a forward that is not locked and has both mail detail and select fields.
     */
    fun isFormReadyForSave(): Boolean {
        val s = formState
        return (s.isForwardMail()) && !s.isLocked && s.mailDetail != null && s.selectFields != null
    }

    /**
     * Asks whether the selected type is restricted for this kind of mail, checking the reply,
     * forward or create types.
     */
    fun isFieldMandatory(): Boolean {
        var isFieldMandatory = false
        val state = formState
        val ticketDto = state.selectedValue
        val venueId = ticketDto?.id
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
            // Without a selected id, the mail's correspondence type is checked instead, but only
            // for sources other than reply, reply-all and forward. There the reply and forward
            // arms can match only the errored kinds.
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
     * True when the mandatory multi-value fields include one with this identifier; null gives
     * false.
     */
    fun isFieldMandatory(identifier: String?): Boolean {
        return identifier != null &&
                formState.multiValueFields?.find { it.identifier == identifier }
                    ?.mandatoryStatus == "MANDATORY"
    }

    /**
     * Applies the selection by its type, stores it, then re-posts its form row.
     */
    fun applyRestrictedFieldSelection(result: MailFormRestrictedFieldSelectionDto) {
        applyRestrictedSelection(result)
        formState.restrictedSelection = result
        result.identifier?.let {
            // The options' text, or "null" when there are none, is non-null, so the row posts
            // whenever a form view exists. A restricted-type selection posts nothing, since
            // emitFormFieldUpdate looks only in forwardTypeViews.
            emitFormFieldUpdate(it, result.selectedOptions.toString())
        }
    }

    /** A restricted field pair's selection, marked as a restricted field and applied as one. */
    fun applyFieldSelection(
        selection: MailFormRestrictedFieldSelectionDto?,
        item: Triple<MailRestrictedFieldsDto, MailFormFieldDto, String?>
    ) {
        selection?.also {
            it.type = RESTRICTED_FIELD
            applyRestrictedFieldSelection(it)
        }
    }

    /** A restricted-fields failure counts as ignorable while the device is offline. */
    fun shouldIgnoreRestrictedFieldsFailure(): Boolean = formatter.isOffline()

    /**
     * update is (field kind, identifier, "Yes"/"No"). An unknown kind or identifier changes
     * nothing.
     */
    fun applyFieldSelection(update: Triple<String, String, String>) {
        val selection = MailFormRestrictedFieldSelectionDto()
        selection.identifier = update.second

        // Any text other than Yes or No marks defaultNoneSelected and leaves selectionYes unset.
        val isSelectionYes = when (update.third) {
            "Yes" -> true
            "No" -> false
            else -> {
                selection.defaultNoneSelected = true
                null
            }
        }
        // The new selection replaces the view's and holds nothing but the identifier and these
        // flags.
        isSelectionYes?.let { selection.selectionYes = it }

        val isForward = update.first == "FORM_FIELD"
        val isReply = update.first == "RESTRICTED_FIELD"
        val state = formState
        if (isForward) {
            state.forwardTypeViews[update.second]?.selectedVal = selection
        } else if (isReply) {
            state.replyTypeViews[update.second]?.selectedVal = selection
        }
    }

    /**
     * Applies a mail type choice. When its field fetch failed, the fields are reloaded in the
     * background instead.
     */
    fun handleMailTypeSelection(selectionDto: SolvaTroFormDto.MailTypeSelectionDto, isReload: Boolean) {
        val hasFetchFailed = selectionDto.mailTypeSelection.mailFormRestrictedFieldErrorDto
            .hasFormRestrictedFieldFetchFailed
        val state = formState
        // The type is stored right away, and the placeholder handling below may replace it.
        if (!hasFetchFailed) {
            state.selectedValue = selectionDto.mailTypeSelection.mailSelectValueDto
            val map = state.extras
            // Outside the error-form flow, defaultText takes the type's default due date. Except
            // for draft replies, the response, reason and date extras are reset, the date to
            // Pair("", 0L).
            if (!selectionDto.isFromErrorFormUpdateFlow) {
                state.defaultText = selectionDto.mailTypeSelection.mailSelectValueDto.defaultResponseDueDate ?: ""
                if (!state.isDraftReplyMail()) {
                    map.put(RESPONSE_REQUIRED_KEY, ArrayList<Any>())
                    map.put("ReasonForIssue", ArrayList<Any>())
                    map.put(RESPONSE_REQUIRED_RATE_KEY, Pair("", 0L))
                    map.put("ReasonForIssue", ArrayList<Any>())
                }
                // Runs after the reset, so its rule reads the new type.
                refreshResponseDueDate(false)
            }
            // While fields are being restored, the existing selections are kept.
            if (!state.isRestoringFields) {
                clearFieldSelections()
            }
            // Field states are reset, then all mandatory and visibility flags are recomputed for
            // the new type.
            state.resetFieldStates()
            updateMultiFieldMandatory()
            updateSingleFieldMandatory()
            isMandatoryConditionMet()
            toggleToUserVisibility()
            toggleCcVisibility()
            updateBccVisibility()

            // "None" stands for no mail type chosen
            var selectValue = MailSelectValueDto()
            selectValue.primaryKey = "None"
            selectValue.value = ""
            val restrictedFieldsDto: MailFormRestrictedFieldsDto?
            val value: String
            // A "None" choice keeps the placeholder and no fields, so restrictedFields becomes
            // null and previousValue "".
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
            // The type's definitions are loaded into the maps, then the mail's stored values are
            // applied without re-posting rows.
            if (restrictedFieldsDto != null) {
                loadFormFieldMaps(restrictedFieldsDto)
                applyRestrictedFields(restrictedFieldsDto, false)
            }

            // The ListState collects the type, flags, response values, rows and due-date label for
            // the Toggled event.
            val listState = ListState()
            listState.selected = state.selectedValue
            listState.isDefaultSelection = isDefaultSelection()
            listState.hasSelectValues = state.attachmentField != null
            listState.isFieldMandatory = isFieldMandatory()
            listState.isSelectionInList = isSelectionInList()
            listState.hasMandatoryFieldViews = hasMandatoryFieldViews()
            listState.hasMandatoryFormField = hasMandatoryFormField()
            val multiValueField = state.attachmentField
            listState.selectValues = if (multiValueField != null) {
                multiValueField.selectValuesDtos?.let { ArrayList(it) }
            } else {
                ArrayList()
            }
            // Makes sure the ReasonForIssue key exists before the event goes out.
            if (map["ReasonForIssue"] == null) {
                map.put("ReasonForIssue", ArrayList<Any>())
            }
            map["ReasonForIssue"] as ArrayList<*>
            listState.isMandatoryConditionMet = isMandatoryConditionMet()
            // buildDefaultResponseDue empties the stored response date and resets defaultText from
            // the type; the label below reads that defaultText.
            listState.typeView = buildDefaultResponseDue()
            if (isReload) {
                listState.hasLocalAttachments = false
            } else {
                listState.hasLocalAttachments = hasLocalAttachments()
                hasLocalAttachments()
            }
            val formFields = ArrayList<SolvaTroDraft>()
            formFields.addAll(buildFormFields2())
            formFields.addAll(getRestrictedFields())
            val attributeItems = ArrayList<SolvaTroDraft>()
            if (state.hasAttribute1 || state.hasAttribute2 || state.hasAttribute3 || state.hasAttribute4) {
                val header = SolvaTroDraft()
                header.responseRequired = true
                header.fieldType = MailFormField.ATTRIBUTE
                header.message = "attribute_header"
                attributeItems.add(header)
            }
            if (attributeItems.isNotEmpty()) {
                formFields.addAll(attributeItems)
            }
            // Form rows come first, then restricted rows, then the attribute header when any
            // attribute is required.
            listState.items = formFields
            listState.text = value
            listState.isVisible = true

            // This due-date state supersedes the one from buildDefaultResponseDue() above. Text
            // starts empty and the date comes from defaultText.
            val dueDateState = TextState()
            listState.typeView = dueDateState
            dueDateState.text = ""
            // The type can be edited unless directoryManager reports it an empty select value.
            listState.isEditable = !directoryManager.isSelectValueEmpty(selectionDto.mailTypeSelection.mailSelectValueDto)

            val defaultDate = state.defaultText
            if (!defaultDate.isNullOrEmpty()) {
                state.defaultText = defaultDate
                listState.typeView?.label = defaultDate
            } else {
                state.defaultText = ""
                listState.typeView?.label = ""
            }

            val hasAttributeFields = hasAttributeFields()
            // Posted: an errored mail's form is filled on Dispatchers.Default (fetchByIdentifier).
            uiState.postValue(FormUiState.Toggled(
                listState,
                isReload,
                hasAttributeFields,
                state.isDraftReplyMail(),
                state.isResendMail()
            ))
        } else {
            // After a failed fetch, fields are reloaded only for an rfi form, a valid type or
            // valid select fields; otherwise nothing happens.
            val mailSelectValueDto = selectionDto.mailTypeSelection.mailSelectValueDto
            if (state.responseType == "rfi" ||
                directoryManager.isSelectValueValid(mailSelectValueDto) ||
                hasValidFields(state.selectFields as ArrayList<MailMultiValueFieldDto>?)
            ) {
                // Launched, not awaited, so this returns before the reload runs.
                ViewModelScopes.scopeOf(this).launch {
                    withContext(Dispatchers.IO) {
                        reloadFormRestrictedFields()
                    }
                }
            }
        }
    }

    /**
     * Fills recipients, attributes and response data for a reply, reply-all or forward.
     */
    suspend fun loadMailDetailToCommonMap(
        state: MailComposeState?,
        viewState: ViewState?
    ) {

        val currentState = formState

        // Runs first, so the subject carries its prefix before any event is posted.
        prefillSubject()

        when{

            // A reply's To holds the sender plus any existing selection.
            currentState.isReplyMail() -> {
                initRecipients()
            }

            // Reply-all also merges the mail's To list, as reply-to-all, and then its Cc list
            // through mailHelper.
            currentState.isReplyAllMail() -> {

                initRecipients()

                currentState.selectedRecipients = mailHelper.mergeRecipients(
                    additionalRecipients = currentState.selectedRecipients,
                    fromMailRecipients = currentState.mailDetail.recipients?.to,
                    contactsFromLocalDB = currentState.projectDirectory?.directories,
                    replyToAll = true
                )

                currentState.selectedRecipients = mailHelper.mergeRecipients(
                    additionalRecipients = currentState.selectedRecipients,
                    fromMailRecipients = currentState.mailDetail.recipients?.cc,
                    contactsFromLocalDB = currentState.projectDirectory?.directories,
                    replyToAll = false
                )
            }

            else ->Unit
        }

        // The current user is then removed from the merged lists, unless the metadata read fails.
        removeCurrentUserFromRecipientList()

        // Forwards apply forward attributes and restore the mail's due date. Replies apply reply
        // attributes and post Loaded.
        when{
            formState.isForwardMail() -> {
                applyAttributes(formState.forwardMetadata?.forwardSchema?.multiValueFields)
                updateResponseDueDate(state)
            }
            formState.isReplyMail() ||
                    formState.isReplyAllMail() ->
            {
                applyAttributes(formState.replyMetadata?.replySchema?.multiValueFields)
                // Without a compose state, an empty MailComposeState is posted.
                postState(FormUiState.Loaded(state ?: MailComposeState(), viewState))
            }
            else -> Unit
        }
    }

    /**
     * Selects the type, posting its text when isDraftEdit is set. For a draft edit whose mail has
     * no response data and whose type has a default due date, the response selection is narrowed
     * and the default date applied.
     */
    fun selectMailType(
        selectValueDto: MailSelectValueDto,
        isCreateMail: Boolean,
        isDraftEdit: Boolean
    ): TextState? {

        setSelectedMailType(selectValueDto)
        if (isDraftEdit) {
            setBodyText(selectValueDto.value!!)
        }
        val currentState = formState

        // Only this draft case returns early; every other call falls through to the last branch.
        val isDraftCase =
            currentState.isDraftEditMail() &&
                    currentState.mailDetail.responseRequired == null

        if (isDraftCase) {

            val defaultResponseDueDate =
                currentState.selectedValue?.defaultResponseDueDate

            if (!defaultResponseDueDate.isNullOrEmpty()) {

                val responseField =
                    currentState.attachmentField

                // The value to keep is the response field's first option; only the first matching
                // select value goes into the selection.
                val selectedValueDto =
                    responseField?.getSelectValuesDtos()?.get(0)

                val currentValue = selectedValueDto?.value

                // Only the first select value matching the current response value is kept
                val filteredList = ArrayList<MailSelectValueDto>()
                // When the field has no first value, the selection stays empty.
                if (currentValue != null) {
                    getSelectValues()?.firstOrNull {
                        it.value == currentValue
                    }?.let { filteredList.add(it) }
                }

                val updatedOptions = Pair(
                    "ResponseRequired",
                    filteredList
                )

                updateSelectValues(updatedOptions, false)

                val hasResponseDate =
                    mailHelper.hasResponseRequiredDate(currentState.mailDetail)

                val hasDefaultDate =
                    !currentState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()

                // Both arms return the same kind of state; only the first applies and stores the
                // type's default date.
                return if (hasResponseDate || hasDefaultDate) {

                    applyResponseRequiredDate(
                        Pair(
                            DateUtils.formatDisplayDate(
                                currentState.selectedValue?.defaultResponseDueDate
                            ),
                            DateUtils.parseToMillis(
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

        // Callers with isCreateMail false get buildResponseRequired(); true gives null.
        return if (!isCreateMail) {
            buildResponseRequired()
        } else {
            null
        }

    }

    /**
     * True when attachments are counted and the stored local list holds an entry without a
     * document; a missing list gives false.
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
     * Keeps only the MailTypeId fields; null input clears selectFields.
     */
    fun setMailTypeFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        formState.selectFields =
            multiValueFields?.filter { it.identifier == "MailTypeId" }
                ?.let { ArrayList(it) }
        // The order is reversed, so getDefaultSelectValue and the other index-0 lookups read the
        // schema's last MailTypeId field.
        formState.selectFields?.let { Collections.reverse(it) }
    }

    /**
     * True for an rfi form whose chosen text differs from the default type's non-empty text.
     */
    fun isReferenceChanged(): Boolean {
        val oldRef = formState.let {
            !TextUtils.isEmpty(it.responseType) &&
                    it.responseType == "rfi" &&
                    !TextUtils.isEmpty(getDefaultSelectValue()?.value ?: "")
                    && it.previousValue != (getDefaultSelectValue()?.value ?: "")
        }
        // Also true for a form with no response type and a chosen type other than "None".
        val currentReferenceNo =
            TextUtils.isEmpty(formState.responseType) &&
                    (!TextUtils.isEmpty(formState.previousValue) && formState.previousValue != "None")
        return oldRef || currentReferenceNo
    }

    /**
     * Keeps only fields whose status is exactly MANDATORY, compared case-sensitively; null input
     * clears the list.
     */
    fun setMandatoryMultiValueFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        formState.multiValueFields = multiValueFields?.filter {
            it.mandatoryStatus.equals("MANDATORY", false)
        }?.let {
            ArrayList(it)
        }
    }

    fun hasMandatoryFieldViews(): Boolean =
        formState.let { state ->
            state.forwardTypeViews.values.any { view ->
                view.mandatory == true
            }
        }

    /**
     * The same filter for single-value fields.
     */
    fun setMandatorySingleValueFields(singleValueFields: ArrayList<MailSingleValueFieldDto>?) {
        formState.singleValueFields = singleValueFields?.filter {
            it.mandatoryStatus.equals("MANDATORY", false)
        }?.let {
            ArrayList(it)
        }
    }

    /**
     * Runs the loader on IO. The loader starts from null, so only a successful fetch gives a
     * non-empty result.
     */
    suspend fun fetchRestrictedFields(
        userProject: Pair<User?, Project?>
    ): MailFormRestrictedFieldsDto {
        var mailFormRestrictedFieldsDto: MailFormRestrictedFieldsDto? = null

        return withContext(Dispatchers.IO) {
            mailFormRestrictedFieldsDto = MailFormRestrictedFieldsLoader(
                userProject,
                mailFormRestrictedFieldsDto,
                this@SolvaTroViewModel
            ).load()
            // A null result becomes an empty DTO, so callers always get a value.
            mailFormRestrictedFieldsDto ?: MailFormRestrictedFieldsDto()
        }
    }

    /**
     * The same four joins as buildAttributeItems, returned as a DTO instead of a row.
     */
    fun buildAttributesValue(): SolvaTroFormDto.AttributesValueDto =
        SolvaTroFormDto.AttributesValueDto().let {

            it.selectedAttributeDto = formState.extraMultiField5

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

    fun hasMandatoryFormField(): Boolean =
        formState.replyTypeViews.toList().any { (_, view) ->
            view.mandatory == true
        }

    /**
     * A schema without a ReasonForIssue field keeps the earlier reasonField.
     */
    fun setReasonForIssueField(multiValueFields: ArrayList<MailMultiValueFieldDto>?) {
        val responseType =
            multiValueFields?.find { it.identifier == "ReasonForIssue" }
        if (responseType != null) {
            formState.reasonField = responseType
        }
    }

    /**
     * selectFields must be set, since !! throws otherwise. True when the mail's type is among the
     * select fields or hasValidFields holds.
     */
    fun requiresCorrespondence(): Boolean {
        val corrTypeId = formState.mailDetail?.corrTypeId
        val corrTypeMatches = containsCorrType(
            corrTypeId,
            formState.selectFields!!
        )
        return corrTypeMatches || hasValidFields(formState.selectFields as ArrayList<MailMultiValueFieldDto>?)
    }

    fun createAttributeField(
        identifier: String,
        subject: String
    ): SolvaTroDraft =
        SolvaTroDraft().apply {
            message = identifier
            fieldType = MailFormField.ATTRIBUTE
            responseRequired = isFieldMandatory(identifier)
            this.subject = subject
        }

    /**
     * directoryManager.hasAttachments decides whether the fields count as valid.
     */
    fun hasValidFields(multiValueFields: ArrayList<MailMultiValueFieldDto>?): Boolean =
        directoryManager.hasAttachments(multiValueFields)


    /**
     * Stores the device files' documents, de-duplicated by attachment id. With none, an empty list
     * overwrites any earlier one.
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
     * Returns a copy of the stored list, or an empty list when the key is missing.
     */
    fun getDocumentAttachments(): ArrayList<RegisteredDocumentAttachmentDto> = ArrayList(
        formState.extras.get(
            "document_attachments_key"
        ) as ArrayList<RegisteredDocumentAttachmentDto>? ?: emptyList()
    )


    /**
     * Refreshes the attribute flags, then posts only the header row.
     */
    fun addAttributeHeader() {
        val currentState = formState.apply {
            updateAttributeFlags()
        }

        val hasAttribute = currentState.hasAttribute1
                || currentState.hasAttribute2
                || currentState.hasAttribute3
                || currentState.hasAttribute4

        // Nothing is posted when no attribute is required.
        if (hasAttribute) {

            val attributeList = ArrayList<SolvaTroDraft>()

            attributeList.add(
                SolvaTroDraft().apply {
                    responseRequired = true
                    fieldType = MailFormField.ATTRIBUTE
                    message = "attribute_header"
                }
            )

            postState(
                FormUiState.ListChanged(
                    attributeList
                )
            )
        }
    }

    /**
     * The ResponseRequired field is kept as attachmentField; without one the earlier field stays.
     */
    fun setResponseRequiredField(responseRequiredValues: ArrayList<MailMultiValueFieldDto>?) {
        responseRequiredValues?.find { it.identifier == "ResponseRequired" }?.let { field ->
            formState.attachmentField = field
        }
    }

    /**
     * Builds one FORM_FIELD row per form view.
     */
    fun buildFormFields2(): ArrayList<SolvaTroDraft> {
        val formFields = ArrayList<SolvaTroDraft>()
        // Iterates a copy, so changes to the map during the build do not affect it; rows follow
        // HashMap order, not the schema's order.
        val views = HashMap(formState.forwardTypeViews)
        for (key in views.keys) {
            views[key]?.let { view ->
                val field = buildFormField(
                    view,
                    MailFormField.FORM_FIELD,
                    key
                )
                formFields.add(field)
            }
        }
        return ArrayList(formFields)
    }

    /**
     * Bcc shows only when BccUserId is among the mandatory single-value fields.
     */
    fun updateBccVisibility() {
        val bccField = formState.singleValueFields?.firstOrNull {
            it.identifier == "BccUserId"
        }
        formState.fieldVisibility.isBccVisible = bccField != null
    }

    /**
     * The first ResponseRequiredDate field becomes singleValueField; none keeps the earlier one.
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
     * A forward shows defaultText. An unchanged value shows the mail's end-of-day date. A changed
     * value shows defaultText when the type has a default due date, else the mail's date.
     */
    fun getResponseDueDateText(): String {
        val state = formState
        val date: String? = when {
            state.isForwardMail() -> state.defaultText
            !state.isValueChanged() ->
                DateUtils.toEndOfDayIso(state.mailDetail.responseRequired?.responseRequiredDate)
            else -> {
                if (state.selectedValue?.defaultResponseDueDate != null)
                    state.defaultText
                else
                    DateUtils.toEndOfDayIso(state.mailDetail.responseRequired?.responseRequiredDate)
            }
        }
        return DateUtils.formatDisplayDate(date)
    }

    fun prefillSubject() {
        val state = formState
        val subject = when {
            // Draft replies and initiated forms keep the stored subject.
            state.isDraftReplyMail() || state.initiated -> state.mailDetail.subject ?: ""
            // Other forwards and replies get "Fwd: " or "Re: " through mailHelper.
            state.isAnyForwardOrReply() -> {
                val prefix = if (state.isForwardMail() || state.isMailErrorForwardMail()) "Fwd: " else "Re: "
                mailHelper.addSubjectPrefix(prefix, state.mailDetail.subject ?: "")
            }
            else -> ""
        }
        // Every other source gets "" here on each call.
        state.mailDetail.subject = subject
    }

    /**
     * Collects the request parameters from formState.
     */
    fun buildSendRequest(requestType: String): MailSendRequestParams {
        val params = MailSendRequestParams()
        val state = formState

        params.attributeOneValue = state.mailSubject
        params.attributeTwoValue = state.mailNumber
        params.attributeThreeValue = state.mailReference
        params.attributeFourValue = state.mailCategory

        // Common fields map
        val map = state.extras
        // commonFieldsMap is the extras map itself, so the subject, body and original-message
        // writes below also land in formState.extras.
        params.commonFieldsMap = map
        params.commonFieldsMap["MailSubject"] = map["MailSubject"] ?: state.mailDetail.subject ?: ""
        params.commonFieldsMap["Mail_Body"] = state.mailDetail.mailBody ?: ""
        params.commonFieldsMap["original message"] = map["original message"] ?: ""
        // Recipients go in only for types that are not restricted.
        if (!isFieldMandatory()) {
            state.selectedRecipients?.let { params.commonFieldsMap["selected_recipients"] = it }
        }

        // Form field maps
        params.formFieldsMap = state.forwardTypeViews
        // Both field maps are handed over, not copied, so later edits show in the request.
        params.restrictedFieldsMap = state.replyTypeViews
        params.selectedMailType = state.selectedValue

        // User DTO — use the stored one or build it from the signed-in user
        params.userDto = state.sendState ?: run {
            // Without a stored sendState, a user is built from the signed-in user, and its fields
            // are null when that user is null.
            val user = state.user
            UserDto().apply {
                firstName = user?.firstName
                lastName = user?.lastName
                fullName = user?.name
                id = user?.userId
                organization = OrganizationDto().apply {
                    id = user?.organizationId
                    name = user?.organizationName
                }
            }
        }

        // Project id falls back to the current project
        if (state.mailType.isNullOrEmpty()) {
            // The project id falls back to the current project and is written back into
            // state.mailType.
            state.mailType = directoryManager.currentProject?.projectId
        }
        params.projectId = state.mailType
        params.mailIdForReplyOrForward = state.mailTitle

        // Thread ID
        params.threadId = state.mailDetail?.threadId

        // Mail ID — resolve based on sync status and type
        val detail = state.mailDetail
        // A synced mail, or one with no sync status, sends its id only when its created mail type
        // is a draft edit request type, and otherwise sends "". Any other status sends its id.
        params.mailId = if (detail?.syncStatus == null || detail?.syncStatus == "mail_synced") {
            if (isDraftEditRequestType(detail?.createdMailType ?: "")) detail?.mailId else ""
        } else {
            detail?.mailId
        }

        params.requestType = requestType
        // The same four draft request types as isDraftEditRequestType also carry the draft's id.
        if (requestType in listOf(
                "server_reply_draft_edit_request_type", "server_forward_draft_edit_request_type",
                "server_reply_all_draft_edit_request_type", "server_draft_edit_request_type"
            )) {
            params.mailIdForDraft = state.mailTitle
        }
        return params
    }

    /**
     * Applies the mail's stored field values after a type is loaded, depending on the source and
     * whether the form was already initialized.
     */
    fun applyPreFill(dto: SolvaTroFormDto.PreFillDetailsDto) {
        val state = formState
        // Handles a forward the first time only; isInitialized is set once it has a usable type.
        if (state.isForwardMail() && !state.isInitialized) {
            // The forward needs valid select fields, or a selected type matching the mail's
            // correspondence type that is also among the fields.
            val hasCorr = hasValidFields(state.selectFields) ||
                    (directoryManager.isSelectValueForField(
                        state.mailDetail?.corrTypeId, state.selectedValue
                    ) && containsCorrType(state.mailDetail?.corrTypeId, state.selectFields!!))

            if (hasCorr) {
                if (hasMailFormFieldValues()) {
                    val pairs = mailHelper.buildFormFieldPairs(
                        state.mailDetail, dto.fields
                    )
                    val items = ArrayList<SolvaTroDraft>()
                    // Each pair's selection is marked FORM_FIELD, stored and, for text, date and
                    // number types, rebuilt as a row.
                    pairs.forEach { pair ->
                        val sel = mailHelper.buildRestrictedFieldSelection(pair)
                        if (sel != null) {
                            sel.type = "FORM_FIELD"
                            // A missing identifier, or a date without display text, skips the
                            // pair.
                            val item: SolvaTroDraft? = when (pair.third) {
                                "SINGLE_LINE_TEXT" -> {
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.selectedValue
                                    )
                                }
                                "MULTI_LINE_TEXT" -> {
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.selectedValue
                                    )
                                }
                                "DATE" -> {
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.dateTypeValueToDisplay ?: return@forEach
                                    )
                                }
                                "BOOLEAN" -> {
                                    applySelectedField(sel)
                                    (pair.second as MailFormFieldDto?)?.let { _ ->
                                        sel.type?.let { type ->
                                            sel.identifier?.let { id ->
                                                sel.selectionYes?.let {
                                                    applyFieldSelection(Triple(type, id, if (it) "Yes" else "No"))
                                                }
                                            }
                                        }
                                    }
                                    // Booleans apply Yes/No but add no row.
                                    null
                                }
                                "NUMBER" -> {
                                    applySelectedField(sel)
                                    buildFormFieldItemById(
                                        (pair.second as MailFormFieldDto?)?.identifier
                                            ?: return@forEach, sel.selectedValue
                                    )
                                }
                                "SINGLE_SELECT" -> {
                                    applyRestrictedSelection(sel)
                                    buildFormFieldItem(sel)
                                }
                                "MULTI_SELECT" -> {
                                    applyRestrictedSelection(sel)
                                    buildFormFieldItem(sel)
                                }
                                "USER" -> {
                                    applyRestrictedSelection(sel)
                                    buildFormFieldItem(sel)
                                }
                                else -> null
                            }
                            item?.let { items.add(it) }
                        }
                    }
                    // All rebuilt rows are posted together as one ListChanged.
                    if (items.isNotEmpty()) {
                        postState(FormUiState.ListChanged(items))
                    }
                }
                state.isInitialized = true
            } else {
                // Without a usable type, matching definitions are applied through
                // applyRestrictedFields with rows re-posted, and isInitialized stays unset.
                val hasMatching = mailHelper.findMatchingFormFields(
                    state.mailDetail, dto.fields
                )
                if (!hasMatching.isNullOrEmpty()) {
                    applyRestrictedFields(dto.fields, true)
                }
            }
        } else {
            // Forward, reply and reply-all with matching definitions apply them and stop.
            if (state.isForwardMail() || state.isReplyAllMail() || state.isReplyMail()) {
                val hasMatching = mailHelper.findMatchingFormFields(
                    state.mailDetail, dto.fields
                )
                if (!hasMatching.isNullOrEmpty()) {
                    applyRestrictedFields(dto.fields, true)
                    return
                }
            }

            // Initiated forms and draft replies not yet initialized get their values and error
            // marks for both field kinds, then an error update.
            if ((state.initiated || state.isDraftReplyMail()) && !state.isInitialized) {
                if (hasMailFormFieldValues()) {
                    val pairs = mailHelper.buildFormFieldPairs(
                        state.mailDetail, dto.fields
                    )
                    pairs.forEach { pair ->
                        val sel = mailHelper.buildRestrictedFieldSelection(pair)
                        sel?.let { s ->
                            s.identifier?.let { id ->
                                eventLogger.createErrorField(
                                    state.mailDetail, id
                                )?.let { error ->
                                    state.forwardTypeViews[id]?.let {
                                        MailMapper.fillErrorFromDto(it, error)
                                    }
                                }
                            }
                        }
                        // Runs for every pair; error marks are set before the value is applied.
                        applyFieldValueSelection(sel, pair)
                    }
                } else if (eventLogger.hasRestrictedFieldValues(
                        state.mailDetail, dto.fields
                    )) {
                    dto.fields.mailFormFields?.forEach { field ->
                        field.identifier?.let { id ->
                            eventLogger.createErrorField(
                                state.mailDetail, id
                            )?.let { error ->
                                state.forwardTypeViews[id]?.let {
                                    MailMapper.fillErrorFromDto(it, error)
                                }
                            }
                        }
                    }
                }

                // Restricted fields follow the same steps through onFieldSelected.
                if (hasRestrictedFieldValues()) {
                    val pairs = mailHelper.buildRestrictedFieldPairs(
                        state.mailDetail, dto.fields
                    )
                    pairs.forEach { pair ->
                        val sel = mailHelper.buildRestrictedBooleanSelection(pair)
                        sel?.let { s ->
                            s.identifier?.let { id ->
                                eventLogger.createErrorField(
                                    state.mailDetail, id
                                )?.let { error ->
                                    state.replyTypeViews[id]?.let {
                                        MailMapper.fillErrorFromDto(it, error)
                                    }
                                }
                            }
                        }
                        onFieldSelected(sel, pair)
                    }
                } else if (eventLogger.hasRestrictedFieldChanges(
                        state.mailDetail, dto.fields
                    )) {
                    dto.fields.restrictedFormFields?.forEach { field ->
                        field.identifier?.let { id ->
                            eventLogger.createErrorField(
                                state.mailDetail, id
                            )?.let { error ->
                                state.replyTypeViews[id]?.let {
                                    MailMapper.fillErrorFromDto(it, error)
                                }
                            }
                        }
                    }
                }

                // The form map is copied, while the restricted map is shared with formState.
                val errorUpdate = MailErrorFormRestrictedFieldErrorUpdateDto().apply {
                    formFieldsMap = HashMap(state.forwardTypeViews)
                    restrictedFieldsMap = state.replyTypeViews
                }
                // Texts for the form-level error keys, passed to eventLogger with the update.
                val errorKeys = hashMapOf(
                    "MAIL_KEY_FORM_UPDATED_BY_ADMIN" to
                            getApplication<Application>().getString(R.string.mail_this_form_has_been_updated_by_the_admin),
                    "MAIL_KEY_UNABLE_TO_SEND_FIX_HIGHLIGHTED_VALUES" to
                            getApplication<Application>().getString(R.string.mail_unable_to_send_fix_highlighted_fields),
                    "CANNOT_CREATE_CORRESPONDENCE" to
                            getApplication<Application>().getString(R.string.mail_unable_to_send_need_permission_to_create_mail),
                    "CANNOT_FORWARD_MAIL" to
                            getApplication<Application>().getString(R.string.mail_unable_to_send_need_permission_to_forward_mail),
                    "MAIL_KEY_YOU_CAN_ADD_ONLY_1000_ATTACH" to
                            getApplication<Application>().getString(R.string.mail_you_can_add_only_1000_attachments),
                    "MAIL_KEY_MAX_DOC_EXCEEDED" to
                            getApplication<Application>().getString(R.string.mail_max_number_of_documents_exceeded),
                    "MAIL_DRAFT_NOT_FOUND" to
                            getApplication<Application>().getString(R.string.mail_draft_was_not_found),
                    "MAIL_UNABLE_TO_SEND" to
                            getApplication<Application>().getString(R.string.mail_unable_to_send)
                )

                eventLogger.applyRestrictedFieldError(
                    errorUpdate, state.mailDetail, errorKeys, validator
                )

                // From the API, a manual type pick posts nothing and any other load posts
                // Restricted. From local data, RestrictedSelected is posted.
                val uiUpdate = if (dto.isFromApi) {
                    if (dto.isFromManualMailTypeSelection) null
                    else FormUiState.Restricted(errorUpdate, null, state.restrictedSelection, null, null, 0x18)
                } else {
                    FormUiState.RestrictedSelected(errorUpdate, state.restrictedSelection)
                }
                uiUpdate?.let { postState(it) }
            }
        }
    }

    fun getDefaultDueDate(): String? = formState.selectedValue?.defaultResponseDueDate

    /**
     * Gathers the mail's attachments into one DTO and hands it to handleAttachments, which stores
     * the lists and recounts fieldCount.
     */
    fun loadAttachments() {
        val dto = AttachmentsDto()
        val state = formState

        // Copy mail detail attachments into DTO
        val mailAttachments = mutableListOf<MailAttachmentDto>().apply {
            state.mailDetail?.mailAttachments?.forEach { add(it!!) }
        }
        // attachmentSource ends as the last non-empty kind: documents over local files over mail
        // attachments.
        if (mailAttachments.isNotEmpty()) {
            dto.listMailAttachmentDto?.addAll(mailAttachments)
            dto.attachmentSource = AttachmentSource.FROM_MAIL_ATTACHMENTS
        }
        addLocalFileAttachments(dto)

        // Copy registered document attachments
        val regAttachments = mutableListOf<RegisteredDocumentAttachmentDto>().apply {
            state.mailDetail?.registeredDocumentAttachmentDtos?.forEach { add(it!!) }
        }
        if (regAttachments.isNotEmpty()) {
            dto.listRegisteredDocumentAttachment?.addAll(regAttachments)
            dto.attachmentSource = AttachmentSource.FROM_DOCUMENT_ATTACHMENTS
        }

        // handleAttachments applies the same de-duplication and type-based split to every load.
        handleAttachments(dto)
    }

    /**
     * Builds the model for the body view: flags from the form and an HTML page. For anything but a
     * draft reply, the page starts with a quoted header (sender, sent time, To, Cc, mail number,
     * subject and a form-field table). The mail's own HTML body follows.
     */
    fun buildDisplayModel(isInitialLoad: Boolean): EvsariaFilterState {
        val model = EvsariaFilterState()
        model.dueDateFilter = isInitialLoad
        model.overdue = !formState.isCreateMail()

        // Compute formatted sent date using the project's DateUtils helper.
        val isDraftReply = formState.isDraftReplyMail()
        val detail = formState.mailDetail
        val sentDateStr = detail.sentDate
        val locale = DateUtils.defaultLocale()
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        // The sent date is read as UTC with the ISO pattern.
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // A missing date, the text "null" or any parse or format failure leaves the sent text
        // empty.
        val sentText = try {
            if (sentDateStr != null && sentDateStr != "null") {
                val parsed = sdf.parse(sentDateStr)
                val formatted = DateUtils.formatTimeByClockMode(parsed, app.baseContext, "dd/MM/yyyy {0}", "HH:mm:ss", "hh:mm:ss a")
                val zoneStr = TimeZone.getDefault().displayName
                // The zone abbreviation is the first letter of each word of the default zone's
                // display name; for example, "Pacific Standard Time" gives "PST".
                val abbrev = zoneStr.split(" ").map { it[0] }.joinToString("")
                // Date.toString() has the form "EEE MMM dd HH:mm:ss zzz yyyy". A comma after the
                // 19-character time prefix and another before the four-digit year isolate the
                // zone.
                val forParse = StringBuilder(parsed.toString()).apply {
                    insert(19, ",")
                    insert(length - 4, ",")
                }.toString()
                // splitted[1] is that zone text, surrounding spaces included.
                val splitted = forParse.split(",")
                "$formatted $abbrev (${splitted[1]})"
            } else {
                ""
            }
        } catch (ex: Exception) {
            ""
        }

        // Build HTML content
        var divSegment = "<br>"
        // Draft replies keep the plain line break and get no quoted header.
        if (!isDraftReply) {
            var formFieldsSegment = ""
            detail.mailFormFields?.forEach { formFieldsItem: MailFormFieldDto? ->
                formFieldsSegment += "<tr>" +
                        "<td><b>" + htmlText(formFieldsItem!!.label) + "</b></td>" +
                        "<td>" + htmlText(formFieldsItem.delimiterSeparatedStringValue) + "</td>" +
                        "</tr>"
            }

            val sender = detail.senderDetails?.name
            val recipients = MailBodyFormatter.joinRecipientNames(detail.recipients)
            var ccPart = ""
            detail.recipients?.cc?.takeIf { it.isNotEmpty() }?.let { ccList ->
                var acc = "<b>Cc:</b> "
                ccList.forEachIndexed { index, ccs ->
                    val name = htmlText(ccs?.name)
                    // Cc names are joined with "," and no space; for example, A and B give "A,B".
                    acc = if (index == ccList.size - 1) "$acc$name" else "$acc$name,"
                }
                ccPart = "$acc<br>"
            }

            divSegment = " <b>From:</b> " + htmlText(sender) +
                    " <br>" + "<b>Sent:</b> " + htmlText(sentText) +
                    "<br>" + " <b>To:</b> " + htmlText(recipients) +
                    "<br> " + ccPart +
                    "<b> Mail Number:</b> " + htmlText(detail.mailNo) +
                    "<br>" + " <b>Subject:</b> " + htmlText(detail.subject) +
                    "<br> <br><table>" + formFieldsSegment +
                    "</table>" + " <br> "
        }

        // Only a draft reply's message div is editable, and it calls the page's MailAndroid bridge
        // on each key press.
        val divHead = if (isDraftReply) "<div id=\"mainDiv\" contenteditable=\"true\" onkeydown=\"onKeyDownOfMessageDiv()\">" else "<div id=\"mainDiv\">"
        val innerContent = detail.mailData?: ""

        // The mail body goes in after its font tags are removed; every header value above was
        // HTML-encoded.
        model.statusValue = " <html> " +
                "<head> " +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=0.0\"> " +
                "<style> " +
                "table, th, td {border: 1px solid black;border-collapse: collapse;} " +
                "</style>" +
                "</head> " +
                "<body>" +
                "<script type=\"text/javascript\"> \n" +
                "        function addStyle(styles) { \n" +
                "            var css = document.createElement('style'); \n" +
                "            css.type = 'text/css'; \n" +
                "            if (css.styleSheet)  \n" +
                "                css.styleSheet.cssText = styles; \n" +
                "            else  \n" +
                "                css.appendChild(document.createTextNode(styles)); \n" +
                "            document.getElementsByTagName(\"head\")[0].appendChild(css); \n" +
                "        } \n" +
                "        var styles = 'table,th,td { border: 2px solid black;border-collapse: collapse }';\n" +
                "        styles += 'th, td {padding:5px; text-align: left; font-family: Roboto; font-size:57px }'\n" +
                "        styles += ' div { word-break: break-all; word-break: break-word; overflow-wrap: break-word; color:DE000000;word-break: break-all; font-size:57px; -ms-word-break: break-all; -ms-hyphens: auto;-moz-hyphens: auto; -webkit-hyphens: auto;  font-family: Roboto; hyphens: auto; }'; \n" +
                "        window.onload = function() { addStyle(styles) }; \n" +
                " function onKeyDownOfMessageDiv() {\n" +
                "        MailAndroid.onMailMessageChanged();\n" +
                "    }" +
                "    </script>" +
                " <br> <div>" +
                divSegment +
                divHead +
                MailBodyFormatter.removeFontTags(innerContent) +
                "</div> </div> </body> </html>"

        // showClosed is true when the mail has no original data.
        model.showClosed = formState.mailDetail.originalMailDataDto.isNullOrEmpty()
        model.keyword = formState.mailDetail.mailData ?: ""
        model.selectedOnly = formState.isDraftReplyMail()

        return model
    }

    /**
     * value.toString() turns null into the text "null", which is then encoded and shown.
     */
    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Stores the text as previousValue and posts TextFlagged with the restricted and
     * auto-distribution flags.
     */
    fun setBodyText(body: String){
        formState.previousValue = body
        postState(FormUiState.TextFlagged(body, this.isFieldMandatory(), this.isSelectionInList()))
    }

    /**
     * For each of the mail's attributes, finds the schema field for its type (Attribute1 to
     * Attribute4) and stores the joined values in mailSubject, mailNumber, mailReference or
     * mailCategory.
     */
    fun applyAttributes(attributes: ArrayList<MailMultiValueFieldDto>?) {
        formState.mailDetail?.attributes?.filterNotNull()?.forEach { attr ->
            attr.type?.let { type ->
                when (type) {
                    "PRIMARY_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute1" }
                        attr.values?.let { formState.mailSubject = mailHelper.joinSelectedValues(it, filtered).toString() }
                        // For draft replies, a schema field with no stored text gets "" rather
                        // than null.
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailSubject == null) formState.mailSubject = ""
                    }
                    "SECONDARY_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute2" }
                        attr.values?.let { formState.mailNumber = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailNumber == null) formState.mailNumber = ""
                    }
                    "THIRD_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute3" }
                        attr.values?.let { formState.mailReference = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailReference == null) formState.mailReference = ""
                    }
                    "FOURTH_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute4" }
                        attr.values?.let { formState.mailCategory = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailCategory == null) formState.mailCategory = ""
                    }
                }
            }
        }
    }

    /**
     * Forward: the mail's date must be non-empty. Initiated forms and draft replies use the mail's
     * date, except that a draft reply without response data counts when its type has a default due
     * date. Any other source needs a non-empty defaultText.
     */
    fun hasResponseRequiredDate(): Boolean {
        return if (formState.isForwardMail()) {
            val responseRequiredDate = formState.mailDetail?.responseRequired?.responseRequiredDate ?: return false
            !TextUtils.isEmpty(responseRequiredDate)
        } else if (formState.initiated || formState.isDraftReplyMail()) {
            if (formState.isDraftReplyMail() && formState.mailDetail!!.responseRequired == null) {
                if (!formState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) {
                    return true
                }
            }
            val responseRequiredDate = formState.mailDetail?.responseRequired?.responseRequiredDate ?: return false
            !TextUtils.isEmpty(responseRequiredDate)
        } else {
            TextUtils.isEmpty(formState.defaultText).not()
        }
    }

    /**
     * Null input clears all four attribute fields.
     */
    fun assignAttributeFields(attributes: ArrayList<MailMultiValueFieldDto>?) {
        formState.extraMultiField1 = attributes?.firstOrNull { it.identifier == "Attribute1" }
        formState.extraMultiField2 = attributes?.firstOrNull { it.identifier == "Attribute2" }
        formState.extraMultiField3 = attributes?.firstOrNull { it.identifier == "Attribute3" }
        formState.extraMultiField4 = attributes?.firstOrNull { it.identifier == "Attribute4" }
    }

    /**
     * Cc passes when it is hidden or the form is distribution-eligible; otherwise it needs at
     * least one Cc.
     */
    fun hasCcRecipients(): Boolean {
        return if (!formState.formStateHolder.ccVisible || formState.isDistributionEligible()) {
            true
        } else {
            formState.selectedRecipients?.ccRecipients?.isNotEmpty() == true
        }
    }

    /**
     * The cast assumes a list is stored under the key; a missing key gives false.
     */
    fun hasResponseRequiredList(): Boolean {
        return formState.extras["ResponseRequired"]?.let {
            (it as ArrayList<MailSelectValueDto>).isNotEmpty()
        } ?: false
    }

    /**
     * data is (display text, epoch millis), the same pair shape that isCreateValid reads back.
     */
    fun applyResponseRequiredDate(data: Pair<String, Long>) {
        if (!formState.responseRequiredDate.isNullOrEmpty()) {
            // Skip if the date has already been applied and hasn't changed
            if (isSameDueDate(data.second)) return
        } else {
            // A draft edit whose response message is unchanged takes the new date
            if (formState.isDraftEditMail() &&
                joinSelectValues(getResponseRequiredValues()) == formState.mailDetail!!.responseRequired?.responseRequiredMessage
            ) {
                formState.setResponseRequiredDate(data.first)
                formState.extras["ResponseRequiredDate"] = data
                return
            }

            // A draft reply with a default due date only stores the pair
            if (formState.isDraftReplyMail() && formState.mailDetail!!.responseRequired == null) {
                if (!formState.selectedValue?.defaultResponseDueDate.isNullOrEmpty()) {
                    formState.extras["ResponseRequiredDate"] = data
                    return
                }
            }

            // Nothing more to do for a draft edit that didn't match
            if (formState.isDraftEditMail()) return
        }

        formState.setResponseRequiredDate(data.first)
        formState.extras["ResponseRequiredDate"] = data
    }

    /**
     * Compares by day. The new millis are formatted and re-parsed as dd/MM/yyyy to drop the time,
     * then compared with defaultText parsed by DateUtils. An unparseable defaultText gives false.
     */
    fun isSameDueDate(newDueDate: Long): Boolean {
        val formattedExisting = DateUtils.parseIsoDate(formState.defaultText)
        val newDate = Date(newDueDate)
        // Both formatters use the default locale and time zone.
        val newFormatted = SimpleDateFormat("dd/MM/yyyy hh:mm:ss").format(newDate)
        val stripped = SimpleDateFormat("dd/MM/yyyy").parse(newFormatted)
        return formattedExisting != null && formattedExisting.compareTo(stripped) == 0
    }

    fun setConfidential(confidential: Boolean) {
        formState.extras["confidential"] = confidential
    }

    /**
     * Empties the selected_recipients extra in place; a missing extra is left alone.
     */
    fun clearSelectedRecipients() {
        val selectedRecipients = formState.extras["selected_recipients"] as? SelectedRecipientsDto ?: return
        selectedRecipients.toRecipients.clear()
        selectedRecipients.ccRecipients.clear()
        selectedRecipients.bccRecipients.clear()
    }

    /**
     * Only initiated forms with a non-zero count can report an error; then any device file flagged
     * hasError decides.
     */
    fun hasDeviceFileError(attachments: AttachmentsDto, status: Int): Boolean {
        return if (formState.initiated && status != 0) {
            attachments.listDeviceFileDto?.any { it.hasError } == true
        } else {
            false
        }
    }

    /**
     * Drops every definition and selection; loadFormFieldMaps must run again before rows or
     * validation see any fields.
     */
    fun clearFieldSelections() {
        formState.forwardTypeViews.clear()
        formState.replyTypeViews.clear()
    }

    /**
     * Checks the schema that fits the source for a field whose name matches "Attribute" per
     * StringUtils2.matchesText.
     */
    fun hasAttributeFields(): Boolean {
        var hasAny = false

        // Create and reply schemas set the flag, while a match in the forward schema returns at
        // once.
        if (formState.isCreateMail() ||
            formState.isDraftEditMail() ||
            formState.createSource == SolvaTroSource.MAIL_ERROR_CREATE_MAIL
        ) {
            val fields = formState.metaData?.creationSchemaDto?.multiValueFieldsDtos
                ?.filter { it.fieldName != null && StringUtils2.matchesText(it.fieldName, "Attribute", false) }
            hasAny = !fields.isNullOrEmpty()
        }

        if (formState.isReplyMail() || formState.isMailErrorReplyMail() ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_EDIT_MAIL ||
            formState.isReplyAllMail() || formState.isMailErrorReplyAllMail() ||
            formState.createSource == SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
        ) {
            val fields = formState.replyMetadata?.replySchema?.multiValueFields
                ?.filter { it.fieldName != null && StringUtils2.matchesText(it.fieldName, "Attribute", false) }
            if (!fields.isNullOrEmpty()) hasAny = true
        }

        if (formState.isForwardMail() ||
            formState.isMailErrorForwardMail() ||
            formState.isDraftForwardEditMail()
        ) {
            val fields = formState.forwardMetadata?.forwardSchema?.multiValueFields
                ?.filter { it.fieldName != null && StringUtils2.matchesText(it.fieldName, "Attribute", false) }
            if (!fields.isNullOrEmpty()) return true
        }

        return hasAny
    }

    /**
     * A date pick. The new selection holds only the identifier, display text and millis, and
     * replaces the view's whole selection.
     */
    fun updateRestrictedSelection(
        dateValue: Long,
        flowId: String,
        identifier: String,
        displayValue: String
    ) {
        val selected = MailFormRestrictedFieldSelectionDto().apply {
            this.identifier = identifier
            dateTypeValueToDisplay = displayValue
            this.dateTypeTotalValue = dateValue
        }
        val view = when (flowId) {
            "FORM_FIELD" -> formState.forwardTypeViews[identifier]
            "RESTRICTED_FIELD" -> formState.replyTypeViews[identifier]
            else -> return
        } ?: return
        // flowId picks the map; an unknown flow or identifier does nothing.
        view.setSelectedVal(selected)
    }

    fun removeResponseRequiredDate() {
        formState.extras.remove("ResponseRequiredDate")
    }

    /**
     * Returns true only for a flagged mail that is not a draft reply, or a flagged draft reply
     * sent by the form's user.
     */
    fun isConfidential(): Boolean {
        val detail = formState.mailDetail
        val hasConfidentialFlag = detail?.confidentialFlag ?: false
        var isConfidential = false

        if (hasConfidentialFlag) {
            if (!formState.isDraftReplyMail()) {
                isConfidential = true
            } else {
                // A flagged draft reply from someone else returns false without storing the extra.
                if (!isSenderUser(formState.user)) return false
                isConfidential = formState.mailDetail!!.confidentialFlag ?: false
            }
        } else {
            if (!formState.isReplyMail() && !formState.isReplyAllMail()) return false
            isConfidential = formState.mailDetail!!.confidentialFlag ?: false
        }

        // Reached on every other path, so the stored extra matches the result; an unflagged
        // non-reply returns before this point.
        setConfidential(isConfidential)
        return isConfidential
    }

    /**
     * Selects the type from the DTO and resets everything tied to the old type: field maps, due
     * date, response values and reasons.
     */
    fun applySelectedRestrictedField(dto: SelectedFormRestrictedFieldDto) {
        setSelectedMailType(dto.mailSelectValueDto)
        clearFieldSelections()
        resetResponseRequiredDate()

        // Initialize ResponseRequired extra with empty list
        val emptyResponseList = arrayListOf<MailSelectValueDto>()
        formState.extras["ResponseRequired"] = emptyResponseList as Any
        formState.responseRequiredDate = ""

        // A DTO without definitions loads an empty set, so the maps stay empty.
        val restrictedDto = dto.mailFormRestrictedFieldDto ?: MailFormRestrictedFieldsDto()
        loadFormFieldMaps(restrictedDto)
        setValuesAndDueDate(ArrayList())
        setSelectedValues(ArrayList())
        // The rows are posted before the defaults are recomputed, so they show the cleared values.
        pushStateUpdate(this)
        refreshResponseDueDate(false)
        applyDefaultResponseDueDate()
        updateSingleFieldMandatory()
        isMandatoryConditionMet()

        // Build a text state for the default response due date
        val updatedText = TextState()
        updatedText.flag = true
        updatedText.text = ""
        formState.responseRequiredDate = ""

        val defaultDueDate = formState.selectedValue?.defaultResponseDueDate
        val currentState = formState.formStateHolder
        if (!defaultDueDate.isNullOrEmpty()) {
            formState.defaultText = defaultDueDate
            updatedText.label = defaultDueDate
        } else {
            formState.defaultText = ""
            updatedText.label = ""
        }
        updatedText.flagB = currentState.flagB
        updatedText.flagA = currentState.flagA

        toggleCcVisibility()
        updateBccVisibility()
    }

    /**
     * Acts only when a date pair is stored. It then becomes Pair("", 0L), which isCreateValid
     * treats as no date.
     */
    fun resetResponseRequiredDate() {
        val existingDate = formState.extras["ResponseRequiredDate"] as? Pair<*, *> ?: return
        formState.responseRequiredDate = ""
        formState.extras["ResponseRequiredDate"] = Pair("", 0L)
    }

    /**
     * A mail without sender details counts as sent by any user. Otherwise user ids are compared,
     * and a null user matches only a null sender id.
     */
    fun isSenderUser(user: User?): Boolean {
        return if (formState.mailDetail!!.senderDetails != null) {
            val senderDetails = formState.mailDetail?.senderDetails
            senderDetails?.userId == user?.userId
        } else {
            true
        }
    }

    /**
     * Only existing form views take the selection; an unknown identifier is ignored.
     */
    fun applySelectedField(mailPickerEntity: MailFormRestrictedFieldSelectionDto) {
        val view = formState.forwardTypeViews[mailPickerEntity.identifier] ?: return
        view.setSelectedVal(mailPickerEntity)
    }

    /**
     * Builds a new selection whose To starts with the sender, then adds the existing selection's
     * entries.
     */
    fun initRecipients() {
        val selectedRecipients = SelectedRecipientsDto()
        val projectDirectoryDto = formState.projectDirectory
        val listDirectories = projectDirectoryDto?.directories
        val senderDto = formState.mailDetail?.senderDetails

        var senderDirectoryDto = listDirectories?.firstOrNull {
            it.userId == senderDto?.userId
        }

        // A sender not in the project directory gets a new entry whose primary key joins the
        // project id, user id and "user" with "----".
        if (senderDirectoryDto == null) {
            senderDirectoryDto = DirectoryDto().apply {
                userId = senderDto?.userId
                organizationId = senderDto?.organizationId
                organizationName = senderDto?.organizationName
                displayName = senderDto?.name
                userName = senderDto?.name
                projectId = senderDto?.projectId
                primaryKey = "${senderDto?.projectId}----${senderDto?.userId}----user"
            }
        }

        // The sender is added first, so it leads the To set when the set keeps insertion order.
        selectedRecipients.toRecipients.add(senderDirectoryDto)

        val existingSelectedRecipients = formState.selectedRecipients
        // The existing Cc and Bcc carry over unchanged.
        if (existingSelectedRecipients != null) {
            selectedRecipients.toRecipients.addAll(existingSelectedRecipients.toRecipients)
            selectedRecipients.ccRecipients.addAll(existingSelectedRecipients.ccRecipients)
            selectedRecipients.bccRecipients.addAll(existingSelectedRecipients.bccRecipients)
        }

        formState.selectedRecipients = selectedRecipients
    }


    /** A draft is activated only when it can be read back from the API, which needs the network. */
    fun hasFromApi(): Boolean = formatter.isOnline()

    /**
     * A saved mail opened for editing: its detail becomes the form's mail. A draft the current user
     * did not send first takes its resolved source, then the form is filled from the detail.
     */
    internal suspend fun initializeFormsViewWithMailItem(
        mail: MailDetailDto,
        isDraftReply: Boolean,
        shouldActivate: Boolean
    ) {
        formState.mailDetail = mail
        if (shouldActivate) {
            updateCreateSource()
        }
        // Built after the detail is replaced, since buildSubmitState reads it.
        val composeState = buildSubmitState(true, formState.projectDirectory)
        // Draft replies take the draft populate path; every other source goes through
        // handleAction.
        if (isDraftReply) {
            populateFieldsWithMailDetailValuesForDraft(composeState)
        } else {
            handleAction(composeState)
        }
    }

    /** No mail was found for the id: loading stops and the form stays as it is. */
    fun handleMailLoadFailure() {
        isLoading.postValue(false)
    }

    /** Stores the mail's request on the IO dispatcher, then posts whether it was stored. */
    internal suspend fun submitMail(
        requestType: String,
        isDraft: Boolean,
        mailId: String?,
        multiValueFields: ArrayList<MailMultiValueFieldDto>
    ) {
        // The request is created or updated off the main thread.
        val stored = withContext(Dispatchers.IO) {
            createOrUpdateSolvaTroRequest(mailId, isDraft, multiValueFields, requestType)
        }
        // The Selected event carries whether the request was stored and the form's sending flag.
        postState(FormUiState.Selected(stored, null, formState.isSending, if (stored) 2 else 0))
    }

    /** A mandatory field view needs a selected value; optional ones always pass. */
    fun isTypeViewValid(entry: Map.Entry<String, MailTypeViewMap>): Boolean =
        entry.value.mandatory != true || !MailRequestHelper.selectedText(entry.value).isNullOrEmpty()

    /** The full recipient check: at least one To recipient is chosen. */
    fun isRecipientListValid(): Boolean =
        formState.selectedRecipients?.toRecipients?.isNotEmpty() == true

    /** A mail type other than the "None" placeholder is chosen. */
    fun isMailTypeSelected(): Boolean =
        formState.selectedValue?.let { it.primaryKey != "None" && !it.id.isNullOrEmpty() } == true

    /** A select or user field: the selection is stored and its field re-posted. */
    fun onValueSelected(value: MailFormRestrictedFieldSelectionDto) {
        // Stores the selection in replyTypeViews when that view exists.
        onRestrictedFieldTypeSelected(value)
        val identifier = value.identifier ?: return
        // No options means no post; otherwise the row is re-posted from the stored selection.
        updateUIForRestrictedField(identifier, value.selectedOptions?.let { "$it" })
    }

    /** The response-required values of a conditional type are filled from the schema. */
    fun loadResponseRequiredValues(isDataUpdated: Boolean) {
        // isDataUpdated decides whether the Options event is posted.
        applyDefaultResponseRequired(isDataUpdated)
    }

    /** Reapplies the form fields of the selected mail type. */
    suspend fun reloadFormRestrictedFields() {
        // Runs the schema fetch coroutine again for the selected type.
        ConditionalSchemaFetchCoroutine(this@SolvaTroViewModel, false).execute()
    }
}
