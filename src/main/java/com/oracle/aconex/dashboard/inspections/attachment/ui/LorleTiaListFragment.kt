/*
 * Shows a checklist's attachments in a swipe-to-refresh list and tells the hosting activity,
 * through AttachmentListHost, which title to show and which attachment to open. fetchData picks
 * one of three sources: template attachments from the file system, a network load handed to
 * AttachmentListCoroutine, or a locally stored consolidated list when offline. The file-system and
 * offline loads run on Dispatchers.IO and return to the main thread before calling
 * showAttachments. initialiseInjector must set the presenter and network monitor, and onCreateView
 * must set the binding, before onActivityCreated builds the list and starts the first fetch.
 */
package com.oracle.aconex.dashboard.inspections.attachment.ui

import accessibility.StatefulView
import accessibility.ViewState
import inspection.attachments.adapter.LorleTiaAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseReAuthDialogFragment
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import app.ui.binding.LayoutLorleTiaFragmentBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.di.CoroutineModuleBuilder
import lorletia.AvScanErrorDialogCoroutine
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.NetworkMonitor
import app.inspections.attachment.AttachmentListCoroutine
import app.inspections.attachment.LorleTiaFragmentPresenter
import app.ui4.FragmentUtils

class LorleTiaListFragment : BaseReAuthDialogFragment<LorleTiaFragmentPresenter>(), LorleTiaAdapter.OnAttachmentClickListener, StatefulView, SwipeRefreshLayout.OnRefreshListener {

    @JvmField
    var adapter: LorleTiaAdapter? = null
    lateinit var lorleTiaFragmentPresenter: LorleTiaFragmentPresenter
    lateinit var networkChecker: NetworkMonitor
    /**
     * Nullable view binding; every use goes through safe calls, so work done while no view exists
     * is silently skipped.
     */
    var layoutLorleTiaFragmentBinding: LayoutLorleTiaFragmentBinding? by viewBindingLifecycleNullable()

    /**
     * Swipe is disabled while loading so a second pull cannot start a parallel fetch;
     * showAttachments and showEmptyOrOffline turn it back on.
     */
    override fun onRefresh() {
        setRefreshEnabled(false)
        setRefreshing(true)
        fetchData()
    }

    /**
     * Runs StatefulView's own handling first, then hides the state view only for LOADED and shows
     * it for every other state.
     */
    override fun showState(context: Context?, state: ViewState, listener: View.OnClickListener?, title: String?, message: String?, showAction: Boolean?) {
        super<StatefulView>.showState(context, state, listener, title, message, showAction)
        when (state) {
            ViewState.LOADED -> {
                layoutLorleTiaFragmentBinding?.stateView?.visibility = android.view.View.GONE
            }
            else -> {
                layoutLorleTiaFragmentBinding?.stateView?.visibility = android.view.View.VISIBLE
            }
        }
    }

    private fun fetchData() {
        // Without both ids the method returns before showing any loading state.
        val projectId = arguments?.getString("projectId") ?: return
        val checklistId = arguments?.getString("checklistId") ?: return
        host?.clearContent()
        showState(context, ViewState.LOADING)

        // A missing flag or missing arguments count as false, so the network or offline path is
        // used.
        val shouldDisplayFromFileSystem = arguments?.getBoolean(
                "shouldDisplayFromFileSystem") ?: false

        if (shouldDisplayFromFileSystem) {
            CoroutineScope(Dispatchers.IO).launch {
                // A missing template id becomes an empty string rather than stopping the load.
                val templateId = arguments?.getString("templateID") ?: ""
                val scanResult = presenter.getTemplateAttachmentList(templateId)
                withContext(Dispatchers.Main) {
                    // The fragment may be detached while the IO work runs, and showAttachments
                    // calls getString, which needs an attached context.
                    if (!isAdded) return@withContext
                    showAttachments(scanResult)
                }
            }
            return
        }

        if (networkChecker.isOnline) {
            val presenter = presenter
            // Unlike the other two paths, this one does not call showAttachments here; the
            // coroutine block receives the presenter and both ids.
            CoroutineScope(Dispatchers.IO).launch(block = AttachmentListCoroutine(presenter, projectId, checklistId))
            return
        }

        // Offline: load the attachments that are stored locally
        CoroutineScope(Dispatchers.IO).launch {
            val templateId = arguments?.getString("templateID") ?: ""
            val scanResult = presenter
                    .getConsolidatedLorleTiaList(projectId,
                            checklistId, templateId)
            withContext(Dispatchers.Main) {
                if (!isAdded) return@withContext
                showAttachments(scanResult)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layout, container, false)
        layoutLorleTiaFragmentBinding = LayoutLorleTiaFragmentBinding.bind(view)
        return layoutLorleTiaFragmentBinding?.root
    }

    override fun getStateContainer(): ViewGroup?{
        // The safe cast yields null if the state view is missing or is not a ViewGroup.
        return layoutLorleTiaFragmentBinding?.stateView as? ViewGroup
    }

    /**
     * Null when the activity does not implement the interface or the fragment is detached; every
     * host call is a safe call, so it is then skipped.
     */
    private val host: AttachmentListHost?
        get() = activity as? AttachmentListHost

    interface AttachmentListHost {
        fun clearContent()
        fun showEmptyState()
        fun setTitle2(title: String)
        fun openAttachment(attachmentId: String, checklistId: String, isTemplateAttachment: Boolean)
    }

    /**
     * For example, size 3 gives the attachments string followed by " (3)", while size 0 gives the
     * bare string.
     */
    private fun getAttachmentsTitle(size: Int): String{
        val title = getString(R.string.attachments)
        return if (size > 0) {
            "$title ($size)"
        } else {
            title
        }
    }
    override val layout: Int
        get() = R.layout.layout_inspection_attachment_fragment

    override fun initialiseInjector(){
        // Needs an attached activity whose application is AconexApplication; otherwise the cast
        // throws.
        val injector = CoroutineModuleBuilder()
                .apply { parent = (activity?.application as AconexApplication).applicationComponent }
                .build()

        val appComponent = injector.appComponent
        loginTask = appComponent.loginTask()
        lorleTiaFragmentPresenter = injector.reportDetailProvider.get()
        networkChecker = appComponent.getNetworkMonitor()
    }

    override fun initialiseView() {}

    /**
     * Ends the loading cycle started by onRefresh or fetchData. It shows LOADED and re-enables the
     * swipe before choosing between the empty state and the filled list.
     */
    fun showAttachments(scanResult: RealmList<LorleTia>?){
        showState(context, ViewState.LOADED)
        setRefreshEnabled(true)
        setRefreshing(false)

        // A null and an empty result are treated the same. The retry listener on the offline
        // screen runs fetchData again.
        if (scanResult == null || scanResult.isEmpty()) {
            host?.setTitle2(getAttachmentsTitle(0))

            if (presenter.session.isOnline) {
                showState(context, ViewState.EMPTY_INSPECTION_ATTACHMENTS)
            } else {
                showState(context, ViewState.ATTACHMENTS_NO_INTERNET_SCREEN,
                        View.OnClickListener { fetchData() })
            }

        } else {
            host?.setTitle2(getAttachmentsTitle(scanResult.size))

            if (scanResult == null) return
            adapter?.attachments = ArrayList(scanResult)
            adapter?.notifyDataSetChanged()

            // On tablets the first attachment is opened in the host straight away and marked in
            // the adapter.
            if (FragmentUtils.isTablet(this) && !scanResult.isEmpty()) {
                host?.openAttachment(arguments?.getString("checklistId") ?: "",
                        scanResult.first()?.attachmentId ?: "",
                        scanResult.first()?.isTemplateAttachment == true)
                adapter?.searchQuery = scanResult.first()?.attachmentId
                adapter?.selectionEnabled = FragmentUtils.isTablet(this)
            }
        }
    }

    /**
     * A quarantined file opens the error dialog with its filename instead of the attachment. The
     * adapter is redrawn in both cases.
     */
    override fun onAttachmentToggled(attachment: LorleTia, quarantined: Boolean) {
        if (quarantined) {
            CoroutineScope(Dispatchers.Main).launch(block = AvScanErrorDialogCoroutine(this@LorleTiaListFragment, R.string.file_quarantined_title,
                    R.string.file_quarantined_description, attachment.filename ?: "", null) as suspend CoroutineScope.() -> Unit)
        } else {
            host?.openAttachment(attachment.attachmentId ?: "", attachment.checklistId ?: "",
                    attachment.isTemplateAttachment)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun setRefreshing(refreshing: Boolean) {
        layoutLorleTiaFragmentBinding?.lorleTiaListSwipeContainer?.isRefreshing = refreshing
    }

    private fun setRefreshEnabled(refreshEnabled: Boolean) {
        layoutLorleTiaFragmentBinding?.lorleTiaListSwipeContainer?.isEnabled = refreshEnabled
    }

    /**
     * Same reset as showAttachments, but it leaves the title unchanged and also asks the host for
     * its empty state.
     */
    fun showEmptyOrOffline() {
        setRefreshEnabled(true)
        setRefreshing(false)
        showState(context, ViewState.LOADED)

        if (presenter.session.isOnline) {
            showState(context, ViewState.EMPTY_INSPECTION_ATTACHMENTS)
        } else {
            showState(context, ViewState.ATTACHMENTS_NO_INTERNET_SCREEN,
                    View.OnClickListener { fetchData() })
        }
        host?.showEmptyState()
    }

    /**
     * Reads the lateinit field, so any access before initialiseInjector throws.
     */
    override val presenter: LorleTiaFragmentPresenter
        get() = lorleTiaFragmentPresenter

    /**
     * The adapter is created and attached before fetchData, because showAttachments writes results
     * through a safe call on it and they would be dropped if it were still null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        layoutLorleTiaFragmentBinding?.inspectionsAttachmentRv.apply {
            this?.layoutManager = LinearLayoutManager(this@LorleTiaListFragment.context)
        }

        val userRepository = presenter.repository
        adapter = LorleTiaAdapter(userRepository)
        adapter?.listener = AttachmentSelectionHandler(this)
        layoutLorleTiaFragmentBinding?.inspectionsAttachmentRv.apply {
            this?.adapter = this@LorleTiaListFragment.adapter
        }

        layoutLorleTiaFragmentBinding?.lorleTiaListSwipeContainer.apply {
            this?.setColorSchemeResources(R.color.blue500)
            this?.setOnRefreshListener(this@LorleTiaListFragment)
        }
        // First load; later loads come only from a swipe or a retry on the offline screen.
        fetchData()
    }

}
