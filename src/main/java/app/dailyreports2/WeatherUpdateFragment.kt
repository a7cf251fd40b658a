/*
 * Edits the weather row of a daily report. initialiseView asks the activity-scoped weather view
 * model to load the report, and loadRowValues then copies the matching row's cells into `values`,
 * stores a saved copy in the ReportCache and fills the adapter. The adapter callbacks for typing,
 * stepping up, stepping down and picking clean up their input and all end in updateValue.
 * updateValue stores the value, mirrors a copy into the cache, switches the toolbar between back
 * and cancel, and recomputes the done item. hasChanges compares the saved copy with the current
 * one, and buildRowDto turns `values` back into a row DTO. initialiseInjector assigns the lateinit
 * fields that everything else reads, so it has to run first.
 */
package app.dailyreports2

import app.common.AccessibilityHelper
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import listeners.ItemClickListener
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.currentcontext.CurrentContext
import app.dailyreports.ProgressView
import app.dailyreports.ToolbarHost
import app.dailyreports.equipment.MenuItemClickListener
import app.dailyreports6.DailyReportMapper
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.DailyReportObserver
import app.dailyreports.ui.SelectableListAdapter
import app.dailyreports.util.ReportCache
import app.di24.ComponentBuilder
import app.callbacks.ViewFinder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.databinding.DailyReportsModuleUpdateLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsWeatherViewModel
import java.util.Calendar
import java.util.Locale

/**
 * Silences the deprecation warnings from ViewModelProviders.of and Context.getDrawable(int), which
 * are used below.
 */
@Suppress("DEPRECATION")
class WeatherUpdateFragment : BaseFragment(), DailyReportsAdapter2.ValueListener {
    /**
     * Assigned in initialiseInjector and used by initialiseView to build both view models. Reading
     * it before that throws, because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var tracker: CurrentContext

    /**
     * A new ReportCache is created on each injection. Its entry under the daily report id holds a
     * `saved` snapshot and a current `value` snapshot, and hasChanges compares the two.
     */
    lateinit var rowItemValuesChangesTracker: ReportCache

    /**
     * Both view models are obtained with the activity as scope, so other fragments of the same
     * activity get the same instances.
     */
    var viewModel: DailyReportsWeatherViewModel? = null
    var sharedDailyReportsViewModel: DailyReportsDetailViewModel? = null
    var toolbar: Toolbar? = null
    var doneMenuItem: MenuItem? = null

    lateinit var marshaller: DailyReportMapper
    var adapter: DailyReportsAdapter2? = null
    /**
     * Maps each column code to the cell's current text. It is the single working copy that the
     * callbacks edit and that buildRowDto reads. initialiseView replaces it with an empty map
     * before loading.
     */
    var values = HashMap<String, String?>()
    /**
     * findWeatherGroup returns null while this is null.
     */
    var report: DailyReportDto? = null
    var hasPendingChanges = false
    var isSaving = false
    var pendingTime: String? = null
    /**
     * Filled by loadRowValues from the header columns flagged mandatory. A code may end up in the
     * list more than once; the list is only used with contains().
     */
    private val mandatoryColumnCodes = arrayListOf<String>()
    /**
     * Time values that count as pending. While the stored WEATHER_TIME is in this list, the done
     * item stays hidden and the adapter's weatherVisible flag is set. loadRowValues removes the
     * time value it loads from this list.
     */
    var weatherTimeValues = arrayListOf<String>()

    var dailyReportsModuleUpdateLayoutBinding: DailyReportsModuleUpdateLayoutBinding by viewBindingLifecycle()

    /**
     * Single write path for every edit. It normalises the value by key, stores it in `values`,
     * refreshes the adapter only when `time` is true, copies `values` into the cache entry, then
     * updates navigation and the done item from hasChanges.
     */
    fun updateValue(
        key: String,
        value: String?,
        voiceValue: String?,
        time: Boolean
    ) {
        when (key) {
            "WEATHER_WIND_DIR" -> {
                // Announces the spoken label followed by the raw value, for screen readers.
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, voiceValue + " " + value)
                values[key] = value
            }

            "WEATHER_PRECIPITATION", "WEATHER_TEMPERATURE", "WEATHER_HUMIDITY", "WEATHER_WIND_SPEED" -> {
                // Numeric fields go through formatNumber before they are announced and stored. For
                // example, "007.50" is announced and stored as "7.5".
                val newValue = formatNumber(value)
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, voiceValue + " " + newValue)
                values[key] = newValue
            }

            "WEATHER_OBSERVATION" -> {
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, voiceValue + " " + value)
                values[key] = value
            }

            "WEATHER_TIME" -> {
                // A time in the "T..:..:.." form is rebuilt with two-digit hours and minutes, so
                // "T9:5:00" becomes "T09:05:00". The value needs three colon-separated parts with
                // numeric hours and minutes; otherwise valuesArray[2] or toInt() throws.
                if (value != null && value.isNotEmpty() && value.contains(":") && value.contains("T")) {

                    val valuesArray = value.split(":")
                    val hours = valuesArray[0].removePrefix("T")

                    var minutes = valuesArray[1]

                    // Pad single-digit minutes and hours to two digits
                    minutes = if (minutes.toInt() < 10 && minutes.toInt() != 0)
                        "0${minutes.toInt()}"
                    else if (minutes.toInt() == 0)
                        "00"
                    else
                        minutes

                    val newHours = if (hours.toInt() < 10 && hours.toInt() != 0)
                        "0${hours.toInt()}"
                    else if (hours.toInt() == 0)
                        "00"
                    else
                        hours

                    // The seconds part is kept exactly as given, without padding.
                    val seconds = valuesArray[2]
                    values["WEATHER_TIME"] =
                        "T$newHours:$minutes:$seconds"
                } else {
                    // Null, empty or display-form times are stored unchanged and are announced,
                    // unlike the reformatted branch above.
                    values["WEATHER_TIME"] = value
                    AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, voiceValue + " " + value)
                }
            }

            else -> {
                // Any other key, such as a custom column, is stored as given and is not announced.
                values[key] = value
            }
        }

        // Only the stepping, choice and time paths pass true. Typed edits from onValueChanged pass
        // false, so they skip the full rebind and setData.
        if (time) {
            adapter?.apply {
                weatherVisible = hasPendingWeatherTime()
                notifyDataSetChanged()
            }
            // Passing null columns updates the values only.
            adapter?.setData(values, null)
        }

        if (!getValuesChangesTracker().entries.isNullOrEmpty()) {
            // A fresh HashMap is stored, so later edits to `values` cannot change this snapshot
            // behind hasChanges.
            getValuesChangesTracker().entries[getDailyReportsId()]?.value = HashMap(values);
        }

        // With changes present, the toolbar shows cancel and progress is hidden. Once the values
        // match the saved copy again, the back arrow returns and closeEditor shows progress.
        if (hasChanges()) {
            setCancelNavigation()
            (activity as? ProgressView)?.hideProgress()
        } else {
            setBackNavigation()
            closeEditor()
        }

        updateDoneMenuItem(true)
    }

    /**
     * Compares the saved map with the current map by content. Editing a field from "20" to "21"
     * and back to "20" therefore reports no change. It returns false when the cache is empty or
     * has no entry for this report id, because null equals null.
     */
    fun hasChanges(): Boolean {
        return if (!getValuesChangesTracker().entries.isNullOrEmpty()) {
            getValuesChangesTracker().entries[getDailyReportsId()]?.saved != getValuesChangesTracker().entries[getDailyReportsId()]?.value
        } else {
            false
        }
    }

    /**
     * Restores the back arrow, with listener variant 0. setCancelNavigation installs variant 1.
     */
    fun setBackNavigation() {
        toolbar?.apply {
            navigationIcon = this@WeatherUpdateFragment.context?.getDrawable(R.drawable.ic_arrow_back_redwood)
            setNavigationOnClickListener(IssueClickListener(this@WeatherUpdateFragment, 0))
        }
    }

    fun setCancelNavigation() {
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        ContentDescriptionHelper.setToolbarDescription(
            context,
            toolbar,
            getString(R.string.cancel_content_description)
        )
        toolbar?.setNavigationOnClickListener(IssueClickListener(this, 1))
    }

    fun closeEditor() {
        (activity as? ProgressView)?.showProgress()
    }

    /**
     * Returns "" when there are no arguments, no id key, or a null id. The result is used as the
     * cache key throughout.
     */
    fun getDailyReportsId() = arguments?.let {
        if (it.containsKey("daily_reports_id")) {
            it.getString("daily_reports_id") ?: ""
        } else ""
    } ?: ""


    /**
     * Defaults to "1" when the key or the arguments are missing, but returns "" when the key holds
     * null. loadRowValues compares this value with row ids, not with positions.
     */
    fun getWeatherRowIndex() = arguments?.let {
        if (it.containsKey("daily_reports_weather_row_index")) {
            it.getString("daily_reports_weather_row_index") ?: ""
        } else "1"
    } ?: "1"



    /**
     * Round-trips the group through the mapper and returns the first converted element. A
     * non-DRGroup result fails the cast with ClassCastException.
     */
    fun convertGroup(group: DRGroupDto): DRGroupDto {
        val objectElements = marshaller.toRealmResults(null, listOf(group))
        val dataLayer = marshaller.toDrGroupDtoFromGroup(
            objectElements[0] as DRGroup
        )
        return dataLayer

    }


    /**
     * Walks the report's groups in order and returns the first weather group. A group with an
     * entry in the shared cache manager is judged only by its cached value. That value must be a
     * DRGroupDto whose first table has rows and whose code is exactly "WEATHER", case-sensitive.
     * Groups without a cache entry qualify by their own code. The shared view model must already
     * be set, or `!!` throws.
     */
    fun findWeatherGroup(): DRGroupDto? {
        report?.apply {
            val groups = this.groups

            groups?.forEach { group ->
                val entries = sharedDailyReportsViewModel!!.cacheManager.entries
                if (entries.containsKey(group.id)) {
                    val cachedGroup = entries[group.id]?.value
                    if (cachedGroup is DRGroupDto) {
                        val cachedWeatherGroup: DRGroupDto = cachedGroup
                        val rows = cachedWeatherGroup.tableDtos?.get(0)?.rows
                        if ((rows != null) && cachedWeatherGroup.groupCode.equals("WEATHER", ignoreCase = false)) {
                            return cachedWeatherGroup
                        }
                    }
                } else if (group.groupCode == "WEATHER") {
                    return group
                }
            }
        }

        return null
    }

    /**
     * Returns the position of the first row in the first table whose id equals `id`. It returns 0
     * both for a match at the first row and when nothing matches or there are no tables or rows.
     */
    fun findRowIndex(weatherGroup: DRGroupDto, id: String?): Int {
        weatherGroup.tableDtos?.let { tables ->
            if (!tables.isEmpty()) {
                tables[0].rows?.let {
                    if (!it.isEmpty()) {
                        for (index in it) {
                            if (index.id == id)
                                return (it.indexOf(index))
                        }
                    }
                }
            }
        }

        return (0)
    }

    fun getValuesChangesTracker(): ReportCache {
        return rowItemValuesChangesTracker
    }

    /**
     * Builds a new row DTO without changing `group`. "ADD" is kept, and any other event type, null
     * included, becomes "MODIFY". Each cell takes its value from `values` by code, using "" when
     * that is missing or null. Cells with a blank id get a new lower-case random UUID.
     */
    fun buildRowDto(group: DailyReportsRowsDto): DailyReportsRowsDto {
        val newRow = DailyReportsRowsDto()
        when (group.eventType) {
            "ADD" -> {
                newRow.eventType = "ADD"
            }
            else -> {
                newRow.eventType = "MODIFY"
            }
        }

        newRow.apply {
            id = group.id
            tableId = group.tableId
            rowIndex = group.rowIndex
            // rowSyncStatus is always set to 1 here.
            rowSyncStatus = 1
            rows = arrayListOf()
        }

        group.rows?.forEach {
            newRow.rows?.add(DailyReportsRowDto().apply {
                id = if (it.id.isNullOrBlank()) CommonUtils.getRandomUUIDInLowerCase() else it.id
                rowId = it.rowId
                code = it.code
                cellIndex = it.cellIndex
                value = values[it.code.orEmpty()] ?: ""
            })
        }

        return newRow
    }

    /**
     * Round-trips the row through the mapper and returns the first element, which throws if the
     * mapper returns an empty list.
     */
    fun convertRowDto(row: DailyReportsRowsDto): DailyReportsRowsDto {
        val objectElements = marshaller.toDailyReportRows(listOf(row))
        val dataLayer = marshaller.toDailyReportArrayList(
            objectElements
        )
        return dataLayer[0]
    }

    /**
     * False when no time is stored, because the list holds only non-null strings.
     */
    fun hasPendingWeatherTime(): Boolean {
        return weatherTimeValues.contains(values["WEATHER_TIME"])
    }

    /**
     * With `time` false, the item is disabled and hidden. Otherwise only codes present in `values`
     * are checked: a mandatory code with a null or empty value turns the item off, while a
     * mandatory code missing from the map does not. Enabled and visible are always set together,
     * and both also need hasChanges() and no pending time.
     */
    fun updateDoneMenuItem(time: Boolean) {
        if (time) {
            var enabled = true
            values.forEach {
                if (mandatoryColumnCodes.contains(it.key)) {
                    if (it.value == null || it.value.isNullOrEmpty()) {
                        enabled = false
                    }
                }
            }
            doneMenuItem?.isEnabled = enabled && hasChanges() && !hasPendingWeatherTime()
            doneMenuItem?.isVisible = enabled && hasChanges() && !hasPendingWeatherTime()
        } else {
            doneMenuItem?.isEnabled = false
            doneMenuItem?.isVisible = false
        }
    }

    /**
     * The `values` parameter shadows the field here: inside, it is the option list, while
     * updateValue still writes the field. A null or empty list shows no dialog at all.
     */
    fun showChoiceDialog(
        key: String,
        values: List<String>?,
        currentValue: String?,
        voiceTitle: String?
    ) {
        if (!values.isNullOrEmpty()) {
            // Observation and wind direction always use these fixed titles, and any other key uses
            // voiceTitle.
            val newVoiceTitle =
                if (key == "WEATHER_OBSERVATION") "Observation" else if (key == "WEATHER_WIND_DIR") "Wind Direction" else voiceTitle
            val dialog = AssigneeSelectionDialog.newInstance(
                newVoiceTitle.orEmpty(),
                ""
            )
            dialog.apply {
                searchEnabled = false
                adapter = SelectableListAdapter(
                    this@WeatherUpdateFragment.context,
                    values,
                    currentValue ?: "",
                    object : ItemClickListener<String?> {
                        override fun onItemClick(item: String?, position: Int) {
                            // A pick is stored with time=true, so the adapter is rebuilt, and then
                            // the dialog closes. A null item fails the String cast.
                            updateValue(key, item as String, "", true)
                            dialog.dismiss()
                        }
                    })
            }
            dialog.show(childFragmentManager, AssigneeSelectionDialog::class.java.simpleName)
        }
    }

    /**
     * Loads the row whose id equals getWeatherRowIndex() into `values`, keying each cell by its
     * code, or "" for a null code. It takes the saved snapshot and collects the mandatory codes.
     * Nothing is loaded when no row matches, but the content description is still set, then to "".
     */
    fun loadRowValues(group: DailyReportTableDto) {
        var contentDescription = ""
        if (!group.rows.isNullOrEmpty()) {
            group.rows?.firstOrNull { it.id == getWeatherRowIndex() }?.let { weatherRow ->
                weatherRow.rows?.forEachIndexed { index, cell ->
                    values.put(cell.code.orEmpty(), cell.value)
                    // Cells are paired with header columns by index, and both strings are appended
                    // without any separator, so "Humidity" and "40" add "Humidity40".
                    group.header?.columns?.let { columns ->
                        if (index < columns.size) {
                            columns[index].description?.let {
                                contentDescription += it
                                contentDescription += "${cell.value}"
                            }
                        }
                    }
                }

                getValuesChangesTracker().put(getDailyReportsId(), null, values, getDailyReportsId())

                if (!getValuesChangesTracker().entries.isNullOrEmpty()) {
                    // Saving a copy of the freshly loaded values makes hasChanges false until the
                    // first edit.
                    getValuesChangesTracker().entries[getDailyReportsId()]?.saved = HashMap(values)
                }

                if (!group.header?.columns.isNullOrEmpty()) {
                    group.header?.columns?.let { columns ->
                        columns.forEach {
                            if (it.mandatory) {
                                it.code?.let {
                                    mandatoryColumnCodes.add(it)
                                }
                            }
                        }
                    }
                }

                // Removing the loaded time means a time that came with the report does not count
                // as pending.
                weatherTimeValues.remove(values["WEATHER_TIME"])
                adapter?.apply {
                    weatherVisible = hasPendingWeatherTime()
                    notifyDataSetChanged()
                }
                // The columns list is cast to ArrayList; any other List type would throw
                // ClassCastException.
                adapter?.setData(values, group.header?.columns as ArrayList<DailyReportsColumnDto>?)
            }
        }
        dailyReportsModuleUpdateLayoutBinding.editModeView.contentDescription = contentDescription
    }

    // Normalizes a numeric string: keeps the sign, drops redundant zeros and a trailing zero decimal.
    fun formatNumber(value: String?): String? {
        // Null and empty input is returned unchanged. Non-numeric text makes toFloat() throw
        // NumberFormatException.
        if (value.isNullOrEmpty()) return value
        var cleanNumber = value

        // The sign is taken off here and put back at the end, so the rules below only see unsigned
        // digits.
        var isNegative = false
        if (cleanNumber.startsWith("-")) {
            cleanNumber = cleanNumber.removePrefix("-")
            isNegative = true
        }

        // A leading point gets a zero, so ".5" is handled as "0.5".
        if (cleanNumber.startsWith(".")) {
            cleanNumber = "0$cleanNumber"
        }
        // Any zero value collapses to "0". An input of "-0.0" therefore returns "-0".
        cleanNumber = if (cleanNumber.toFloat() == 0f) "0" else cleanNumber

        // Leading zeros in the whole part are removed by passing it through Float. For "007.50",
        // the whole part becomes "7" and the value "7.50".
        if (cleanNumber.contains(".")) {
            val decimals = cleanNumber.split(".")
            var wholeNumber = decimals[0]
            val fractionalNumber = decimals[1]
            if (wholeNumber.toFloat() != 0f) {
                cleanNumber = wholeNumber.toFloat().toString()
                wholeNumber = cleanNumber.substring(0, cleanNumber.indexOf("."))
                cleanNumber = "$wholeNumber.$fractionalNumber"
            }
            // An all-zero fraction is dropped entirely, so "3.00" becomes "3".
            if (fractionalNumber.isNotEmpty() && fractionalNumber.toInt() == 0) {
                cleanNumber = wholeNumber
            }
            // A two-digit fraction ending in 0 loses that zero, so "7.50" becomes "7.5". A
            // fraction such as "05" is kept.
            cleanNumber = if (fractionalNumber.isNotEmpty() && fractionalNumber.length == 2
                && fractionalNumber[0] != '0' && fractionalNumber[1] == '0'
            ) {
                "$wholeNumber.${fractionalNumber[0]}"
            } else {
                cleanNumber
            }
        } else {
            // Whole numbers lose their leading zeros through Float: "0012" becomes 12.0, which is
            // cut at the point to "12".
            if (cleanNumber.toFloat() != 0f) {
                cleanNumber = cleanNumber.toFloat().toString()
                cleanNumber = cleanNumber.substring(0, cleanNumber.indexOf("."))
            }
        }
        return if (isNegative) "-${cleanNumber}" else cleanNumber
    }

    /**
     * Handles typed text and stores it with time=false. Temperature is cleaned but may stay
     * negative. CUSTOM keys are passed through untouched, without the unchanged-value check. Every
     * other key is cleaned, clamped to zero or above, and humidity is capped at 100.
     */
    override fun onValueChanged(
        displayType: Int?,
        key: String,
        value: String?,
        voiceValue: String?
    ) {
        var newValue = value
        if (key == "WEATHER_TEMPERATURE" || key.contains("CUSTOM")) {

            if (!key.contains("CUSTOM")) {
                if (value == values[key]) return

                newValue = if (value != null && value.isNotEmpty()) {
                    // Partial entries such as "-", "." and "-." count as "0". A trailing point is
                    // removed, and the value is cut, not rounded, to two decimals, so "12.345"
                    // becomes "12.34".
                    newValue = if (value == "-" || value == "." || value == "-.") "0" else value
                    newValue = if (newValue.endsWith(".")) newValue.replace(".", "") else newValue
                    newValue = if (newValue.contains(".") && newValue.length >= newValue.indexOf(".") + 3)
                        newValue.substring(0, newValue.indexOf(".") + 3) else newValue
                    newValue
                } else null
            }

            updateValue(key, newValue, voiceValue, false)
        } else {

            // Ignores input equal to the stored value, so unchanged text does not trigger another
            // update.
            if (value == values[key]) return

            newValue = if (value != null && value.isNotEmpty()) {
                newValue = if (value == "-" || value == "." || value == "-.") "0" else value
                newValue = if (newValue.endsWith(".")) newValue.replace(".", "") else newValue
                newValue = if (newValue.contains(".") && newValue.length >= newValue.indexOf(".") + 3)
                    newValue.substring(0, newValue.indexOf(".") + 3) else newValue
                // A negative value is stored as "0" right away. For example, "-5" for wind speed
                // becomes "0".
                if (newValue.toFloat() < 0f) {
                    updateValue(key, "0", voiceValue, false)
                    return
                }
                // A humidity of "150.5" is stored as "100". Other keys have no upper limit.
                if (newValue.toFloat() > 100f && key == "WEATHER_HUMIDITY")
                    "100" else newValue
            } else null

            updateValue(key, newValue, voiceValue, false)
        }
    }

    /**
     * Step-up handler: adds 1 to the current text and stores it with time=true. Empty input
     * becomes "1". Humidity stops at "100"; any result of 100 or more stores "100".
     */
    override fun onSelectionChanged(key: String, displayType: String?, voiceValue: String?) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }

        if (key == "WEATHER_HUMIDITY") {
            var newValue = displayType
            if (newValue != null && newValue.isNotEmpty()) {
                newValue = if (newValue.contains(".")) {
                    newValue = if (newValue == "-" || newValue == "." || newValue == "-.") "0" else newValue
                    // A trailing point gets a zero so toFloat() can parse it. Trace: "12." becomes
                    // 13.0, then "13.0", which formatNumber in updateValue stores as "13".
                    newValue = if (newValue.endsWith(".")) newValue + "0" else newValue
                    var currentValue = if (newValue.isEmpty() || newValue == null) 0f else newValue.toFloat()
                    currentValue = currentValue + 1
                    if (currentValue >= 100) {
                        updateValue(key, "100", voiceValue, true)
                        return
                    }
                    newValue = currentValue.toString()
                    newValue = if (newValue.contains(".") && newValue.length >= newValue.indexOf(".") + 3)
                        newValue.substring(0, newValue.indexOf(".") + 3) else newValue
                    newValue
                } else {
                    var currentValue = if (newValue.isBlank()) 0f else newValue.toFloat()
                    currentValue = currentValue + 1
                    if (currentValue >= 100) {
                        updateValue(key, "100", voiceValue, true)
                        return
                    }
                    newValue = currentValue.toString()
                    // The whole-number path always cuts at the point, so "7" becomes 8.0 and is
                    // stored as "8".
                    newValue = if (newValue.contains(".") && newValue.length >= newValue.indexOf("."))
                        newValue.substring(0, newValue.indexOf(".")) else newValue
                    newValue
                }
            } else {
                newValue = "1"
            }
            updateValue(key, newValue, voiceValue, true)
        } else {
            // Other keys step up without an upper bound. For example, "-0.5" becomes "0.5" and
            // "99" becomes "100".
            if (displayType != null && displayType.isNotEmpty()) {
                var newValue = displayType
                newValue = if (newValue.contains(".")) {
                    newValue = if (newValue == "-" || newValue == "." || newValue == "-.") "0" else newValue
                    newValue = if (newValue.endsWith(".")) newValue + "0" else newValue
                    var currentValue = if (newValue.isEmpty()) 0f else newValue.toFloat()
                    currentValue = currentValue + 1
                    newValue = currentValue.toString()
                    newValue =
                        if (newValue.contains(".") && newValue.length >= newValue.indexOf(".") + 3)
                            newValue.substring(0, newValue.indexOf(".") + 3) else newValue
                    newValue
                } else {
                    var currentValue = if (newValue.isBlank()) 0f else newValue.toFloat()
                    currentValue = currentValue + 1
                    newValue = currentValue.toString()
                    newValue = if (newValue.contains(".") && newValue.length >= newValue.indexOf("."))
                        newValue.substring(0, newValue.indexOf(".")) else newValue
                    newValue
                }
                updateValue(key, newValue, voiceValue, true)
            } else updateValue(key, "1", voiceValue, true)
        }
    }

    /**
     * Step-down handler: subtracts 1 and stores the result with time=true. Every key except
     * temperature is floored at "0", and empty input stores "0". Temperature may go negative, and
     * empty input stores "-1".
     */
    override fun onNoteChanged(key: String, displayType: String?, voiceValue: String?) {
        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).hideKeyboard()
        }

        if (key != "WEATHER_TEMPERATURE") {
            if (displayType != null && displayType.isNotEmpty()) {
                var newValue = displayType
                newValue = if (newValue.contains(".")) {
                    newValue = if (newValue == "-" || newValue == "." || newValue == "-.") "0" else newValue
                    newValue = if (newValue.endsWith(".")) newValue + "0" else newValue
                    var currentValue = if (newValue.isNullOrEmpty()) 0f else newValue.toFloat()
                    currentValue = currentValue - 1
                    // Any result at or below zero is stored as "0", so "0.5" becomes "0" while "3"
                    // becomes "2".
                    if (currentValue <= 0)
                        "0" else {
                        newValue = currentValue.toString()
                        newValue =
                            if (newValue.contains(".") && newValue.length >= newValue.indexOf(".") + 3)
                                newValue.substring(0, newValue.indexOf(".") + 3) else newValue
                        newValue
                    }
                } else {
                    var currentValue = if (newValue.isBlank()) 0f else newValue.toFloat()
                    currentValue = currentValue - 1
                    if (currentValue <= 0)
                        "0" else {
                        newValue = currentValue.toString()
                        newValue =
                            if (newValue.contains(".") && newValue.length >= newValue.indexOf("."))
                                newValue.substring(0, newValue.indexOf(".")) else newValue
                        newValue
                    }
                }
                updateValue(key, newValue, voiceValue, true)
            } else updateValue(key, "0", voiceValue, true)
        } else {
            // Temperature has no floor. For example, "-2.5" becomes "-3.5" and "0" becomes "-1".
            val newValue =
                if (displayType != null && displayType.isNotEmpty()) {
                    var newValue = displayType
                    newValue = if (newValue.contains(".")) {
                        newValue =
                            if (newValue == "-" || newValue == "." || newValue == "-.") "0" else newValue
                        newValue = if (newValue.endsWith(".")) newValue + "0" else newValue
                        var currentValue =
                            if (newValue.isNullOrEmpty()) 0f else newValue.toFloat()
                        currentValue = currentValue - 1
                        newValue = currentValue.toString()
                        newValue =
                            if (newValue.contains(".") && newValue.length >= newValue.indexOf(".") + 3)
                                newValue.substring(0, newValue.indexOf(".") + 3) else newValue
                        newValue
                    } else {
                        var currentValue = if (newValue.isBlank()) 0f else newValue.toFloat()
                        currentValue = currentValue - 1
                        newValue = currentValue.toString()
                        newValue =
                            if (newValue.contains(".") && newValue.length >= newValue.indexOf("."))
                                newValue.substring(0, newValue.indexOf(".")) else newValue
                        newValue
                    }
                    newValue
                } else "-1"
            updateValue(key, newValue, voiceValue, true)
        }
    }

    override fun getLayout() = R.layout.daily_reports_module_update_layout

    override fun getPresenter() = FragmentValueHolder()

    override fun getTrackingName() = WeatherUpdateFragment::class.java.simpleName

    /**
     * Builds the DI component from the application's component and assigns the base-class tasks,
     * the factory and the tracker. A new ReportCache and mapper are created on every call, so
     * earlier snapshots are not carried over. A null activity fails the cast to the application
     * class.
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
        tracker = appComponent.getCurrentContext()
        rowItemValuesChangesTracker = ReportCache()
        marshaller = DailyReportMapper()
    }

    /**
     * Sets up the screen in a fixed order: view models, toolbar and menu, adapter, and an empty
     * `values`. Only after that does it observe the report and request the load, so loadRowValues
     * finds an adapter to fill and a fresh map.
     */
    override fun initialiseView() {

        viewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsWeatherViewModel::class.java)
        }

        sharedDailyReportsViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }

        toolbar =
            view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)?.apply {
                // A "title" argument wins, even when it holds null, which gives ""; otherwise the
                // weather title string is used.
                title = if (arguments?.containsKey("title") == true) {
                    arguments?.getString("title") ?: ""
                } else getString(R.string.weather_title)
            }

        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_arrow_back_redwood)
        ContentDescriptionHelper.setToolbarDescription(
            context,
            toolbar,
            getString(R.string.back_content_description)
        )

        // The focus event is sent after the description is set, so screen readers announce the
        // back action.
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        toolbar?.setNavigationOnClickListener(ReportClickListener(this, 0))
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_update_toolbar)
        doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)
        // The done item starts hidden and disabled, and stays that way until an edit calls
        // updateDoneMenuItem(true).
        doneMenuItem?.isVisible = false
        updateDoneMenuItem(false)
        toolbar?.setOnMenuItemClickListener(
            MenuItemClickListener(this, 5)
        )

        (activity as? ToolbarHost)?.getToolbar()?.apply {
            // The host activity's toolbar is hidden, so only this fragment's toolbar is shown.
            visibility = View.GONE
        }

        dailyReportsModuleUpdateLayoutBinding.recyclerBinding.recyclerView.apply {
            adapter = DailyReportsAdapter2(
                this@WeatherUpdateFragment.context,
                HashMap(),
                arrayListOf<DailyReportsColumnDto>()
                , this@WeatherUpdateFragment
            ).also {
                // The adapter is kept in the field so that updateValue and loadRowValues can push
                // data into it later.
                this@WeatherUpdateFragment.adapter = it
            }
        }

        dailyReportsModuleUpdateLayoutBinding.recyclerBinding.editModeLayout.visibility = View.GONE

        values = HashMap()
        // Observes with the fragment as lifecycle owner and uses observer variant 6. The load
        // result arrives through that observer.
        viewModel?.reportLiveData?.observe(this, DailyReportObserver(this, 6))
        viewModel?.loadDailyReportById(getDailyReportsId())
    }

    override fun onMultiValueChanged(
        key: String,
        displayType: Int?,
        values: List<String>?,
        voiceValue: String?
    ) {
        // `this.values` is needed because the `values` parameter, the option list, shadows the
        // field.
        val currentValue = this.values[key]
        when (key) {
            "WEATHER_OBSERVATION", "WEATHER_WIND_DIR" -> showChoiceDialog(key, values, currentValue, null)

            "WEATHER_TIME" -> {
                var timePicker: TimePickerDialog? = null
                // A stored value like "T14:30:00" opens at 14:30. Without "T", the value is read
                // as "h:mm" plus the localized PM suffix, upper-cased, and a PM match before 12
                // adds 12 hours, so "2:30 PM" opens at 14:30.
                if (currentValue != null && currentValue.isNotEmpty() && currentValue.contains(":")) {
                    val meridiem = context?.let {
                        it.getString(R.string.time_extension_pm).uppercase(Locale.getDefault())
                    }
                    val meridiemValue = " $meridiem"
                    val timesArray = currentValue.split(":")
                    var hours = if (currentValue.contains("T")) timesArray[0].removePrefix("T").toInt() else timesArray[0].toInt()
                    // Without "T", minutes are the first two characters after the colon, so
                    // single-digit minutes would break the parse.
                    val minutes = if (currentValue.contains("T")) timesArray[1].toInt() else timesArray[1].substring(0, 2).toInt()
                    if (!currentValue.contains("T"))
                        if (timesArray[1].substring(2) == meridiemValue) {
                            // "12:15 PM" keeps hour 12. A parsed hour of 24 wraps to 0.
                            if (hours < 12) hours += 12
                            hours = if (hours == 24) 0 else hours
                        }
                    // The dialog runs in 12-hour mode and opens at the stored time, with listener
                    // variant 0.
                    timePicker = TimePickerDialog(
                        context,
                        MaterialTimeListener(this, 0),
                        hours,
                        minutes,
                        false
                    )
                } else {
                    // With no stored time, the dialog opens at the current clock time and uses
                    // listener variant 1.
                    val c = Calendar.getInstance()
                    val hours = c[Calendar.HOUR_OF_DAY]
                    val minutes = c[Calendar.MINUTE]
                    timePicker = TimePickerDialog(
                        context,
                        TimeSetListener(this, 1),
                        hours,
                        minutes,
                        false
                    )
                }
                timePicker!!.show()
            }

            else -> showChoiceDialog(key, values, currentValue, voiceValue)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding inflated here is the one initialiseView and loadRowValues read through the
        // delegate. It is inflated without attaching to the container, and its root becomes the
        // fragment's view.
        dailyReportsModuleUpdateLayoutBinding =
            DailyReportsModuleUpdateLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleUpdateLayoutBinding.root
    }
}
