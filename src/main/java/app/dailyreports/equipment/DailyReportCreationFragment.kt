/*
 * Drives a screen for entering one equipment row of a daily report. It loads a report by the id in
 * its arguments, turns it into a map from column code to answer, and hands that map and the
 * report's column definitions to an EquipmentsAdapter. The adapter reports edits back through the
 * ResponseListener callbacks, which normalise numbers, step values up or down, and pass every
 * change to setColumnValue. setColumnValue keeps the map, the adapter and the Done menu item in
 * step. Dependencies come from initialiseInjector, which must run before initialiseView reads the
 * view model factory.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.DocumentsListState
import app.common.AccessibilityHelper
import app.core.SessionRepository
import app.di24.ComponentBuilder
import app.dailyreports.ProgressView
import app.dailyreports.ToolbarHost
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.dailyreports6.DailyReportMapper
import com.oracle.aconex.databinding.DailyReportsModuleCreationLayoutBinding as DailyReportsDetailBinding
import app.callbacks.ViewFinder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsEquipmentsViewModel
import dailyreports.viewmodel.DailyReportsEquipmentsViewState
import listeners.ItemClickListener

/**
 * Implements the adapter's ResponseListener so that every answer typed, stepped or picked in the
 * list comes back here and is stored in columnValues.
 */
class DailyReportCreationFragment : BaseFragment(), View.OnClickListener, EquipmentsAdapter.ResponseListener {

    /**
     * Assigned in initialiseInjector; reading it earlier throws, because lateinit properties have
     * no default.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var sessionStore: SessionRepository

    lateinit var marshaller: DailyReportMapper

    /**
     * Both view models are fetched with the activity as owner, so they outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private var dailyReportsViewModel: DailyReportsEquipmentsViewModel? = null
    private var templateViewModel: DailyReportsDetailViewModel? = null
    // The activity's shared detail view model, as the sibling report screens name it.
    val sharedDailyReportsViewModel: DailyReportsDetailViewModel get() = templateViewModel!!
    private var adapter: EquipmentsAdapter? = null
    /**
     * Column code to answer. A key with a null value marks a column that is known but not
     * answered, which setColumnValue treats as not filled.
     */
    var columnValues: HashMap<String, String?>? = null
    var dailyReport: DailyReportDto? = null
    var template: DailyReportsTemplate? = null

    /**
     * Codes of columns flagged mandatory, appended by setColumns; setColumnValue checks this list
     * to decide whether Done is enabled.
     */
    private val mandatoryCodes = ArrayList<String>()

    var isEditing: Boolean = false
    private var dailyReportsModuleCreationLayoutBinding: DailyReportsDetailBinding by viewBindingLifecycle()

    override fun initialiseInjector() {
        // Builds the dependency component from the application component. Each checkNotNull throws
        // IllegalStateException if a dependency came back null, so a missing binding fails here
        // rather than on first use.
        val builder = ComponentBuilder()
        builder.appModule =
            (activity?.application as AconexApplication).applicationComponent
        builder.settingsModule = ViewFinder()
        val component = builder.build()

        val applicationComponent = component.component
        screenViewTrackingTask = applicationComponent.screenViewTrackingTask
        checkNotNull(screenViewTrackingTask)

        loginTask = applicationComponent.loginTask
        checkNotNull(loginTask)

        networkChecker = applicationComponent.networkChecker
        checkNotNull(networkChecker)

        viewModelFactory = component.provideViewModelFactory()

        sessionStore = applicationComponent.currentContext
        checkNotNull(sessionStore)

        marshaller = DailyReportMapper()
    }

    override fun initialiseView() {
        // create the daily reports Creation ViewModel
        dailyReportsViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsEquipmentsViewModel::class.java)
        }
        templateViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }

        // setup the toolbar
        val toolbar = getToolbar()
        // The cross icon and the "close" description make the navigation button read as closing
        // the screen, and it simply triggers back navigation.
        toolbar?.setNavigationIcon(context?.getDrawable(R.drawable.ic_cross_icon_redwood))

        AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.close))

        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
        // Done starts disabled; only setColumnValue turns it on, once the mandatory answers are
        // non-blank.
        getDoneMenuItem()?.isEnabled = false

        AccessibilityHelper.setMenuItemDescription(getDoneMenuItem(), getDoneMenuItem()?.title?.toString() ?: "")

        // The Done handler shows progress and then either creates a report from the template id,
        // which may be null, or hands the click to MenuItemClickListener when a report is already
        // loaded. setColumnValue hides the progress again.
        toolbar?.setOnMenuItemClickListener { menuItem: MenuItem? ->
            if (menuItem?.itemId == R.id.action_done) {

                val progressView = activity
                if (progressView is ProgressView) {
                    progressView.showProgressWithMessage(getString(R.string.creating_message))
                }

                // create a new daily report, empty or from the template, or hand the new entry to the equipment section
                if (dailyReport == null) {
                    dailyReportsViewModel?.createDailyReportEquipment(template?.templateID)
                } else {
                    MenuItemClickListener(this, 0).onMenuItemClick(menuItem)
                }
                return@setOnMenuItemClickListener true
            }
            false
        }

        // hide tool bar tabs
        val toolBar = activity
        var tabLayout: View? = null
        // Tabs are hidden only when the host activity implements ToolbarHost; other hosts are left
        // unchanged.
        if (toolBar is ToolbarHost) {
            tabLayout = (toolBar as ToolbarHost).getToolbar()
        }
        tabLayout?.setVisibility(View.GONE)


        // populate list with empty values when no previous data

        if (columnValues == null || columnValues!!.isEmpty()) {
            columnValues = HashMap()
        }

        val listBinding = dailyReportsModuleCreationLayoutBinding
        listBinding.swipeContainer.isRefreshing = false
        listBinding.swipeContainer.isEnabled = false
        // The adapter starts with the map and no columns; setColumns fills in the columns once the
        // report has loaded.
        adapter = columnValues?.let {
            EquipmentsAdapter(
                context, it, ArrayList(), this
            )
        }
        listBinding.itemList?.adapter = adapter
        // On a successful load while still attached, the report is stored and its answers are
        // rebuilt by the mapper. If the report carries columns, setColumns pushes them and the new
        // map to the adapter; otherwise the template is requested from the detail view model.
        dailyReportsViewModel?.state?.observe(this, Observer { state ->
            if (state is DailyReportsEquipmentsViewState.DailyReportsListLoadState.LoadSuccess && context != null) {
                dailyReport = state.dailyReport
                columnValues = marshaller.marshallDailyReport(state.dailyReport)
                val columns = state.dailyReport.columns
                if (!columns.isNullOrEmpty()) {
                    setColumns(columns)
                } else {
                    templateViewModel?.fetchTemplate()
                }
            }
        })

        // load daily report
        dailyReportsViewModel?.let { viewModel ->
            val args = arguments
            val id = when {
                args != null && args.containsKey("daily_reports_id") -> args.getString("daily_reports_id") ?: ""
                else -> ""
            }

            viewModel.getDailyReportWithId(id)
        }
    }

    /**
     * Single entry point for storing an answer. Quantity and runtime are passed through
     * formatNumber, and runtime is also announced with its label. discardTap pushes the map into
     * the adapter and redraws the list; text answers pass false, so the field being typed in is
     * not redrawn.
     */
    private fun setColumnValue(code: String, value: String?, label: String, discardTap: Boolean) {
        // register custom columns that have no entry yet with an empty value
        removeEmptyCustomValues()
        when (code) {
            "EQUIPMENT_QUANTITY" -> {
                columnValues?.put("EQUIPMENT_QUANTITY", formatNumber(value))
            }
            "EQUIPMENT_TYPE" -> {
                columnValues?.put("EQUIPMENT_TYPE", value)
            }
            "EQUIPMENT_COMMENTS" -> {
                columnValues?.put("EQUIPMENT_COMMENTS", value)
            }
            "EQUIPMENT_RUNTIME" -> {
                val formattedValue = formatNumber(value)
                AccessibilityHelper.announceEvent(
                    context, label + formattedValue
                )
                columnValues?.put("EQUIPMENT_RUNTIME", formattedValue)
            }
            else -> columnValues?.put(code, value)
        }

        if (discardTap) {
            columnValues?.let {
                adapter?.let { a ->
                    a.responses = it
                    a.notifyDataSetChanged()                }
            }
        }

        // Check whether enable the DONE button
        var isEnableDoneButton = true
        // Only keys present in the map are checked. A mandatory code whose value is null, empty or
        // whitespace disables Done.
        for ((key, value1) in columnValues.orEmpty()) {
            if (mandatoryCodes.contains(key) && value1?.trim().isNullOrEmpty()) {
                isEnableDoneButton = false
            }
        }

        val nonNullValues =
            columnValues?.filterValues { value -> value != null }

        // Announce when any fields are edited
        if (!nonNullValues.isNullOrEmpty()) {
            AccessibilityHelper.setToolbarDescription(context, getToolbar(), getString(R.string.cancel_button_text))
        }

        // Done button enable/disable
        getDoneMenuItem()?.isEnabled = isEnableDoneButton

        val progressView = activity
        if (progressView is ProgressView) {
            progressView.hideProgress()
        }
    }

    /**
     * Every adapter column whose code contains "CUSTOM" and has no key in the map gets a null
     * entry. Existing keys are left alone, so answers already given are never cleared.
     */
    fun removeEmptyCustomValues() {
        val columns = adapter?.columns
        if (!columns.isNullOrEmpty()) {
            for (column: DailyReportsColumnDto? in columns) {
                val code = column?.code
                if (code != null && code.contains("CUSTOM")) {
                    val filter = columnValues?.filter { it.key == code }
                    if (filter.isNullOrEmpty()) {
                        columnValues?.put(code, null)
                    }
                }
            }

        }
    }

    /**
     * Appends mandatory codes without clearing first, so repeated calls can add duplicates; that
     * does not change the contains checks. The adapter's columns are then replaced, sorted by
     * ColumnNumberComparator when there are at least two, and bound to the current answers.
     * Nothing happens to the adapter if the map or the adapter is null.
     */
    fun setColumns(columns: List<DailyReportsColumnDto>) {
        if (!columns.isNullOrEmpty()) {
            // Add the mandatory fields to the list.
            // When all mandatory fields are filed enable the DONE MENU Item.
            for (column in columns) {
                if (column.mandatory) {
                    column.code?.let { mandatoryCodes.add(it) }
                }
            }
        }
        columnValues?.let { values ->
            adapter?.let {
                adapter?.columns?.clear()
                adapter?.columns?.addAll(columns)
                if (adapter?.columns?.isNotEmpty()!! && adapter?.columns?.size!! > 1) {
                    adapter!!.columns.sortWith(ColumnNumberComparator<DailyReportsColumnDto>())
                }
                adapter?.responses = values
                adapter?.notifyDataSetChanged()
            }
        }
    }


    override fun getLayout(): Int = R.layout.daily_reports_module_creation_layout

    override fun getPresenter(): BasePresenter<*>? = DocumentsListState()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val createBinding : DailyReportsDetailBinding =
            DailyReportsDetailBinding.inflate(inflater, container, false)

        dailyReportsModuleCreationLayoutBinding = createBinding
        return dailyReportsModuleCreationLayoutBinding.root
    }

    override fun onClick(v: View?) {}
    override fun getTrackingName(): String {
        return DailyReportCreationFragment::class.java.simpleName
    }

    /**
     * Looked up from the view on each call and re-titled each time, so it returns null before the
     * view exists or after it is gone.
     */
    private fun getToolbar(): Toolbar? {
        val toolbar = view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)
        toolbar?.title = getString(R.string.new_entry_title)
        return toolbar
    }

    /**
     * Goes through getToolbar, so it also resets the title and returns null whenever the toolbar
     * or the menu is missing.
     */
    private fun getDoneMenuItem(): MenuItem? {
        val toolbar = getToolbar()
        val doneMenu = toolbar?.menu
        return doneMenu?.findItem(R.id.action_done)
    }

    /**
     * Typed text is stored as is without redrawing the list; the leading Int is ignored.
     */
    override fun onTextAnswered(integer: Int?, code: String, value: String?, label: String) {
        setColumnValue(code, value, label, false)
    }

    /**
     * Normalises a typed decimal to at most two fraction digits before storing it.
     */
    override fun onDecimalAnswered(integer: Int?, code: String, value: String, label: String) {
        // An unchanged value is ignored, and an empty value clears the answer to null.
        if (value != columnValues?.get(code)) {
            if (value.isNotEmpty()) {

                var newValue = value
                // Partial entries that are only a sign or a point become "0"; a trailing point is
                // dropped, e.g. "5." becomes "5".
                if (newValue == "-" || newValue == "." || newValue == "-.") {
                    newValue = "0"
                }
                if (newValue.endsWith(".")) {
                    newValue = newValue.replace(".", "")
                }
                // Cuts the text to two digits after the point: for "12.345" the point is at index
                // 2, the length 6 is at least 5, so the result is "12.34".
                if (newValue.contains(".") && newValue.length >= newValue.indexOf(".", 0) + 3) {
                    newValue = newValue.substring(0, newValue.indexOf(".", 0) + 3)
                }
                setColumnValue(code, newValue, label, false)
            } else {
                setColumnValue(code, null, label, false)
            }
        }
    }

    /**
     * Normalises a numeric string; null or empty input is returned unchanged. Trace for "007.50":
     * the whole part "007" becomes "7", giving "7.50". The fraction "50" has two digits ending in
     * 0 and is not zero, so it shortens to "7.5". For "3.00" the zero fraction leaves "3"; for
     * "-.5" the sign is stripped, ".5" becomes "0.5", and "-0.5" is returned.
     */
    fun formatNumber(input: String?): String? {
        var input = input
        var isNegative = false

        if (!input.isNullOrEmpty()) {
            if (input.startsWith("-")) {
                input = input.removePrefix("-")
                isNegative = true
            }
            // A leading point gets a zero prepended so that the whole-part split below is never
            // empty.
            if (input.startsWith(".")) {
                input = "0$input"
            }
            if (input.endsWith(".")) {
                input = input.replace(".", "")
            }
            // Any value equal to zero collapses to "0", e.g. "0.00" becomes "0" before the split.
            var result = when (input.toFloat() != 0f) {
                true -> input
                else -> "0"
            }
            input = when {
                result.contains(".") -> {
                    val segments = result.split(".")

                    var wholePart = segments[0]
                    val decimalPart = segments[1]

                    if (wholePart.toFloat() != 0f) {
                        wholePart = wholePart.toFloat().toString().substring(
                            0,
                            wholePart.toFloat().toString().indexOf(".")
                        )
                        result = "$wholePart.$decimalPart"
                    }
                    if (decimalPart.isNotEmpty() && decimalPart.toInt() == 0) {
                        result = wholePart
                    }
                    when (decimalPart.isNotEmpty() && decimalPart.length == 2 && decimalPart[1] == '0' && decimalPart.toInt() != 0) {
                        true -> "$wholePart.${decimalPart[0]}"
                        else -> result
                    }
                }
                // Integers lose leading zeros by going through Float, e.g. "012" gives 12.0, whose
                // text cut at the point is "12".
                result.toFloat() != 0f -> result.toFloat().toString().substring(
                    0,
                    result.toFloat().toString().indexOf(".")
                )
                else -> result
            }
        }
        // The sign stripped at the start is put back in front, even on "0".
        return when (isNegative) {
            true -> "-$input"
            else -> input
        }
    }

    /**
     * Takes one step down from the committed value, never below 0. The keyboard is hidden, the raw
     * value is announced, and the result is stored with a list redraw. Runtime steps by 1.0 and
     * keeps up to two fraction digits; other columns expect integer text, since toInt throws on
     * anything else.
     */
    override fun onTextCommitted(key: String, value: String?, editText: EditText, description: String) {
        editText.requestFocus()
        val currentActivity = activity
        if (currentActivity is BaseActivity) {
            currentActivity.hideKeyboard()
        }
        editText.clearFocus()

        AccessibilityHelper.announceEvent(context, description + value)

        val input = value
        var newValue: String
        if (key == "EQUIPMENT_RUNTIME") {
            if (!input.isNullOrEmpty()) {
                if (input.contains(".")) {
                    newValue = input

                    // A sign or point alone becomes "0", and a trailing point gets a zero, e.g.
                    // "4." becomes "4.0" before parsing.
                    if (input == "-" || input == "." || input == "-.") {
                        newValue = "0"
                    }
                    if (input.endsWith(".")) {
                        newValue = input + "0"
                    }

                    var numberValue = (if (!newValue.isBlank() || newValue.isNotEmpty()) newValue.toFloat() else 0f) - 1

                    // Results at or below zero store "0". For example "2.5" gives 1.5 and is
                    // stored as "1.5", while "0.5" gives -0.5 and is stored as "0".
                    if (!(numberValue <= 0)) {
                        newValue = numberValue.toString()
                        if (newValue.contains(".") && newValue.length >= newValue.indexOf(".", 0) + 3) {
                            newValue = newValue.substring(0, newValue.indexOf(".", 0) + 3)
                        }
                        setColumnValue(key, newValue, description, true)
                    } else {
                        setColumnValue(key, "0", description, true)
                    }
                } else {
                    // Whole-number runtime: "3" gives 2.0, whose text is cut at the point to "2".
                    var numberValue = (if (!input.isBlank()) input.toFloat() else 0f) - 1
                    if (!(numberValue <= 0)) {
                        newValue = numberValue.toString()
                        if (newValue.contains(".") && newValue.length >= newValue.indexOf(".", 0)) {
                            newValue = newValue.substring(0, newValue.indexOf(".", 0))
                        }
                        setColumnValue(key, newValue, description, true)
                    } else {
                        setColumnValue(key, "0", description, true)
                    }
                }
            } else {
                setColumnValue(key, "0", description, true)
            }
        } else {
        if (!value.isNullOrEmpty()) {
                // For example "4" becomes 3 and "0" stays 0; the announcement uses the stepped
                // number.
                val number = if (value.toInt() - 1 >= 0) value.toInt() - 1 else 0
                AccessibilityHelper.announceEvent(
                    context, "$description $number"
                )
                setColumnValue(key, number.toString(), description, true)
            } else {
                AccessibilityHelper.announceEvent(
                    context, "$description 0"
                )
                setColumnValue(key, "0", description, true)
            }
        }
    }

    /**
     * Takes one step up from the value, mirroring onTextCommitted. A null or empty runtime or
     * other value becomes "1". Runtime "2.5" becomes "3.5" and "4" becomes "5"; an integer column
     * "4" becomes "5".
     */
    override fun onEditorFocusChanged(key: String, value: String?, editText: EditText, description: String) {
        editText.requestFocus()
        val currentActivity = activity
        if (currentActivity is BaseActivity) {
            currentActivity.hideKeyboard()
        }
        editText.clearFocus()

        val input = value
        if (key == "EQUIPMENT_RUNTIME") {
            // The default "1" is what gets stored when the runtime input is null or empty.
            var newValue: String = "1"
            if (!input.isNullOrEmpty()) {
                if (input.contains(".")) {
                    newValue = input

                    if (input == "-" || input == "." || input == "-.") {
                        newValue = "0"
                    }
                    if (input.endsWith(".")) {
                        newValue = input + "0"
                    }

                    var numberValue = (if (!newValue.isBlank() || newValue.isNotEmpty()) newValue.toFloat() else 0f) + 1

                    newValue = numberValue.toString()
                    if (newValue.contains(".") && newValue.length >= newValue.indexOf(".", 0) + 3) {
                        newValue = newValue.substring(0, newValue.indexOf(".", 0) + 3)
                    }

                } else {
                    var numberValue = (if (!input.isBlank()) input.toFloat() else 0f) + 1
                    newValue = numberValue.toString()
                    if (newValue.contains(".") && newValue.length >= newValue.indexOf(".", 0)) {
                        newValue = newValue.substring(0, newValue.indexOf(".", 0))
                    }
                }
            }
            setColumnValue(key, newValue, description, true)
        } else {
            if (!value.isNullOrEmpty()) {
                // Expects integer text; toInt throws otherwise. The announcement joins the
                // description and the number without a space.
                var number = value.toInt() + 1
                AccessibilityHelper.announceEvent(
                    context, "$description$number"
                )
                setColumnValue(key, number.toString(), description, true)
            } else {
                AccessibilityHelper.announceEvent(
                    context, "${description}1"
                )
                setColumnValue(key, "1", description, true)
            }
        }
    }

    /**
     * Opens a picker for a single-choice column; nothing opens when there are no choices. The !!
     * throws if the answer map is null. The current answer, or "" when absent, marks the selected
     * row.
     */
    override fun onSingleSelectClicked(code: String, id: Int, columnData: List<String>?, description: String, mandatory: String?) {
        if (columnData == null) {
            return
        }
        val currentValue = columnValues!![code] ?: ""

        val assigneeSelectionDialog = AssigneeSelectionDialog.newInstance(
            description, ""        )

        assigneeSelectionDialog.searchEnabled = false

        assigneeSelectionDialog.adapter =
            SelectableListAdapter(context, columnData, currentValue, object : ItemClickListener<String?> {
                override fun onItemClick(view: String?, viewType: Int) {
                    val responseValue = view as String?
                    val responseDesc = mandatory ?: ""
                    // The mandatory argument is passed as the label, which setColumnValue uses
                    // only for runtime announcements. The choice is stored with a redraw and then
                    // the dialog closes.
                    setColumnValue(code, responseValue, responseDesc, true)
                    assigneeSelectionDialog.dismiss()
                }
            })

        assigneeSelectionDialog.show(childFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
    }
}
