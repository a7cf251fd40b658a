/*
 * Runs the project directory picker. onActivityCreated wires the tabs, search box, close button
 * and pull-to-refresh to handleDirectoryAction, which every action goes through. It then sends the
 * opening arguments and a first load through that same method. Directory results come back from
 * DirectoryListViewModel through MailSearchStateHandler, and recipients the compose screen posts
 * come back through DirectoriesLoadedAction. On dismissal, handleSharedEvent posts the adapter's
 * three recipient lists to the activity-scoped view model. The binding exists only between
 * onCreateView and onDestroyView.
 */
package app.mail.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import accessibility.StatefulView
import accessibility.ViewState
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.OneShot
import app.base.ValueHolder
import app.mail.ui.RecipientAdapter
import app.mail3.DirectoryListViewModel
import app.mail3.MailDirectoryAction
import app.mail3.MailDirectoryChange
import app.mail3.MailDirectoryState
import app.mail3.MailDirectoryUiState
import app.mail3.MailDirectoryViewModel
import app.mail3.ProjectDirectoryCallback
import app.mail3.ProjectDirectoryFetchCoroutine
import app.mail3.fetchProjectDirectoryFromApi
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentProjectDirectoryBinding
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import kotlinx.coroutines.launch
import dialog.DialogParams
import app.injection.AppComponentBuilder
import app.callbacks.CommonUtils
import app.di22.AppModule

/**
 * The project directory picker of the compose screen: tabs for To, Cc and Bcc, a search box over
 * the directory, and the recipients chosen so far. The directory is loaded through
 * DirectoryListViewModel, whose actions come back through MailSearchStateHandler; the chosen
 * recipients and project go to the compose screen through the shared MailDirectoryViewModel.
 */
class ProjectDirectoryFragment : BaseFragment(), StatefulView, RecipientAdapter.Listener {

    /**
     * Assigned in initialiseInjector and read in onActivityCreated; reading it before
     * initialiseInjector has run throws, because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated, so handleDirectoryAction and onDataCleared must not run
     * before it.
     */
    lateinit var viewModel: DirectoryListViewModel
    lateinit var sharedViewModel: MailDirectoryViewModel
    /**
     * Holds the To, Cc and Bcc lists that the clear, dismiss and global-directory actions read
     * directly.
     */
    lateinit var adapter: RecipientAdapter

    private var fragmentBinding: FragmentProjectDirectoryBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView; code that may run late, such as
     * setRefreshing and getStateContainer, reads fragmentBinding with safe calls instead.
     */
    val binding: FragmentProjectDirectoryBinding get() = fragmentBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = FragmentProjectDirectoryBinding.inflate(inflater, container, false)
        fragmentBinding = viewBinding
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the directory list state goes away with it, unlike the
        // activity-scoped shared model below.
        viewModel = ViewModelProvider(this, viewModelFactory)[DirectoryListViewModel::class.java]
        // Shared with the compose screen, which posts the recipients already chosen and reads the
        // ones chosen here.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MailDirectoryViewModel::class.java]
        // Must be created and given its listener before initRecyclerView attaches it.
        adapter = RecipientAdapter(requireContext())
        adapter.listener = this
        initRecyclerView()
        // The To, Cc and Bcc tabs choose the list a row's checkbox adds to.
        adapter.selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
        // Every row is redrawn on a tab change, because each checkbox shows membership in the
        // selected tab's list.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                adapter.selectedTab = tab
                adapter.notifyDataSetChanged()
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        binding.btnClose.setOnClickListener(AttachmentClickListener(this, 0))
        binding.searchInput.addTextChangedListener(SearchInputWatcher(this))
        // Unlike a first load, a refresh turns the spinner off itself once the fetch returns.
        binding.swipeRefreshLayout.setOnRefreshListener {
            handleDirectoryAction(MailDirectoryState.MailDirectoryRefreshing())
        }
        // Both observers follow the view's lifecycle, so they stop at onDestroyView; each emission
        // builds a new handler around this fragment.
        viewModel.directoryTabs.observe(viewLifecycleOwner) { MailSearchStateHandler(this).invoke(it) }
        sharedViewModel.updatesLiveData.observe(viewLifecycleOwner) { DirectoriesLoadedAction(this).invoke(it) }
        // The bundle step must come first, so typeKey is set before the load starts.
        handleDirectoryAction(MailDirectoryState.MailDirectoryWithBundle(arguments))
        handleDirectoryAction(MailDirectoryState.MailDirectoryLoading())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree, so the fragment does not keep it after the view is destroyed.
        fragmentBinding = null
    }

    override fun getLayout(): Int = R.layout.fragment_project_directory

    override fun getPresenter(): ValueHolder? = FragmentValueHolder()

    override fun getTrackingName(): String? = ProjectDirectoryFragment::class.java.name

    /**
     * Each dependency taken from the component is checked for null before it is stored; the view
     * model factory comes last.
     */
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

    /**
     * Null once the view is destroyed.
     */
    override fun getStateContainer(): ViewGroup? = fragmentBinding?.emptyStateView

    /** Applies one user or screen action to the directory. */
    fun handleDirectoryAction(state: MailDirectoryState) {
        // Loading and Reset take the same path: spinner on, then a fetch through
        // ProjectDirectoryFetchCoroutine; nothing in this branch turns the spinner off. States not
        // listed fall through to else and are ignored.
        when (state) {
            is MailDirectoryState.MailDirectoryLoading, is MailDirectoryState.MailDirectoryReset -> {
                setRefreshing(true)
                lifecycleScope.launch { ProjectDirectoryFetchCoroutine(viewModel).run() }
            }
            is MailDirectoryState.MailDirectoryRefreshing -> {
                lifecycleScope.launch {
                    fetchProjectDirectoryFromApi(viewModel, ProjectDirectoryCallback(viewModel))
                    setRefreshing(false)
                }
            }
            is MailDirectoryState.MailDirectorySearch -> {
                // The rows of the directory whose name holds the query under their letters; online,
                // the global directory's row after them.
                val query = state.query
                // Matching ignores case, so the query "an" keeps "Dan" and "ANNA"; a directory
                // whose displayName is null never matches, and no project gives an empty list.
                val matches = ArrayList(viewModel.uiState.project?.directories.orEmpty()
                    .filter { it.displayName?.contains(query, ignoreCase = true) == true })
                val params = DialogParams(ArrayList(), matches, getString(R.string.all_header), getString(R.string.recent_header))
                // Rows are built by getDirectoriesForSelection from the matches and the two
                // section titles; includeSubfolders passes through unchanged.
                val items = ArrayList<Any>(viewModel.jwtToken.getDirectoriesForSelection(params, state.includeSubfolders))
                viewModel.postDirectoryModel(MailDirectoryAction.MailDirectoryFiltered(items, query))
            }
            is MailDirectoryState.MailDirectoryWithBundle -> {
                // The recipient row the directory was opened from chooses its first tab.
                state.bundle?.getString("selected_mailbox")?.let { viewModel.uiState.typeKey = it }
            }
            is MailDirectoryState.MailDirectoryListsLoaded -> {
                // The adapter takes the three lists, then redraws every row.
                adapter.setRecipients(state.directories, state.otherDirectories, state.projectDirectories)
                adapter.notifyDataSetChanged()
            }
            is MailDirectoryState.MailDirectoryCleared -> {
                // All three lists are emptied whatever tab is selected.
                adapter.toRecipients.clear()
                adapter.ccRecipients.clear()
                adapter.bccRecipients.clear()
                adapter.notifyDataSetChanged()
            }
            is MailDirectoryState.MailDirectoryDismissed -> {
                // The recipients chosen here go back to the compose screen.
                handleSharedEvent(
                    MailDirectoryUiState.MailDirectoryLists(adapter.toRecipients, adapter.ccRecipients, adapter.bccRecipients)
                )
            }
            else -> Unit
        }
    }

    /**
     * A no-op: the chosen lists are read from the adapter only when the directory is dismissed.
     */
    override fun onRecipientsChanged(to: ArrayList<DirectoryDto>, cc: ArrayList<DirectoryDto>, bcc: ArrayList<DirectoryDto>) = Unit

    /** The global directory's row: its search opens for the tab's recipient type, with the recipients chosen here. */
    override fun onDataCleared() {
        // Hands over the adapter's own lists, not copies, so later checks in the adapter show up
        // in them.
        viewModel.postDirectoryModel(MailDirectoryAction.MailDirectorySearched(viewModel.uiState.typeKey,
            adapter.toRecipients, adapter.ccRecipients, adapter.bccRecipients))
    }

    /** Hands the chosen recipients or project to the compose screen. */
    fun handleSharedEvent(state: MailDirectoryUiState) {
        // postValue lets this run off the main thread; only the latest value is delivered if
        // several are posted before the observer runs. Other states are ignored.
        when (state) {
            is MailDirectoryUiState.MailDirectoryLists -> sharedViewModel.directoriesLiveData.postValue(
                OneShot(MailDirectoryChange.MailDirectoriesLoaded(state.directories, state.otherDirectories, state.projectDirectories))
            )
            is MailDirectoryUiState.MailProjectDirectorySelected -> sharedViewModel.directoriesLiveData.postValue(
                OneShot(MailDirectoryChange.MailProjectDirectoryChosen(state.projectDirectory))
            )
            else -> Unit
        }
    }

    fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    /** Shows the directory rows (letter headers and directories). */
    fun populateDirectories(items: List<Any>?) {
        // Null clears the rows the same as an empty list; for example, a search with no match
        // leaves zero items and shows emptyStateView.
        adapter.items.clear()
        if (items != null) {
            adapter.items.addAll(items)
        }
        adapter.notifyDataSetChanged()
        binding.emptyStateView.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setRefreshing(refreshing: Boolean) {
        // Safe calls, so a fetch that finishes after the view is gone does nothing.
        fragmentBinding?.swipeRefreshLayout?.isRefreshing = refreshing
    }

    fun selectTab(index: Int) {
        // An index with no tab selects nothing.
        binding.tabLayout.getTabAt(index)?.select()
    }

    fun setSoftInputMode(mode: Int) {
        // Does nothing while the fragment is not attached to an activity.
        activity?.window?.setSoftInputMode(mode)
    }

    fun showStateView(context: Context?, viewState: ViewState, listener: View.OnClickListener?, extraMessage: String? = null) {
        // Passes null and false for the last two arguments of showState.
        showState(context, viewState, listener, extraMessage, null, false)
    }

    fun removeFragment() {
        // commitAllowingStateLoss lets the removal go ahead even after the activity's state has
        // been saved.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object
}
