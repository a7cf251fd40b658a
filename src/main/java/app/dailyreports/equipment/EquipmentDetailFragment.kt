/*
 * Shows and edits the equipment part of one daily report: an entry list, a summary of item count,
 * quantity and runtime, and an attachments row. The activity-scoped equipment view model loads the
 * report, and its results come back through the observer registered in onViewCreated; showContent
 * then draws either the list with its summary or the empty state. The working group, its saved
 * copy and the draft ids live in the companion object, so every instance sees the same values.
 * Swipe deletes only mark rows "DELETE", and editOption decides from this state whether the cancel
 * icon and the done action appear. saveChanges hands the result to the shared report view model
 * and then clears all of that state.
 */
package app.dailyreports.equipment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.DailyReportUtils2
import dagger.internal.Preconditions
import app.common.AccessibilityHelper
import app.currentcontext.CurrentContext
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.ProgressView
import app.dailyreports.RefreshableView
import app.dailyreports.ToolbarHost
import app.di24.ComponentBuilder
import app.di22.AppModule
import app.dailyreports6.DailyReportMapper
import app.dailyreports4.SwipeDeleteCallback
import app.dailyreports.util.AttachmentCache
import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.databinding.DailyReportsDetailHeaderRecyclerviewLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsEquipmentsViewModel
import java.util.Locale

/**
 * The fragment is its own row-click, refresh and swipe listener; its toolbar, FAB and attachment
 * clicks go through the small nested listener classes, which hold a reference back to it.
 */
class EquipmentDetailFragment : BaseFragment(), View.OnClickListener, DailyReportSummaryAdapter.RowSelectedListener, RefreshableView, SwipeDeleteCallback.SwipeListener {

    /**
     * The delegate ties the binding to the view lifecycle, so every binding access below needs a
     * created view.
     */
    var dailyReportsDetailHeaderRecyclerviewLayoutBinding: DailyReportsDetailHeaderRecyclerviewLayoutBinding by viewBindingLifecycle()
    /**
     * Comes from the activity's ViewModelProvider, so fragments in the same activity share it; it
     * stays null when there is no activity.
     */
    private var viewModel: DailyReportsEquipmentsViewModel? = null
    private var adapter: DailyReportSummaryAdapter? = null
    private var toolbar: Toolbar? = null
    /**
     * lateinit and assigned only when onViewCreated finds an activity, so saveChanges needs
     * onViewCreated to have run first.
     */
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var tracker: CurrentContext
    lateinit var marshaller: DailyReportMapper
    /**
     * Holds a mapper-built copy of the group as first loaded, typed Any; saveChanges casts it back
     * to DRGroupDto and compares attachments against it.
     */
    var pendingGroup: Any? = null
    /**
     * Process-wide edit state shared by every instance: currentGroup is the group being edited,
     * savedGroup the copy used to detect changes, and the draft ids are passed to
     * DailyReportItemAdder; saveChanges and the discard dialog reset all four together.
     */
    companion object {
        var currentGroup: DRGroupDto? = null
        var savedGroup: DRGroupDto? = null
        var draftRowId: String? = null
        var draftReportId: String? = null


        /**
         * Adds up the EQUIPMENT_QUANTITY cell of each row, counting a missing or empty cell as 0.
         * A value that toInt can't parse throws NumberFormatException. Example: cells "2", "" and
         * "3" give 5.
         */
        private fun sumQuantity(rows: ArrayList<DailyReportsRowsDto>): Int {
            return rows.sumOf { row ->
                val quantity =
                    row.rows?.firstOrNull { it.code == "EQUIPMENT_QUANTITY" }?.value
                if (!quantity.isNullOrEmpty()) quantity.toInt() else 0
            }

        }

        /**
         * Adds up the EQUIPMENT_RUNTIME cells as floats and skips missing or empty ones. Example:
         * "1.5" and "2" give 3.5f; a value that isn't a number makes toFloat throw.
         */
        fun sumRuntime(rows: ArrayList<DailyReportsRowsDto>): Float {
            return rows.fold(0.0f) { total, row ->
                val runtime =
                    row.rows?.firstOrNull { it.code == "EQUIPMENT_RUNTIME" }?.value
                if (!runtime.isNullOrEmpty()) total + runtime.toFloat() else total
            }
        }
    }
    /**
     * Any result from the attachments screen, including a cancel, redraws the list from
     * currentGroup so the attachment count gets refreshed.
     */
    private val attachmentLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showContent(currentGroup)
    }

    // Asks whether unsaved changes should be discarded and restores the last saved state if so
    override fun reloadData() {

        // An IllegalStateException while the dialog is built or shown is caught and discarded, so
        // the tap then leaves the screen unchanged.
        try {

            val alertDialog = AlertDialogBuilder(TwoActionDialogBuilder())
                .setLayout(R.layout.dialog_issue_save)
                .setMessage(getString(R.string.issue_save_dialog_message))
                .setPositiveText(getString(R.string.discard))
                .setNegativeText(getString(R.string.cancel))
                .setListener(object : TwoActionListener {
                    override fun onNegative(dialogFragment: AlertDialogFragment) {
                        dialogFragment.dismiss()
                    }

                    override fun onPositive(dialogFragment: AlertDialogFragment) {

                        // On discard, the row's attachments in AttachmentCache go back to the
                        // saved row's list, or to an empty list when the saved group has no such
                        // row, so the attachments screen matches the restored data.
                        val rowId = getItemId(arguments)
                        val savedRow = savedGroup?.itemDtos?.firstOrNull{ it.id == rowId}
                        val entryAttachments = savedRow?.attachments

                        if(entryAttachments != null){
                            AttachmentCache.setAttachments(rowId, entryAttachments)
                        }else{
                            AttachmentCache.setAttachments(rowId, ArrayList())
                        }

                        // All shared state is cleared before reloading, so the observer that
                        // handles the reload starts from a null currentGroup.
                        savedGroup = null
                        currentGroup = null
                        draftRowId = null
                        draftReportId = null
                        pendingGroup = null
                        // With no pending edits, the toolbar returns to the back icon, and the
                        // done action is re-inflated hidden and disabled.
                        setBackNavigation()
                        toolbar?.menu?.clear()
                        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
                        val doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)
                        doneMenuItem?.setVisible(false)
                        doneMenuItem?.setEnabled(false)
                        // Progress is shown on the host activity only when it implements
                        // ProgressView; reloadData2 then fetches the report again.
                        if (activity is ProgressView) {
                            (activity as ProgressView).showProgress()
                        }
                        reloadData2()
                        dialogFragment.dismiss()

                    }
                }).build()

            alertDialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)

        }catch (e: IllegalStateException){
            e.localizedMessage
        }

    }

    /**
     * Shows the spinner and hides the summary header and the list title while data loads.
     */
    private fun showLoading() {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar.visibility = View.VISIBLE
        setSummaryVisible(false)
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.titleText.visibility = View.GONE

    }

    /**
     * The cross icon is used while there are unsaved edits; tapping it opens the discard dialog in
     * reloadData rather than leaving.
     */
    private fun setCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.setNavigationContentDescription(context, toolbar, getString(R.string.cancel_button_text))
        toolbar?.setNavigationOnClickListener { reloadData() }
    }

    /**
     * The back icon finishes the hosting activity with no save; focus is sent to the toolbar so
     * accessibility services read the new description.
     */
    fun setBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.setNavigationContentDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // Action 1 of NavigationClickListener closes the activity.
        toolbar?.setNavigationOnClickListener(NavigationClickListener(this, 1))
    }

    /**
     * One listener class serves two buttons, chosen by action: 0 opens the entry form and 1
     * finishes the activity; any other value does nothing.
     */
    private class NavigationClickListener(var fragment: EquipmentDetailFragment, var action: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            when(action){
                0 -> openEntry(view)
                1 -> close(view)
            }
        }

        private fun openEntry(view: View){
            fragment.openEntryForm()
        }
        private fun close(view: View){
            fragment.activity?.finish()
        }


    }

    // Editable when the current group differs from the saved one or has rows marked for deletion
    private fun editOption(): Boolean {
        // Examples: no currentGroup gives false; a group that was never saved is editable once it
        // has at least one row; a saved group counts as edited when the mapper-built groups
        // differ, or when they match but some row is marked for deletion.
        if (currentGroup != null) {
            if (savedGroup == null) {
                if(countRows() > 0){
                    return true
                }
                return false
            } else {
                // Both DTOs are turned into DRGroup objects with the mapper so DailyReportUtils2
                // can compare them; the !! throws if either group becomes null in between.
                val isSameGroup = DailyReportUtils2.areGroupsEqual(
                    marshaller.toRealmResults(null,listOf(currentGroup!!))[0] as DRGroup,
                    marshaller.toRealmResults(null,listOf(savedGroup!!))[0] as DRGroup
                )

                if (!isSameGroup) return true

                var shouldEdit = false

                // Only the first table is scanned, and the eventType check ignores case, so
                // "delete" and "Delete" both count.
                if(currentGroup?.tableDtos?.isNotEmpty() == true && currentGroup?.tableDtos?.get(0)?.rows?.isNotEmpty() == true) {
                    val table = currentGroup?.tableDtos?.get(0)

                    val rowsList = table?.rows
                    if (rowsList != null) {
                        for (row in rowsList) {
                            if (row.eventType?.uppercase(Locale.getDefault()) == "DELETE") {
                                shouldEdit = true
                                break
                            }
                        }
                    }
                }

                return shouldEdit
            }

        }

        return false
    }

    /**
     * The "dr_item_id" argument wins; when it is missing, "daily_reports_id" is used, and with
     * neither key or no Bundle the result is "".
     */
    fun getItemId(savedInstanceState: Bundle?): String = savedInstanceState?.let {
        it.getString("dr_item_id") ?: it.getString("daily_reports_id")
    }?:""

    /**
     * Converts the DTO to a DRGroup and back with the mapper, which yields a separate DTO built
     * from the same data; a null group throws at the !!.
     */
    fun copyGroup(group: DRGroupDto?): DRGroupDto {
        val groups = marshaller.toRealmResults(null, listOf(group!!))
        return marshaller.toDrGroupDtoFromGroup(groups[0] as DRGroup)
    }


    override fun getLayout() = R.layout.daily_reports_detail_header_recyclerview_layout

    override fun initialiseView() {
    }

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getTrackingName() = EquipmentDetailFragment::class.java.simpleName

    /**
     * Each dependency from the app component is checked for null before it is assigned.
     * viewModelFactory is lateinit, so this has to run before onViewCreated asks the providers for
     * view models.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.dailyReportsModule = AppModule()
        val component = builder.build()
        val appComponent = component.component
        val screenViewTracking = appComponent.screenViewTrackingTask()
        Preconditions.checkNotNullFromComponent(screenViewTracking)
        screenViewTrackingTask = screenViewTracking
        val login = appComponent.loginTask()
        Preconditions.checkNotNullFromComponent(login)
        loginTask = login
        val checker = appComponent.networkChecker()
        Preconditions.checkNotNullFromComponent(checker)
        networkChecker = checker
        viewModelFactory = component.provideViewModelFactory()
        val currentContext = appComponent.currentContext()
        Preconditions.checkNotNullFromComponent(currentContext)
        tracker = currentContext
        marshaller = DailyReportMapper()
    }

    /**
     * Submitting is allowed exactly when editOption reports pending edits.
     */
    override fun canSubmit(): Boolean {
        return editOption()
    }

    override fun onRowSelected(id: String?, title: String?) {
        // The row's own screen opens inside item_detail_container with the row id, title, report
        // status and role-based edit flag added to the arguments.
        val detailFragment = DailyReportsModuleUpdateFragment()
        // Fragment.setArguments keeps the Bundle it is given, so the keys put below also land in
        // this fragment's own arguments.
        detailFragment.arguments = this.arguments
        id?.let {
            detailFragment.arguments?.putString("row_id", it)
        }
        title?.let {
            detailFragment.arguments?.putString("title", it)
        }
        detailFragment.arguments?.putString("daily_report_status", getDailyReportStatus())
        // Stored as true only when the key exists and holds true; a missing key becomes false.
        detailFragment.arguments?.putBoolean("role_based_edit", arguments?.containsKey("role_based_edit") == true && arguments?.getBoolean("role_based_edit") == true)
        FragmentUtils.addFragmentWithTrackingName(this, R.id.item_detail_container, detailFragment)
    }

    /**
     * Returns "" when the argument is missing, and that "" is then used as the id for loading the
     * report.
     */
    private fun getDailyReportId(): String {
        var dailyReportsId = ""
        if(arguments?.containsKey("daily_reports_id") == true){
            dailyReportsId = arguments?.getString("daily_reports_id")?:""
        }
        return dailyReportsId
    }

    private fun getDailyReportStatus(): String{
        var dailyReportsStatus = ""

        if(arguments?.containsKey("daily_report_status") == true){
             dailyReportsStatus = arguments?.getString("daily_report_status")?:""
        }
        return dailyReportsStatus
    }


    /**
     * The FAB opens the entry form only when the screen has an item id and isn't read-only; the
     * create-new-entry view opens it with no checks.
     */
    private fun setupRecycler2(isEntry: Boolean, isReadOnly: Boolean) {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.setOnClickListener(AddEntryClickListener(isEntry, this, isReadOnly))

        dailyReportsDetailHeaderRecyclerviewLayoutBinding.createNewEntry.setOnClickListener(NavigationClickListener(this, 0))

    }

    private class AddEntryClickListener(var isEntry: Boolean, var fragment: EquipmentDetailFragment, var isReadOnly: Boolean) :
        View.OnClickListener {
        override fun onClick(view: View) {
            if (isEntry && !isReadOnly) {
                fragment.openEntryForm()
            }
        }
    }

    /**
     * The creation form is added into item_detail_container and gets this fragment's arguments
     * Bundle.
     */
    fun openEntryForm() {

        val entryDetailFragment = DailyReportCreationFragment()
        entryDetailFragment.arguments = this.arguments
        FragmentUtils.addFragmentWithTrackingName(this, R.id.item_detail_container, entryDetailFragment)
    }

    /**
     * Uses the main toolbar, titled with "dr_section_header" or left blank, and picks the
     * navigation icon and done action from the current edit state.
     */
    fun setupToolbar(){
        val toolbar = dailyReportsDetailHeaderRecyclerviewLayoutBinding.toolbar.toolbar
        toolbar?.title = if (arguments?.containsKey("dr_section_header") == true) {
            arguments?.getString("dr_section_header") ?: ""
        } else ""

        this.toolbar = toolbar

        // Unsaved edits give the cross icon, which asks before discarding; otherwise the back icon
        // just closes.
        if (!editOption()) {
            setBackNavigation()
        }else{
            setCancelNavigation()
        }

        this.toolbar?.menu?.clear()
        this.toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)

        val doneMenuItem = this.toolbar?.menu?.findItem(R.id.action_done)
        // editOption is evaluated again for each call, and each call may run the mapper
        // comparison.
        doneMenuItem?.setVisible(editOption())
        doneMenuItem?.setEnabled(editOption())

        // Action 0: a menu click saves and closes the activity.
        this.toolbar?.setOnMenuItemClickListener(ToolbarMenuListener(this, 0))
    }

    /**
     * The clicked item is not checked, so every item of this menu saves. Action 0 saves and
     * finishes, action 1 also asks a ToolbarHost activity to reload first, and other values return
     * false.
     */
    private class ToolbarMenuListener(var fragment: EquipmentDetailFragment, var action: Int) : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
            when(action){
                0 -> return saveAndClose(menuItem)
                1 -> return saveAndReload(menuItem)
            }
            return false
        }

        /**
         * With no activity it returns false and nothing is saved.
         */
        private fun saveAndClose(menuItem: MenuItem?): Boolean {
            fragment.activity?.let {
                fragment.saveChanges()
                if (it is ProgressView) {
                    it.showProgress()
                }
                it.finish()
                return true
            }
            return false
        }

        /**
         * Saves even when there is no activity and only then returns false; with an activity it
         * reloads a ToolbarHost and finishes.
         */
        private fun saveAndReload(menuItem: MenuItem?): Boolean {
            fragment.saveChanges()
            fragment.activity?.let {
                if (it is ToolbarHost) {
                    (fragment.activity as ToolbarHost).reload()
                }
                it.finish()
                return true
            }
            return false
        }

    }

    // Syncs attachment additions and removals against the originally loaded group, then saves
    fun saveChanges(){

        // Attachments are matched by attachmentId between the edited group (currentGroup) and the
        // group as first loaded (pendingGroup). Example: loaded A and B, current B and an unsynced
        // C, so C is queued as an addition and A as a deletion.
        val pending = pendingGroup as? DRGroupDto
        val rowsAttachments = pending?.itemDtos?.firstOrNull{ it.itemCode == "EQUIPMENT_ATTACHMENTS"}?.attachments
        val localRowsAttachments = currentGroup?.itemDtos?.firstOrNull{ it.itemCode == "EQUIPMENT_ATTACHMENTS"}?.attachments

        // A new attachment is queued only when it is missing from the loaded list and not already
        // SYNCED; the !! throws for an attachment without an id.
        localRowsAttachments?.let {
            for (item in it) {
                val attachmentsDto = rowsAttachments?.firstOrNull { saved -> saved.attachmentId == item.attachmentId }
                if ((attachmentsDto == null) && (item.photoSyncStatus != PhotoSyncStatus.SYNCED.status)) {
                    sharedDailyReportsViewModel.addItemWithLabel(item.attachmentId!!, null, item, "dr_equipment_attachments", true)
                }
            }
        }
        // The let only passes the loaded list through, so each loaded attachment is checked
        // against the current list.
        rowsAttachments?.let { items ->
            return@let items
        }?.forEach { item1 ->
            val attachmentsDto = localRowsAttachments?.firstOrNull { it.attachmentId == item1.attachmentId }
            // A loaded attachment no longer in the current list is flagged isDeleted and queued
            // with the old item and a null new item.
            if (attachmentsDto == null) {
                item1.isDeleted = true
                sharedDailyReportsViewModel.addItemWithLabel(item1.attachmentId!!, item1, attachmentsDto, "dr_equipment_attachments", true)
            }
        }
        // When nothing was loaded and no rows exist, the null pending group is passed as the group
        // too; otherwise currentGroup is saved with pending as the prior state.
        DailyReportItemAdder.addItem(sharedDailyReportsViewModel, draftRowId, pending, if (pending == null && countRows() == 0) pending else currentGroup, draftReportId)

        // Clearing afterwards keeps the next screen from treating this group as still edited.
        savedGroup = null
        currentGroup = null
        draftRowId = null
        draftReportId = null
        pendingGroup = null

    }

    /**
     * Counts every row in the first table, rows marked "DELETE" included; with no tables or no
     * rows it is 0.
     */
    private fun countRows(): Int{
        return if(currentGroup?.tableDtos?.isNotEmpty() == true && currentGroup?.tableDtos?.get(0)?.rows?.isNotEmpty() == true) {
            currentGroup?.tableDtos?.get(0)?.rows?.size?:0
        }else
            0
    }

    /**
     * Handles clicks on the FAB and create-new-entry ids by opening the entry form; any other view
     * is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.add_fab_button, R.id.create_new_entry->{
                openEntryForm()

            }

        }
    }


    /**
     * Each call builds a new adapter, so the list is empty until showRows fills it.
     */
    private fun setupRecycler(recyclerView: RecyclerView?) {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.titleText.text = getString(R.string.equipment_toolbar_title).uppercase(Locale.getDefault())
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.titleText.contentDescription = getString(R.string.equipment_toolbar_title).uppercase(Locale.getDefault()) + getString(R.string.heading)
        adapter = DailyReportSummaryAdapter(context, this)
        recyclerView?.adapter = adapter

        // The read-only flag is taken now; later swipes hand the swiped row's id to onNoteSwiped.
        val itemTouchHelperCallback = SwipeDeleteCallback(
            false,
            isReadOnly(),
            FragmentUtils.getColor(this, R.color.red500),
            getString(R.string.delete), this
        )

        // The helper is attached to the binding's recycler view, not to the recyclerView
        // parameter.
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.recycler)
    }

    /**
     * s is the row id that noteAt returned for the swiped position. The row is removed only after
     * the user confirms.
     */
    override fun onNoteSwiped(s: String) {
        try {
            val dialog = AlertDialogBuilder(TwoActionDialogBuilder())
                .setLayout(R.layout.dialog_issue_save)
                .setMessage(getString(R.string.daily_report_entry_deletion_confirmation))
                .setPositiveText(getString(R.string.remove_entry))
                .setNegativeText(getString(R.string.cancel))
                .setListener(RowDeleteHandler(this, s)).build()

            dialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)

        }catch (e: IllegalStateException){
            e.localizedMessage
        }

    }

    /**
     * Handles the delete dialog for one row id; cancel just dismisses it.
     */
    private class RowDeleteHandler(var fragment: EquipmentDetailFragment, var rowId: String) : TwoActionListener {

        override fun onNegative(dialogFragment: AlertDialogFragment) {
            dialogFragment.dismiss()
        }

        override fun onPositive(dialogFragment: AlertDialogFragment) {
            // The row stays in the table and only gets marked "DELETE": showRows then filters it
            // out, editOption treats it as an edit, and it is passed to the save with the rest of
            // currentGroup.
            currentGroup?.tableDtos?.firstOrNull()?.rows?.firstOrNull { it.id == rowId }?.eventType = "DELETE"
            fragment.showContent(currentGroup)
            dialogFragment.dismiss()
        }

    }

    /**
     * Redraws every row, so an item view that was swiped away is laid out again whatever the
     * dialog's outcome.
     */
    override fun onSwipeFinished() {
        adapter?.notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    // This screen has no pull-to-refresh: a refresh shows through the same progress bar.
    fun setRefreshing(refreshing: Boolean) = setLoading(refreshing)

    /**
     * Hides the host toolbar, recreates the adapter and swipe helper, asks the view model for the
     * report again, and rebinds the FAB and create-entry clicks.
     */
    fun reloadData2() {
        hideParentView()
        showLoading()
        setupRecycler(dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.recycler)
        showLoading()
        viewModel?.getDailyReportWithId(getDailyReportId())

        setupRecycler2(hasItemId(arguments), isReadOnly())

    }

    /**
     * Returns the id of the adapter row at position, or null when there is no adapter, no rows or
     * the position is out of range. Example: with 3 rows, position 3 or -1 gives null.
     */
    override fun noteAt(position: Int): String? {
        return if (adapter == null || adapter?.rows.isNullOrEmpty() || position <= -1 || position >= adapter?.rows?.size ?: 0) {
            null
        } else
            adapter?.rows?.get(position)?.id
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding = DailyReportsDetailHeaderRecyclerviewLayoutBinding.inflate(inflater, viewGroup, false)
        return dailyReportsDetailHeaderRecyclerviewLayoutBinding.root
    }

    /**
     * Order matters: view models first, then the toolbar state, the observer and only then the
     * load request, so the result arrives at an observer that is already registered.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Both view models come from the activity's ViewModelStore, so other fragments of the same
        // activity see the same instances.
        viewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsEquipmentsViewModel::class.java)
        }
        activity?.let {
            sharedDailyReportsViewModel = ViewModelProviders.of(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }

        // The toolbar is drawn before any data arrives, from whatever group the shared companion
        // state already holds.
        setupToolbar()
        hideParentView()
        setupRecycler(dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.recycler)
        // The observer is attached before loadDailyReport so the loaded report reaches it. The view model's
        // results (single report, template, failures) go to the full equipment handler, ViewModelObserver
        // kind 2; the group-only Observer below is not registered.
        viewModel?.state?.observe(viewLifecycleOwner, app.dailyreports.ui.ViewModelObserver(this, 2))
        val groupObserver = Observer<Any?> { result ->
            val group = result as? DRGroupDto ?: return@Observer
            if (currentGroup == null) {
                currentGroup = group
                savedGroup = copyGroup(group)
                pendingGroup = copyGroup(group)
            }
            showContent(currentGroup)
        }
        showLoading()
        // The load is keyed by the "daily_reports_id" argument, which is "" when missing.
        viewModel?.getDailyReportWithId(getDailyReportId())
        val moveToAttachments = hasItemId(arguments)
        setupRecycler2(moveToAttachments, isReadOnly())
        val attachPhotoView = dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsView.root
        val configurationTypeSubmitted = isReadOnly()
        // The attachments row is clickable only when a "dr_item_id" exists; otherwise it is
        // hidden.
        if(moveToAttachments)
            attachPhotoView.setOnClickListener(AttachmentsClickListener(this, configurationTypeSubmitted))
        else{
            ViewUtils.hide(attachPhotoView)
        }
    }

    private class AttachmentsClickListener(var fragment: EquipmentDetailFragment, var isReadOnly: Boolean) :
        View.OnClickListener {
        override fun onClick(view: View) {
            fragment.openAttachments(isReadOnly)
        }

    }

    /**
     * True only when "dr_item_id" is present and non-empty; unlike getItemId, it doesn't fall back
     * to "daily_reports_id".
     */
    private fun hasItemId(savedInstanceState: Bundle?): Boolean {
        var itemId = false
        savedInstanceState?.let {
            val id = savedInstanceState.getString("dr_item_id")
            id?.let { idNotNull ->
                itemId = idNotNull.isNotEmpty()
            }
        }
        return itemId
    }

    /**
     * Draws the screen for group: the empty state when there are no rows and no attachments,
     * otherwise the list, its rows and the attachment count.
     */
    fun showContent(group: DRGroupDto?){

        if (isReadOnly()) {
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.createNewEntry.visibility = View.GONE
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.visibility = View.GONE

        } else {
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.createNewEntry.visibility = View.VISIBLE
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.visibility = View.VISIBLE
        }

        // Only the first table is shown; a group whose tableDtos list is empty makes get(0) throw
        // IndexOutOfBoundsException.
        val table = group?.tableDtos?.get(0)
        val attachmentsCount = countAttachments()

        // Without rows or attachments the empty state is shown, otherwise the list
        if (table == null || table.rows.isNullOrEmpty()) {
            if (attachmentsCount <= 0) {
                if (countAttachments() > 0) {
                    ViewUtils.hide(dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.summaryLayout)
                    ViewUtils.hide(dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.titleText)
                    ViewUtils.hide(dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.recycler)
                    showCount(countAttachments())
                    return
                }
                showEmptyState()
                return
            }
        }

        // A group without a table but with attachments still reaches here, so the list and the
        // count show with no rows.
        showList()

        table?.let {
            showRows(it, attachmentsCount)
        }
        showCount(attachmentsCount)
    }

    /**
     * The report's id goes out under two keys, and role_based_edit is always sent as true while
     * is_dr_read_only carries the real read-only flag; the result comes back through
     * attachmentLauncher.
     */
    fun openAttachments(isReadOnly:Boolean){

        val intent = Intent(this.context, DRAttachmentTabActivity::class.java)
        intent.putExtra("save_to_gallery", true)
        intent.putExtra("dailyReportId", this.getDailyReportId())
        intent.putExtra("dr_daily_report_id", this.getDailyReportId())
        intent.putExtra("role_based_edit", true)
        intent.putExtra("daily_report_status", getDailyReportStatus())
        val reportDate = if (this.arguments?.containsKey("daily_report_date_for_photo") == true) {
            this.arguments?.getString("daily_report_date_for_photo") ?: ""
        } else ""
        intent.putExtra("daily_report_date_for_photo", reportDate)
        intent.putExtra("dr_item_id", getItemId(this.arguments))
        intent.putExtra("is_dr_read_only", isReadOnly)
        attachmentLauncher.launch(intent)
    }

    /**
     * Replaces the main toolbar with the empty-state toolbar and points this.toolbar at it, so
     * later navigation and menu changes act on that toolbar.
     */
    fun showEmptyState() {
        if (isReadOnly()) {
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.createNewEntry.visibility = View.GONE
        }else{
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.createNewEntry.visibility = View.VISIBLE
        }

        // The FAB appears only for an item with an id on an editable report.
        if(hasItemId(arguments) && !isReadOnly()){
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.visibility = View.VISIBLE
        }else{
            ViewUtils.hide(dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton)
        }

        dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar.visibility = View.GONE

        dailyReportsDetailHeaderRecyclerviewLayoutBinding.toolbar.toolbar.visibility = View.GONE

        dailyReportsDetailHeaderRecyclerviewLayoutBinding.emptyToolbar.toolbarView.visibility = View.VISIBLE

        val emptyToolbar = view?.findViewById<Toolbar>(R.id.daily_reports_module_empty_detail_toolbar)
        emptyToolbar?.visibility = View.VISIBLE
        emptyToolbar?.title = if (arguments?.containsKey("dr_section_header") == true) {
            arguments?.getString("dr_section_header") ?: ""
        } else ""
        this.toolbar = emptyToolbar

        if (!editOption()) {
            setBackNavigation()
        }else{
            setCancelNavigation()
        }

        this.toolbar?.menu?.clear()
        this.toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)

        val doneMenuItem = this.toolbar?.menu?.findItem(R.id.action_done)
        doneMenuItem?.setVisible(editOption())
        doneMenuItem?.setEnabled(editOption())

        // Action 1: a menu click on the empty-state toolbar saves, asks a ToolbarHost to reload,
        // and finishes.
        this.toolbar?.setOnMenuItemClickListener(ToolbarMenuListener(this, 1))

        dailyReportsDetailHeaderRecyclerviewLayoutBinding.noItemsText.text = getString(R.string.no_equipment_entry)
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.noItemsDetailsText.text = getString(R.string.no_equipment_entry_description)
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.emptyIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_dailyreports_emptystate_equipment))
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.emptyView.visibility = View.VISIBLE
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailContainer.visibility = View.GONE
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.emptyView.contentDescription = androidx.activity.ConcatAndRowHelper.concat(getString(R.string.no_equipment_entry), getString(R.string.no_equipment_entry_description))
    }

    /**
     * Rows marked "DELETE" are dropped before drawing; if nothing is left and there are no
     * attachments, the empty state is shown instead.
     */
    fun showRows(table: DailyReportTableDto?, attachmentsCount: Int){

        if(table?.rows?.isEmpty() == true && attachmentsCount <= 0){
            showEmptyState()
            return
        }
        showList()
        val rows: ArrayList<DailyReportsRowsDto> = ArrayList()
        val rows1 = table?.rows
        rows1?.forEach { row ->
            if(row.eventType?.uppercase(Locale.getDefault()) != "DELETE"){
                rows.add(row)
            }
        }
        if(rows.isNotEmpty() || attachmentsCount > 0){
            showCount(attachmentsCount)
            showList()
            setListVisible(true)
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.titleText.visibility = View.VISIBLE
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar.visibility = View.GONE
            // The adapter is refilled only when the header columns are an ArrayList; otherwise the
            // cast gives null and the adapter keeps its previous rows.
            val columns = table?.header?.columns as? ArrayList<DailyReportsColumnDto>
            if (columns != null) {
                adapter?.let { adapter ->
                    if (adapter.columns == null || adapter.columns.isEmpty()) adapter.columns = ArrayList()
                    if (adapter.rows == null || adapter.rows.isEmpty()) adapter.rows = ArrayList()
                    adapter.columns.clear()
                    adapter.columns.addAll(columns)
                    adapter.rows.clear()
                    adapter.rows.addAll(rows)
                    adapter.notifyDataSetChanged()
                }
            }

            if(rows.isNotEmpty()) {
                setSummaryVisible(true)
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.summaryTitle.text = getString(R.string.equipment_summary_title).uppercase(Locale.getDefault())
                // The count and both totals use only the rows left after filtering, so rows marked
                // for deletion aren't counted.
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.itemCount.text = rows.size.toString()
                val items = getString(R.string.items_label).lowercase(Locale.getDefault())
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.itemsLabel.text = items
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.countLayout.visibility = View.GONE

                val quantityLabel = getString(R.string.quantity_label)
                // Int.toString never yields "", so the quantity branch below always shows the
                // value, 0 included.
                val quantity = sumQuantity(rows).toString()

                val runTimeLabel = getString(R.string.equipment_runtime)
                val runTime = sumRuntime(rows).toString()
                    // Drop a trailing ".0" from the runtime total
                    val pointPosition = runTime.split(".")
                    var finalRunTime = sumRuntime(rows).toString()
                    // Example: runtimes 1.5 and 1.5 sum to 3.0f, which splits into "3" and "0", so
                    // "3" is shown; 1.5 and 2 give "3.5", which is kept as it is.
                    if (pointPosition.size > 1) {
                        if (pointPosition[1] == "0") {
                            finalRunTime = pointPosition[0]
                        }
                    }

                if (quantity.isNotEmpty()) {
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.quantityLabel.text = quantityLabel
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.quantityValue.text = quantity
                } else {
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.quantityLayout.visibility = View.GONE
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.quantityLabel.visibility = View.GONE
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.quantityValue.visibility = View.GONE
                }

                // The runtime and extra fields are hidden first, and the runtime is shown again
                // only when its total isn't zero.
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeLayout.visibility = View.GONE
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeLabel.visibility = View.GONE
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeValue.visibility = View.GONE
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.extraLayout.visibility = View.GONE
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.extraLabel.visibility = View.GONE
                dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.extraValue.visibility = View.GONE

                if (finalRunTime.isNotEmpty() && finalRunTime != "0") {
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeLayout.visibility = View.VISIBLE
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeLabel.text = runTimeLabel
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeValue.text = finalRunTime
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeLabel.visibility = View.VISIBLE
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.runtimeValue.visibility = View.VISIBLE
                }
            }else{
                ViewUtils.hide(dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.titleText) }
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.summaryTitle.contentDescription = getString(R.string.equipment_summary_title) + getString(R.string.heading)
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.summaryHeader?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // The spoken summary uses the raw float string, so a runtime of 3 is read as "3.0"
            // even though "3" is displayed.
            val itemcount = getString(R.string.accessblity_total_no_items) + rows.size
            val itemQuantity = getString(R.string.accessblity_no_of_quantity) + sumQuantity(rows).toString()
            val runTime = getString(R.string.accessblity_no_of_runtime) + sumRuntime(rows).toString()
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.summaryLayout.contentDescription = itemcount + itemQuantity + runTime
                if(isReadOnly()){
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.visibility = View.GONE
                } else {
                    dailyReportsDetailHeaderRecyclerviewLayoutBinding.addFabButton.visibility = View.VISIBLE
                }
            }else{
            showEmptyState()
                return
            }
        }

    /**
     * The arrow is turned 90 degrees when there is at least one attachment. A null count is shown
     * as the text "null" and leaves the rotation as it was.
     */
    fun showCount(attachmentsCount: Int?) {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsView.countText.text = attachmentsCount.toString()
        attachmentsCount?.let {
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsView.arrowImage.rotation = if (it > 0) 90.0f else 0f
        }
    }


    // Uses the current group's attachment list when present, otherwise the saved group's
    fun countAttachments():Int{
        // An empty current list returns 0 and doesn't fall back to savedGroup; the saved list is
        // used only when currentGroup has no attachments item. Example: current null and saved
        // with 2 gives 2.
        currentGroup?.itemDtos?.firstOrNull{ it.itemCode == "EQUIPMENT_ATTACHMENTS" }?.attachments?.let {
            return it.size
        }
        val savedRows = savedGroup?.itemDtos?.firstOrNull{ it.itemCode == "EQUIPMENT_ATTACHMENTS" }?.attachments?.size?:0
        return savedRows
    }

    /**
     * Switches back from the empty-state toolbar to the main one and rebuilds it through
     * setupToolbar, which resets its menu to the save-and-close action.
     */
    fun showList() {
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.progressBar.visibility = View.GONE
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.emptyToolbar.toolbarView.visibility = View.GONE
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.toolbar.toolbar.visibility = View.VISIBLE
        setupToolbar()
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.emptyView.visibility = View.GONE
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailContainer.visibility = View.VISIBLE
        // The attachments row goes with the item id, as in onViewCreated.
        if(hasItemId(arguments)){
            dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsView.root.visibility = View.VISIBLE
        }else{
            ViewUtils.hide(dailyReportsDetailHeaderRecyclerviewLayoutBinding.attachmentsView.root)
        }
    }

    // Read-only unless the report is still open and the user has role based edit rights
    fun isReadOnly():Boolean{
        // Statuses are compared exactly, so "Submitted" with a capital letter counts as open.
        // Example: status "draft" with role_based_edit true gives false; "submitted" gives true
        // whatever the flag.
        if(getDailyReportStatus() != "submitted" && getDailyReportStatus() != "not_required"){
            val isRoleBasedEdit = arguments?.containsKey("role_based_edit") == true && arguments?.getBoolean(
                "role_based_edit") == true
            if(isRoleBasedEdit) return false
        }
        return true
    }


    private fun setListVisible(visible: Boolean){
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.recyclerView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
    private fun setSummaryVisible(visible: Boolean){
        dailyReportsDetailHeaderRecyclerviewLayoutBinding.moduleDetailHeader.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The host's own toolbar is hidden so that only this fragment's toolbar shows; activities that
     * aren't a ToolbarHost are left unchanged.
     */
    private fun hideParentView(){
        if(activity is ToolbarHost){
            (activity as ToolbarHost).getToolbar()?.visibility = View.GONE
        }
    }


}
