/*
 * Shows one evsaria's issues in a paged, selectable list and drives a bottom bar of export,
 * remove, move and assign actions from the current selection. After the view model exists,
 * onActivityCreated prepares the filter and loads the evsaria. onEvsariaLoaded then wires the list
 * and bar and requests the first page, and loadMore asks for later pages as the user scrolls.
 * Changes to the view model's issue list rebind the adapter and call refresh, which redraws the
 * toolbar title and the action buttons from selectedIssueIds. onActivityResult either forwards a
 * move result to the host and closes, or takes a new filter and reloads from page 1.
 * initialiseInjector must run before initialiseView, which reads viewModelFactory.
 */
package app.evsaria.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import accessibility.StatefulView
import accessibility.ViewState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.dialog.AlertDialogBuilder
import app.base.BaseFragment
import app.base.BasePresenter
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.dialog.OneActionDialogBuilder
import app.drawings.LoadMoreListener
import injector.InjectorModule
import app.di10.DataComponentBuilder
import app.lormetro.EvsaRiaEditViewModel
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentSelectedIssuesExportListBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.dalvefen.ui.EvsariaSelectedIssuesExportActivity
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import dagger.internal.Preconditions
import app.ui4.ViewUtils

/**
 * Implements Refreshable through refresh, StatefulView through getStateContainer and
 * LoadMoreListener through loadMore. The adapter is built with this fragment as its listener
 * argument.
 */
class EvsariaSelectedIssuesExportFragment : BaseFragment(),
    Refreshable,
    StatefulView,
    LoadMoreListener {

    /**
     * Set in initialiseInjector from the component's eventBusHolder. It is returned by
     * getPresenter, and updateActionButtons scans its issueRepository.
     */
    lateinit var evsariaItemsPresenter: IssueAssigneePresenter

    /**
     * Holds the rows and the selection. Its selectedIds back selectedIssueIds, and loadMore and
     * onActivityResult edit its items list directly.
     */
    lateinit var issueExportListAdapter: IssueExportListAdapter

    /**
     * Set in initialiseInjector. Both initialiseView and the lazy selectedIssuesViewModel delegate
     * use it, so neither may be touched before injection.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in initialiseView. It holds the selected evsaria, the issues filter, the paging
     * counters, the loading flag and the LiveData observed here.
     */
    lateinit var dalveFenViewModel: EvsaRiaIssueExportViewModel
    /**
     * Null until onEvsariaLoaded, and every access goes through a null-safe call.
     */
    var bottomBarLayout: LinearLayout? = null
    /**
     * True only when a loaded evsaria has readOnly false. It gates remove, move and assign.
     */
    var canEdit: Boolean = false
    /**
     * While true, updateActionButtons disables remove, move and assign.
     */
    var isActionInProgress = false
    /**
     * Filter as a query-style map. It stays null until updateFilterIcon builds it or
     * onActivityResult takes one from the "issues_filter" extra. Once non-empty, it is never
     * rebuilt from the view model's filter.
     */
    private var issuesFilterParams: HashMap<String, Any?>? = null
    /**
     * Fragment-scoped and created on first access. Only its formatter's storage check is read
     * here, to enable export.
     */
    val selectedIssuesViewModel: EvsaRiaEditViewModel by viewModels { viewModelFactory }
    private val trackingName = "Evsaria Selected Issues Export Fragment"
    /**
     * Assigned in onCreateView. It is nullable, so each read here tolerates a missing view.
     */
    private var fragmentSelectedIssuesExportListBinding: FragmentSelectedIssuesExportListBinding? by viewBindingLifecycleNullable()

    fun getBinding(): FragmentSelectedIssuesExportListBinding? = fragmentSelectedIssuesExportListBinding
    /**
     * Reads the adapter on every access, so it always reflects the live selection.
     */
    val selectedIssueIds: ArrayList<String> get() = issueExportListAdapter.selectedIds

    /**
     * Reserves room under the list for the bottom bar. The margin changes only for RelativeLayout
     * params, and the params are reassigned so the view lays out again.
     */
    fun setBottomMargin(bottomMargin: Int) {
        val layoutParams = fragmentSelectedIssuesExportListBinding?.issueListSwipeContainer?.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.bottomMargin = bottomMargin
        }
        fragmentSelectedIssuesExportListBinding?.issueListSwipeContainer?.layoutParams = layoutParams
    }

    /**
     * Resolves an issue only for a valid index. For example, -1, or 5 with five items, gives null.
     */
    fun onIssueSelected(position: Int) {
        val adapter = issueExportListAdapter
        val issue = if (position != -1 && adapter.items.size > 0 && position < adapter.items.size) {
            adapter.items[position].issue
        } else {
            null
        }
        if (issue != null) {
            issueExportListAdapter
            issue.issueId
        }
    }

    /**
     * One-button dialog whose only action dismisses it. An IllegalStateException from building or
     * showing it, as when the fragment's state is already saved, is caught so the caller carries
     * on.
     */
    fun showRemoveIssueLimitDialog() {
        try {
            val message = getString(R.string.remove_issue_limit)

            val builder = AlertDialogBuilder(OneActionDialogBuilder())
            builder.setTitle(getString(R.string.remove_issue_limit_title))
            builder.setMessage(message)
            builder.setPositiveText(getString(R.string.close))
            builder.setListener(
                object :
                    DialogActionListener {
                    override fun onAction(fragment: AlertDialogFragment) {
                        fragment.dismiss()
                    }
                })
            val alertDialog = builder.build()
            alertDialog?.show(childFragmentManager,
                AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }
    }

    /**
     * Assigns the selected issues to the picked user or organization (neither: unassigned, shown
     * under noneLabel); once they are queued the count and name go back to the caller.
     */
    fun onAssigneeSelected(user: UserDto?, organization: OrganizationDto?, noneLabel: String) {
        // selectedIssueIds is read once, at the moment this is called.
        evsariaItemsPresenter.setAssigneeToSelectedIssues(user, organization, noneLabel, selectedIssueIds) { count, assigneeName ->
            finishWithResult(count, assigneeName)
        }
    }

    /**
     * Hands back result code 7301 with the "issue_count" and "assignee_name" extras and closes the
     * host. If the fragment is detached, activity is null and nothing happens.
     */
    fun finishWithResult(issueCount: Int, assigneeName: String?) {
        val returnIntent = Intent()

        returnIntent.putExtra("issue_count", issueCount)
        returnIntent.putExtra("assignee_name", assigneeName)
        activity?.setResult(7301, returnIntent)
        activity?.finish()
    }

    /**
     * An empty selection slides the bar out and disables every action. Otherwise the bar slides in
     * if hidden and each action follows its own rule. Afterwards an enabled action gets its icon
     * and full alpha, and a disabled one's container fades to 0.2.
     */
    fun updateActionButtons() {
        val exPort = bottomBarLayout?.findViewById<TextView>(R.id.export)
        val remove = bottomBarLayout?.findViewById<TextView>(R.id.remove)
        val move = bottomBarLayout?.findViewById<TextView>(R.id.action_move)
        val assign = bottomBarLayout?.findViewById<TextView>(R.id.assign)

        if (selectedIssueIds.isEmpty()) {
            // Without a context the slide-down is skipped, but the buttons below are still
            // disabled.
            if (context != null) {
                val slideDown =
                    AnimationUtils.loadAnimation(context, R.anim.dialog_slide_down)
                slideDown.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        bottomBarLayout?.visibility = View.GONE
                        // The margin is cleared only once the slide ends, so the list keeps its
                        // space during the animation.
                        setBottomMargin(0)
                    }
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                bottomBarLayout?.startAnimation(slideDown)
            }
            exPort?.isEnabled = false
            remove?.isEnabled = false
            move?.isEnabled = false
            assign?.isEnabled = false
        } else {
            // Only a hidden bar is animated in, so repeated refreshes with a selection do not
            // replay the slide.
            bottomBarLayout?.let { linearLayoutCopy ->
                if (!ViewUtils.isVisible(linearLayoutCopy)) {
                    val slideUp =
                        AnimationUtils.loadAnimation(context, R.anim.dialog_slide_up)
                    slideUp.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation) {
                            bottomBarLayout?.visibility = View.VISIBLE
                            // Uses the bar's current height, or 0 if the bar field is null by
                            // then.
                            setBottomMargin(bottomBarLayout?.height ?: 0)
                        }

                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    bottomBarLayout?.startAnimation(slideUp)
                }
            }
            // An issue held here from another evsaria blocks remove and move
            var changedEvsaria = false
            // Scans every issue in the repository, not only the selected ones. A null list counts
            // as no issues.
            val issues: List<Issue> = evsariaItemsPresenter.issueRepository.getIssues() ?: emptyList()
            // An issue counts as moved only when oldEvsariaId is set and differs from
            // evsariaId by case-sensitive comparison.
            for (issue in issues) {
                if (issue.oldEvsariaId == null || issue.evsariaId.equals(issue.oldEvsariaId, false)) {
                    continue
                }
                changedEvsaria = true
                break
            }
            val currentEvsaria = dalveFenViewModel.selectedEvsaria
            // A null evsaria or flag counts as not new, so it does not block the buttons below.
            val userNewEvsaria = currentEvsaria?.isNewEvsaria
            if (exPort != null) {
                // Export ignores canEdit and isActionInProgress; storage availability alone
                // decides it.
                exPort.isEnabled = selectedIssuesViewModel.formatter.isStorageAvailable()
            }
            if (remove != null) {
                remove.isEnabled =
                    canEdit && !isActionInProgress && !changedEvsaria && userNewEvsaria != true
            }
            if (move != null) {
                move.isEnabled =
                    canEdit && !isActionInProgress && !changedEvsaria && userNewEvsaria != true
            }
            if (assign != null) {
                // Unlike remove and move, assign stays allowed when an issue changed evsaria.
                assign.isEnabled = canEdit && !isActionInProgress && userNewEvsaria != true
            }
        }

        // Inside this branch exPort is smart-cast to non-null, because == true fails for null.
        if (exPort?.isEnabled == true) {
            exPort.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_export_issues, 0,
                0)
            bottomBarLayout?.findViewById<LinearLayout>(R.id.export_lyt)?.alpha = 1f
        } else {
            bottomBarLayout?.findViewById<LinearLayout>(R.id.export_lyt)?.alpha = 0.2f
        }

        if (remove?.isEnabled == true) {
            remove.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_remove_issue, 0, 0)

            bottomBarLayout?.findViewById<LinearLayout>(R.id.remove_lyt)?.alpha = 1f
        } else {
            bottomBarLayout?.findViewById<LinearLayout>(R.id.remove_lyt)?.alpha = 0.2f
        }

        if (move?.isEnabled == true) {
            move.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_action_move, 0,
                0)
            bottomBarLayout?.findViewById<LinearLayout>(R.id.move_lyt)?.alpha = 1f
        } else {
            bottomBarLayout?.findViewById<LinearLayout>(R.id.move_lyt)?.alpha = 0.2f
        }

        if (assign?.isEnabled == true) {
            bottomBarLayout?.findViewById<TextView>(R.id.assign)?.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_assign_evsaria, 0, 0)
            bottomBarLayout?.findViewById<LinearLayout>(R.id.assign_lyt)?.alpha = 1f
        } else {
            bottomBarLayout?.findViewById<LinearLayout>(R.id.assign_lyt)?.alpha = 0.2f
        }
    }

    /**
     * On the first call with a filter present, it builds issuesFilterParams from the view model's
     * filter. It then classifies the params as default or changed and sets the toolbar filter icon
     * and its description to match.
     */
    fun updateFilterIcon() {
        val filter = dalveFenViewModel.issuesFilter
        // With no filter in the view model, nothing is built and the map keeps its earlier value.
        if (filter != null) {
            val filterParams = HashMap<String, Any?>()
            if (issuesFilterParams == null || issuesFilterParams!!.isEmpty()) {

                if (!filter.getAssigneeIds().isNullOrEmpty()) {
                    filterParams["assigned_to_user"] = filter.getAssigneeIds()
                }
                if (filter.getCapturedByMe()) {
                    filterParams["created_by"] = filter.getCreatedBy()
                }

                // include_shared is always written, so a rebuilt map is never empty.
                filterParams["include_shared"] = filter.getSharedIssues()
                if (!filter.getOrgIds().isNullOrEmpty()) {
                    filterParams["assigned_to"] = filter.getOrgIds()
                }

                if (!filter.getIssueTypeIds().isNullOrEmpty()) {
                    filterParams["issue_type"] = filter.getIssueTypeIds()
                }

                if (!filter.getStatus().isNullOrEmpty()) {
                    filterParams["status"] = filter.getStatus()
                }

                if (!filter.getDueDate().isNullOrEmpty()) {
                    filterParams["due_by"] = filter.getDueDate()
                }

                if (!filter.getCustomFieldsIdMap().isNullOrEmpty()) {
                    // Joins the custom fields as "(key:value)" pairs separated by commas. For
                    // example, "Zone~~**keyValueSeperator**~~B" and
                    // "Lvl~~**keyValueSeperator**~~2" give "(Zone:B),(Lvl:2)", and an item without
                    // the separator gives "(Zone:)".
                    val extraDetails = StringBuilder()
                    for (item in filter.getCustomFieldsIdMap().orEmpty()) {
                        val keyValueList = item
                            .split("~~**keyValueSeperator**~~")
                            .map { it.trim() }
                            .toMutableList()
                        extraDetails.append("(")
                        if (keyValueList.size > 0) {
                            extraDetails.append(keyValueList[0])
                        }
                        extraDetails.append(":")
                        if (keyValueList.size > 1) {
                            extraDetails.append(keyValueList[1])
                        }
                        extraDetails.append(")")

                        if (filter.getCustomFieldsIdMap().orEmpty().indexOf(item) != filter.getCustomFieldsIdMap().orEmpty().size - 1) {
                            extraDetails.append(",")
                        }
                    }
                    filterParams["extra_details"] = extraDetails.toString()
                }
                if (!filter.getSort_by().isNullOrEmpty()) {
                    filterParams["sort_by"] = filter.getSort_by()
                }
                issuesFilterParams = filterParams
            }
        }
        // 0 means default, and anything else means the filter changed. Null params count as
        // default, while an empty map, which only onActivityResult can supply, counts as changed.
        val filterApplied = when {
            issuesFilterParams == null -> {
                0
            }
            issuesFilterParams!!.isEmpty() -> {
                1
            }
            (issuesFilterParams!!.containsKey("assigned_to") && "" != issuesFilterParams!!["assigned_to"]) ||
                (issuesFilterParams!!.containsKey("assigned_to_user") && "" != issuesFilterParams!!["assigned_to_user"]) ||
                (issuesFilterParams!!.containsKey("issue_type") && "" != issuesFilterParams!!["issue_type"]) ||
                issuesFilterParams!!.containsKey("due_by") -> {
                // A non-empty assignee, organization or issue type, or any due_by at all, marks
                // the filter as changed. An empty string in the first three does not.
                1
            }
            // A map without status counts as changed.
            !issuesFilterParams!!.containsKey("status") -> {
                1
            }
            else -> {
                val status = issuesFilterParams!!["status"] as String
                // Only the default status selection with default details and sorting counts as unfiltered
                if (!status.contains("workdone", true) && !status.contains("closed", true) &&
                    status.contains("open", true) && status.contains("readytoinspect", true) &&
                    status.contains("indispute", true) &&
                    (!issuesFilterParams!!.containsKey("extra_details") || "" == issuesFilterParams!!["extra_details"]) &&
                    (!issuesFilterParams!!.containsKey("sort_by") || "captured_on" == issuesFilterParams!!["sort_by"])
                ) {
                    // A rebuilt map never holds issue_sort_type. In a map from onActivityResult,
                    // any value other than 0 marks the filter as changed. For example,
                    // {status="open,readytoinspect,indispute", include_shared=true} gives 0, and
                    // adding issue_sort_type=1 gives 1.
                    if (!issuesFilterParams!!.containsKey("issue_sort_type")) {
                        0
                    } else if (issuesFilterParams!!["issue_sort_type"] != 0) {
                        1
                    } else {
                        0
                    }
                } else {
                    1
                }
            }
        }
        // The host must be EvsariaSelectedIssuesExportActivity or the cast throws. A missing
        // toolbar, menu or filter item skips the icon update.
        val mToolbar = (activity as EvsariaSelectedIssuesExportActivity).getToolbar() ?: return
        val mToolbarMenu = mToolbar.menu ?: return
        val filterIcon = mToolbarMenu.findItem(R.id.action_filter) ?: return
        if (filterApplied != 0) {
            // The filled icon marks a changed filter and the plain one the default; the content
            // descriptions follow the same split.
            filterIcon.icon = context?.getDrawable(R.drawable.ic_filter_filled_redwood)
            filterIcon.contentDescription =
                context?.getString(R.string.default_filter_changed_button_content_description)
        } else {
            filterIcon.icon = context?.getDrawable(R.drawable.ic_filter)
            filterIcon.contentDescription =
                context?.getString(R.string.default_filter_applied_button_content_description)
        }
    }

    fun updateToolbarTitle() {
        // Three selected issues give "3 " plus the selected label, and none gives the
        // select-issues title. A missing toolbar skips the update.
        val toolbar: Toolbar = (activity as EvsariaSelectedIssuesExportActivity).getToolbar() ?: return
        toolbar.title = if (selectedIssueIds.size > 0) selectedIssueIds.size.toString() + " " + getString(R.string.selected) else getString(R.string.select_issues_to_export_title)
    }

    override fun refresh() {
        // Both calls reread the adapter's selection, so they stay consistent after any change to
        // it.
        updateToolbarTitle()
        updateActionButtons()
    }

    /**
     * Nothing is requested while offline. While the adapter has fewer items than totalIssueCount
     * and no load is running, it adds a loading row and requests currentPage. Once the count
     * reaches the total, it adds an end row instead. For example, 40 of 55 triggers a request, and
     * 55 of 55 adds the end marker.
     */
    override fun loadMore() {
        if (!networkChecker.isConnected()) {
            return
        }
        if (issueExportListAdapter.itemCount < dalveFenViewModel.totalIssueCount && !dalveFenViewModel.loading) {
            val adapter = issueExportListAdapter
            // The contains checks keep repeated scroll callbacks from adding duplicate marker
            // rows.
            if (!adapter.items.contains(IssueExportListAdapter.LOADING_ITEM)) {
                adapter.items.add(IssueExportListAdapter.LOADING_ITEM)
            }
            // A full rebind is used because the marker row is appended without a positional
            // notify.
            issueExportListAdapter.notifyDataSetChanged()
            val evsariaId = arguments?.getString("evsariaId")
            if (evsariaId != null) {
                dalveFenViewModel.loadEvsariaIssues(networkChecker, dalveFenViewModel.currentPage, evsariaId)
            }
        } else if (issueExportListAdapter.itemCount >= dalveFenViewModel.totalIssueCount) {
            val adapter = issueExportListAdapter
            if (!adapter.items.contains(IssueExportListAdapter.END_ITEM)) {
                adapter.items.add(IssueExportListAdapter.END_ITEM)
            }
            issueExportListAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_selected_issues_export_list

    override fun getPresenter(): BasePresenter<*> = evsariaItemsPresenter

    override fun getTrackingName(): String = trackingName

    /**
     * Builds the data component on top of the application component and fills the base fragment's
     * tracking, login and network fields, then the presenter, adapter and factory. The cast to
     * AconexApplication throws if the application is any other type.
     */
    override fun initialiseInjector() {
        val builder = DataComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.storeBuilder = InjectorModule()
        val component = builder.build()
        val appComponent = component.source
        val screenViewTracking = appComponent.screenViewTrackingTask
        // Fails at once when the component supplies null, rather than on first use of the field.
        Preconditions.checkNotNullFromComponent(screenViewTracking)
        screenViewTrackingTask = screenViewTracking
        val login = appComponent.loginTask
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkMonitor
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        evsariaItemsPresenter = component.eventBusHolder.get()
        // requireContext throws while the fragment is detached, so injection has to run while it
        // is attached.
        issueExportListAdapter = IssueExportListAdapter(requireContext(), this)
        viewModelFactory = component.viewModelFactory
    }

    override fun initialiseView() {
        // Scoped to this fragment's ViewModelStore. viewModelFactory must already be set.
        dalveFenViewModel = ViewModelProvider(this, viewModelFactory).get(EvsaRiaIssueExportViewModel::class.java)
    }

    /**
     * The view model is created before it is observed. Issues load only after the filter is
     * prepared and the evsaria has loaded.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialiseView()
        // Each page of issues the view model posts goes into the list (IssuesLoadedHandler).
        dalveFenViewModel.searchResults.observe(viewLifecycleOwner, IssuesLoadedHandler(this))
        // The loading state is shown before any request is made.
        showState(context, ViewState.LOADING)
        // Every change to the issue list rebinds the adapter and redraws the title and buttons.
        dalveFenViewModel.issueListLiveData.observe(viewLifecycleOwner, ::onEvsariaIssuesChanged)
        // Without an evsariaId argument, neither the evsaria nor its issues are requested.
        dalveFenViewModel.prepareIssuesFilter {
            val evsariaId = arguments?.getString("evsariaId")
            if (evsariaId != null) {
                dalveFenViewModel.loadEvsaria(evsariaId) { onEvsariaLoaded() }
            }
        }
    }

    /**
     * The posted value is ignored; only the fact that it changed matters.
     */
    private fun onEvsariaIssuesChanged(result: Any?) {
        issueExportListAdapter.notifyDataSetChanged()
        refresh()
    }

    /**
     * The bottom bar is picked up here, so earlier calls to updateActionButtons leave it alone.
     * canEdit stays false when no evsaria loaded.
     */
    private fun onEvsariaLoaded() {
        // The list, its adapter and the bottom bar's actions (EvsariaViewSetup) are set up, and page 1 asked, once the
        // evsaria is read (set up before, page 1 could come back first and the load below asked for page 2).
        EvsariaViewSetup(this)()
        bottomBarLayout = fragmentSelectedIssuesExportListBinding?.bottomBarView?.root
        // A null readOnly flag also leaves canEdit false.
        canEdit = dalveFenViewModel.selectedEvsaria?.readOnly?.not() ?: false
        updateActionButtons()
        updateFilterIcon()
        val evsariaId = arguments?.getString("evsariaId") ?: return
        // Requests currentPage as it stands; onActivityResult resets it to 1 before its own
        // reload.
        dalveFenViewModel.loadEvsariaIssues(networkChecker, dalveFenViewModel.currentPage, evsariaId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 8301, forwards the moved ids and destination title to the host with
        // RESULT_OK and closes. A null data intent leaves the screen open.
        if (requestCode == 8301) {
            if (data != null) {
                val resultIntent = Intent()
                val movedIds = data.getStringArrayListExtra("movedIds")
                val destinationTitle = data.getStringExtra("destPLTitle")
                resultIntent.putExtra("movedIds", movedIds)
                resultIntent.putExtra("destPLTitle", destinationTitle)
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }
        } else {
            // Any other request is handled as a return from the filter screen. An "issues_filter"
            // map replaces the params, and the list reloads from page 1 whatever the result code.
            val filterExtra = data?.extras?.get("issues_filter")
            if (filterExtra != null && filterExtra is HashMap<*, *>) {
                issuesFilterParams = filterExtra as HashMap<String, Any?>
            }
            fragmentSelectedIssuesExportListBinding?.issueListSwipeContainer?.visibility = View.VISIBLE
            // issue_sort_type picks sort_by: 1 gives assigned_to, 2 gives areas, and any other Int
            // gives captured_on. A missing or non-Int value leaves the sort unchanged.
            val sortType = issuesFilterParams?.get("issue_sort_type") as? Int
            var sortBy: String? = null
            if (sortType != null) {
                sortBy = when (sortType) {
                    1 -> "assigned_to"
                    2 -> "areas"
                    else -> "captured_on"
                }
            }
            if (sortBy != null) {
                dalveFenViewModel.issuesFilter?.setSort_by(sortBy)
            }
            // The page reset and the cleared items come before the reload, so rows from the old
            // filter do not mix with the new page 1.
            dalveFenViewModel.currentPage = 1
            issueExportListAdapter.items.clear()
            issueExportListAdapter.notifyDataSetChanged()
            showState(context, ViewState.LOADING)
            val evsariaId = arguments?.getString("evsariaId")
            if (evsariaId != null) {
                dalveFenViewModel.loadEvsariaIssues(networkChecker, 1, evsariaId)
            }
            if (resultCode == Activity.RESULT_OK) {
                // Only on RESULT_OK. Params taken above are non-empty, so the icon reflects them
                // and not the view model's filter.
                updateFilterIcon()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment's container adds the root itself.
        fragmentSelectedIssuesExportListBinding =
            FragmentSelectedIssuesExportListBinding.inflate(inflater, container, false)
        return fragmentSelectedIssuesExportListBinding?.root
    }

    /**
     * The binding's root hosts the state views, and it is null before onCreateView.
     */
    override fun getStateContainer(): ViewGroup? = fragmentSelectedIssuesExportListBinding?.root
}
