/*
 * Shows a full-screen dialog with a searchable list of projects, and sends the user's pick as a
 * load action to the activity-scoped HomeScreenViewModel. initialiseInjector must fill the
 * lateinit dependencies before onViewCreated, which builds the ViewModel from viewModelFactory and
 * wires the toolbars, the list and the search box. Picking a project disables back navigation. Any
 * later emission of the secondary state turns navigation back on, stamps the time and shows a
 * snackbar. The searchActive and isNavigationEnabled flags are shared by the toolbar handlers, the
 * key listener and onBackPressed, which decide together whether back closes search, dismisses the
 * dialog or is blocked.
 */
package app.dashboard.recent

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.builder.ComponentBuilder
import app.callbacks.KeyboardUtils
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.NetworkMonitor
import app.issues2.IssueRemoteSource
import app.projects.ProjectItem
import app.state.MigrationAction
import app.ui.binding.AssigneeSelectionBinding
import androidx.core.content.ContextCompat
import app.util.AppUtils
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import dailyreports.DailyReportsTask
import fieldmetadata2.FieldMetaDataTask
import homescreen2.HomeScreenViewModel
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineModule
import app.dailyreports.ui.ViewModelObserver

/**
 * Implements BackPressListener so that the toolbar arrow and the dialog's BACK key both go through
 * onBackPressed.
 */
class AssigneeSelectionDialog : BaseReAuthDialogFragment<FragmentValueHolder>(), BackPressListener {
    companion object {}
    /**
     * Holds the delayed spinner reset posted by showRefreshSnackbar; onDestroyView clears it so
     * the task cannot run against a view that is gone.
     */
    private val handler = Handler()
    var adapter: ProjectSearchAdapter? = null
    /**
     * Set to false by setRedwoodToolbar while a picked project loads and back to true by
     * setWhiteToolbar; while it is false, back neither dismisses the dialog nor passes through.
     */
    var isNavigationEnabled: Boolean = true
    /**
     * True while the search toolbar replaces the main toolbar; onBackPressed checks it first, so
     * back closes search before it can dismiss.
     */
    var searchActive: Boolean = false

    /**
     * ViewModel
     */
    var viewModel: HomeScreenViewModel? = null

    /**
     * ViewModelFactory
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var networkChecker: NetworkMonitor
    private lateinit var profileRepository: IssueRemoteSource
    private lateinit var settingsRepository: DailyReportsTask
    lateinit var referenceRepository: FieldMetaDataTask
    /**
     * Time of the last secondary-state emission, formatted by showRefreshSnackbar.
     */
    var date: Date? = null
    /**
     * Filled in onCreate, before onViewCreated reads it for the toolbar title.
     */
    private lateinit var title: String
    lateinit var layoutDialogAssigneeSelectionBinding: AssigneeSelectionBinding

    /**
     * Must run before onViewCreated, which uses viewModelFactory, and before any pick, which reads
     * networkChecker; the cast throws if the application is not AconexApplication.
     */
    override fun initialiseInjector() {
        val component = (activity?.application as AconexApplication).applicationComponent

        val builtComponent = ComponentBuilder()
            .realmModule(component)
            .networkModule(AppUtils())
            .build()
        val appComponent = builtComponent.component

        this.component = appComponent.loginTask()
        this.viewModelFactory = builtComponent.createViewModelFactory()
        this.networkChecker = appComponent.networkMonitor()
        this.profileRepository = appComponent.getIssueRemoteSource()
        this.settingsRepository = appComponent.dailyReportsTask()
        this.referenceRepository = appComponent.getFieldMetaDataTask()
    }

    /**
     * A getter, so each read builds a new FragmentValueHolder rather than returning a stored one.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override val layout: Int get() {
        return R.layout.layout_dialog_assignee_selection
    }

    override fun initialiseView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        title = getString(R.string.project)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Every later lifecycle method and SearchTextWatcher read this lateinit binding, so none
        // of them may run before it is set here.
        layoutDialogAssigneeSelectionBinding = AssigneeSelectionBinding.inflate(inflater, container)
        return layoutDialogAssigneeSelectionBinding.rootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel?.processRequest(MigrationAction.Back.INSTANCE)
    }

    override fun onStart() {
        super.onStart()
        layoutDialogAssigneeSelectionBinding.pageRefresh?.setEnabled(true)
        layoutDialogAssigneeSelectionBinding.pageRefresh?.setColorSchemeResources(R.color.blue500)
        // Pull-to-refresh sends Reset; the spinner is stopped only by the delayed task that
        // showRefreshSnackbar posts.
        layoutDialogAssigneeSelectionBinding.pageRefresh.setOnRefreshListener {
            viewModel?.processRequest(MigrationAction.Reset.INSTANCE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this dialog shares one ViewModel instance with that activity;
        // stays null if the fragment has no activity.
        viewModel = activity?.let { ViewModelProvider(it, viewModelFactory).get(HomeScreenViewModel::class.java) }
        // Reacts to any emission, whatever its value.
        viewModel?.getSecondaryState()?.observe(viewLifecycleOwner, Observer {
            date = Date()
            setWhiteToolbar()
            showRefreshSnackbar()
        })
        // the project list and a picked project's load result, posted on the same state, fill and close the picker
        viewModel?.getSecondaryState()?.observe(viewLifecycleOwner, ViewModelObserver(this, 9))
        getOrCreateAdapter()
        val layoutManager = LinearLayoutManager(context)
        // 1 is LinearLayoutManager's vertical orientation; stackFromEnd fills the list from the
        // bottom up.
        layoutManager.orientation = 1
        layoutManager.stackFromEnd = true
        layoutDialogAssigneeSelectionBinding.recyclerView?.layoutManager = layoutManager
        layoutDialogAssigneeSelectionBinding.recyclerView?.setHasFixedSize(false)
        layoutDialogAssigneeSelectionBinding.recyclerView?.adapter = adapter

        layoutDialogAssigneeSelectionBinding.searchToolbar?.findViewById<View>(R.id.action_back)?.setOnClickListener { closeSearch() }
        // hide if it is not searching
        if (!searchActive) {
            layoutDialogAssigneeSelectionBinding.searchToolbar?.visibility = View.GONE
        }


        layoutDialogAssigneeSelectionBinding.searchEditText?.hint = getString(R.string.search_hint)

        // Each text change filters whichever ProjectSearchAdapter is attached to the list.
        layoutDialogAssigneeSelectionBinding.searchEditText.addTextChangedListener(SearchTextWatcher(this))

        layoutDialogAssigneeSelectionBinding.searchToolbar?.findViewById<View>(R.id.action_back)?.visibility = View.VISIBLE
        layoutDialogAssigneeSelectionBinding.searchToolbar?.findViewById<View>(R.id.action_clear)?.visibility = View.VISIBLE

        // Clear keeps search open and raises the keyboard; emptying the text also makes the
        // watcher filter with an empty query.
        layoutDialogAssigneeSelectionBinding.searchToolbar?.findViewById<View>(R.id.action_clear)
            ?.setOnClickListener {
                layoutDialogAssigneeSelectionBinding.searchEditText?.text?.clear()
                KeyboardUtils.showKeyboard(layoutDialogAssigneeSelectionBinding.searchEditText)
            }


        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.background = context?.getDrawable(R.drawable.shadow_bg)
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        // The title and the search menu are set only when the toolbar has no title, so the menu is
        // not inflated over an existing one.
        if (layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.title == null) {
            layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.title = title
            layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.inflateMenu(R.menu.assignee_search_dialog)
        }

        if (isNavigationEnabled) {
            layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        }
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar, getString(R.string.back_content_description)
        )
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar, getString(R.string.search_content_description)
        )
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Enters search mode for any menu item, since the item is never checked.
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.setOnMenuItemClickListener {
            searchActive = true
            layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.visibility = View.GONE
            layoutDialogAssigneeSelectionBinding.searchToolbar?.visibility = View.VISIBLE
            true
        }

        // Consumes BACK key-up when onBackPressed handled it or navigation is disabled; for
        // example, while a pick loads and search is off, onBackPressed returns false but
        // !isNavigationEnabled is true, so the dialog stays open.
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && (onBackPressed() || !isNavigationEnabled)
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Returns the cached adapter, or builds one with an empty list and two callbacks: one for a
     * picked project and one reporting search results.
     */
    fun getOrCreateAdapter(): ProjectSearchAdapter {
        if (null != adapter) {
            return adapter as ProjectSearchAdapter
        }

        adapter = ProjectSearchAdapter(ArrayList(), object :
            Function1<ProjectItem?, Unit> {
            override fun invoke(px: ProjectItem?): Unit {
                // A null item is sent with an empty id.
                val id = px?.projectId ?: ""
                // Marks the row as loading and locks navigation before sending the request.
                adapter?.updateLoadState(Pair(id, HomeScreenViewModel.LoadState.LOADING))
                setRedwoodToolbar()

                // Offline always sends Edit. Online sends Edit only when AppUtils.isVersionLess
                // reports the configured version below 22.3.0, and otherwise sends Apply with
                // false; a missing config is compared as "0.0.0".
                val cmd = if (networkChecker.isOnline) {
                    val apiVersion = CoroutineModule.appConfig?.version ?: "0.0.0"
                    if (AppUtils.isVersionLess(apiVersion, "22.3.0")) {
                        MigrationAction.Edit(id, HomeScreenViewModel.LoadState.LOADING)
                    } else {
                        MigrationAction.Apply(id, HomeScreenViewModel.LoadState.LOADING, false)
                    }
                } else {
                    MigrationAction.Edit(id, HomeScreenViewModel.LoadState.LOADING)
                }
                viewModel?.processRequest(cmd)
            }


        }, object : Function2<String?, Int, Unit> {
            // p1 is the query and p2 the match count. A non-empty query with 0 matches shows the
            // empty state with the query in quotes, so abc is shown as "abc". Any other case shows
            // the list.
            override fun invoke(p1: String?, p2: Int) : Unit {
                if (!TextUtils.isEmpty(p1)) {
                    if (p2 == 0) {
                        layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.VISIBLE

                        val title = "\"" + p1 + "\""
                        layoutDialogAssigneeSelectionBinding.searchQuery?.setText(title)

                        layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.GONE

                    } else {
                        layoutDialogAssigneeSelectionBinding?.emptyStateContainer?.visibility = View.GONE
                        layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.VISIBLE
                    }
                } else {
                    layoutDialogAssigneeSelectionBinding.emptyStateContainer?.visibility = View.GONE
                    layoutDialogAssigneeSelectionBinding?.recyclerView?.visibility = View.VISIBLE
                }
            }

        })
        return adapter!!
    }

    /**
     * Disables navigation while a pick loads; mutate keeps the tint from reaching other users of
     * the same arrow drawable.
     */
    fun setRedwoodToolbar() {
        isNavigationEnabled = false
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar.navigationIcon?.let {
            (it.mutate())?.let {
                it.setTint(ContextCompat.getColor(requireContext(), R.color.redwood_white))
            }
        }
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Undoes setRedwoodToolbar and installs again the same BACK key listener that onViewCreated
     * sets.
     */
    fun setWhiteToolbar() {
        isNavigationEnabled = true
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar?.navigationIcon?.let {
            (it.mutate())?.let {
                it.setTint(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar?.setNavigationOnClickListener { onBackPressed() }
        dialog?.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && (onBackPressed() || !isNavigationEnabled)
        }
    }


    /**
     * Returns false only when search is off and navigation is disabled, leaving the key listener
     * to consume the event.
     */
    override fun onBackPressed(): Boolean {

        if (searchActive) {
            closeSearch()
            return true
        }

        if (isNavigationEnabled) {
            dismiss()
            return true
        }
        return false
    }


    /**
     * Restores the main toolbar, clears the query (the watcher then filters with an empty string),
     * hides the keyboard and reattaches the same cached adapter.
     */
    fun closeSearch() {
        layoutDialogAssigneeSelectionBinding.toolbarBinding.toolbar?.visibility = View.VISIBLE
        layoutDialogAssigneeSelectionBinding.searchToolbar?.visibility = View.GONE
        searchActive = false

        layoutDialogAssigneeSelectionBinding.searchEditText?.text?.clear()
        layoutDialogAssigneeSelectionBinding.searchEditText?.let { KeyboardUtils.hideKeyboard(it) }
        layoutDialogAssigneeSelectionBinding.recyclerView?.adapter = getOrCreateAdapter()
    }

    /**
     * Shows the update time taken from date. After 3 * 60000 ms, that is 180000 ms or three
     * minutes, it stops the refresh spinner and recolors it.
     */
    fun showRefreshSnackbar() {
        val snackbarText = app.ui4.DateUtils.getUpdatedAtText(context, date)
        getView()?.let { view ->
            Snackbar.make(view, snackbarText, Snackbar.LENGTH_LONG)
        }?.show()

        handler.postDelayed({
            layoutDialogAssigneeSelectionBinding.pageRefresh?.isRefreshing = false
            layoutDialogAssigneeSelectionBinding.pageRefresh?.refreshDrawableState()
            layoutDialogAssigneeSelectionBinding.pageRefresh?.invalidate()
            layoutDialogAssigneeSelectionBinding.pageRefresh?.setColorSchemeColors(Color.parseColor("#008775"))
        }, 3 * 60000L)
    }

}
