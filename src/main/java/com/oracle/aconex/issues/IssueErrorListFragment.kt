/*
 * Shows a full-screen dialog that lists issues from IssueListViewModel and lets the user open one
 * in IssuesDetailActivity. onCreate builds the dependency modules, a ViewModelFactory keyed by
 * view-model class and a first adapter. onCreateView inflates the layout and stores both bindings,
 * and onActivityCreated then wires the listeners, fetches the view model and observes its uiState.
 * That order is required, because the factory and bindings are read after they are set. Loaded
 * effects fill the adapter, a tapped item sends a success state and starts the detail screen, and
 * closing sends a loading state before finishing the host activity.
 */
package com.oracle.aconex.issues

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.collect.ImmutableMap
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.databinding.FragmentIssueErrorListBinding
import com.oracle.aconex.databinding.ToolbarIssueErrorListBinding
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.BackPressListener
import app.common.IntentExtra
import attachment.dialog.AppComponent
import app.viewmodel4.ViewModelFactory
import app.di11.AppModule
import app.di11.SessionModule
import issues.ui.IssueActionHandler
import issues.ui.UnsavedIssueListAdapter
import app.di20.ViewModelScopes
import issues.state.IssueUpdate
import issues.state.IssueEffect
import issues.state.IssueListViewState
import app.issues.viewmodels.IssueAttachmentDetailViewModel
import app.issues.viewmodels.IssueAttachmentViewModel
import app.issues.viewmodels.IssueListViewModel
import app.issues.viewmodels.PhotoCountViewModel
import app.callbacks.ViewFinder

internal class IssueErrorListFragment : DialogFragment(),
    IssueActionHandler, BackPressListener {
    /**
     * Set in onCreateView and read only through ?., so wiring steps are skipped rather than
     * crashing when no view exists.
     */
    var fragmentIssueErrorListBinding: FragmentIssueErrorListBinding? by viewBindingLifecycleNullable()

    /**
     * Taken from the errorToolbar binding nested in the fragment layout, not inflated on its own.
     */
    var toolbarIssueErrorListBinding: ToolbarIssueErrorListBinding? by viewBindingLifecycleNullable()

    /**
     * Assigned in onCreate; onActivityCreated reads it, so creating the view model earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // --- adapters
    lateinit var issueErrorListAdapter: UnsavedIssueListAdapter
    /**
     * Assigned only in onActivityCreated, so onItemAction and closeErrorList throw if they run
     * before that.
     */
    lateinit var issueErrorListViewModel: IssueListViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val intent = activity?.intent
        var shouldRefreshIssues = false

        // The boolean is read only when the key exists, and a missing key leaves the flag false.
        if (intent?.extras?.containsKey("isFromIssuesList") == true) {
            shouldRefreshIssues = intent.extras?.getBoolean("isFromIssuesList", false) ?: false
        }

        fragmentIssueErrorListBinding?.apply {
            // Tapping the list container itself, not a row, closes the whole screen.
            issueErrorListRecyclerview.setOnClickListener { closeErrorList() }
        }

        toolbarIssueErrorListBinding?.apply {
            issueErrorListBackArrow.setOnClickListener { closeErrorList() }
        }

        // Replaces the adapter made in onCreate whenever an application context is available;
        // otherwise the earlier adapter stays.
        activity?.applicationContext?.let {
            issueErrorListAdapter = UnsavedIssueListAdapter(it, this)
        }
        val recyclerErrorView = fragmentIssueErrorListBinding?.issueErrorListRecyclerview
        recyclerErrorView?.adapter = issueErrorListAdapter
        recyclerErrorView?.layoutManager = LinearLayoutManager(context)
        recyclerErrorView?.setHasFixedSize(true)

        issueErrorListViewModel =
            ViewModelProvider(this, viewModelFactory).get(IssueListViewModel::class.java)
        // Online status is sampled once here and does not follow later connectivity changes.
        issueErrorListAdapter.showAwaitingSync = issueErrorListViewModel.session.isOnline()

        // Bound to the view lifecycle so updates stop once the view is destroyed.
        issueErrorListViewModel.uiState.observe(viewLifecycleOwner) { handleSuccess(it) }

        val bundle = arguments
        // Sent after the observer is attached, so any effect the view model emits in response
        // reaches handleSuccess.
        issueErrorListViewModel.handleEffect(IssueListViewState.IssueListIdle())
    }

    /**
     * Only IssueEffectLoaded changes the list; every other effect is ignored.
     */
    private fun handleSuccess(issueListViewState: IssueEffect) {

        when (issueListViewState) {
            is IssueEffect.IssueEffectLoaded -> {
                val issues = issueListViewState.issues
                issueErrorListAdapter.setList(issues)
            }
            else -> {}
        }
    }

    override fun onItemAction(action: IssueUpdate.IssueUpdateState.IssueUpdated) {
        val selectedIssue = action.issue
        // The selected issue is wrapped as a one-item list and reported with index 0, its position
        // in that list.
        val issueList = IssueList(listOf(selectedIssue))
        issueErrorListViewModel.handleEffect(
            IssueListViewState.IssueListSuccess(
                issueList,
                0
            )
        )

        // The detail screen gets the issue id, the issue source and flags telling it to finish
        // after saving and that it was opened from this error list.
        val scanActivity = Intent(context, IssuesDetailActivity::class.java).apply {
            putExtra(IntentExtra.ISSUE_ID.value, selectedIssue.issueId)
            putExtra(IntentExtra.ISSUE_SOURCE.value, IssueSource.SOURCE_ISSUE.value)
            putExtra(IntentExtra.IS_FROM_EVSARIA.value, false)
            putExtra("finish_after_save", true)
            putExtra("isFromIssuesErrorList",true)
        }
        startActivityForResult(scanActivity, 1000)

    }

    fun closeErrorList() {
        issueErrorListViewModel.handleEffect(
            IssueListViewState.IssueListLoading()
        )
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    override fun onBackPressed(): Boolean {
        closeErrorList()
        // Closes the screen itself and always returns false.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        val navigatorModule: AppModule
        val sessionModule: SessionModule = SessionModule().apply {
            preconditions = ViewFinder()
            // Throws if there is no activity or its application is not an AconexApplication.
            appComponent = (activity?.application as AconexApplication).applicationComponent
            sessionStore = ViewModelScopes()
        }
        // The component is registered before AppModule is built from the same session values.
        ViewFinder.register(AppComponent::class.java, sessionModule.appComponent)
        navigatorModule = AppModule(
            sessionModule.sessionStore,
            sessionModule.preconditions,
            sessionModule.appComponent
        )
        // Maps each view-model class to a provider; IssueListViewModel must be a key because
        // onActivityCreated requests it through this factory.
        val preconditions = ImmutableMap.of(
            IssueListViewModel::class.java, navigatorModule.viewModelStoreProvider,
            PhotoCountViewModel::class.java, navigatorModule.savedStateProvider,
            IssueAttachmentViewModel::class.java, navigatorModule.handleProvider,
            IssueAttachmentDetailViewModel::class.java, navigatorModule.savedHandleProvider
        )

        viewModelFactory = ViewModelFactory(preconditions)
        // Ensures the adapter field holds a value even if onActivityCreated cannot build one from
        // the application context.
        issueErrorListAdapter = navigatorModule.navigatorProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = inflater.inflate(
            R.layout.fragment_issue_error_list,
            container, false
        )
        val binding = FragmentIssueErrorListBinding.bind(v)
        fragmentIssueErrorListBinding = binding
        // The toolbar binding is only as available as the fragment binding it comes from.
        toolbarIssueErrorListBinding = fragmentIssueErrorListBinding?.errorToolbar
        return fragmentIssueErrorListBinding?.root
    }

    companion object
}
