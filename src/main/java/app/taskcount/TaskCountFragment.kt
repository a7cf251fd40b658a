/*
 * Shows per-module task counts in a list and sends each tapped count to a matching list screen.
 * initialiseInjector fills viewModelFactory and taskCountAdapter. onViewCreated reads both, so
 * they must already be set; otherwise those lateinit fields throw
 * UninitializedPropertyAccessException. onViewCreated builds the view models, subscribes
 * TaskStateHandler to the task view model's uiState, empties the list and sends EmptyState to
 * handleAction. handleAction launches coroutines in the view model's scope, and for IndexState it
 * picks an API fetch or a database fetch by connectivity. When a screen opened from onTaskClick
 * returns the expected result, onActivityResult repeats the same reset-and-fetch steps.
 */
package app.taskcount

import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionListActivity
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto
import com.oracle.aconex.issues.IssuesListActivity
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.utils.viewBindingLifecycle

import app.state.MigrationAction
import tasks.ui.TaskCountAdapter
import com.oracle.aconex.databinding.FragmentTaskCountLayoutBinding
import common.InspectionExtras
import app.common.InspectionStatus
import app.common.IntentExtra
import app.common.IssueListType
import di.viewmodel.ViewModelModule
import di.viewmodel.ComponentHolder
import attachment.dialog.AppComponent
import app.viewmodel4.ViewModelFactory
import app.callbacks.ViewFinder
import homescreen2.HomeScreenViewModel
import app.workers.WorkerFactory
import com.google.common.collect.ImmutableMap
import app.context.ContextHolder
import app.homescreen.actions.HomeScreenListener
import app.evsaria.ui.DispatchingObserver
import app.di20.ViewModelScopes
import app.tasks.count.CountState
import app.tasks.count.EmptyState
import app.tasks.count.IndexState
import app.tasks.count.TaskCountUpdate
import accessibility.StatefulView
import accessibility.ViewState
import app.tasks2.FetchProjectIdCoroutine
import app.tasks2.FetchTaskCountFromApiCoroutine
import app.tasks2.FetchTaskCountFromDbCoroutine
import app.tasks2.TaskCountViewModel
import app.ui4.hide

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskCountFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, StatefulView, WorkerFactory {
    override fun getTrackingName(): String = "TaskCountFragment"
    /**
     * Built in initialiseInjector from a one-entry map keyed by the TaskCountViewModel class.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated. handleAction reads it, so calling handleAction before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskViewModel: TaskCountViewModel
    lateinit var taskCountAdapter: TaskCountAdapter

    /**
     * Scoped to the host activity and null when the fragment had no activity in onViewCreated, so
     * every use goes through a null-safe call.
     */
    var sharedViewModel: HomeScreenViewModel? = null

    /**
     * Assigned in onCreateView only after every required child view has been found.
     */
    var fragmentTaskCountLayoutBinding: FragmentTaskCountLayoutBinding by viewBindingLifecycle()

    override fun getLayout(): Int {
        return R.layout.fragment_task_count_layout
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun initialiseInjector() {
        // Builds the task count component and injects its dependencies into this fragment
        val builder = ComponentHolder()
        // The cast throws when activity is null or the application is not of the class named in
        // the cast.
        builder.component = (activity?.application as AconexApplication).applicationComponent
        builder.module = ContextHolder(this)
        ViewFinder.checkBuilderRequirement(AppComponent::class.java, builder.component)
        val taskCountModule = builder.module
        val appComponent = builder.component as AppComponent
        val taskCountComponent = ViewModelModule(taskCountModule, appComponent)

        // Each dependency is taken from the app component and checked before it is stored in a
        // field inherited from BaseFragment.
        val trackingTask = appComponent.screenViewTrackingTask()
        ViewFinder.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.loginTask()
        ViewFinder.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkChecker()
        ViewFinder.checkNotNullFromComponent(checker)
        networkChecker = checker
        // The map holds one entry, keyed by the TaskCountViewModel class, for the factory built on
        // the next line.
        val viewModelProviders = ImmutableMap.of(TaskCountViewModel::class.java,
            taskCountComponent.viewModelProvider)
        viewModelFactory = ViewModelFactory(viewModelProviders)
        ViewFinder.checkNotNullFromComponent(appComponent.getContext())

        // The adapter's item factory comes from the same component that supplies the view model
        // provider.
        taskCountAdapter = TaskCountAdapter(taskCountComponent.factoryProvider.get())
    }

    override fun initialiseView() {
    }

    /**
     * Gives StatefulView the no-task error layout as the container for its state views.
     */
    override fun getStateContainer(): ViewGroup?
        = fragmentTaskCountLayoutBinding?.noTaskErrorLayout

    /**
     * Pull-to-refresh does not refetch counts here. It only sends SetVisible(false) to the shared
     * view model, and hideLoadingState is what stops the spinner.
     */
    override fun onRefresh() {
        sharedViewModel?.processRequest(MigrationAction.SetVisible(false))
    }

    /**
     * Marks the view as LOADING and shows the progress bar. hideLoadingState later hides the bar
     * again.
     */
    fun showLoading() {
        showState(context, ViewState.LOADING)
        fragmentTaskCountLayoutBinding.taskCountProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Idle empties the list, and ModuleTaskCount replaces it, so a ModuleTaskCount holding three
     * DTOs leaves exactly three rows. Any other update returns before notifyDataSetChanged and
     * leaves the adapter untouched.
     */
    fun renderTaskList(state: TaskCountUpdate) {
        with(taskCountAdapter.tasks) {
            when (state) {
                is TaskCountUpdate.Idle -> clear()
                is TaskCountUpdate.ModuleTaskCount -> {
                    clear()
                    addAll(state.listTaskCountDto)
                }
                else -> return
            }
            // A full refresh matches the fact that the whole list was cleared or replaced.
            taskCountAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each handled request launches work in the scope from ViewModelScopes.scopeOf and returns
     * without waiting for it. Request types other than the three matched here do nothing.
     */
    fun handleAction(action: android.support.v4.media.TaskCountRequest) {
        val viewModel = taskViewModel
        when (action) {
            is EmptyState -> {
                ViewModelScopes.scopeOf(viewModel)
                    .launch { FetchProjectIdCoroutine(viewModel).run() }
            }
            is IndexState -> {
                // The level is stored on the view model's state before the taskCode check, so it
                // is recorded even when no fetch is launched.
                viewModel.taskCountState.count = action.level

                // Yesterday's date in yyyyMMdd form
                val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).let {
                    val date = Date()
                    val calendar = Calendar.getInstance().apply { time = date }
                    // Subtracting one DAY_OF_MONTH rolls back across month and year boundaries, so
                    // the first of a month gives the last day of the previous month.
                    calendar.add(Calendar.DAY_OF_MONTH, -1)
                    it.format(calendar.time)
                }

                // A missing label becomes an empty module code, but a missing code skips both
                // fetches entirely.
                val moduleCode = viewModel.taskCountState.label.orEmpty()
                val taskCode = viewModel.taskCountState.code

                if (taskCode != null) {
                    if (viewModel.connectivity.isOnline()) {
                        // The callbacks are read into locals before launch, so the coroutine gets
                        // the references held at dispatch time.
                        val onSuccessCopy = viewModel.onSuccess
                        val onCachedSuccessCopy = viewModel.onRetry
                        // The online fetch's job is kept on the view model. The offline fetch
                        // below is launched without storing its job.
                        viewModel.job = ViewModelScopes.scopeOf(viewModel)
                            .launch {
                                FetchTaskCountFromApiCoroutine(viewModel,
                                    taskCode,
                                    moduleCode,
                                    currentDate, onCachedSuccessCopy,
                                    onSuccessCopy).run()
                            }
                    } else {
                        val onSuccessCopy = viewModel.onCachedSuccess
                        val onErrorCopy = viewModel.onError
                        ViewModelScopes.scopeOf(viewModel)
                            .launch {
                                FetchTaskCountFromDbCoroutine(viewModel,
                                    taskCode,
                                    onSuccessCopy, onErrorCopy).run()
                            }
                    }
                }
            }
            is CountState -> {
                // CountState is processed on Dispatchers.IO, while the other two branches launch
                // without naming a dispatcher.
                ViewModelScopes.scopeOf(viewModel)
                    .launch(Dispatchers.IO) { viewModel.processRequest(action) }
            }
        }
    }

    /**
     * Checks the required child views in a fixed order, updating missingId before each lookup so
     * that it always names the first view not found. For example, if the progress bar is absent,
     * the exception names task_count_progress_bar.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // The base result is ignored; this method inflates and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_task_count_layout, container, false)
        var missingId = R.id.no_task_error_layout
        val id2 = ViewFinder.findChildViewById(rootView, R.id.no_task_error_layout) as LinearLayout?
        if (id2 != null) {
            missingId = R.id.task_count_progress_bar
            val id3 = ViewFinder.findChildViewById(rootView, R.id.task_count_progress_bar) as ProgressBar?
            if (id3 != null) {
                missingId = R.id.task_count_recycler_view
                val id4 = ViewFinder.findChildViewById(rootView, R.id.task_count_recycler_view) as RecyclerView?
                if (id4 != null) {
                    missingId = R.id.task_count_refresh_layout
                    val id5 = ViewFinder.findChildViewById(rootView, R.id.task_count_refresh_layout) as
                            SwipeRefreshLayout?
                    if (id5 != null) {
                        missingId = R.id.task_header
                        val id6 = ViewFinder.findChildViewById(rootView, R.id.task_header) as TextView?
                        if (id6 != null) {
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root throws ClassCastException.
                            val layoutBinding = FragmentTaskCountLayoutBinding.bind(rootView as
                                    LinearLayout)
                            this.fragmentTaskCountLayoutBinding = layoutBinding
                            return this.fragmentTaskCountLayoutBinding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The id is turned into its resource
        // name for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment-scoped, so this fragment gets the same instance back across configuration
        // changes.
        taskViewModel = ViewModelProvider(this, viewModelFactory).get(TaskCountViewModel::class
            .java)
        // Scoped to the activity, so other owners that ask the same activity for
        // HomeScreenViewModel get this same instance.
        sharedViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory).get(HomeScreenViewModel::class
                .java)
        }

        with(taskViewModel) {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
            // keeps updates away from a torn-down binding.
            uiState.observe(this@TaskCountFragment.viewLifecycleOwner,
                Observer(TaskStateHandler(this@TaskCountFragment)))
        }
        sharedViewModel?.let {
            it.syncState?.observe(viewLifecycleOwner, DispatchingObserver(this, 3))
        }

        // Clears any rows left in the adapter before the first request is sent.
        renderTaskList(TaskCountUpdate.Idle)
        handleAction(EmptyState.INSTANCE)

        fragmentTaskCountLayoutBinding.taskHeader?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // Runs every time the view is created, and hideLoadingState reverses it.
        showLoading()
        fragmentTaskCountLayoutBinding.taskCountRefreshLayout?.setColorSchemeResources(R.color.blue500)
        fragmentTaskCountLayoutBinding.taskCountRefreshLayout?.setOnRefreshListener(this)
        fragmentTaskCountLayoutBinding.taskCountRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = taskCountAdapter
            // With no item animator, full notifyDataSetChanged refreshes replace rows without
            // animation.
            itemAnimator = null
        }
    }

    /**
     * Hides the spinner and the list, shows the no-task layout and stops the pull-to-refresh
     * indicator.
     */
    fun hideLoadingState() {
        with(fragmentTaskCountLayoutBinding) {
            taskCountProgressBar?.hide()
            taskCountRecyclerView?.hide()
            noTaskErrorLayout?.visibility = View.VISIBLE
            taskCountRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Routes by module and then by task type. Issues and checklist open fixed list screens, "all"
     * reports the count to the host activity, and any other module with a task type opens the mail
     * list. Module matching ignores case for issues and checklist but not for "all", so "ALL" goes
     * to the mail list. Task types must match exactly, and an unmatched task type does nothing.
     */
    override fun onTaskClick(dto: TaskCountAdapterDto) {
        val moduleType = dto.moduleType
        if (moduleType != null) {
            when {
                moduleType.equals("issues", true) -> {
                    when (dto.taskType) {
                        "issues_open" -> {
                            val issueIntent = Intent(context, IssuesListActivity::class.java)
                            // SINGLE_TOP reuses the list activity if it is already on top instead
                            // of stacking a second copy.
                            issueIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            issueIntent.putExtra(IntentExtra.ISSUE_VARIANT_TYPE.value,
                                IssueListType.OPEN_ISSUE.value)
                            // Every screen launched from this method uses request code 11003,
                            // which onActivityResult checks before refreshing.
                            startActivityForResult(issueIntent, 11003)
                        }
                        "issues_overdue" -> {
                            val issueIntent = Intent(context, IssuesListActivity::class.java)
                            issueIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            issueIntent.putExtra(IntentExtra.ISSUE_VARIANT_TYPE.value,
                                IssueListType.OVERDUE_ISSUE.value)
                            startActivityForResult(issueIntent, 11003)
                        }
                    }
                }
                moduleType.equals("checklist", true) -> {
                    when (dto.taskType) {
                        "cheklist_open" -> {
                            val inspectionIntent = Intent(context, InspectionListActivity::class
                                .java)
                            inspectionIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            inspectionIntent.putExtra(InspectionExtras.INSPECTION_VARIANT_TYPE
                                .value, InspectionStatus.OPEN_INSPECTION.value)
                            startActivityForResult(inspectionIntent, 11003)
                        }
                        "checklist_overdue" -> {
                            val inspectionIntent = Intent(context, InspectionListActivity::class
                                .java)
                            inspectionIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            inspectionIntent.putExtra(InspectionExtras.INSPECTION_VARIANT_TYPE
                                .value, InspectionStatus.OVERDUE_INSPECTION.value)
                            startActivityForResult(inspectionIntent, 11003)
                        }
                    }
                }
                else -> {
                    val taskType = dto.taskType
                    if (taskType != null) {
                        if (moduleType == "all") {
                            // If the activity does not implement HomeScreenListener, the as? cast
                            // gives null and the tap is ignored.
                            val listener = activity as? HomeScreenListener
                            // A null displayCount is reported as 0.
                            listener?.showUnsavedRecords(dto.displayCount?.toInt() ?: 0)
                        } else {
                            val intent = Intent(context, MailListActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.putExtra("DefaultFunction", DefaultFunction
                                .InboxMail)
                            intent.putExtra("module_type", moduleType)
                            intent.putExtra("task_type", taskType)
                            intent.putExtra("isRfiEnabled", false)
                            intent.putExtra("Source", "task")
                            startActivityForResult(intent, 11003)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a result of 11004 for request code 11003 triggers the reset, which repeats the startup
     * steps from onViewCreated: show loading, empty the list, then fetch the project id again.
     * Every result is still passed on to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 11003 && resultCode == 11004) {
            showLoading()
            renderTaskList(TaskCountUpdate.Idle)
            handleAction(EmptyState.INSTANCE)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
