/*
 * Shows the attachments of one ITP activity as a list that can be narrowed to file or media items,
 * with a record count above it. initialiseInjector builds the view model factory and a queue
 * facade from a freshly built repository component. onViewCreated then sets up an empty adapter,
 * observes the view model's UI state, starts the attachment load on an IO coroutine and listens
 * for queue responses. The filter set is not held here but read from the parent
 * ItpRecordsFragment; onClick edits that set, and applyFilters rebuilds the adapter's items from
 * the view model's last load.
 */
package app.itp.ui

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import app.di17.AconexQueueFacade
import app.di17.AconexRequestHandlerFactory
import app.itp.attachments.AttachmentItemDto
import app.itp.viewmodel.ItpActivityDetailsViewModel
import app.itp.viewmodel.fetchThumbnail
import app.itp.viewmodel.getItpActivityAttachmentList
import app.mail.MailFormDbTask
import app.models.ModelTask
import app.queue.QueueResponseFilter
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.ItpAttachmentListFragmentLayoutBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import models.mapper.ModelListMapper

class ItpAttachmentListFragment : BaseFragment(), AttachmentAdapter.AttachmentClickListener,
    View.OnClickListener {


    val trackingTag = "ItpAttachmentRecordListFragment"

    /**
     * The binding is nullable, so every use goes through safe calls, and a missing view turns
     * reads into no-ops rather than crashes.
     */
    var binding: ItpAttachmentListFragmentLayoutBinding? by viewBindingLifecycleNullable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var aconexQueue: AconexQueueFacade

    /**
     * viewModels is lazy, so the factory lambda runs on first access; viewModelFactory must
     * already be assigned by initialiseInjector or the lateinit read throws.
     */
    val viewModel: ItpActivityDetailsViewModel by viewModels { viewModelFactory }

    // Attachment categories ("FILE", "MEDIA") selected in the parent fragment
    val selectedFilters: MutableSet<String>?
        get() {
            // Yields null when the parent is not an ItpRecordsFragment; toggles then only flip the
            // checkbox and applyFilters skips the rebuild. Otherwise the parent's own set is
            // edited in place, so the filter state is shared with the parent.
            return (parentFragment as? ItpRecordsFragment)?.dialogListeners
        }

    override fun getLayout(): Int {
        return R.layout.itp_attachment_list_fragment_layout
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String? {
        return ItpAttachmentListFragment::class.simpleName
    }

    override fun initialiseInjector() {
        // Requires an attached fragment: a null context makes the cast to AconexApplication throw.
        val appComponent =
            ((context?.applicationContext) as AconexApplication).getApplicationComponent()
        val component = app.di14.EvsariaRepositoryBuilder().converter(appComponent)
            .build()
        val parentComponent = component.parentComponent
        screenViewTrackingTask = parentComponent.screenViewTrackingTask
        loginTask = parentComponent.loginTask
        networkChecker = parentComponent.networkMonitor
        viewModelFactory = component.createViewModelFactory()

        val mailRepository = parentComponent.mailStore
        // Each queue handler below is built with a local store from its own createLocalStore call,
        // plus whatever task it needs from the parent component.
        val mailQueueHandler = MailRequestHandler(
            component.createLocalStore(), MailFormDbTask(mailRepository)
        )
        val dailyReportsTask = parentComponent.dailyReportsTask
        val dailyReportsQueueRequestHandler =
            DailyReportQueueHandler(
                component.createLocalStore(),
                dailyReportsTask,
                parentComponent.networkMonitor
            )

        val modelRepository = parentComponent.modelRepository
        val fileRepository = parentComponent.fileRepository
        val currentContext = parentComponent.currentContext
        val modelTask = ModelTask(
            modelRepository,
            fileRepository,
            currentContext, ModelListMapper()
        )
        val modelDownloadRequestHandler =
            ModelDownloadRequestHandler(component.createLocalStore(), modelTask)
        val evsaRiaQueueHandler =
            EvsaRiaQueueHandler(
                component.createLocalStore(),
                parentComponent.dalvefenTask
            )
        val issueRequestHandler =
            IssueRequestHandler(component.createLocalStore())
        val itpRequestHandler =
            ItpRequestHandler(component.createLocalStore())
        val documentUploadHandler =
            DocumentUploadHandler(component.createLocalStore())

        val cdt = parentComponent.networkMonitor
        val checklistRequestHandler =
            ChecklistRequestHandler(
                component.createLocalStore(),
                parentComponent.dailyReportsTask
            )
        val documentDownloadHandler = DocumentDownloadHandler(
            component.createLocalStore(),
            parentComponent.documentTask
        )
        val updateDocumentDownloadHandler = DocumentRefreshRequestHandler(
            component.createLocalStore(),
            parentComponent.documentTask
        )

        val checklistTemplatePdfHandler =
            ChecklistTemplatePdfHandler(component.createLocalStore())


        // Two assignments are qualified with this because local vals of the same name shadow the
        // factory's properties; unqualified, they would try to reassign the locals.
        val aconexRequestHandlers = AconexRequestHandlerFactory().apply {
            mailHandler = mailQueueHandler
            dailyReportsHandler = dailyReportsQueueRequestHandler
            modelHandler = modelDownloadRequestHandler
            evsaRiaHandler = evsaRiaQueueHandler
            issueHandler = issueRequestHandler
            itpHandler = itpRequestHandler
            documentHandler = documentUploadHandler
            checklistHandler = checklistRequestHandler
            this.documentDownloadHandler = documentDownloadHandler
            this.updateDocumentDownloadHandler = updateDocumentDownloadHandler
            checklistPdfHandler = checklistTemplatePdfHandler
        }

        // Built last, because it needs the fully populated handler factory; onViewCreated relies
        // on it to register the response listener.
        aconexQueue = AconexQueueFacade(aconexRequestHandlers, component.createLocalStore())
    }

    override fun initialiseView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a container, so the root is not attached here; the fragment framework
        // attaches the returned view.
        binding = ItpAttachmentListFragmentLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids come from the host activity's intent and may be null; only activityId gates
        // loading, and itpId is passed on even when null.
        val activityId = activity?.intent?.extras?.getString("activityId")
        val itpId = activity?.intent?.extras?.getString("itp_id")
        binding?.itpAttachmentList?.let {
            // The adapter starts empty, so the count set just after shows 0 until data arrives
            // through the observer or applyFilters.
            it.adapter = AttachmentAdapter(
                arrayListOf(),
                requireContext(),
                this,
                AttachmentDetailLauncher(fragment = this)
            )
        }
        updateRecordCount()
        binding?.files?.setOnClickListener(this)
        binding?.media?.setOnClickListener(this)

        // Tied to viewLifecycleOwner, so state updates stop once the fragment's view is destroyed.
        viewModel.uiState.observe(
            viewLifecycleOwner, Observer(AttachmentStateLambda(this))
        )
        activityId?.let { id ->
            val model = viewModel
            // The load runs off the main thread on the IO dispatcher with shouldClearList false,
            // and its results come back through the observed UI state.
            CoroutineScope(Dispatchers.IO).launch {
                model.getItpActivityAttachmentList(
                    itpId,
                    id,
                    shouldClearList = false
                )
            }
        }
        // Registered with a default QueueResponseFilter; responses go to a QueueResponseHandler
        // holding this fragment.
        aconexQueue.listenQueueResponse(QueueResponseFilter(), QueueResponseHandler(this))
    }


    override fun onAttachmentSelected(attachment: AttachmentItemDto) {
        val model = viewModel
        // Thumbnail fetching is handed to the view model on the IO dispatcher so the click handler
        // returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            model.fetchThumbnail(attachment)
        }
    }

    override fun onClick(v: View?) {
        // The when subject is the view id only for a CheckedTextView; any other view matches no
        // branch, yet applyFilters still runs. For example, tapping a checked files view unchecks
        // it and removes "FILE".
        when (v?.let { (v as? CheckedTextView)?.id }) {
            R.id.files -> {
                (v as CheckedTextView).isChecked = !v.isChecked
                if (!v.isChecked) {
                    selectedFilters?.remove("FILE")
                } else {
                    selectedFilters?.add("FILE")
                }
            }
            R.id.media -> {
                (v as CheckedTextView).isChecked = !v.isChecked
                if (!v.isChecked) {
                    selectedFilters?.remove("MEDIA")
                } else {
                    selectedFilters?.add("MEDIA")
                }
            }
        }
        applyFilters()
    }

    fun applyFilters() {
        // Does nothing until a load has set lastLoadRequest; the adapter's full list is replaced
        // from that request before filtering.
        viewModel.lastLoadRequest?.let {
            (binding?.itpAttachmentList?.adapter as AttachmentAdapter).let { adapter ->
                selectedFilters?.let { selectedFilters ->
                    val attachmentItems = viewModel.lastLoadRequest?.attachmentItems
                    attachmentItems?.let {
                        adapter.attachments = it
                        // An empty set means no filtering, so unchecking both FILE and MEDIA shows
                        // every attachment instead of none.
                        val showAll = selectedFilters.isEmpty()
                        adapter.items.clear()
                        // Cached view holders are dropped together with the items so none of them
                        // refer to rows that were filtered out.
                        adapter.viewHolders.clear()
                        if (showAll) {
                            adapter.items.addAll(adapter.attachments)
                        } else {
                            // With filters {"MEDIA"}, only attachments whose category is exactly
                            // "MEDIA" are kept, in their original order.
                            adapter.attachments.forEach { itp ->
                                if (selectedFilters.contains(itp.category)) adapter.items.add(
                                    itp
                                )
                            }
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Runs even when no rebuild happened, so the label always matches the adapter's current
        // size.
        updateRecordCount()
    }

    fun updateRecordCount() {
        val listCount = binding?.itpAttachmentList?.adapter?.itemCount
        // itemCount is null when there is no binding or adapter, and the label then shows 0.
        binding?.inspectionCount?.text = getString(R.string.itp_records_attachment_count, listCount ?: 0)
    }


    companion object {
        // The delegated view binding properties, read by the shared listeners.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            ItpAttachmentListFragment::binding,
        )
    }
}
