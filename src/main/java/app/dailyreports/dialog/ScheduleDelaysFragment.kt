/*
 * Shows the schedule delay entries of one daily report group. The group comes from one of three
 * places: the shared pending state in the companion, the activity-scoped detail view model's
 * cache, or a load by this fragment's own view model from a template or the server, chosen by
 * report status. The group is then drawn as a summary card, a swipe-to-delete list and an
 * attachments row, or as an empty state. The companion fields pendingState, pendingEdit and
 * currentGroup are static, so every instance shares them; canSubmit and the toolbar read them, and
 * back press and discard clear them. initialiseInjector must run before initViews, because
 * initViews reads viewModelFactory and the view model it sets; adding and editing entries are
 * passed to a host activity that implements DailyReportActions.
 */
package app.dailyreports.dialog

import app.base.BaseFragment
import app.base.ValueHolder
import app.base.FragmentValueHolder
import app.dailyreports.ui.DailyReportObserver
import app.dailyreports.ui.MenuItemClickListener2
import app.dailyreports.DailyReportActions
import app.dailyreports.DailyReportListView
import dailyreports.viewmodel.ScheduleDelaysDetailViewModel
import app.dailyreports.RefreshableView
import app.dailyreports.ToolbarHost
import app.di24.ComponentBuilder
import app.dailyreports6.DailyReportMapper
import app.dailyreports4.SwipeDeleteCallback
import app.dailyreports.util.AttachmentCache
import dailyreports.viewmodel.DailyReportsDetailViewModel
import app.callbacks.DailyReportUtils2
import app.clicks.ClickRouter
import app.clicks.ClickRouter2
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.callbacks.ViewFinder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dailyreports.dialog.SetupClickListener
import app.sync.CallbackDispatcher
import app.error.DocumentHelper
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import app.dialog.AlertDialogBuilder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.databinding.DailyReportsDetailHeaderRecyclerviewLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.viewBindingLifecycle

import java.util.Locale

/**
 * The fragment serves as its own click target, refresh target, swipe listener and back-press
 * handler, so the routers and callbacks built below all call back into it.
 */
class ScheduleDelaysFragment : BaseFragment(),
    View.OnClickListener,
    RefreshableView,
    SwipeDeleteCallback.SwipeListener,
    BackPressListener {

    companion object {
        /**
         * initViews uses this in preference to the cache, but only when its value is a DRGroupDto.
         */
        var pendingState: PendingState? = null
        /**
         * canSubmit compares this with pendingState after both go through the marshaller; it is
         * ignored unless it is a DRGroupDto.
         */
        var pendingEdit: Any? = null
        /**
         * Read by reloadData to find the item's attachments; initViews asks for template data when
         * this is null or has id "-1".
         */
        var currentGroup: DRGroupDto? = null

        /** True when the first table has at least one row that is not marked as DELETE. */
        fun hasDeletedRows(group: DRGroupDto): Boolean {
            // A missing or empty table list gives false. A null eventType counts as not DELETE,
            // and the test ignores case. Example: rows [DELETE, ADD] give true; rows [delete] give
            // false.
            if (group.tableDtos.isNullOrEmpty()) return false
            val rows = group.tableDtos!![0].rows
            if (rows.isNullOrEmpty()) return false
            return rows.any { it.eventType?.uppercase(Locale.getDefault()) != "DELETE" }
        }

        /** Number of attachments on the schedule delay attachments item. */
        fun countScheduleDelayAttachments(group: DRGroupDto): Int {
            // A missing item or a null attachment list both give 0.
            val attachItem = group.itemDtos?.firstOrNull { it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS" }
            return attachItem?.attachments?.size ?: 0
        }

        /**
         * Whole values drop the decimal part: 3.0f gives "3". Other values round to two places and
         * are then re-printed as a float, which drops trailing zeros: 2.5f gives "2.50", then
         * "2.5"; 1.234f gives "1.23".
         */
        fun formatFloat(value: Float): String {
            val intValue = value.toInt()
            if (value - intValue == 0f) {
                return intValue.toString()
            }
            // Fixed locale so the formatted text can be parsed back as a float
            return java.lang.String.format(Locale.US, "%.2f", value).toFloat().toString()
        }

        fun clearCurrentGroup() {
            currentGroup = null
        }

        /**
         * Builds a new list from the rows and assigns it back, so removals do not touch the old
         * list object; rows that are kept are changed in place. A null table, empty rows or no
         * matching id leaves the table as it is. Every row with the given id is handled, not just
         * the first.
         */
        fun markRowDeleted(table: DailyReportTableDto?, rowId: String) {
            if (table != null && !table.rows.isNullOrEmpty()) {
                val list = ArrayList<DailyReportsRowsDto>()
                list.addAll(table.rows!!)
                // An explicit iterator lets rows be removed during the loop; removing from the
                // list inside a for-each loop would throw ConcurrentModificationException.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val row = iterator.next()
                    if (row.id == rowId) {
                        // A pending ADD row is removed outright; any other row is marked DELETE and flagged for sync
                        if (row.eventType == "ADD" && row.rowSyncStatus == 1) {
                            iterator.remove()
                            continue
                        }
                        // Example: an ADD row with sync status 0, or any EDIT row, ends up as
                        // DELETE with status 1.
                        row.eventType = "DELETE"
                        row.rowSyncStatus = 1
                    }
                }
                table.rows = list.toMutableList()
            }
        }
    }

    // region Fields
    // Dependencies
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built directly in initialiseInjector rather than through viewModelFactory, so each injection
     * creates a new instance.
     */
    lateinit var scheduleDelaysFragmentViewModel: DailyReportListView
    /**
     * Set from provideFileStorage; bindGroup uses it only to total the group into the summary
     * triple.
     */
    lateinit var uiHelper: app.dailyreports.DailyReportMapper
    /**
     * Used for group round trips and for the equality test in canSubmit.
     */
    lateinit var marshaller: DailyReportMapper

    /**
     * Created in initViews and again in bindGroup if null; bindGroup replaces the contents of its
     * items list directly.
     */
    var adapter: DailyReportSummaryAdapter? = null
    /**
     * Kept so that a second run of initViews can detach the old helper before attaching a new one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Scoped to the activity, so it shares the cache with other screens; it is set only while an
     * activity is attached.
     */
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel

    /**
     * Assigned in onCreateView; the delegate ties it to the view's lifecycle, so use it only while
     * the view exists.
     */
    var dailyReportsDetailHeaderRecyclerviewLayoutBinding: DailyReportsDetailHeaderRecyclerviewLayoutBinding by viewBindingLifecycle()

    // Launchers
    val attachmentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 8))
    // endregion

    override fun getLayout() = R.layout.daily_reports_detail_header_recyclerview_layout

    /**
     * Returns a new holder on every call.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    /**
     * Left empty; view setup is done by initViews, called from onViewCreated.
     */
    override fun initialiseView() {

    }

    override fun getTrackingName() = ScheduleDelaysFragment::class.java.simpleName

    /**
     * Needs an attached activity, because the application is cast to a non-null type; it also
     * fills the tracking, login and network fields used by the base class.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.uiModule = ViewFinder()

        val component = builder.build()
        val appComponent = component.component

        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkChecker()
        viewModelFactory = component.provideViewModelFactory()
        val repository = appComponent.dailyReportsTask
        val mapper = DailyReportMapper()
        val application = appComponent.application
        scheduleDelaysFragmentViewModel = ScheduleDelaysDetailViewModel(
            application,
            repository,
            mapper
        )
        uiHelper = component.provideFileStorage()
        marshaller = DailyReportMapper()
    }

    /**
     * Inflates without attaching to the container, as the fragment framework adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding =
            DailyReportsDetailHeaderRecyclerviewLayoutBinding.inflate(inflater, container, false)
        return dailyReportsDetailHeaderRecyclerviewLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The steps run in this order: hide the host toolbar, set up this fragment's toolbar, fetch
     * the shared view model, reset the summary and list, set up the add buttons, observe events,
     * choose the data source, then set up the attachments row. reloadData runs it again, so each
     * step must be safe to repeat.
     */
    fun initViews() {
        // The host toolbar is hidden because this layout has its own toolbar, which getToolbar
        // finds.
        val toolbarHost: ToolbarHost? = if (activity is ToolbarHost) activity as ToolbarHost else null
        toolbarHost?.getToolbar()?.visibility = View.GONE

        setupToolbar()

        // The cache branch below reads this field, so that branch also needs an attached activity.
        activity?.let {
            sharedDailyReportsViewModel = ViewModelProviders.of(it, viewModelFactory).get(
                DailyReportsDetailViewModel::class.java
            )
        }

        val binding = dailyReportsDetailHeaderRecyclerviewLayoutBinding
        // Secondary and tertiary fields are hidden, and values read "0" until bindGroup writes
        // real totals.
        binding.summary.summaryTitle.text = getString(R.string.schedule_delay_summary_text).uppercase(Locale.getDefault())
        binding.summary.summaryDivider.visibility = View.GONE
        binding.summary.secondaryLabel.visibility = View.GONE
        binding.summary.secondaryValue.visibility = View.GONE
        binding.summary.tertiaryLabel.visibility = View.GONE
        binding.summary.tertiaryValue.visibility = View.GONE
        binding.summary.timeLabel.text = getString(R.string.time_in_hours)
        binding.summary.timeValue.text = "0"
        (binding.header.headerTitle as TextView).text = getString(R.string.delays).uppercase(Locale.getDefault())
        (binding.header.headerTitle as TextView).contentDescription = getString(R.string.delays) + " " + getString(R.string.heading)
        binding.summary.totalDelaysValue.text = "0"
        adapter = DailyReportSummaryAdapter(ArrayList(), this)
        (binding.header.recyclerView as RecyclerView).adapter = adapter
        val swipeCallback = SwipeDeleteCallback(false, isReadOnly(), FragmentUtils.getColor(this, R.color.red500), getString(R.string.delete), this)
        // Detaching first stops a repeated initViews from leaving two helpers on the same
        // RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(swipeCallback).also { it.attachToRecyclerView(binding.header.recyclerView as RecyclerView) }
        val readOnly = isReadOnly()
        // Both add controls route to handleClick, which tells them apart by view id.
        if (!isReadOnly()) {
            binding.addFabButton.setOnClickListener(ClickRouter(this, 23))
            binding.createNewEntry.setOnClickListener(ClickRouter(this, 23))
        } else {
            binding.addFabButton.visibility = View.GONE
            binding.createNewEntry.visibility = View.GONE
        }
        // Removing the old observers first stops repeated initViews runs from stacking observers
        // on the same events source.
        scheduleDelaysFragmentViewModel.getEvents().removeObservers(viewLifecycleOwner)
        scheduleDelaysFragmentViewModel.getEvents().observe(viewLifecycleOwner, DailyReportObserver(this, 8))

        // Pending state wins over the cache; a non-DRGroupDto value leaves the screen as it is.
        val state = pendingState
        if (state != null) {
            val grp = state.value
            if (grp != null && grp is DRGroupDto) {
                currentGroup = copyGroupThroughMarshaller(grp)
                var hasData = false
                if (!grp.tableDtos.isNullOrEmpty()) {
                    // The attachment check sits inside the table check. With no tables, even two
                    // attachments give the empty state; with tables, one non-DELETE row or any
                    // attachment binds the group.
                    val hasActiveRows = grp.tableDtos!![0].rows?.any { it.eventType?.uppercase(Locale.getDefault()) != "DELETE" } == true
                    if (hasActiveRows || countScheduleDelayAttachments(grp) != 0) {
                        hasData = true
                    }
                }
                if (hasData) {
                    bindGroup(grp)
                } else {
                    showEmptyState()
                }
            }
        } else {
            // Cache entries are keyed by group id; a missing key falls through to a status-based
            // load.
            val groups = sharedDailyReportsViewModel.cacheManager.entries
            val groupId = getGroupId()
            if (groups.containsKey(groupId)) {
                val group = groups[groupId]?.value
                if (group != null && group is DRGroupDto) {
                    if (!group.tableDtos.isNullOrEmpty()) {
                        // If the first table has no rows and there are no attachments, the empty
                        // state is always shown; the template is requested only when no real group
                        // is current. An empty table list shows nothing here.
                        if (group.tableDtos!![0].rows.isNullOrEmpty() && countScheduleDelayAttachments(group) <= 0) {
                            if (currentGroup?.id == "-1" || currentGroup == null) {
                                scheduleDelaysFragmentViewModel.getScheduleDelaysGroupDataFromTheTemplate()
                            }
                            showEmptyState()
                        } else {
                            currentGroup = copyGroupThroughMarshaller(group)
                            // Rows that are all DELETE, with no attachments, give the empty state,
                            // even though rows exist.
                            if (hasDeletedRows(group) || countScheduleDelayAttachments(group) > 0) {
                                bindGroup(group)
                            } else {
                                showEmptyState()
                            }
                        }
                    }
                }
            } else {
                // Other statuses start no load here. Loaded data comes back through the events
                // observer set above.
                if (getDailyReportStatus() == "not_started" || getDailyReportStatus() == "open") {
                    scheduleDelaysFragmentViewModel.getScheduleDelaysGroupDataFromTheTemplate()
                } else if (getDailyReportStatus() == "in_progress" || getDailyReportStatus() == "submitted") {
                    binding.progressBar.visibility = View.VISIBLE
                    scheduleDelaysFragmentViewModel.getScheduleDelaysGroupData(getDailyReportsId())
                }
            }
        }

        // The attachments row opens anything only when a non-empty dr_item_id argument exists.
        if (hasItemId(arguments)) {
            binding.attachmentsLayout.root.setOnClickListener(ClickRouter2(this, 21))
        } else {
            ViewUtils.hide(binding.attachmentsLayout.root)
        }
    }

    /**
     * A row tag carrying the row id and delay type is checked before the view id, so tagged rows
     * always open the editor.
     */
    fun handleClick(view: View?) {
        val tag = view?.tag
        if (tag != null && tag is DailyReportSummaryAdapter.ScheduleDelayTagItem) {
            openEntryEditor(tag.rowId, tag.delayType)
        } else if (view?.id == R.id.add_fab_button || view?.id == R.id.create_new_entry) {
            onAddEntryClicked()
        }
    }

    /**
     * A missing role_based_edit argument reads as false, so the screen is read-only by default.
     */
    fun isReadOnly() = getDailyReportStatus() == "submitted" || getDailyReportStatus() == "not_required" || !isRoleBasedEdit()

    /**
     * Returns true when the pending group and the edit differ after conversion. Otherwise it
     * returns true when the pending group's first table has a DELETE row: for example, equal
     * groups where markRowDeleted marked one row still count as submittable. A null eventType maps
     * to "" and so is not DELETE.
     */
    override fun canSubmit(): Boolean {
        val state = pendingState
        val edit = pendingEdit
        return if (state != null && state.value is DRGroupDto && edit is DRGroupDto
            && !DailyReportUtils2.areGroupsEqual(
                marshaller.toGroup(state.value as DRGroupDto),
                marshaller.toGroup(edit)
            )
        ) {
            true
        } else if (pendingState?.value is DRGroupDto) {
            val grp = (pendingState!!.value as DRGroupDto)
            val rows = grp.tableDtos?.takeIf { it.isNotEmpty() }?.get(0)?.rows
            rows?.any { (it.eventType?.uppercase(Locale.getDefault()) ?: "") == "DELETE" } == true
        } else {
            false
        }
    }

    /**
     * Rebinds every row once a swipe ends.
     */
    override fun onSwipeFinished() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Guards the index: with 3 items, i=3 or i=-1 gives null, as does an empty or null list.
     */
    override fun noteAt(i: Int): String? {
        val currentList = adapter?.items
        return if (currentList.isNullOrEmpty() || i <= -1 || i >= currentList.size) null else currentList[i].rowId
    }

    /**
     * The confirm listener gets the swiped row id. If show throws IllegalStateException, for
     * example after state is saved, the dialog is simply not shown.
     */
    override fun onNoteSwiped(rowId: String) {
        try {
            val builder = AlertDialogBuilder(TwoActionDialogBuilder()).apply {
                setLayout(R.layout.dialog_issue_save)
                setMessage(getString(R.string.daily_report_entry_deletion_confirmation))
                setPositiveText(getString(R.string.remove_entry))
                setNegativeText(getString(R.string.cancel))
                setListener(ConfirmDialogListener(this@ScheduleDelaysFragment, rowId))
            }
            val dialog: DialogFragment? = builder.build()
            dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }
    }

    /**
     * On Discard, the item's attachments are stored in AttachmentCache and the shared state is
     * cleared. initViews then runs again and, since pendingState is now null, takes the cache or
     * load branch.
     */
    override fun reloadData() {
        try {
            val builder = AlertDialogBuilder(TwoActionDialogBuilder()).apply {
                setLayout(R.layout.dialog_issue_save)
                setMessage(getString(R.string.issue_save_dialog_message))
                setPositiveText(getString(R.string.discard))
                setNegativeText(getString(R.string.cancel))
                setListener(object : TwoActionListener {
                    override fun onNegative(dialog: AlertDialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onPositive(dialog: AlertDialogFragment) {
                        dialog.dismiss()
                        // Falls back to the report id when there is no item id.
                        val itemIdFromBundle = getItemIdFromBundle(arguments)
                        val attachments = currentGroup?.itemDtos?.firstOrNull { it.id == itemIdFromBundle }?.attachments
                        // An item whose attachments are null is cleared first, so the second
                        // lookup can find a list to store.
                        if (attachments == null) {
                            val item = currentGroup?.itemDtos?.firstOrNull { it.id == itemIdFromBundle }
                            if (item != null) {
                                DocumentHelper.clearAttachments(item)
                            }
                        }
                        val itemAttachments = currentGroup?.itemDtos?.firstOrNull { it.id == itemIdFromBundle }?.attachments
                        if (itemAttachments != null) {
                            AttachmentCache.setAttachments(itemIdFromBundle, itemAttachments)
                        }
                        // Must be cleared before initViews runs; otherwise the pending branch
                        // would bind the discarded edit again.
                        pendingState = null
                        pendingEdit = null
                        currentGroup = null
                        // Shows the header and summary again in case an earlier empty state hid
                        // them.
                        dailyReportsDetailHeaderRecyclerviewLayoutBinding.header.root.visibility = View.VISIBLE
                        dailyReportsDetailHeaderRecyclerviewLayoutBinding.summary.summaryContainer.visibility = View.VISIBLE
                        initViews()
                    }
                })
            }
            val dialog: DialogFragment? = builder.build()
            dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.toString()
        }
    }

    override fun onClick(view: View?) {
        handleClick(view)
    }

    /** Switches the toolbar between the editing state and the default state. */
    fun updateToolbarForEditing(hasChanges: Boolean) {
        if (pendingState != null && canSubmit()) {
            val toolbar = getToolbar()
            toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
            AccessibilityHelper.setNavigationContentDescription(context, toolbar, getString(R.string.cancel_button_text))
            // Index 1 here, against 0 in setupToolbar, gives the cross its own navigation
            // handling, separate from the back arrow.
            toolbar?.setNavigationOnClickListener(SetupClickListener(this, 1))
            toolbar?.menu?.clear()
            toolbar?.inflateMenu(R.menu.daily_reports_module_update_toolbar)
            toolbar?.setOnMenuItemClickListener(MenuItemClickListener2(this, 3))
            // In edit mode only Done is offered; Delete is hidden and also disabled.
            getToolbar()?.menu?.findItem(R.id.action_delete)?.isVisible = false
            getToolbar()?.menu?.findItem(R.id.action_delete)?.isEnabled = false
            getToolbar()?.menu?.findItem(R.id.action_done)?.isVisible = true
            getToolbar()?.menu?.findItem(R.id.action_done)?.isEnabled = true
        } else {
            setupToolbar()
            if (hasChanges) {
                pendingState = null
                pendingEdit = null
            }
        }
    }

    // region Resume/Back
    override fun onResume() {
        super.onResume()
        updateToolbarForEditing(true)
    }

    /**
     * Clears all shared state, so the next instance starts from the cache or a fresh load.
     */
    override fun onBackPressed(): Boolean {
        pendingState = null
        pendingEdit = null
        currentGroup = null
        return true
    }
    // endregion

    // region Binding
    /**
     * Show empty state with add (+) button.
     */
    fun showEmptyState() {
        val binding = dailyReportsDetailHeaderRecyclerviewLayoutBinding
        if (hasItemId(arguments) && !isReadOnly()) {
            binding.addFabButton.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(binding.addFabButton)
        }
        if (isReadOnly()) {
            binding.createNewEntry.visibility = View.GONE
        } else {
            binding.createNewEntry.visibility = View.VISIBLE
        }
        binding.header.root.visibility = View.GONE
        binding.summary.summaryContainer.visibility = View.GONE
        ViewUtils.hide(binding.attachmentsLayout.root)
        binding.emptyStateTitle.text = getString(R.string.no_schedule_delay_items)
        binding.emptyStateMessage.text = getString(R.string.schedule_delay_items_not_created)
        binding.emptyStateImage.setImageResource(R.drawable.ic_empty_state_schedule_delay)
        binding.emptyStateLayout.visibility = View.VISIBLE
        val description = androidx.activity.ConcatAndRowHelper.concat(
            getString(R.string.no_schedule_delay_items),
            getString(R.string.schedule_delay_items_not_created)
        )
        binding.emptyStateLayout.contentDescription = description
    }

    /**
     * Empty state for a group without delay rows that still has attachments: the attachments row
     * stays visible with its count.
     */
    fun showEmptyState(attachmentCount: Int) {
        showEmptyState()
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsLayout.root.visibility = View.VISIBLE
        updateDelayCount(attachmentCount)
    }

    /**
     * Open the Add Entry screen using the host activity callback.
     */
    fun onAddEntryClicked() {
        if (activity is DailyReportActions) {
            (activity as DailyReportActions).showGroupForm(
                getDailyReportsId(), getGroupId(),
                getDailyReportStatus(), isRoleBasedEdit(),
                arguments?.takeIf { it.containsKey("template_id") }?.getString("template_id")
                    ?: ""
            )
        }
        scheduleDelaysFragmentViewModel.getEvents().value = null
    }

    /**
     * Start add/edit entry flow with row id and delay type.
     */
    fun openEntryEditor(rowId: String, delayType: String) {
        if (activity is DailyReportActions) {
            (activity as DailyReportActions).submitReport(
                getDailyReportsId(),
                getGroupId(),
                rowId,
                delayType,
                arguments?.takeIf { it.containsKey("template_id") }?.getString("template_id")
                    ?: "",
                getDailyReportStatus(),
                isRoleBasedEdit()
            )
        }
        scheduleDelaysFragmentViewModel.getEvents().value = null
    }

    /**
     * With no rows, only the attachments row is shown, or the empty state if there are no
     * attachments. With rows, the summary triple supplies hours (first), delay count (second) and
     * list items (third), where -1 means no value. Example: (0f, 0, []) with 2 attachments shows
     * just the attachments row reading "2"; with 0 attachments the summary shows zeros.
     */
    fun bindGroup(group: DRGroupDto) {
        val binding = dailyReportsDetailHeaderRecyclerviewLayoutBinding
        binding.emptyStateLayout.visibility = View.GONE
        val attachmentCountFromItem = group.itemDtos?.firstOrNull { it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS" }?.attachments?.size ?: 0
        if (group.tableDtos.isNullOrEmpty() || (group.tableDtos?.get(0)?.rows.isNullOrEmpty())) {
            if (attachmentCountFromItem > 0) {
                ViewUtils.hide(binding.header.root)
                ViewUtils.hide(binding.summary.summaryCard)
                binding.attachmentsLayout.root.visibility = View.VISIBLE
                updateDelayCount(attachmentCountFromItem)
            } else {
                showEmptyState()
            }
        } else {
            binding.header.root.visibility = View.VISIBLE
            binding.summary.summaryCard.visibility = View.VISIBLE
            val summary = uiHelper.sumGroupTotals(group)
            val shouldShowEmptyState = (summary.first == -1f || summary.first == 0f) && (summary.second == -1 || summary.second == 0) && attachmentCountFromItem != 0
            if (shouldShowEmptyState) {
                showEmptyState()
                // The base empty state is used for its layout changes, then its message panel is
                // hidden again so only the attachments row remains.
                ViewUtils.hide(binding.emptyStateLayout)
                binding.attachmentsLayout.root.visibility = View.VISIBLE
                updateDelayCount(attachmentCountFromItem)
            } else {
                // -1 leaves the "0" default from initViews; for example 4.0 shows as "4".
                if (summary.first != -1f) binding.summary.timeValue.text = formatFloat(summary.first)
                if (summary.second != -1) {
                    binding.summary.totalDelaysValue.text = summary.second.toString()
                    binding.summary.totalDelaysLabel.text =
                        getString(R.string.delays).lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
                }
                if (summary.third.isNotEmpty()) {
                    summary.third.forEach {
                        try {
                            // Normalises each hours string, so "2.500" becomes "2.5"; text that is
                            // not a number is left as it is.
                            it.hours = formatFloat(it.hours.toFloat())
                        } catch (e2: NumberFormatException) {
                            tag
                        }
                    }
                    val summaryLabel = getString(R.string.summary_label)
                    // The descriptions are built after the values are written, so they read the
                    // current totals.
                    binding.summary.summaryTitle.contentDescription = summaryLabel + getString(R.string.heading)
                    binding.summary.summaryCard?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    val contentDescription = getString(R.string.accessblity_total_no_delays) + binding.summary.totalDelaysValue.text
                    val contentDescription2 = getString(R.string.weather_time) + binding.summary.timeValue.text + getString(R.string.hours_label)
                    binding.summary.summaryDetails.contentDescription = contentDescription + contentDescription2
                    if (adapter == null) {
                        adapter = DailyReportSummaryAdapter(ArrayList(), this)
                    }
                    adapter?.let {
                        it.items.clear()
                        it.items.addAll(summary.third)
                        it.notifyDataSetChanged()
                    }
                }
                // The attachments row is shown only when an item id exists, even if attachments
                // are present.
                if (hasItemId(arguments)) {
                    binding.attachmentsLayout.root.visibility = View.VISIBLE
                    updateDelayCount(attachmentCountFromItem)
                }
            }
        }
        // Applied last so that every branch above ends with FAB visibility set by read-only state.
        binding.addFabButton.visibility = if (isReadOnly()) View.GONE else View.VISIBLE
    }
    // endregion

    // region Toolbar
    fun getToolbar(): Toolbar? {
        return view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)?.apply {
            title = arguments?.takeIf { it.containsKey("dr_section_header") }?.getString("dr_section_header") ?: ""
        }
    }

    /**
     * Clearing the menu removes any edit-mode items left by updateToolbarForEditing.
     */
    fun setupToolbar() {
        val toolbar = getToolbar()
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.setNavigationContentDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener(SetupClickListener(this, 0))
        toolbar?.menu?.clear()
    }
    // endregion

    // region Delay count UI
    /**
     * Update schedule delay count and arrow rotation.
     */
    fun updateDelayCount(count: Int?) {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsLayout.attachmentCount.text = count.toString()
        count?.let {
            (dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsLayout.arrowIcon as ImageView).rotation = if (it > 0) 90f else 0f
        }
    }
    // endregion

    // region Attachments
    /**
     * Open the attachments tab screen.
     */
    fun openAttachments(isReadOnlyPassed: Boolean) {
        val intent = Intent(context, DRAttachmentTabActivity::class.java)
        intent.putExtra("save_to_gallery", true)
        intent.putExtra("dailyReportId", getDailyReportsId())
        intent.putExtra("dr_daily_report_id", getDailyReportsId())
        intent.putExtra("role_based_edit", true)
        intent.putExtra("daily_report_status", getDailyReportStatus())

        val dateForPhoto = arguments?.takeIf { it.containsKey("daily_report_date_for_photo") }?.getString("daily_report_date_for_photo") ?: ""
        intent.putExtra("daily_report_date_for_photo", dateForPhoto)
        intent.putExtra("dr_item_id", getItemIdFromBundle(arguments))
        intent.putExtra("is_dr_read_only", isReadOnlyPassed)
        attachmentLauncher.launch(intent)
    }
    // endregion

    // region Predicates
    fun hasItemId(bundle: Bundle?): Boolean {
        val itemId = bundle?.getString("dr_item_id")
        return itemId != null && itemId.isNotEmpty()
    }
    // endregion

    // region Arguments
    fun getGroupId(): String = arguments?.takeIf { it.containsKey("group_id") }?.getString("group_id") ?: ""

    fun isRoleBasedEdit(): Boolean = arguments?.takeIf { it.containsKey("role_based_edit") }?.getBoolean("role_based_edit") ?: false

    fun getDailyReportStatus(): String = arguments?.takeIf { it.containsKey("daily_report_status") }?.getString("daily_report_status") ?: ""

    fun getDailyReportsId(): String = arguments?.takeIf { it.containsKey("daily_reports_id") }?.getString("daily_reports_id") ?: ""

    /**
     * Prefers dr_item_id, then daily_reports_id, then "".
     */
    fun getItemIdFromBundle(bundle: Bundle?): String {
        if (bundle != null) {
            return bundle.getString("dr_item_id")
                ?: bundle.getString("daily_reports_id")
                ?: ""
        }
        return ""
    }
    // endregion

    class PendingState(val key: String?, val group: DRGroupDto?, val value: Any?)

    /**
     * Sends the group through the marshaller and back. It expects the first result to be a
     * DRGroup; an empty result or another type throws.
     */
    fun copyGroupThroughMarshaller(group: DRGroupDto): DRGroupDto {
        val groups = marshaller.toRealmResults(null, listOf(group))
        return marshaller.toDrGroupDtoFromGroup(groups[0] as DRGroup)
    }

    /**
     * Same round trip as copyGroupThroughMarshaller.
     */
    fun duplicateGroup(group: DRGroupDto): DRGroupDto {
        val groups = marshaller.toRealmResults(null, listOf(group))
        return marshaller.toDrGroupDtoFromGroup(groups[0] as DRGroup)
    }
}
