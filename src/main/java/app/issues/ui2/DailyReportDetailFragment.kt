/*
 * Shows one daily report group as a list of rows with a toolbar, swipe-to-delete and attachment
 * editing. onViewCreated gets one fragment-scoped and two activity-scoped view models, sets up the
 * toolbar and list, observes the fragment view model's results and dispatches an ExportRequest
 * built from the arguments. dispatchAction is the single entry point for user and result events.
 * It edits the view model's stored state, then either asks the view model to load or rebuild, or
 * posts a DailyReportState. Edits go to a working copy (group) taken from originalGroup, so Submit
 * can compare the two. initialiseInjector must run before onViewCreated, which reads
 * viewModelFactory.
 */
package app.issues.ui2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.dialog.AlertDialogBuilder
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.DocumentsListState
import app.callbacks.KeyboardUtils
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.dailyreports.OptionItem
import app.dailyreports.ProgressView
import app.dailyreports.ToolbarHost
import app.dailyreports.state2.DailyReportState
import app.dailyreports.state2.ReportEvent
import app.dailyreports.util.AttachmentCache
import app.dailyreports4.SwipeDeleteCallback.SwipeListener
import app.di24.ComponentBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.error.DocumentHelper
import app.ui4.ViewUtils
import dailyreports.viewmodel.DailyReportDetailViewModel
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.SafetyDetailViewModel
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.databinding.DailyReportsDetailHeaderRecyclerviewLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import java.util.Locale

/**
 * Fragment that displays daily report detail content.
 */
class DailyReportDetailFragment :
    BaseFragment(),
    SummaryAdapter.SelectionListener,
    BackPressListener,
    SwipeListener {

    // ViewModels
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped and null until onViewCreated, so any event dispatched before then is dropped
     * by dispatchAction.
     */
    private var detailViewModel: SafetyDetailViewModel? = null
    /**
     * Activity-scoped; its group is passed with the initial ExportRequest.
     */
    var dailyReportViewModel: DailyReportDetailViewModel? = null
    /**
     * Activity-scoped and assigned only when an activity is attached in onViewCreated; its
     * cacheManager entries become the initial attachments.
     */
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel

    // Adapters
    var adapter: SummaryAdapter? = null
    /**
     * Set by setupToolbar from this fragment's own view, not the host activity's toolbar.
     */
    var toolbar: Toolbar? = null

    // View binding
    private var uiBinding: DailyReportsDetailHeaderRecyclerviewLayoutBinding by viewBindingLifecycle()
    /**
     * Public read-only access to the same lifecycle-bound binding.
     */
    val uiBinding2: DailyReportsDetailHeaderRecyclerviewLayoutBinding get() = uiBinding

    /**
     * Registered at construction because result launchers must be registered before the fragment
     * is created. Every result, whatever its code, dispatches AttachmentsUpdated, which reloads
     * attachments from AttachmentCache.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dispatchAction(ReportEvent.AttachmentsUpdated())
        }

    override fun getLayout(): Int = R.layout.daily_reports_detail_header_recyclerview_layout

    /**
     * Returns a new DocumentsListState on every call.
     */
    override fun getPresenter(): BasePresenter<*> = DocumentsListState()

    override fun getTrackingName(): String? = DailyReportDetailFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        uiBinding = DailyReportsDetailHeaderRecyclerviewLayoutBinding.inflate(inflater, container, false)
        return uiBinding.rootLayout
    }

    /**
     * Forwarded as ShowMessage, which posts GroupEdit with the working copy if one exists,
     * otherwise the original group.
     */
    override fun onSelected(type: String, id: String) {
        dispatchAction(ReportEvent.ShowMessage(type, id))
    }

    override fun initialiseInjector() {
        val builder =
            ComponentBuilder()
        // Builds the component on top of the application-wide component, so the activity must be
        // attached when this runs.
        builder.appModule = (activity?.application as AconexApplication)
            .applicationComponent
        builder.syncModule = KeyboardUtils

        val component = builder.build()
        val contactsComponent = component.component

        // The !! makes injection throw if any of these providers returns null.
        screenViewTrackingTask = contactsComponent.screenViewTrackingTask()!!
        loginTask = contactsComponent.loginTask()!!
        networkChecker = contactsComponent.networkChecker()!!

        // Must be set here because onViewCreated reads this lateinit factory to obtain every view
        // model.
        viewModelFactory = component.provideViewModelFactory()
    }

    override fun initialiseView() {}

    override fun onSwipeFinished() {
        // Redraws every row, so a swiped row is drawn again whether or not the deletion is later
        // confirmed.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Maps an adapter position to a section id, returning null when there is no adapter, the
     * sections are empty or the position is out of range. Example: with 3 sections, position 2
     * returns the third id and position 3 returns null.
     */
    override fun noteAt(position: Int): String? {
        adapter?.let { x ->
            if (!x.sections.isNullOrEmpty() && position > -1 && position < x.sections!!.size) {
                return x.sections!![position].id
            }
        }
        return null
    }

    /**
     * Only asks for confirmation; DialogDismissListener receives the row id and acts on the user's
     * choice.
     */
    override fun onNoteSwiped(id: String) {
        try {
            val dialogBuilder =
                AlertDialogBuilder(TwoActionDialogBuilder())
            dialogBuilder.setLayout(R.layout.dialog_issue_save)
            dialogBuilder.setMessage(
                getString(R.string.daily_report_entry_deletion_confirmation)
            )
            dialogBuilder.setPositiveText(getString(R.string.remove_entry))
            dialogBuilder.setNegativeText(getString(R.string.cancel))
            dialogBuilder.setListener(DialogDismissListener(this, id))

            val dialog: DialogFragment? = dialogBuilder.build()
            dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from building or showing the dialog is caught, so no dialog
            // appears and no error reaches the caller.
            e.localizedMessage
        }
    }

    override fun onBackPressed(): Boolean {
        // Shows the host's progress indicator, then Retry clears both the original and working
        // groups.
        closeParentScreen()
        dispatchAction(ReportEvent.Retry())
        // Returning true marks the back press as handled.
        return true
    }

    /**
     * createEnable false gives a back arrow with Done hidden and disabled. true gives a cross with
     * Done shown, and Done dispatches Submit.
     */
    fun setupToolbar(createEnable: Boolean) {
        toolbar = configureHeaderToolbar()
        if (!createEnable) {
            showBackNavigation()
        } else {
            showCancelNavigation()
        }

        // The menu is cleared before inflating so that repeated calls do not add duplicate items.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)

        val menuItem: MenuItem? = toolbar?.menu?.findItem(R.id.action_done)
        menuItem?.isVisible = createEnable
        menuItem?.isEnabled = createEnable

        toolbar?.setOnMenuItemClickListener { clicked ->
            if (clicked.itemId == R.id.action_done) {
                dispatchAction(ReportEvent.Submit())
                true
            } else {
                false
            }
        }
    }

    fun showBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, toolbar, getString(R.string.back_content_description)
        )
        // Sends a focus event so accessibility services announce the toolbar after its description
        // changes.
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener { this.onBackPressed() }
    }

    fun showCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context, toolbar, getString(R.string.cancel_button_text)
        )
        // The cross dispatches Cancel, which clears the screen or returns to the group depending
        // on hasItemId.
        toolbar?.setNavigationOnClickListener { closeScreen() }
    }

    private fun closeScreen() {
        dispatchAction(ReportEvent.Cancel())
    }

    fun closeParentScreen() {
        // Only shows progress and only when the host activity implements ProgressView; otherwise
        // nothing happens.
        if (activity != null && activity is ProgressView) {
            (activity as ProgressView).showProgress()
        }
    }

    fun configureHeaderToolbar(): Toolbar? {
        // Returns null before the view exists, and then no title is set.
        val toolbar: Toolbar? = view?.findViewById<Toolbar?>(R.id.daily_reports_module_empty_detail_toolbar)
        toolbar?.setVisibility(View.VISIBLE)
        if (toolbar != null) {
            val arguments = arguments
            // The title comes from the "dr_section_header" argument and is empty when the
            // arguments or the key are missing.
            val subject = arguments
                ?.takeIf { e: Bundle ->
                    e.containsKey("dr_section_header")
                }
                ?.getString("dr_section_header")
                .orEmpty()
            toolbar.title = subject
        }
        return toolbar
    }

    fun showDetailContent() {
        // Loading layout: progress is shown and both sections stay hidden until showGroup reveals
        // them.
        ViewUtils.hide(uiBinding.chevronHeader.root)
        uiBinding.progressBar.visibility = View.VISIBLE
        setSectionVisible(false)
        setOrganizationsVisible(false)
    }

    fun setSectionVisible(visible: Boolean) {
        if (visible) {
            uiBinding.sectionHeader.root.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(uiBinding.sectionHeader.root)
        }
    }

    fun setOrganizationsVisible(visible: Boolean) {
        if (visible) {
            uiBinding.organizationsSection.root.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(uiBinding.organizationsSection.root)
        }
    }

    fun setupOrganizationsList() {
        // The title is upper-cased with the device locale. The content description also appends
        // the heading string so screen readers announce it as a heading.
        uiBinding.organizationsSection.title.text = getString(
            R.string.safety_summary_organizations
        ).uppercase(Locale.getDefault())
        uiBinding.organizationsSection.title.contentDescription = (getString(
            R.string.safety_summary_organizations
        )
            .uppercase(Locale.getDefault()) + getString(R.string.heading))
        // A new adapter replaces any earlier one on each call.
        adapter = SummaryAdapter(this)
        uiBinding.organizationsSection.list.adapter = adapter
    }

    // ===== State/Event Handling =====

    /**
     * Applies a report event to the view model's stored state and posts
     * the resulting effect or group to the view model.
     */
    fun dispatchAction(action: ReportEvent) {
        // Events that arrive before onViewCreated has created the view model are ignored.
        val vm = detailViewModel ?: return
        val stored = vm.state

        // Branches that return early either start a load or rebuild through the view model, or
        // only clear state. Only the remaining branches reach postUiState.
        val effect: DailyReportState = when (action) {
            is ReportEvent.ExportRequest -> {
                stored.attachments = action.attachments
                // False when the arguments are null or lack the key.
                stored.roleBasedEdit = action.arguments?.let {
                    if (it.containsKey("role_based_edit")) it.getBoolean("role_based_edit") else false
                } ?: false
                stored.dailyReportsId = SafetyDetailViewModel.getStringOrEmpty(action.arguments, "daily_reports_id")
                stored.dailyReportStatus = SafetyDetailViewModel.getStringOrEmpty(action.arguments, "daily_report_status")
                SafetyDetailViewModel.getStringOrEmpty(action.arguments, "dr_section_header")
                stored.photoDate = SafetyDetailViewModel.getStringOrEmpty(action.arguments, "daily_report_date_for_photo")
                stored.groupId = SafetyDetailViewModel.getStringOrEmpty(action.arguments, "group_id")
                stored.groupCode = SafetyDetailViewModel.getStringOrEmpty(action.arguments, "group_code")
                // True only when "dr_item_id" is present and non-empty.
                stored.hasItemId = action.arguments?.getString("dr_item_id")?.isNotEmpty() == true
                // Falls back to "daily_reports_id", then "". Example: no "dr_item_id" and
                // "daily_reports_id" = "R1" give itemId "R1" with hasItemId false.
                stored.itemId = if (action.arguments != null) {
                    action.arguments!!.getString("dr_item_id") ?: action.arguments!!.getString("daily_reports_id") ?: ""
                } else {
                    ""
                }

                vm.loadDailyReportGroup(
                    stored.dailyReportsId,
                    stored.groupId ?: "",
                    stored.groupCode ?: "",
                    action.group
                )
                return
            }

            is ReportEvent.Cancel -> {
                // With an item id the screen is cleared. Otherwise the group is shown again,
                // preferring the working copy.
                if (stored.hasItemId == true) {
                    DailyReportState.Cleared()
                } else {
                    DailyReportState.GroupLoaded(stored.group ?: stored.originalGroup)
                }
            }

            is ReportEvent.OpenDetail -> DailyReportState.GroupLoaded(stored.group ?: stored.originalGroup)

            is ReportEvent.OpenAttachments -> DailyReportState.ReportParams(
                stored.dailyReportsId,
                stored.dailyReportStatus,
                stored.photoDate,
                vm.isReadOnly(),
                stored.itemId
            )

            is ReportEvent.AttachmentsUpdated -> {
                // Replace the safety incident attachments of the edited group with the cached ones
                val cachedAttachments = AttachmentCache.getAttachments(stored.itemId ?: "")
                // Copy-on-write: the first edit copies originalGroup so the original stays intact
                // for the Submit comparison.
                if (stored.group == null) {
                    stored.group = stored.originalGroup?.let { vm.copyGroup(it) }
                }
                // Existing attachments on the safety-incident item are removed first so the cached
                // list replaces them rather than being appended.
                stored.group?.itemDtos
                    ?.firstOrNull { it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                    ?.attachments
                    ?.clear()
                val currentAttachments = stored.group?.itemDtos
                    ?.firstOrNull { it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                    ?.attachments
                // When that item has no attachment list, it goes through
                // DocumentHelper.clearAttachments before the add.
                if (currentAttachments == null) {
                    stored.group?.itemDtos
                        ?.firstOrNull { it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                        ?.let { DocumentHelper.clearAttachments(it) }
                }
                stored.group?.itemDtos
                    ?.firstOrNull { it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                    ?.attachments
                    ?.addAll(cachedAttachments)
                // Rebuilds the UI from the edited copy instead of posting an effect here.
                vm.buildUiState(stored.group)
                return
            }

            is ReportEvent.DeleteRow -> {
                // Same copy-on-write step as for attachments; deletion only touches the first
                // table's rows.
                if (stored.group == null) {
                    stored.group = stored.originalGroup?.let { vm.copyGroup(it) }
                }
                val group = stored.group ?: return
                if (group.tableDtos.isNullOrEmpty() || group.tableDtos!![0].rows.isNullOrEmpty()) return
                // Returns silently when no row has the swiped id.
                val row = group.tableDtos!![0].rows?.firstOrNull { it.id == action.id } ?: return
                val updatedRow = vm.rowHelper.copyRow(row) ?: return
                // Rows added locally and not yet synced are dropped instead of being marked as deleted
                val removeRow = updatedRow.eventType == "ADD" && updatedRow.rowSyncStatus == 1
                // removeRow is computed before these assignments overwrite the row's event type
                // and sync status. Example: an "ADD" row with status 1 is removed outright, while
                // an "EDIT" row with status 0 becomes "DELETE" with status 1.
                updatedRow.eventType = "DELETE"
                updatedRow.rowSyncStatus = 1
                // The row is changed inside a fresh group copy, which then replaces the stored
                // working copy.
                val updatedGroup = vm.copyGroup(group)
                val rowId = updatedRow.id ?: ""
                var index = 0
                if (!updatedGroup.tableDtos.isNullOrEmpty() && !updatedGroup.tableDtos!![0].rows.isNullOrEmpty()) {
                    val match = updatedGroup.tableDtos!![0].rows?.firstOrNull { it.id == rowId }
                    if (match != null) {
                        // Index stays 0 when no row in the copy matches.
                        index = updatedGroup.tableDtos!![0].rows!!.indexOf(match)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val rows = updatedGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>
                if (removeRow) {
                    rows.removeAt(index)
                } else {
                    rows[index] = updatedRow
                }
                stored.group = updatedGroup
                vm.buildUiState(updatedGroup)
                return
            }

            is ReportEvent.Submit -> {
                val changes = ArrayList<OptionItem>()
                // The cast yields null when savedGroup is not a DRGroupDto.
                val savedGroup = stored.savedGroup as? DRGroupDto
                val group = stored.group
                val originalAttachments = stored.originalGroup?.itemDtos
                    ?.firstOrNull { it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                    ?.attachments
                val updatedAttachments = group?.itemDtos
                    ?.firstOrNull { it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }
                    ?.attachments

                // New attachments that are not synced yet
                updatedAttachments?.forEach { attachment ->
                    val existing = originalAttachments?.firstOrNull { it.attachmentId == attachment.attachmentId }
                    // Additions already marked SYNCED are not reported again.
                    if (existing == null && attachment.photoSyncStatus != PhotoSyncStatus.SYNCED.status) {
                        changes.add(
                            OptionItem(attachment.attachmentId, null, attachment, "dr_safety_attachments", true)
                        )
                    }
                }

                // Attachments removed from the edited group
                originalAttachments?.forEach { attachment ->
                    val existing = updatedAttachments?.firstOrNull { it.attachmentId == attachment.attachmentId }
                    if (existing == null) {
                        // Sets the flag on the original attachment object itself before it is
                        // recorded as the old value.
                        attachment.isDeleted = true
                        changes.add(
                            OptionItem(attachment.attachmentId, attachment, existing, "dr_safety_attachments", true)
                        )
                    }
                }

                // With no saved group and no rows in the first table, the change carries
                // savedGroup (null) as both values; otherwise it pairs the saved group with the
                // edited one.
                val groupChange = if (savedGroup == null && vm.countFirstTableRows() == 0) {
                    OptionItem(stored.group?.id, savedGroup, savedGroup, stored.group?.id)
                } else {
                    OptionItem(stored.group?.id, savedGroup, group, stored.group?.id)
                }
                // The group change is always the last entry, after all attachment changes.
                changes.add(groupChange)
                // Both groups are cleared after the change list is built, so the next load starts
                // fresh.
                stored.originalGroup = null
                stored.group = null
                DailyReportState.ItemsLoaded(changes)
            }

            is ReportEvent.Retry -> {
                // Only clears state; nothing is posted.
                stored.originalGroup = null
                stored.group = null
                return
            }

            is ReportEvent.ShowMessage -> DailyReportState.GroupEdit(
                action.message,
                action.title,
                stored.dailyReportStatus,
                stored.roleBasedEdit,
                stored.group ?: stored.originalGroup
            )

            is ReportEvent.Dismiss -> {
                // Store the attachments of the current item in the cache before reloading
                val itemId = stored.itemId ?: ""
                val updatedAttachments = stored.originalGroup
                    ?.itemDtos
                    ?.firstOrNull { it.id == itemId }
                    ?.attachments
                if (updatedAttachments != null) {
                    AttachmentCache.setAttachments(itemId, updatedAttachments)
                } else {
                    AttachmentCache.setAttachments(itemId, ArrayList())
                }

                stored.originalGroup = null
                stored.group = null

                val dailyReportsId = stored.dailyReportsId
                val groupId = stored.groupId ?: ""
                val groupCode = stored.groupCode ?: ""
                // Reloads with a null group, unlike ExportRequest, which passes the activity view
                // model's group.
                vm.loadDailyReportGroup(dailyReportsId, groupId, groupCode, null)
                return
            }

            else -> return
        }

        // Reached only by Cancel, OpenDetail, OpenAttachments, Submit and ShowMessage.
        vm.postUiState(effect)
    }

    /**
     * Hide the activity bar from the host activity if it's a ToolbarHost.
     */
    fun hideActivityBar() {
        // Hidden only when the host implements ToolbarHost, since this fragment brings its own
        // toolbar.
        val toolbar = (activity as? ToolbarHost)?.getToolbar()
        toolbar?.visibility = View.GONE
    }

    /**
     * Shows the rows of the loaded group.
     */
    private fun showGroup(group: DRGroupDto?) {
        ViewUtils.hide(uiBinding.progressBar)
        setSectionVisible(true)
        setOrganizationsVisible(true)
        val rows = group?.tableDtos?.firstOrNull()?.rows
        // The rows are copied into a new ArrayList, so adapter changes do not alter the group's
        // row list.
        adapter?.sections = rows?.let { ArrayList(it) }
        adapter?.notifyDataSetChanged()
        // The count is 0 when the group has no table or rows.
        updateExpandIcon(rows?.size ?: 0)
    }

    fun updateExpandIcon(listItemCount: Int?) {
        // The title shows the raw count. Example: 3 rotates the icon to 90°, 0 resets it to 0°,
        // and null leaves the rotation unchanged.
        uiBinding.chevronHeader.title.text = listItemCount.toString()
        if (listItemCount != null) {
            if (listItemCount > 0) {
                uiBinding.chevronHeader.icon.rotation = 90f
            } else {
                uiBinding.chevronHeader.icon.rotation = 0f
            }
        }
    }

    fun bindClickListeners() {
        // The FAB goes through onBackPressed, so it shows progress and clears both groups.
        uiBinding.addFabButton.setOnClickListener {
            this.onBackPressed()
        }
        uiBinding.createNewEntry.setOnClickListener { closeScreen() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // View models are obtained before setupToolbar and later steps that may dispatch events,
        // because dispatchAction drops events while detailViewModel is null.
        detailViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SafetyDetailViewModel::class.java)
        dailyReportViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory).get(DailyReportDetailViewModel::class.java)
        }
        activity?.let {
            sharedDailyReportsViewModel =
                ViewModelProvider(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }

        // Setup UI: configure toolbar, hide activity bar, setup views
        setupToolbar(false)
        hideActivityBar()
        setupOrganizationsList()

        // Subscribe to ViewModel state
        detailViewModel?.let { vm ->
            vm.resultLiveData?.let { liveData ->
                val observer = SummaryStateObserver(this)
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed, so results never reach a dead binding.
                liveData.observe(viewLifecycleOwner) { event -> observer(event) }
            }
        }

        // Show loading, bind listeners, and dispatch initial detail load
        showDetailContent()
        bindClickListeners()

        val initialArgs: Bundle? = arguments
        // Dispatched last, after observation starts and loading is shown, so the group it loads is
        // delivered to the observer.
        dispatchAction(
            ReportEvent.ExportRequest(
                initialArgs,
                sharedDailyReportsViewModel.cacheManager.entries,
                dailyReportViewModel?.group
            )
        )
    }

    companion object
}
