/*
 * Drives an edit screen for one group of a daily report, showing schedule-delay rows in a
 * RecyclerView adapter. Injection builds the view models and mappers. onActivityCreated then
 * attaches the adapter, sets up the toolbar and loads the group, trying a pending edit, then the
 * activity-shared cache keyed by group id, then the network. Network results return through an
 * observed event stream into handleEvent. Edits arrive through onTextEdited, go into the summary
 * view model, and mandatory values tracked in changedValues decide whether the done action shows.
 */
package app.dailyreports.dialog

import dagger.internal.Preconditions
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.dailyreports.DailyReportGroupView
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.DailyReportMapper
import app.dailyreports.EventResult
import app.dailyreports.ProgressView
import app.dailyreports.RefreshableView
import app.dailyreports.state.ScheduleDelaySummaryResponse
import app.dailyreports.util.ReportCache
import app.di24.ComponentBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dialog.AlertDialogBuilder
import app.callbacks.CommonUtils as NullChecks
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportDetailAdapter
import com.oracle.aconex.databinding.DailyReportsModuleUpdateLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.ScheduleDelaysSummaryViewModel
import kotlinx.coroutines.CoroutineModule

/**
 * Open so subclasses can replace the adapter, toolbar, loading and saving steps. The lateinit
 * fields below are set by initialiseInjector and onActivityCreated and must not be read before
 * those run.
 */
open class DailyReportsUpdateFragment : BaseFragment(), DailyReportDetailAdapter.DetailActionListener,
    RefreshableView {

    /**
     * Set in initialiseInjector and used in onActivityCreated to get the activity-scoped view
     * model, so injection has to run first.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the group being edited. It is constructed directly in initialiseInjector rather than
     * obtained through a ViewModelProvider.
     */
    lateinit var scheduleDelaysSummaryFragmentViewModel: DailyReportGroupView
    /**
     * Assigned in onCreateView and read afterwards for the progress bar, the recycler and the edit
     * view's content description.
     */
    var dailyReportsModuleUpdateLayoutBinding by viewBindingLifecycle<DailyReportsModuleUpdateLayoutBinding>()
    lateinit var uiHelper: DailyReportMapper
    /**
     * Nullable but assigned in initialiseInjector. The done handler dereferences it with !!, so it
     * must be set before the menu is used.
     */
    var resourceHelper: app.dailyreports6.DailyReportMapper? = null

    /**
     * Maps row id to current text for mandatory rows only. isAllBlank reads these values, and the
     * map is rebuilt from the adapter items whenever data is bound.
     */
    val changedValues = java.util.HashMap<String, String>()

    /**
     * Obtained in onActivityCreated only when an activity is attached. loadDailyReportGroup reads
     * its column filters keyed by group id.
     */
    lateinit var sharedDailyReportsViewModel: DailyReportItemAdder
    /**
     * Set by createAdapter. The when branches in this class handle ScheduleDelayAdapter or
     * DailyReportItemAdapter and do nothing for any other type.
     */
    lateinit var adapter: RecyclerView.Adapter<*>
    override fun getLayout(): Int {
        return R.layout.daily_reports_module_update_layout
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return DailyReportsUpdateFragment::class.java.simpleName
    }

    /**
     * Builds a component from the application's component and checks each dependency with
     * Preconditions.checkNotNull, which throws NullPointerException on null, so a missing binding
     * fails during injection. The summary view model gets its own ReportCache and mapper, separate
     * from the resourceHelper instance.
     */
    override fun initialiseInjector() {
        ComponentBuilder()
            .appModule((activity?.application as AconexApplication).applicationComponent)
            .mapModule(CoroutineModule())
            .build()
            .apply {
                val screenViewTracking = component.screenViewTrackingTask()
                Preconditions.checkNotNull(screenViewTracking)
                this@DailyReportsUpdateFragment.screenViewTrackingTask = screenViewTracking
                val iLoginTask = component.loginTask()
                Preconditions.checkNotNull(iLoginTask)
                this@DailyReportsUpdateFragment.loginTask = iLoginTask
                val iNetworkChecker = component.networkChecker()
                Preconditions.checkNotNull(iNetworkChecker)
                this@DailyReportsUpdateFragment.networkChecker = iNetworkChecker
                this@DailyReportsUpdateFragment.viewModelFactory = provideViewModelFactory()
                val dailyReportsTask = component.dailyReportsTask()
                Preconditions.checkNotNull(dailyReportsTask)
                val helper = app.dailyreports6.DailyReportMapper()
                val application = component.application
                Preconditions.checkNotNull(application)
                scheduleDelaysSummaryFragmentViewModel = ScheduleDelaysSummaryViewModel(
                    application,
                    ReportCache(),
                    dailyReportsTask,
                    helper
                )
                uiHelper = provideFileStorage()
                resourceHelper = app.dailyreports6.DailyReportMapper()
                // Only checked; the repository is not kept.
                Preconditions.checkNotNull(component.authRepository)
            }
    }

    override fun initialiseView() = Unit

    /**
     * Runs when an edit is reverted. Outside selection mode, the done item is hidden, the toolbar
     * returns to the back arrow and the host is asked to show progress.
     */
    override fun onValueReverted() {
        if (!canSubmit()) {
            hideDoneMenuItem()
            hideNavigationIcon()
            setBackNavigation()
            notifyHostBack()
        }
    }

    /**
     * Calls setVisible(false, true) on whatever navigation drawable is current. A later
     * setNavigationIcon installs a new drawable, so call order decides which icon this affects.
     */
    fun hideNavigationIcon() {
        getToolbar()?.navigationIcon?.setVisible(false, true)
    }

    /**
     * Shows a discard confirmation first. Only the positive action resets the screen; the negative
     * action just dismisses and keeps all edits.
     */
    override fun reloadData() {
        AlertDialogBuilder(TwoActionDialogBuilder()).apply {
            setLayout(R.layout.dialog_issue_save)
            setMessage(getString(R.string.issue_save_dialog_message))
            setPositiveText(getString(R.string.discard))
            setNegativeText(getString(R.string.cancel))
            setListener(object : TwoActionListener {
                override fun onPositive(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    // Resets the adapter's edit flags and stored text before its buttons are
                    // hidden and the list is redrawn.
                    clearEditState()
                    when (adapter) {
                        is ScheduleDelayAdapter -> {
                            (adapter as ScheduleDelayAdapter).showButtons = false
                            adapter.notifyDataSetChanged()
                        }
                        is DailyReportItemAdapter -> {
                            (adapter as DailyReportItemAdapter).buttonsVisible = false
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Posted 100 ms later on the current thread's looper, so the reload runs after
                    // clearGroup and the toolbar reset below have executed.
                    Handler().postDelayed({
                        loadDailyReportGroup()
                    }, 100)
                    // Clears the view model group immediately. The delayed reload then binds a
                    // group again from pending state, the shared cache or the network.
                    scheduleDelaysSummaryFragmentViewModel.clearGroup()
                    setBackNavigation()
                    hideDoneMenuItem()
                    hideNavigationIcon()
                    (activity as? BaseActivity)?.hideKeyboard()
                    // Asks the host to show progress if it implements ProgressView;
                    // onValueModified is the path that hides it.
                    notifyHostBack()
                    activity?.currentFocus?.clearFocus()

                    // Re-enables editing 1000 ms later, well after the 100 ms reload. For any
                    // other adapter type, only focus is cleared.
                    when (adapter) {
                        is ScheduleDelayAdapter -> {
                            (adapter as ScheduleDelayAdapter).submitPending = false
                            activity?.currentFocus?.clearFocus()
                            Handler().postDelayed({
                                enableEditing()
                            }, 1000)
                        }
                        is DailyReportItemAdapter -> {
                            (adapter as DailyReportItemAdapter).showAdditionalInfo = false
                            activity?.currentFocus?.clearFocus()
                            Handler().postDelayed({
                                enableEditing()
                            }, 1000)
                        }
                        else -> activity?.currentFocus?.clearFocus()
                    }
                }

                override fun onNegative(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                }
            })
        }.build()?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    /**
     * Inverse of enableEditing: it turns off callbacks and submitPending (or additional info for
     * the item adapter) and empties the stored text. It runs at the start of every
     * updateAdapterData and on discard.
     */
    fun clearEditState() {
        when (adapter) {
            is ScheduleDelayAdapter -> {
                (adapter as ScheduleDelayAdapter).callbacksEnabled = false
                (adapter as ScheduleDelayAdapter).submitPending = false
                (adapter as ScheduleDelayAdapter).textValue = ""
            }
            is DailyReportItemAdapter -> {
                (adapter as DailyReportItemAdapter).notifyCallbacks = false
                (adapter as DailyReportItemAdapter).showAdditionalInfo = false
                (adapter as DailyReportItemAdapter).lastValue = ""
            }
        }
    }

    /**
     * Submission is allowed only while the summary view model reports selection mode.
     * onValueReverted acts on the negation.
     */
    override fun canSubmit(): Boolean {
        return scheduleDelaysSummaryFragmentViewModel.isSelectionMode()
    }

    /**
     * Installs the back arrow, whose click finishes the activity without saving and replaces the
     * listener set by setupCancelNavigation.
     */
    open fun setBackNavigation() {
        getToolbar()?.setNavigationIcon(context?.getDrawable(R.drawable.ic_arrow_back_redwood))
        getToolbar()?.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Acts only when the view's tag is a Triple whose third element is a ScheduleDelayTagData; any
     * other tag is ignored. The navigation description reads cancel while the row has text and
     * close when it is empty.
     */
    override fun onTextEdited(view: TextView) {
        (view?.tag as? Triple<*, *, *>)?.let { pair ->
            (pair.third as? ScheduleDelayAdapter.ScheduleDelayTagData)?.let {
                AccessibilityHelper.setNavigationContentDescription(
                    context,
                    getToolbar(),
                    getString(
                        if (it.currentData.isNotEmpty()) R.string.cancel_button_text else R.string.close
                    )
                )
                // Delay type values are stored as "<value>###<value>"
                if (it.rowCode == "DELAY_TYPE" && !it.originalData.contains("###")) {
                    // Example: an original value "Late" becomes "Late###Late". A value that
                    // already contains the separator is left as it is, so repeated edits do not
                    // pad it twice.
                    it.originalData = it.originalData + "###" + it.originalData
                }
                // Sends the row id, the possibly padded original value, the current value and the
                // row code to the view model before the done state is worked out.
                saveDelay(it)
                if (it.isMandatory) {
                    // Only mandatory rows are tracked, so optional rows never hide the done
                    // action.
                    changedValues.put(it.rowId, it.currentData)
                }
                // With every mandatory value filled, done shows only in selection mode; otherwise
                // the toolbar falls back to the back arrow. Any blank mandatory value hides done.
                if (isAllBlank()) {
                    if (scheduleDelaysSummaryFragmentViewModel.isSelectionMode()) {
                        enableDoneMenuItem()
                    } else {
                        hideDoneMenuItem()
                        hideNavigationIcon()
                        setBackNavigation()
                    }
                } else {
                    hideDoneMenuItem()
                }
            }
        }
    }

    /**
     * Rechecks the mandatory values itself, so no caller can show done while one is blank.
     */
    fun enableDoneMenuItem() {
        if (isAllBlank()) {
            getToolbar()?.menu?.findItem(R.id.action_done)?.apply {
                isVisible = true
                isEnabled = true
            }
        }
    }

    open fun hideDoneMenuItem() {
        getToolbar()?.menu?.findItem(R.id.action_done)?.isVisible = false
    }

    /**
     * Switches to the cancel icon, tries to show done, and hides any progress the host is showing.
     */
    override fun onValueModified() {
        setupCancelNavigation()
        enableDoneMenuItem()
        (activity as? ProgressView)?.hideProgress()
    }

    // True when none of the tracked mandatory values is blank.
    fun isAllBlank(): Boolean {
        // Returns false at the first value that is empty after trimming, so "  " counts as blank.
        // An empty map returns true.
        changedValues.values.let {
            it.forEach { str ->
                if (str.trim().isEmpty()) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * The cross icon routes to reloadData, so leaving edit mode this way always goes through the
     * discard dialog.
     */
    open fun setupCancelNavigation() {
        getToolbar()?.setNavigationIcon(context?.getDrawable(R.drawable.ic_cross_icon_redwood))
        AccessibilityHelper.setNavigationContentDescription(
            context,
            getToolbar(),
            getString(R.string.cancel_button_text)
        )
        getToolbar()?.setNavigationOnClickListener {
            reloadData()
        }
    }

    /**
     * The title comes from the delay_type argument, or an empty string when it is absent. The menu
     * and the done handler are installed only when the screen is editable; read-only screens keep
     * just the back arrow.
     */
    open fun setupToolbar() {
        val title = arguments?.takeIf { it.containsKey(DAILY_REPORTS_ITEM_DELAY_TYPE) }
            ?.getString(DAILY_REPORTS_ITEM_DELAY_TYPE) ?: ""
        val toolbar = getToolbar()
        setToolbarTitle(toolbar, title)
        toolbar?.setNavigationIcon(context?.getDrawable(R.drawable.ic_arrow_back_redwood))
        AccessibilityHelper.setNavigationContentDescription(
            context,
            toolbar,
            getString(R.string.back_content_description)
        )
        // Sends TYPE_VIEW_FOCUSED from the toolbar after its description is set.
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener { activity?.finish() }
        if (isReadOnly().not()) {
            // Clearing before inflating keeps repeated calls from stacking duplicate items.
            toolbar?.menu?.clear()
            toolbar?.inflateMenu(R.menu.daily_reports_module_update_toolbar)
            hideDoneMenuItem()

            // Builds the edited group, overwrites its first table's rows with the view model's
            // cached values, stores it as pending state and closes the activity. A null group
            // leaves edited null, and savePendingState then receives null.
            toolbar?.setOnMenuItemClickListener {
                // The edit is a copy of the group with the typed values applied; the group itself stays the original.
                val edited = scheduleDelaysSummaryFragmentViewModel.getGroup()?.let { resourceHelper!!.toDrGroupDtoFromGroup(resourceHelper!!.toGroup(it)) }
                applyCachedValues(edited?.tableDtos?.firstOrNull(), scheduleDelaysSummaryFragmentViewModel.getColumnFilters())
                savePendingState(edited)
                // loadDailyReportGroup checks pendingState first, so a later load uses this edit.
                activity?.finish()
                return@setOnMenuItemClickListener true
            }
        }
    }

    open fun setToolbarTitle(toolbar: Toolbar?, title: String) {
        // Appends a space and the singular form of the schedule delay plural to the title.
        toolbar?.title =
            title + " " + resources.getQuantityString(R.plurals.schedule_delay_text, 1)
    }

    /**
     * submitPending is on only while the fragment is resumed, and onStop turns it off again. Only
     * the schedule delay adapter is toggled here.
     */
    override fun onResume() {
        super.onResume()
        if (adapter is ScheduleDelayAdapter) {
            (adapter as ScheduleDelayAdapter).submitPending = true
        }
    }

    override fun onStop() {
        super.onStop()
        if (adapter is ScheduleDelayAdapter) {
            (adapter as ScheduleDelayAdapter).submitPending = false
        }
    }

    /**
     * Order matters here. The shared view model and event observer exist before loading, and the
     * adapter is created and flagged read-only before it is attached. setupToolbar also runs
     * before loadDailyReportGroup.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Scoped to the activity, so other fragments of that activity get the same instance.
            // If no activity is attached, this is skipped and the lateinit stays unset.
            sharedDailyReportsViewModel = ViewModelProviders.of(
                it,
                viewModelFactory
            ).get(DailyReportsDetailViewModel::class.java)
        }
        // Observed with the view lifecycle owner, and each event goes to handleEvent.
        scheduleDelaysSummaryFragmentViewModel.getGroupEvents()
            .observe(viewLifecycleOwner) { handleEvent(it) }
        @Suppress("CastToNullable")
        (dailyReportsModuleUpdateLayoutBinding.recyclerBinding.textView as TextView?)?.visibility = View.GONE
        createAdapter()
        if (isReadOnly()) {
            when (adapter) {
                is ScheduleDelayAdapter -> {
                    (adapter as ScheduleDelayAdapter).editable = false
                }
                is DailyReportItemAdapter -> {
                    (adapter as DailyReportItemAdapter).editable = false
                }
            }
        }
        @Suppress("CastToNullable")
        (dailyReportsModuleUpdateLayoutBinding.recyclerBinding.recyclerView as RecyclerView?)?.let {
            it.adapter = adapter
        }
        setupToolbar()
        loadDailyReportGroup()
    }

    /**
     * The default adapter starts with an empty list and this fragment as its listener; data
     * arrives through updateAdapterData.
     */
    open fun createAdapter() {
        adapter = ScheduleDelayAdapter(this.context, ArrayList(), this.childFragmentManager, this)
    }

    /**
     * The screen is editable only when the status is neither "submitted" nor "not_required" and
     * the role_based_edit argument is true. For example, status "not_started" with no flag is
     * read-only.
     */
    fun isReadOnly(): Boolean {
        if (getReportStatus() != "submitted" && getReportStatus() != "not_required") {
            val roleBasedEdit = arguments?.takeIf { it.containsKey("role_based_edit") }
                ?.getBoolean("role_based_edit") ?: false
            if (roleBasedEdit) {
                return false
            }
        }
        return true
    }

    /**
     * Progress is hidden for every event, but only a ScheduleDelaySummaryResponse is bound,
     * following the same steps as bindGroup.
     */
    open fun handleEvent(event: EventResult) {
        hideProgress()
        when (event) {
            is ScheduleDelaySummaryResponse -> {
                val dto = event.group
                scheduleDelaysSummaryFragmentViewModel.setGroup(dto)
                val rowId = arguments?.takeIf { it.containsKey("row_id") }
                    ?.getString("row_id") ?: ""
                val items = uiHelper.filterGroup(dto, rowId)
                updateAdapterData(items)
                // For the two known adapter types, this rewrites keys that updateAdapterData
                // already stored. For any other adapter type, it is the only place that fills
                // changedValues.
                storeChangedValues(items)
            }
        }
    }

    /**
     * Adds or overwrites mandatory rows only and never removes keys, so callers that need a fresh
     * state clear the map first.
     */
    fun storeChangedValues(items: List<ScheduleDelayAdapter.ScheduleDelaySummaryItem>) {
        items.forEach {
            if (it.isMandatory) {
                changedValues.put(it.rowId, it.data)
            }
        }
    }

    /**
     * Replaces the adapter's items, rebuilds changedValues from them and re-enables editing.
     * clearEditState runs first, so the edit flags are off while the list changes.
     */
    fun updateAdapterData(items: List<ScheduleDelayAdapter.ScheduleDelaySummaryItem>) {
        clearEditState()
        when (adapter) {
            is ScheduleDelayAdapter -> {
                (adapter as ScheduleDelayAdapter).items.clear()
                (adapter as ScheduleDelayAdapter).items.addAll(items)
                var content = ""
                // Joins each header and value with no separator to form the edit view's
                // accessibility text. A value containing "###" contributes the part after the
                // first separator; for example, header "Type" with "A###B" gives "TypeB".
                items.forEach { header ->
                    val chartHeader: String = if (header.data.contains("###")) {
                        header.headerValue + header.data.split("###")[1]
                    } else {
                        header.headerValue + header.data
                    }
                    content += chartHeader
                }
                dailyReportsModuleUpdateLayoutBinding.editModeView.contentDescription = content
                (adapter as ScheduleDelayAdapter).notifyDataSetChanged()

            }
            is DailyReportItemAdapter -> {
                (adapter as DailyReportItemAdapter).items.clear()
                (adapter as DailyReportItemAdapter).items.addAll(items)
                (adapter as DailyReportItemAdapter).notifyDataSetChanged()
            }
        }
        // Cleared after the new items are in place, so values from an earlier group do not linger.
        changedValues.clear()
        when (adapter) {
            is ScheduleDelayAdapter -> {
                storeChangedValues((adapter as ScheduleDelayAdapter).items)
            }
            is DailyReportItemAdapter -> {
                storeChangedValues((adapter as DailyReportItemAdapter).items)
            }
        }
        // Turns the edit flags back on only after the items and tracked values agree.
        enableEditing()
    }

    fun enableEditing() {
        when (adapter) {
            is ScheduleDelayAdapter -> {
                (adapter as ScheduleDelayAdapter).callbacksEnabled = true
                (adapter as ScheduleDelayAdapter).submitPending = true
            }
            is DailyReportItemAdapter -> {
                (adapter as DailyReportItemAdapter).notifyCallbacks = true
                (adapter as DailyReportItemAdapter).showAdditionalInfo = true
            }
        }
    }

    /**
     * Tries the pending state left by the done action, then the shared cache entry for group_id,
     * then the network. If the cache has the key but its value is not a DRGroupDto, nothing is
     * bound and no fetch starts.
     */
    open fun loadDailyReportGroup() {
        val pendingGroup = ScheduleDelaysFragment.pendingState?.value
        if (pendingGroup is DRGroupDto) {
            bindGroup(pendingGroup)
        } else {
            val map = sharedDailyReportsViewModel.getColumnFilters()
            val groupId = getGroupId()
            if (map.containsKey(groupId)) {
                val group = map[groupId]?.value
                if (group is DRGroupDto) {
                    bindGroup(group)
                }
            } else {
                fetchDailyReport()
            }
        }
    }

    /**
     * Shows the progress bar and requests the report by the daily_reports_id argument, or an empty
     * id. The result comes back through the event observer, and handleEvent hides the progress.
     */
    fun fetchDailyReport() {
        dailyReportsModuleUpdateLayoutBinding.progressBar.visibility = View.VISIBLE
        val reportId = arguments?.takeIf { it.containsKey(DAILY_REPORTS_ID) }
            ?.getString(DAILY_REPORTS_ID) ?: ""
        scheduleDelaysSummaryFragmentViewModel.getScheduleDelaysGroupData(reportId)
    }

    fun bindGroup(dto: DRGroupDto) {
        scheduleDelaysSummaryFragmentViewModel.setGroup(dto)
        val rowId = arguments?.takeIf { it.containsKey("row_id") }
            ?.getString("row_id") ?: ""
        val items = uiHelper.filterGroup(dto, rowId)
        updateAdapterData(items)
        storeChangedValues(items)

    }

    // Remembers the edited group so it can be restored when the screen is reopened.
    fun savePendingState(dto: DRGroupDto?) {
        // A report with status "not_started" uses the template_id argument as its id. Otherwise
        // the edited group's id is used, which is null when dto is null.
        val id = if (getReportStatus() == "not_started") {
            arguments?.takeIf { it.containsKey("template_id") }
                ?.getString("template_id") ?: ""
        } else {
            dto?.id
        }
        val group = scheduleDelaysSummaryFragmentViewModel.getGroup()
        // pendingEdit is filled only when it is null, so it keeps the first view model group
        // saved. pendingState is replaced on every save.
        if (ScheduleDelaysFragment.pendingEdit == null) {
            ScheduleDelaysFragment.pendingEdit = group
        }
        ScheduleDelaysFragment.pendingState = ScheduleDelaysFragment.PendingState(id, group, dto)
    }

    // Copies cached values into the matching rows and marks their row groups as modified.
    open fun applyCachedValues(table: DailyReportTableDto?, map: HashMap<String, ReportCache.CacheEntry>) {
        // A null table or an empty row list leaves everything untouched. Rows whose id is in the
        // map take the entry's value as a string, and their row group becomes MODIFY unless it is
        // already ADD.
        val rowsList = table?.rows
        if (!rowsList.isNullOrEmpty()) {
            for (rowsDto in rowsList) {
                val rows = rowsDto.rows
                if (!rows.isNullOrEmpty()) {
                    for (row in rows) {
                        if (map.containsKey(row.id)) {
                            if (rowsDto.eventType != "ADD") {
                                rowsDto.eventType = "MODIFY"
                            }
                            val entry = map[row.id]
                            row.value = entry?.value.toString()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string when the argument is missing.
     */
    fun getGroupId(): String {
        return arguments?.takeIf { it.containsKey("group_id") }
            ?.getString("group_id") ?: ""
    }

    /**
     * Returns an empty string when the argument is missing. isReadOnly treats that as neither
     * "submitted" nor "not_required", and savePendingState treats it as not "not_started".
     */
    fun getReportStatus(): String {
        return arguments?.takeIf { it.containsKey("daily_report_status") }
            ?.getString("daily_report_status") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before its root is returned, because onActivityCreated and the
        // progress methods read it later.
        dailyReportsModuleUpdateLayoutBinding = DailyReportsModuleUpdateLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleUpdateLayoutBinding.rootLayout
    }


    fun hideProgress() {
        dailyReportsModuleUpdateLayoutBinding.progressBar.visibility = View.GONE
    }

    /**
     * Does nothing when the host does not implement ProgressView.
     */
    fun notifyHostBack() {
        (activity as? ProgressView)?.showProgress()
    }

    /**
     * Looks the toolbar up in this fragment's view, so it returns null before onCreateView or
     * after the view is gone. Every caller uses safe calls on the result.
     */
    fun getToolbar(): Toolbar? {
        return view?.findViewById(R.id.daily_reports_module_detail_toolbar)
    }

    /**
     * Overridable hook. The view model receives the original value, which onTextEdited may already
     * have padded with "###".
     */
    open fun saveDelay(data: ScheduleDelayAdapter.ScheduleDelayTagData) {
        scheduleDelaysSummaryFragmentViewModel.saveGroup(
            data.rowId,
            data.originalData,
            data.currentData,
            data.rowCode
        )
    }

    companion object {
        /**
         * Argument keys: DAILY_REPORTS_ITEM_DELAY_TYPE supplies the toolbar title and
         * DAILY_REPORTS_ID the report to fetch.
         */
        const val DAILY_REPORTS_ITEM_DELAY_TYPE: String = "delay_type"
        const val DAILY_REPORTS_ID: String = "daily_reports_id"

        // One-based position of the column with the given code; 0 if not found, 1 if there are no columns.
        @JvmStatic
        fun findColumnIndex(code: String?, columns: List<DailyReportsColumnDto>?): Int {
            // Example: a match in the third column gives 2 + 1 = 3. An empty list gives -1 + 1 =
            // 0, and a null list gives 0 + 1 = 1.
            val index = columns?.indexOfFirst { it.code == code } ?: 0
            return index + 1
        }

    }
}
