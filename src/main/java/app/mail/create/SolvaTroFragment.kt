package app.mail.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.BackPressListener
import app.dialog.AlertDialogFragment
import app.mail.form.MailFormEvent
import app.mail3.MailDirectoryState2
import app.mail3.MailFormFieldState
import app.mail3.MailSelectState
import app.mail3.SolvaTroViewModel
import app.mail3.AttachmentViewModel
import app.mail3.FormStateHolder
import app.mail3.MailFormField2
import app.mail3.MailFormValueState
import app.mail3.MailFormViewModel
import app.mail3.MailRecipientsState
import app.mail3.MailDirectoryUpdate
import app.base.OneShot
import app.mail3.SolvaTroDraft
import app.mail.form.FormState
import app.mail.form.FormUiState
import app.mail.form.ListState
import app.mail.form.MailComposeState
import app.mail.form.MailFormInit
import app.mail.form.SelectState
import app.mail.form.TextState
import app.mail.form.ViewState
import app.mail.ui2.MailFormFieldView
import app.mail.ui2.SubjectTextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import com.oracle.aconex.domain.mail.dtos.SolvaTroAttachmentRequestResponse.CreateFragmentToSharedVMRequest
import app.mail3.SolvaTroRequestCoroutine
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentMailCreateBinding
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.MailFormRestrictedFieldSelectionDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.mail.view.solvatro.SolvaTroAttachmentCountView
import com.oracle.aconex.mail.view.solvatro.SolvaTroBannerView
import com.oracle.aconex.mail.view.solvatro.SolvaTroFormRestrictedView
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailTypeView
import com.oracle.aconex.mail.view.solvatro.SolvaTroSubjectView
import com.oracle.aconex.mail.view.solvatro.SolvaTroReasonForIssue
import com.oracle.aconex.mail.view.solvatro.SolvaTroRecipientView
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody
import com.oracle.aconex.mail.view.solvatro.SolvaTroMessage
import com.oracle.aconex.mail.view.solvatro.SolvaTroMessageTextWatcher
import com.oracle.aconex.mail.view.solvatro.SolvaTroResponseRequiredView
import kotlinx.coroutines.launch
import app.injection.AppComponentBuilder
import app.callbacks.CommonUtils
import app.di22.AppModule
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The compose screen of a new mail, reply or forward. Each user action on its views becomes a
 * MailFormEvent for SolvaTroViewModel; the one-shot form states the view model posts come back
 * through SolvaTroObserver.
 */
class SolvaTroFragment : BaseFragment(), BackPressListener {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var solvaTroViewModel: SolvaTroViewModel
    /** The mail type list's model, shared with the mail type screen opened from here. */
    lateinit var mailFormViewModel: MailFormViewModel
    /** Holds the attachments shared with the attachment list screen. */
    lateinit var attachmentViewModel: AttachmentViewModel

    private var fragmentBinding: FragmentMailCreateBinding? = null
    val binding: FragmentMailCreateBinding get() = fragmentBinding!!

    @JvmField var messageView: SolvaTroMessage? = null
    @JvmField var mailBodyView: SolvaTroMailBody? = null
    @JvmField var responseRequiredView: SolvaTroResponseRequiredView? = null
    var attachmentCountView: SolvaTroAttachmentCountView? = null
    var bannerView: SolvaTroBannerView? = null
    var formFieldsView: SolvaTroFormRestrictedView? = null
    var restrictedFieldsView: SolvaTroFormRestrictedView? = null
    var mailTypeView: SolvaTroMailTypeView? = null
    var subjectView: SolvaTroSubjectView? = null
    var toRecipientView: SolvaTroRecipientView? = null
    var ccRecipientView: SolvaTroRecipientView? = null
    var bccRecipientView: SolvaTroRecipientView? = null
    var reasonForIssueView: SolvaTroReasonForIssue? = null

    /** Runs when the error icon of the form-updated banner is tapped. */
    var onErrorIconClick: (() -> Unit)? = null

    /** The id of the mail type on screen. */
    var selectedMailTypeId: String? = null

    private var toRecipients: List<DirectoryDto> = emptyList()
    private var ccRecipients: List<DirectoryDto> = emptyList()
    private var bccRecipients: List<DirectoryDto> = emptyList()

    /** The attribute list on screen, if any; its click listeners clear it before opening another. */
    @JvmField var attributeListFragment: MailAttributeListFragment? = null

    /** The attachment dialog on screen, if any; its buttons clear it. */
    @JvmField var attachmentDialog: AlertDialogFragment? = null

    /** A read-only form (a mail opened for review) keeps its message text. */
    @JvmField var isReadOnly: Boolean = false

    /** Set once for the restricted-fields reload that must not post the loaded fields again. */
    var suppressFormReload: Boolean = false

    /** Set by the activity when the connection came back while this screen was open. */
    var pendingRefresh: Boolean = false

    /** Reloads the form data; the banner's refresh runs it. */
    var refreshAction: (() -> Unit)? = null

    private var sendBackSelected: Boolean = false
    private var selectedAttributeKey: String? = null
    private var selectTitle: String? = null
    private var selectValues: List<MailSelectValueDto>? = null
    private var selectedValues: List<MailSelectValueDto>? = null
    private val restrictedFieldValues = LinkedHashMap<String, Pair<String, String>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = FragmentMailCreateBinding.inflate(inflater, container, false)
        fragmentBinding = viewBinding
        messageView = viewBinding.mailCreateMessage as SolvaTroMessage
        mailBodyView = viewBinding.mailCreateMailBody as SolvaTroMailBody
        responseRequiredView = viewBinding.mailCreateResponseRequired as SolvaTroResponseRequiredView
        attachmentCountView = viewBinding.mailCreateAttachmentCount as SolvaTroAttachmentCountView
        bannerView = viewBinding.mailCreateBanner as SolvaTroBannerView
        formFieldsView = viewBinding.mailCreateFormFields as SolvaTroFormRestrictedView
        restrictedFieldsView = viewBinding.mailCreateRestrictedFields as SolvaTroFormRestrictedView
        mailTypeView = viewBinding.mailCreateMailType as SolvaTroMailTypeView
        subjectView = viewBinding.mailCreateSubject as SolvaTroSubjectView
        toRecipientView = viewBinding.mailCreateToRecipients as SolvaTroRecipientView
        ccRecipientView = viewBinding.mailCreateCcRecipients as SolvaTroRecipientView
        bccRecipientView = viewBinding.mailCreateBccRecipients as SolvaTroRecipientView
        reasonForIssueView = viewBinding.mailCreateReasonForIssue as SolvaTroReasonForIssue
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so the pickers opened from this screen share it.
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        solvaTroViewModel = provider[SolvaTroViewModel::class.java]
        mailFormViewModel = provider[MailFormViewModel::class.java]
        attachmentViewModel = provider[AttachmentViewModel::class.java]
        mailFormViewModel.formState.observe(viewLifecycleOwner, SolvaTroObserver(this, 0))
        refreshAction = { dispatchAction(MailFormEvent.Refresh()) }
        solvaTroViewModel.eventLiveData.observe(viewLifecycleOwner, SolvaTroObserver(this, 1))
        // The mail type applied and the errored form's fields are posted as the view model's state; the same observer shows them.
        solvaTroViewModel.uiState.observe(viewLifecycleOwner) { SolvaTroObserver(this, 1).onChanged(OneShot(it)) }
        // The directory opened from a recipient row hands its saved selection back through the shared recipient model.
        provider[app.mail3.MailRecipientViewModel::class.java].selectionLive.observe(viewLifecycleOwner) { RecipientsSelectionHandler(this).invoke(it) }
        // The project directory hands the recipients chosen there (and its project) back through the shared directory model.
        @Suppress("UNCHECKED_CAST")
        provider[app.mail3.MailDirectoryViewModel::class.java].directoriesLiveData.observe(viewLifecycleOwner) { AttributeSelectionHandler(this).invoke(it as app.base.OneShot<Any?>) }
        // The attachment list hands the mail's attachments back through the shared attachment model.
        attachmentViewModel.createFragmentResponse.observe(viewLifecycleOwner) { AttachmentsUpdateHandler(this).invoke(it) }
        // The send icon, the message and body, the form fields and the recipient rows report to this screen.
        binding.sendToolbar?.sendIcon?.setOnClickListener(SolvaTroClickListener(this, 0))
        messageView?.let {
            it.messageListener = SubjectValidationListener(this)
            it.messageInput.addTextChangedListener(SolvaTroMessageTextWatcher(it))
        }
        subjectView?.let { it.subjectEditText.addTextChangedListener(SubjectTextWatcher(it, TypedEventCallback(this))) }
        mailBodyView?.listener = SolvaTroBodyCallbacks(this, false)
        formFieldsView?.callback = MailComposeListener(this)
        restrictedFieldsView?.callback = MailEventCallback(this)
        toRecipientView?.presenter = TypeToListener(this)
        ccRecipientView?.presenter = TypeCcListener(this)
        // The attachment row opens the mail's attachment list.
        attachmentCountView?.let { it.attachmentListener = MailLinkHandler(this); it.setOnClickListener(app.itp.ui.ViewClickHandler(it, 18)) }
        bccRecipientView?.presenter = BccTypeListener(this)
        listOfNotNull(toRecipientView, ccRecipientView, bccRecipientView).forEach { row ->
            row.recipientContainer.setOnClickListener { row.presenter.onAction() }
        }
        mailTypeView?.typeContainer?.setOnClickListener { dispatchAction(MailFormEvent.LoadSelectFields()) }
        // The activity's extras (create source, mail id, attachment) set up the form once.
        if (savedInstanceState == null) {
            dispatchAction(MailFormEvent.OpenBundle(arguments))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messageView = null
        mailBodyView = null
        responseRequiredView = null
        attachmentCountView = null
        bannerView = null
        formFieldsView = null
        restrictedFieldsView = null
        mailTypeView = null
        subjectView = null
        toRecipientView = null
        ccRecipientView = null
        bccRecipientView = null
        reasonForIssueView = null
        fragmentBinding = null
    }

    override fun getLayout(): Int = R.layout.fragment_mail_create

    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getTrackingName(): String? = SolvaTroFragment::class.java.name

    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val component = builder.build()
        val applicationComponent = component.appModule
        val trackingTask = applicationComponent.screenViewTrackingTask()
        CommonUtils.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = applicationComponent.loginTask()
        CommonUtils.checkNotNullFromComponent(login)
        loginTask = login
        val checker = applicationComponent.networkChecker()
        CommonUtils.checkNotNullFromComponent(checker)
        networkChecker = checker
        viewModelFactory = component.createViewModelFactory()
    }

    override fun initialiseView() {
        // not in use
    }

    override fun onBackPressed(): Boolean {
        dispatchAction(MailFormEvent.Close.instance)
        return true
    }

    /**
     * Hands one form event to the view model through its request coroutine (a turn of the main thread, then IO), which
     * posts the resulting state: a state posted at the start (the handed-in attachment's count) reaches the screen
     * before the form load it starts can post over it.
     */
    fun dispatchAction(event: MailFormEvent) {
        lifecycleScope.launch {
            SolvaTroRequestCoroutine(event, solvaTroViewModel)()
        }
    }

    fun showIdleState() {
        fragmentBinding?.mailCreateProgress?.visibility = View.GONE
    }

    fun showBanner() {
        bannerView?.visibility = View.VISIBLE
    }

    fun setPanelVisibility(visibility: Int) {
        fragmentBinding?.bottomPanel?.visibility = visibility
    }

    fun updateSendBackButton(selected: Boolean) {
        sendBackSelected = selected
        fragmentBinding?.bottomPanel?.isSelected = selected
    }

    fun isSendBackButtonSelected(): Boolean = sendBackSelected

    fun toggleAttributesSection() {
        formFieldsView?.let {
            it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /** Remembers which attribute (Attribute1 to Attribute4) the attribute list is opened for. */
    fun submitSearchQuery(attributeKey: String) {
        selectedAttributeKey = attributeKey
    }

    fun saveAttributeValues(value: SolvaTroFormDto.AttributesValueDto) {
        solvaTroViewModel.formState.extras[selectedAttributeKey ?: "attributes"] = value
    }

    /** Shows the values of the chosen attribute on the attribute list, over this screen. */
    fun showAttributeList() {
        val fragment = MailAttributeListFragment()
        attributeListFragment = fragment
        parentFragmentManager.beginTransaction()
            .add(id, fragment, MailAttributeListFragment::class.java.simpleName)
            .addToBackStack(null)
            .commit()
    }

    /** Keeps the title and values of the single or multi select list, and the values chosen. */
    fun handleSingleSelectState(state: MailSelectState) {
        when (state) {
            is MailSelectState.Loaded -> {
                selectTitle = state.title
                selectValues = state.values
            }
            is MailSelectState.Cached -> selectedValues = state.values
        }
    }

    fun showSingleMultiSelect() {
        showAttributeList()
    }

    fun handleMailTypeState(state: MailFormFieldState) {
        if (state is MailFormFieldState.Cleared) {
            attachmentDialog = null
        }
        showIdleState()
    }

    fun updateGlobalDirectorySelection(state: MailDirectoryState2) {
        if (state is MailDirectoryState2.DirectoryChoice) {
            dispatchAction(MailFormEvent.SelectDirectory(state.directory, state.recipientType))
        }
    }

    fun setResponseRequiredDate(timestamp: Long, text: String, isUpdated: Boolean) {
        responseRequiredView?.setDateValue(text)
        dispatchAction(MailFormEvent.Navigate(if (isUpdated) "ResponseRequiredDateUpdated" else "ResponseRequiredDateDefault", timestamp))
    }

    fun addRestrictedFieldValue(identifier: String, value: String, name: String) {
        restrictedFieldValues[identifier] = Pair(value, name)
    }

    /** Asks whether the changed mail is kept: save stores it as a draft, discard closes the screen. */
    fun showSaveDraftDialog() {
        val dialog = app.dialog.AlertDialogBuilder(app.dialog.TwoActionDialogBuilder())
            .setTitle(getString(R.string.mail_draft_text))
            .setPositiveText(getString(R.string.save))
            .setNegativeText(getString(R.string.discard))
            .setListener(object : app.dialog.TwoActionListener {
                override fun onPositive(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    dispatchAction(MailFormEvent.ToggleSelected(true))
                }

                override fun onNegative(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    solvaTroViewModel.postState(FormUiState.Dismissed.INSTANCE)
                }
            })
            .build()
        dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    fun setBannerVisible(visible: Boolean) {
        bannerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHeaderText(title: String?) {
        activity?.title = title
    }

    /** A failed send or save keeps the screen open and shows the failure on the error banner. */
    fun showErrorBanner(label: String?, code: String?) {
        showIdleState()
        bannerView?.showErrorBanner(networkChecker, label ?: code ?: "")
    }

    /** Shows or hides the To row; a required To row gets the starred label while it is empty. */
    fun setToRecipientsVisible(visible: Boolean, isRequired: Boolean) {
        val view = toRecipientView ?: return
        view.setContainerVisibility(!visible)
        if (visible) {
            view.updateLabel(getString(R.string.to), isRequired)
        }
    }

    /** Shows the chosen mail type; the row can be changed only in edit mode. */
    fun setMailType(name: String?, isEditMode: Boolean, typeId: String?, extra: Any?) {
        selectedMailTypeId = typeId
        mailTypeView?.setMailTypeValue(name ?: "")
        mailTypeView?.setEnabledState(isEditMode)
    }

    fun updateReasonForIssue(visible: Boolean?) {
        reasonForIssueView?.setLayoutVisiblity(if (visible == true) View.VISIBLE else View.GONE)
    }

    fun clearRestrictedForms() {
        formFieldsView?.clearFormFields()
        restrictedFieldsView?.clearFormFields()
    }

    /** Keeps the three recipient groups the form holds. */
    fun setRecipients(to: List<DirectoryDto>, cc: List<DirectoryDto>, bcc: List<DirectoryDto>) {
        toRecipients = to
        ccRecipients = cc
        bccRecipients = bcc
    }

    /** Shows each recipient group as chips on its row, announced with the row's label. */
    fun updateRecipientViews(to: List<DirectoryDto>, cc: List<DirectoryDto>, bcc: List<DirectoryDto>) {
        toRecipientView?.addRecipients(HashSet(to), getString(R.string.to))
        ccRecipientView?.addRecipients(HashSet(cc), getString(R.string.cc))
        bccRecipientView?.addRecipients(HashSet(bcc), getString(R.string.bcc))
    }

    /** Keeps the values of the select list and the ones already chosen, for the list opened next. */
    fun setSelectedValues(selected: List<MailSelectValueDto>?, values: List<MailSelectValueDto>?) {
        selectedValues = selected
        selectValues = values
    }

    /** A value picked in a form or restricted field goes to the view model. */
    fun onFormFieldSelected(selection: MailFormRestrictedFieldSelectionDto) {
        dispatchAction(MailFormEvent.SelectRestriction(selection))
    }

    fun showSelectValueList() {
        showSingleMultiSelect()
    }

    fun showResponseRequiredList() {
        showSingleMultiSelect()
    }

    fun dismissDialogs() {
        attachmentDialog?.dismissAllowingStateLoss()
        attachmentDialog = null
        attributeListFragment = null
    }

    /** Opens the mail type list with the types of the form's type field and the current choice. */
    fun dispatchMultiValueSelected(select: MailSelectValueDto?, multiValues: List<MailMultiValueFieldDto>?) {
        showMailTypeSelection(multiValues?.firstOrNull()?.selectValuesDtos, select, null)
    }

    /** Posts the mail types to the shared list model and shows the mail type list over this screen. */
    fun showMailTypeSelection(mailTypes: List<MailSelectValueDto>?, selected: MailSelectValueDto?, title: String?) {
        mailFormViewModel.postEvent(MailFormValueState.ListSelection(selected, ArrayList(mailTypes ?: emptyList())))
        title?.let { setHeaderText(it) }
        parentFragmentManager.beginTransaction()
            .add(id, MailTypeListFragment(), MailTypeListFragment::class.java.simpleName)
            .addToBackStack(null)
            .commit()
    }

    /** Applies a request of this screen to the attachments held by the shared attachment model. */
    fun sendAttachmentRequest(request: CreateFragmentToSharedVMRequest) {
        val store = attachmentViewModel.attachmentStore
        when (request) {
            is CreateFragmentToSharedVMRequest.UpdateAttachmentsToVM -> {
                store.deviceFiles.clear()
                store.deviceFiles.addAll(request.fileAttachments)
                store.registeredDocuments = ArrayList(request.docAttachments)
                store.mailAttachments = ArrayList(request.mailAttachments)
            }
            is CreateFragmentToSharedVMRequest.UpdateSelectedMailType -> {
                store.deviceFiles.clear()
                store.deviceFiles.addAll(request.files)
                store.mailAttachments = ArrayList(request.mails)
                store.registeredDocuments = ArrayList(request.docs)
                store.selectValue = request.mailType
                store.metaData = solvaTroViewModel.formState.metaData
            }
            is CreateFragmentToSharedVMRequest.RemoveLocalFilesAndHandleDocs -> {
                // A type that takes no local files keeps only the registered documents.
                store.selectValue = request.selectedMailType
                store.deviceFiles.removeAll { it.docAttachmentDto == null }
                attachmentViewModel.publishCreateFragment(false)
            }
            is CreateFragmentToSharedVMRequest.ConvertToLocalFileAttachment -> {
                attachmentViewModel.addRegisteredAttachments(ArrayList(store.registeredDocuments))
                store.registeredDocuments.clear()
                attachmentViewModel.publishCreateFragment(false)
            }
            is CreateFragmentToSharedVMRequest.AddDocAttachmentsAsRegisteredDocs -> {
                attachmentViewModel.submitAttachments(false)
            }
            else -> Unit
        }
    }

    /** Shows the form parts the mail type's flags ask for. */
    fun applyViewState(holder: FormStateHolder, showToField: Boolean, isEditMode: Boolean, isRequired: Boolean) {
        setToRecipientsVisible(showToField, holder.c || isRequired)
        ccRecipientView?.visibility = if (holder.isCcVisible) View.VISIBLE else View.GONE
        mailTypeView?.setEnabledState(isEditMode)
        updateReasonForIssue(holder.h)
    }

    fun showAttachmentDialog(restricted: Boolean) {
        val dialog = AlertDialogFragment()
        dialog.title = getString(R.string.attachments)
        dialog.message = getString(R.string.attachments_info)
        dialog.singleActionText = getString(R.string.ok)
        attachmentCountView?.updateErrorState(restricted)
        attachmentDialog = dialog
        dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /** Rebinds the form rows and keeps the select values of the new mail type. */
    fun updateFormFields(state: ListState) {
        formFieldsView?.clearFormFields()
        formFieldsView?.bindFormFields("FORM_FIELD", state.items)
        setSelectedValues(state.selectValues, state.selectValues)
    }

    /** Shows the response-required values and due date the state carries. */
    fun applyDraftState(state: TextState) {
        responseRequiredView?.setResponseValue(state.hint ?: "", state.flag)
        val date = state.text?.takeIf { it.isNotEmpty() } ?: state.label
        if (date.isNullOrEmpty()) {
            responseRequiredView?.clearDateValue()
        } else {
            responseRequiredView?.setDateValue(date)
        }
    }

    /** The due-date state of the mail type just selected. */
    fun draftStateFrom(event: FormUiState.Toggled): TextState = event.item.typeView ?: TextState()

    fun applyDraftSummary(state: TextState, responseRequired: Boolean, message: String?, date: String?) {
        responseRequiredView?.setResponseValue(message ?: state.hint ?: "", responseRequired)
        if (!date.isNullOrEmpty()) {
            responseRequiredView?.setDateValue(date)
        }
    }

    fun responseRequiredDate(event: FormUiState.Attached): String? =
        event.source?.text?.takeIf { it.isNotEmpty() } ?: event.source?.label

    /** Shows each form item on its row. */
    fun renderSolvaTroState(form: MailFormInit, items: List<SolvaTroDraft>) {
        for (item in items) {
            applyItem(form, item)
        }
    }

    private fun applyItem(form: MailFormInit?, item: SolvaTroDraft) {
        when (item.fieldType) {
            MailFormField2.SUBJECT -> subjectView?.setSubjectText(item.subject)
            MailFormField2.TO -> toRecipientView?.addRecipients(HashSet(item.directories), getString(R.string.to))
            MailFormField2.CC -> ccRecipientView?.addRecipients(HashSet(item.directories), getString(R.string.cc))
            MailFormField2.BCC -> bccRecipientView?.addRecipients(HashSet(item.directories), getString(R.string.bcc))
            MailFormField2.MAIL_TYPE -> setMailType(item.selectedMailType ?: form?.correspondenceType, form?.isEnabled ?: true, selectedMailTypeId, null)
            MailFormField2.REASON_FOR_ISSUE -> handleReasonSelected(item)
            MailFormField2.ATTACHMENT_COUNT -> attachmentCountView?.setAttachmentCount(item.attachmentCount)
            MailFormField2.ATTACHMENT_ERROR -> attachmentCountView?.updateErrorState(item.restricted == true)
            MailFormField2.FORM_FIELD, MailFormField2.RESTRICTED_FIELD -> onFieldSelectionEvent(item)
            else -> Unit
        }
    }

    /** Shows the form parts the form setup asks for. */
    fun initialiseForm(form: MailFormInit) {
        isReadOnly = !form.isEnabled
        mailTypeView?.visibility = if (form.showSelectField) View.VISIBLE else View.GONE
        responseRequiredView?.visibility = if (form.responseVisibility) View.VISIBLE else View.GONE
        applyViewState(form.formState, form.allowRecipient, form.isEnabled, form.isMandatory)
        updateReasonForIssue(form.showReason)
    }

    fun populateFields(items: List<SolvaTroDraft>, isDraft: Boolean, notify: Boolean) {
        for (item in items) {
            applyItem(null, item)
        }
        updateSendBackButton(isDraft)
        if (notify) {
            showBanner()
        }
        showIdleState()
    }

    /** The message row shows for a new body; the original mail's body below it when there is one. */
    fun setupBodyAndBanner(form: MailFormInit) {
        mailBodyView?.setMessageWebViewVisibility(if (form.originalData.isEmpty()) View.GONE else View.VISIBLE)
        setBannerVisible(form.initiated)
    }

    fun bindCreateFormState(state: ViewState) {
        state.recipients?.let {
            updateRecipientViews(it.toRecipients.toList(), it.ccRecipients.toList(), it.bccRecipients.toList())
        }
        state.config?.let { mailBodyView?.setMessageSection(it) }
        state.dataSource?.let { applyViewState(it, state.flagA, state.flag, state.flagB) }
        state.typeView?.let { initialiseForm(it) }
        state.items?.forEach { applyItem(state.typeView, it) }
        state.addedItems?.let {
            formFieldsView?.clearFormFields()
            formFieldsView?.bindFormFields("FORM_FIELD", it)
        }
        state.removedItems?.let {
            restrictedFieldsView?.clearFormFields()
            restrictedFieldsView?.bindFormFields("RESTRICTED_FIELD", it)
        }
    }

    fun renderState(state: SelectState, isReload: Boolean, showToField: Boolean, isRequired: Boolean) {
        state.text?.let { mailTypeView?.setMailTypeValue(it) }
        state.dataSource?.let { applyViewState(it, showToField || !isReload, state.flagA, isRequired) }
        state.typeView?.let { applyDraftState(it) }
        state.items?.let {
            formFieldsView?.clearFormFields()
            formFieldsView?.bindFormFields("FORM_FIELD", it)
        }
        if (state.values != null) {
            setSelectedValues(selectedValues, state.values)
        }
    }

    fun applyUiState(state: MailComposeState, body: ViewState? = null, showToField: Boolean? = null, isRequired: Boolean = false) {
        state.fieldValues?.forEach { applyItem(state.selectionState, it) }
        state.formState?.let { mailBodyView?.setMessageSection(it) }
        state.selectionState?.let { initialiseForm(it) }
        body?.let { bindCreateFormState(it) }
        showToField?.let { setToRecipientsVisible(it, isRequired) }
    }

    fun applyFormUpdate(form: FormState, uiState: MailComposeState?, isRequired: Boolean) {
        form.config?.let { mailBodyView?.setMessageSection(it) }
        uiState?.let { applyUiState(it, isRequired = isRequired) }
        setBannerVisible(form.flag)
    }

    /** Keeps the attribute values the form holds. */
    fun bindAttributes(attributes: SolvaTroFormDto.AttributesValueDto) {
        solvaTroViewModel.formState.extras["attributes"] = attributes
    }

    fun handleReasonSelected(item: SolvaTroDraft) {
        val view = reasonForIssueView ?: return
        view.setLayoutVisiblity(View.VISIBLE)
        view.setReasonForIssueValue(item.reasonForIssue ?: "")
        item.helperText?.let { view.setMailResonForIssueHelperText(it) }
        if (item.error) {
            view.setMailReasonForIssueErrorText(item.message ?: "")
        }
    }

    /** Hands the recipients chosen so far to the project directory, which shows them checked. */
    fun handleProjectRecipients(state: MailRecipientsState) {
        if (state is MailRecipientsState.MailRecipientsSelected) {
            val recipients = state.recipients ?: return
            ViewModelProvider(requireActivity(), viewModelFactory)[app.mail3.MailDirectoryViewModel::class.java].updatesLiveData.postValue(
                OneShot(MailDirectoryUpdate.MailDirectoriesUpdated(ArrayList(recipients.toRecipients), ArrayList(recipients.ccRecipients), ArrayList(recipients.bccRecipients)))
            )
        }
    }

    /** Opens the project directory for the given mailbox, with or without the To toggle. */
    fun showProjectDirectory(type: String, showToField: Boolean) {
        val fragment = ProjectDirectoryFragment()
        fragment.arguments = bundleOf("selected_mailbox" to type, "should_show_to_field" to showToField)
        parentFragmentManager.beginTransaction()
            .add(id, fragment, ProjectDirectoryFragment::class.java.simpleName)
            .addToBackStack(null)
            .commit()
    }

    /** Removes the attachment list shown inside this screen, if any. */
    fun hideContainer() {
        childFragmentManager.findFragmentByTag("create_mail_attachment_list_fragment")?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    /** Shows or clears the error of the form or restricted field the entry names. */
    fun applyFieldState(entry: Map.Entry<String, MailTypeViewMap>) {
        val views = (formFieldsView?.contentLayout?.children.orEmpty() + restrictedFieldsView?.contentLayout?.children.orEmpty())
        val fieldView = views.filterIsInstance<MailFormFieldView>().firstOrNull { it.identifier == entry.key } ?: return
        if (entry.value.hasError) {
            fieldView.showError(entry.value.errorMessage)
        } else {
            fieldView.clearError()
        }
    }

    fun handleAttributeUpdate(item: SolvaTroDraft) {
        submitSearchQuery(item.message ?: "")
        item.attributes?.let { saveAttributeValues(it) }
    }

    /** Writes the value picked for a form or restricted field on its row. */
    fun onFieldSelectionEvent(item: SolvaTroDraft) {
        val section = if (item.fieldType == MailFormField2.FORM_FIELD) formFieldsView else restrictedFieldsView
        section?.setFieldValueById(item.subject ?: "", item.id ?: "")
    }

    /** Recomputes which fields are mandatory and visible for the form as it stands. */
    fun updateFormErrors() {
        solvaTroViewModel.updateFormState()
    }

    /** Shows the response-required message and date of the mail a reply or draft starts from. */
    fun renderResponseRequired(source: TextState?, date: String?, isCreateMail: Boolean, message: String?, isDraftEdit: Boolean) {
        source?.let { applyDraftState(it) }
        if (isCreateMail && !isDraftEdit) {
            return
        }
        if (!message.isNullOrEmpty()) {
            responseRequiredView?.setResponseValue(message, true)
        }
        if (!date.isNullOrEmpty()) {
            responseRequiredView?.setDateValue(date)
        }
    }

    /** Opens the value list of one form or restricted field. */
    fun showFieldOptions(field: MailTypeViewMap, keyword: String?, section: String) {
        selectTitle = field.label
        submitSearchQuery(keyword ?: section)
        showSingleMultiSelect()
    }

    fun showDueDateChangedDialog(timestamp: Long, title: String?, message: String?) {
        val dialog = AlertDialogFragment()
        dialog.title = title ?: ""
        dialog.message = message ?: ""
        dialog.singleActionText = getString(R.string.ok)
        responseRequiredView?.showDateInfoButton(timestamp, message ?: "")
        dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /** The values checked for a multi-value field go to the view model. */
    fun updateFieldValues(field: MailMultiValueFieldDto, values: List<MailSelectValueDto>) {
        dispatchAction(MailFormEvent.PopulateFieldValues(Pair(field, values)))
    }

    /** Whether the response-required field holds a response. */
    fun isResponseRequired(): Boolean = responseRequiredView?.hasResponseValue() == true

    companion object {
        /** A picked date as shown on the form (day/month/year, month one-based). */
        @JvmStatic
        fun formatDate(day: Int, month: Int, year: Int): String =
            String.format(Locale.getDefault(), "%02d/%02d/%04d", day, month, year)

        /** Milliseconds of the date a picker shows; 0 without a picker. */
        @JvmStatic
        fun datePickerToMillis(view: android.widget.DatePicker?): Long =
            view?.let { app.common.DateUtils.dateOf(it.year, it.month, it.dayOfMonth).time } ?: 0L

        /** Milliseconds of a date written in the given pattern, or 0 when it does not parse. */
        @JvmStatic
        fun parseDateMillis(text: String?, pattern: String): Long {
            if (text.isNullOrEmpty()) return 0L
            return try {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }
    }
}
