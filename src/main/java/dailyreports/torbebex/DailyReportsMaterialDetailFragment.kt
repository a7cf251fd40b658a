/*
 * Shows the material-delivery section of one daily report and lets the user add, open,
 * swipe-delete and attach to its entries before saving. onViewCreated wires the view models, the
 * list adapter and the swipe helper, then asks the fragment's view model for the report and
 * observes its state. showDailyReport picks the group coded MATERIAL, merges pending changes and
 * attachments from the activity-scoped view model's cache, and renders a summary header plus the
 * non-deleted rows. Edit state lives in companion-object fields that outlive any one fragment
 * instance. The toolbar offers Done only while hasChanges is true, and Done runs saveChanges,
 * which hands the edits to the shared view model and then resets that state.
 */
package dailyreports.torbebex

import dagger.internal.Preconditions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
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
import app.dialog.AlertDialogBuilder
import app.dailyreports.util.AttachmentCache
import app.clicks.ClickRouter2
import app.clicks.ClickHandler
import app.clicks.ClickRouter
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.databinding.DailyReportsDetailMergeBinding
import com.oracle.aconex.databinding.DailyReportsMaterialDetailRecycleryviewLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import app.di20.DataManager
import app.di24.ComponentBuilder
import app.di19.AppComponentImpl
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import app.dialog.TwoActionDialogBuilder
import app.callbacks.DailyReportUtils2
import app.dailyreports.ToolbarHost
import app.dailyreports.DailyReportActions
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.ProgressView
import app.dailyreports.RefreshableView
import app.dailyreports.ui.DailyReportObserver
import app.error.DocumentHelper
import kotlinx.coroutines.CoroutineModule
import app.lobby.state.ConditionalClickListener
import app.dailyreports6.DailyReportMapper
import app.dispatch.CallbackDispatcher
import app.dailyreports4.SwipeDeleteCallback
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import app.common.AccessibilityHelper.ContentDescriptionHelper as AccessibilityUtils
import app.common.BackPressListener
import app.base.FragmentValueHolder
import app.base.ValueHolder
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsEquipmentsViewModel
import java.util.Collections
import java.util.Locale

/**
 * Serves as the row-click listener for its own adapter and the swipe listener for its own
 * ItemTouchHelper, and takes reload and back-press calls from the host through RefreshableView and
 * BackPressListener.
 */
class DailyReportsMaterialDetailFragment :
    BaseFragment(),
    DailyReportsMaterialDetailAdapter.Listener,
    RefreshableView,
    BackPressListener,
    SwipeDeleteCallback.SwipeListener {

    /**
     * These fields are static, so every instance of this fragment reads and writes the same edit
     * state. They are reset to null by saveChanges, by the discard path of reloadData and, for the
     * two groups only, by onBackPressed.
     */
    companion object {
        // Material group as last loaded or saved; used to detect and discard edits
        var savedGroup: DRGroupDto? = null

        // Material group holding the current, not yet saved edits
        var editedGroup: DRGroupDto? = null
        /**
         * Handed to DailyReportItemAdder.addItem in saveChanges, then reset to null after a save
         * or a discard.
         */
        var selectedRowIndex: String? = null
        var selectedRowTitle: String? = null
    }

    /**
     * Assigned in initialiseInjector. onViewCreated reads it, so the injector has to have run
     * first, or the lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment; it loads the report and the template, and its state is what the
     * fragment observes.
     */
    var viewModel: DailyReportsEquipmentsViewModel? = null
    var materialAdapter: DailyReportsMaterialDetailAdapter? = null
    /**
     * Scoped to the activity, so its cacheManager entries are shared with other screens of the
     * same activity. It stays uninitialised if no activity is attached when onViewCreated runs.
     */
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel
    /**
     * Inflated straight into the container in onCreateView, which is why that method needs a
     * non-null container.
     */
    var mergeBinding: DailyReportsDetailMergeBinding? = null
    var dataManager: DataManager? = null
    var toolbar: Toolbar? = null
    /**
     * Used both to deep-copy groups and to turn them into stored models for the equality check in
     * hasChanges.
     */
    lateinit var marshaller: DailyReportMapper
    /**
     * Baseline for the attachment diff in saveChanges. It holds either the live group or the
     * cached saved value, and saveChanges casts it back with as?.
     */
    var originalGroup: Any? = null
    var dailyReportsMaterialDetailRecyclerViewLayoutBinding: DailyReportsMaterialDetailRecycleryviewLayoutBinding by viewBindingLifecycle()
    /**
     * Registered in the property initializer so the registration happens while the fragment is
     * being constructed, before it is created, as the Activity Result API requires.
     * launchAttachmentTab is its only caller here.
     */
    val attachmentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 14))

    /**
     * Deleting a swiped entry needs confirmation. The entry id goes to RowDeleteConfirmListener,
     * and the dialog is shown through the child fragment manager.
     */
    override fun onNoteSwiped(entryId: String) {
        try {
            val builder = AlertDialogBuilder(TwoActionDialogBuilder())
            builder.setLayout(R.layout.dialog_issue_save)
            builder.setMessage(getString(R.string.daily_report_entry_deletion_confirmation))
            builder.setPositiveText(getString(R.string.remove_entry))
            builder.setNegativeText(getString(R.string.cancel))
            builder.setListener(RowDeleteConfirmListener(this, entryId))
            val dialog = builder.build()
            dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from building or showing the dialog is caught here and
            // discarded, so the dialog simply does not appear.
            e.localizedMessage
        }
    }

    /**
     * Sets the toolbar to a plain back arrow with a matching accessibility label. It is used when
     * there are no unsaved edits.
     */
    fun setBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityUtils.setNavigationContentDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.setNavigationOnClickListener(ClickHandler(this, 17))
    }

    /**
     * Only reaches a host activity that implements ProgressView. With any other activity, nothing
     * happens.
     */
    fun notifyModuleClosed() {
        if (activity is ProgressView) {
            (activity as ProgressView).showProgress()
        }
    }

    /**
     * Edited state wins over saved state. The saved group is read only when the edited group has
     * no MATERIAL_ATTACHMENTS item or that item's list is null. An empty edited list returns 0 and
     * does not fall back.
     */
    fun getAttachmentsCount(): Int {
        editedGroup?.itemDtos?.firstOrNull { it.itemCode == "MATERIAL_ATTACHMENTS" }?.attachments?.let {
            return it.size
        }
        return savedGroup?.itemDtos?.firstOrNull { it.itemCode == "MATERIAL_ATTACHMENTS" }?.attachments?.size ?: 0
    }

    /**
     * A missing role_based_edit argument counts as false, which makes isReadOnly return true.
     */
    fun isRoleBasedEdit(): Boolean {
        val arguments = arguments
        if (arguments != null && arguments.containsKey("role_based_edit")) {
            return arguments.getBoolean("role_based_edit")
        }
        return false
    }

    /**
     * Puts the screen into a loading state by showing the progress bar and hiding the header,
     * attachments row and section title. showSummary hides the progress bar again later. Without a
     * view model, no request is made and the progress bar stays visible.
     */
    fun loadDailyReport() {
        dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsModuleDetailProgressBar.visibility = View.VISIBLE
        dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsModuleDetailHeaderView.root.visibility = View.GONE
        dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsAttachmentsView.root.visibility = View.GONE
        (dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsModuleDetailRecyclerView.sectionTitle as TextView).visibility = View.GONE
        val vm = viewModel
        if (vm != null) {
            val reportId = getDailyReportId()
            vm.getDailyReportWithId(reportId)
        }
    }

    /**
     * Returns an empty string when the argument is absent or null, so callers never see null.
     */
    fun getDailyReportId(): String {
        val arguments = arguments
        var reportId = ""
        if (arguments != null && arguments.containsKey("daily_reports_id")) {
            val string = arguments.getString("daily_reports_id")
            if (string != null) {
                reportId = string
            }
        }
        return reportId
    }

    /**
     * Returns an empty string when the argument is absent. isReadOnly compares the result against
     * "submitted" and "not_required".
     */
    fun getDailyReportStatus(): String {
        val arguments = arguments
        var status = ""
        if (arguments != null && arguments.containsKey("daily_report_status")) {
            val string = arguments.getString("daily_report_status")
            if (string != null) {
                status = string
            }
        }
        return status
    }

    // Deep copy made by converting to the stored model and back
    fun copyGroup(dto: DRGroupDto): DRGroupDto {
        // One group goes in, so the first result is the copy. The cast throws if the mapper yields
        // anything other than a DRGroup.
        val groups = marshaller.toRealmResults(null, Collections.singletonList(dto))
        return marshaller.toDrGroupDtoFromGroup(groups[0] as DRGroup)
    }

    /**
     * Prefers dr_item_id and falls back to daily_reports_id. For example, a bundle holding only
     * daily_reports_id="R1" returns "R1", although hasItemId for the same bundle is false.
     */
    fun getItemId(bundle: Bundle?): String {
        if (bundle != null) {
            val string = bundle.getString("dr_item_id") ?: bundle.getString("daily_reports_id")
            if (string != null) {
                return string
            }
        }
        return ""
    }

    /**
     * The FAB needs a non-empty dr_item_id and an editable report. The create-new-entry view
     * depends only on whether the report is read-only.
     */
    fun updateAddButtons() {
        val hasItemId = hasItemId(arguments)
        if (hasItemId && !isReadOnly()) {
            dailyReportsMaterialDetailRecyclerViewLayoutBinding.addFabButton.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(dailyReportsMaterialDetailRecyclerViewLayoutBinding.addFabButton)
        }
        dailyReportsMaterialDetailRecyclerViewLayoutBinding.createNewEntry.visibility =
            if (isReadOnly()) View.GONE else View.VISIBLE
    }

    /**
     * Either re-renders the in-progress edit, or builds the saved state from the report. The dto
     * is ignored while editedGroup is set.
     */
    fun showDailyReport(dto: DailyReportDto) {
        val itemId = getItemId(arguments)
        // Cached attachments whose checklistId equals the item id are merged into the edited
        // group's matching item.
        if (editedGroup != null) {
            // Each cache entry wraps a pending value and the value it was saved from. Only entries
            // whose value is a DRAttachmentsDto matter in this loop.
            val changes = sharedDailyReportsViewModel.cacheManager.entries
            for (entry in changes.entries) {
                if (entry.value?.value is DRAttachmentsDto) {
                    val attachment = entry.value?.value as DRAttachmentsDto
                    if (attachment.checklistId == itemId) {
                        // When the matching item has no attachment list,
                        // DocumentHelper.clearAttachments is called on it first. If it still has
                        // no list, the add below is skipped by the safe calls.
                        if (editedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments == null) {
                            editedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.let {
                                DocumentHelper.clearAttachments(it)
                            }
                        }
                        // The contains check keeps the loop from adding an attachment twice when
                        // it already holds an equal entry.
                        if (editedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments?.contains(attachment) == false) {
                            editedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments?.add(attachment)
                        }
                    }
                }
            }
            // AttachmentCache receives the item's list, or a new empty list when the item or its
            // list is missing.
            AttachmentCache.setAttachments(
                itemId,
                editedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments ?: ArrayList()
            )
            // Returns without updating the add buttons when the edited group has no tables. An
            // empty table list would throw on the index below.
            val tableDtos = editedGroup!!.tableDtos ?: return
            val table = tableDtos[0]
            showSummary(table, getAttachmentsCount())
            showRows(table)
        } else {
            val groups = dto.groups
            // A report without groups loads the template instead and returns before
            // AttachmentCache or the summary is updated.
            if (groups == null || groups.isEmpty()) {
                updateAddButtons()
                val vm = viewModel
                if (vm != null) {
                    val isOnline = networkChecker.isConnected()
                    vm.loadTemplate()
                }
                return
            }
            // Starts as an empty table, so a report with no MATERIAL group renders the empty state
            // through showSummary. If several groups match, the last one wins.
            var table = DailyReportTableDto()
            val groupList = dto.groups
            if (groupList != null) {
                for (group in groupList) {
                    val changes = sharedDailyReportsViewModel.cacheManager.entries
                    // A MATERIAL group that has a cached pending change is taken from the cache.
                    // Its pending value is copied into both editedGroup and savedGroup, so they
                    // start out equal, and the wrapper's saved value becomes originalGroup.
                    if (changes.containsKey(group.id) && group.groupCode.equals("MATERIAL", false)) {
                        val data = changes[group.id]?.value
                        val original = changes[group.id]?.saved
                        if (data is DRGroupDto) {
                            val tableDtos = data.tableDtos
                            if (tableDtos != null) {
                                editedGroup = copyGroup(data)
                                savedGroup = copyGroup(data)
                                originalGroup = original
                                table = tableDtos[0]
                            }
                        }
                        // Skips the uncached path below, so the cache's version replaces the
                        // report's own group.
                        continue
                    }
                    // Without a cached change, savedGroup and originalGroup are the report's own
                    // group object, not copies, so attachments added below change that object as
                    // well.
                    if (group.groupCode.equals("MATERIAL", false)) {
                        val tableDtos = group.tableDtos
                        if (tableDtos != null) {
                            savedGroup = group
                            originalGroup = group
                            table = tableDtos[0]
                        }
                        for (entry in sharedDailyReportsViewModel.cacheManager.entries.entries) {
                            if (entry.value?.value is DRAttachmentsDto) {
                                val attachment = entry.value?.value as DRAttachmentsDto
                                val entryItemId = getItemId(arguments)
                                if (attachment.checklistId == entryItemId) {
                                    // savedGroup can still be null here only when the group has no
                                    // tables. In that case a copy is made so the attachments have
                                    // a home.
                                    if (savedGroup == null) {
                                        savedGroup = copyGroup(group)
                                    }
                                    if (savedGroup?.itemDtos?.firstOrNull { it.id == entryItemId }?.attachments == null) {
                                        savedGroup?.itemDtos?.firstOrNull { it.id == entryItemId }?.let {
                                            DocumentHelper.clearAttachments(it)
                                        }
                                    }
                                    if (savedGroup?.itemDtos?.firstOrNull { it.id == entryItemId }?.attachments?.contains(attachment) == false) {
                                        savedGroup?.itemDtos?.firstOrNull { it.id == entryItemId }?.attachments?.add(attachment)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Publishes the saved attachments for the item. They are what reloadData's discard
            // path restores later.
            AttachmentCache.setAttachments(
                itemId,
                savedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments ?: ArrayList()
            )
            // editedGroup is non-null at this point only if the cached branch set it, and then
            // getAttachmentsCount reads from it.
            showSummary(table, getAttachmentsCount())
            showRows(table)
        }
        // Reached by both branches, but not by the early returns for a table-less edited group or
        // an empty group list.
        updateAddButtons()
    }

    /**
     * Two modes. With no unsaved changes, the toolbar shows a back arrow and a hidden Done item.
     * With changes, it shows a cross that cancels and an enabled Done item.
     */
    fun setUpToolbar() {
        toolbar = view?.findViewById(R.id.daily_reports_module_detail_toolbar)
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityUtils.setNavigationContentDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.title = getString(R.string.material_delivery_title)
        if (!hasChanges()) {
            setBackNavigation()
        } else {
            toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
            AccessibilityUtils.setNavigationContentDescription(context, toolbar, getString(R.string.cancel_button_text))
            toolbar?.setNavigationOnClickListener(ClickRouter(this, 20))
        }
        // inflateMenu appends to the existing menu, so clearing first keeps repeated calls from
        // stacking duplicate Done items.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
        val item: MenuItem? = toolbar?.menu?.findItem(R.id.action_done)
        item?.isVisible = hasChanges()
        item?.isEnabled = hasChanges()
        toolbar?.setOnMenuItemClickListener(DoneMenuListener(this))
    }

    /**
     * No edited group means no changes. An edited group with no saved group counts only if it has
     * at least one row. When both exist, differing content counts. Equal content counts only if
     * the edited group has more DELETE rows.
     */
    fun hasChanges(): Boolean {
        var changed = false
        if (editedGroup != null) {
            if (savedGroup == null) {
                if (getEditedRowCount() <= 0) {
                    return changed
                }
            } else if (DailyReportUtils2.areGroupsEqual(
                    marshaller.toRealmResults(null, Collections.singletonList(editedGroup))[0] as DRGroup,
                    marshaller.toRealmResults(null, Collections.singletonList(savedGroup))[0] as DRGroup
                )
            ) {
                // Unchanged content still counts as a change when more rows were deleted
                val editedDeleted = editedGroup?.tableDtos?.get(0)?.rows
                    ?.filter { it.eventType?.uppercase(Locale.getDefault()) == "DELETE" }?.size ?: 0
                val savedDeleted = savedGroup?.tableDtos?.get(0)?.rows
                    ?.filter { it.eventType?.uppercase(Locale.getDefault()) == "DELETE" }?.size ?: 0
                // For example, equal groups with 2 deleted rows edited against 1 saved give true,
                // while 1 against 1 gives false.
                if (editedDeleted <= savedDeleted) {
                    return changed
                }
            }
            changed = true
        }
        return changed
    }

    /**
     * Unlike getItemId, only dr_item_id counts here, and an empty value counts as missing.
     */
    fun hasItemId(bundle: Bundle?): Boolean {
        var result = false
        if (bundle != null) {
            val string = bundle.getString("dr_item_id")
            if (string != null && string.length > 0) {
                result = true
            }
        }
        return result
    }

    /**
     * The number passed on is 0 for an empty list and the row count plus one otherwise, e.g. 0
     * rows gives "0" and 3 rows gives "4". The activity must implement DailyReportActions, or the
     * cast throws.
     */
    fun openCreateScreen() {
        val adapter = materialAdapter
        val entryNumber = if (adapter != null) {
            val count: Int? = if (adapter.itemCount == 0) {
                materialAdapter?.itemCount
            } else {
                materialAdapter?.itemCount?.plus(1)
            }
            count.toString()
        } else {
            "0"
        }
        (activity as DailyReportActions).openMaterialEntry(getDailyReportId(), entryNumber, isRoleBasedEdit())
    }

    /**
     * role_based_edit is always sent as true. Read-only mode travels separately in
     * is_dr_read_only, and a missing photo date is sent as an empty string.
     */
    fun launchAttachmentTab(readOnly: Boolean) {
        val intent = Intent(context, DRAttachmentTabActivity::class.java)
        intent.putExtra("save_to_gallery", true)
        intent.putExtra("dailyReportId", getDailyReportId())
        intent.putExtra("dr_daily_report_id", getDailyReportId())
        intent.putExtra("role_based_edit", true)
        intent.putExtra("daily_report_status", getDailyReportStatus())
        val arguments = arguments
        var photoDate: String? = null
        if (arguments != null && arguments.containsKey("daily_report_date_for_photo")) {
            photoDate = arguments.getString("daily_report_date_for_photo")
        }
        intent.putExtra("daily_report_date_for_photo", photoDate ?: "")
        intent.putExtra("dr_item_id", getItemId(getArguments()))
        intent.putExtra("is_dr_read_only", readOnly)
        attachmentLauncher.launch(intent)
    }

    /**
     * On a reload request, asks whether to discard the unsaved edits. Cancel only dismisses the
     * dialog.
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
                    val fragment = this@DailyReportsMaterialDetailFragment
                    val itemId = fragment.getItemId(fragment.arguments)
                    // When no saved attachments are found, the let is skipped and restored is
                    // null, so the cache gets an empty list instead.
                    val restored = savedGroup?.itemDtos?.firstOrNull { it.id == itemId }?.attachments?.let {
                        AttachmentCache.setAttachments(itemId, it)
                    }
                    if (restored == null) {
                        AttachmentCache.setAttachments(itemId, ArrayList())
                    }
                    // The static state has to be cleared before loadDailyReport, so that
                    // showDailyReport takes the saved-state branch instead of re-rendering the
                    // discarded edit.
                    editedGroup = null
                    savedGroup = null
                    selectedRowIndex = null
                    selectedRowTitle = null
                    fragment.setBackNavigation()
                    fragment.toolbar?.menu?.clear()
                    fragment.toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
                    val item: MenuItem? = fragment.toolbar?.menu?.findItem(R.id.action_done)
                    item?.isVisible = false
                    item?.isEnabled = false
                    // The reload runs after the host's progress indicator is shown. The final
                    // setUpToolbar call sees no edited group and so keeps the back-arrow mode.
                    fragment.notifyModuleClosed()
                    fragment.loadDailyReport()
                    fragment.setUpToolbar()
                    dialog.dismiss()
                }
            })
            val dialog = builder.build()
            dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }
    }

    /**
     * Counts every row of the first table, including rows marked DELETE. For example, 3 rows with
     * one deleted returns 3. A missing group, table or row list returns 0.
     */
    fun getEditedRowCount(): Int {
        val group = editedGroup
        if (group != null) {
            val tableDtos = group.tableDtos
            if (!tableDtos.isNullOrEmpty()) {
                val table = editedGroup!!.tableDtos!![0]
                val rows = table.rows
                if (!rows.isNullOrEmpty()) {
                    return table.rows!!.size
                }
            }
        }
        return 0
    }

    /**
     * A table whose rows are null leaves the adapter untouched. Otherwise, the adapter's list is
     * replaced with the rows whose event type is not DELETE.
     */
    fun showRows(dto: DailyReportTableDto) {
        if (dto.rows != null) {
            val list = ArrayList<DailyReportsRowsDto>()
            val rows = dto.rows
            if (rows != null) {
                for (row in rows) {
                    if (row.eventType?.uppercase(Locale.getDefault()) != "DELETE") {
                        list.add(row)
                    }
                }
            }
            val adapter = materialAdapter
            if (adapter != null) {
                val adapterRows = adapter.reports
                adapterRows.clear()
                adapterRows.addAll(list)
                if (adapterRows.size > 1) {
                    // The MaterialTimeComparator sort runs only when there are at least two rows.
                    // notifyDataSetChanged then rebinds the whole list.
                    adapterRows.sortWith(MaterialTimeComparator(adapter))
                }
                adapter.notifyDataSetChanged()
            }
            // This only ever shows the FAB. It never hides it for an empty or read-only list.
            if (list.isNotEmpty() && !isReadOnly()) {
                dailyReportsMaterialDetailRecyclerViewLayoutBinding.addFabButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Renders either the empty view or the summary plus attachments row, then always rebuilds the
     * summary's accessibility text from whatever the count views hold.
     */
    fun showSummary(dto: DailyReportTableDto?, attachmentsCount: Int) {
        val binding = dailyReportsMaterialDetailRecyclerViewLayoutBinding
        val header = binding.dailyReportsModuleDetailHeaderView
        val section = binding.dailyReportsModuleDetailRecyclerView
        var damageText: String? = null
        // Counts the rows not marked DELETE. For example, 4 rows with one deleted gives 3. A null
        // table or row list gives 0.
        val activeRows = dto?.rows?.count { it.eventType?.uppercase(Locale.getDefault()) != "DELETE" } ?: 0
        // The empty view is shown only when there are neither active rows nor attachments.
        // Attachments alone keep the container visible with the header hidden.
        if (activeRows == 0 && attachmentsCount == 0) {
            binding.dailyReportsModuleDetailProgressBar.visibility = View.GONE
            binding.emptyMaterialView.visibility = View.VISIBLE
            binding.dailyReportsModuleDetailContainer.visibility = View.GONE
            ViewUtils.hide(binding.dailyReportsAttachmentsView.root)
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
        } else {
            binding.dailyReportsModuleDetailContainer.visibility = View.VISIBLE
            if (activeRows == 0) {
                ViewUtils.hide(header.root)
                ViewUtils.hide(section.sectionTitle as TextView)
            } else {
                header.root.visibility = View.VISIBLE
                (section.sectionTitle as TextView).visibility = View.VISIBLE
                HeapInternal.suppress_android_widget_TextView_setText(
                    header.summaryLabel,
                    getString(R.string.summary_label).uppercase(Locale.getDefault())
                )
                HeapInternal.suppress_android_widget_TextView_setText(
                    header.deliveriesLabel,
                    getString(R.string.no_of_deliveries_text)
                )
                HeapInternal.suppress_android_widget_TextView_setText(header.vendorsLabel, getString(R.string.vendors_text))
                HeapInternal.suppress_android_widget_TextView_setText(header.damageLabel, getString(R.string.damage_text))
                val deliveriesCount = header.deliveriesCount
                // Same count as activeRows, as text. It is 0 in this branch only if no rows
                // remain, which this branch excludes.
                val deliveries = dto?.rows
                    ?.count { it.eventType?.uppercase(Locale.getDefault()) != "DELETE" }
                    ?.toString()
                HeapInternal.suppress_android_widget_TextView_setText(deliveriesCount, deliveries)
                val vendorsCount = header.vendorsCount
                val vendorRows = dto?.rows
                val vendors: String? = if (vendorRows != null) {
                    val list = ArrayList<String>()
                    for (row in vendorRows) {
                        val cells = row.rows
                        if (cells != null) {
                            for (cell in cells) {
                                if (cell.code.equals("MATERIAL_VENDOR", false)) {
                                    if (row.eventType?.uppercase(Locale.getDefault()) != "DELETE" && cell.value != null) {
                                        list.add(cell.value.toString())
                                    }
                                }
                            }
                        }
                    }
                    // Counts distinct vendor values among active rows. For example, vendors A, B
                    // and A give "2".
                    list.toSet().size.toString()
                } else {
                    null
                }
                HeapInternal.suppress_android_widget_TextView_setText(vendorsCount, vendors)
                val damageCount = header.damageCount
                val damageRows = dto?.rows
                if (damageRows != null) {
                    var damaged = 0
                    for (row in damageRows) {
                        val cells = row.rows
                        if (cells != null) {
                            for (cell in cells) {
                                if (cell.code.equals("MATERIAL_DAMAGE", false)) {
                                    // Only a MATERIAL_DAMAGE cell whose value equals "Yes"
                                    // exactly, in an active row, counts as damaged.
                                    if (row.eventType?.uppercase(Locale.getDefault()) != "DELETE" && cell.value == "Yes") {
                                        damaged++
                                    }
                                }
                            }
                        }
                    }
                    damageText = damaged.toString()
                }
                HeapInternal.suppress_android_widget_TextView_setText(damageCount, damageText)
                header.extraCount.visibility = View.GONE
                header.extraLabel.visibility = View.GONE
                HeapInternal.suppress_android_widget_TextView_setText(
                    section.sectionTitle as TextView,
                    getString(R.string.material_deliveries).uppercase(Locale.getDefault())
                )
                (section.sectionTitle as TextView).contentDescription =
                    getString(R.string.material_deliveries).uppercase(Locale.getDefault()) + getString(R.string.heading)
            }
            binding.emptyMaterialView.visibility = View.GONE
            binding.dailyReportsModuleDetailProgressBar.visibility = View.GONE
            // In this branch the FAB is shown regardless of isReadOnly.
            binding.addFabButton.visibility = View.VISIBLE
            val count: Int? = attachmentsCount
            // The attachments row shows only with a dr_item_id. Its arrow turns 90 degrees when
            // there is at least one attachment and stays at 0 otherwise.
            if (hasItemId(arguments)) {
                binding.dailyReportsAttachmentsView.root.visibility = View.VISIBLE
                HeapInternal.suppress_android_widget_TextView_setText(
                    binding.dailyReportsAttachmentsView.attachmentsCount,
                    count.toString()
                )
                if (count != null) {
                    val arrow: View
                    val rotation: Float
                    if (count > 0) {
                        arrow = binding.dailyReportsAttachmentsView.attachmentsArrow as ImageView
                        rotation = 90.0f
                    } else {
                        arrow = binding.dailyReportsAttachmentsView.attachmentsArrow as ImageView
                        rotation = 0.0f
                    }
                    arrow.rotation = rotation
                }
            } else {
                ViewUtils.hide(binding.dailyReportsAttachmentsView.root)
            }
        }
        // The accessibility text is built after either branch, so on the empty path it reuses
        // whatever the count views held before.
        header.summaryLabel.contentDescription = getString(R.string.summary_label) + getString(R.string.heading)
        val summaryContainer: View? = header.summaryContainer
        summaryContainer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val summaryHeading = getString(R.string.summary_label) + getString(R.string.heading)
        // The label and count strings are joined with no separator between them.
        val deliveriesDescription = getString(R.string.accessblity_total_no_deliveries) + header.deliveriesCount.text
        val vendorsDescription = getString(R.string.accessblity_no_of_vendors) + header.vendorsCount.text
        val damageDescription = getString(R.string.accessblity_no_of_damage) + header.damageCount.text
        header.summaryContainer.contentDescription =
            summaryHeading + deliveriesDescription + vendorsDescription + damageDescription
    }

    /**
     * Submission is allowed exactly when hasChanges reports unsaved edits.
     */
    override fun canSubmit(): Boolean {
        return hasChanges()
    }

    override fun getLayout(): Int {
        return R.layout.daily_reports_material_detail_recycleryview_layout
    }

    /**
     * Returns a new FragmentValueHolder on each call.
     */
    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return DailyReportsMaterialDetailFragment::class.java.simpleName
    }

    /**
     * The new fragment receives this fragment's own arguments Bundle, so the keys put here are
     * written into this fragment's arguments as well.
     */
    override fun onRowClicked(rowIndex: String, title: String) {
        val fragment = DailyReportEntryFragment()
        fragment.arguments = arguments
        fragment.arguments?.putString("row_index", rowIndex)
        fragment.arguments?.putString("title", title)
        fragment.arguments?.putString("daily_report_status", getDailyReportStatus())
        fragment.arguments?.putBoolean("role_based_edit", isRoleBasedEdit())
        FragmentUtils.addFragmentWithTrackingName(this, R.id.item_detail_container, fragment)
    }

    /**
     * Builds the component from the application's component. The cast throws if no activity is
     * attached or the application is not an AconexApplication.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        val activity = activity
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.dataModule = CoroutineModule()
        val component = builder.build()
        val appComponent = component.component
        val trackingTask = appComponent.screenViewTrackingTask()
        // Preconditions.checkNotNull throws a NullPointerException on null, so a missing
        // dependency fails here instead of later.
        Preconditions.checkNotNull(trackingTask)
        screenViewTrackingTask = trackingTask
        val login = appComponent.loginTask()
        Preconditions.checkNotNull(login)
        loginTask = login
        val checker = appComponent.networkChecker()
        Preconditions.checkNotNull(checker)
        networkChecker = checker
        viewModelFactory = component.provideViewModelFactory()
        // The application's own data manager, which its component was built with.
        val manager = (appComponent as AppComponentImpl).appModule
        Preconditions.checkNotNull(manager)
        dataManager = manager
        // The mapper is created directly rather than injected.
        marshaller = DailyReportMapper()
    }

    override fun initialiseView() {}

    /**
     * Rebinds every row once a swipe ends. This method removes nothing from adapter.reports
     * itself.
     */
    override fun onSwipeFinished() {
        materialAdapter?.notifyDataSetChanged()
    }

    /**
     * The position indexes the adapter's filtered and sorted list. For example, position 3 with 3
     * rows returns null, and so does a missing adapter.
     */
    override fun noteAt(position: Int): String? {
        val adapter = materialAdapter
        if (adapter != null) {
            val rows = adapter.reports
            if (!rows.isNullOrEmpty() && position > -1 && position < rows.size) {
                return rows[position].id
            }
        }
        return null
    }

    /**
     * Clears both groups, but not the selected row fields or AttachmentCache, and returns true in
     * every case.
     */
    override fun onBackPressed(): Boolean {
        notifyModuleClosed()
        editedGroup = null
        savedGroup = null
        return true
    }

    /**
     * container!! throws when the fragment is inflated without a parent, because the merge layout
     * needs one to attach to.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dailyReportsMaterialDetailRecyclerViewLayoutBinding =
            DailyReportsMaterialDetailRecycleryviewLayoutBinding.inflate(inflater, container, false)
        mergeBinding = DailyReportsDetailMergeBinding.inflate(inflater, container!!)
        return dailyReportsMaterialDetailRecyclerViewLayoutBinding.root
    }

    /**
     * Removes the observers tied to the view lifecycle owner, but only when the state currently
     * has any observers.
     */
    override fun onDestroy() {
        super.onDestroy()
        val vm = viewModel
        var hasObservers = false
        if (vm != null) {
            val updateResult = vm.state
            if (updateResult != null && updateResult.hasObservers()) {
                hasObservers = true
            }
        }
        if (hasObservers) {
            val owner = viewLifecycleOwner
            viewModel?.state?.removeObservers(owner)
        }
    }

    /**
     * The order matters. The view models and adapter must exist before loadDailyReport runs and
     * before the state observer is attached at the end, which passes results on to
     * DailyReportObserver.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var bottomView: View? = null
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DailyReportsEquipmentsViewModel::class.java)
        activity?.let {
            sharedDailyReportsViewModel = ViewModelProviders.of(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }
        val recyclerView = dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsModuleDetailRecyclerView.recyclerView as RecyclerView?
        val adapter = DailyReportsMaterialDetailAdapter(context, ArrayList(), this)
        materialAdapter = adapter
        recyclerView?.adapter = adapter
        // Read-only status is captured once here, so a later status change does not reach the
        // swipe callback.
        val swipeCallback = SwipeDeleteCallback(
            false,
            isReadOnly(),
            FragmentUtils.getColor(this, R.color.red500),
            getString(R.string.delete),
            this
        )
        ItemTouchHelper(swipeCallback).attachToRecyclerView(
            dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsModuleDetailRecyclerView.recyclerView as RecyclerView
        )
        loadDailyReport()
        // Hides the host activity's toolbar while this screen is shown, but only for hosts
        // implementing ToolbarHost.
        if (activity is ToolbarHost) {
            bottomView = (activity as ToolbarHost).getToolbar()
        }
        bottomView?.visibility = View.GONE
        setUpToolbar()
        val hasItemId = hasItemId(arguments)
        val readOnly = isReadOnly()
        dailyReportsMaterialDetailRecyclerViewLayoutBinding.createNewEntry.setOnClickListener(ClickRouter2(this, 19))
        dailyReportsMaterialDetailRecyclerViewLayoutBinding.addFabButton.setOnClickListener(
            ShowDialogClickListener(hasItemId, this, readOnly)
        )
        val attachmentsReadOnly = isReadOnly()
        // The attachments row gets a click listener only when there is a dr_item_id. Otherwise the
        // row is hidden.
        if (hasItemId) {
            dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsAttachmentsView.root.setOnClickListener(
                ConditionalClickListener(this, attachmentsReadOnly)
            )
        } else {
            ViewUtils.hide(dailyReportsMaterialDetailRecyclerViewLayoutBinding.dailyReportsAttachmentsView.root)
        }
        val dailyReport = viewModel?.state
        if (dailyReport != null) {
            val owner = viewLifecycleOwner
            val observer = DailyReportObserver(this)
            dailyReport.observe(owner, observer)
        }
    }

    /**
     * Read-only when the status is "submitted" or "not_required", or when role-based editing is
     * off. For example, status "draft" with role_based_edit true is editable.
     */
    fun isReadOnly(): Boolean {
        return getDailyReportStatus() == "submitted" || getDailyReportStatus() == "not_required" || !isRoleBasedEdit()
    }

    /**
     * Done saves the edits into the shared view model and closes the screen, as long as an
     * activity is attached.
     */
    private class DoneMenuListener(val fragment: DailyReportsMaterialDetailFragment) : Toolbar.OnMenuItemClickListener {
        /**
         * Returns false without saving when no activity is attached.
         */
        override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
            fragment.activity?.let {
                // Saving happens before finish, so the edits reach the shared view model before
                // the activity closes.
                fragment.saveChanges()
                if (it is ProgressView) {
                    it.showProgress()
                }
                it.finish()
                return true
            }
            return false
        }
    }

    // Syncs attachment additions and removals against the originally loaded group, then saves
    fun saveChanges() {
        // If originalGroup is not a DRGroupDto, no removals are sent, and every unsynced local
        // attachment counts as an addition.
        val pending = originalGroup as? DRGroupDto
        // The activity-scoped view model is the sink for all additions, removals and the group
        // update.
        val adder: DailyReportItemAdder = sharedDailyReportsViewModel
        val rowsAttachments = pending?.itemDtos?.firstOrNull { it.itemCode == "MATERIAL_ATTACHMENTS" }?.attachments
        val localRowsAttachments = editedGroup?.itemDtos?.firstOrNull { it.itemCode == "MATERIAL_ATTACHMENTS" }?.attachments
        // Local attachments missing from the loaded group and not yet synced are sent as additions.
        localRowsAttachments?.forEach { item ->
            val attachmentsDto = rowsAttachments?.firstOrNull { saved -> saved.attachmentId == item.attachmentId }
            if (attachmentsDto == null && item.photoSyncStatus != PhotoSyncStatus.SYNCED.status) {
                adder.addItemWithLabel(item.attachmentId, null, item, "dr_material_attachments", true)
            }
        }
        // Loaded attachments missing locally are flagged isDeleted and sent as removals.
        rowsAttachments?.forEach { item ->
            val attachmentsDto = localRowsAttachments?.firstOrNull { it.attachmentId == item.attachmentId }
            if (attachmentsDto == null) {
                item.isDeleted = true
                // attachmentsDto is always null at this point, so the removal is sent with the old
                // item and no new one.
                adder.addItemWithLabel(item.attachmentId, item, attachmentsDto, "dr_material_attachments", true)
            }
        }
        // The group update goes last, after the attachment changes, and it runs even when
        // editedGroup is null.
        DailyReportItemAdder.addItem(adder, selectedRowIndex, pending, editedGroup, selectedRowTitle)
        // The static edit state is reset so that the next visit starts from saved data.
        editedGroup = null
        savedGroup = null
        selectedRowIndex = null
        selectedRowTitle = null
    }
}
