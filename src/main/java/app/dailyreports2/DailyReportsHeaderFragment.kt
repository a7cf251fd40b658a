/*
 * Shows the weather section of one daily report: it loads the report through a weather view model,
 * then lays out either an entry list with a summary of the most recent entry, an attachments-only
 * view, or an empty state. Edits are not saved at once. The typed response and edited rows collect
 * in companion-level fields (editedGroup, originalGroup, savedReportId, savedTableId), and
 * hasPendingChanges compares them to choose between a back arrow and a cancel cross with a done
 * action. Done runs saveResponse and then savePendingChanges, which compares weather attachments
 * and hands the group to DailyReportItemAdder through the shared detail view model before clearing
 * that state. Cancel opens a discard dialog that resets the attachment cache and reloads the
 * report.
 */
package app.dailyreports2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.dailyreports6.DailyReportMapper
import app.common.BackPressListener
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.currentcontext.CurrentContext
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.ProgressView
import app.dailyreports.RefreshableView
import app.dailyreports.ToolbarHost
import app.di24.ComponentBuilder
import app.dailyreports.util.AttachmentCache
import attachment.dialog.AppComponent
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dialog.AlertDialogBuilder
import app.callbacks.DailyReportUtils2
import app.dailyreports.ui.DailyReportObserver
import app.callbacks.ViewFinder
import app.dailyreports4.SwipeDeleteCallback
import app.ui4.FragmentUtils
import app.ui4.ViewUtils
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsWeatherViewModel
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.databinding.DailyReportsDetailHeaderRecyclerviewLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DRItemDto
import com.oracle.aconex.domain.dailyReports.model.DRResponseDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the recycler adapter's listener for response edits and entry taps, as the swipe
 * listener for row deletion, and as the refresh and back-press target for its host activity.
 */
class DailyReportsHeaderFragment : BaseFragment(), View.OnClickListener,
    DailyReportsRecyclerViewAdapter.DailyReportsAdapterListener, RefreshableView, BackPressListener,
    SwipeDeleteCallback.SwipeListener {

    /**
     * Assigned in onCreateView; every view access below goes through it, so methods that touch
     * binding only work while the fragment's view exists.
     */
    var binding: DailyReportsDetailHeaderRecyclerviewLayoutBinding by viewBindingLifecycle()

    /**
     * Set in initialiseInjector and read in onViewCreated to obtain both view models, so it must
     * be set before the view is created.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var tracker: CurrentContext
    /**
     * Converts between DRGroupDto and the DRGroup model; hasPendingChanges compares groups in the
     * model form, and roundTripGroup passes DTOs through it and back.
     */
    lateinit var marshaller: DailyReportMapper

    /**
     * Assigned in onViewCreated only when an activity is attached; savePendingChanges queues
     * attachment changes and the final group through it.
     */
    lateinit var sharedDailyReportsViewModel: DailyReportsDetailViewModel
    /**
     * When null, no report is loaded, and populateEntries leaves mostRecentIndex null, so the
     * summary falls back to row index 1.
     */
    var viewModel: DailyReportsWeatherViewModel? = null

    private var adapter: DailyReportsRecyclerViewAdapter? = null
    private var toolbar: Toolbar? = null
    private var touchHelper: ItemTouchHelper? = null
    /**
     * The result code and data are ignored: every return from the attachment tab reloads the
     * report. That way attachments added or removed there appear in the counts. It is registered
     * as a property initializer because the Activity Result API needs registration before the
     * fragment is created.
     */
    private val attachmentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel?.loadDailyReportById(getDailyReportsId())
    }

    /**
     * Latest response text reported by the adapter; null means nothing has been typed since the
     * last clearPendingState.
     */
    private var responseValue: String? = null
    /**
     * Response value stored on the group's first item when populateEntries last ran; responseValue
     * is compared against it to detect an edit, and null counts as "no original".
     */
    private var originalResponse: String? = null
    var dailyReport: DailyReportDto? = null
    /**
     * Last non-null group passed to showGroup; saveResponse writes the typed response into a
     * round-tripped version of it.
     */
    var group: DRGroupDto? = null
    /**
     * Used by savePendingChanges only when it holds a DRGroupDto, and reset to null there after
     * every save.
     */
    var pendingGroup: Any? = null
    /** Whether the shown report still waits for fresh data; the report observer clears it once cached data is shown. */
    var flags: RefreshFlags? = RefreshFlags()

    /**
     * Single mutable flag, true on creation, read and cleared through the flags field.
     */
    class RefreshFlags(var needsRefresh: Boolean = true)

    companion object {
        // Kept in the companion, so these four values are shared by every instance of this
        // fragment and survive the fragment being recreated within the process; clearPendingState
        // resets them together with the instance's response fields.
        var editedGroup: DRGroupDto? = null
        var originalGroup: DRGroupDto? = null
        var savedTableId: String? = null
        // Both IDs are written only by saveResponse and passed to DailyReportItemAdder.addItem by
        // savePendingChanges.
        var savedReportId: String? = null

        // Keyed by the lowercased observation text with an exact full-text match: "Light Rain"
        // finds the "light rain" entry, but "light rain showers" has no key, so no icon is set.
        private val weatherIcons = mapOf(
            "scattered cloud" to R.drawable.ic_cloudy,
            "dust" to R.drawable.ic_dust,
            "haze" to R.drawable.ic_haze,
            "thunderstorm" to R.drawable.ic_lightening,
            "mist" to R.drawable.ic_mist,
            "overcast" to R.drawable.ic_overcast,
            "rain" to R.drawable.ic_rain,
            "light rain" to R.drawable.ic_rain,
            "heavy rain" to R.drawable.ic_rain,
            "moderate rain" to R.drawable.ic_rain,
            "thunderstorm with heavy rain" to R.drawable.ic_lightening,
            "thunderstorm with light rain" to R.drawable.ic_lightening,
            "sleet" to R.drawable.ic_sleet,
            "snow" to R.drawable.ic_snow,
            "light snow" to R.drawable.ic_snow,
            "heavy snow" to R.drawable.ic_snow,
            "tornado" to R.drawable.ic_tornado,
            "clear" to R.drawable.ic_sun,
            "drizzle" to R.drawable.ic_rain,
            "showers" to R.drawable.ic_rain,
            "heavy snow" to R.drawable.ic_snow,
            "fog" to R.drawable.ic_mist,
            "smoke" to R.drawable.ic_haze,
            "squalls" to R.drawable.ic_dust
        )

        // Returns the unit written in parentheses in the description of the column whose code starts with the given code
        private fun getColumnUnit(code: String, columns: List<DailyReportsColumnDto>?): String {
            // A null or empty column list gives "". Otherwise every column whose code starts with
            // the prefix and whose description holds both parentheses overwrites the result, so
            // the last such column wins.
            return if ((null != columns) && columns.isNotEmpty()) {
                var temperatureUnit = ""
                columns.forEach { columnDto ->
                    if (columnDto.code?.startsWith(code) == true) {
                        columnDto.description?.let {
                            if (it.contains("(") && it.contains(")")) {
                                // Takes the text between the first "(" and the first ")": a
                                // description "Wind speed (km/h)" yields "km/h".
                                temperatureUnit = it.substring(it.indexOf("(") + 1, it.indexOf(")"))
                            }
                        }
                    }
                }
                temperatureUnit
            } else {
                ""
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.daily_reports_detail_header_recyclerview_layout
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return DailyReportsHeaderFragment::class.java.simpleName
    }

    /**
     * Builds the dependency component from the application's component and pulls tasks, the view
     * model factory and the current-context tracker from it. The cast throws if no activity is
     * attached or if its application is of another type.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.uiModule = ViewFinder()
        val component = builder.build()
        val appComponent: AppComponent = component.component
        screenViewTrackingTask = appComponent.screenViewTrackingTask()
        loginTask = appComponent.loginTask()
        networkChecker = appComponent.networkChecker()
        viewModelFactory = component.provideViewModelFactory()
        tracker = appComponent.currentContext()
        // Created directly rather than taken from the component.
        marshaller = DailyReportMapper()
    }

    override fun initialiseView() {}

    /**
     * Rebinds every row so that a swiped row is drawn in place again, for example after the
     * deletion dialog is cancelled.
     */
    override fun onSwipeFinished() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Gives the id of the adapter entry at position i, or null when there is no adapter, the entry
     * list is empty, or i is outside 0 until size; SwipeDeleteCallback uses it to learn which row
     * was swiped.
     */
    override fun noteAt(i: Int): String? {
        adapter?.let {
            return if (!it.entries.isNullOrEmpty() && (i > -1 && i < it.entries!!.size)) {
                it.entries!![i]?.id
            } else {
                null
            }
        }
        return null
    }

    /**
     * Stores the adapter's new response text and updates the toolbar. Pending group changes always
     * keep cancel and done showing. Without them, the toolbar follows the response alone: with an
     * original of "Sunny", typing "Sunny" gives the back arrow and hides done, while typing "Rain"
     * shows the cross and done.
     */
    override fun onResponseChanged(response: String) {
        responseValue = if(response.isEmpty()) "" else response
        val actionDone = toolbar?.menu?.findItem(R.id.action_done)
        if (!hasPendingChanges()) {
            val value = responseValue
            // A null original counts as changed, so any typed text on a group that had no stored
            // response enables done.
            if (value != null && (originalResponse == null || value != originalResponse)) {
                showCancelNavigation()
                actionDone?.setVisible(true)
                actionDone?.setEnabled(true)
            } else {
                showBackNavigation()
                actionDone?.setVisible(false)
                actionDone?.setEnabled(false)
            }
        } else {
            showCancelNavigation()
            actionDone?.setVisible(true)
            actionDone?.setEnabled(true)
        }
    }

    /**
     * Asks for confirmation before an entry is removed. FragmentDeleteRowListener receives the
     * swiped note id.
     */
    override fun onNoteSwiped(noteId: String?) {
        // Builds a two-button confirmation; the remove button's listener gets this fragment and
        // the swiped note id.
        try {
            val builder = AlertDialogBuilder(TwoActionDialogBuilder())
            builder.setLayout(R.layout.dialog_issue_save)
            builder.setMessage(getString(R.string.daily_report_entry_deletion_confirmation))
            builder.setPositiveText(getString(R.string.remove_entry))
            builder.setNegativeText(getString(R.string.cancel))
            builder.setListener(FragmentDeleteRowListener(this, noteId))
            val alertDialog = builder.build()
            alertDialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            // The exception's message is read and dropped, so a failure here just leaves no dialog
            // and the row stays.
            e.localizedMessage
        }
    }

    /**
     * Opens the weather entry editor for the tapped row, passing the row index, the title, the
     * report status and the edit permission.
     */
    override fun onEntryClicked(rowIndex: String?, title: String?) {
        // Runs first so a response typed on this screen is folded into editedGroup before the
        // editor covers it.
        saveResponse()
        val entryFragment = WeatherUpdateFragment()
        // Hands over this fragment's own Bundle object, so the keys written next also appear in
        // this fragment's arguments.
        entryFragment.arguments = arguments
        if (rowIndex != null) {
            entryFragment.arguments?.putString("daily_reports_weather_row_index", rowIndex)
        }
        if (title != null) {
            entryFragment.arguments?.putString("title", title)
        }
        entryFragment.arguments?.putString("daily_report_status", getDailyReportStatus())
        // A missing role_based_edit key is passed on as false, which makes isReadOnly true in the
        // editor.
        entryFragment.arguments?.putBoolean(
            "role_based_edit",
            arguments?.takeIf { it.containsKey("role_based_edit") }?.getBoolean("role_based_edit") ?: false
        )
        FragmentUtils.addFragmentWithTrackingName(this, R.id.item_detail_container, entryFragment)
    }

    /**
     * Binds the detail toolbar, titles it from dr_section_header (empty when absent), and sets
     * navigation and the done action from hasPendingChanges.
     */
    fun setupToolbar() {
        val titleFromArgs = view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)?.also {
            val text = arguments?.takeIf{ it.containsKey("dr_section_header")}?.run { getString("dr_section_header")} ?: ""
            it.setTitle(text)
        }
        toolbar = titleFromArgs
        // A back arrow when nothing is pending; a cancel cross, which leads to the discard dialog,
        // when edits exist.
        if(!hasPendingChanges()){
            showBackNavigation()
        } else{
            showCancelNavigation()
        }
        // Clearing before inflating stops repeated calls from adding a second set of menu items.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
        val actionDoneItem = toolbar?.menu?.findItem(R.id.action_done)
        val hasChanges = hasPendingChanges()
        actionDoneItem?.isVisible = hasChanges
        actionDoneItem?.isEnabled = hasChanges
        // Done saves the typed response into editedGroup first, because savePendingChanges sends
        // editedGroup; reversing the two calls would drop the response.
        toolbar?.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_done) {
                saveResponse()
                savePendingChanges()
            }
            true
        }
    }

    /**
     * Cancel mode: tapping navigation opens the discard dialog in reloadData. A focus event is
     * sent so accessibility services announce the changed control.
     */
    private fun showCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        toolbar?.setNavigationContentDescription(R.string.cancel_content_description)
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener { reloadData() }
    }

    /**
     * Back mode: navigation is passed to the activity's back handling, with no discard prompt.
     */
    private fun showBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        ContentDescriptionHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Hides the host activity's own toolbar when the activity is a ToolbarHost, leaving only this
     * fragment's toolbars; other activities are untouched.
     */
    private fun hideActivityView() {
        val toolbarContainer = if (activity is ToolbarHost) {
            (activity as ToolbarHost).toolbar
        } else {
            null
        }
        toolbarContainer?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * readOnly is captured when this is called, so the FAB ignores taps if the report was
     * read-only then. The create-entry button opens the editor unconditionally; showGroup and
     * showEmptyView hide it in read-only mode.
     */
    private fun setButtonListeners(hasItemId: Boolean, readOnly: Boolean) {
        binding.addFabButton.setOnClickListener { if (!readOnly) openCreateEntry() }
        binding.createNewEntry.setOnClickListener { openCreateEntry() }
    }

    /**
     * True only when dr_item_id is present and non-empty; a missing Bundle, a missing key and an
     * empty string all give false.
     */
    fun hasItemIdArgument(args: Bundle?): Boolean {
        args?.let{ bundle ->
            return bundle.getString("dr_item_id")?.run {  this.isNotEmpty()} ?: false
        } ?: return false
    }

    /**
     * Chooses the layout for a loaded group. Rows in the first table lead to the entries layout;
     * attachments alone lead to the list view; otherwise the empty view is shown. Read-only mode
     * hides both create controls first.
     */
    fun showGroup(group: DRGroupDto?) {
        if (isReadOnly()) {
            adapter?.readOnly = true
            binding.createNewEntry.visibility = View.GONE
            binding.addFabButton.visibility = View.GONE
        } else {
            adapter?.readOnly = false
            binding.createNewEntry.visibility = View.VISIBLE
            binding.addFabButton.visibility = View.VISIBLE
        }
        var table: DailyReportTableDto? = null
        if (group != null) {
            // A null group leaves the previously stored group in place for saveResponse.
            this.group = group
            // Only the first table is considered.
            table = group.tableDtos?.firstOrNull() as DailyReportTableDto?
        }
        // Counts attachments on the item coded WEATHER_ATTACHMENTS; a missing item or attachment
        // list counts as 0.
        val attachmentsCount = (group?.itemDtos
            ?.firstOrNull { (it as DRItemDto).itemCode == "WEATHER_ATTACHMENTS" } as DRItemDto?)
            ?.attachments?.size ?: 0
        // Rows being present is enough here even if all of them are marked DELETE; populateEntries
        // then falls back to the list or empty view itself.
        if (table != null && !table.rows.isNullOrEmpty()) {
            showEntriesLayout()
            updateEntryCount(attachmentsCount)
            populateEntries(table, this.group, attachmentsCount)
            return
        }
        if (attachmentsCount > 0) {
            showListView()
            updateEntryCount(attachmentsCount)
        } else {
            showEmptyView(hasItemIdArgument(arguments), isReadOnly())
        }
    }

    /**
     * Reinitialises the screen after a discard: hides the activity toolbar, shows the loading
     * state, installs a fresh adapter and swipe helper, requests the report again and rebinds the
     * buttons.
     */
    fun initViews() {
        hideActivityView()
        resetViews()
        hideActivityView()
        setupRecycler(binding.recyclerView.recycler)
        resetViews()

        viewModel?.loadDailyReportById(getDailyReportsId())

        val hasItemId = hasItemIdArgument(arguments)
        val readOnly = isReadOnly()

        setButtonListeners(hasItemId, readOnly)
    }

    /**
     * Shows the spinner and hides the recent-entry summary and the list header until
     * populateEntries has data to show.
     */
    private fun resetViews() {
        binding.progressBar.visibility = View.VISIBLE
        binding.moduleDetailHeader.container.visibility = View.GONE
        binding.recyclerView.headerText.visibility = View.GONE
    }

    /**
     * Reports whether unsaved edits exist. It is false when nothing has been edited. It is true
     * when there is no original group and the edited group has rows, when the two groups differ in
     * model form, or when the edited first table has any row whose event type is DELETE.
     */
    fun hasPendingChanges(): Boolean {
        editedGroup?.let { edited ->
            if (originalGroup == null) {
                return getRowCount() > 0
            }

            // Both groups are compared in their mapped DRGroup form; originalGroup was checked
            // non-null just above.
            val realmEdited = marshaller.toRealmResults(null, listOf(edited))[0] as DRGroup
            val realmOriginal = marshaller.toRealmResults(null, listOf(originalGroup!!))[0] as DRGroup

            if (!DailyReportUtils2.areGroupsEqual(realmEdited, realmOriginal)) {
                return true
            }

            // Equal groups still count as changed when a row is flagged for deletion: an edited
            // table whose rows carry eventType "delete" makes this true, because the uppercase
            // comparison ignores case.
            val hasEditsWithDeleteEvent = editedGroup?.tableDtos?.let { tables ->
                if (tables.isNotEmpty()) {
                    val table = tables[0] as DailyReportTableDto
                    table.rows?.any { row ->
                        row.eventType?.uppercase(Locale.getDefault()) == "DELETE"
                    } ?: false
                } else false
            } ?: false

            return hasEditsWithDeleteEvent
        }
        return false
    }

    /**
     * Opens the attachment tab for this report's weather item. role_based_edit is always sent as
     * true, and read-only mode travels separately as is_dr_read_only. The item id falls back from
     * dr_item_id to daily_reports_id.
     */
    fun openAttachmentTab(readOnly: Boolean) {
        val attachmentTabIntent: Intent =
            Intent(context, DRAttachmentTabActivity::class.java).apply {
                putExtra("save_to_gallery", true)
                putExtra("dailyReportId", getDailyReportsId())
                putExtra("dr_daily_report_id", getDailyReportsId())
                putExtra("role_based_edit", true)
                putExtra("daily_report_status",getDailyReportStatus())
                putExtra("daily_report_date_for_photo", arguments?.takeIf { it.containsKey("daily_report_date_for_photo") }?.getString("daily_report_date_for_photo") ?: "")
                putExtra("dr_item_id", getItemIdFromArgs(arguments))
                putExtra("is_dr_read_only", readOnly)
            }

        attachmentLauncher.launch(attachmentTabIntent)
    }

    /**
     * Driven by the cancel cross: asks before discarding. Cancel only dismisses the dialog, while
     * discard rolls every pending edit back and reloads the report.
     */
    override fun reloadData() {
        try {
            val builder = AlertDialogBuilder(TwoActionDialogBuilder())
            builder.setLayout(R.layout.dialog_issue_save)
            builder.setMessage(getString(R.string.issue_save_dialog_message))
            builder.setPositiveText(getString(R.string.discard))
            builder.setNegativeText(getString(R.string.cancel))
            builder.setListener(
                object : TwoActionListener {
                    override fun onNegative(fragment: AlertDialogFragment) {
                        fragment.dismiss()
                    }

                    override fun onPositive(fragment: AlertDialogFragment) {
                        // The attachment cache for this item is reset to the original group's
                        // attachments for the item with the same id, or to an empty list when
                        // there is no original group, no such item or no attachment list.
                        val itemId = getItemIdFromArgs(arguments)
                        originalGroup?.let { group ->
                            (group.itemDtos
                                ?.firstOrNull { (it as DRItemDto).id == itemId } as DRItemDto?)
                                ?.attachments?.let { attachments ->
                                    AttachmentCache.setAttachments(itemId, attachments)
                                } ?: run {
                                    AttachmentCache.setAttachments(itemId, ArrayList<DRAttachmentsDto>())
                                }
                        } ?: run {
                            AttachmentCache.setAttachments(itemId, ArrayList<DRAttachmentsDto>())
                        }

                        // Clearing happens before the toolbar is rebuilt so that later
                        // hasPendingChanges calls see no edits.
                        clearPendingState()

                        showBackNavigation()

                        // The menu is rebuilt with done hidden and disabled, matching the
                        // now-empty pending state.
                        toolbar?.let {
                            it.menu?.clear()
                            it.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
                            val actionDoneItem = it.menu?.findItem(R.id.action_done)
                            actionDoneItem?.isVisible = false
                            actionDoneItem?.isEnabled = false
                        }

                        // A spinner is shown only when the host activity implements ProgressView.
                        if (activity is ProgressView) {
                            (activity as ProgressView).showProgress()
                        }

                        // Reloads the report; the result arrives through the report observer and
                        // lays the screen out again.
                        initViews()

                        fragment.dismiss()
                    }
                }
            )
            val alertDialog = builder.build()
            alertDialog?.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }
    }

    /**
     * Opens the entry editor with this fragment's own arguments Bundle, after folding any typed
     * response into editedGroup.
     */
    fun openCreateEntry() {
        saveResponse()
        val newFragment: DailyReportCreationFragment = DailyReportCreationFragment()
        newFragment.arguments = this.arguments
        FragmentUtils.addFragmentWithTrackingName(this, R.id.item_detail_container, newFragment)
    }

    /**
     * Counts the rows of editedGroup's first table, including rows flagged DELETE. It is 0 when
     * nothing is edited or the group has no tables.
     */
    private fun getRowCount(): Int {
        return editedGroup?.let { group ->
            if (group.tableDtos.isNullOrEmpty()) return 0

            val table = editedGroup?.tableDtos?.get(0) as DailyReportTableDto
            table.rows?.takeIf { it.isNotEmpty() }?.size ?: 0
        } ?: 0
    }

    /**
     * Resets the shared edit state and both response fields. group and pendingGroup are left as
     * they are.
     */
    fun clearPendingState() {
        originalGroup = null
        editedGroup = null
        savedTableId = null
        savedReportId = null
        responseValue = null
        originalResponse = null
    }

    /**
     * Copies the typed response into editedGroup. It only acts when a group is shown, the group
     * has items, and the response differs from the original, or there is no original.
     */
    fun saveResponse() {
        group?.let { group ->
            val handler = group
            // Example: originalResponse "Sunny" and responseValue "Sunny" give false;
            // responseValue null gives false; responseValue "Rain" gives true.
            val hasResponseChanged =
                responseValue?.let { newValue -> originalResponse == null || newValue != originalResponse } ?: false

            if (hasResponseChanged && !group.itemDtos.isNullOrEmpty()) {
                // The response is written onto the group returned by roundTripGroup, and the
                // result is passed through roundTripGroup again before being stored.
                val responseItemDto = roundTripGroup(group)
                if (!responseItemDto.itemDtos.isNullOrEmpty()) {
                    // Only the first item receives the response.
                    val item = responseItemDto.itemDtos?.get(0) as DRItemDto
                    if (item.response != null) {
                        item.response?.value = responseValue ?: ""
                        // The timestamp is Date.toString of the current time, in the device's
                        // default time zone.
                        item.response?.respondedAt = Calendar.getInstance().time.toString()
                    } else {
                        item.response =
                            DRResponseDto(Calendar.getInstance().time.toString(), responseValue)
                    }

                    // savedReportId comes from the shown group's id, and savedTableId from the
                    // round-tripped group's id; both are sent with the group on save.
                    editedGroup = roundTripGroup(responseItemDto)
                    savedReportId = handler.id
                    savedTableId = responseItemDto.id
                }
            }
        }
    }

    /**
     * True when the group has pending edits or when the typed response differs from the original,
     * using the same rule as saveResponse.
     */
    override fun canSubmit(): Boolean {
        val hasChanges = hasPendingChanges()
        val hasResponse = responseValue?.let { newValue ->
            originalResponse == null || newValue != originalResponse
        } ?: false
        return hasChanges || hasResponse
    }

    /**
     * Passes the DTO through the mapper's DRGroup form and back, giving the DTO shape the save
     * path works with.
     */
    fun roundTripGroup(dto: DRGroupDto): DRGroupDto {
        return marshaller.toDrGroupDtoFromGroup(marshaller.toRealmResults(null, listOf(dto))[0] as DRGroup)
    }

    /**
     * Sends the pending edits. Weather attachments present in the edited group but not the
     * original are queued as additions, unless already synced. Those present only in the original
     * are marked deleted and queued. The group itself then goes to DailyReportItemAdder, and all
     * pending state is cleared.
     */
    fun savePendingChanges() {
        originalGroup?.let { roundTripGroup(it) }
        // pendingGroup is used only when it is a DRGroupDto; anything else becomes null.
        val pendingDto = pendingGroup?.let { pg -> if(pg is DRGroupDto) roundTripGroup(pg) else null }
        val editedGroupDto = editedGroup?.let { roundTripGroup(it) }

        // Despite its name, this holds the original group's WEATHER_ATTACHMENTS list, the state
        // before editing.
        val addedAttachments = (originalGroup?.itemDtos
            ?.firstOrNull { (it as DRItemDto).itemCode == "WEATHER_ATTACHMENTS" } as DRItemDto?)
            ?.attachments

        val updatedAttachments = (editedGroupDto?.itemDtos
            ?.firstOrNull { (it as DRItemDto).itemCode == "WEATHER_ATTACHMENTS" } as DRItemDto?)
            ?.attachments

        // Example: original {a, b} and edited {b, c} with c not yet synced queue c as an addition
        // (old null, new c), while b matches and is skipped.
        updatedAttachments?.forEach { attachment ->
            val match = addedAttachments?.firstOrNull { it.attachmentId == attachment.attachmentId }
            // Attachments whose sync status is SYNCED are not queued again even if the original
            // lacks them.
            if(match == null && attachment.photoSyncStatus != PhotoSyncStatus.SYNCED.status){
                sharedDailyReportsViewModel.addItemWithLabel(attachment.attachmentId ?: "", null, attachment, "dr_weather_attachments", true)
            }
        }
        // In the same example, a is missing from the edited list, so it is flagged deleted and
        // queued with itself as the old value and null as the new.
        addedAttachments?.forEach { attachment ->
            val match = updatedAttachments?.firstOrNull { it.attachmentId == attachment.attachmentId }
            if(match == null){
                // The flag is set on the original group's attachment object before it is queued.
                attachment.isDeleted = true
                sharedDailyReportsViewModel.addItemWithLabel(attachment.attachmentId ?: "", attachment, null, "dr_weather_attachments", true)
            }
        }

        // getRowCount is evaluated here, while editedGroup is still set; clearPendingState runs
        // only after this call.
        DailyReportItemAdder.addItem(
            sharedDailyReportsViewModel,
            savedReportId,
            pendingDto,
            editedGroupDto
                ?.takeIf { pendingDto != null || getRowCount() != 0 },
            savedTableId
        )

        // pendingGroup is not covered by clearPendingState, so it is reset here.
        pendingGroup = null
        clearPendingState()
    }

    /**
     * Installs a fresh adapter and a swipe-to-delete helper on the entry list, and sets the list
     * header and its spoken description.
     */
    private fun setupRecycler(recyclerView: RecyclerView?) {
        binding.recyclerView.headerText.text = getString(R.string.time_entry_header)
        // The heading string is appended so accessibility services announce the header as a
        // heading.
        binding.recyclerView.headerText.contentDescription = getString(R.string.time_entry_header) + getString(R.string.heading)
        adapter = DailyReportsRecyclerViewAdapter(context, this)
        recyclerView?.adapter = adapter
        // The read-only state is fixed into the swipe callback at setup, so a change in read-only
        // mode needs this method to run again.
        val swipeHandler = SwipeDeleteCallback(
            true, isReadOnly(),
            FragmentUtils.getColor(this, R.color.red500), getString(
                R.string.delete
            ),
            this
        )
        // Detaching the previous helper first means repeated calls, from onViewCreated and from
        // initViews, leave only one swipe handler on the list.
        touchHelper?.attachToRecyclerView(null)
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView.recycler)
        touchHelper = itemTouchHelper
    }

    /**
     * Shows the empty state with its own toolbar. The create-entry button follows isReadOnly,
     * while the FAB needs both an item id and readOnly false from the caller. The detail toolbar
     * and the attachments row are hidden.
     */
    fun showEmptyView(hasItemId: Boolean, readOnly: Boolean) {
        if(isReadOnly()) {
            binding.createNewEntry.visibility = View.GONE
        } else {
            binding.createNewEntry.visibility = View.VISIBLE
        }
        if (hasItemId && !readOnly) {
            binding.addFabButton.visibility = View.VISIBLE
        } else {
            ViewUtils.hide(binding.addFabButton)
        }
        binding.progressBar.visibility = View.GONE
        binding.emptyToolbar.container.visibility = View.VISIBLE
        binding.toolbar.toolbar.visibility = View.GONE
        // This local shadows the toolbar field; the menu and done listener below go onto the
        // empty-state toolbar.
        var toolbar: Toolbar? = null

        val titleFromArgs = view?.findViewById<Toolbar>(R.id.daily_reports_module_empty_detail_toolbar)?.also {
            it.setVisibility(View.VISIBLE)
            toolbar = it
            val text = arguments?.takeIf{ it.containsKey("dr_section_header")}?.run { getString("dr_section_header")} ?: ""
            it.setTitle(text)
        }
        // The field is pointed at the empty-state toolbar too, so the navigation mode and
        // reloadData's menu rebuild act on the toolbar that is visible.
        this.toolbar = titleFromArgs
        if(!hasPendingChanges()){
            showBackNavigation()
        } else{
            showCancelNavigation()
        }
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
        val actionDoneItem = toolbar?.menu?.findItem(R.id.action_done)
        val hasChanges = hasPendingChanges()
        actionDoneItem?.isVisible = hasChanges
        actionDoneItem?.isEnabled = hasChanges
        toolbar?.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_done) {
                saveResponse()
                savePendingChanges()
            }
            true
        }
        val icon: Drawable? = resources.getDrawable(R.drawable.ic_dailyreports_emptystate_weather_android)
        binding.emptyIcon.setImageDrawable(icon)
        binding.emptyView.visibility = View.VISIBLE
        binding.noItemsDetailsText.visibility = View.GONE
        // The spoken description joins the two empty-state strings directly.
        var contentDescription = getString(R.string.no_weather_entries) + getString(R.string.weather_entries_have_not_been_created)
        binding.emptyView.contentDescription = contentDescription
        ViewUtils.hide(binding.attachmentsView.root)
    }

    /**
     * Attachments-only layout: the detail toolbar and the attachments row show, and the entry list
     * and its header stay hidden. The FAB follows isReadOnly.
     */
    fun showListView() {
        ViewUtils.hide(binding.progressBar)
        ViewUtils.hide(binding.emptyToolbar.container)
        binding.toolbar.toolbar.visibility = View.VISIBLE
        setupToolbar()
        ViewUtils.hide(binding.emptyView)
        binding.noItemsDetailsText.visibility = View.VISIBLE
        ViewUtils.hide(binding.recyclerView.recycler)
        ViewUtils.hide(binding.recyclerView.headerText)
        binding.attachmentsView.root.visibility = View.VISIBLE

        val readOnly = isReadOnly()

        if (readOnly) {
            ViewUtils.hide(binding.addFabButton)
        } else {
            binding.addFabButton.visibility = View.VISIBLE
        }
    }

    /**
     * Entries layout chrome: it shows the detail toolbar and hides the empty state. The
     * attachments row is shown only when an item id exists. It does not show the list itself;
     * populateEntries does that.
     */
    fun showEntriesLayout() {
        binding.progressBar.visibility = View.GONE
        binding.emptyToolbar.container.visibility = View.GONE
        binding.toolbar.toolbar.visibility = View.VISIBLE
        setupToolbar()
        binding.emptyView.visibility = View.GONE
        binding.noItemsDetailsText.visibility = View.VISIBLE
        if (hasItemIdArgument(arguments)) {
            binding.attachmentsView.root.visibility = View.VISIBLE
        }

        val readOnly = isReadOnly()

        if (readOnly) {
            ViewUtils.hide(binding.addFabButton)
        } else {
            binding.addFabButton.visibility = View.VISIBLE
        }
    }

    /**
     * Writes the attachment count and, for a positive count, switches to the list chrome and turns
     * the arrow to 90 degrees. Example: 3 shows the toolbar and the row with the arrow at 90; 0
     * only sets the arrow to 0; null leaves the rotation unchanged.
     */
    fun updateEntryCount(entryCount: Int?) {
        binding.attachmentsView.countText.text = entryCount.toString()
        val rotation = entryCount?.let { if (it > 0) {
            ViewUtils.hide(binding.progressBar)
            ViewUtils.hide(binding.emptyToolbar.container)
            binding.toolbar.toolbar.visibility = View.VISIBLE
            setupToolbar()
            ViewUtils.hide(binding.emptyView)
            binding.noItemsDetailsText.visibility = View.VISIBLE
            binding.attachmentsView.root.visibility = View.VISIBLE
            val readOnly = isReadOnly()

            if (readOnly) {
                ViewUtils.hide(binding.addFabButton)
            } else {
                binding.addFabButton.visibility = View.VISIBLE
            }
            90f
        } else {
            0f
        } }
        rotation?.let { binding.attachmentsView.arrowIcon.rotation = it }
    }

    /**
     * Fills the list and the most-recent-entry summary from a table. Rows marked DELETE are left
     * out of the list. If no other rows remain, the screen falls back to the attachments view or
     * the empty view.
     */
    fun populateEntries(
        drTableDto: DailyReportTableDto,
        group: DRGroupDto?,
        relatedAttachmentsCount: Int
    ) {
        val completeRows = drTableDto.rows
        val hasNoCompleteRows = completeRows.isNullOrEmpty()
        // An empty table with no attachments goes straight to the empty view in the final else.
        val shouldShowList = !hasNoCompleteRows || relatedAttachmentsCount > 0

        if (shouldShowList) {
            // The DELETE comparison is case-insensitive, so "delete" and "Delete" rows are both
            // hidden.
            val rows = drTableDto.rows?.filter { row ->
                row.eventType?.uppercase(Locale.getDefault()) != "DELETE"
            }?.toMutableList() ?: mutableListOf()

            if (rows.isNotEmpty()) {
                showEntriesLayout()
                binding.recyclerView.headerText.visibility = View.VISIBLE
                binding.recyclerView.recycler.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE

                // Both adapter lists are created when missing, then cleared and refilled, so the
                // adapter never keeps rows from an earlier load.
                adapter?.let {
                    val header = drTableDto.header?.columns as ArrayList<DailyReportsColumnDto>?
                    if (it.headerColumns.isNullOrEmpty()) {
                        it.headerColumns = ArrayList()
                    }
                    if (it.entries.isNullOrEmpty()) {
                        it.entries = ArrayList()
                    }
                    it.headerColumns?.clear()
                    // Requires the table header to have columns here; a null list throws.
                    it.headerColumns?.addAll(header!!)
                    it.entries?.clear()
                    it.entries?.addAll(rows)
                    // Highest row index first; rows whose index is missing or not a number sort to
                    // the end.
                    it.entries?.sortByDescending { entry -> entry?.rowIndex?.toIntOrNull() }
                    it.notifyDataSetChanged()
                }
                // The first item's stored response becomes the baseline that later edits are
                // compared against, and the adapter shows it.
                val groupItem = group?.itemDtos?.takeIf { it.isNotEmpty() }?.let { it[0] } as DRItemDto?
                groupItem?.let {
                    originalResponse = it.response?.value
                    adapter?.let { adapterVal ->
                        adapterVal.responseItem = it
                        adapterVal.notifyDataSetChanged()
                    }
                }

                // The most recent entry is the one with the highest row index
                val mostRecentIndex: Int? = viewModel?.let {
                    if (rows.isNotEmpty()) {
                        if (rows.size == 1) {
                            rows[0].rowIndex?.toIntOrNull() ?: 1
                        } else {
                            // Sorts the local list ascending and takes the last index: indexes
                            // "3", "1" and "2" give 3. The adapter's list was filled by addAll, so
                            // this sort does not reorder it. A last index that is not a number
                            // gives 1.
                            rows.sortBy { row -> row.rowIndex?.toIntOrNull() }
                            rows[rows.size - 1].rowIndex?.toIntOrNull() ?: 1
                        }
                    } else {
                        1
                    }
                }
                // The summary needs rows in the unfiltered table and at least one header column.
                // The lookups below also scan rows flagged DELETE.
                if (drTableDto.rows?.isNullOrEmpty() == false) {
                    drTableDto.header?.columns?.takeIf { it.isNotEmpty() }?.let {
                        binding.moduleDetailHeader.container.visibility = View.VISIBLE
                        binding.moduleDetailHeader.headerText.text =
                            getString(R.string.weather_most_recent_entry_header)

                        val recentIndex = mostRecentIndex ?: 1

                        var temperature = ""
                        // Each summary field uses the same lookup: take the row whose index parses
                        // to recentIndex, then the cell whose code starts with the field's prefix
                        // and has a non-empty value. When several cells match, the last one wins.
                        drTableDto.rows?.forEach { rowDto ->
                            if (!rowDto.rows.isNullOrEmpty() && rowDto.rowIndex?.toIntOrNull() == recentIndex) {
                                rowDto.rows?.forEach { cellsItem ->
                                    val value = cellsItem.value
                                    if (cellsItem.code?.startsWith("WEATHER_TEMPERATURE") == true && !value.isNullOrEmpty()) {
                                        temperature = value
                                    }
                                }
                            }
                        }
                        // The unit comes from the matching column's description: a value "21" with
                        // a description "Temperature (C)" shows "21C".
                        binding.moduleDetailHeader.temperatureText.text =
                            temperature + getColumnUnit("WEATHER_TEMPERATURE", drTableDto.header?.columns)

                        var observation = ""
                        drTableDto.rows?.forEach { rowDto ->
                            if (!rowDto.rows.isNullOrEmpty() && rowDto.rowIndex?.toIntOrNull() == recentIndex) {
                                rowDto.rows?.forEach { cellsItem ->
                                    val value = cellsItem.value
                                    if (cellsItem.code?.startsWith("WEATHER_OBSERVATION") == true && !value.isNullOrEmpty()) {
                                        observation = value
                                    }
                                }
                            }
                        }

                        // An empty observation hides the line and clears its text, so the
                        // accessibility summary and the icon lookup see "".
                        if(observation.isEmpty()){
                            ViewUtils.hide(binding.moduleDetailHeader.observationText)
                            binding.moduleDetailHeader.observationText.text = ""
                        } else {
                            binding.moduleDetailHeader.observationText.visibility = View.VISIBLE
                            binding.moduleDetailHeader.observationText.text = observation
                        }

                        var time = ""
                        drTableDto.rows?.forEach { rowDto ->
                            if (!rowDto.rows.isNullOrEmpty() && rowDto.rowIndex?.toIntOrNull() == recentIndex) {
                                rowDto.rows?.forEach { cellsItem ->
                                    val value = cellsItem.value
                                    if (cellsItem.code?.startsWith("WEATHER_TIME") == true && !value.isNullOrEmpty()) {
                                        time = value
                                    }
                                }
                            }
                        }

                        var timeMerged = ""
                        time.let { timeString ->
                            if(timeString.isNotEmpty()){
                                // The first character is dropped and the rest is split on ":". A
                                // value whose remainder is "14:05" gives hour 14 and minute 5, and
                                // so "2:05 PM". A part that is not a number throws
                                // NumberFormatException, which is not caught here.
                                timeString.substring(1).split(":").takeIf { it.isNotEmpty() && it.size > 1 }?.let {
                                    val startHour = it[0].toInt()
                                    val minute = it[1].toInt()
                                    timeMerged = StringBuilder().apply {
                                        // Hour 13 to 23 become 1 to 11, hour 0 becomes 12, and 1
                                        // to 12 stay as they are; hour 12 therefore shows as 12 PM
                                        // and hour 0 as 12 AM.
                                        if(startHour > 12){
                                            append(startHour % 12)
                                        }else if(startHour == 0){
                                            append(12)
                                        }else{
                                            append(startHour)
                                        }

                                        append(":")
                                        // Minutes below 10 get a leading zero, so 5 shows as "05".
                                        append(if(minute < 10){
                                            "0$minute"
                                        }else{
                                            minute
                                        })
                                        append(" ")
                                        // Hours 12 and above take the PM string and all others the
                                        // AM string, both uppercased in the default locale.
                                        append(if(startHour >= 12){
                                            getString(R.string.time_extension_pm).uppercase(Locale.getDefault())
                                        }else{
                                            getString(R.string.time_extension_am).uppercase(Locale.getDefault())
                                        })
                                    }.toString()
                                }
                            }
                        }
                        if(timeMerged.isEmpty()){
                            ViewUtils.hide(binding.moduleDetailHeader.timeText)
                            binding.moduleDetailHeader.timeText.text = ""
                        } else {
                            binding.moduleDetailHeader.timeText.visibility = View.VISIBLE
                            binding.moduleDetailHeader.timeText.text = timeMerged
                        }

                        var precipitation = ""
                        drTableDto.rows?.forEach { rowDto ->
                            if (!rowDto.rows.isNullOrEmpty() && rowDto.rowIndex?.toIntOrNull() == recentIndex) {
                                rowDto.rows?.forEach { cellsItem ->
                                    val value = cellsItem.value
                                    if (cellsItem.code?.startsWith("WEATHER_PRECIPITATION") == true && !value.isNullOrEmpty()) {
                                        precipitation = value
                                    }
                                }
                            }
                        }

                        var windSpeed = ""
                        drTableDto.rows?.forEach { rowDto ->
                            if (!rowDto.rows.isNullOrEmpty() && rowDto.rowIndex?.toIntOrNull() == recentIndex) {
                                rowDto.rows?.forEach { cellsItem ->
                                    val value = cellsItem.value
                                    if (cellsItem.code?.startsWith("WEATHER_WIND_SPEED") == true && !value.isNullOrEmpty()) {
                                        windSpeed = value
                                    }
                                }
                            }
                        }

                        var windDir = ""
                        drTableDto.rows?.forEach { rowDto ->
                            if (!rowDto.rows.isNullOrEmpty() && rowDto.rowIndex?.toIntOrNull() == recentIndex) {
                                rowDto.rows?.forEach { cellsItem ->
                                    val value = cellsItem.value
                                    if (cellsItem.code?.startsWith("WEATHER_WIND_DIR") == true && !value.isNullOrEmpty()) {
                                        windDir = value
                                    }
                                }
                            }
                        }

                        var humidity = ""
                        drTableDto.rows?.forEach { rowDto ->
                            if (!rowDto.rows.isNullOrEmpty() && rowDto.rowIndex?.toIntOrNull() == recentIndex) {
                                rowDto.rows?.forEach { cellsItem ->
                                    val value = cellsItem.value
                                    if (cellsItem.code?.startsWith("WEATHER_HUMIDITY") == true && !value.isNullOrEmpty()) {
                                        humidity = value
                                    }
                                }
                            }
                        }

                        // Each unit is read from the column description by getColumnUnit and is ""
                        // when no matching column has parentheses.
                        val precipitationUnit = getColumnUnit("WEATHER_PRECIPITATION", drTableDto.header?.columns)
                        val windSpeedUnit = getColumnUnit("WEATHER_WIND_SPEED", drTableDto.header?.columns)
                        val humidityUnit = getColumnUnit("WEATHER_HUMIDITY", drTableDto.header?.columns)

                        // All three views are made visible before the value check so that a row
                        // hidden by an earlier load does not stay hidden.
                        binding.moduleDetailHeader.precipitationRow.visibility = View.VISIBLE
                        binding.moduleDetailHeader.precipitationLabel.visibility = View.VISIBLE
                        binding.moduleDetailHeader.precipitationValue.visibility = View.VISIBLE
                        // An empty value also clears the label text, which later keeps
                        // precipitation out of the spoken summary.
                        if(precipitation.isEmpty()){
                            binding.moduleDetailHeader.precipitationLabel.text = ""
                            binding.moduleDetailHeader.precipitationRow.visibility = View.GONE
                            binding.moduleDetailHeader.precipitationLabel.visibility = View.GONE
                            binding.moduleDetailHeader.precipitationValue.visibility = View.GONE
                        } else {
                            binding.moduleDetailHeader.precipitationLabel.text = getString(R.string.weather_precipitation)
                            binding.moduleDetailHeader.precipitationValue.text = "$precipitation $precipitationUnit"
                        }

                        binding.moduleDetailHeader.windRow.visibility = View.VISIBLE
                        binding.moduleDetailHeader.windLabel.visibility = View.VISIBLE
                        binding.moduleDetailHeader.windValue.visibility = View.VISIBLE
                        // Both parts empty hides the row; a missing speed shows the direction
                        // alone; otherwise direction, speed and unit are joined with spaces.
                        if(windSpeed.isEmpty() && windDir.isEmpty()){
                            binding.moduleDetailHeader.windLabel.text = ""
                            binding.moduleDetailHeader.windRow.visibility = View.GONE
                            binding.moduleDetailHeader.windLabel.visibility = View.GONE
                            binding.moduleDetailHeader.windValue.visibility = View.GONE
                        } else if(windSpeed.isEmpty()) {
                            binding.moduleDetailHeader.windLabel.text = getString(R.string.weather_wind)
                            binding.moduleDetailHeader.windValue.text = windDir
                        } else {
                            binding.moduleDetailHeader.windLabel.text = getString(R.string.weather_wind)
                            binding.moduleDetailHeader.windValue.text = "$windDir $windSpeed $windSpeedUnit"
                        }

                        binding.moduleDetailHeader.humidityRow.visibility = View.VISIBLE
                        binding.moduleDetailHeader.humidityLabel.visibility = View.VISIBLE
                        binding.moduleDetailHeader.humidityValue.visibility = View.VISIBLE
                        if(humidity.isEmpty()){
                            binding.moduleDetailHeader.humidityLabel.text = ""
                            binding.moduleDetailHeader.humidityRow.visibility = View.GONE
                            binding.moduleDetailHeader.humidityLabel.visibility = View.GONE
                            binding.moduleDetailHeader.humidityValue.visibility = View.GONE
                        } else {
                            binding.moduleDetailHeader.humidityLabel.text = getString(R.string.weather_humidity)
                            // Value and unit are joined without a space: "80" with a description
                            // "Humidity (%)" shows "80%".
                            binding.moduleDetailHeader.humidityValue.text = "$humidity$humidityUnit"
                        }
                        CoroutineScope(Dispatchers.Default).launch { }

                        // The heading string is appended so the summary header is announced as a
                        // heading.
                        binding.moduleDetailHeader.headerText?.contentDescription =
                            getString(R.string.header_recent_entry_text) +
                                    getString(R.string.heading)

                        // Moves accessibility focus to the summary once it has been filled.
                        binding.moduleDetailHeader.headerAnchor?.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_VIEW_FOCUSED
                        )

                        var summaryContentDescription = StringBuilder()
                        // The temperature is left out of the spoken summary when its text starts
                        // with "0", for example "0C". An empty temperature still adds its label.
                        if (!binding.moduleDetailHeader.temperatureText.text.startsWith("0")) {
                            summaryContentDescription.append(
                                getString(R.string.accessblity_temprature) +
                                        binding.moduleDetailHeader.temperatureText.text
                            )
                        }
                        // Observation and time are always added, even when their text is empty.
                        summaryContentDescription.append(
                            getString(R.string.accessblity_whetherObservation) +
                                    binding.moduleDetailHeader.observationText.text
                        )
                        summaryContentDescription.append(
                            getString(R.string.accessblity_whetherTime) +
                                    binding.moduleDetailHeader.timeText.text
                        )
                        // Optional fields are spoken only when both label and value text are
                        // non-empty; the empty-value branches above clear the label text for this
                        // reason.
                        if (binding.moduleDetailHeader.precipitationLabel.text.isNotEmpty() && binding.moduleDetailHeader.precipitationValue.text.isNotEmpty()) {
                            summaryContentDescription.append(
                                getString(R.string.weather_precipitation) +
                                        binding.moduleDetailHeader.precipitationValue.text
                            )
                        }
                        if (binding.moduleDetailHeader.windLabel.text.isNotEmpty() && binding.moduleDetailHeader.windValue.text.isNotEmpty()) {
                            summaryContentDescription.append(
                                getString(R.string.weather_wind) +
                                        binding.moduleDetailHeader.windValue.text
                            )
                        }
                        if (binding.moduleDetailHeader.humidityLabel.text.isNotEmpty() && binding.moduleDetailHeader.humidityValue.text.isNotEmpty()) {
                            summaryContentDescription.append(
                                getString(R.string.weather_humidity) +
                                        binding.moduleDetailHeader.humidityValue.text
                            )
                        }
                        binding.moduleDetailHeader.summaryView.contentDescription = summaryContentDescription.toString()
                        // Looks up an icon from the displayed observation text. When there is no
                        // match, no drawable is set and any icon set earlier stays.
                        weatherIcons[binding.moduleDetailHeader.observationText.text.toString().lowercase(Locale.getDefault())]?.let {
                            binding.moduleDetailHeader.observationText.setCompoundDrawablesWithIntrinsicBounds(
                                it, 0, 0, 0
                            )
                        }
                    }
                }
                // Shows the FAB again after the summary, unless the report is read-only.
                if (!isReadOnly()) {
                    binding.addFabButton.visibility = View.VISIBLE
                }
            } else if (relatedAttachmentsCount > 0) {
                showListView()
                updateEntryCount(relatedAttachmentsCount)
            } else {
                showEmptyView(hasItemIdArgument(arguments), isReadOnly())
            }
        } else {
            showEmptyView(hasItemIdArgument(arguments), isReadOnly())
        }
    }

    /**
     * Gives "" when there are no arguments; otherwise uses getItemId's fallback order.
     */
    fun getItemIdFromArgs(args: Bundle?): String{
        return args?.run {
            return@run getItemId(args)
        } ?: ""
    }

    /**
     * Prefers dr_item_id, falls back to daily_reports_id, and gives "" when neither holds a
     * string.
     */
    private fun getItemId(bundle: Bundle): String{
        return bundle.getString("dr_item_id")?.run {
            return this
        } ?: bundle.getString("daily_reports_id")?.run {
            return this
        } ?: ""
    }

    /**
     * Gives the report id from daily_reports_id, or "" when there are no arguments or the key is
     * missing or null.
     */
    private fun getDailyReportsId(): String{
        return arguments?.run {
            if(containsKey("daily_reports_id")){
                getString("daily_reports_id") ?: ""
            }else {
                ""
            }
        } ?: ""
    }

    /**
     * Gives the report status from daily_report_status, or "" when it is absent; isReadOnly and
     * the child screens read this value.
     */
    private fun getDailyReportStatus(): String{
        return arguments?.run {
            if(containsKey("daily_report_status")){
                getString("daily_report_status") ?: ""
            }else {
                ""
            }
        } ?: ""
    }

    /**
     * When this fragment is set as their click listener, taps on the FAB or the create-entry
     * button open the entry editor; any other view is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_fab_button, R.id.create_new_entry -> openCreateEntry()
        }
    }

    /**
     * Discards all pending edits without asking and returns true.
     */
    override fun onBackPressed(): Boolean {
        clearPendingState()
        return true
    }

    /**
     * Inflates the binding and keeps it in the binding property for later access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DailyReportsDetailHeaderRecyclerviewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets the screen up in order. It gets the view models, sets up the toolbar and loading state,
     * and requests the report. Then it installs the list and observes the report so results are
     * laid out. Finally it binds the buttons and the attachments row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are scoped to the activity, so other fragments in the same activity
        // share their state.
        viewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsWeatherViewModel::class.java)
        }
        activity?.let {
            sharedDailyReportsViewModel = ViewModelProviders.of(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }

        setupToolbar()
        resetViews()
        viewModel?.run {
            loadDailyReportById(getDailyReportsId())
        }

        hideActivityView()
        setupRecycler(binding.recyclerView.recycler)

        // Observation is tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel?.reportLiveData?.observe(viewLifecycleOwner, DailyReportObserver(this))

        val hasItemId = hasItemIdArgument(arguments)
        val readOnly = isReadOnly()

        setButtonListeners(hasItemId, readOnly)

        // The attachments row opens the attachment tab only when an item id exists; otherwise the
        // row is hidden.
        if (hasItemId) {
            binding.attachmentsView.root.setOnClickListener { openAttachmentTab(readOnly) }
        } else {
            ViewUtils.hide(binding.attachmentsView.root)
        }
    }

    /**
     * Read-only when the status is "submitted" or "not_required", or when role_based_edit is
     * missing or false. Example: status "draft" with role_based_edit true is editable, while the
     * same status without the key is read-only.
     */
    fun isReadOnly(): Boolean {
        val viewRole = (getDailyReportStatus() == "submitted" || getDailyReportStatus() == "not_required")
        val roleBasedEdit = if (arguments?.containsKey("role_based_edit") == true) {
            arguments?.getBoolean("role_based_edit") == true
        } else false
        return viewRole || !roleBasedEdit
    }
}
