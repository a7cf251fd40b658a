/*
 * Shows one mail thread as a vertical list and turns every user action and lifecycle step into a
 * MailDetailUpdate event for handleEvent. handleEvent reads and writes the thread state and
 * connectivity held by the fragment-scoped MailThreadViewModel. It either calls that view model
 * directly, launches a coroutine in its scope, or posts a MailAction; results come back through
 * the LiveData observers registered in onViewCreated. The fragment arguments written by
 * newInstance ("mail_id", "mailBoxKey", "sync_status") drive the first load. handleEvent needs
 * mailThreadViewModel, which is assigned in onViewCreated, so an event sent before then hits an
 * uninitialised lateinit and throws.
 */
package app.mail.create

import accessibility.StatefulView
import accessibility.ViewState
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.emoji2.text.TextAndSchemaHelper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.checklist.queue.ChecklistRequestHandler
import app.checklist.queue.ChecklistTemplatePdfHandler
import app.checklist.queue.DailyReportQueueHandler
import app.checklist.queue.DocumentDownloadHandler
import app.checklist.queue.DocumentRefreshRequestHandler
import app.checklist.queue.DocumentUploadHandler
import app.checklist.queue.IssueRequestHandler
import app.checklist.queue.ItpRequestHandler
import app.checklist.queue.MailRequestHandler
import app.checklist.queue.ModelDownloadRequestHandler
import app.checklist.queue.EvsaRiaQueueHandler
import app.di22.AppModule
import app.dailyreports.ui.DailyReportObserver
import app.di17.AconexQueueFacade
import app.di17.AconexRequestHandlerFactory
import app.di20.ViewModelScopes
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.injection.AppComponentBuilder
import app.mail.MailFormDbTask
import app.mail.form.MailListItem
import app.mail.ui.MailThreadsAdapter
import app.mail3.ForwardMetadataFetcher
import app.mail3.MailDetailFetchCoroutine
import app.mail3.MailDetailRefreshCoroutine
import app.mail3.MailPagerViewModel
import app.mail3.MailThreadProcessRequestCoroutine
import app.mail3.requestMailThread
import viewmodels.MailThreadViewModel
import app.mail3.MarkReadContinuation
import app.mail3.NetworkChangeSubscribeJob
import app.mail3.OnDeleteMailContinuation
import app.mail3.ProcessRequestLoadCoroutine
import app.mail3.RevertMailAction
import app.models.ModelTask
import app.ui4.FragmentUtils
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.MailThreadsFragmentBinding
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.domain.mail.dtos.MailReplyType
import com.oracle.aconex.domain.mail.dtos.MailThreadParams
import com.oracle.aconex.mail.activities.MailAttachmentActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import app.dialog.AlertDialogBuilder
import kotlinx.coroutines.launch
import mail.ui.state.MailAction
import mail.ui.state.MailComposeEvent
import mail.ui.state.MailDetailUpdate
import models.mapper.ModelListMapper

class MailThreadsFragment : BaseFragment(), MailThreadsAdapter.Listener, StatefulView {

    lateinit var deleteAlert: AlertDialog
    override fun getLayout(): Int = R.layout.mail_threads_fragment

    override fun getTrackingName(): String? = "Mail Detail With Thread Fragment"

    /**
     * Assigned in onCreateView and read by every view helper below; each view inside it is
     * accessed with a null-safe call.
     */
    var mailThreadsFragmentBinding: MailThreadsFragmentBinding by viewBindingLifecycle()

    /**
     * Scoped to this fragment; it owns the thread state and connectivity that handleEvent works
     * on.
     */
    private lateinit var mailThreadViewModel: MailThreadViewModel
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share this instance.
     */
    private lateinit var mailSharedViewModel: MailPagerViewModel
    lateinit var mailListWithThreadsAdapter: MailThreadsAdapter
    lateinit var navigator: AlertDialogFragment
    /**
     * Built in initialiseInjector and used in onViewCreated for both view model providers, so the
     * injector must run first.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The queue facade that initialiseInjector assembles from the handler factory.
     */
    lateinit var useCases: AconexQueueFacade
    val position: Int = -1


    /**
     * Returns a new holder on every call.
     */
    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    /**
     * The Deleted branch of handleEvent runs RevertMailAction for this detail in the view model
     * scope.
     */
    override fun onMailDetailRequested(dto: MailDetailDto) {
        val event = MailDetailUpdate.Deleted(dto)
        handleEvent(event)
    }

    fun sendSharedEvent(event: MailComposeEvent.FormEvent) {
        mailSharedViewModel.handleAction(event)
    }

    /**
     * The Updated branch reloads the expanded mail with a true flag. A position outside the
     * current filter list is ignored.
     */
    override fun onMailDetailFetched(position: Int, dto: MailDetailDto) {
        val event = MailDetailUpdate.Updated(position, dto ?: MailDetailDto())
        handleEvent(event)
    }

    /**
     * The loader is shown first. The Warning event carries success = true, so handleEvent takes
     * the reply-metadata path tagged REPLY_ALL_MAIL.
     */
    override fun onItemActivated(position: Int, item: MailListItem) {
        showLoading()
        val event = MailDetailUpdate.Warning(item.mailDetail?.mailId, position, true)
        handleEvent(event)
    }

    /**
     * Reads the arguments set by newInstance. isError is true only when sync_status is exactly
     * "mail_error". Without a mail_id the loader is shown but no event is sent. Example: mail_id
     * "42" with no sync_status gives Renamed("42", null, false, refresh), and the Renamed branch
     * then requests the thread with status "mail_synced". That branch returns early until
     * model.hint is set, which is what the Tag event in onViewCreated does.
     */
    private fun loadMailThread(refresh: Boolean) {
        showLoading()
        val detail = arguments?.getString("mail_id")
        val isError = arguments?.getString("sync_status") == "mail_error"
        if (detail != null) {
            val event = MailDetailUpdate.Renamed(detail, arguments?.getString("sync_status"), isError, refresh)
            handleEvent(event)
        }
    }

    override fun onPayloadChanged(position: Int, item: MailListItem, entries: HashMap<*, *>) {

    }

    /**
     * Items without a mail detail are skipped. Otherwise the Viewed branch reloads the expanded
     * mail with a false flag.
     */
    override fun onItemReloaded(position: Int, item: MailListItem) {
        val detail = item.mailDetail
        if (detail != null) {
            val event = MailDetailUpdate.Viewed(position, detail)
            handleEvent(event)
        }
    }

    /**
     * Sends a Status event with success = true, which leads handleEvent into the forward-metadata
     * path.
     */
    override fun onMenuRequested(position: Int, item: MailListItem) {
        showLoading()
        val event = MailDetailUpdate.Status(item.mailDetail?.mailId, position, true)
        handleEvent(event)
    }

    /**
     * The Replied branch stores the message in model.name and runs OnDeleteMailContinuation. A
     * non-null model.name later takes priority over the argument mail id when the thread is
     * reloaded.
     */
    override fun onDraftSelected(dto: MailDetailDto, message: String?) {
        val event = MailDetailUpdate.Replied(dto, message)
        handleEvent(event)
    }

    /**
     * Uses the same extra keys that newInstance writes. Nothing starts when mailId is null. The
     * activity is started without a request code, so this launch never reaches onActivityResult.
     */
    override fun onMailOpened(dto: MailDetailDto) {
        val detail = dto.mailId
        if (null != detail) {
            val status = dto.syncStatus
            val intent = Intent(activity, MailAttachmentActivity::class.java)
            intent.putExtra("mail_id", detail)
            intent.putExtra("sync_status", status)
            startActivity(intent)
        }
    }

    /**
     * The cast is unchecked because generic types are erased at runtime. A map with other key or
     * value types only fails later, where the CountsLoaded branch compares the values.
     */
    override fun onAttributesChanged(position: Int, entries: HashMap<*, *>) {
        val event = MailDetailUpdate.CountsLoaded(position, entries as HashMap<String, Int>)
        handleEvent(event)
    }

    /**
     * Sends an Info event with success = true, which leads handleEvent into the reply-metadata
     * path tagged REPLY_MAIL.
     */
    override fun onSyncRequested(position: Int, item: MailListItem) {
        showLoading()
        val event = MailDetailUpdate.Info(item.mailDetail?.mailId, position, true)
        handleEvent(event)
    }

    /**
     * Only a fully fetched detail is forwarded, and the Forwarded branch then posts a CreateMail
     * action. Otherwise a single-button dialog explains that the data cannot be refreshed. That
     * dialog is shown only while a fragment manager is available and uses the
     * cannot_create_mail_title string as its tag.
     */
    override fun onAttachmentsRequested(dto: MailDetailDto) {
        if (dto.isCompleteDetailFetched) {
            showLoading()
            val event = MailDetailUpdate.Forwarded(dto)
            handleEvent(event)
        } else {
            fragmentManager?.let {
                val builder = OneActionDialogBuilder()
                val dialogueBuilder = AlertDialogBuilder(builder)
                dialogueBuilder.setTitle(getString(R.string.cannot_edit_draft_title))
                dialogueBuilder.setMessage(getString(R.string.mail_cannot_refresh_mail_data_message))
                dialogueBuilder.setSingleActionText(getString(R.string.close))
                dialogueBuilder.setListener(ProceedAction(this))
                val dialog = dialogueBuilder.build()
                dialog?.show(it, getString(R.string.cannot_create_mail_title))
            }
        }
    }

    /**
     * The announcement is made only while the loader is attached to a window. The Sent branch acts
     * only for synced mail, and this method never hides the loader it shows.
     */
    override fun onItemStatusChanged(position: Int, item: MailListItem) {
        val loader = mailThreadsFragmentBinding.loader
        if (loader != null && loader.isAttachedToWindow) {
            loader.announceForAccessibility(getString(R.string.mark_unread_loader_content_description))
        }
        showLoading()
        val detail = item.mailDetail?.mailId
        val status = item.mailDetail?.syncStatus
        val event = MailDetailUpdate.Sent(detail, status, position)
        handleEvent(event)
    }

    /**
     * StatefulView renders its states, such as the one set in showEmptyState, inside the
     * empty-screen container.
     */
    override fun getStateContainer(): ViewGroup? {
        return mailThreadsFragmentBinding.emptyScreen
    }

    /**
     * Builds the component from the application component, then fills the tracking, login and
     * network fields inherited from BaseFragment. It creates the view model factory and fills the
     * request handler factory, calling createContextHelper once per handler and once more for the
     * facade. The cast below has no null check, so this must run while an activity is attached; a
     * null activity makes the cast throw.
     */
    override fun initialiseInjector() {
        val appComponent = AppComponentBuilder()
        appComponent.appModule = (activity?.application as AconexApplication).getApplicationComponent()
        appComponent.component = AppModule()
        val builder = appComponent.build()
        screenViewTrackingTask = builder.appModule.getScreenViewTrackingTask()
        loginTask = builder.appModule.getLoginTask()
        networkChecker = builder.appModule.getNetworkMonitor()
        viewModelFactory = builder.createViewModelFactory()
        val factory = AconexRequestHandlerFactory()
        val helper = builder.createContextHelper()
        factory.mailHandler = MailRequestHandler(helper, MailFormDbTask(builder.appModule.getMailStore()))
        val checklistHelper = builder.createContextHelper()
        val dailyReportsTask = builder.appModule.getDailyReportsTask()
        val networkMonitor = builder.appModule.getNetworkMonitor()
        factory.dailyReportsHandler = DailyReportQueueHandler(checklistHelper, dailyReportsTask, networkMonitor)
        val downloadHelper = builder.createContextHelper()
        factory.modelHandler = ModelDownloadRequestHandler(downloadHelper, ModelTask(builder.appModule.getModelRepository(), builder.appModule.getFileRepository(), builder.appModule.getCurrentContext(), ModelListMapper()))
        val puncklistHelper = builder.createContextHelper()
        factory.evsaRiaHandler = EvsaRiaQueueHandler(puncklistHelper, builder.appModule.getDalvefenTask())
        val issueHelper = builder.createContextHelper()
        factory.issueHandler = IssueRequestHandler(issueHelper)
        val itpHelper = builder.createContextHelper()
        factory.itpHandler = ItpRequestHandler(itpHelper)
        val docHelper = builder.createContextHelper()
        factory.documentHandler = DocumentUploadHandler(docHelper)
        val checkHelper = builder.createContextHelper()
        // the network monitor is provided here but not passed to the handler
        builder.appModule.getNetworkMonitor()
        // The checklist handler is given the daily reports task.
        factory.checklistHandler = ChecklistRequestHandler(checkHelper, builder.appModule.getDailyReportsTask())
        val docDownloadHelper = builder.createContextHelper()
        factory.documentDownloadHandler = DocumentDownloadHandler(docDownloadHelper, builder.appModule.getDocumentTask())
        val updateHelper = builder.createContextHelper()
        factory.updateDocumentDownloadHandler = DocumentRefreshRequestHandler(updateHelper, builder.appModule.getDocumentTask())
        val checklistPdfHelper = builder.createContextHelper()
        factory.checklistPdfHandler = ChecklistTemplatePdfHandler(checklistPdfHelper)
        val statusChangeHelper = builder.createContextHelper()
        useCases = AconexQueueFacade(factory, statusChangeHelper)
    }

    /**
     * The adapter receives this fragment as its listener, so the callbacks above fire from list
     * items. The item animator cast has no null check and throws if threadsList is missing.
     * Turning off change animations stops item rebinds from cross-fading. setHasFixedSize tells
     * the RecyclerView that adapter changes do not alter its own size.
     */
    override fun initialiseView() {
        mailThreadsFragmentBinding.threadsList?.also { list ->
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        mailListWithThreadsAdapter = MailThreadsAdapter(this, false)
        mailThreadsFragmentBinding.threadsList?.adapter = mailListWithThreadsAdapter
        val animator = mailThreadsFragmentBinding.threadsList?.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        mailThreadsFragmentBinding.threadsList?.setHasFixedSize(true)
    }

    /**
     * Reloads with refresh = true when request 100 returns RESULT_OK, or when its data sets
     * mail_draft_discard to true even without RESULT_OK. Example: RESULT_CANCELED with
     * mail_draft_discard = true still reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && (data?.getBooleanExtra("mail_draft_discard", false) == true || resultCode == Activity.RESULT_OK)) {
            loadMailThread(true)
        }
    }

    /**
     * Clears the three fields that the CountsLoaded branch fills with recipient summaries, then
     * rebinds every row so none keeps the summary built before the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mailListWithThreadsAdapter.mails.forEach { mail ->
            mail.title = null
            mail.description = null
            mail.reference = null
        }
        mailListWithThreadsAdapter.notifyDataSetChanged()
    }

    /**
     * retainInstance keeps this instance, and fields such as useCases, across configuration
     * changes, while the view and its binding are created again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentUtils.addBackStackListener(childFragmentManager)
        retainInstance = true
    }

    /**
     * Creating the binding here is what makes mailThreadsFragmentBinding usable in onViewCreated
     * and later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mailThreadsFragmentBinding = MailThreadsFragmentBinding.inflate(inflater, container)
        return mailThreadsFragmentBinding.root
    }

    /**
     * Every resume reloads the thread without refresh, then announces loading for accessibility.
     */
    override fun onResume() {
        super.onResume()
        loadMailThread(false)

        mailThreadsFragmentBinding.dataContainer?.also {
            it.announceForAccessibility(getString(R.string.mail_threads_loading_content_description))
        }
    }

    /**
     * Order matters here. The view and adapter are set up first, and both view models must exist
     * before any handleEvent call. The shared view model is set only when an activity is attached,
     * yet its observer below needs it. The Tag event stores mailBoxKey as model.hint, which lets
     * the Renamed event from onResume proceed. Observers are bound to viewLifecycleOwner, so they
     * stop with the view. Empty is handled last and posts Idle at most once per thread state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialiseView()
        mailThreadsFragmentBinding.emptyScreen?.hide()
        mailThreadsFragmentBinding.dataContainer?.visibility = View.VISIBLE
        activity?.also { activity ->
            mailSharedViewModel = ViewModelProvider(activity, viewModelFactory).get(MailPagerViewModel::class.java)
        }
        mailThreadViewModel = ViewModelProvider(this, viewModelFactory).get(MailThreadViewModel::class.java)
        val key = arguments?.getString("mailBoxKey")

        val event1 = MailDetailUpdate.Tag(key)
        handleEvent(event1)
        mailThreadViewModel.eventLiveData.observe(viewLifecycleOwner, MailThreadsObserver(this, 0))
        mailSharedViewModel.stateLiveData.observe(viewLifecycleOwner, DailyReportObserver(this))

        mailSharedViewModel.handleAction(MailComposeEvent.DraftEvent.CancelDraft.INSTANCE)

        mailSharedViewModel.handleAction(MailComposeEvent.DraftEvent.CancelDraft.INSTANCE)
        val event = MailDetailUpdate.Empty.INSTANCE
        handleEvent(event)
    }

    /**
     * Shows the empty container, applies the empty-detail state and tells a
     * MailDetailContainerFragment parent that there are zero threads before hiding the list.
     */
    fun showEmptyState() {
        mailThreadsFragmentBinding.emptyScreen?.visibility = View.VISIBLE
        showState(context, ViewState.TABLET_ISSUE_DETAIL_EMPTY)
        val fragment = parentFragment
        if (fragment is MailDetailContainerFragment) {
            fragment.updateThreadCount(0)
        }
        mailThreadsFragmentBinding.dataContainer?.hide()
    }

    /**
     * Tablets keep this fragment and show the empty state. Other devices close the shared form and
     * go back.
     */
    override fun onListRefreshed() {
        if (FragmentUtils.isTablet(this)) {
            showEmptyState()
        } else {
            sendSharedEvent(MailComposeEvent.FormEvent.Close())
            activity?.onBackPressed()
        }
    }

    /**
     * Toggles the error label layout, not the loader; showLoading and hideProgressBar handle the
     * loader.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            mailThreadsFragmentBinding.errorLabelLayout?.visibility = View.VISIBLE
        } else {
            mailThreadsFragmentBinding.errorLabelLayout?.hide()
        }
    }

    fun showLoading() {
        mailThreadsFragmentBinding.loader?.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        mailThreadsFragmentBinding.loader?.hide()
    }

    /**
     * A single if/else chain keyed on the event type; each event runs at most one branch. model is
     * the view model's thread state, and data.isStorageAvailable decides between online and
     * offline paths. Viewed, Updated and CountsLoaded check that the position lies within filters.
     * Status, Warning and Info index filters directly, so their code must be a valid position
     * whenever success is true and no metadata exists yet.
     */
    fun handleEvent(event: MailDetailUpdate) {
        val viewModel = mailThreadViewModel
        val model = viewModel.threadState
        val data = viewModel.connectivity
        // Example: with three filters, position 3 is ignored, while position 1 sets count = 1 and
        // reloads that mail. Viewed passes false and Updated passes true as the last argument.
        if (event is MailDetailUpdate.Viewed) {
            val mails = model.filters
            val index = event.position
            if (index > -1 && index < mails.size) {
                model.count = index
                viewModel.getMailDetailForExpandedMail(index, event.detail, false)
            }
        } else if (event is MailDetailUpdate.Updated) {
            val mails = model.filters
            val index = event.position
            if (index > -1 && index < mails.size) {
                model.count = index
                viewModel.getMailDetailForExpandedMail(index, event.detail, true)
            }
        } else if (event is MailDetailUpdate.Saved) {
            ViewModelScopes.viewModelScope(viewModel).launch { NetworkChangeSubscribeJob(viewModel).run() }
            val subject = event.title
            model.hint = subject
            val detail = event.draft
            viewModel.loadMailThread(event.body, event.folder, detail)
        } else if (event is MailDetailUpdate.Status) {
            val mails = model.filters
            val index = event.code
            model.count = index
            model.flagC = event.success
            val success = event.success
            val message = event.message
            model.text = message
            if (success) {
                if (viewModel.hasForwardMetadata(message)) {
                    val text = model.text
                    if (text != null) {
                        model.flagA = false
                        model.flagB = false
                        model.flagC = false
                        viewModel.postEvent(MailAction.Resolved(Pair(SolvaTroSource.FORWARD_MAIL, text)))
                    }
                } else if (mails[index].isRead) {
                    if (data.isStorageAvailable) {
                        if (!viewModel.hasForwardMetadata(message)) {
                            ViewModelScopes.viewModelScope(viewModel).launch { ForwardMetadataFetcher(viewModel, index, message).fetch() }
                        }
                    } else {
                        viewModel.postEvent(MailAction.Reload.INSTANCE)
                    }
                }
            }
        } else if (event is MailDetailUpdate.Warning) {
            val mails = model.filters
            val index = event.code
            model.count = index
            model.flagB = event.success
            val success = event.success
            val message = event.message
            model.text = message
            if (success) {
                if (viewModel.hasReplyMetadata(message)) {
                    val text = model.text
                    if (text != null) {
                        model.flagA = false
                        model.flagB = false
                        model.flagC = false
                        viewModel.postEvent(MailAction.Resolved(Pair(SolvaTroSource.REPLY_ALL_MAIL, text)))
                    }
                } else if (mails[index].isFlagged) {
                    if (data.isStorageAvailable) {
                        viewModel.fetchReplyMetadataIfMissing(index, message)
                    } else {
                        viewModel.postEvent(MailAction.Done.INSTANCE)
                    }
                }
            }
        } else if (event is MailDetailUpdate.Info) {
            val mails = model.filters
            val index = event.code
            model.count = index
            model.flagA = event.success
            val success = event.success
            val message = event.message
            model.text = message
            if (success) {
                if (viewModel.hasReplyMetadata(message)) {
                    val text = model.text
                    if (text != null) {
                        model.flagA = false
                        model.flagB = false
                        model.flagC = false
                        viewModel.postEvent(MailAction.Resolved(Pair(SolvaTroSource.REPLY_MAIL, text)))
                    }
                } else if (mails[index].isFlagged) {
                    if (data.isStorageAvailable) {
                        viewModel.fetchReplyMetadataIfMissing(index, message)
                    } else {
                        viewModel.postEvent(MailAction.Done.INSTANCE)
                    }
                }
            }
        } else if (event is MailDetailUpdate.Sent) {
            val status = event.recipient
            if (status == "mail_synced") {
                val detail = event.draft
                viewModel.requestMailExpansion(event.subject, event.count, detail)
            }
        } else if (event is MailDetailUpdate.AttachmentsLoaded) {
            if (model.source == null) {
                ViewModelScopes.viewModelScope(viewModel).launch { MailThreadProcessRequestCoroutine(viewModel, event).run() }
            } else {
                ViewModelScopes.viewModelScope(viewModel).launch { ProcessRequestLoadCoroutine(viewModel, event).run() }
            }
        } else if (event is MailDetailUpdate.HeadersLoaded) {
            model.values = event.headers
        } else if (event is MailDetailUpdate.Tag) {
            val name = event.label
            if (name != null) {
                model.hint = name
            }
        } else if (event is MailDetailUpdate.Empty) {
            if (!model.flagD) {
                viewModel.postEvent(MailAction.Idle())
                model.flagD = true
            }
        } else if (event is MailDetailUpdate.CountsLoaded) {
            val detail = event.total
            if (detail > -1 && detail < model.filters.size) {
                val lookup = HashMap<String, String?>()
                for (entry in event.counts.entries) {
                    if (entry.value > 2) {
                        if (entry.key == "TO") {
                            if (detail > -1 && detail < model.filters.size) {
                                val group = entry.value
                                val content = model.filters[detail].mailDetail?.recipients?.to
                                val comp = viewModel.buildRecipientSummary(group, content)
                                lookup[entry.key] = comp
                                val name = comp
                                model.filters[detail].title = name.trim()
                            }
                            continue
                        }
                        if (entry.key == "CC") {
                            if (detail > -1 && detail < model.filters.size) {
                                val group = entry.value
                                val content = model.filters[detail].mailDetail?.recipients?.cc
                                val comp = viewModel.buildRecipientSummary(group, content)
                                lookup[entry.key] = comp
                                val name = comp
                                model.filters[detail].description = name.trim()
                            }
                            continue
                        }
                        if (detail > -1 && detail < model.filters.size) {
                            val group = entry.value
                            val content = model.filters[detail].mailDetail?.recipients?.bcc
                            val comp = viewModel.buildRecipientSummary(group, content)
                            lookup[entry.key] = comp
                            val name = comp
                            model.filters[detail].reference = name.trim()
                        }
                    }
                }
                if (model.filters[detail].title == null) {
                    model.filters[detail].title = ""
                }
                if (model.filters[detail].description == null) {
                    model.filters[detail].description = ""
                }
                if (model.filters[detail].reference == null) {
                    model.filters[detail].reference = ""
                }
                viewModel.postEvent(MailAction.Edit(detail, model.filters[detail]))
            }
        } else if (event is MailDetailUpdate.Forwarded) {
            val dto = event.detail
            var from: String? = null
            var detail = dto.oldMailId
            if (detail != null) {
                from = if (detail.startsWith("-") && null != dto.mailId) {
                    dto.mailId.toString()
                } else {
                    detail
                }
            }
            if (null == from) {
                from = dto.mailId.toString()
            }
            // A type is derived only when none is set and mailNo contains "DRAFT". NEVER_RESPONDED
            // or a null reply type gives the plain draft edit, REPLY the reply draft and FORWARD
            // the forward draft. Any other reply type leaves the type null, which falls to the
            // last case below.
            if (dto.createdMailType == null) {
                detail = dto.mailNo
                if (detail != null && detail.contains("DRAFT")) {
                    val replyType = dto.replyType
                    if (replyType == MailReplyType.NEVER_RESPONDED.type) {
                        dto.createdMailType = "server_draft_edit_request_type"
                    } else if (replyType == MailReplyType.REPLY.type) {
                        dto.createdMailType = "server_reply_draft_edit_request_type"
                    } else if (replyType == MailReplyType.FORWARD.type) {
                        dto.createdMailType = "server_forward_draft_edit_request_type"
                    } else if (replyType == null) {
                        dto.createdMailType = "server_draft_edit_request_type"
                    }
                }
            }
            // isInbox is true for the local create, reply and forward types and for the fallback,
            // and false for the server draft edit types. The mailbox sent with CreateMail is the
            // hint, or "inbox" when no hint is set.
            var isInbox = false
            val source: SolvaTroSource
            source = if (dto.createdMailType == "create_mail_request_type" && dto.mailBoxType == "draftbox") {
                isInbox = true
                SolvaTroSource.DRAFT_EDIT_MAIL
            } else if (dto.createdMailType == "create_mail_request_type") {
                isInbox = true
                SolvaTroSource.MAIL_ERROR_CREATE_MAIL
            } else if (dto.createdMailType == "reply_mail_request_type") {
                isInbox = true
                SolvaTroSource.MAIL_ERROR_REPLY_MAIL
            } else if (dto.createdMailType == "reply_all_mail_request_type") {
                isInbox = true
                SolvaTroSource.MAIL_ERROR_REPLY_ALL_MAIL
            } else if (dto.createdMailType == "forward_mail_request_type") {
                isInbox = true
                SolvaTroSource.MAIL_ERROR_FORWARD_MAIL
            } else if (dto.createdMailType == "server_draft_edit_request_type") {
                SolvaTroSource.DRAFT_EDIT_MAIL
            } else if (dto.createdMailType == "server_forward_draft_edit_request_type") {
                SolvaTroSource.DRAFT_FORWARD_EDIT_MAIL
            } else if (dto.createdMailType == "server_reply_draft_edit_request_type") {
                SolvaTroSource.DRAFT_REPLY_EDIT_MAIL
            } else if (dto.createdMailType == "server_reply_all_draft_edit_request_type") {
                SolvaTroSource.DRAFT_REPLY_ALL_EDIT_MAIL
            } else {
                isInbox = true
                SolvaTroSource.MAIL_ERROR_REPLY_ALL_MAIL
            }
            viewModel.postEvent(MailAction.CreateMail(from, model.hint
                    ?: "inbox", isInbox, source))
        } else if (event is MailDetailUpdate.Replied) {
            model.name = event.text
            ViewModelScopes.viewModelScope(viewModel).launch { OnDeleteMailContinuation(event.detail, viewModel).run() }
        } else if (event is MailDetailUpdate.Deleted) {
            ViewModelScopes.viewModelScope(viewModel).launch { RevertMailAction(event.detail, viewModel).revert() }
        } else if (event is MailDetailUpdate.Closed) {
            val restore = event.detail
            if (restore.isCompleteDetailFetched && restore.syncStatus == "mail_synced" && data.isStorageAvailable) {
                val mails = restore.mailBoxType
                if (mails != null && !mails.contains("draftbox")) {
                    val details = model.filters.withIndex().find { item ->
                        item.value.mailDetail?.mailId == restore.mailId
                    }?.index
                    if (details != null && details > -1) {
                        viewModel.onMailDetailLoaded(restore, event)
                        if (data.isStorageAvailable && model.filters.isNotEmpty()) {
                            ViewModelScopes.viewModelScope(viewModel).launch { MarkReadContinuation(viewModel, event).invokeSuspend() }
                        }
                        viewModel.fetchMetadataForMail(details, restore.mailId!!)
                    }
                    return
                }
            }
            val detail = MailDetailParams()
            detail.mailId = restore.mailId
            detail.isOnline = data.isStorageAvailable
            ViewModelScopes.viewModelScope(viewModel).launch { MailDetailFetchCoroutine(viewModel, detail, event).run() }
        } else if (event is MailDetailUpdate.Opened) {
            ViewModelScopes.viewModelScope(viewModel).launch { MailDetailRefreshCoroutine(viewModel, event).run() }
        } else if (event is MailDetailUpdate.Renamed) {
            val status = model.hint
            if (status == null) {
                return
            }
            val dto = MailThreadParams()
            dto.mailId = model.name ?: event.name
            dto.isOnline = data.isStorageAvailable
            dto.syncStatus = event.folder ?: "mail_synced"
            ViewModelScopes.viewModelScope(viewModel).launch { viewModel.requestMailThread(dto, status, event) }
        }
    }

    companion object {
        /**
         * Writes the keys that loadMailThread and onViewCreated read. mailBoxType is stored under
         * "sync_status", the value that loadMailThread compares with "mail_error".
         */
        fun newInstance(mailId: String?, mailBoxKey: String?, mailBoxType: String?): MailThreadsFragment {
            val args = TextAndSchemaHelper.bundleOf("mail_id", mailId, "mailBoxKey", mailBoxKey)
            args.putString("sync_status", mailBoxType)
            val fragment = MailThreadsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
