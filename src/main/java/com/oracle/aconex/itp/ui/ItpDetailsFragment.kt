package com.oracle.aconex.itp.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.di14.EvsariaRepositoryBuilder
import app.dailyreports.equipment.MenuItemClickListener
import app.document.filter.ViewClickDispatcher
import app.document.upload.ClickDispatcher
import app.documents2.ItpState
import app.itp.attachments.ActivityStatus
import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.ListSectionType
import app.itp.ui.AppBarOffsetListener
import app.itp.ui.AttachmentScrollListener
import app.itp.ui.ItpDetailAdapter
import app.itp.ui.ItpDetailAdapter2
import app.itp.ui.ItpItemClickHandler
import app.itp.ui.ItpResultsHandler2
import app.itp.ui.ItpStateChangeHandler
import app.itp.ui.ListUpdateHandler
import app.itp.ui.ResultForwarder
import app.itp.ui.StatusChangeFailureHandler2
import app.itp.ui.isTablet
import app.itp.viewmodel.FetchItpSectionsCoroutine
import app.itp.viewmodel.ItpDetailsViewModel
import app.itp.viewmodel.getItpDetailsItemForActivities
import app.lobby.discovery.OptionClickListener
import app.lobby.state.DispatchClickListener
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.databinding.FragmentItpDetailsBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One ITP: its header (name, number, status, progress), its status button, and the list of its
 * sections, each expanding into its activities page by page. The ITP is described by the
 * arguments (or, in its own activity, the intent extras) that the list screen puts: ITP_ID,
 * ITP_NAME, ITP_NUMBER, ITP_LOCATION, ITP_STATUS, ITP_PROGRESS, ITP_MANAGER, ITP_ORG,
 * ITP_APPROVER_NAME and ITP_APPROVER_ORG.
 */
class ItpDetailsFragment : BaseFragment() {

    /** The host that lists ITPs beside this pane hears of each status change. */
    interface StatusChangeListener {
        fun onResult(itpId: String, status: String)
    }

    companion object {
        /** Request of the activity details screen; its result carries the changed statuses. */
        const val REQUEST_ACTIVITY_DETAILS = 8003

        /**
         * Turns the activities of [state] into list rows off the main thread and shows them;
         * [append] keeps the server's order instead of sorting by number.
         */
        @JvmStatic
        fun refreshActivities(state: ItpState.ItpActivityState.ItpActivityListState, fragment: ItpDetailsFragment, append: Boolean) {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.viewModel.getItpDetailsItemForActivities(state.items, ItpResultsHandler2(state, fragment, append))
            }
        }

        @JvmStatic
        fun showDialog(fragment: ItpDetailsFragment, title: String?, message: String?) {
            fragment.showDialog(title, message)
        }
    }

    var binding: FragmentItpDetailsBinding? by viewBindingLifecycleNullable()

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<ItpDetailsViewModel> { viewModelFactory }

    /** The extras of the hosting activity, when this fragment fills a whole screen. */
    @JvmField
    var extras: Bundle? = null

    /** The section whose activities are shown, or the ITP's id before any section is opened. */
    var itpId: String? = null

    var isLoading: Boolean = false

    /** True while a filter or search narrows the activities. */
    var isFiltered: Boolean = false

    /** The kind of row last tapped: a section, a load-more row or an activity. */
    var dataSource: ListSectionType? = null

    /** The flat list of activities shown while a search or filter is applied. */
    var secondAdapter: ItpDetailAdapter2? = null

    override fun getLayout(): Int = R.layout.fragment_itp_details

    override fun initialiseInjector() {
        val application = context?.applicationContext as AconexApplication
        val buildList = EvsariaRepositoryBuilder()
        buildList.converter(application.applicationComponent)
        val component = buildList.build()
        val itpComponent = component.parentComponent
        screenViewTrackingTask = itpComponent.screenViewTrackingTask()
        loginTask = itpComponent.loginTask()
        networkChecker = itpComponent.networkMonitor()
        viewModelFactory = component.createViewModelFactory()
    }

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String? = ItpDetailsFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (arguments == null && extras != null) {
            arguments = Bundle(extras)
        }
        binding = FragmentItpDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initialiseView() {
        // BaseFragment calls this on every start: the screen is set up and loaded on the first only (on the way back from
        // the filter screen a second observer would be handed the list from before the filter while its result reloads it).
        if (!isFirstTimeLoad) return
        val itp = createItpFromArguments()
        itpId = itp.id
        val context = requireContext()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = ItpDetailAdapter(ArrayList(), context) { position, item ->
            item?.let { ItpItemClickHandler(this).invoke(position, it) }
        }
        secondAdapter = ItpDetailAdapter2(ArrayList(), requireActivity(), ResultForwarder(this))
        binding?.recyclerView?.addOnScrollListener(AttachmentScrollListener(this))
        binding?.appBar?.addOnOffsetChangedListener(AppBarOffsetListener(1, itp.itpName.orEmpty(), this))
        binding?.titleView?.text = itp.itpName
        binding?.numberView?.text = itp.itpNumber
        binding?.statusButton?.setOnClickListener(ClickDispatcher(this, 17))
        binding?.fab?.setOnClickListener(ViewClickDispatcher(this, 21))
        if (isTablet(this)) setupTabletToolbar(false) else setupPhoneToolbar(false)
        binding?.toolbar?.inflateMenu(R.menu.itp_details_menu)
        binding?.toolbar?.setOnMenuItemClickListener(MenuItemClickListener(this, 15))
        updateStatusButton()
        showHeaderStatus(itp)
        viewModel.itpDetails.observe(viewLifecycleOwner) { state -> ItpStateChangeHandler(this).invoke(state) }
        loadSections()
    }

    /** Loads the ITP's sections; the first load of a section's activities follows. */
    fun loadSections() {
        val itp = createItpFromArguments()
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            FetchItpSectionsCoroutine(viewModel, itp.id.orEmpty(), ListUpdateHandler(this@ItpDetailsFragment, itp)).run()
        }
    }

    /** The ITP as the list screen described it in the arguments. */
    fun createItpFromArguments(): ItpListItemDto {
        val args = arguments ?: extras
        return ItpListItemDto(
            id = args?.getString("ITP_ID"),
            itpName = args?.getString("ITP_NAME"),
            itpNumber = args?.getString("ITP_NUMBER"),
            itpManagerName = args?.getString("ITP_MANAGER"),
            area = args?.getString("ITP_LOCATION"),
            activityStatus = args?.getString("ITP_STATUS")?.let { ActivityStatus.fromStatus(it) },
            progress = args?.getString("ITP_PROGRESS"),
            orgName = args?.getString("ITP_ORG"),
            approverName = args?.getString("ITP_APPROVER_NAME"),
            approverOrgName = args?.getString("ITP_APPROVER_ORG"),
        )
    }

    private fun showHeaderStatus(itp: ItpListItemDto) {
        val status = itp.activityStatus ?: return
        binding?.statusView?.text = getStatusText(status, requireContext())
        binding?.statusView?.setBackgroundResource(getStatusBackground(status))
        if (status == ActivityStatus.IN_PROGRESS) {
            binding?.progressView?.text = itp.progress
            binding?.progressView?.visibility = View.VISIBLE
        } else {
            binding?.progressView?.visibility = View.GONE
        }
    }

    fun getStatusText(status: ActivityStatus, context: Context): String = context.getString(
        when (status) {
            ActivityStatus.DRAFT -> R.string.itp_draft
            ActivityStatus.IN_PROGRESS -> R.string.itp_in_progress
            ActivityStatus.READY_TO_SUBMIT -> R.string.itp_ready_to_submit
            ActivityStatus.NOT_STARTED -> R.string.itp_not_started
            ActivityStatus.CLOSED, ActivityStatus.COMPLETE -> R.string.itp_closed
            else -> R.string.itp_complete
        }
    )

    fun getStatusBackground(status: ActivityStatus): Int = when (status) {
        ActivityStatus.IN_PROGRESS, ActivityStatus.DRAFT -> R.drawable.itp_status_in_progress_bg
        ActivityStatus.READY_TO_SUBMIT, ActivityStatus.NOT_STARTED -> R.drawable.itp_status_readytosubmit_bg
        ActivityStatus.CLOSED, ActivityStatus.COMPLETE -> R.drawable.itp_status_closed_bg
        else -> R.drawable.itp_status_submitted_bg
    }

    /** The button offers the next step of the ITP: start, close, or reopen once closed. */
    fun updateStatusButton() {
        val button = binding?.statusButton ?: return
        when (createItpFromArguments().activityStatus) {
            ActivityStatus.NOT_STARTED -> {
                button.text = getString(R.string.itp_activity_start)
                button.visibility = View.VISIBLE
            }
            ActivityStatus.IN_PROGRESS -> {
                button.text = getString(R.string.itp_closed)
                button.visibility = View.VISIBLE
            }
            ActivityStatus.CLOSED -> {
                button.text = getString(R.string.itp_reopen)
                button.visibility = View.VISIBLE
            }
            else -> button.visibility = View.GONE
        }
    }

    /** Phone, or a tablet pane shown full screen: the navigation icon leaves it. */
    fun setupPhoneToolbar(fullScreen: Boolean) {
        val toolbar = binding?.toolbar ?: return
        toolbar.title = createItpFromArguments().itpName
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        toolbar.setNavigationOnClickListener(DispatchClickListener(this, fullScreen, 5))
    }

    /** Tablet split screen: the navigation icon shows this pane full screen. */
    fun setupTabletToolbar(fullScreen: Boolean) {
        val toolbar = binding?.toolbar ?: return
        toolbar.title = createItpFromArguments().itpName
        toolbar.setNavigationIcon(R.drawable.ic_expand_more)
        toolbar.setNavigationOnClickListener(OptionClickListener(this, !fullScreen, 4))
    }

    /** Opens the tapped activity; its status changes come back as [REQUEST_ACTIVITY_DETAILS]. */
    fun openActivityDetails(item: ItpDetailsItemDto) {
        val intent = Intent(activity, ItpActivityDetailsActivity::class.java)
        intent.putExtra("itp_id", createItpFromArguments().id)
        intent.putExtra("activityId", item.activityId)
        activity?.startActivityForResult(intent, REQUEST_ACTIVITY_DETAILS)
    }

    /** An activity's status changed on its screen: the ITP's status and the list follow it. */
    fun onStatusChanged(activityId: String, itpStatus: String, activityStatus: String?) {
        arguments?.putString("ITP_STATUS", itpStatus)
        updateStatusButton()
        showHeaderStatus(createItpFromArguments())
        (binding?.recyclerView?.adapter as? ItpDetailAdapter)?.let { adapter ->
            adapter.items.filter { it.activityId == activityId }.forEach { row ->
                activityStatus?.let { row.activityStatus = ActivityStatus.fromStatus(it) }
            }
            adapter.rebuildVisibleItems()
            adapter.notifyDataSetChanged()
        }
    }

    fun onStatusChangeSuccess(itp: Itp) {
        lifecycleScope.launch(Dispatchers.Main) {
            DetailsStatusChangeCoroutine(this@ItpDetailsFragment, itp, null).invokeSuspend(Unit)
        }
    }

    fun onStatusChangeFailure(errorBody: HttpErrorBody) {
        lifecycleScope.launch(Dispatchers.Main) {
            StatusChangeFailureHandler2(this@ItpDetailsFragment, errorBody).handle()
        }
    }

    /** Loads the open section again after an activity changed. */
    fun refreshActivityList() {
        val sectionId = (binding?.recyclerView?.adapter as? ItpDetailAdapter)?.expandedId
        viewModel.launchItpLoad(createItpFromArguments().id.orEmpty(), sectionId)
    }

    /** Expands the section [sectionId], or folds all sections when it is null. */
    fun applySearchQuery(sectionId: String?) {
        (binding?.recyclerView?.adapter as? ItpDetailAdapter)?.let { adapter ->
            adapter.expandedId = sectionId
            adapter.rebuildVisibleItems()
            adapter.notifyDataSetChanged()
        }
    }

    /** Puts the sections list back in place of the flat list of a search or filter. */
    fun resetAdapter() {
        binding?.resultsText?.visibility = View.GONE
        val recyclerView = binding?.recyclerView ?: return
        if (recyclerView.adapter !is ItpDetailAdapter) {
            recyclerView.adapter = ItpDetailAdapter(ArrayList(), requireContext()) { position, item ->
                item?.let { ItpItemClickHandler(this).invoke(position, it) }
            }
        }
    }

    fun showLoading() {
        isLoading = true
        binding?.loader?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        isLoading = false
        binding?.loader?.visibility = View.GONE
    }

    /** Nothing to list: with [hasMore] the server may still have rows, so the list stays. */
    fun showEmptyState(hasMore: Boolean) {
        hideLoading()
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    fun clearEmptyMessages() {
        binding?.emptyView?.visibility = View.GONE
        binding?.recyclerView?.visibility = View.VISIBLE
    }

    /** On a tablet, hides the empty-pane message once an ITP is shown. */
    fun showTabletEmpty() {
        binding?.emptyTabletMsgDetailActivity?.visibility = View.GONE
    }

    /** On a tablet, no ITP is picked any more: the pane shows its empty message. */
    fun showNoActivities() {
        hideLoading()
        binding?.emptyTabletMsgDetailActivity?.visibility = View.VISIBLE
    }

    fun showProgressDialog() {
        (activity as? BaseActivity)?.showProgressDialog()
    }

    fun showDialog(title: String?, message: String?) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A filter or sort was applied on the filter screen: the sections are loaded again.
        if (resultCode == android.app.Activity.RESULT_OK) {
            isFiltered = data != null
            loadSections()
        }
    }
}
