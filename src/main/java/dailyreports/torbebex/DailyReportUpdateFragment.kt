/*
 * A fragment for editing one daily report row: it inflates its layout, gets a fragment-scoped view
 * model and an activity-scoped shared one, and turns every adapter and segment-control callback
 * into a UI event. Every event goes through handleEvent, which changes the view model's state (the
 * values map, the per-report cache entries and the static ReportCache holder) and usually posts a
 * one-shot screen model. The observer registered in onViewCreated reads each posted model and
 * shows or hides the done menu item. viewModelFactory must be set by initialiseInjector before
 * onViewCreated runs, because both view models are built with it.
 */
package dailyreports.torbebex

import dagger.internal.Preconditions
import android.os.Bundle
import app.dailyreports.util.ReportCache
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.base.OneShot
import dailyreports.viewmodel.DailyReportsBundleState
import dailyreports.viewmodel.DailyReportsDefaultState
import dailyreports.viewmodel.DailyReportsIdleState
import dailyreports.viewmodel.DailyReportsLoadingState
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsDisplayOptions
import app.dailyreports.DailyReportsFieldEdited
import dailyreports.viewmodel.DailyReportsNamedListState
import dailyreports.viewmodel.DailyReportsPairState
import dailyreports.viewmodel.DailyReportsScreenModel
import dailyreports.viewmodel.DailyReportsUiEvent
import app.di24.ComponentBuilder
import app.scp.selection.AuthRequest
import app.di20.ViewModelScopes
import app.callbacks.KeyboardUtils
import app.callbacks.CommonUtils as NullChecks
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DailyReportsModuleUpdateLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.customviews.CustomSegmentView
import com.oracle.aconex.utils.viewBindingLifecycle
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch

class DailyReportUpdateFragment :
    BaseFragment(),
    DailyReportsAdapter3.ResponseListener,
    CustomSegmentView.SegmentClickListener {

    /**
     * Returned by getTrackingName as the screen's tracking label.
     */
    private val screenName: String = DailyReportUpdateFragment::class.java.simpleName

    /**
     * Lateinit, so reading it in onViewCreated before initialiseInjector has assigned it throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField var presenterState: DailyReportsAdapter3? = null
    private var viewModel: DailyReportViewModel? = null
    /**
     * Assigned in onCreateView; the delegate ties the binding to the view lifecycle.
     */
    var dailyReportsModuleUpdateLayoutBinding: DailyReportsModuleUpdateLayoutBinding by viewBindingLifecycle()

    override fun getLayout(): Int = R.layout.daily_reports_module_update_layout

    override fun getPresenter(): BasePresenter<*> = DefaultPresenter()

    override fun getTrackingName(): String = screenName

    /**
     * The cast to AconexApplication fails if activity is null or its application is another type.
     * Each dependency is passed to checkNotNullFromComponent before it is stored in a base-class
     * field, so a missing binding fails here rather than at first use.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.dataModule = CoroutineModule()
        val component = builder.build()
        val appComponent = component.component
        val trackingTask = appComponent.getScreenViewTrackingTask()
        Preconditions.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.getLoginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val networkMonitor = appComponent.getNetworkMonitor()
        Preconditions.checkNotNullFromComponent(networkMonitor)
        networkChecker = networkMonitor
        viewModelFactory = component.provideViewModelFactory()
    }

    /**
     * Empty; the view is built in onCreateView and wired in onViewCreated.
     */
    override fun initialiseView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        dailyReportsModuleUpdateLayoutBinding = DailyReportsModuleUpdateLayoutBinding.inflate(
            inflater,
            container,
            false,
        )
        return dailyReportsModuleUpdateLayoutBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; the detail view model below is scoped to the activity, so its
        // cache entries are shared with other screens of the same activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DailyReportViewModel::class.java)

        // If activity is null the let block never assigns this, and the read two lines down
        // throws.
        lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel
        activity?.let {
            sharedDailyReportsViewModel =
                ViewModelProviders.of(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }
        // The first event; it resets the values and starts the fetch, so it has to run before any
        // edit callback.
        handleEvent(DailyReportsBundleState(arguments, sharedDailyReportsViewModel.cacheManager.entries))
        // The footer is shown only when showFooter is true, so a null displayOptions hides it;
        // getFooter is null when the toolbar has no done item.
        viewModel?.resultEvent?.observe(
            viewLifecycleOwner,
            Observer { result ->
                result?.take()?.let { screenModel ->
                    getFooter()?.isVisible = screenModel.displayOptions?.showFooter == true
                }
            },
        )
    }

    override fun onYesNoChanged(
        id: String?,
        result: String?,
    ) {
        // id must be non-null. Line breaks are removed and the result trimmed, and the default
        // dismiss flag is true.
        submitValue(this, id!!, result?.replace("\n", "")?.trim())
    }

    override fun onCommentChanged(
        id: String?,
        item: String?,
        content: String?,
    ) {
        // Passes false for dismiss, so comment edits keep the editor open.
        submitEdit(id!!, item, content, false)
    }

    override fun onNumberChanged(
        key: String?,
        id: String?,
        action: Int,
        result: String?,
    ) {
        // Handled by the pair branch, which stores only integer text.
        handleEvent(DailyReportsPairState(key, id, result))
    }

    override fun onSelectChanged(
        id: String?,
        index: Int?,
        result: List<String>?,
        item: String?,
    ) {
        // The list change is processed asynchronously in the view model's scope.
        handleEvent(DailyReportsNamedListState(id, result))
    }

    override fun onTextChanged2(s: String?, id: String?, title: String?) {
        // s becomes the key and the cleaned id the value; both are forced non-null.
        submitEdit(s!!, id!!.replace("\n", "").trim(), title, false)
    }

    override fun onMultiSelectChanged(
        key: String?,
        id: String?,
        title: String?,
    ) {
        (activity as? BaseActivity)?.hideKeyboard()
        // Increments the count: "4" gives "5", and a null or empty id gives "1". A non-numeric id
        // throws NumberFormatException.
        submitValue(this, key!!, ((if (id.isNullOrEmpty()) 0 else id.toInt()) + 1).toString(), title)
    }

    override fun onTypeAheadChanged(
        key: String?,
        id: String?,
        title: String?,
    ) {
        (activity as? BaseActivity)?.hideKeyboard()
        // Lower bound for the decremented value.
        val searchItem = 0
        // A count that is empty or zero has nothing to decrement, so no event is sent.
        if (id.isNullOrEmpty() || id == "0") {
            return
        }
        // Only the material quantity may go below zero
        Companion.submitValue(
            this,
            key!!,
            id.toInt().minus(1).let {
                // "3" gives "2". An id of "-1" gives -2, which becomes 0 for any key except
                // MATERIAL_QUANTITY, where -2 is kept.
                if (it >= searchItem || key == "MATERIAL_QUANTITY") it else searchItem
            }.toString(),
            title,
        )
    }

    /**
     * Any other view, null included, records "N/A".
     */
    override fun onSegmentViewClick(v: View?) {
        when {
            v?.id == R.id.btn_yes -> submitValue(this, "MATERIAL_DAMAGE", "Yes")
            v?.id == R.id.btn_no -> submitValue(this, "MATERIAL_DAMAGE", "No")
            else -> submitValue(this, "MATERIAL_DAMAGE", "N/A")
        }
    }

    companion object {
        /**
         * Forwards to submitEdit with an empty title and dismiss set to true unless the caller
         * overrides them.
         */
        private fun submitValue(
            component: DailyReportUpdateFragment,
            key: String,
            value: String?,
            title: String? = "",
            shouldDismiss: Boolean = true,
        ) {
            component.submitEdit(key, value, title, shouldDismiss)
        }
    }

    fun submitEdit(
        key: String,
        value: String?,
        title: String?,
        shouldDismiss: Boolean,
    ) {
        // All field edits go through the DailyReportsFieldEdited branch of handleEvent.
        handleEvent(DailyReportsFieldEdited(key, value, shouldDismiss, title))
    }

    /**
     * Does nothing while viewModel is null, that is before onViewCreated. Event types with no
     * branch are ignored.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleEvent(event: DailyReportsUiEvent) {
        viewModel?.let { c: DailyReportViewModel ->
            val state = c.state
            when (event) {
                is DailyReportsBundleState -> {
                    // With a null bundle the title, arguments and cache entries are left as they
                    // were, but values are still reset below.
                    event.bundle?.let {
                        state.title = c.getReportId(it)
                        state.arguments = it
                        if (it.containsKey("row_id")) {
                            it.getString("row_id")
                        }
                        event.cacheEntries?.let { sectionStates ->
                            state.cacheEntries = sectionStates
                        }
                    }
                    // Each bundle event discards the current values and starts with an empty map.
                    state.values = HashMap()
                    val screenState = DailyReportsScreenModel()
                    // The initial header and toolbar use the back arrow with submit disabled.
                    screenState.filter = DailyReportViewModel.buildHeaderState(c, true, ArrayList(), true, false, 0)
                    screenState.displayOptions = c.buildToolbarState(
                        R.string.back_content_description,
                        R.drawable.ic_arrow_back_redwood,
                        true,
                        false,
                        false,
                    )
                    c.postResult(OneShot(screenState))
                    val reportId = state.title
                    // The fetch runs in the view model's scope, keyed by the title taken from the
                    // arguments.
                    ViewModelScopes.getScope(c).launch { DailyReportFetchCoroutine(c, reportId) }
                }
                is DailyReportsFieldEdited -> {
                    // After the value is set, the report's cache entry gets a shallow clone, so
                    // later changes to the values map do not alter the cached copy.
                    c.setField(event.key, event.value)
                    val entries = state.reportCache.entries
                    if (!entries.isNullOrEmpty()) {
                        entries[c.getReportId(state.arguments)]?.value = state.values?.clone()
                    }
                    val screenState = DailyReportsScreenModel()
                    screenState.filter = DailyReportViewModel.buildHeaderState(
                        c,
                        false,
                        c.buildColumnItems(event.value, event.title ?: "", event.isReset),
                        true,
                        event.shouldDismiss,
                        0,
                    )
                    // With unsaved changes the toolbar shows cancel with a cross icon, otherwise
                    // the back arrow. Submit is enabled by isSubmittable in both cases.
                    val setpresenter = if (c.hasUnsavedChanges()) {
                        c.buildToolbarState(
                            R.string.cancel_button_text,
                            R.drawable.ic_cross_icon_redwood,
                            false,
                            DailyReportViewModel.isSubmittable(c),
                            true,
                        )
                    } else {
                        c.buildToolbarState(
                            R.string.back_content_description,
                            R.drawable.ic_arrow_back_redwood,
                            false,
                            DailyReportViewModel.isSubmittable(c),
                            false,
                        )
                    }
                    screenState.displayOptions = setpresenter
                    c.postResult(OneShot(screenState))
                }
                is DailyReportsDefaultState -> {
                    // Replace the edited row in a copy of its group and cache the copy
                    run updateRow@{
                        // Source order: the loaded ReportCache group first, then the cached entry
                        // for reportId when edited, otherwise findMaterialGroup.
                        val group: DRGroupDto? = when {
                            state.isLoaded -> ReportCache.updatedGroup
                            state.isEdited -> {
                                val sectionStates = state.cacheEntries
                                if (sectionStates == null || !sectionStates.containsKey(state.reportId)) {
                                    // Leaves only the run block, so the screen model below is
                                    // still posted.
                                    return@updateRow
                                }
                                sectionStates[state.reportId]?.value as DRGroupDto?
                            }
                            else -> c.findMaterialGroup()
                        }
                        // Only the first table of the group is examined.
                        if (group == null || group.tableDtos.isNullOrEmpty()) return@updateRow
                        if (group.tableDtos?.get(0)?.rows.isNullOrEmpty()) return@updateRow
                        // The row is matched by the view model's rowIndex.
                        val row = group.tableDtos?.get(0)?.rows?.firstOrNull { it.id == c.rowIndex }
                            ?: return@updateRow
                        val updatedRow = c.createRowsUpdate(row)
                        // Forced non-null, so a null group copy throws here.
                        val updatedGroup = c.getGroupDto(group)!!
                        // A row without an id is written to index 0. The cast below requires rows
                        // to be an ArrayList.
                        val index = updatedRow.id?.let { c.getRowIndex(updatedGroup, it) } ?: 0
                        (updatedGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index] = updatedRow
                        // The edited-but-not-loaded case is keyed by reportId; every other case
                        // uses the group's own id.
                        val groupId = if (!state.isLoaded && state.isEdited) state.reportId else group.id
                        ReportCache.updatedGroup = updatedGroup
                        ReportCache.groupId = groupId
                        ReportCache.updatedGroupId = updatedGroup.id
                    }

                    val screenState = DailyReportsScreenModel()
                    // The two option sets differ only in the sixth argument, which follows
                    // hasUnsavedChanges.
                    screenState.displayOptions = if (c.hasUnsavedChanges()) {
                        DailyReportsDisplayOptions(false, false, null, null, null, true, true, true, null, 542)
                    } else {
                        DailyReportsDisplayOptions(false, false, null, null, null, false, true, true, null, 542)
                    }
                    screenState.authRequest = AuthRequest(KeyboardUtils, false, false, 6)
                    val entries = state.reportCache.entries
                    if (!entries.isNullOrEmpty()) {
                        // This saved snapshot is what the idle branch restores.
                        entries[c.getReportId(state.arguments)]?.saved = state.values?.clone()
                    }
                    c.postResult(OneShot(screenState))
                }
                is DailyReportsIdleState -> {
                    // Restore the values saved last time
                    val entries = state.reportCache.entries
                    if (!entries.isNullOrEmpty()) {
                        // The restored clone becomes the values, and the value entry shares that
                        // same map rather than a copy. A missing snapshot leaves values null.
                        val saved = entries[c.getReportId(state.arguments)]?.saved as HashMap<String, String>?
                        state.values = saved?.clone() as HashMap<String, String>?
                        entries[c.getReportId(state.arguments)]?.value = state.values
                    }
                    val screenState = DailyReportsScreenModel()
                    // MATERIAL_TIME from the restored values is passed into the display options.
                    screenState.displayOptions = DailyReportsDisplayOptions(
                        false, false, null, null, null, false, false, false,
                        state.values?.get("MATERIAL_TIME"), 414,
                    )
                    screenState.filter = DailyReportViewModel.buildHeaderState(c, false, c.buildColumnItems("", "", false), true, false, 0)
                    c.postResult(OneShot(screenState))
                }
                is DailyReportsLoadingState -> {
                    // Same sources as the default branch, but when the group cannot be found the
                    // plain returns exit handleEvent without posting anything.
                    val group: DRGroupDto? = when {
                        state.isLoaded -> ReportCache.updatedGroup
                        !state.isEdited -> c.findMaterialGroup()
                        else -> {
                            val sectionStates = state.cacheEntries
                            if (sectionStates == null || !sectionStates.containsKey(state.reportId)) {
                                return
                            }
                            sectionStates[state.reportId]?.value as DRGroupDto?
                        }
                    }
                    if (group == null || group.tableDtos.isNullOrEmpty()) return
                    if (group.tableDtos?.get(0)?.rows.isNullOrEmpty()) return
                    // Only checks that a row with rowIndex exists; the row itself is not used.
                    group.tableDtos?.get(0)?.rows?.firstOrNull { it.id == c.rowIndex } ?: return
                    val updatedGroup = c.getGroupDto(group)!!
                    val table = updatedGroup.tableDtos?.get(0)
                    val rowId = c.rowIndex
                    if (table != null && !table.rows.isNullOrEmpty()) {
                        // The rows are walked over a copy with an explicit iterator, so removal
                        // does not break the iteration.
                        val list = ArrayList<DailyReportsRowsDto>()
                        table.rows?.let { list.addAll(it) }
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val row = iterator.next()
                            if (row.id == rowId) {
                                // A row added but never synced is simply dropped
                                if (row.eventType == "ADD" && row.rowSyncStatus == 1) {
                                    iterator.remove()
                                    continue
                                }
                                row.eventType = "DELETE"
                                row.rowSyncStatus = 1
                            }
                        }
                        // The table receives a fresh list, not the working copy.
                        table.rows = ArrayList(list)
                    }
                    // Unlike the default branch, groupId here is always the source group's id.
                    ReportCache.updatedGroup = updatedGroup
                    ReportCache.groupId = group.id
                    ReportCache.updatedGroupId = updatedGroup.id
                }
                is DailyReportsNamedListState -> {
                    ViewModelScopes.getScope(c).launch { c.processRequest(event) }
                }
                is DailyReportsPairState -> {
                    // Nothing is stored when the value is unchanged. Otherwise "007" is stored as
                    // "7", "abc" keeps the previous value (or "" if none), and an empty string
                    // stores "".
                    val itDob = state.values?.get(event.key)
                    if (event.value != itDob) {
                        c.setField(
                            event.key,
                            if (event.value?.isEmpty() != true) event.value?.let { v -> v.toIntOrNull()?.toString() ?: itDob.orEmpty() }.toString() else "",
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Null when the fragment has no view.
     */
    fun getToolbar(): Toolbar? {
        return view?.findViewById(R.id.daily_reports_module_detail_toolbar)
    }

    /**
     * Looks up the done action in the toolbar menu; null when there is no view, toolbar or item.
     */
    fun getFooter(): MenuItem? {
        return getToolbar()?.menu?.findItem(
            R.id.action_done,
        )
    }
}
