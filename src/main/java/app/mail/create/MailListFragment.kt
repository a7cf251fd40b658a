/*
 * Shows one mailbox as a list, forwards user input as MailListAction values to MailListViewModel2
 * through dispatchAction, and redraws itself through the show/update methods. onCreateView binds
 * the layout by hand. onViewCreated then creates the view models, wires their observers, picks the
 * mailbox from the arguments and starts the first load. initialiseInjector must set the lateinit
 * factory and adapter before onViewCreated runs. mailListAdapter.mailListDto is shared state that
 * several methods read: its loading flag, page counters and attachment selection. When the
 * "Source" argument is "from_attachment", a primary button sends the checked mails back to the
 * caller.
 */
package app.mail.create

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.work.WorkInfo
import androidx.work.WorkQuery
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import accessibility.StatefulView
import accessibility.ViewState
import app.activityresult2.ObserverDispatcher
import app.base.ActionClickListener
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.EmptyPresenter
import app.mail.create.NavigationEventHandler
import app.di22.AppModule
import app.common.BackPressListener
import app.common.Navigator
import app.login.FunctionObserver
import app.dailyreports.ui.ViewModelObserver
import app.dailyreports.ui.DailyReportObserver
import app.ui.binding.ToolbarBinding
import app.ui.binding.ToolbarBinding2
import app.injection.AppComponentBuilder
import mail.ui.state.MailComposeEvent.FormEvent
import app.mail.filter.FunctionChange
import app.mail.filter.SoltaLioSortViewModel
import app.mail.toBoxName
import app.mail.ui.MailItemListener
import app.mail.ui.MailListAdapter2
import app.mail.ui3.MailboxMenuAccessibilityDelegate
import app.mail3.ListResultHandler
import app.mail3.MailListViewModel2
import app.mail3.MailListViewModel2.MailListAction
import app.mail3.MailPagerViewModel
import app.base.ClickHandler
import app.dispatch.DispatchTask
import tasks.TaskRunnable
import app.ui.binding.ListScreenBinding
import app.ui.binding.MailErrorBannerBinding
import app.ui4.FragmentUtils
import app.ui4.hide
import dagger.internal.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

/**
 * The fragment is its own tab, row, refresh and back-press listener. onViewCreated,
 * initRecyclerView and setupSwipeRefresh register it for these callbacks.
 */
class MailListFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    MailItemListener,
    SwipeRefreshLayout.OnRefreshListener, StatefulView, BackPressListener {

    /**
     * Assigned in initialiseInjector. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * filterSortViewModel and mailSharedViewModel are created with the activity as owner, so other
     * fragments in the same activity share them. mailListViewModel is owned by this fragment
     * alone.
     */
    lateinit var filterSortViewModel: SoltaLioSortViewModel
    lateinit var mailListViewModel: MailListViewModel2
    lateinit var mailSharedViewModel: MailPagerViewModel

    /**
     * Its mailListDto holds the loading flag, the paging counters and the attachment selection
     * that onResume, onStart and the scroll listener read.
     */
    lateinit var mailListAdapter: MailListAdapter2
    /**
     * Chooses the empty screen in showNoMailScreen. newInstance sets it for fresh instances.
     */
    var mailBoxFunction: DefaultFunction = DefaultFunction.InboxMail
    /**
     * Every use goes through safe calls. While it is null, the view updates in the methods below
     * are silently skipped.
     */
    var fragmentMailListBinding: ListScreenBinding? by viewBindingLifecycleNullable()
    /**
     * Set in onViewCreated and run then cleared in onDestroyView. This keeps a re-created view
     * from leaving an earlier work source attached to the view model, which outlives the view.
     */
    private var removeQueueSource: (() -> Unit)? = null

    /**
     * Returns null before binding and whenever the binding is null.
     */
    override fun getStateContainer(): ViewGroup? = fragmentMailListBinding?.bottomBar

    /**
     * Builds a component from the application's component and a new AppModule. It copies the
     * tracking task, login task and network checker into the base-class fields, then sets the
     * factory and adapter.
     */
    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val component = builder.build()
        val appComponent = component.appModule
        val trackingTask = appComponent.screenViewTrackingTask()
        // Throws NullPointerException if the component handed back null, so a missing dependency
        // fails here instead of at first use.
        Preconditions.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        viewModelFactory = component.createViewModelFactory()
        // The adapter must exist before onViewCreated, because initRecyclerView attaches it and
        // onResume reads its DTO.
        mailListAdapter = component.mailListAdapter2Provider.get()
    }

    /**
     * Left empty; the view is set up in onCreateView and onViewCreated.
     */
    override fun initialiseView() {}

    override fun getLayout(): Int = R.layout.fragment_mail_list
    override fun getTrackingName(): String = MailListFragment::class.java.name
    /**
     * Nothing is presented here. All list logic goes to MailListViewModel2 through dispatchAction.
     */
    override fun getPresenter(): BasePresenter<*> = EmptyPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager attaches the returned root itself.
        val view = inflater.inflate(R.layout.fragment_mail_list, container, false)
        // Binds every required child view; a missing one ends the loop and is reported below
        var id = R.id.btn_attachMail
        // The do-while(false) acts as a block that can be left early. id always holds the ID being
        // looked up, so the exception names exactly the missing view. For example, if tv_alertmsg
        // is absent, id is R.id.tv_alertmsg when the break happens.
        missingId@ do {
            val btnAttachMail = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.btn_cancel
            val btnCancel = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.btn_ok
            val btnOk = ViewBindings.findChildViewById<Button>(view, id) ?: break@missingId
            id = R.id.create_mail
            val createMail =
                ViewBindings.findChildViewById<FloatingActionButton>(view, id) ?: break@missingId
            id = R.id.error_layout
            val errorLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.layout_filter_fetch_fail
            val layoutFilterFetchFail =
                ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: break@missingId
            id = R.id.mail_err_banner
            val mailErrBannerView = ViewBindings.findChildViewById<View>(view, id) ?: break@missingId
            // The banner is an included layout, so its own children are bound separately and the
            // result is passed to the screen binding.
            val mailErrBanner = MailErrorBannerBinding.bind(mailErrBannerView)
            id = R.id.mail_list_recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break@missingId
            id = R.id.mail_list_root_layout
            val rootLayout = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@missingId
            id = R.id.mail_list_swipe_container
            val swipeContainer =
                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id) ?: break@missingId
            id = R.id.mail_tab_layout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id) ?: break@missingId
            id = R.id.tv_alertmsg
            val alertMessage = ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            id = R.id.tv_title
            // tv_title must exist, but its view is not passed to the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@missingId
            // The root must be a CoordinatorLayout, or this cast throws ClassCastException. The
            // argument order must match ListScreenBinding's constructor.
            fragmentMailListBinding = ListScreenBinding(
                view as CoordinatorLayout, btnAttachMail, btnCancel, btnOk, createMail,
                errorLayout, layoutFilterFetchFail, mailErrBanner, recyclerView, rootLayout,
                swipeContainer, tabLayout, alertMessage
            )
            // This is the inflated view itself, since the binding wraps it as root.
            return fragmentMailListBinding?.root
        } while (false)
        // Reached only through a break, with id naming the view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes uiUpdates observers that were registered with the fragment itself as owner.
        mailListViewModel.uiUpdates.removeObservers(this)
        // Detaches the work-queue source added in onViewCreated, then clears the lambda so a
        // second call does nothing.
        removeQueueSource?.invoke()
        removeQueueSource = null
    }

    /**
     * ResumeList is skipped while a load is in flight. showLoadingState sets the flag;
     * showLoadedState and the no-internet path of showMailListError clear it.
     */
    override fun onResume() {
        super.onResume()
        if (!mailListAdapter.mailListDto.getIsMailListLoading()) {
            dispatchAction(MailListAction.ResumeList(FragmentUtils.isTablet(this), false))
            fragmentMailListBinding?.refreshLayout?.announceForAccessibility(getString(R.string.mail_cd_loading))
        }
    }

    /**
     * In attachment mode, every start clears the selection. notifyDataSetChanged redraws all rows
     * so their checked state matches. The attach button is disabled and relabelled in gray, using
     * the count read back from the DTO right after clearing.
     */
    override fun onStart() {
        super.onStart()
        fragmentMailListBinding?.refreshLayout?.announceForAccessibility(getString(R.string.mail_cd_loading))
        if (isFromAttachment()) {
            mailListAdapter.mailListDto.updateMailAttachmentArray(ArrayList<String>())
            mailListAdapter.notifyDataSetChanged()
            fragmentMailListBinding?.primaryButton?.isEnabled = false
            context?.let { context ->
                val color = context.getColor(R.color.textGray)
                updateAttachButton(mailListAdapter.mailListDto.getMailAttachmentArray().size, color)
            }
        }
    }

    /**
     * Always closes the activity and returns true, so the caller treats the press as handled. The
     * filter is cleared first only in attachment mode.
     */
    override fun onBackPressed(): Boolean {
        if (isFromAttachment()) {
            dispatchAction(MailListAction.ClearFilter())
        }
        activity?.finish()
        return true
    }

    /**
     * Returns false when there are no arguments or "Source" is missing.
     */
    fun isFromAttachment(): Boolean {
        return arguments?.getString("Source") == "from_attachment"
    }

    /**
     * The order matters. Adapter and listeners are set first, and the view models are created
     * before anything observes them. SetFunction is sent before the tab selection and the
     * RefreshRequest that depend on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        setupSwipeRefresh()
        initRecyclerView()
        fragmentMailListBinding?.tabLayout?.addOnTabSelectedListener(this)
        activity?.let {
            filterSortViewModel =
                ViewModelProvider(it, viewModelFactory).get(SoltaLioSortViewModel::class.java)
            mailListViewModel =
                ViewModelProvider(this, viewModelFactory).get(MailListViewModel2::class.java)
            mailSharedViewModel =
                ViewModelProvider(it, viewModelFactory).get(MailPagerViewModel::class.java)
        }


        // Each observer is bound to viewLifecycleOwner, so it stops receiving when the view is
        // destroyed.
        mailListViewModel.uiUpdates.observe(
            viewLifecycleOwner,
            ObserverDispatcher(this, 8)
        )
        mailSharedViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            ViewModelObserver(this, 27)
        )
        // Filter and sort changes from the shared view model are applied to its state in
        // onFilterSortChanged.
        filterSortViewModel.filterSortEvents.observe(viewLifecycleOwner) {
            onFilterSortChanged(it)
        }


        val boxKey = arguments?.getString("mailBoxKey")
        // An unknown or missing key falls back to InboxMail. For example, a null key or "archive"
        // gives InboxMail.
        val function = when (boxKey) {

            "inbox" -> DefaultFunction.InboxMail
            "draftbox" -> DefaultFunction.DraftMail
            "sentbox" -> DefaultFunction.SentMail
            "allbox" -> DefaultFunction.AllMail
            "rfi" -> DefaultFunction.RFIs
            else -> DefaultFunction.InboxMail

        }


        // SetFunction is sent on every view creation. The field is only overwritten when the
        // fragment is being restored; a fresh instance keeps the value newInstance assigned.
        dispatchAction(MailListAction.SetFunction(function))
        if (savedInstanceState != null) mailBoxFunction = function
        // Feeds finished or failed create-mail work into the list view model
        val viewModel = mailListViewModel
        // Only tagged work that has succeeded or failed matches; enqueued and running work is
        // ignored.
        val createMailQuery = WorkQuery.Builder.fromTags(listOf("create_mail_tag"))
            .addStates(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED))
            .build()
        val queueResponse = viewModel.workRepository.listenToQueueResponse(createMailQuery)
        viewModel.taskResponse.addSource(queueResponse, Observer(ListResultHandler(viewModel)))
        // The lambda captures this view model and this exact source, so onDestroyView removes the
        // same LiveData that was added here.
        removeQueueSource = { viewModel.taskResponse.removeSource(queueResponse) }
        // DailyReportObserver receives the merged task results for as long as the view exists.
        viewModel.taskResponse.observe(viewLifecycleOwner, DailyReportObserver(this))
        // Only changes in reachability are dispatched, and repeated equal values are dropped.
        // flowOn moves the mapping upstream to Default, while onEach runs on the lifecycleScope
        // dispatcher. launchIn ties collection to this coroutine, which lives as long as the
        // fragment's view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            networkChecker.connectivityState.map { it }.distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .onEach { isReachable -> dispatchAction(MailListAction.NetworkChange(isReachable, true)) }
                .launchIn(this)
        }

        // Skipped when the screen is opened from a task. Otherwise the tabs are shown and one is
        // selected. Both selection and reselection lead to onMailTabSelected, which sends the
        // search text and the tab's action. Mailboxes start on tab 1 and RFIs start on tab 0.
        if (arguments?.getString("Source") != "task") {
            showLoadingState()
            announceFilterChange(false)
            fragmentMailListBinding?.tabLayout?.visibility = View.VISIBLE

            if (arguments?.getString("mailBoxKey") != "rfi") {

                fragmentMailListBinding?.tabLayout?.let { tabs -> tabs.selectTab(tabs.getTabAt(1), true) }
            } else {
                fragmentMailListBinding?.tabLayout?.let { tabs -> tabs.selectTab(tabs.getTabAt(0), true) }
            }
        }
        // InitFromIntent and the label event are sent only after the tab's action, and the
        // RefreshRequest goes last.
        applyMailBoxKey()
        dispatchAction(MailListAction.RefreshRequest)
        if (isFromAttachment()) {
            // The attach button returns the checked mails to the caller (ActionClickListener 26).
            fragmentMailListBinding?.primaryButton?.visibility = View.VISIBLE
            fragmentMailListBinding?.primaryButton?.setOnClickListener(
                ActionClickListener(26, this, mailListAdapter.mailListDto.getMailAttachmentArray()))
            val isFromBoxChange =
                arguments?.getBoolean("is_from_box_change") ?: false
            // A missing flag reads as false, so BoxChange is sent only when newInstance received
            // true.
            if (isFromBoxChange)
                mailListViewModel.processRequest(MailListAction.BoxChange)
        }
    }

    /**
     * Selection and reselection share one path, so tapping the current tab reloads it.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        onMailTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        onMailTabSelected(tab)
    }

    /**
     * The tab is matched by its localized text. A tab whose text is none of the three strings only
     * sends SetSearchText. For example, a tab reading the "me" string sends SetSearchText with
     * that text, then Me(). A null tab only triggers the announcement.
     */
    fun onMailTabSelected(tab: TabLayout.Tab?) {
        fragmentMailListBinding?.refreshLayout?.announceForAccessibility(getString(R.string.mail_cd_loading))
        if (tab != null) {
            val searchResult: String = tab.text.toString()
            dispatchAction(MailListAction.SetSearchText(searchResult))

            when (tab.text) {
                getString(R.string.all) -> {
                    showLoadingState()
                    dispatchAction(MailListAction.All(false))
                }

                getString(R.string.me) -> {
                    showLoadingState()
                    dispatchAction(MailListAction.Me())
                }

                getString(R.string.myOrg) -> {
                    showLoadingState()
                    dispatchAction(MailListAction.MyOrg())
                }
            }
        }
    }

    /**
     * When offline, no request is sent and the spinner is simply stopped. setRefreshing returns
     * Unit, so the return passes nothing back.
     */
    override fun onRefresh() {
        if (networkChecker.isConnected()) {
            fragmentMailListBinding?.contentLayout?.announceForAccessibility(getString(R.string.mail_list_refreshing))
            dispatchAction(MailListAction.FetchMailFromRefresh())
            // Removes the footer progress row while the full refresh runs.
            mailListAdapter.setHasProgressRow(false)
        } else {
            return setRefreshing(false)
        }
    }

    override fun onMailClicked(fn: Int, mail: MailDto) {

        val act = activity as? MailListActivity

        // The popup is dismissed only while the toolbar title's tag says it is open. The mail is
        // opened whether or not a popup was shown.
        if (act != null &&
            (act.findViewById<View>(R.id.title_center) as TextView).tag == "mail_box_dialog_shown"
        ) {
            act.mailBoxPopup?.dismiss()
        }

        dispatchAction(MailListAction.OpenMailDetails(fn, mail))
    }

    /**
     * Hides the banner, shows bottomBar, hides the list and marks the list as loading. onResume
     * relies on that flag to avoid starting a second load.
     */
    fun showLoadingState() {
        fragmentMailListBinding?.mailErrBanner?.secondView?.hide()
        fragmentMailListBinding?.bottomBar?.visibility = View.VISIBLE

        fragmentMailListBinding?.recyclerView?.visibility = View.GONE
        showState(context, ViewState.LOADING, null, null, null, null)

        mailListAdapter.mailListDto.updateIsMailListLoading(true)
    }

    /**
     * The reverse of showLoadingState, and it also clears the loading flag.
     */
    fun showLoadedState() {
        fragmentMailListBinding?.bottomBar?.visibility = View.GONE
        fragmentMailListBinding?.recyclerView?.visibility = View.VISIBLE
        showState(context, ViewState.LOADED, null, null, null, null)
        mailListAdapter.mailListDto.updateIsMailListLoading(false)
    }

    /**
     * Uses the same visibility as the loading state but draws the LOADED state. The loading flag
     * is left unchanged.
     */
    fun showEmptyListState() {
        fragmentMailListBinding?.bottomBar?.visibility = View.VISIBLE
        fragmentMailListBinding?.recyclerView?.visibility = View.GONE
        showState(context, ViewState.LOADED, null, null, null, null)
    }

    /**
     * Stops the pull-to-refresh spinner. It is called when a refresh starts offline and after
     * every error is handled.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        fragmentMailListBinding?.refreshLayout?.isRefreshing = false
    }

    fun applyMailBoxKey() {
        // The whole arguments bundle, or null, goes to the view model. The label event is sent
        // only when "mailBoxKey" is present.
        dispatchAction(MailListAction.InitFromIntent(arguments))
        arguments?.let {
            it.getString("mailBoxKey")?.let { mailboxKey ->
                mailSharedViewModel.handleAction(FormEvent.Label(mailboxKey))
            }
        }
    }

    fun setupSwipeRefresh() {
        // Registers this fragment, so a pull calls onRefresh.
        fragmentMailListBinding?.refreshLayout?.setColorSchemeResources(R.color.blue500)
        fragmentMailListBinding?.refreshLayout?.setOnRefreshListener(this)
    }

    fun initRecyclerView() {
        // The list's rows report taps to this screen.
        mailListAdapter.itemCallback = this
        fragmentMailListBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mailListAdapter
            // With no item animator, changes from notifyDataSetChanged are applied without
            // animation.
            itemAnimator = null
        }
        val adapter = fragmentMailListBinding?.recyclerView?.adapter as? MailListAdapter2
        fragmentMailListBinding?.recyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // Acts only once the list is at its bottom edge and scrolling has stopped. More
                // pages load only when online, the page number has not passed the total, and there
                // is more than one page. For example, page 3 of 3 loads, page 4 of 3 does not, and
                // a one-page list never does. Offline, the progress row is removed.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    if (mailListAdapter.mailListDto.getPageNumber() <= mailListAdapter.mailListDto.getTotalPages()
                        && networkChecker.isConnected()
                        && mailListAdapter.mailListDto.getTotalPages() > 1
                    ) {
                        mailListAdapter.setHasProgressRow(true)
                        fragmentMailListBinding?.refreshLayout?.announceForAccessibility(getString(R.string.mail_cd_loading))
                        dispatchAction(MailListAction.LoadNextPage)
                    } else if (!networkChecker.isConnected()) {
                        mailListAdapter.setHasProgressRow(false)
                    }
                }
            }
        })
    }

    /**
     * The banner stays hidden when offline or when both counts are zero. With unpublished mails it
     * shows their sum with the pending count; for example, 2 unpublished and 3 pending show 5.
     * With only pending mails, for example 0 and 4, it shows 4 and uses a different click
     * listener.
     */
    fun updateUnpublishedBanner(
        unpublishedFlag: Int,
        pendingMailCount: Int,
        isOffline: Boolean
    ) {
        if (unpublishedFlag > 0 && !isOffline) {
            fragmentMailListBinding?.mailErrBanner?.secondView?.visibility = View.VISIBLE
            fragmentMailListBinding?.mailErrBanner?.firstView?.text =
                getString(R.string.mail_resolve_error_mail_text)
            fragmentMailListBinding?.mailErrBanner?.thirdView?.text = String.format(
                getString(R.string.mail_unpublished_banner_message_online),
                (unpublishedFlag + pendingMailCount)
            )
            fragmentMailListBinding?.mailErrBanner?.firstView?.text =
                getString(R.string.mail_unpublished_banner_View)
            fragmentMailListBinding?.mailErrBanner?.thirdView?.setTextColor(FragmentUtils.getColor(this, R.color.black))
            fragmentMailListBinding?.mailErrBanner?.firstView?.setOnClickListener(ErrorListClickListener2(this, 0))
        } else if (pendingMailCount != 0 && !isOffline) {
            fragmentMailListBinding?.mailErrBanner?.secondView?.visibility = View.VISIBLE
            fragmentMailListBinding?.mailErrBanner?.firstView?.text =
                getString(R.string.mail_unpublished_banner_View)
            fragmentMailListBinding?.mailErrBanner?.thirdView?.text = String.format(
                getString(R.string.mail_unpublished_banner_message_online),
                pendingMailCount
            )
            fragmentMailListBinding?.mailErrBanner?.thirdView?.setTextColor(FragmentUtils.getColor(this, R.color.black))
            fragmentMailListBinding?.mailErrBanner?.firstView?.setOnClickListener(MailErrorClickListener(this, 0))
        } else {
            fragmentMailListBinding?.mailErrBanner?.secondView?.hide()
        }
    }

    // Clears the shared mail selection when the two-pane layout is shown
    fun resetMailSelection() {
        if (FragmentUtils.isTablet(this)) {
            mailSharedViewModel.run {
                handleAction(FormEvent.ClearForm())
            }
        }
    }

    /**
     * The flags are checked in a fixed order and only the first one set is handled. For example,
     * missing internet wins even if isFromFilter is also true. A non-zero itemCount keeps the
     * current rows and shows a snackbar; zero gives a full-screen state or a reload. The
     * fetch-fail layout is hidden first and the spinner is always stopped at the end, even when no
     * flag is set.
     */
    fun showMailListError(
        listError: MailListErrorDto,
        itemCount: Int,
        message: String?,
        messageShown: Boolean
    ) {
        hideFetchFailLayout()
        if (!listError.isInternetAvailable) {
            showEmptyState(ViewState.MAILS_NO_INTERNET_SCREEN)
            // Clears the loading flag so onResume may request the list again.
            mailListAdapter.mailListDto.updateIsMailListLoading(false)
        } else if (listError.isFromFilter) {
            // With no rows, the error layout from handleListError replaces the list. With rows,
            // the list stays visible and the message appears as a snackbar.
            if (itemCount == 0) {
                resetMailSelection()
                handleListError(listError)
            } else {
                fragmentMailListBinding?.bottomBar?.hide()
                handleListError(listError)
                showLoadedState()
                showMessageSnackbar(message, messageShown)
            }
        } else if (listError.isFromFilterAndListEmpty) {
            resetMailSelection()
            showEmptyListState()
            showEmptyState(ViewState.MAIL_FILTER_EMPTY_SCREEN)
        } else if (listError.isFromEmptyList) {
            showEmptyListState()
            if (itemCount != 0) {
                fragmentMailListBinding?.bottomBar?.hide()
                showMessageSnackbar(message, messageShown)
            } else {
                resetMailSelection()
                // An empty list after this error asks for a reload instead of showing an error
                // screen.
                dispatchAction(MailListAction.ReloadList(true))
            }
        } else if (listError.isFromList) {
            showLoadedState()
            if (itemCount != 0) {
                fragmentMailListBinding?.bottomBar?.hide()
                showMessageSnackbar(message, messageShown)
            } else {
                resetMailSelection()
                fragmentMailListBinding?.bottomBar?.visibility = View.VISIBLE
                // The fetch-failed state gets a retry listener because there are no rows to fall
                // back on.
                showState(
                    context,
                    ViewState.MAIL_FETCH_FAILED_FROM_API,
                    MailErrorClickListener(this, 2), null, null, null
                )
            }
        } else if (listError.isFromRefresh) {
            showLoadedState()
            // After a failed refresh, an empty list is reloaded. A list with rows keeps them and
            // shows the error snackbar, which can carry an action.
            if (itemCount == 0) {
                resetMailSelection()
                dispatchAction(MailListAction.ReloadList(true))
            } else {
                fragmentMailListBinding?.bottomBar?.hide()
                showErrorSnackbar(listError)
            }
        } else if (listError.isFromTaskApiError) {
            showLoadedState()
            if (itemCount == 0) {
                resetMailSelection()
                showEmptyListState()
                // Task API errors with no rows show the error message from the DTO in the state
                // container.
                showState(context, ViewState.TASK_LIST_API_ERROR, null, listError.errorMessage, null, null)
            } else {
                fragmentMailListBinding?.bottomBar?.hide()
                showErrorSnackbar(listError)
            }
        } else if (listError.isFromTaskAndListEmpty) {
            showLoadedState()
            if (itemCount != 0) {
                fragmentMailListBinding?.bottomBar?.hide()
                showMessageSnackbar(message, messageShown)
            } else {
                resetMailSelection()
                showEmptyListState()
                // An empty task list gets its own state, again using the DTO's message.
                showState(context, ViewState.NO_TASK_LIST_ITEMS, null, listError.errorMessage, null, null)
            }
        }
        setRefreshing(false)
    }

    @SuppressLint("RestrictedApi")
    fun updateFabVisibility(
        forwardMail: Boolean,
        replyMail: Boolean,
        replyAllMail: Boolean
    ) {
        // The FAB is hidden if forward or reply-all is allowed. Otherwise reply alone sends
        // SuppressFab, and no permission at all shows the FAB. For example, (false, true, false)
        // sends SuppressFab, (false, false, false) shows it, and (true, false, false) hides it.
        if (!forwardMail && !replyAllMail) {
            if (replyMail) {
                dispatchAction(MailListAction.SuppressFab)
            } else {
                showFab()
            }
        } else {
            fragmentMailListBinding?.fab?.visibility = View.GONE
        }
    }

    /**
     * Shows bottomBar, makes it non-clickable and hides the list. Only the no-internet state gets
     * a Wi-Fi settings listener and clears the shared selection. Every other state announces the
     * same no-mail text and moves accessibility focus to the content.
     */
    fun showEmptyState(viewState: ViewState) {
        fragmentMailListBinding?.bottomBar?.visibility = View.VISIBLE

        val isClickable = false
        fragmentMailListBinding?.bottomBar?.isClickable = isClickable

        fragmentMailListBinding?.recyclerView?.hide()
        if (viewState == ViewState.MAILS_NO_INTERNET_SCREEN) {
            showState(context, viewState, WifiSettingsClickListener(this, 0), null, null, null)
            resetMailSelection()
        } else {
            fragmentMailListBinding?.contentLayout?.announceForAccessibility(
                getString(R.string.no_mail_title)
                        + getString(R.string.no_mail_inbox_all)
            )
            fragmentMailListBinding?.contentLayout?.sendAccessibilityEvent(TYPE_VIEW_FOCUSED)
            showState(context, viewState, null, null, null, null)
        }
    }

    /**
     * The mailbox accessibility delegate is attached to the attachment toolbar's title in
     * attachment mode, otherwise to the main toolbar's title_center, which must exist. The
     * announcement is spoken only while the fragment is added, visible and not being removed. The
     * activity is told to navigate in either case.
     */
    fun announceFilterChange(sortDesc: Boolean) {
        (activity as? MailListActivity)?.run {
            if (isFromAttachment()) ViewCompat.setAccessibilityDelegate(
                (attachmentLayoutBinding.helpText as ToolbarBinding2).titleText,
                MailboxMenuAccessibilityDelegate()
            ) else ViewCompat.setAccessibilityDelegate(
                (layoutBinding.toolbar as ToolbarBinding).rootView.findViewById<TextView>(R.id.title_center)!!,
                MailboxMenuAccessibilityDelegate()
            )
        }

        if (isAdded && isVisible && isRemoving.not()) {
            if (sortDesc) {
                activity?.let {
                    fragmentMailListBinding?.refreshLayout?.announceForAccessibility(it.getString(R.string.default_filter_changed))
                }
            } else {
                activity?.let {
                    fragmentMailListBinding?.refreshLayout?.announceForAccessibility(it.getString(R.string.default_filter_applied))
                }
            }
        }
        (activity as? Navigator)?.navigateTo(Navigator.Screen.MAIL_LIST, sortDesc)
    }

    /**
     * A selection writes the sort order and function into the shared state object, so other
     * fragments of the activity see it. Clearing resets all filters.
     */
    fun onFilterSortChanged(payload: FunctionChange) {
        val vm = filterSortViewModel
        when (payload) {
            is FunctionChange.FunctionSelected -> {
                val filterState = vm.state
                filterState.sortDescending = payload.enabled
                filterState.function = payload.function
            }

            is FunctionChange.FunctionCleared -> {
                vm.resetFilters()
            }
        }
    }

    /**
     * Every user action and lifecycle request passes through here, so mailListViewModel must
     * already exist.
     */
    fun dispatchAction(action: MailListAction) {
        mailListViewModel.processRequest(action)
    }

    fun showFab() {
        fragmentMailListBinding?.fab?.visibility = View.VISIBLE
        // The FAB's click listener is replaced each time it is shown.
        fragmentMailListBinding?.fab?.setOnClickListener(ErrorListClickListener2(this, 1))
    }

    /**
     * Shows nothing if the message was already shown or is null, or if the view is gone. Otherwise
     * TaskRunnable(23, …) is posted on the view one second after the snackbar appears.
     */
    fun showMessageSnackbar(message: String?, messageShown: Boolean) {
        if (!messageShown && message != null) {
            view?.let { view ->
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                view.postDelayed(TaskRunnable(23, this, message), 1000)
            }
        }
    }

    fun updateAttachButton(selectedCount: Int, textColor: Int) {
        // The count is passed as a string argument to the format resource.
        fragmentMailListBinding?.primaryButton?.text = getString(
            R.string.mail_attachment_count_button,
            selectedCount.toString()
        )
        fragmentMailListBinding?.primaryButton?.setTextColor(textColor)
    }

    /**
     * Sets result code 1005 with the list under "mail_attachment_list" before finishing, so the
     * caller receives it. A null list is stored as a null extra.
     */
    fun finishWithAttachments(attachmentArray: ArrayList<String?>?) {
        Intent().also { intent ->
            intent.putStringArrayListExtra(
                "mail_attachment_list",
                attachmentArray
            )
            activity?.setResult(1005, intent)
        }
        activity?.finish()
    }

    /**
     * The empty screen depends on the mailbox and the searched tab text. For example, InboxMail
     * with the "me" text gives NO_INBOX_MAIL_ME and any other text gives NO_INBOX_MAIL_ALL. RFIs
     * compare against "myOrg" instead. Other functions show nothing.
     */
    fun showNoMailScreen(searchedText: String) {
        when (mailBoxFunction) {
            DefaultFunction.RFIs -> {
                val viewState = if (searchedText == getString(R.string.myOrg)) {
                    ViewState.NO_RFI_MAIL_ME
                } else {
                    ViewState.NO_RFI_MAIL_ALL
                }
                showEmptyState(viewState)
            }

            DefaultFunction.InboxMail -> {
                val viewState = if (searchedText == getString(R.string.me)) {
                    ViewState.NO_INBOX_MAIL_ME
                } else {
                    ViewState.NO_INBOX_MAIL_ALL
                }
                showEmptyState(viewState)
            }

            DefaultFunction.AllMail -> {
                val viewState = if (searchedText == getString(R.string.me)) {
                    ViewState.NO_ALLMAIL_ME
                } else {
                    ViewState.NO_ALLMAIL_ALL
                }
                showEmptyState(viewState)
            }

            DefaultFunction.DraftMail -> {
                showEmptyState(ViewState.NO_DRAFT_MAIL)
            }

            DefaultFunction.SentMail -> {
                showEmptyState(ViewState.NO_SENT_MAIL)
            }

            else -> {}
        }
    }

    fun hideFetchFailLayout() {
        fragmentMailListBinding?.emptyStateLayout?.hide()
    }

    /**
     * Only "database" and "API" sources change the view; any other source is ignored. The database
     * case fills the error layout, points its buttons at Wi-Fi and list actions, and posts
     * TaskRunnable(23, …) a second later. The API case calls showLoadedState first, which hides
     * bottomBar and clears the loading flag, and then shows bottomBar again.
     */
    fun handleListError(listError: MailListErrorDto) {
        when (listError.errorSource) {
            "database" -> {
                fragmentMailListBinding?.titleText?.text = listError.errorMessage
                fragmentMailListBinding?.secondaryButton?.text = listError.errorCancelButtonTitle
                fragmentMailListBinding?.emptyStateLayout?.visibility = View.VISIBLE
                view?.postDelayed(TaskRunnable(23, this, listError.errorMessage), 1000)
                fragmentMailListBinding?.secondaryButton?.setOnClickListener(
                    WifiSettingsClickListener(this, 1)
                )
                fragmentMailListBinding?.tertiaryButton?.setOnClickListener(
                    ErrorListClickListener2(this, 2))
            }

            "API" -> {
                showLoadedState()
                fragmentMailListBinding?.bottomBar?.visibility = View.VISIBLE
                fragmentMailListBinding?.titleText?.text = listError.errorMessage
                fragmentMailListBinding?.contentLayout?.announceForAccessibility(listError.errorMessage)
                fragmentMailListBinding?.emptyStateLayout?.visibility = View.VISIBLE
                fragmentMailListBinding?.secondaryButton?.setOnClickListener(
                    MailErrorClickListener(
                        this,
                        1
                    )
                )
                fragmentMailListBinding?.tertiaryButton?.setOnClickListener(
                    WifiSettingsClickListener(
                        this,
                        2
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * The text may wrap to two lines. The action label is uppercased in the default locale.
     * TaskRunnable(21, …) is posted one second after the snackbar is created.
     */
    fun showErrorSnackbar(listError: MailListErrorDto) {
        view?.let { view ->
            val snackShownMessage = Snackbar.make(
                view,
                listError.errorMessage,
                Snackbar.LENGTH_LONG
            )
            val snackbarView = snackShownMessage.view
            val snackerrMessage =
                snackbarView.findViewById<TextView>(R.id.snackbar_text)
            snackerrMessage?.maxLines = 2
            view.postDelayed(app.dispatch.TaskRunnable(21, this, listError), 1000)
            snackShownMessage.setAction(
                listError.errorSnackBarActionText?.uppercase(Locale.getDefault()),
                ClickHandler(29, this, listError)
            )
            snackShownMessage.show()
        }
    }

    companion object Factory {
        /**
         * Copies only the listed keys from the incoming bundle. Missing strings are stored as
         * null, except the mail ID, which defaults to an empty string. With null arguments
         * "Source" is null, so the screen is not in attachment mode and onViewCreated takes the
         * mailbox path.
         */
        fun newInstance(
            mailBox: DefaultFunction,
            arguments: Bundle?
        ): MailListFragment {

            val fragment = MailListFragment ()
            val args = Bundle()
            // Read back as "mailBoxKey" by onViewCreated and applyMailBoxKey.
            args.putString("mailBoxKey", mailBox.toBoxName())
            args.putString(
                "Source",
                arguments?.getString("Source")
            )
            args.putString(
                "module_type",
                arguments?.getString("module_type")
            )
            args.putString(
                "task_type",
                arguments?.getString("task_type")
            )
            args.putBoolean(
                "is_from_box_change",
                arguments?.getBoolean("is_from_box_change") ?: false
            )
            args.putString(
                "mail_id_intent_key",
                arguments?.getString("mail_id_intent_key") ?: ""
            )

            fragment.arguments = args
            // mailBoxFunction is a plain field rather than an argument. A fragment re-created by
            // the system restores it from the box key in onViewCreated.
            fragment.mailBoxFunction = mailBox

            return fragment
        }
    }



    /**
     * A position of -1 scrolls to the top. The mail is marked selected in either case.
     */
    fun scrollToMail(mailPosition: Int, mail: MailDto) {
        if (mailPosition != -1)
            fragmentMailListBinding?.recyclerView?.scrollToPosition(mailPosition)
        else
            fragmentMailListBinding?.recyclerView?.scrollToPosition(0)
        mailListAdapter.onMailIdSelected(mail.mailId)
    }
    /**
     * A null position leaves the scroll where it is, and -1 scrolls to the top. The ID is marked
     * selected in every case.
     */
    fun scrollToMailId(mailId: String) {
        val mailPosition = mailListAdapter.findPositionByMailId(mailId)

        if (mailPosition != null) {
            if (mailPosition != -1)
                fragmentMailListBinding?.recyclerView?.scrollToPosition(mailPosition)
            else
            fragmentMailListBinding?.recyclerView?.scrollToPosition(0)
        }

        mailListAdapter.onMailIdSelected(mailId)
    }

    /**
     * A null selection is sent as an empty list. The cast to ArrayList<String> is not checked
     * element by element at runtime.
     */
    override fun onMailsUpdated(selectedMailIds: ArrayList<*>?) {
        if (selectedMailIds != null) {
            dispatchAction(MailListAction.SetSelectedMailIds((selectedMailIds as ArrayList<String>)))
        } else {
            dispatchAction(MailListAction.SetSelectedMailIds(arrayListOf()))
        }
    }
}
