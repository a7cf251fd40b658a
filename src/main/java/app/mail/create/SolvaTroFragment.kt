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
import app.mail3.processRequests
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
import com.oracle.aconex.mail.view.solvatro.SolvaTroReasonForIssue
import com.oracle.aconex.mail.view.solvatro.SolvaTroRecipientView
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody
import com.oracle.aconex.mail.view.solvatro.SolvaTroMessage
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
        refreshAction = { dispatchAction(MailFormEvent.Refresh()) }
        solvaTroViewModel.eventLiveData.observe(viewLifecycleOwner, SolvaTroObserver(this, 1))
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

    /** Hands one form event to the view model, which posts the resulting state. */
    fun dispatchAction(event: MailFormEvent) {
        lifecycleScope.launch {
            solvaTroViewModel.processRequests(event)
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

    fun showSaveDraftDialog() {
        dispatchAction(MailFormEvent.Save())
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

    companion object {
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
