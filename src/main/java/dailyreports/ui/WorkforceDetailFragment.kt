/*
 * Shows one workforce section of a daily report. It lists the section's rows in a swipe-to-delete
 * list, shows a summary card of total hours, organizations and people, and has an attachments row.
 * A fragment-scoped view model loads the report. Responses become currentGroup, and the first
 * loaded group is copied into savedGroup as the baseline. hasPendingDeletion compares the two to
 * switch the toolbar between Back and Cancel-plus-Done. Done saves through the view model shared
 * with the host activity. Cancel asks before discarding and reloading. Both groups live in the
 * companion object, so every instance shares them until onDestroy or clearGroups resets them.
 */
package dailyreports.ui

import dagger.internal.Preconditions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.EmptyPresenter
import app.common.AccessibilityHelper
import app.core.SessionRepository
import app.dailyreports.DailyReportActions
import app.dailyreports.ExportStateView
import app.dailyreports.RefreshableView
import app.dailyreports.ToolbarHost
import app.dailyreports.ui.ViewModelObserver
import app.di24.ComponentBuilder
import app.dailyreports.util.AttachmentCache
import dailyreports.viewmodel.DailyReportWorkForceViewModel
import dailyreports.viewmodel.DailyReportsDetailViewModel
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dialog.AlertDialogBuilder
import app.dailyreports6.DailyReportMapper
import app.di22.AppModule
import app.callbacks.DailyReportUtils2
import app.dailyreports4.SwipeDeleteCallback
import app.ui4.FragmentUtils
import app.ui4.hide
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.databinding.DailyReportsModuleRecyclerViewLayoutBinding
import com.oracle.aconex.databinding.FragmentDailyReportWorkForceDetailBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import java.math.BigDecimal
import java.util.Collections
import java.util.Locale

/**
 * The host activity must implement DailyReportActions, because openAddEntry and onClick cast to
 * it. The toolbar code treats a ToolbarHost host as optional.
 */
class WorkforceDetailFragment : BaseFragment(), View.OnClickListener, SwipeDeleteCallback.SwipeListener,
    RefreshableView {

    /**
     * Set in initialiseInjector. It must be assigned before onViewCreated reads it, or the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsTask: SessionRepository
    lateinit var marshaller: DailyReportMapper
    /**
     * Holds the DailyReportWorkForceViewModel created in onViewCreated. It is typed by the
     * interface whose showMessage call requests the report for getDailyReportsId().
     */
    var dailyReportsViewModel: ExportStateView? = null
    var workforceAdapter: DailyReportSummaryAdapter? = null
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel

    var toolbar: Toolbar? = null
    var doneMenuItem: MenuItem? = null
    var selectedId: String? = null
    var fragmentDailyReportWorkForceDetailBinding: FragmentDailyReportWorkForceDetailBinding by viewBindingLifecycle()

    var dailyReportsModuleRecyclerViewLayoutBinding: DailyReportsModuleRecyclerViewLayoutBinding by viewBindingLifecycle()

    /**
     * Registration happens in a property initializer so it runs while the fragment is being
     * created, which the Activity Result API requires. The result is ignored: any return from the
     * attachments screen triggers a reload.
     */
    val attachmentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            // Reload the report after returning from the attachments screen
            fragmentDailyReportWorkForceDetailBinding.progressBar.visibility = View.VISIBLE
            dailyReportsViewModel?.showMessage(getDailyReportsId())
        }

    /**
     * Passes the same report id under two keys, dailyReportId and dr_daily_report_id. The item id
     * goes through resolveItemId, so it falls back to the report id when dr_item_id is absent. A
     * missing photo date is sent as an empty string.
     */
    fun launchAttachmentTab(isReadOnly: Boolean) {
        val attachmentIntent = Intent(
            context, DRAttachmentTabActivity::class.java
        )

        attachmentIntent.putExtra("save_to_gallery", true)
        attachmentIntent.putExtra("dailyReportId", getDailyReportsId())
        attachmentIntent.putExtra("dr_daily_report_id", getDailyReportsId())
        attachmentIntent.putExtra("role_based_edit", true)
        attachmentIntent.putExtra("daily_report_status", getDailyReportStatus())
        attachmentIntent.putExtra(
            "daily_report_date_for_photo", arguments?.getString(
                "daily_report_date_for_photo"
            ) ?: ""
        )
        attachmentIntent.putExtra("dr_item_id", resolveItemId(arguments))
        attachmentIntent.putExtra(
            "is_dr_read_only", isReadOnly
        )

        attachmentLauncher.launch(attachmentIntent)
    }

    /**
     * Inflates two bindings. The recycler-view layout is inflated without attaching it to the
     * container, so its binding is standalone and is not part of the returned root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentDailyReportWorkForceDetailBinding =
            FragmentDailyReportWorkForceDetailBinding.inflate(inflater, container, false)
        dailyReportsModuleRecyclerViewLayoutBinding = DailyReportsModuleRecyclerViewLayoutBinding.bind(
            inflater.inflate(R.layout.daily_reports_module_recycler_view_layout, container, false)
        )
        return fragmentDailyReportWorkForceDetailBinding.root
    }

    override fun getLayout(): Int {
        return R.layout.fragment_daily_report_work_force_detail
    }

    override fun getPresenter(): BasePresenter<*> {
        return EmptyPresenter()
    }

    override fun getTrackingName(): String {
        return WorkforceDetailFragment::class.java.simpleName
    }

    /**
     * Builds the dependency component from the application's component, which assumes the fragment
     * is attached and its application is an AconexApplication. Each dependency is checked with
     * checkNotNullFromComponent before it is assigned, so a missing binding fails here instead of
     * at first use.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.dailyReportsModule = AppModule()
        val component = builder.build()
        val appComponent = component.component
        val trackingTask = appComponent.screenViewTrackingTask()
        Preconditions.checkNotNullFromComponent(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        viewModelFactory = component.provideViewModelFactory()
        val repository = appComponent.sessionRepository()
        Preconditions.checkNotNullFromComponent(repository)
        analyticsTask = repository
        marshaller = DailyReportMapper()
    }

    override fun initialiseView() {}

    /**
     * Sets up the list, swipe handling, toolbar, add-entry controls and attachments row, registers
     * the response observer, and then requests the report.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dailyReportsViewModel = ViewModelProvider(this, viewModelFactory).get(
            DailyReportWorkForceViewModel::class.java
        )

        // Get the shared ViewModel from the parent host activity
        activity?.let { hostActivity ->
            sharedDailyReportsViewModel = ViewModelProviders.of(hostActivity, viewModelFactory)
                .get(DailyReportsDetailViewModel::class.java)
        }

        // With a null context no adapter is created, and the list stays without one.
        val recyclerView = fragmentDailyReportWorkForceDetailBinding.organizationsLayout.recyclerView as RecyclerView?

        val adapter = context?.let { ctx ->
            DailyReportSummaryAdapter(ArrayList(), this, ctx)
        }
        workforceAdapter = adapter

        recyclerView?.adapter = adapter
        // The read-only flag is evaluated once here. A later change to the arguments does not
        // affect swipe behaviour.
        val itemTouchHelperCallback = SwipeDeleteCallback(
            false,
            isReadOnly(),
            FragmentUtils.getColor(this, R.color.red500),
            getString(R.string.delete),
            this
        )
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(
            fragmentDailyReportWorkForceDetailBinding.organizationsLayout.recyclerView as RecyclerView?
        )
        toolbar = view.findViewById(R.id.daily_reports_workforce_detail_toolbar)
        toolbar?.visibility = View.VISIBLE

        // First set the title
        toolbar?.title = arguments?.getString("dr_section_header") ?: ""

        // Clear existing menu
        toolbar?.menu?.clear()

        // Add menu
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)

        // Find done menu item
        doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)

        // Reads the companion groups. When currentGroup is null, this gives false: a back arrow
        // and a hidden, disabled Done item.
        val isSaveable = hasPendingDeletion()

        if (isSaveable) {
            configureCancelNavigation()
        } else {
            configureBackNavigation()
        }
        doneMenuItem?.setVisible(isSaveable)
        doneMenuItem?.setEnabled(isSaveable)

        // Setting content descriptions.
        AccessibilityHelper.setNavigationContentDescription(
            context,
            toolbar,
            getString(R.string.back_content_description)
        )
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_done) {
                // Passes currentGroup as it stands, which may be null.
                sharedDailyReportsViewModel.saveGroup(currentGroup)
                // What is saved becomes the baseline, so Done hides and back leaves without the discard question.
                savedGroup = currentGroup?.let { copyGroup(it) }
                updateToolbarState()
            }
            true
        }

        // Hide parent toolbar
        (activity as? ToolbarHost)?.getToolbar()?.setVisibility(View.GONE)

        // Captured once, so the add-entry layout's click check uses the status at view creation.
        // The addEntryText listener has no such check; showEmptyState hides that text when
        // read-only.
        val isReadOnly = isReadOnly()
        updateSaveButtonVisibility()

        fragmentDailyReportWorkForceDetailBinding.addEntryLayout.setOnClickListener {
            if (!isReadOnly) {
                openAddEntry()
            }
        }
        fragmentDailyReportWorkForceDetailBinding.addEntryText.setOnClickListener { openAddEntry() }
        // Makes screen readers announce the layout with the same words as the visible add-entry
        // text.
        fragmentDailyReportWorkForceDetailBinding.addEntryLayout.setContentDescription(
            fragmentDailyReportWorkForceDetailBinding.addEntryText.getText()
        )

        // The view model's results (single report, template, failures) go to the full workforce handler,
        // ViewModelObserver kind 7; the section-only Observer below is not registered.
        dailyReportsViewModel?.observeEvents()?.observe(viewLifecycleOwner, ViewModelObserver(this, 7))
        val sectionObserver = Observer { response: Any? ->
            latestResponse = response
            val group = response as? DRGroupDto
            // Keep a copy of the first loaded state to detect unsaved changes
            if (savedGroup == null && group != null) {
                savedGroup = copyGroup(group)
            }
            currentGroup = group
            // Only the first table of the group feeds the list and summary.
            val draftData = group?.tableDtos?.getOrNull(0)
            val itemId = resolveItemId(arguments)
            // Counts attachments on the item whose id equals resolveItemId. It is 0 when no item
            // matches or the item has no attachment list.
            val attachmentCount = group?.itemDtos?.firstOrNull { it.id == itemId }?.attachments?.size ?: 0
            showListState(draftData, attachmentCount)
            draftData?.let { bindRows(it) }
            updateToolbarState()
        }

        // The progress bar stays visible until showListState or showEmptyState hides it.
        fragmentDailyReportWorkForceDetailBinding.progressBar.visibility = View.VISIBLE

        dailyReportsViewModel?.showMessage(getDailyReportsId())

        val isAttachmentReadOnly = isReadOnly()
        // The attachments row is clickable only when a non-empty dr_item_id was passed. Otherwise
        // it is hidden, even though resolveItemId could fall back to the report id.
        if (hasDailyReportItemId(arguments)) {
            fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.root
                .setOnClickListener { launchAttachmentTab(isAttachmentReadOnly) }
        } else {
            fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.root.hide()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The companion fields outlive the instance, so they are cleared here. Otherwise the next
     * instance would start with this instance's baseline and show unsaved changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentGroup = null
        savedGroup = null
        latestResponse = null
    }

    /**
     * Back mode: the navigation icon triggers the activity's back handling, and Done is hidden but
     * keeps its enabled state.
     */
    fun configureBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.setNavigationContentDescription(
            context,
            toolbar,
            getString(R.string.back_content_description)
        )
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        doneMenuItem?.setVisible(false)
    }

    /**
     * Cancel mode: the cross icon opens the discard dialog in reloadData instead of leaving. Done
     * visibility is left to the caller.
     */
    fun configureCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.setNavigationContentDescription(
            context,
            toolbar,
            getString(R.string.cancel_button_text)
        )
        toolbar?.setNavigationOnClickListener { reloadData() }
    }

    /**
     * Returns false when the argument is missing, which makes isReadOnly true.
     */
    fun isRoleBasedEdit(): Boolean {
        val arguments = arguments
        if (arguments != null && arguments.containsKey("role_based_edit")) {
            return arguments.getBoolean("role_based_edit")
        }
        return false
    }

    fun getDailyReportsId(): String {
        return arguments?.getString("daily_reports_id") ?: ""
    }

    fun getDailyReportStatus(): String {
        return arguments?.getString("daily_report_status") ?: ""
    }

    /**
     * Read-only when the status is submitted or not_required, or when role_based_edit is not true.
     * For example, status "draft" with role_based_edit true is editable, while "draft" with the
     * flag absent is read-only.
     */
    fun isReadOnly(): Boolean {
        return getDailyReportStatus() == "submitted" || getDailyReportStatus() == "not_required" || !isRoleBasedEdit()
    }

    /**
     * Round-trips the DTO through DailyReportMapper, to DRGroup and back to DRGroupDto. The result
     * is a DTO built from the mapped group, or null when the first mapped element is null.
     */
    fun copyGroup(dto: DRGroupDto): DRGroupDto? {
        val group = marshaller.toRealmResults(null, Collections.singletonList(dto))[0] as DRGroup?
        return if (group != null) marshaller.toDrGroupDtoFromGroup(group) else null
    }

    /**
     * Prefers dr_item_id and falls back to daily_reports_id. For example, a bundle with only
     * daily_reports_id "R1" gives "R1", and a null bundle gives "".
     */
    fun resolveItemId(bundle: Bundle?): String {
        if (bundle != null) {
            val itemId = bundle.getString("dr_item_id") ?: bundle.getString("daily_reports_id")
            if (itemId != null) {
                return itemId
            }
        }
        return ""
    }

    // Saving is possible when rows were added to a new group or a loaded group has rows marked for deletion
    fun hasPendingDeletion(): Boolean {
        // Without a current group nothing can be saved.
        val current = currentGroup ?: return false
        // With no baseline, any row in the first table counts as unsaved, including rows marked
        // DELETE.
        val saved = savedGroup ?: return getCurrentRowCount() > 0
        val isSameGroup = DailyReportUtils2.areGroupsEqual(
            marshaller.toRealmResults(null, Collections.singletonList(current))[0] as DRGroup?,
            marshaller.toRealmResults(null, Collections.singletonList(saved))[0] as DRGroup?
        )
        // The groups are compared after mapping both to DRGroup. When they are equal, the only
        // change that counts is a row whose eventType is DELETE and that the baseline does not
        // already mark DELETE, matched case-insensitively and checked in the first table only.
        if (isSameGroup) {
            val tables = currentGroup?.tableDtos
            if (tables.isNullOrEmpty()) {
                return false
            }
            // For example, a baseline with row a marked "delete" and a current group with a as
            // "DELETE" and b as "Delete" gives true because of b alone.
            val savedDeleted = saved.tableDtos?.getOrNull(0)?.rows?.filter {
                it.eventType?.uppercase(Locale.getDefault()) == "DELETE"
            }?.map { it.id }.orEmpty()
            return tables[0].rows?.any {
                it.eventType?.uppercase(Locale.getDefault()) == "DELETE" && it.id !in savedDeleted
            } == true
        }
        // Groups that differ after mapping always count as saveable, whatever the difference is.
        return true
    }

    fun hasDailyReportItemId(bundle: Bundle?): Boolean {
        return bundle?.getString("dr_item_id")?.isNotEmpty() == true
    }

    /**
     * Sends the adapter's item count as a string, "0" when there is no adapter. That count
     * excludes rows marked DELETE, because bindRows removes them.
     */
    fun openAddEntry() {
        val count = workforceAdapter?.itemCount?.toString() ?: "0"
        (activity as DailyReportActions).openNewEntry(getDailyReportsId(), count, isRoleBasedEdit())
    }

    /**
     * Counts every row of the first table, including those marked DELETE, and returns 0 when there
     * is no table or no rows.
     */
    fun getCurrentRowCount(): Int {
        val tables = currentGroup?.tableDtos
        if (!tables.isNullOrEmpty()) {
            val rows = tables[0].rows
            if (!rows.isNullOrEmpty()) {
                return rows.size
            }
        }
        return 0
    }

    /**
     * Same reset as onDestroy. After it, savedGroup is null, so hasPendingDeletion treats any
     * loaded rows as unsaved until a new baseline is stored.
     */
    fun clearGroups() {
        savedGroup = null
        currentGroup = null
        latestResponse = null
    }

    /**
     * Despite its name, this toggles the add-entry layout: it is shown when editable and hidden
     * when read-only.
     */
    fun updateSaveButtonVisibility() {
        if (!isReadOnly()) {
            fragmentDailyReportWorkForceDetailBinding.addEntryLayout.visibility = View.VISIBLE
        } else {
            fragmentDailyReportWorkForceDetailBinding.addEntryLayout.hide()
        }
    }

    /**
     * Besides showing the empty layout, it hides the list content and the attachments row, so an
     * empty section offers no way to open attachments.
     */
    fun showEmptyState() {
        updateSaveButtonVisibility()
        if (isReadOnly()) {
            fragmentDailyReportWorkForceDetailBinding.addEntryText.visibility = View.GONE
        } else {
            fragmentDailyReportWorkForceDetailBinding.addEntryText.visibility = View.VISIBLE
        }
        fragmentDailyReportWorkForceDetailBinding.progressBar.hide()
        fragmentDailyReportWorkForceDetailBinding.emptyStateLayout.visibility = View.VISIBLE
        fragmentDailyReportWorkForceDetailBinding.listContentLayout.hide()
        fragmentDailyReportWorkForceDetailBinding.progressBar.hide()
        fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.root.hide()
    }

    /**
     * Must run after every change to currentGroup or savedGroup so the navigation icon and Done
     * match hasPendingDeletion.
     */
    fun updateToolbarState() {
        val isSaveable = hasPendingDeletion()
        if (isSaveable) {
            configureCancelNavigation()
        } else {
            configureBackNavigation()
        }
        doneMenuItem?.setVisible(isSaveable)
        doneMenuItem?.setEnabled(isSaveable)
    }

    /**
     * Rebuilds the adapter list in place: clear, add all rows, sort when there are at least two,
     * then drop rows whose eventType is DELETE in any case. The adapter therefore holds only
     * active rows, in comparator order, and noteAt positions refer to this filtered list.
     */
    fun bindRows(drTableDto: DailyReportTableDto) {
        drTableDto.rows?.let { rows ->
            val organizationTextView = fragmentDailyReportWorkForceDetailBinding.organizationsLayout.headerText as TextView
            organizationTextView.text = getString(R.string.organizations)
            organizationTextView.contentDescription =
                getString(R.string.organizations) + getString(R.string.heading)
            workforceAdapter?.let { dataSet ->
                dataSet.items.apply {
                    clear()
                    addAll(rows)
                    if (size > 1) {
                        sortWith(DailyReportRowComparator<Any>(dataSet))
                    }
                    removeAll { it.eventType?.uppercase(Locale.getDefault()) == "DELETE" }
                }
                dataSet.notifyDataSetChanged()
            }
            if (rows.isNotEmpty()) {
                updateSaveButtonVisibility()
            }
        }
    }

    /**
     * Picks one of three layouts. Because && binds tighter than ||, the first branch means no
     * attachments and either an empty row list or no active rows. A null table gives 0 active
     * rows, so it also falls into the first branch when there are no attachments. For example, two
     * DELETE rows with 2 attachments take the second branch, and one active row takes the third
     * whatever the attachment count.
     */
    fun showListState(
        drTableDto: DailyReportTableDto?,
        attachmentCount: Int,
    ) {
        // Rows with a null eventType count as active.
        val activeRowCount: Int = drTableDto?.rows?.count {
            it.eventType?.uppercase(Locale.getDefault()) != "DELETE"
        } ?: 0
        // True only for a present but empty row list; a null table or null rows give false.
        val isEmpty = drTableDto?.rows?.isEmpty() ?: false
        when {
            isEmpty && attachmentCount == 0 || attachmentCount == 0 && activeRowCount == 0 -> {
                showEmptyState()
            }

            activeRowCount == 0 && attachmentCount > 0 -> {
                fragmentDailyReportWorkForceDetailBinding.progressBar.visibility = View.GONE
                fragmentDailyReportWorkForceDetailBinding.emptyStateLayout.hide()
                fragmentDailyReportWorkForceDetailBinding.listContentLayout.visibility = View.VISIBLE
                (fragmentDailyReportWorkForceDetailBinding.organizationsLayout.container as RelativeLayout).hide()
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.summaryCard.hide()
                updateSaveButtonVisibility()
                // Only attachments exist, so show their count without the summary
                fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.root.visibility = View.VISIBLE
                updateExpandArrow(attachmentCount)
            }

            activeRowCount > 0 -> {
                fragmentDailyReportWorkForceDetailBinding.emptyStateLayout.hide()
                fragmentDailyReportWorkForceDetailBinding.listContentLayout.visibility = View.VISIBLE
                (fragmentDailyReportWorkForceDetailBinding.organizationsLayout.container as RelativeLayout).visibility =
                    View.VISIBLE
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.summaryCard.visibility = View.VISIBLE
                updateSaveButtonVisibility()

                if (hasDailyReportItemId(arguments)) {
                    fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.root.visibility = View.VISIBLE
                } else {
                    fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.root.hide()
                }

                fragmentDailyReportWorkForceDetailBinding.progressBar.hide()
                fragmentDailyReportWorkForceDetailBinding.progressBar.setVisibility(View.GONE)

                fragmentDailyReportWorkForceDetailBinding.summaryLayout.summaryTitle.text =
                    getString(R.string.summary_label)
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.summaryTitle.contentDescription =
                    getString(R.string.summary_label)

                fragmentDailyReportWorkForceDetailBinding.summaryLayout.totalHoursLabel.text =
                    getString(R.string.total_hours)
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.organizationsLabel.text =
                    getString(R.string.organizations)
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.peopleLabel.text =
                    getString(R.string.people_label)
                // Sums every field whose code starts with WORKFORCE_TOTAL_HOURS across non-deleted
                // rows, skipping blank values. Each remaining value must parse as a decimal number.
                // For example, rows with 8 and 4 hours show "12".
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.totalHoursValue.text = drTableDto?.rows?.filter {
                    it.eventType?.uppercase(Locale.getDefault()) != "DELETE"
                }?.sumOf { row ->
                    row.rows?.filter { it1 -> it1.code?.startsWith("WORKFORCE_TOTAL_HOURS") == true && !it1.value.isNullOrBlank() }
                        ?.sumOf { it1 -> it1.value!!.toBigDecimal() } ?: BigDecimal.ZERO
                }?.stripTrailingZeros()?.toPlainString()

                // Counts distinct non-empty WORKFORCE_ORGANIZATION values, matched on the exact
                // code unlike the prefix matches for hours and people. For example, values "A",
                // "B", "A" give "2".
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.organizationsValue.text = "${drTableDto?.rows?.filter {
                    it.eventType?.uppercase(Locale.getDefault()) != "DELETE"
                }?.flatMap { it.rows ?: emptyList() }?.filter { it.code == "WORKFORCE_ORGANIZATION" }
                    ?.mapNotNull { it.value }?.filter { it.isNotEmpty() }?.toSet()?.size ?: 0}"

                // Sums WORKFORCE_PEOPLE-prefixed values as integers, skipping null or empty ones.
                // Each remaining value must parse as an Int. For example, 3 and 5 give "8".
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.peopleValue.text = drTableDto?.rows?.filter {
                    it.eventType?.uppercase(Locale.getDefault()) != "DELETE"
                }?.sumOf { row ->
                    row.rows.orEmpty().filter { it1 -> it1.code?.startsWith("WORKFORCE_PEOPLE") == true && !it1.value.isNullOrEmpty() }
                        .sumOf { it1 -> it1.value!!.toInt() }
                }?.toString()

                fragmentDailyReportWorkForceDetailBinding.summaryLayout.secondaryLabel.visibility = View.GONE
                fragmentDailyReportWorkForceDetailBinding.summaryLayout.secondaryValue.visibility = View.GONE

                updateExpandArrow(attachmentCount)
            }
        }
        // Runs after every branch. The spoken summary is read back from the value TextViews, so in
        // the empty and attachments-only branches it repeats whatever they last held.
        val summaryText = getString(R.string.summary_label)
        fragmentDailyReportWorkForceDetailBinding.summaryLayout.summaryTitle.contentDescription =
            summaryText + getString(R.string.heading)

        fragmentDailyReportWorkForceDetailBinding.summaryLayout.summaryCard?.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
        val totalHrs =
            getString(R.string.total_no_hours) + fragmentDailyReportWorkForceDetailBinding.summaryLayout.totalHoursValue.text
        val totalOrg =
            getString(R.string.no_of_org) + fragmentDailyReportWorkForceDetailBinding.summaryLayout.organizationsValue.text
        val totalPeople =
            getString(R.string.no_of_people) + fragmentDailyReportWorkForceDetailBinding.summaryLayout.peopleValue.text
        fragmentDailyReportWorkForceDetailBinding.summaryLayout.summaryDetails.contentDescription =
            totalHrs + totalOrg + totalPeople
    }

    /**
     * Writes the count into the attachments row and turns the arrow 90 degrees when it is above
     * zero, 0 degrees otherwise. A null count leaves the rotation as it was.
     */
    fun updateExpandArrow(itemCount: Int?) {
        fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.attachmentCountText.text = itemCount.toString()
        itemCount?.let { it ->
            if (it > 0)
                (fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.arrowIcon as ImageView).rotation = 90f
            else
                (fragmentDailyReportWorkForceDetailBinding.attachmentsLayout.arrowIcon as ImageView).rotation = 0f
        }
    }

    /**
     * The host's submit check uses the same rule as the Done item.
     */
    override fun canSubmit(): Boolean {
        return hasPendingDeletion()
    }

    /**
     * Shows a discard dialog; Cancel only dismisses it. An IllegalStateException while building or
     * showing the dialog is caught, which leaves the screen unchanged.
     */
    override fun reloadData() {
        try {
            val builder = AlertDialogBuilder(TwoActionDialogBuilder())

            builder.setLayout(R.layout.dialog_issue_save)
            builder.setMessage(getString(R.string.issue_save_dialog_message))
            builder.setPositiveText(getString(R.string.discard))
            builder.setNegativeText(getString(R.string.cancel))
            builder.setListener(object : TwoActionListener {
                override fun onNegative(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                }

                override fun onPositive(dialog: AlertDialogFragment) {
                    // Uses the same item id as the attachments screen, so the cache entry being
                    // reset is the one that screen reads.
                    val itemId = resolveItemId(arguments)
                    // Restore the attachments of the last saved state
                    val attachments = savedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments
                    if (attachments != null) {
                        AttachmentCache.setAttachments(itemId, attachments)
                    } else {
                        AttachmentCache.setAttachments(itemId, ArrayList())
                    }
                    // Order matters: the toolbar returns to Back, the shared groups are cleared,
                    // and the report is requested again with the progress bar shown.
                    configureBackNavigation()
                    clearGroups()
                    fragmentDailyReportWorkForceDetailBinding.progressBar.visibility = View.VISIBLE
                    dailyReportsViewModel?.showMessage(getDailyReportsId())
                    dialog.dismiss()
                }
            })
            val dialog = builder.build()
            dialog?.show(
                childFragmentManager,
                AlertDialogFragment::class.java.simpleName
            )
        } catch (e: IllegalStateException) {
            e.toString()
        }
    }

    /**
     * Maps a swiped position to the row id in the adapter's filtered list. It returns null for an
     * empty list or an out-of-range position; for example, position 3 with three items gives null.
     */
    override fun noteAt(position: Int): String? {
        val items = workforceAdapter?.items
        return if (items.isNullOrEmpty() || position <= -1 || items.size <= position) null
        else {
            items[position].id
        }
    }

    /**
     * Redraws every row once a swipe ends.
     */
    override fun onSwipeFinished() {
        workforceAdapter?.notifyDataSetChanged()
    }

    /**
     * Asks for confirmation and hands the swiped row id, possibly null, to
     * DeleteRowConfirmListener. A failed show is caught as in reloadData.
     */
    override fun onNoteSwiped(noteId: String?) {

        try {
            // Show popup to delete / cancel
            val builder = AlertDialogBuilder(TwoActionDialogBuilder())

            builder.setLayout(R.layout.dialog_issue_save)
            builder.setMessage(getString(R.string.daily_report_entry_deletion_confirmation))
            builder.setPositiveText(getString(R.string.remove_entry))
            builder.setNegativeText(getString(R.string.cancel))
            builder.setListener(DeleteRowConfirmListener(this, noteId))
            val dialog = builder.build()
            dialog?.show(
                childFragmentManager,
                AlertDialogFragment::class.java.simpleName
            )
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }
    }

    /**
     * Reports the click to the Heap analytics library first. The clicked view's tag must hold a
     * DailyReportsRowsDto, or the cast throws. Rows without an id are ignored; otherwise the
     * report id, row id, status and role flag go to the host's sendEmail.
     */
    override fun onClick(v: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v)
        val workForcesRowsDTO = v?.tag as DailyReportsRowsDto

        workForcesRowsDTO.id?.let {
            (activity as DailyReportActions).sendEmail(
                getDailyReportsId(),
                it,
                getDailyReportStatus(),
                isRoleBasedEdit()
            )
        }
    }

    companion object {
        @JvmField
        var latestResponse: Any? = null

        @JvmField
        var currentGroup: DRGroupDto? = null

        @JvmField
        var savedGroup: DRGroupDto? = null

        @JvmField
        var pendingItemId: String = ""
    }
}
