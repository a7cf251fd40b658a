/*
 * Hosts the issue-selection screen used for export. Dependencies are injected first, onCreate then
 * creates the view model, and initialiseView wires the toolbar, search field, recycler view and
 * live-data observer. initialiseInjector must run before onCreate, because onCreate reads
 * viewModelFactory and the presenter field, both lateinit. The adapter is given selectedIssueIds
 * when the view is set up. enableDoneButton reads the adapter's selection, and refresh
 * re-evaluates Done after changes.
 */
package app.evsaria.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.dailyreports.equipment.MenuItemClickListener
import app.di10.DataComponentBuilder
import injector.InjectorModule
import app.di20.ViewModelScopes
import app.models.listeners.ActionClickListener
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.LayoutSelectedIssuesSearchFragmentBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Lets the user pick evsaria issues for export. The Done action stays enabled unless the
 * adapter's selection is empty and still equal to initialSelectedIds.
 */
class EvsariaSelectedIssuesFragment :
    BaseFragment(),
    Refreshable {
    private val trackingName = "Evsaria Selected Issues Export"
    private lateinit var evsariaIssueExportAdapterPresenter: FragmentDependencies
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var dalveFenViewModel: EvsaRiaIssueExportViewModel

    private var layoutSelectedIssuesSearchFragmentBinding: LayoutSelectedIssuesSearchFragmentBinding? by viewBindingLifecycleNullable()
    val binding: LayoutSelectedIssuesSearchFragmentBinding? get() = layoutSelectedIssuesSearchFragmentBinding
    var issueAdapter: EvsariaIssueExportAdapter? = null
    /**
     * This is handed to the adapter in initialiseView, so reassigning this property afterwards
     * does not change the adapter's property.
     */
    var selectedIssueIds = ArrayList<String>()
    /**
     * Baseline selection for enableDoneButton: while it is empty, Done is disabled whenever
     * nothing is selected.
     */
    val initialSelectedIds = ArrayList<String>()
    /**
     * Keeps insertion order and drops duplicate ids.
     */
    val selectedIssueSet = linkedSetOf<String>()

    override fun getLayout(): Int = R.layout.layout_selected_issues_search_fragment

    /**
     * The application context must be an AconexApplication or the cast throws. checkNotNull fails
     * fast with IllegalStateException if the tracking, login or network dependency is missing.
     */
    override fun initialiseInjector() {
        val builder = DataComponentBuilder()
        builder.appModule =
            (context?.applicationContext as AconexApplication).applicationComponent
        builder.storeBuilder = InjectorModule()
        val injector = builder.build()
        injector.source.let {
            screenViewTrackingTask = checkNotNull(it.screenViewTrackingTask)
            loginTask = checkNotNull(it.loginTask)
            networkChecker = checkNotNull(it.networkMonitor)
        }
        // This presenter's scope is set in onCreate, after the view model exists.
        evsariaIssueExportAdapterPresenter = injector.taskRunnerHolder.get()
        viewModelFactory = injector.viewModelFactory
    }

    @SuppressLint("RestrictedApi")
    override fun initialiseView() {
        layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar?.title =
            getString(R.string.search_issues)
        layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        ContentDescriptionHelper.setToolbarDescription(context, layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar, getString(R.string.close))
        // Clearing first keeps a repeated initialiseView from inflating the menu items twice.
        layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar?.menu?.clear()
        layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar?.inflateMenu(R.menu.issue_edit_menu)
        // Must follow inflateMenu, because enableDoneButton looks up action_done in the menu. On a
        // first setup the adapter is not built yet, so Done starts enabled.
        enableDoneButton()
        ContentDescriptionHelper.setToolbarDescription(context, layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar, getString(R.string.done_content_description))
        layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar?.setNavigationOnClickListener(ActionClickListener(this, 6))
        layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar?.setOnMenuItemClickListener(MenuItemClickListener(this, 21))
        layoutSelectedIssuesSearchFragmentBinding?.searchbarEdittext?.setOnEditorActionListener(SearchEditorActionListener(this))
        // The adapter is rebuilt only while an activity is attached; otherwise issueAdapter keeps
        // its previous value, which may be null.
        activity?.applicationContext?.let {
            issueAdapter =
                EvsariaIssueExportAdapter(
                    it,
                    ArrayList(),
                    this,
                    SearchQueryHandler(this),
                )
        }
        // Pull-to-refresh is switched off and any running spinner is stopped.
        layoutSelectedIssuesSearchFragmentBinding?.pageRefresh?.isEnabled = false
        layoutSelectedIssuesSearchFragmentBinding?.pageRefresh?.isRefreshing = false
        layoutSelectedIssuesSearchFragmentBinding?.issuesSelectionRecyclerView?.let {
            // The selection is set before the adapter is attached, so the first bind already sees
            // it.
            issueAdapter?.let { adapter ->
                adapter.selectedIssueIds = selectedIssueIds
                adapter.notifyDataSetChanged()
            }
            it.adapter = issueAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
        }
        // The view is the lifecycle owner, so updates stop once the view is destroyed.
        dalveFenViewModel.issueListLiveData.removeObservers(viewLifecycleOwner)
        // IssueListUpdateHandler receives each issue list the live data emits while the view
        // lifecycle is at least started.
        dalveFenViewModel.issueListLiveData.observe(
            viewLifecycleOwner,
            IssueListUpdateHandler(
                this,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model outlives configuration changes and view
        // recreations.
        dalveFenViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(EvsaRiaIssueExportViewModel::class.java)

        // Ties the presenter's work to the view model's scope.
        evsariaIssueExportAdapterPresenter.scope = ViewModelScopes.scopeFor(dalveFenViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false, leaving the fragment framework to add the returned root to the
        // container.
        layoutSelectedIssuesSearchFragmentBinding = LayoutSelectedIssuesSearchFragmentBinding.inflate(inflater, container, false)
        return layoutSelectedIssuesSearchFragmentBinding?.root
    }

    /**
     * Returns a new holder on each call.
     */
    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = trackingName

    /**
     * Called through Refreshable so that selection changes re-evaluate Done.
     */
    override fun refresh() {
        enableDoneButton()
    }

    /**
     * initialSelectedIds holds the selection the hosting activity passed in (empty when none). An
     * empty selection that equals it disables Done; any other selection enables it. A null adapter
     * leaves Done enabled.
     */
    fun enableDoneButton() {
        val submitMenuItem: MenuItem? =
            layoutSelectedIssuesSearchFragmentBinding?.selectedIssuesToolbar?.menu?.findItem(R.id.action_done)
        // Enabled unless the selection is empty and still equal to the initial selection
        submitMenuItem?.isEnabled =
            if (issueAdapter?.selectedIssueIds?.isEmpty() == true) {
                // Example: selection [] with initial [] is equal, so Done is disabled. Selection
                // [] with initial ["a"] is not equal, so clearing a preset selection stays
                // submittable.
                issueAdapter?.selectedIssueIds != initialSelectedIds
            } else {
                true
            }
        // The description is set whether or not the item ends up enabled.
        submitMenuItem?.setContentDescription(getString(R.string.export_selected_issues))
    }
}
