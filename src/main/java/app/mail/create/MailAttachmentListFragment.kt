/*
 * Shows a mail's attachments in a three-tab list (mail, files, documents) and turns user actions
 * into AttachmentNavigation events. initialiseInjector builds the view-model factory and the list
 * adapter. onViewCreated takes two activity-scoped view models from that factory and observes the
 * list one's uiEvents. onActivityCreated wires the toolbar and tab listener, then sends OpenViewer
 * with the fragment arguments. Tab picks and adapter callbacks all go through sendEvent, and
 * renderUi turns AttachmentEffect values into visibility changes, tab titles and adapter contents;
 * sendEvent reads a lateinit view model, so it cannot run before onViewCreated sets it.
 */
package app.mail.create

import java.util.Locale
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.di22.AppModule
import app.callbacks.ViewFinder
import app.common.BackPressListener
import app.injection.AppComponentBuilder
import app.mail.ui.AttachmentListAdapter
import app.mail.ui.DocumentNoComparator
import app.mail3.MailAttachmentViewModel
import app.mail3.MailAttachmentsViewModel
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.FragmentMailAttachmentListBinding
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto
import com.oracle.aconex.domain.mail.dtos.MailTotalAttachmentsDto
import com.oracle.aconex.domain.mail.dtos.RegisteredDocumentAttachmentDto
import com.oracle.aconex.domain.mail.dtos.TotalFileAttachment
import com.oracle.aconex.mail.activities.MailAttachmentActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import mail.ui.state.AttachmentEffect
import mail.ui.state.AttachmentNavigation
import accessibility.StatefulView
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils

class MailAttachmentListFragment : BaseFragment(), AttachmentListAdapter.AttachmentActionListener,
    TabLayout.OnTabSelectedListener, BackPressListener, StatefulView {

    /**
     * Declared nullable and delegated to viewBindingLifecycle, so apart from right after inflation
     * every access goes through ?. and is skipped when no binding is held.
     */
    var fragmentMailAttachmentListBinding: FragmentMailAttachmentListBinding? by viewBindingLifecycle()

    val refreshAction: () -> Unit = {
        sendEvent(AttachmentNavigation.Share.INSTANCE)
    }

    /**
     * Set in initialiseInjector and read in onViewCreated; being lateinit, reading it before it is
     * set throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var mailAttachmentsListViewModel: MailAttachmentViewModel
    private lateinit var mailSharedViewModel: MailAttachmentsViewModel

    lateinit var mailAttachmentsAdapter: AttachmentListAdapter

    companion object {}

    override fun getPresenter() = FragmentValueHolder()

    override fun getHostActivity() = activity

    override fun getLayout(): Int = R.layout.fragment_mail_attachment_list

    override fun getTrackingName(): String? = null

    /**
     * Builds a component over the application's component and takes the screen-tracking task,
     * login task and network checker from it, each through checkNotNullFromComponent. The
     * view-model factory and the adapter come from the new component, and the adapter's list
     * helper is initialised here.
     */
    override fun initialiseInjector() {
        val applicationComponent =
            (activity?.application as AconexApplication).getApplicationComponent()
        val mailComponent =
            AppComponentBuilder().apply { appModule = applicationComponent; component = AppModule() }.build()
        val appComponent = mailComponent.appModule
        screenViewTrackingTask = ViewFinder.checkNotNullFromComponent(appComponent.getScreenViewTrackingTask())
        loginTask = ViewFinder.checkNotNullFromComponent(appComponent.getLoginTask())
        networkChecker = ViewFinder.checkNotNullFromComponent(appComponent.getNetworkChecker())
        viewModelFactory = mailComponent.createViewModelFactory()
        mailAttachmentsAdapter = mailComponent.attachmentListAdapterProvider.get()
        mailAttachmentsAdapter.initAttachmentListHelper()
    }

    /**
     * On tablets this sends Download; onResume sends it again each time the fragment resumes.
     */
    override fun initialiseView() {
        if (FragmentUtils.isTablet(this)) {
            sendEvent(AttachmentNavigation.Download.INSTANCE)
        }
    }

    /**
     * Finishes the whole hosting activity rather than popping a fragment, and returns true so the
     * press counts as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentMailAttachmentListBinding =
            FragmentMailAttachmentListBinding.inflate(inflater, container, false)
        // The !! reads back the binding assigned just above.
        return fragmentMailAttachmentListBinding!!.root
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    @SuppressLint("DefaultLocale")
    override fun onTabSelected(tab: TabLayout.Tab?) {
        handleTabSelection(tab)
    }

    /**
     * Example: a title "Files (3)" lowercases to "files (3)" and splits to "files", which matches
     * R.string.files. Mail sends Reload, Files sends Back and Documents sends Cancel. A null tab
     * yields the text "null" and, like any other unmatched title, sends nothing.
     */
    fun handleTabSelection(tab: TabLayout.Tab?) {
        // Tab titles carry a count suffix, so only the first word is compared
        val tabText = tab?.text.toString().lowercase(Locale.getDefault()).split(" ")[0]
        when {
            tabText == getString(R.string.mail).lowercase(Locale.getDefault()) -> {
                when (FragmentUtils.isTablet(this@MailAttachmentListFragment)) {
                    true -> {
                        sendEvent(AttachmentNavigation.Reload())
                    }

                    false -> {
                        sendEvent(AttachmentNavigation.Reload())
                    }
                }
            }
            tabText == getString(R.string.files).lowercase(Locale.getDefault()) -> {
                when (FragmentUtils.isTablet(this@MailAttachmentListFragment)) {
                    true -> {
                        sendEvent(AttachmentNavigation.Back())
                    }

                    false -> {
                        sendEvent(AttachmentNavigation.Back())
                    }
                }
            }
            tabText == getString(R.string.documents).lowercase(Locale.getDefault()) -> {
                when (FragmentUtils.isTablet(this@MailAttachmentListFragment)) {
                    true -> {
                        sendEvent(AttachmentNavigation.Cancel())
                    }

                    false -> {
                        sendEvent(AttachmentNavigation.Cancel())
                    }
                }
            }
        }
    }

    /**
     * Runs after onViewCreated, so the view model used by sendEvent is already set. Order: toolbar
     * first, then the tab listener, then OpenViewer carrying the fragment arguments and the tablet
     * flag.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Creates a new FragmentValueHolder and stores this fragment in it; the holder is not kept
        // in a field here.
        FragmentValueHolder().setValue(this)
        setupToolbar()
        fragmentMailAttachmentListBinding?.mailAttachmentTabLayout?.addOnTabSelectedListener(this)
        sendEvent(
            AttachmentNavigation.OpenViewer(
                arguments,
                FragmentUtils.isTablet(this@MailAttachmentListFragment)
            )
        )
    }

    /**
     * A cancelled result for request code 1010 sends Close before the superclass handles the
     * result; every result, whatever its code, then sends Preview2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1010 && resultCode == Activity.RESULT_CANCELED) {
            sendEvent(AttachmentNavigation.Close.INSTANCE)
        }
        super.onActivityResult(requestCode, resultCode, data)
        sendEvent(AttachmentNavigation.Preview2.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        if (FragmentUtils.isTablet(this)) {
            sendEvent(AttachmentNavigation.Download.INSTANCE)
        }
    }

    /**
     * Both view models come from the activity's ViewModelProvider with the injected factory, so
     * they outlive this fragment's view. If activity is null, the let is skipped and the lateinit
     * read below throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { fragmentActivity ->
            mailSharedViewModel = ViewModelProvider(
                fragmentActivity,
                viewModelFactory
            ).get(MailAttachmentsViewModel::class.java)
            mailAttachmentsListViewModel = ViewModelProvider(
                fragmentActivity,
                viewModelFactory
            ).get(MailAttachmentViewModel::class.java)
        }
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed.
        mailAttachmentsListViewModel.uiEvents
            .observe(viewLifecycleOwner, app.dailyreports.ui.ViewModelObserver(this, 23))
    }

    /**
     * UploadProgress shows the list and hides the error layout, and Dismiss and Retry do the
     * reverse. OpenLink marks that link read in the adapter, then shows the empty detail pane.
     * Several effects have empty branches and change nothing.
     */
    private fun renderUi(event: AttachmentEffect) {
        when (event) {
            is AttachmentEffect.UploadProgress -> {
                fragmentMailAttachmentListBinding?.mailAttachmentRvParent?.visibility = View.VISIBLE
                fragmentMailAttachmentListBinding?.errorLayout?.visibility = View.GONE
            }

            is AttachmentEffect.Dismiss, is AttachmentEffect.Retry -> {
                fragmentMailAttachmentListBinding?.mailAttachmentRvParent?.visibility = View.GONE
                fragmentMailAttachmentListBinding?.errorLayout?.visibility = View.VISIBLE
            }

            is AttachmentEffect.OpenLink -> {
                // The link must be non-null here, or !! throws.
                mailAttachmentsAdapter.markItemAsRead(event.link!!)
                showEmptyDetail()
            }

            is AttachmentEffect.ShowFileAttachment -> {

            }
            is AttachmentEffect.ShowRegisteredAttachment -> {

            }
            is AttachmentEffect.TextMessage -> {

            }
            is AttachmentEffect.OpenUrl -> {

            }
            is AttachmentEffect.FileQuarantined -> {

            }
            is AttachmentEffect.ShowAttachmentList -> {

            }
            is AttachmentEffect.ShowTotalAttachments -> event.run {
                val mailTotalAttachmentsDto = event.attachments
                // The effect carries no count: the size is the three lists together.
                val attachmentSize = (attachments?.totalFileAttachments?.size ?: 0) + (attachments?.mailAttachments?.size ?: 0) + (attachments?.registeredDocAttachments?.size ?: 0)
                // A null list counts as 0. For example, 2 files, 1 mail and 0 documents give 3,
                // and every tab title becomes its string followed by (3). mailId is passed as the
                // attachment type that picks the adapter branch in bindAttachments.
                bindTabLayoutView(attachmentSize, mailTotalAttachmentsDto, mailId)
            }
        }
    }

    /**
     * Adapter callback that forwards the checked document as an OpenAttachment event, the same on
     * tablets and phones.
     */
    override fun onDocumentChecked(dto: RegisteredDocumentAttachmentDto) {
        when (FragmentUtils.isTablet(this@MailAttachmentListFragment)) {
            true -> {
                sendEvent(AttachmentNavigation.OpenAttachment(dto))
            }

            false -> {
                sendEvent(AttachmentNavigation.OpenAttachment(dto))
            }
        }
    }

    /**
     * Adapter callback that forwards the attachment as an OpenFile event, the same on tablets and
     * phones.
     */
    override fun onFileRemoved(attachment: TotalFileAttachment) {
        when (FragmentUtils.isTablet(this@MailAttachmentListFragment)) {
            true -> {
                sendEvent(AttachmentNavigation.OpenFile(attachment))
            }

            false -> {
                sendEvent(AttachmentNavigation.OpenFile(attachment))
            }
        }
    }

    /**
     * Records the selection in the shared view model first, then asks the host to show the detail.
     * In a host that is not MailAttachmentActivity, only the dispatch happens.
     */
    override fun onMailAttachmentSelected(dto: MailAttachmentDto) {
        mailSharedViewModel.dispatch(MailAttachmentsViewModel.Action.SelectMail(dto.getMailId()))
        (activity as? MailAttachmentActivity)?.showAttachmentDetail(dto.getMailId())
    }

    /**
     * Enables the options menu. Only while a context is attached does it route the back arrow to
     * onBackPressed and hide the delete button.
     */
    fun setupToolbar() {
        setHasOptionsMenu(true)
        if (context != null) {
            fragmentMailAttachmentListBinding?.mailAttachmentAppBar?.backArrow?.setOnClickListener {
                onBackPressed()
            }
            fragmentMailAttachmentListBinding?.mailAttachmentAppBar?.deleteButton?.visibility = View.GONE
        }
    }

    /**
     * Every navigation event from this fragment reaches the list view model through handleAction
     * here.
     */
    fun sendEvent(event: AttachmentNavigation) {
        mailAttachmentsListViewModel.run {
            handleAction(event)
        }
    }

    /**
     * getTabAt(0), (1) and (2) use !!, so the layout must hold at least three tabs. The dto and
     * type also use !! and throw if null. With no binding, the titles are skipped but
     * bindAttachments still runs.
     */
    private fun bindTabLayoutView(
        size: Int,
        mailTotalAttachmentsDto: MailTotalAttachmentsDto?,
        attachmentType: String?,
    ) {
        fragmentMailAttachmentListBinding?.run {
            mailAttachmentTabLayout.getTabAt(0)!!
                .setText("${getString(R.string.mail)} ($size)")
            mailAttachmentTabLayout.getTabAt(1)!!
                .setText("${getString(R.string.files)} ($size)")
            mailAttachmentTabLayout.getTabAt(2)!!
                .setText("${getString(R.string.documents)} ($size)")
        }

        bindAttachments(mailTotalAttachmentsDto!!, attachmentType!!)
    }

    /**
     * Resets the adapter's listener, type and selection mode, then fills it from the list matching
     * attachmentType: file_attachment, mail_attachment, or the registered documents for any other
     * value. A null list returns before the adapter is cleared, leaving its previous rows. An
     * empty list clears the adapter and leaves selectedId null.
     */
    fun bindAttachments(
        mailTotalAttachmentsDto: MailTotalAttachmentsDto,
        attachmentType: String,
    ) {
        mailAttachmentsAdapter.actionListener = this
        mailAttachmentsAdapter.attachmentType = attachmentType
        mailAttachmentsAdapter.selectionMode = false
        when (mailAttachmentsAdapter.attachmentType) {
            "file_attachment" -> {
                val totalFileAttachments = mailTotalAttachmentsDto.totalFileAttachments ?: return
                // Sorts the dto's own list in place by lowercased file name, with null names
                // first: b.pdf, A.doc, null become null, A.doc, b.pdf.
                if (totalFileAttachments.size > 1) {
                    totalFileAttachments.sortWith(
                        compareBy<TotalFileAttachment> { it.fileName?.lowercase(Locale.getDefault()) }
                    )
                }
                mailAttachmentsAdapter.clearAll()
                mailAttachmentsAdapter.selectedId = null
                val firstAttachment = totalFileAttachments.firstOrNull()
                // The first sorted item is preselected by attachmentId, falling back to
                // sourcePrimaryKey when that id is null.
                mailAttachmentsAdapter.selectedId =
                    if (firstAttachment?.attachmentId != null) firstAttachment.attachmentId else firstAttachment?.sourcePrimaryKey
                if (totalFileAttachments.isEmpty()) return
                mailAttachmentsAdapter.totalFileAttachments.addAll(totalFileAttachments)
            }
            "mail_attachment" -> {
                // This branch refreshes and returns on its own. Loaded is dispatched even for an
                // empty list, so the shared view model receives every non-null mail list.
                val mailAttachments = mailTotalAttachmentsDto.mailAttachments ?: return
                mailAttachmentsAdapter.clearAll()
                mailAttachmentsAdapter.selectedId = null
                mailAttachmentsAdapter.selectedId = mailAttachments.firstOrNull()?.getMailId()
                if (mailAttachments.isNotEmpty()) {
                    mailAttachmentsAdapter.mailAttachments.run {
                        clear()
                        addAll(mailAttachments)
                    }
                    refreshList()
                }
                mailSharedViewModel.dispatch(MailAttachmentsViewModel.Action.Loaded(mailAttachments))
                return
            }

            else -> {
                // Documents are sorted into a new list with DocumentNoComparator, so, unlike in
                // the file branch, the dto's list keeps its order.
                val registeredDocAttachments = mailTotalAttachmentsDto.registeredDocAttachments ?: return
                mailAttachmentsAdapter.clearAll()
                mailAttachmentsAdapter.selectedId = null
                mailAttachmentsAdapter.selectedId = registeredDocAttachments.firstOrNull()?.attachmentId
                if (registeredDocAttachments.isEmpty()) return
                mailAttachmentsAdapter.registeredDocAttachments.run {
                    clear()
                    addAll(registeredDocAttachments.sortedWith(DocumentNoComparator<Any>()))
                }
            }
        }
        // Reached only by the file and document branches with a non-empty list.
        refreshList()
    }

    /**
     * Puts MailEmptyScreenFragment into the detail container only when the host is
     * MailAttachmentActivity and ActivityUtils treats it as a tablet layout; otherwise it does
     * nothing.
     */
    fun showEmptyDetail() {
        val mailAttachmentActivity = activity as? MailAttachmentActivity
        if (mailAttachmentActivity != null && ActivityUtils.isTabletFragment(mailAttachmentActivity)) {
            ActivityUtils.showFragment(
                mailAttachmentActivity,
                R.id.mail_attachment_detail_container,
                MailEmptyScreenFragment()
            )
        }
    }

    private fun refreshList() {
        // Rebinds every row, since the adapter lists are replaced wholesale.
        mailAttachmentsAdapter.notifyDataSetChanged()
    }

    override fun getStateContainer(): ViewGroup? {
        // Gives StatefulView the error layout as its container, or null when no binding is held.
        return fragmentMailAttachmentListBinding?.errorLayout
    }
}
