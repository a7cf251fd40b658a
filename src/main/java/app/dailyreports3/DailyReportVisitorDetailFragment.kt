/*
 * Shows the visitors section of a daily report and keeps its unsaved edits in companion fields
 * shared by every instance and by the entry screens. onViewCreated fetches the report through the
 * fragment-scoped view model, and DailyReportObserver receives the result; updateSummary,
 * updateVisitorList and showEmptyState refresh the views. hasChanges compares currentGroup with
 * savedGroup and drives the toolbar icon, Done and canSubmit. Done hands the edited group and its
 * attachment changes to the activity-scoped shared view model and goes back. Discarding in
 * reloadData and onBackPressed both clear the companion fields.
 */
package app.dailyreports3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.clicks.ClickHandler
import app.common.BackPressListener
import app.clicks.ClickRouter
import app.dailyreports.DailyReportActions
import app.dailyreports.RefreshableView
import app.dailyreports.ToolbarHost
import app.dailyreports.ui.DailyReportObserver
import app.dailyreports.util.AttachmentCache
import app.dailyreports2.ActionClickListener
import app.dailyreports6.DailyReportMapper
import app.di24.ComponentBuilder
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dispatch.CallbackDispatcher
import app.callbacks.ViewFinder
import app.ui4.FragmentUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.databinding.DailyReportVisitorDetailBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dagger.internal.Preconditions
import dailyreports.viewmodel.DailyReportVisitorViewModel
import dailyreports.viewmodel.DailyReportsDetailViewModel
import java.util.Locale

/**
 * Visitors section of a daily report: a summary (visitors, organisations, attachments) and the
 * visitor rows. Edits are kept in the companion fields so they survive the entry screen replacing
 * this fragment.
 */
class DailyReportVisitorDetailFragment : BaseFragment(), RefreshableView, BackPressListener {

    companion object {
        // Visitors group holding the edits not yet saved
        @JvmField
        var currentGroup: DRGroupDto? = null

        // Visitors group as last loaded or saved; used to detect and discard edits
        @JvmField
        var savedGroup: DRGroupDto? = null

        // Cached original of the group (or the template group) the edits started from
        @JvmField
        var pendingItem: Any? = null

        /**
         * Done prefers this id over currentGroup's own id when it hands the group to the report;
         * only the discard in reloadData clears it here.
         */
        @JvmField
        var currentGroupId: String? = null

        // Set by the entry screens when they leave edits for this screen to show
        @JvmField
        var pendingRefresh: Boolean = false
    }

    private var binding: DailyReportVisitorDetailBinding by viewBindingLifecycle()
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel
    private val marshaller = DailyReportMapper()
    var listViewModel: DailyReportVisitorViewModel? = null
    var selectedId: String? = null
    var reportEntryId: String? = null

    /**
     * Registered as a field initialiser because the AndroidX result API needs registration before
     * the fragment is created; openAttachments launches it, and the result goes to
     * CallbackDispatcher.
     */
    private val attachmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 15))

    /**
     * Gives other classes access to the binding, which is held in a private delegated property.
     */
    @JvmName("bindingOf")
    fun getBinding(): DailyReportVisitorDetailBinding = binding

    fun getSharedViewModel(): DailyReportsDetailViewModel = sharedDailyReportsViewModel

    fun getMarshaller(): DailyReportMapper = marshaller

    override fun getLayout() = R.layout.daily_report_visitor_detail

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName(): String = DailyReportVisitorDetailFragment::class.java.simpleName

    /**
     * Builds the component from the application's component, fills the base fragment's tasks and
     * keeps viewModelFactory. It must run before onViewCreated, whose view model lookups read the
     * lateinit factory.
     */
    override fun initialiseInjector() {
        val component = ComponentBuilder().apply {
            this.appModule = ((activity?.application) as AconexApplication).applicationComponent
            fileModule = ViewFinder()
        }.build()
        val appComponent = component.component
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(appComponent.screenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.loginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(appComponent.networkChecker())
        viewModelFactory = component.provideViewModelFactory()
    }

    override fun initialiseView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DailyReportVisitorDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the report sections share the same instance; the visitor list
        // view model below is scoped to this fragment.
        sharedDailyReportsViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        val vm = ViewModelProvider(this, viewModelFactory).get(DailyReportVisitorViewModel::class.java)
        listViewModel = vm
        (activity as? ToolbarHost)?.getToolbar()?.visibility = View.GONE
        setUpToolbar()
        val readOnly = isReadOnly()
        binding.attachmentsView.setOnClickListener(NavigationClickListener(this, 1))
        binding.primaryButton.setOnClickListener(ActionClickListener(!readOnly, this, readOnly, 1))
        binding.secondaryButton.setOnClickListener(ClickHandler(this, 19))
        binding.secondaryButton.visibility = View.GONE
        // In read-only mode the primary button is hidden as well, leaving no action button.
        if (readOnly) {
            binding.primaryButton.visibility = View.GONE
        }
        vm.result.observe(viewLifecycleOwner, DailyReportObserver(this))
        vm.fetchDailyReport(getDailyReportId())
    }

    /**
     * Drops the edits and the saved copy so the next visit starts from a fresh load;
     * currentGroupId is left as it is.
     */
    override fun onBackPressed(): Boolean {
        currentGroup = null
        savedGroup = null
        pendingItem = null
        pendingRefresh = false
        return true
    }

    fun setUpToolbar() {
        val toolbar = binding.toolbar
        toolbar.visibility = View.VISIBLE
        toolbar.title = arguments?.getString("dr_section_header") ?: ""
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
        // Done hands the edited group to the report, beside the group as loaded, with the attachments added and
        // removed since (as the other sections save theirs), and goes back to the report
        toolbar.setOnMenuItemClickListener {
            // Example: loaded attachments {A, B} and edited {B, C} with C not SYNCED: C is added
            // with no old value, and A is marked deleted and added with no new value. A SYNCED C
            // would be skipped, and a null id is passed as "".
            val loaded = (pendingItem as? DRGroupDto)?.let { attachmentsOf(it) }.orEmpty()
            val edited = currentGroup?.let { attachmentsOf(it) }.orEmpty()
            edited.filter { item -> loaded.none { it.attachmentId == item.attachmentId } && item.photoSyncStatus != PhotoSyncStatus.SYNCED.status }
                .forEach { sharedDailyReportsViewModel.addItemWithLabel(it.attachmentId ?: "", null, it, "dr_visitor_attachments", true) }
            loaded.filter { item -> edited.none { it.attachmentId == item.attachmentId } }.forEach {
                it.isDeleted = true
                sharedDailyReportsViewModel.addItemWithLabel(it.attachmentId ?: "", it, null, "dr_visitor_attachments", true)
            }
            // currentGroup is cleared before going back, so hasChanges is false if this screen is
            // shown again; savedGroup and pendingItem stay set.
            val groupId = currentGroupId ?: currentGroup?.id
            app.dailyreports.DailyReportItemAdder.addItem(sharedDailyReportsViewModel, groupId, pendingItem, currentGroup, groupId)
            currentGroup = null
            activity?.onBackPressed()
            true
        }
        // A cross icon while edits exist and a back arrow otherwise; setUpToolbar must be called
        // again after the edits change for the icon to follow.
        if (hasChanges()) {
            toolbar.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
            toolbar.setNavigationOnClickListener(ClickRouter(this, 26))
        } else {
            toolbar.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
            toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        }
        updateMenuItems()
    }

    // Done is shown only while there are edits to save
    fun updateMenuItems() {
        val done = binding.toolbar.menu.findItem(R.id.action_done)
        val changed = hasChanges()
        // Done is also hidden and disabled in read-only mode, even when edits exist.
        done?.isVisible = changed && !isReadOnly()
        done?.isEnabled = changed && !isReadOnly()
    }

    override fun canSubmit(): Boolean = hasChanges()

    /**
     * Rebuilds only the toolbar (icon, listeners and Done); the summary and list are not touched.
     */
    fun reloadDetail() {
        setUpToolbar()
    }

    // Edits exist while currentGroup is set and differs from the saved group, in its rows or its attachments
    fun hasChanges(): Boolean {
        // No edited group means no changes. With no saved group, any row in the first table counts
        // as a change.
        val edited = currentGroup ?: return false
        val saved = savedGroup ?: return !edited.tableDtos?.getOrNull(0)?.rows.isNullOrEmpty()
        val editedRows = edited.tableDtos?.getOrNull(0)?.rows
        val savedRows = saved.tableDtos?.getOrNull(0)?.rows
        // Also true when the row lists are equal but a row is marked DELETE in any letter case,
        // e.g. eventType "delete" on an existing row.
        return editedRows != savedRows || editedRows?.any { it.eventType?.uppercase(Locale.getDefault()) == "DELETE" } == true
                || attachmentsOf(edited) != attachmentsOf(saved)
    }

    /**
     * Attachments of the first item coded VISITORS_ATTACHMENTS; a group without one gives an empty
     * list.
     */
    private fun attachmentsOf(group: DRGroupDto) =
        group.itemDtos?.firstOrNull { it.itemCode == "VISITORS_ATTACHMENTS" }?.attachments.orEmpty()

    // Asks whether unsaved changes should be discarded and reloads the saved report if so
    override fun reloadData() {
        // Showing the dialog can throw IllegalStateException once the fragment manager has saved
        // its state; the exception is swallowed and no dialog appears.
        try {
            val dialog = AlertDialogBuilder(TwoActionDialogBuilder())
                .setLayout(R.layout.dialog_issue_save)
                .setMessage(getString(R.string.issue_save_dialog_message))
                .setPositiveText(getString(R.string.discard))
                .setNegativeText(getString(R.string.cancel))
                .setListener(object : TwoActionListener {
                    override fun onNegative(dialogFragment: AlertDialogFragment) {
                        dialogFragment.dismiss()
                    }

                    override fun onPositive(dialogFragment: AlertDialogFragment) {
                        val itemId = getItemIdFromBundle(arguments)
                        // Resets the attachment cache for this item to the saved group's
                        // attachments, or to an empty list when the saved group or item is
                        // missing. This must run before savedGroup is cleared below.
                        AttachmentCache.setAttachments(
                            itemId,
                            savedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments ?: ArrayList()
                        )
                        currentGroup = null
                        savedGroup = null
                        pendingItem = null
                        currentGroupId = null
                        pendingRefresh = false
                        // With every edit cleared, the toolbar falls back to the back arrow and
                        // Done is hidden before the fresh fetch.
                        setUpToolbar()
                        listViewModel?.fetchDailyReport(getDailyReportId())
                        dialogFragment.dismiss()
                    }
                }).build()
            dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }
    }

    /**
     * Prefers dr_item_id, then daily_reports_id, and gives "" with no bundle or neither key.
     */
    fun getItemIdFromBundle(bundle: Bundle?): String =
        bundle?.let { it.getString("dr_item_id") ?: it.getString("daily_reports_id") } ?: ""

    fun getDailyReportId(): String = arguments?.getString("daily_reports_id") ?: ""

    fun getDailyReportStatus(): String = arguments?.getString("daily_report_status") ?: ""

    fun isRoleBasedEdit(): Boolean = arguments?.getBoolean("role_based_edit", false) ?: false

    /**
     * Read-only when the status is submitted or not_required, or when role_based_edit is missing
     * or false. Example: status "draft" with role_based_edit true is editable.
     */
    fun isReadOnly(): Boolean {
        val status = getDailyReportStatus()
        return status == "submitted" || status == "not_required" || !isRoleBasedEdit()
    }

    // Deep copy made by converting to the stored model and back
    fun convertGroup(group: DRGroupDto): DRGroupDto {
        val groups = marshaller.toRealmResults(null, listOf(group))
        return marshaller.toDrGroupDtoFromGroup(groups[0] as DRGroup)
    }

    /**
     * Null when the group has no first table or no row has rowId; otherwise the zero-based index
     * in the first table, deleted rows included.
     */
    fun findRowIndex(group: DRGroupDto, rowId: String): Int? {
        val rows = group.tableDtos?.getOrNull(0)?.rows ?: return null
        val index = rows.indexOfFirst { it.id == rowId }
        return if (index < 0) null else index
    }

    /**
     * Leaves out rows marked DELETE in any letter case; a null table or null rows give an empty
     * list.
     */
    private fun activeRows(table: DailyReportTableDto?): List<DailyReportsRowsDto> =
        table?.rows?.filter { it.eventType?.uppercase(Locale.getDefault()) != "DELETE" } ?: emptyList()

    // Summary: number of visitors, number of distinct organisations and the attachment count
    fun updateSummary(table: DailyReportTableDto?, attachmentCount: Int) {
        // Example: active rows with organisations "A", "A" and "" give 3 visitors and 1
        // organisation, since empty values are dropped and repeats counted once.
        val rows = activeRows(table)
        binding.contentLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.visitorsCount.text = rows.size.toString()
        val organisations = rows.mapNotNull { row ->
            row.rows?.firstOrNull { it.code == "VISITORS_ORGANIZATION" }?.value?.takeIf { it.isNotEmpty() }
        }.toSet()
        binding.organizationsCount.text = organisations.size.toString()
        updateCountAndArrow(attachmentCount)
        updateMenuItems()
    }

    fun updateCountAndArrow(count: Int) {
        binding.attachmentsCount.text = count.toString()
        // The arrow shows when there are attachments or the report is editable; a read-only report
        // with none hides it.
        binding.attachmentsArrow.visibility = if (count > 0 || !isReadOnly()) View.VISIBLE else View.GONE
    }

    // One line per visitor row; a tap opens the row in the host's visitor edit screen
    fun updateVisitorList(table: DailyReportTableDto?) {
        val list = binding.visitorsList
        // The list is rebuilt from scratch on each call.
        list.removeAllViews()
        for (row in activeRows(table)) {
            val name = row.rows?.firstOrNull { it.code == "VISITORS_NAME" }?.value ?: ""
            val organisation = row.rows?.firstOrNull { it.code == "VISITORS_ORGANIZATION" }?.value
            val item = TextView(requireContext())
            item.text = if (organisation.isNullOrEmpty()) name else "$name, $organisation"
            // Rows without an id ignore taps. The host activity must implement DailyReportActions,
            // or the cast throws on tap.
            item.setOnClickListener { row.id?.let { (activity as DailyReportActions).copyReport(getDailyReportId(), it, getDailyReportStatus(), isRoleBasedEdit()) } }
            list.addView(item)
        }
    }

    fun showEmptyState() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        updateCountAndArrow(0)
    }

    // Opens the entry screen for a new visitor row, numbered after the rows already present
    fun updateParentCount() {
        // Counts every row of the first table, deleted ones included, preferring the edited group:
        // 2 rows give row index "3".
        val rows = (currentGroup ?: savedGroup)?.tableDtos?.getOrNull(0)?.rows
        openEntry(((rows?.size ?: 0) + 1).toString(), null, null)
    }

    private fun openEntry(rowIndex: String, rowId: String?, title: String?) {
        val fragment = DailyReportCreationFragment()
        // Starts from a copy of this fragment's arguments, so the report id and item id carry
        // over; status and role are written again from the current values.
        val args = Bundle(arguments ?: Bundle())
        args.putString("row_index", rowIndex)
        rowId?.let { args.putString("row_id", it) }
        title?.let { args.putString("title", it) }
        args.putString("daily_report_status", getDailyReportStatus())
        args.putBoolean("role_based_edit", isRoleBasedEdit())
        fragment.arguments = args
        FragmentUtils.addFragmentWithTrackingName(this, R.id.item_detail_container, fragment)
    }

    fun openAttachments(readOnly: Boolean) {
        val intent = Intent(context, DRAttachmentTabActivity::class.java)
        intent.putExtra("save_to_gallery", true)
        intent.putExtra("dailyReportId", getDailyReportId())
        intent.putExtra("dr_daily_report_id", getDailyReportId())
        // role_based_edit is always passed as true; read-only access reaches the attachment screen
        // through is_dr_read_only instead.
        intent.putExtra("role_based_edit", true)
        intent.putExtra("daily_report_status", getDailyReportStatus())
        intent.putExtra("daily_report_date_for_photo", arguments?.getString("daily_report_date_for_photo") ?: "")
        intent.putExtra("dr_item_id", getItemIdFromBundle(arguments))
        intent.putExtra("is_dr_read_only", readOnly)
        attachmentLauncher.launch(intent)
    }
}
