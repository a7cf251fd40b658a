/*
 * Edits the values of one row in a daily report's equipment table, then uploads the edited group.
 * initialiseInjector supplies the view model factory, the mapper and a new ReportCache.
 * initialiseView then builds the toolbar and the adapter, observes the activity-scoped
 * DailyReportsEquipmentsViewModel and asks it for the report named in the arguments. For each
 * emitted group, the first table's row whose id matches the "row_id" argument fills rowValues
 * (column code to value), and a baseline copy is kept in the cache. Adapter callbacks send every
 * edit through saveField, which updates rowValues, mirrors it into the cache and re-checks the
 * navigation icon and the Done item.
 */
package app.dailyreports.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper
import app.currentcontext.CurrentContext
import app.dailyreports.ToolbarHost
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.dailyreports.util.ReportCache
import app.di24.ComponentBuilder
import listeners.ItemClickListener
import app.dailyreports6.DailyReportMapper
import app.callbacks.ViewFinder

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DailyReportsModuleUpdateLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.utils.viewBindingLifecycle

import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsEquipmentsViewModel

import java.util.Collections

class DailyReportsModuleUpdateFragment : BaseFragment(), EquipmentUpdateAdapter.AnswerListener {
    var dailyReportsModuleUpdateLayoutBinding: DailyReportsModuleUpdateLayoutBinding by viewBindingLifecycle()

    /**
     * Set in initialiseInjector; it is lateinit, so reading it before injection throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var marshaller: DailyReportMapper
    /**
     * Keyed by report id; each entry carries a "saved" baseline and a current "value", and
     * hasUnsavedChanges compares the two.
     */
    lateinit var rowItemValuesChangesTracker: ReportCache
    lateinit var trackingHelper: CurrentContext

    var rowViewModel: DailyReportsDetailViewModel? = null
    var dailyReportViewModel: DailyReportsEquipmentsViewModel? = null
    /**
     * Latest group emitted by the view model; the Done handler builds the upload from it and
     * uploads nothing while it is null.
     */
    var reportCacheGroup: DRGroupDto? = null
    var adapter: EquipmentUpdateAdapter? = null
    /**
     * Maps column code to the current cell value of the edited row; initEmpty creates it before
     * any bind, and the non-null assertions elsewhere rely on that.
     */
    var rowValues: HashMap<String, String?>? = null
    var toolbar: Toolbar? = null
    var doneMenuItem: MenuItem? = null
    var title: String? = null
    /**
     * Codes of mandatory columns, appended on every bind and never cleared; repeated codes do not
     * change the contains check in updateDoneButton.
     */
    val mandatoryList = ArrayList<String>()

    override fun getTrackingName(): String = DailyReportsModuleUpdateFragment::class.java.simpleName

    override fun getLayout(): Int = R.layout.daily_reports_module_update_layout

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    @Suppress("DEPRECATION")
    private fun initEmpty() {
        // Both view models come from the activity's ViewModelProvider, so they are shared with
        // other fragments of the same activity.
        dailyReportViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory)[DailyReportsEquipmentsViewModel::class.java]
        }
        rowViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory)[DailyReportsDetailViewModel::class.java]
        }

        toolbar = view?.findViewById(R.id.daily_reports_module_detail_toolbar)
        // Title comes from the "title" argument and is empty when that key is absent.
        toolbar?.title = arguments?.takeIf { it.containsKey("title") }?.getString("title") ?: ""
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        // Clearing before inflating leaves exactly one copy of the Done item in the menu.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_update_toolbar)
        doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)
        // Done stays hidden until an edit makes updateDoneButton show it.
        doneMenuItem?.isVisible = false

        updateDoneButton(false)
        // Any menu item click is handled as Done and returns true; with no loaded group it only
        // pops the back stack.
        toolbar?.setOnMenuItemClickListener {
            reportCacheGroup?.let { group ->
                val updatedGroup = convertGroup(group)
                // Example: if rowValues holds {"EQUIPMENT_QUANTITY": "3"} and the target row has a
                // cell with that code, that cell becomes "3"; cells with other codes keep their
                // values, and row 0 is edited when the row id is not found.
                updatedGroup.tableDtos?.getOrNull(0)?.rows?.getOrNull(
                    indexOfRow(updatedGroup, getRowId()) ?: 0
                )?.rows?.forEach { row ->
                    if (rowValues?.containsKey(row.code) == true) row.value = rowValues?.get(row.code)
                }
                // The upload is requested and the fragment pops straight away; no result is
                // awaited here.
                dailyReportViewModel?.uploadDailyReports(updatedGroup)
            }
            activity?.supportFragmentManager?.popBackStack()
            true
        }

        (activity as? ToolbarHost)?.getToolbar()?.visibility = View.GONE

        val recyclerView = dailyReportsModuleUpdateLayoutBinding.recyclerBinding.recyclerView as RecyclerView?
        adapter = EquipmentUpdateAdapter(
            context,
            HashMap(),
            ArrayList(),
            this
        )
        // The adapter starts with an empty map and column list; bindData fills it once the report
        // arrives.
        recyclerView?.adapter = adapter

        dailyReportsModuleUpdateLayoutBinding.recyclerBinding.root.visibility = View.VISIBLE
        dailyReportsModuleUpdateLayoutBinding.recyclerBinding.emptyView.visibility = View.GONE

        // Created before the observer is registered, because bindData writes into it with a
        // non-null assertion.
        rowValues = HashMap()
        // Observed with the fragment as lifecycle owner; each emission replaces reportCacheGroup,
        // and a state that is not a DRGroupDto clears it and binds nothing.
        dailyReportViewModel?.state?.observe(this) { state ->
            val group = state as? DRGroupDto
            reportCacheGroup = group
            group?.tableDtos?.getOrNull(0)?.let { bindData(it) }
        }

        // Triggers the load whose result arrives through the observer above.
        dailyReportViewModel?.getDailyReportWithId(getDailyReportsId())
    }

    /**
     * Binds only the first table's row whose id equals getRowId; if no row matches, rowValues and
     * the adapter stay as they were and the edit view's content description is set to an empty
     * string.
     */
    private fun bindData(item: DailyReportTableDto) {
        var contentDescriptionString = ""
        if (!item.rows.isNullOrEmpty()) {
            val rowList = item.rows?.firstOrNull {
                it.id == getRowId()
            }
            rowList?.run {
                this.rows?.forEachIndexed { index, row ->
                    row.code?.run { rowValues!!.put(this, row.value) }
                    item.header?.columns?.getOrNull(index)?.description?.let {
                        // Column description and cell value are paired by index and joined with no
                        // separator, e.g. "Quantity" and "3" give "Quantity3".
                        contentDescriptionString += it + row.value
                    }
                }
                // Registers rowValues under the report id, then sets that entry's saved baseline
                // to a copy, which later edits are measured against.
                rowItemValuesChangesTracker.put(
                    getDailyReportsId(),
                    null,
                    rowValues,
                    getDailyReportsId()
                )
                rowItemValuesChangesTracker.entries
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { cache -> cache[getDailyReportsId()]?.run { saved = rowValues?.clone() } }
                item.header?.columns?.takeIf {
                    it.isNotEmpty()
                }?.forEach { col ->
                    if (col.mandatory) col.code?.let { mandatoryList.add(it) }
                }
                // The adapter gets the live rowValues map together with the header columns.
                adapter?.updateItems(rowValues!!, item.header?.columns as ArrayList<DailyReportsColumnDto>?)
            }
        }
        dailyReportsModuleUpdateLayoutBinding.editModeView.contentDescription = contentDescriptionString
    }

    /**
     * Reads from the arguments; an absent key gives an empty string.
     */
    fun getRowId(): String =
        arguments?.takeIf { it.containsKey("row_id") }?.getString("row_id") ?: ""

    fun getDailyReportsId(): String =
        arguments?.takeIf { it.containsKey("daily_reports_id") }?.getString("daily_reports_id") ?: ""

    private fun getDailyReportStatus(): String =
        arguments?.takeIf { it.containsKey("daily_report_status") }?.getString("daily_report_status") ?: ""

    /**
     * Fills the lateinit fields before initialiseView reads them. A new DailyReportMapper and
     * ReportCache are created here, so cached baselines last only as long as this fragment
     * instance.
     */
    override fun initialiseInjector() {
        ComponentBuilder().run {
            // Casts the application to AconexApplication; any other application type throws
            // ClassCastException here.
            appModule = (activity?.application as AconexApplication).applicationComponent
            settingsModule = ViewFinder()
            build().run {
                component.run {
                    this@DailyReportsModuleUpdateFragment.screenViewTrackingTask = screenViewTrackingTask()
                    this@DailyReportsModuleUpdateFragment.loginTask = loginTask()
                    this@DailyReportsModuleUpdateFragment.networkChecker = networkMonitor()
                }
                this@DailyReportsModuleUpdateFragment.viewModelFactory = provideViewModelFactory()
                marshaller = DailyReportMapper()
                rowItemValuesChangesTracker = ReportCache()
                trackingHelper = component.currentContext()
            }
        }
    }

    override fun initialiseView() {
        initEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned through the viewBindingLifecycle delegate, which initEmpty and bindData read
        // back.
        dailyReportsModuleUpdateLayoutBinding = DailyReportsModuleUpdateLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleUpdateLayoutBinding.root
    }

    /**
     * Example: with mandatoryList ["EQUIPMENT_TYPE"] and rowValues["EQUIPMENT_TYPE"] = "  ", the
     * check fails and Done is hidden. Mandatory codes missing from rowValues are not checked, and
     * passing false always hides and disables Done.
     */
    fun updateDoneButton(state: Boolean) {
        if (state) {
            var mandatoryCheck = true
            rowValues?.forEach { rowEntry ->
                if (mandatoryList.contains(rowEntry.key) && rowEntry.value?.trim().isNullOrEmpty()) {
                    mandatoryCheck = false
                }
            }
            // Done is shown and enabled only when every mandatory field is filled and the values
            // differ from the baseline.
            doneMenuItem?.isEnabled = mandatoryCheck && hasUnsavedChanges()
            doneMenuItem?.isVisible = mandatoryCheck && hasUnsavedChanges()
        } else {
            doneMenuItem?.isEnabled = false
            doneMenuItem?.isVisible = false
        }
    }

    override fun onAnswerChanged(
        position: Int?,
        key: String,
        value: String?,
        description: String?
    ) {
        // Free-text edits are saved without refreshing the adapter, because notifyAdapter is
        // false.
        saveField(key, value, description, false)
    }

    override fun onNumericAnswerChanged(
        position: Int?,
        key: String,
        value: String,
        description: String?
    ) {
        // Nothing happens when the value equals the stored one.
        if (value != rowValues?.get(key)) {
            if (value.isNotEmpty()) {
                // The incomplete inputs "-", "." and "-." are stored as "0", and a trailing period
                // is dropped, e.g. "12." becomes "12".
                var valueString = if ((value == "-") || (value == ".") || (value == "-.")) "0" else value
                if (valueString.endsWith(".")) {
                    valueString = valueString.replace(".", "")
                }
                val hasPeriod = valueString.contains(".")
                // Keeps at most two decimals by cutting, not rounding: in "3.14159" the period
                // sits at index 1, so substring(0, 4) gives "3.14".
                val absValue = if (hasPeriod && valueString.length >= (valueString.indexOf(".") + 3)) {
                    valueString.substring(0, (valueString.indexOf(".") + 3))
                } else {
                    valueString
                }

                saveField(key, absValue, description, false)
            } else {
                // Clearing the field stores null for the key.
                saveField(key, null, description, false)
            }
        }
    }

    /**
     * Opens a non-searchable selection dialog over uoms with the current value preselected;
     * picking an item saves it, refreshes the adapter and dismisses the dialog. Does nothing when
     * uoms is null.
     */
    override fun onSingleSelectChanged(
        key: String,
        position: Int,
        uoms: List<String>?,
        title: String?,
        description: String?
    ) {
        if (uoms != null) {
            // The current unit, or an empty string when unset, is passed as the selected item.
            val unit = rowValues!![key] ?: ""
            AssigneeSelectionDialog.newInstance(
                title.orEmpty(), ""
            ).apply {
                searchEnabled = false
                adapter = SelectableListAdapter(
                    this@DailyReportsModuleUpdateFragment.context,
                    uoms, unit,
                    ItemClickListener<String?> { item, _ ->
                        saveField(key, item as String, description ?: "")
                        dismiss()
                    }
                )
                show(
                    this@DailyReportsModuleUpdateFragment.childFragmentManager,
                    AssigneeSelectionDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * Decrements the field by one with a floor of zero. Runtime takes decimals, while other keys
     * are parsed as integers: "3" saves "2", and "0" or an empty value saves "0".
     */
    override fun onTextFocusChanged(
        key: String,
        value: String?,
        editText: EditText,
        description: String?
    ) {
        // Focus is requested, the keyboard hidden and focus cleared, so the field leaves edit mode
        // before its new value is saved.
        editText.requestFocus()
        (activity as? BaseActivity)?.hideKeyboard()
        editText.clearFocus()
        if (key == "EQUIPMENT_RUNTIME") {
            // Stays "0" when the input is empty or when subtracting one would not leave a positive
            // value, e.g. "0.5" or "1".
            var valueResponse = "0"
            // Falls back to an empty description when the value cannot go below zero
            var fieldDescription = description
            val noHr: Float
            if (value?.isNotEmpty() == true) {
                val hasPeriod = value.contains(".")

                if (hasPeriod) {
                    var valueString = if ((value == "-") || (value == ".") || (value == "-.")) "0" else value
                    // A trailing period gets a zero appended, so "4." parses as "4.0".
                    if (value.endsWith(".")) {
                        valueString = value.plus("0")
                    }
                    noHr = if (valueString.isBlank() && (valueString.length <= 0)) 0f else
                        valueString.toFloat()
                    if (!(noHr - 1 <= 0f)) {
                        valueResponse = (noHr - 1).toString()
                        // Keeps two decimals by cutting: "2.5" minus one gives "1.5" unchanged,
                        // and a longer result such as "2.456" is cut to "2.45".
                        if (valueResponse.contains(".") && (valueResponse.length >= (valueResponse.indexOf(".") + 3))) {
                            valueResponse = valueResponse.substring(0, (valueResponse.indexOf(".") + 3))
                        }
                    } else {
                        fieldDescription = ""
                    }
                } else {
                    noHr = if (value.isBlank()) 0f else value.toFloat()
                    if (!(noHr - 1 <= 0f)) {
                        valueResponse = (noHr - 1).toString()
                        // Whole numbers drop the ".0" that Float.toString adds: "5" becomes 4.0f,
                        // then "4.0", then "4".
                        if (valueResponse.contains(".") && (valueResponse.length >= (valueResponse.indexOf(".")))) {
                            valueResponse = valueResponse.substring(0, valueResponse.indexOf("."))
                        }
                    } else {
                        fieldDescription = ""
                    }
                }
            }
            saveField(key, valueResponse, fieldDescription)
        } else {
            // For other keys, an empty or null value saves "0", and results below zero are raised
            // to 0.
            saveField(key, value?.takeIf { it.isNotEmpty() }?.let { (it.toInt() - 1).takeIf { num -> num >= 0 } ?: 0 }?.toString() ?: "0", description)
        }
    }

    /**
     * Increments the field by one, following the same parsing as onTextFocusChanged but with no
     * floor; empty input saves "1".
     */
    override fun onCommentChanged(
        key: String,
        value: String?,
        editText: EditText,
        description: String?
    ) {
        editText.requestFocus()
        (activity as? BaseActivity)?.hideKeyboard()
        editText.clearFocus()
        if (key == "EQUIPMENT_RUNTIME") {
            var valueResponse = "1"
            if (value?.isNotEmpty() == true) {
                val hasPeriod = value.contains(".")
                if (hasPeriod) {
                    var valueString = if ((value == "-") || (value == ".") || (value == "-.")) "0" else value
                    if (value.endsWith(".")) {
                        valueString = value.plus("0")
                    }
                    val num = if (valueString.isBlank() && (valueString.length <= 0)) 0f else
                        valueString.toFloat()
                    // Example: "2.5" becomes "3.5"; "4." becomes "5.0", which is under the
                    // two-decimal cut and then collapses to "5" in formatNumber.
                    valueResponse = (num + 1).toString()
                    if (valueResponse.contains(".") && (valueResponse.length >= (valueResponse.indexOf(".") + 3))) {
                        valueResponse = valueResponse.substring(0, (valueResponse.indexOf(".") + 3))
                    }
                } else {
                    // Whole numbers: "4" gives 5.0f, then "5.0", then "5".
                    valueResponse = ((if (value.isBlank()) 0f else value.toFloat()) + 1).toString()
                    if (valueResponse.contains(".") && (valueResponse.length >= (valueResponse.indexOf(".")))) {
                        valueResponse = valueResponse.substring(0, (valueResponse.indexOf(".")))
                    }
                }
            }

            saveField(key, valueResponse, description)
        } else {
            // For other keys, the value is parsed as an integer plus one; an empty or null value
            // saves "1".
            saveField(key, value?.takeIf { it.isNotEmpty() }?.let { it.toInt() + 1 }?.toString() ?: "1", description)
        }
    }

    /**
     * Every edit goes through here. Quantity and runtime pass through formatNumber, each named key
     * announces its description and value for accessibility, and other keys are stored raw with no
     * announcement. The cache value is then replaced, the navigation icon switched and Done
     * re-evaluated.
     */
    private fun saveField(key: String, value: String?, description: String? = "", notifyAdapter: Boolean = true) {
        when (key) {
            "EQUIPMENT_QUANTITY" -> {
                val valueResponse = formatNumber(value)
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, description + " " + valueResponse)
                rowValues?.put("EQUIPMENT_QUANTITY", valueResponse)
            }
            "EQUIPMENT_TYPE" -> {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, description + " " + value)
                rowValues?.put("EQUIPMENT_TYPE", value)
            }
            "EQUIPMENT_COMMENTS" -> {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, description + " " + value)
                rowValues?.put("EQUIPMENT_COMMENTS", value)
            }
            "EQUIPMENT_RUNTIME" -> {
                val valueResponse = formatNumber(value)
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, description + " " + valueResponse)
                rowValues?.put("EQUIPMENT_RUNTIME", valueResponse)
            }
            else -> rowValues?.put(key, value)
        }

        if (notifyAdapter) {
            rowValues?.run {
                adapter?.updateItems(this, null)
            }
        }
        // Stores a shallow copy, so later changes to rowValues do not reach the cache until the
        // next save.
        rowItemValuesChangesTracker.entries?.takeIf { it.isNotEmpty() }?.let { entries ->
            entries[getDailyReportsId()]?.run {
                this.value = rowValues?.clone()
            }
        }

        // Shows the cross icon while values differ from the baseline and the back arrow once they
        // match again.
        if (hasUnsavedChanges()) {
            showCancelNavigation()
        } else {
            showBackNavigation()
        }

        updateDoneButton(true)
    }

    /**
     * Returns false when the cache has no entries or no entry for this report. Otherwise it
     * compares saved and value with !=, which calls equals, so copies with equal contents count as
     * unchanged.
     */
    fun hasUnsavedChanges(): Boolean =
        rowItemValuesChangesTracker.entries?.takeIf {
            it.isNotEmpty()
        }?.get(getDailyReportsId())?.run {
            saved != rowItemValuesChangesTracker.entries?.get(getDailyReportsId())?.value
        } ?: false

    fun showBackNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.back_content_description))
        toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Both navigation variants pop the back stack without uploading; only the icon and its
     * accessibility description differ.
     */
    fun showCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.cancel_button_text))
        toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    /**
     * Passes the group through the mapper's toRealmResults and back, keeping the first result; the
     * Done handler edits this result, not reportCacheGroup.
     */
    fun convertGroup(rowUpdateRetrieve: DRGroupDto): DRGroupDto {
        val groups = marshaller.toRealmResults(null, Collections.singletonList(rowUpdateRetrieve))
        return marshaller.toDrGroupDtoFromGroup(groups[0])
    }

    /**
     * Returns the position of the row with rowId in the first table, or 0 when tables or rows are
     * empty or no id matches; e.g. row ids ["a","b"] give 1 for "b" and 0 for "c".
     */
    fun indexOfRow(
        reportGroupToUpdate: DRGroupDto,
        rowId: String?
    ): Int? = reportGroupToUpdate.tableDtos.takeIf { !it.isNullOrEmpty() }?.run {
        reportGroupToUpdate.tableDtos!![0].rows?.takeIf { !it.isNullOrEmpty() }?.run {
            reportGroupToUpdate.tableDtos!![0].rows?.firstOrNull {
                it.id == rowId
            }?.run {
                reportGroupToUpdate.tableDtos!![0].rows?.indexOf(this)
            }
        }
    } ?: 0

    /**
     * Returns null or empty input unchanged; otherwise a leading minus is stripped here and put
     * back on the result.
     */
    private fun formatNumber(value: String?): String? {
        var neg = false
        var v = value
        if (!v.isNullOrEmpty()) {
            if (v.startsWith("-")) {
                v = v.removePrefix("-")
                neg = true
            }
            // ".5" becomes "0.5", and "12." becomes "12".
            if (v.startsWith(".")) v = "0$v"
            if (v.endsWith(".")) v = v.replace(".", "")
            // Any zero value collapses to "0", e.g. "0.00"; with a leading minus the result is
            // "-0".
            val number = if (v.toFloat() == 0f) "0" else v

            if (number.contains(".")) {
                val cutString = number.split(".")
                var firstDecimal = cutString[0]
                val decimal = cutString[1]
                // Leading zeros on the whole part go through Float: "007.5" gives 7.0, cut to "7",
                // and withDecimal then yields "7.5".
                if (firstDecimal.toFloat() != 0f) {
                    val d = firstDecimal.toFloat()
                    firstDecimal = d.toString().substring(0, d.toString().indexOf("."))
                }

                // append decimal
                v = withDecimal(firstDecimal, decimal)
            } else if (number.toFloat() != 0f) {
                // Whole numbers lose leading zeros through BigInteger: "0012" becomes "12".
                val d = number.toBigDecimal().toBigInteger()
                v = d.toString()
            } else {
                v = number
            }
        }
        return if (neg) "-$v" else v
    }

    /**
     * Joins the whole and decimal parts, dropping an all-zero decimal ("7", "00" gives "7") and
     * the trailing zero of a two-digit decimal ("7", "50" gives "7.5"); "7", "25" stays "7.25".
     */
    private fun withDecimal(v: String, decimal: String): String {
        var ret = "$v.$decimal"
        if (decimal.length > 0 && decimal.toInt() == 0) {
            ret = v
        } else if (decimal.length > 0 && decimal.length == 2 && decimal[1] == '0') {
            ret = "$v." + decimal[0]
        }
        return ret
    }
}
