/*
 * Edits the weather values of a daily report in a list screen and keeps them in the weatherValues
 * map, keyed by codes such as WEATHER_TIME and WEATHER_HUMIDITY. Row callbacks from
 * DailyReportsAdapter (typed answers, plus and minus steps, option and time pickers) normalise the
 * input and all end in setWeatherValue. That method stores the value, optionally rebinds the
 * adapter and re-checks the done menu item against the mandatory column codes and
 * weatherTimeOptions. initialiseInjector must run before initialiseView, which uses
 * viewModelFactory to fetch the activity-scoped view models, builds the adapter, observes the
 * report LiveData and starts loading the report named in the arguments. buildWeatherRows turns the
 * map into a row set with a fixed cell index per code, and findWeatherGroupId finds the weather
 * group across the report, the template and the shared view model's cache.
 */
package app.dailyreports2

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
import app.base.BaseActivity
import app.base.BaseFragment
import app.base.BasePresenter
import app.base.DefaultPresenter
import app.common.AccessibilityHelper
import app.currentcontext.CurrentContext
import app.dailyreports.ProgressView
import app.dailyreports.ToolbarHost
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.dailyreports.ui.ViewModelObserver
import app.clicks.ClickHandler
import app.di24.ComponentBuilder
import listeners.ItemClickListener
import app.dailyreports6.DailyReportMapper
import app.callbacks.ViewFinder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.databinding.DailyReportsModuleCreationLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DRResponseDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.utils.viewBindingLifecycle
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.DailyReportsWeatherViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements DailyReportsAdapter.ResponseListener, so the adapter reports text edits, increments,
 * decrements and picker taps through the overrides below, each of which writes into weatherValues.
 */
class DailyReportCreationFragment : BaseFragment(), View.OnClickListener, DailyReportsAdapter.ResponseListener {

    /**
     * Taken from the inflated toolbar menu in initialiseView and disabled there; only
     * updateDoneButton enables it again.
     */
    var doneMenuItem: MenuItem? = null

    /** Dependencies. */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in initialiseInjector from the app component's currentContext.
     */
    lateinit var tracker: CurrentContext
    /**
     * Created in initialiseInjector; marshalGroup and the template branch of findWeatherGroupId
     * depend on it, so both need the injector to have run.
     */
    lateinit var marshaller: DailyReportMapper

    /**
     * Fetched from the activity's ViewModelProvider, so fragments of the same activity that ask
     * with the same factory share this instance and its reportLiveData.
     */
    var viewModel: DailyReportsWeatherViewModel? = null
    /**
     * Also activity-scoped; findWeatherGroupId reads its cacheManager entries and throws
     * UninitializedPropertyAccessException if this is still null while it walks a non-empty group
     * list.
     */
    var sharedDailyReportsViewModel: DailyReportsDetailViewModel? = null

    /**
     * Created in initialiseView; setColumns and setWeatherValue leave the list untouched while it
     * is null.
     */
    var adapter: DailyReportsAdapter? = null
    /**
     * Answers keyed by column code, where null means unanswered. It stays null until
     * initialiseView, and the non-null assertions in the setters and callbacks throw if they run
     * earlier.
     */
    var weatherValues: HashMap<String, String?>? = null
    var dailyReport: DailyReportDto? = null
    var template: DailyReportsTemplate? = null
    var hasPendingChanges = false
    /**
     * Filled by setColumns from columns flagged mandatory and never cleared, so repeated calls can
     * add a code twice; updateDoneButton only calls contains, which tolerates that.
     */
    val mandatoryCodes = ArrayList<String>()
    /**
     * A WEATHER_TIME value equal to any entry here keeps the done item disabled and turns on the
     * adapter's error display.
     */
    var weatherTimeOptions = ArrayList<String?>()
    /** Set when the columns were taken from the edited weather group's table header. */
    var weatherHeaderFound = false

    /** Returns the binding for this fragment. */
    var dailyReportsModuleCreationLayoutBinding: DailyReportsModuleCreationLayoutBinding by viewBindingLifecycle()

    /** Returns the toolbar for this fragment. */
    val toolbar: Toolbar?
        get() = view?.findViewById<Toolbar>(R.id.daily_reports_module_detail_toolbar)?.apply { title = getString(R.string.new_entry_title) }

    /**
     * Round-trips one group through the mapper: toRealmResults gets a null first argument and a
     * one-element list, and its first result is converted back to a DRGroupDto.
     */
    fun marshalGroup(group: DRGroupDto): DRGroupDto? {
        return marshaller.toDrGroupDtoFromGroup(marshaller.toRealmResults(null, listOf(group))[0])
    }

    /**
     * Matches the group code case-insensitively; returns null when there is no report, no groups
     * or no match.
     */
    fun findWeatherGroup(): DRGroupDto? = dailyReport?.groups?.find { it.groupCode.equals("WEATHER", false) }

    /**
     * Builds one ADD row set for the given table. Each map entry becomes a cell whose cellIndex is
     * fixed per code: time 1, observation 2, temperature 3, wind direction 4, wind speed 5,
     * precipitation 6, humidity 7, and 0 for any other code, such as the custom placeholders. Null
     * values become empty strings. Example: {WEATHER_TIME=T09:05:00, WEATHER_HUMIDITY=null} gives
     * cells (1, "T09:05:00") and (7, ""), appended in HashMap iteration order rather than by cell
     * index.
     */
    fun buildWeatherRows(tableId: String): DailyReportsRowsDto {
        val rows = DailyReportsRowsDto(
            eventType = "ADD",
            id = CommonUtils.getRandomUUIDInLowerCase(),
            tableId = tableId,
            rowIndex = "1",
            rows = ArrayList(),
            rowSyncStatus = 1
        )

        // With no map the row set is still returned, with an empty cell list.
        weatherValues?.let {
            it.entries.forEach { entry ->
                val row = rows.id?.let { rowId ->
                    DailyReportsRowDto(
                        id = CommonUtils.getRandomUUIDInLowerCase(),
                        rowId = rowId,
                        code = entry.key,
                        cellIndex = when (entry.key) {
                            "WEATHER_OBSERVATION" -> 2
                            "WEATHER_TEMPERATURE" -> 3
                            "WEATHER_WIND_DIR" -> 4
                            "WEATHER_WIND_SPEED" -> 5
                            "WEATHER_PRECIPITATION" -> 6
                            "WEATHER_HUMIDITY" -> 7
                            "WEATHER_TIME" -> 1
                            else -> 0
                        }, value = entry.value ?: ""
                    )
                }
                // Cells are added only when the row set has an id for rowId to point at.
                if (row != null) {
                    rows.rows?.add(row)
                }
            }
        }
        return rows
    }

    /**
     * Returns the id of the first weather group, searching the report's groups before the
     * template's. A group whose id is in the shared view model's cache counts only if the cached
     * value is a DRGroupDto with code WEATHER and rows in its first table; an uncached group
     * counts on its own code alone. Returns null when neither list matches.
     */
    fun findWeatherGroupId(): String? {
        dailyReport?.groups?.forEach { it ->
            val entries = (sharedDailyReportsViewModel
                ?: throw UninitializedPropertyAccessException("lateinit property sharedDailyReportsViewModel has not been initialized"))
                .cacheManager.entries
            if (entries.containsKey(it.id)) {
                val entry = entries[it.id]?.value
                if (entry is DRGroupDto && entry.groupCode.equals("WEATHER", false) && entry.tableDtos?.get(0)?.rows != null) {
                    return it.id
                }

            } else if (it.groupCode == "WEATHER") {
                // For uncached report groups the code comparison is exact and case-sensitive,
                // unlike the template search below and findWeatherGroup.
                return it.id
            }
        }

        // Reached only when no report group matched; template groups are checked the same way,
        // except that uncached codes match case-insensitively.
        template?.groups?.forEach { it ->
            val entries = (sharedDailyReportsViewModel
                ?: throw UninitializedPropertyAccessException("lateinit property sharedDailyReportsViewModel has not been initialized"))
                .cacheManager.entries
            if (entries.containsKey(it.id)) {
                val entry = entries[it.id]?.value
                if (entry is DRGroupDto && entry.groupCode.equals("WEATHER", false) && entry.tableDtos?.get(0)?.rows != null) {
                    return it.id
                }

            } else if (it.groupCode.equals("WEATHER", false)) {
                // An uncached template weather group is converted to a DRGroupDto, and its first
                // item is prepared before the id is returned.
                val entry = marshaller.toDrGroupDtoFromGroup(it)
                if (!entry.itemDtos.isNullOrEmpty()) {
                    // A first item without a response becomes editable and gets a response built
                    // from the current time's toString and an empty string.
                    if (entry.itemDtos?.get(0)?.response == null) {
                        entry.itemDtos?.get(0)?.canEdit = true
                        entry.itemDtos?.get(0)?.response = DRResponseDto(Calendar.getInstance().time.toString(), "")
                    }

                    // The template's item id is kept in idWithTemplate before the item receives a
                    // fresh lowercase UUID, so the two ids stay linked.
                    entry.itemDtos?.get(0)?.idWithTemplate = entry.itemDtos?.get(0)?.id
                    entry.itemDtos?.get(0)?.id = CommonUtils.getRandomUUIDInLowerCase()
                }

                return it.id
            }
        }

        return null
    }

    /**
     * Opens a single-choice list dialog without search for the given key and writes the picked
     * item through setWeatherValue before dismissing. Null or empty options open nothing.
     * Observation and wind direction always use fixed English titles in place of header. The
     * chosen item is announced with setWeatherValue's default empty header.
     */
    fun showOptionPicker(key: String, options: List<String>?, initialValue: String?, header: String?) {
        if (!options.isNullOrEmpty()) {
            var dialogHeader: String? = header
            if (key == "WEATHER_OBSERVATION") {
                dialogHeader = "Observation"
            } else if (key == "WEATHER_WIND_DIR") {
                dialogHeader = "Wind Direction"
            }

            val assigneeSelectionDialog = AssigneeSelectionDialog.newInstance(dialogHeader.orEmpty())
            assigneeSelectionDialog.searchEnabled = false
            // initialValue falls back to an empty string, so the adapter always gets a non-null
            // selection.
            assigneeSelectionDialog.adapter = SelectableListAdapter<String>(context, options, initialValue ?: "", ItemClickListener { item, _ ->
                setWeatherValue(key, item as String)
                assigneeSelectionDialog.dismiss()
            })
            assigneeSelectionDialog.show(childFragmentManager, AssigneeSelectionDialog.javaClass.simpleName)
        }
    }

    /**
     * Records the mandatory column codes, then replaces the adapter's columns with values sorted
     * by ColumnNumberComparator and hands the current answers back to it. Once an adapter exists,
     * values must be non-null because it is dereferenced with a non-null assertion. With no
     * adapter, only the mandatory codes are recorded.
     */
    fun setColumns(values: List<DailyReportsColumnDto>?) {
        if (!values.isNullOrEmpty()) {
            values.forEach {
                if (it.mandatory) {
                    it.code?.let { code -> mandatoryCodes.add(code) }
                }
            }
        }

        adapter?.let {
            // The map is captured before the columns change and reassigned afterwards, which also
            // points the adapter at the current weatherValues object.
            val savedAnswers = weatherValues
            if (it.columns.isNullOrEmpty()) {
                it.columns = ArrayList()
            }

            it.columns.clear()
            it.columns.addAll(values!!)
            // Sorting is skipped for zero or one column.
            if (!it.columns.isNullOrEmpty() && it.columns.size > 1) {
                it.columns.sortWith(ColumnNumberComparator())
            }

            it.answers = savedAnswers
            it.notifyDataSetChanged()
        }
    }

    /**
     * Normalises a numeric string for storage. Null or empty input comes back unchanged, and text
     * that does not parse as a float throws NumberFormatException. The sign is removed first and
     * restored at the end. A leading dot gets a 0, a zero value becomes "0", leading zeros are
     * dropped from the integer part, an all-zero fraction is dropped, and a two-digit fraction
     * ending in 0 loses that digit. Example: "-007.50" gives "7.50", then "7.5", then "-7.5"; ".5"
     * gives "0.5"; "3.00" gives "3".
     */
    fun formatNumber(valueString: String?): String? {
        if (!valueString.isNullOrEmpty()) {
            var value: String = valueString
            var isNegative = false
            if (value.startsWith("-")) {
                value = value.removePrefix("-")
                isNegative = true
            }

            if (value.startsWith(".")) {
                value = "0$value"
            }

            // Collapses zero spellings such as "0.00" or "000" to "0", which then takes the
            // integer branch below.
            value = if (value.toFloat() == 0.toFloat()) "0" else value
            var formattedNumber: String
            if (value.contains(".")) {
                val splitStr = value.split(".")
                var decimalPart = splitStr[0]
                val decimalPartDecimal = splitStr[1]

                if (decimalPart.toFloat() != 0.toFloat()) {
                    // For ordinary values Float.toString contains a dot, so cutting at it leaves
                    // the integer part without leading zeros: "007" becomes 7.0 and then "7".
                    val floatStr = decimalPart.toFloat().toString()
                    decimalPart = floatStr.substring(0, floatStr.indexOf("."))
                    value = "$decimalPart.$decimalPartDecimal"
                }

                formattedNumber = if (decimalPartDecimal.isNotEmpty() && decimalPartDecimal.toInt() == 0) decimalPart else value
                // A two-digit non-zero fraction ending in 0 keeps only its first digit: "12.50"
                // becomes "12.5"; longer fractions are left as they are.
                formattedNumber = if (decimalPartDecimal.isNotEmpty() && decimalPartDecimal.length == 2 && decimalPartDecimal[1] == '0' && decimalPartDecimal.toInt() != 0) "$decimalPart.${decimalPartDecimal[0]}" else formattedNumber
            } else {
                if (value.toFloat() != 0.toFloat()) {
                    val floatStr = value.toFloat().toString()
                    formattedNumber = floatStr.substring(0, floatStr.indexOf("."))
                } else {
                    formattedNumber = value
                }
            }

            return if (isNegative) "-$formattedNumber" else formattedNumber
        } else {
            return valueString
        }
    }

    /**
     * Enables the done item only when no mandatory code in weatherValues holds a null or empty
     * value and WEATHER_TIME is not one of weatherTimeOptions. Mandatory codes missing from the
     * map do not block it. Requires a non-null weatherValues, and hides the activity's progress
     * indicator when the activity is a ProgressView.
     */
    private fun updateDoneButton() {
        var shouldEnable = true

        weatherValues?.entries?.forEach { entry ->
            if (mandatoryCodes.contains(entry.key)) {
                if (entry.value.isNullOrEmpty()) {
                    shouldEnable = false
                }
            }
        }

        // Once any answer is non-null, the toolbar's accessibility description switches to the
        // cancel text.
        if (!weatherValues?.filter { it.value != null }.isNullOrEmpty()) {
            AccessibilityHelper.setToolbarDescription(context, toolbar, getString(R.string.cancel_button_text))
        }

        doneMenuItem?.isEnabled = if (shouldEnable && !weatherTimeOptions.contains(weatherValues!!["WEATHER_TIME"])) true else false
        if (activity is ProgressView) {
            val dailyReportsList = activity as? ProgressView
            dailyReportsList?.hideProgress()
        }
    }

    /**
     * Gives every adapter column whose code contains CUSTOM a key in weatherValues. It inserts
     * null where no key exists and leaves existing answers alone, so those columns still produce a
     * cell in buildWeatherRows. Does nothing without an adapter, columns or map.
     */
    fun removeCustomEntries() {
        adapter?.columns?.let {
            if (!it.isNullOrEmpty()) {
                it.forEach { column ->
                    column?.code?.let { code ->
                        if (code.contains("CUSTOM")) {
                            val entries = weatherValues?.filter {
                                it.key == code
                            }

                            if (entries.isNullOrEmpty()) {
                                weatherValues?.put(code, null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Zero-pads the hour and minute of a value shaped like "T<hour>:<minute>:<rest>": "T9:5:00"
     * becomes "T09:05:00" and "T0:0:00" becomes "T00:00:00". Values lacking a colon or a T,
     * including null, are stored unchanged. A value that passes the check needs at least three
     * colon-separated parts and a numeric hour and minute, or the split access or toInt throws.
     */
    fun setWeatherTime(time: String?) {
        if (!time.isNullOrEmpty() && time.contains(":") && time.contains("T")) {
            val splitStr = time.split(":")
            var hour = splitStr[0].removePrefix("T")
            var minute = splitStr[1]

            // Two-digit values pass through: "05" parses to 5 and is padded back to "05", and "45"
            // is kept.
            minute = if (minute.toInt() < 10 && minute.toInt() != 0) "0${minute.toInt()}" else if (minute.toInt() == 0) "00" else minute
            hour = if (hour.toInt() < 10 && hour.toInt() != 0) "0${hour.toInt()}" else if (hour.toInt() == 0) "00" else hour

            weatherValues!!.put("WEATHER_TIME", "T$hour:$minute:${splitStr[2]}")
        } else {
            weatherValues!!.put("WEATHER_TIME", time)
        }
    }

    /**
     * The single write path for weatherValues. Custom placeholders are ensured first, then the
     * time is padded, observation and wind direction are stored as given, the four numeric codes
     * go through formatNumber, and any other key is stored unchanged. Only the named weather codes
     * are announced, as header followed by the stored value. The done item is re-checked whether
     * or not refresh is set.
     */
    fun setWeatherValue(key: String, value: String?, refresh: Boolean = true, header: String? = "") {
        removeCustomEntries()
        when (key) {
            "WEATHER_TIME" -> setWeatherTime(value)
            "WEATHER_OBSERVATION" -> {
                AccessibilityHelper.announceEvent(context, "$header $value")
                weatherValues!!.put("WEATHER_OBSERVATION", value)
            }
            "WEATHER_WIND_DIR" -> {
                AccessibilityHelper.announceEvent(context, "$header $value")
                weatherValues!!.put("WEATHER_WIND_DIR", value)
            }
            "WEATHER_TEMPERATURE" -> {
                val formattedValue = formatNumber(value)
                AccessibilityHelper.announceEvent(context, "$header $formattedValue")
                weatherValues!!.put("WEATHER_TEMPERATURE", formattedValue)
            }
            "WEATHER_WIND_SPEED" -> {
                val formattedValue = formatNumber(value)
                AccessibilityHelper.announceEvent(context, "$header $formattedValue")
                weatherValues!!.put("WEATHER_WIND_SPEED", formattedValue)
            }
            "WEATHER_PRECIPITATION" -> {
                val formattedValue = formatNumber(value)
                AccessibilityHelper.announceEvent(context, "$header $formattedValue")
                weatherValues!!.put("WEATHER_PRECIPITATION", formattedValue)
            }
            "WEATHER_HUMIDITY" -> {
                val formattedValue = formatNumber(value)
                AccessibilityHelper.announceEvent(context, "$header $formattedValue")
                weatherValues!!.put("WEATHER_HUMIDITY", formattedValue)
            }
            else -> weatherValues?.put(key, value)
        }

        // onAnswerChanged passes false for typed edits, so the map and done item update but the
        // list is not redrawn. Clamped values and step or picker results pass true, so the row
        // shows the stored value.
        if (refresh) {
            adapter?.let {
                it.isShowErrors = weatherTimeOptions.contains(weatherValues!!["WEATHER_TIME"])
                it.notifyDataSetChanged()
            }
            adapter?.let {
                it.answers = weatherValues
                it.notifyDataSetChanged()
            }
        }

        updateDoneButton()
    }

    override fun getLayout(): Int = R.layout.daily_reports_module_creation_layout

    override fun getPresenter(): BasePresenter<*> = DefaultPresenter()

    override fun getTrackingName(): String = DailyReportCreationFragment::class.java.simpleName

    /**
     * Handles text typed into a row. Custom codes are stored raw. Other keys are normalised when
     * the text differs from the stored value: empty becomes null, a lone "-", "." or "-." becomes
     * "0", a trailing dot is removed, and anything past two decimals is cut. So "12." gives "12"
     * and "3.14159" gives "3.14".
     */
    override fun onAnswerChanged(position: Int?, key: String, originalVal: String, header: String?) {
        var newVal: String? = originalVal
        // Temperature may stay negative and is never clamped, unlike the keys handled below.
        if (key == "WEATHER_TEMPERATURE" || key.contains("CUSTOM")) {
            if (!key.contains("CUSTOM")) {
                if (originalVal == weatherValues!![key]) {
                    return
                } else {
                    if (originalVal.isNotEmpty()) {
                        var value = if (originalVal == "-" || originalVal == "." || originalVal == "-.") "0" else originalVal
                        value = if (value.endsWith(".")) value.replace(".", "") else value
                        newVal = if (value.contains(".") && value.length >= value.indexOf(".") + 3) value.substring(0, value.indexOf(".") + 3) else value
                    } else {
                        newVal = null
                    }
                }
            }
            setWeatherValue(key, newVal, false, header)
            return
        }

        if (originalVal != weatherValues!![key]) {
            if (originalVal.isNotEmpty()) {
                var value = if (originalVal == "-" || originalVal == "." || originalVal == "-.") "0" else originalVal
                value = if (value.endsWith(".")) value.replace(".", "") else value
                value = if (value.contains(".") && value.length >= value.indexOf(".") + 3) value.substring(0, value.indexOf(".") + 3) else value
                // Other keys are clamped: a negative value is stored as "0" and humidity above 100
                // as "100", both with a refresh so the row shows the clamped text. Example:
                // humidity "150.456" is cut to "150.45" and then stored as "100".
                if (value.toFloat() < 0) {
                    setWeatherValue(key, "0", true, header)
                    return
                } else if (value.toFloat() > 100 && key == "WEATHER_HUMIDITY") {
                    setWeatherValue(key, "100", true, header)
                    return
                }
                newVal = value
            } else {
                newVal = null
            }

            setWeatherValue(key, newVal, false, header)
        }
    }

    /**
     * Opens the picker for the key: a time picker for WEATHER_TIME, otherwise showOptionPicker
     * with the current answer preselected.
     */
    override fun onSelectionChanged(key: String, position: Int?, options: List<String>?, header: String?) {
        val previousValue = weatherValues!![key]
        when (key) {
            "WEATHER_TIME" -> {
                val time = weatherValues!!["WEATHER_TIME"]
                // The stored time seeds the picker. A value containing T is read as 24-hour
                // "T<hour>:<minute>". Any other value is read as 12-hour text whose second part
                // starts with two minute digits, followed by a space and the uppercase PM label.
                val timePickerDialog = if (!time.isNullOrEmpty() && time.contains(":")) {
                    val pmLabel = context?.getString(R.string.time_extension_pm)?.uppercase(Locale.getDefault())
                    val pmSuffix = " $pmLabel"
                    val splitStr = time.split(":")
                    var hour: Int
                    val minute: Int
                    if (time.contains("T")) {
                        hour = splitStr[0].removePrefix("T").toInt()
                        minute = splitStr[1].toInt()
                    } else {
                        hour = splitStr[0].toInt()
                        minute = splitStr[1].substring(0, 2).toInt()
                        // A 12-hour value with a PM suffix is converted to 24-hour time
                        if (splitStr[1].substring(2) == pmSuffix) {
                            // Example: "3:45 PM" splits into "3" and "45 PM", giving minute 45 and
                            // hour 15; "12:10 PM" reaches 24 and is set back to 12.
                            hour += 12
                            if (hour == 24) {
                                hour = 12
                            }
                        }
                    }
                    // The dialog shows a 12-hour clock. The chosen time is stored unpadded, such
                    // as "T9:5:00", and setWeatherTime pads it to "T09:05:00".
                    TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minuteOfHour ->
                        setWeatherValue("WEATHER_TIME", "T$hourOfDay:$minuteOfHour:00")
                    }, hour, minute, false)
                } else {
                    // Without a stored time, the picker starts at the current hour and minute.
                    val dateTime = Calendar.getInstance()
                    val hour = dateTime.get(Calendar.HOUR_OF_DAY)
                    val minute = dateTime.get(Calendar.MINUTE)
                    TimePickerDialog(context, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minuteOfHour ->
                        setWeatherValue("WEATHER_TIME", "T$hourOfDay:$minuteOfHour:00")
                    }, hour, minute, false)
                }

                timePickerDialog.show()
            }
            "WEATHER_WIND_DIR", "WEATHER_OBSERVATION" -> {
                // These two keys pass no header because showOptionPicker supplies their titles.
                showOptionPicker(key, options, previousValue, null)
            }
            else -> {
                showOptionPicker(key, options, previousValue, header)
            }
        }
    }

    /**
     * Handles the increase step for a row by adding 1 to the current value; an empty value becomes
     * "1". The result is cut to two decimals when the value had a dot and to a whole number when
     * it had none. Humidity is capped, so any result of 100 or more is stored as "100". Examples:
     * humidity "45.5" gives "46.5" and "99" gives "100"; temperature "-1.25" gives "-0.25"; wind
     * speed "7" gives "8".
     */
    override fun onTimeChanged(key: String, originalVal: String?, header: String?) {
        // The keyboard is hidden only when the host is a BaseActivity; other hosts skip this.
        if (activity != null && activity is BaseActivity) {
            val baseActivity = activity as BaseActivity
            baseActivity.hideKeyboard()
        }

        if (key == "WEATHER_HUMIDITY") {
            val newVal: String = if (!originalVal.isNullOrEmpty()) {
                if (originalVal.contains(".")) {
                    var newVal: String = originalVal
                    if (originalVal == "-" || originalVal == "." || originalVal == "-.") {
                        newVal = "0"
                    }
                    // A trailing dot gets a 0 appended so the text parses: "5." becomes "5.0".
                    if (originalVal.endsWith(".")) {
                        newVal = "${originalVal}0"
                    }
                    val value = if (!newVal.isBlank() || newVal.isNotEmpty()) newVal.toFloat() else 0F
                    val finalVal = value + 1
                    if (!(finalVal >= 100)) {
                        finalVal.toString().let {
                            if (it.contains(".") && it.length >= it.indexOf(".") + 3) {
                                it.substring(0, it.indexOf(".") + 3)
                            } else it
                        }
                    } else {
                        "100"
                    }
                } else {
                    val value = if (!originalVal.isBlank()) originalVal.toFloat() else 0F
                    val finalVal = value + 1
                    if (!(finalVal >= 100)) {
                        finalVal.toString().let {
                            if (it.contains(".") && it.length >= it.indexOf(".")) {
                                it.substring(0, it.indexOf("."))
                            } else it
                        }
                    } else {
                        "100"
                    }
                }
            } else {
                "1"
            }

            // Humidity is written with the default empty header, so its announcement carries no
            // column name.
            setWeatherValue(key, newVal)
        } else {
            val newVal: String = if (!originalVal.isNullOrEmpty()) {
                if (originalVal.contains(".")) {
                    var newVal: String = originalVal
                    if (originalVal == "-" || originalVal == "." || originalVal == "-.") {
                        newVal = "0"
                    }
                    if (originalVal.endsWith(".")) {
                        newVal = "${originalVal}0"
                    }
                    val value = if (!newVal.isBlank() || newVal.isNotEmpty()) newVal.toFloat() else 0F
                    (value + 1).toString().let {
                        if (it.contains(".") && it.length >= it.indexOf(".") + 3) {
                            it.substring(0, it.indexOf(".") + 3)
                        } else it
                    }
                } else {
                    val value = if (!originalVal.isBlank() || originalVal.isNotEmpty()) originalVal.toFloat() else 0F
                    (value + 1).toString().let {
                        if (it.contains(".") && it.length >= it.indexOf(".")) {
                            it.substring(0, it.indexOf("."))
                        } else it
                    }
                }
            } else {
                "1"
            }

            setWeatherValue(key, newVal, header = header)
        }
    }

    /**
     * Handles the decrease step by subtracting 1. Keys other than temperature never go below zero:
     * an empty value or any result of 0 or less is stored as "0", so wind speed "0.5" gives "0"
     * and "3.75" gives "2.75". Temperature has no floor: empty gives "-1", "0" gives "-1" and
     * "-2.5" gives "-3.5".
     */
    override fun onValueDecreased(key: String, originalVal: String?, header: String?) {
        if (activity != null && activity is BaseActivity) {
            val baseActivity = activity as BaseActivity
            baseActivity.hideKeyboard()
        }

        var parsedValue = 0F
        if (key != "WEATHER_TEMPERATURE") {
            val newVal: String = if (!originalVal.isNullOrEmpty()) {
                if (originalVal.contains(".")) {
                    var newVal: String = originalVal
                    if (originalVal == "-" || originalVal == "." || originalVal == "-.") {
                        newVal = "0"
                    }
                    if (originalVal.endsWith(".")) {
                        newVal = "${originalVal}0"
                    }
                    val finalVal = (if (!newVal.isBlank() || newVal.isNotEmpty()) newVal.toFloat() else parsedValue) - 1
                    if (finalVal <= 0.0) {
                        "0"
                    } else {
                        finalVal.toString().let {
                            if (it.contains(".") && it.length >= it.indexOf(".") + 3) {
                                it.substring(0, it.indexOf(".") + 3)
                            } else it
                        }
                    }
                } else {
                    val finalVal = (if (!originalVal.isBlank()) originalVal.toFloat() else parsedValue) - 1
                    if (finalVal <= 0.0) {
                        "0"
                    } else {
                        finalVal.toString().let {
                            // Whole-number input keeps a whole-number result: "5" gives 4.0 and
                            // then "4".
                            if (it.contains(".") && it.length >= it.indexOf(".")) {
                                it.substring(0, it.indexOf("."))
                            } else it
                        }
                    }
                }
            } else {
                "0"
            }

            setWeatherValue(key, newVal, header = header)
        } else {
            val newVal: String = if (!originalVal.isNullOrEmpty()) {
                if (originalVal.contains(".")) {
                    var newVal: String = originalVal
                    if (originalVal == "-" || originalVal == "." || originalVal == "-.") {
                        newVal = "0"
                    }
                    if (originalVal.endsWith(".")) {
                        newVal = "${originalVal}0"
                    }
                    if (!newVal.isBlank() || newVal.isNotEmpty()) {
                        parsedValue = newVal.toFloat()
                    }
                    ((if (parsedValue > 100F && key == "WEATHER_HUMIDITY") 100F else parsedValue) - 1).toString().let {
                        if (it.contains(".") && it.length >= it.indexOf(".") + 3) {
                            it.substring(0, it.indexOf(".") + 3)
                        } else it
                    }
                } else {
                    ((if (!originalVal.isBlank()) originalVal.toFloat() else parsedValue) - 1).toString().let {
                        if (it.contains(".") && it.length >= it.indexOf(".")) {
                            it.substring(0, it.indexOf("."))
                        } else it
                    }
                }
            } else {
                "-1"
            }

            setWeatherValue(key, newVal, header = header)
        }
    }

    /**
     * Intialises the injector
     */
    override fun initialiseInjector() {
        // Builds the component from the application's component and a ViewFinder UI module, then
        // copies the tasks, view model factory and current context out of it. Each task and the
        // context pass through ViewFinder.checkNotNull before assignment. Needs an attached
        // activity whose application is an AconexApplication, or the cast throws. Must run before
        // initialiseView, whose view model lookups read the lateinit viewModelFactory.
        val builder = ComponentBuilder()
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.uiModule = ViewFinder()
        val component = builder.build()
        val appComponent = component.component

        val trackingTask = appComponent.screenViewTrackingTask()
        ViewFinder.checkNotNull(trackingTask)
        screenViewTrackingTask = trackingTask

        val login = appComponent.loginTask()
        ViewFinder.checkNotNull(login)
        loginTask = login

        val checker = appComponent.networkChecker()
        ViewFinder.checkNotNull(checker)
        networkChecker = checker

        viewModelFactory = component.provideViewModelFactory()

        val currentContext = appComponent.currentContext()
        ViewFinder.checkNotNull(currentContext)
        tracker = currentContext

        // The mapper is created here per fragment, not taken from the component.
        marshaller = DailyReportMapper()
    }

    /**
     * Overriden this method to initialise views
     */
    override fun initialiseView() {
        // Both view models are scoped to the activity, so they outlive this fragment and are
        // shared within that activity; without an activity both stay null.
        viewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsWeatherViewModel::class.java)
        }
        sharedDailyReportsViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(DailyReportsDetailViewModel::class.java)
        }

        val toolbar = this.toolbar
        toolbar?.navigationIcon = context?.getDrawable(R.drawable.ic_cross_icon_redwood)
        toolbar?.setNavigationContentDescription(getString(R.string.close))
        toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // The menu is cleared before inflating, so calling this again does not duplicate the done
        // item.
        toolbar?.menu?.clear()
        toolbar?.inflateMenu(R.menu.daily_reports_module_creation_toolbar)
        doneMenuItem = toolbar?.menu?.findItem(R.id.action_done)
        doneMenuItem?.isEnabled = false
        toolbar?.setOnMenuItemClickListener {
            true
        }

        (activity as? ToolbarHost)?.let {
            // The host activity's own toolbar is hidden, leaving only this fragment's toolbar
            // visible.
            it.getToolbar()?.visibility = View.GONE
        }

        val binding = dailyReportsModuleCreationLayoutBinding
        dailyReportsModuleCreationLayoutBinding.swipeContainer.isRefreshing = false
        dailyReportsModuleCreationLayoutBinding.swipeContainer.isEnabled = false

        // Setup the list
        adapter = DailyReportsAdapter(context, weatherValues, ArrayList(), this)
        // The adapter receives weatherValues before a null or empty map is replaced with a new
        // HashMap. It sees that new map only after setColumns or a refreshing setWeatherValue
        // assigns answers.
        binding.itemList?.adapter = adapter
        if (weatherValues.isNullOrEmpty()) {
            weatherValues = HashMap()
        } else {
            // A map that already holds answers updates the done item right away.
            updateDoneButton()
        }

        // Setup the observers for changes to the model.
        viewModel?.reportLiveData?.observe(this) { response ->
            removeCustomEntries()
            // The report and template results set dailyReport, template and the columns.
            ViewModelObserver(this, 3).onChanged(response)
            // Progress is hidden after every report emission, whatever its content.
            if (activity is ProgressView) {
                val dailyReportsList = activity as? ProgressView
                dailyReportsList?.hideProgress()
            }
        }

        // Loading starts after the observer is attached; the id comes from the daily_reports_id
        // argument and is empty when that argument is missing.
        viewModel?.loadDailyReportById(
            arguments?.takeIf { it.containsKey("daily_reports_id") }?.getString("daily_reports_id") ?: ""
        )
    }

    override fun onClick(v: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored through the viewBindingLifecycle delegate and its root becomes the
        // fragment's view; the layout is not attached to container here.
        dailyReportsModuleCreationLayoutBinding = DailyReportsModuleCreationLayoutBinding.inflate(inflater, container, false)
        return dailyReportsModuleCreationLayoutBinding.root
    }

    companion object {
        /** Returns the current time as "THH:mm:00". */
        @JvmStatic
        fun currentTimeStamp(): String {
            // SimpleDateFormat is built with the default locale on each call. Example: at 9:05 the
            // formatted "09:05" splits into "09" and "05", giving "T09:05:00", the same shape
            // setWeatherTime stores.
            val current = Calendar.getInstance().time
            val timeParts = SimpleDateFormat("HH:mm").format(current).split(":")
            return "T${timeParts[0]}:${timeParts[1].substring(0, 2)}:00"
        }
    }
}
