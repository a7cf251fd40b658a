/*
 * Shows one row of a daily report for editing. It reads the report id, row id, status and edit
 * permission from the fragment arguments, asks the visitor view model to fetch the report, and
 * fills an EquipmentUpdateAdapter with that row's column values. rowValues holds the live
 * code-to-value map. Every edit from the adapter's Listener callbacks goes through updateRowValue,
 * which writes the map, copies it into the ReportCache entry for the report id, and then refreshes
 * the navigation icon and the done action. populateRows stores the saved snapshot and the
 * mandatory codes that later comparisons use, and initialiseInjector must run before
 * initialiseView because the view models need the lateinit viewModelFactory.
 */
package app.dailyreports3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.callbacks.ViewFinder
import app.clicks.ClickHandler
import app.clicks.ClickRouter2
import app.common.AccessibilityHelper
import app.currentcontext.CurrentContext
import app.dailyreports.ToolbarHost
import app.dailyreports.equipment.MenuItemClickListener
import app.dailyreports.state2.RangeRequest
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.dailyreports.ui.ViewModelObserver
import app.dailyreports.util.ReportCache
import app.dailyreports3.ColumnAdapter.Listener
import app.dailyreports6.DailyReportMapper
import app.di24.ComponentBuilder
import listeners.ItemClickListener
import androidx.lifecycle.viewModelScope
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.databinding.DailyReportsModuleUpdateLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportVisitorViewModel
import dailyreports.viewmodel.ProcessViewModelRequestCoroutine
import kotlinx.coroutines.launch
import java.util.Collections

class DailyReportsModuleUpdateFragment : BaseFragment(), Listener {
    override final fun getTrackingName(): String {
        val name = DailyReportsModuleUpdateFragment::class.java.simpleName
        return name
    }

    /**
     * A status of "submitted" or "not_required" always locks the row. Any other status, including
     * a missing one read as "", leaves the row editable only when role_based_edit is true. For
     * example, status "open" with no role_based_edit key gives false, negated to true, so the row
     * is locked.
     */
    public final fun isLocked(): Boolean {
        val arguments = this.arguments
        val dailyReportStatus: String
        if (arguments == null || !arguments.containsKey("daily_report_status")) {
            dailyReportStatus = ""
        } else {
            dailyReportStatus = arguments.getString("daily_report_status") ?: ""
        }
        if (dailyReportStatus == "submitted" || dailyReportStatus == "not_required") {
            return true
        } else {
            var value: Boolean
            if (arguments == null || !arguments.containsKey("role_based_edit")) {
                value = false
            } else {
                value = arguments.getBoolean("role_based_edit")
            }
            return value.not()
        }
    }

    /**
     * The binding is tied to the view lifecycle through a delegate, so it should only be read
     * between onCreateView and the view's destruction.
     */
    var dailyReportsModuleUpdateLayoutBinding: DailyReportsModuleUpdateLayoutBinding by viewBindingLifecycle()


    override fun getLayout(): Int {
        return R.layout.daily_reports_module_update_layout
    }


    var equipmentChoosingAdapter: EquipmentUpdateAdapter? = null

    private final var dailyReportsViewModel: DailyReportVisitorViewModel? =
        null

    private final var detailViewModel: DailyReportsDetailViewModel? =
        null

    private lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Codes of header columns marked mandatory, filled by populateRows. It is never cleared, so
     * repeated loads may add duplicates, which does not matter for the contains checks in
     * updateDoneMenuState.
     */
    private final val mandatoryColumnCodes: ArrayList<String> = ArrayList()

    /**
     * Holds, per report id, a saved snapshot and a current snapshot of rowValues.
     * hasUnsavedChanges compares the two.
     */
    private lateinit var rowItemValuesChangesTracker: ReportCache

    lateinit var marshaller: DailyReportMapper

    private final var eventTracker: CurrentContext? = null

    /**
     * Live map from column code to the entered value. Values may keep the "###" marker format used
     * for choice and type-ahead answers.
     */
    var rowValues: HashMap<String, String?>? = null

    var groupDto: DRGroupDto? = null

    var title: String? = null

    private final var toolbar: Toolbar? = null

    var doneMenuItem: MenuItem? = null

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }


    /**
     * The inflated binding is stored in the delegate before its root is returned, so later binding
     * reads in initialiseView find it set.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        dailyReportsModuleUpdateLayoutBinding = DailyReportsModuleUpdateLayoutBinding.inflate(layoutInflater, viewGroup, false)
        return this.dailyReportsModuleUpdateLayoutBinding.root
    }

    /**
     * Builds the dependency component from the application's component and copies out the
     * tracking, login, network and context dependencies. Each one is checked for null before it is
     * stored. The factory created here is needed by initialiseView.
     */
    override fun initialiseInjector() {

        val componentBuilder = ComponentBuilder()
        // The cast throws if the activity is null or its application is not the app's application
        // class, so this has to run while the fragment is attached.
        componentBuilder.appModule = (this.activity?.application as AconexApplication).applicationComponent
        componentBuilder.fileModule = ViewFinder()
        val daggerDailyReportsComponent = componentBuilder.build()
        val component = daggerDailyReportsComponent.component

        val screenViewTrackingTask = component.screenViewTrackingTask()
        ViewFinder.checkNotNull(screenViewTrackingTask)
        this.screenViewTrackingTask = screenViewTrackingTask

        val loginTask = component.loginTask()
        ViewFinder.checkNotNull(loginTask)
        this.loginTask = loginTask

        val networkChecker = component.networkMonitor()
        ViewFinder.checkNotNull(networkChecker)
        this.networkChecker = networkChecker


        this.viewModelFactory = daggerDailyReportsComponent.provideViewModelFactory()
        this.marshaller = DailyReportMapper()
        this.rowItemValuesChangesTracker = ReportCache()
        val currentContext = component.currentContext()
        ViewFinder.checkNotNull(currentContext)
        this.eventTracker = currentContext
    }

    override fun initialiseView() {
        // Both view models are scoped to the activity rather than the fragment, so other screens
        // of the same activity share their state.
        this.dailyReportsViewModel = activity?.let {
            ViewModelProvider(it, this.viewModelFactory).get(DailyReportVisitorViewModel::class.java)
        }
        this.detailViewModel = activity?.let {
            ViewModelProvider(it, this.viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }


        val toolbar: Toolbar? = view?.findViewById(R.id.daily_reports_module_detail_toolbar)
        if (toolbar != null) {
            val arguments = this.arguments
            var title: String
            // The argument title is only a placeholder. populateRows later replaces it with the
            // visitor's organization when one is present.
            if (arguments == null || !arguments.containsKey("title")) {
                title = ""
            } else {
                title = arguments.getString("title") ?: ""
            }
            toolbar.title = title
        }

        this.toolbar = toolbar

        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        toolbar?.setNavigationOnClickListener(ClickRouter2(this, 24))

        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_update_toolbar)

        // The done action starts hidden and disabled. It only appears after an edit, through
        // updateDoneMenuState(true).
        doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)
        doneMenuItem?.isVisible = false
        updateDoneMenuState(false)
        toolbar?.setOnMenuItemClickListener(MenuItemClickListener(this, 8))

        // The host activity's own toolbar is hidden so that only this fragment's toolbar shows.
        var toolbarHostView: View? = null
        if (activity is ToolbarHost) {
            toolbarHostView = (activity as ToolbarHost).getToolbar()
        }
        toolbarHostView?.visibility = View.GONE

        val recyclerView = this.dailyReportsModuleUpdateLayoutBinding.recyclerBinding.recyclerView as RecyclerView?
        val adapter = EquipmentUpdateAdapter(this.context, HashMap(), ArrayList(), this)
        equipmentChoosingAdapter = adapter
        recyclerView?.adapter = adapter

        dailyReportsModuleUpdateLayoutBinding.recyclerBinding.root.visibility = View.VISIBLE
        (dailyReportsModuleUpdateLayoutBinding.recyclerBinding.emptyView as RelativeLayout).visibility = View.GONE
        // The edit view switches the row into edit mode, unless the report is locked
        if (!isLocked()) {
            dailyReportsModuleUpdateLayoutBinding.editModeView.setOnClickListener(MarkupActionClickListener(this, 1))
        }

        this.rowValues = HashMap<String, String?>()

        // rangeState is observed with the view lifecycle owner. result below is observed with the
        // fragment itself as owner.
        dailyReportsViewModel?.rangeState?.observe(viewLifecycleOwner, Observer(OrganizationPickerAction(this)))

        dailyReportsViewModel?.result?.observe(this, ViewModelObserver(this, 5))
        dailyReportsViewModel?.let { viewModel ->
            val dailyReportId = getDailyReportsId()

            // The fetch uses the report id from the arguments, or "" when that argument is absent.
            viewModel.fetchDailyReport(dailyReportId)

        }


    }

    /**
     * Finds the row whose id matches the row_id argument and copies each column value into
     * rowValues under its code. While doing so it builds an accessibility description by joining
     * each header column's description with the visible part of its value. For example,
     * description "Name" with value "x###Crane" contributes "NameCrane". A column with a null
     * value contributes only its description.
     */
    fun populateRows(dailyReportTableDto: DailyReportTableDto) {
        var value: String = ""
        if (!dailyReportTableDto.rows.isNullOrEmpty()) {
            val findFirst =
                dailyReportTableDto.rows?.firstOrNull { it
                        .id == getRowId()
                }
            if (findFirst != null) {
                // Column values are matched to header columns by position i. Header column i is
                // taken to describe value i.
                findFirst.rows?.forEachIndexed { i, dailyReportsColumnDto ->
                    val code: String? = dailyReportsColumnDto.code
                    if (code != null) {
                        rowValues?.put(code, dailyReportsColumnDto.value)
                    }

                    if (dailyReportsColumnDto.value != null) {
                        val value2: String = dailyReportsColumnDto.value.toString()
                        // For values in the "a###b" form, only the part after the first marker is
                        // spoken.
                        if (value2.contains("###")) {
                            val s2 = value2.split("###")


                            if ((dailyReportTableDto.header?.columns?.size ?: 0) > i) {
                                val description: String? = dailyReportTableDto.header?.columns?.get(i)?.description
                                if (description != null) {
                                    value = "$value$description${s2[1]}"
                                }
                            }
                        } else {
                            val description2: String? = dailyReportTableDto.header?.columns?.get(i)?.description
                            if (description2 != null) {
                                value = "$value$description2${dailyReportsColumnDto.value}"
                            }
                        }
                    } else {
                        val columnDtos = dailyReportTableDto.header?.columns
                        if (columnDtos != null && i < columnDtos.size) {
                            val description3 = columnDtos[i].description
                            if (description3 != null) {
                                value += description3
                            }
                        }
                    }
                }
                // After the row is loaded, the report id entry is read back from the tracker and
                // its saved snapshot is set to a clone of rowValues. Later edits are compared
                // against that snapshot, and cloning keeps it from changing when rowValues
                // changes.
                getRowValuesChangesTracker().put(getDailyReportsId(), null, rowValues, getDailyReportsId())
                val entries = getRowValuesChangesTracker().entries
                if (!entries.isNullOrEmpty()) {
                    entries[getDailyReportsId()]?.saved = rowValues?.clone()
                }
                val columnDtos2 = dailyReportTableDto.header?.columns
                if (!columnDtos2.isNullOrEmpty()) {
                    dailyReportTableDto.header?.columns?.forEach {
                        if (it.mandatory) {
                            it.code?.let { mandatoryColumnCodes.add(it) }
                        }
                    }
                }

                // The visitor's organization becomes the toolbar title
                val organization = rowValues?.get("VISITORS_ORGANIZATION")
                if (organization != null && organization.length > 0) {
                    // Only the text after the "###" marker is shown as the title, or the whole
                    // value when there is no marker.
                    val s1 = organization.split("###").getOrElse(1) { organization }

                    val viewFindViewById = view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)
                    viewFindViewById?.title = s1

                }

                // The header columns are passed as an ArrayList. The cast assumes the header holds
                // that list type.
                equipmentChoosingAdapter?.setData(this.rowValues, dailyReportTableDto.header?.columns as ArrayList<DailyReportsColumnDto>?)
            }
        }

        // Runs even when no row matches, in which case the description becomes "".
        this.dailyReportsModuleUpdateLayoutBinding.editModeView.contentDescription = value
    }

    /**
     * Returns "" when the argument is missing or null. Both the view model fetch and the tracker
     * use that same key.
     */
    public final fun getDailyReportsId(): String {
        var stringOrNull: String = ""
        val arguments = this.arguments
        if (arguments != null && arguments.containsKey("daily_reports_id")) {
            val string = arguments.getString("daily_reports_id")
            if (string != null) {
                stringOrNull = string
            }
        }
        return stringOrNull
    }

    public final fun getRowId(): String {
        var stringOrNull: String = ""
        val arguments = this.arguments
        if (arguments != null && arguments.containsKey("row_id")) {
            val string = arguments.getString("row_id")
            if (string != null) {
                stringOrNull = string
            }
        }
        return stringOrNull
    }

    fun showBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        toolbar?.setNavigationOnClickListener(ClickRouter2(this, 24))
    }

    /**
     * With true, the done action is shown and enabled only when two things hold. First, every
     * mandatory code present in rowValues has a non-empty value. Second, the snapshots differ. A
     * mandatory code that is absent from rowValues is not checked. With false, the action is
     * always hidden and disabled.
     */
    final fun updateDoneMenuState(isTextChanged: Boolean) {
        if (isTextChanged) {

            var z2 = true
            if (!rowValues.isNullOrEmpty()) {
                rowValues?.toList()?.forEach { pair: Pair<String, String?> ->
                    if (mandatoryColumnCodes.contains(pair.first)) {
                        val second = pair.second
                        if (second == null || second.isEmpty()) {
                            z2 = false
                        }
                    }
                }
            }

            doneMenuItem?.isEnabled = z2 && hasUnsavedChanges()
            val menuItem = doneMenuItem
            if (menuItem != null) {
                menuItem.isVisible = z2 && hasUnsavedChanges()
            }

        } else {
            doneMenuItem?.isEnabled = false
            doneMenuItem?.setVisible(false)
        }
    }

    /**
     * Shown while there are unsaved changes. The cross icon gets its own click target in place of
     * the back one.
     */
    fun showCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            context,
            toolbar,
            getString(R.string.cancel_button_text)
        )

        toolbar?.setNavigationOnClickListener(ClickHandler(this, 21))
    }

    override fun onChevronClicked(columnIdx: Int) {}

    override fun onTextResponseChanged(rowEntryIdx: Int?, code: String?, stringResponse: String?, question: String?) {
        updateRowValue(code, stringResponse, question)
    }

    /**
     * Normalises numeric input before storing it, and skips the update when the value matches the
     * stored one. "-", "." and "-." become "0". A trailing dot is removed, so "12." becomes "12".
     * Decimals are cut to two places, so "3.14159" becomes "3.14" while "3.1" stays unchanged.
     * Empty or null input is stored as null.
     */
    override fun onResponseChanged(rowEntryIdx: Int?, code: String?, amount: String?, question: String?) {
        val value: String?
        if (amount != rowValues?.get(code)) {

            if (!amount.isNullOrEmpty()) {
                var inputAmount = amount
                if (inputAmount.equals("-") || inputAmount == "." || inputAmount == "-.") {
                    inputAmount = "0"
                }
                if (inputAmount.endsWith(".")) {
                    inputAmount = inputAmount.replace(".", "")
                }
                if (inputAmount.contains(".")) {
                    // indexOf(".") + 3 is the end index that keeps two digits after the dot.
                    // Shorter strings are left as they are.
                    if (inputAmount.length >= inputAmount.indexOf(".") + 3) {
                        inputAmount = inputAmount.substring(0, inputAmount.indexOf(".") + 3)
                    }
                }
                value = inputAmount
            } else {
                value = null
            }
            updateRowValue(code, value)
        }
    }

    /**
     * Opens a bottom sheet listing the choices, with the current value preselected. Picking one
     * stores it and refreshes the adapter. Nothing opens when choices is null.
     */
    override fun onOptionsSelected(code: String?, question: Int, choices: List<String?>?, responseId: String?, text: String?) {
        if (choices != null) {
            val response = this.rowValues?.get(code) ?: ""

            val bottomSheetDialog = AssigneeSelectionDialog.newInstance(responseId.orEmpty())

            bottomSheetDialog.searchEnabled = false
            bottomSheetDialog.adapter = SelectableListAdapter(this.context, choices, response, object : ItemClickListener<String?> {
                override fun onItemClick(`object`: String?, position: Int) {
                    updateRowValue(code, `object` as String, "", true)
                    bottomSheetDialog.dismiss()

                }
            })
            bottomSheetDialog.show(this.childFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
        }
    }

    /**
     * Lowers the stepper value by one, with a floor of 0. For example, "3" becomes "2" and "0"
     * stays "0", while empty input becomes "0". The new value is announced and stored with an
     * adapter refresh. The keyboard is hidden and focus cleared before the update.
     */
    override fun onTextEntered(code: String?, stringResponse: String?, editTextView: EditText?, question: String?) {
        var dispValue = "0"
        editTextView?.requestFocus()
        (this.activity as? BaseActivity)?.hideKeyboard()
        editTextView?.clearFocus()
        AccessibilityHelper.ContentDescriptionHelper.announceEvent(this.context, question + stringResponse)
        if (stringResponse != null && stringResponse.isNotEmpty()) {
            val newValue = stringResponse.toInt() - 1
            var requiredValue = if (newValue < 0) 0 else newValue
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, question + " " + requiredValue)
            dispValue = requiredValue.toString()
        } else {
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(this.context, question + " 0")
        }
        this.updateRowValue(code,
            dispValue, "", true)
    }

    /**
     * Raises the stepper value by one. For example, "4" becomes "5", while empty input becomes
     * "1". The result is announced and stored with an adapter refresh.
     */
    override fun onNumberEntered(code: String?, stringResponse: String?, editTextView: EditText?, question: String?) {
        editTextView?.requestFocus()
        (this.activity as? BaseActivity)?.hideKeyboard()
        editTextView?.clearFocus()
        val dispValue: String
        if (stringResponse != null && stringResponse.isNotEmpty()) {
            val newValue = stringResponse.toInt() + 1
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(this.context, question + newValue)
            dispValue = newValue.toString()
        } else {
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(this.context, question + "1")
            dispValue = "1"
        }
        this.updateRowValue(code, dispValue, "", true)
    }

    /**
     * Wraps the type-ahead context in a LoadRange request and runs it in the view model's
     * coroutine scope, so the work is tied to the view model's lifetime rather than the
     * fragment's.
     */
    override fun onTypeAheadOpened(editTextView: TextView?, code: String?, options: ArrayList<String?>?, responseId: Int, allData: List<String?>?, selectedItem: DailyReportsRangeDto?) {
        val params = RangeRequest.LoadRange(
            editTextView, code, options, responseId, allData, selectedItem
        )

        dailyReportsViewModel?.let { viewModel ->

            viewModel.viewModelScope.launch {
                ProcessViewModelRequestCoroutine(viewModel, params).run()
            }

        }
    }

    /**
     * Newlines and surrounding spaces are stripped from the typed text, which is then matched
     * against each option's visible part. That is the text after "###", or the whole option when
     * there is no marker. For example, typing "Site A\n" matches "7###Site A". Unmatched text is
     * stored as "others###" plus the text, so "Site B" becomes "others###Site B".
     */
    override fun onTypeAheadSelected(code: String?, determination: String?, options: List<String?>?) {
        var value = determination
        val escapedTypedValue: String? = value?.replace("\n", "")?.trim()

        var selected = options?.find { escapedTypedValue == (it.orEmpty().split("###").takeIf { it.size > 1 }?.get(1) ?: it.orEmpty().split("###").get(0)) }

        if (selected.isNullOrEmpty()) {
            selected = "others###" + escapedTypedValue
        }

        updateRowValue(code, selected, "", true)
    }

    /**
     * Every edit ends here, so the order matters. The map is written first, then the tracker's
     * current snapshot is replaced with a clone, and only after that are the navigation and done
     * state decided. Those checks read the tracker, so running them earlier would compare against
     * stale values.
     */
    private final fun updateRowValue(code: String?, stringResponse: String?, question: String? = "", updateAdapter: Boolean = false) {


        if ((code == "VISITORS_NAME") || (code == "VISITORS_ORGANIZATION")
            || (code == "VISITORS_COMMENTS")) {
            //Announcing to Voiceover
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, question + " " + stringResponse)
        }

        // code must be non-null here, since the !! throws otherwise.
        rowValues?.put(code!!, stringResponse)


        if (updateAdapter) {
            val rowValues = this.rowValues
            if (rowValues != null) {
                equipmentChoosingAdapter?.setData(rowValues, null)
            }
        }

        val updatedResponse = getRowValuesChangesTracker().entries
        if (!updatedResponse.isNullOrEmpty()) {
            // Nothing is recorded before populateRows has created the tracker entry, so
            // hasUnsavedChanges stays false until then.
            updatedResponse[getDailyReportsId()]?.value = rowValues?.clone()
        }


        if (hasUnsavedChanges()) {
            showCancelNavigation()
        } else {
            showBackNavigation()
        }
        updateDoneMenuState(true)
    }

    /**
     * Returns false when the tracker has no entries. Otherwise it compares the saved and current
     * snapshots for the report id with equals, so an edit that restores the original values counts
     * as no change.
     */
    fun hasUnsavedChanges(): Boolean {
        val mEntries = getRowValuesChangesTracker().entries
        if (!mEntries.isNullOrEmpty()) {
            return mEntries[getDailyReportsId()]?.saved != mEntries[getDailyReportsId()]?.value
        }
        return false
    }

    fun getRowValuesChangesTracker(): ReportCache {
        return this.rowItemValuesChangesTracker
    }

    /**
     * Returns the position of the row with the given id in the first table of the group. It
     * returns 0 when there is no table, the first table has no rows, or no row matches, so a
     * result of 0 can also mean not found.
     */
    fun findRowIndex(dto: DRGroupDto, rowId: String): Int? {
        val tableDtos = dto.tableDtos
        if (tableDtos == null || tableDtos.isEmpty() || dto.tableDtos!![0].rows.isNullOrEmpty()) {
            return 0
        }

        dto.tableDtos!![0].rows
            ?.forEach { row ->
            if (row.id == rowId) {
                return dto.tableDtos!![0].rows!!.indexOf(row)
            }
        }

        return 0
    }

    /**
     * Converts the group to its stored form and back through the mapper, and returns the first
     * resulting group as a new DRGroupDto.
     */
    fun convertGroup(dto: DRGroupDto): DRGroupDto {
        val realmResult = this.marshaller.toRealmResults(null, Collections.singletonList(dto))

        val drGroupDTO = this.marshaller.toDrGroupDtoFromGroup(realmResult[0] as DRGroup)
        return drGroupDTO
    }

    companion object
}
