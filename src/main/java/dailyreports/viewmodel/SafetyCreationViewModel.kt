/*
 * Holds the state of a safety report draft and turns dialog events into selection states for the
 * screen. Every input arrives through submitDetail, which either updates formState directly or
 * starts a coroutine on Dispatchers.Default. Value edits go through addSelectedValueToMap: it
 * fills in missing CUSTOM keys, writes the value, copies the map into the cache entry for the
 * current reportId, and posts a state built by buildViewState. That state's validity depends on
 * the selectedIds that are still empty and, when the draft has a row id, on whether the cached
 * saved snapshot differs from the working copy. The bundle event is what sets reportId (the cache
 * key) and replaces a null or empty values map, so edits before it have no map to write into when
 * values is null.
 */
package dailyreports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShot
import app.dailyreports.ReportDetailStore
import app.dailyreports.util.ReportCache
import app.di20.ViewModelScopes
import app.repository.DailyReportRepository
import dailyreports.viewmodel.FieldValueHandler
import app.assignee.AssigneeSelectionCallback
import app.dailyreports4.DailyReportMapper
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import dailyreports.viewmodel.DailyReportsDialogState.DialogBundleState
import dailyreports.viewmodel.DailyReportsDialogState.DialogCancelState
import dailyreports.viewmodel.DailyReportsDialogState.DialogConfirmState
import dailyreports.viewmodel.DailyReportsDialogState.DialogCopyState
import dailyreports.viewmodel.DailyReportsDialogState.DialogDismissState
import dailyreports.viewmodel.DailyReportsDialogState.DialogFilterState
import dailyreports.viewmodel.DailyReportsDialogState.DialogPairState
import dailyreports.viewmodel.DailyReportsDialogState.DialogRangeState
import dailyreports.viewmodel.DailyReportsDialogState.DialogRenameState
import dailyreports.viewmodel.DailyReportsDialogState.DialogSectionsState
import dailyreports.viewmodel.DailyReportsSelectionState.SelectionDraftState
import dailyreports.viewmodel.DailyReportsSelectionState.SelectionListState
import dailyreports.viewmodel.DailyReportsSelectionState.SelectionPairState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements ReportDetailStore with a single input, submitDetail, and a single output,
 * observeDetail.
 */
class SafetyCreationViewModel(val navigator: DailyReportRepository) :
    ViewModel(), ReportDetailStore {

    /**
     * Each posted state is wrapped in OneShot and is exposed only as read-only LiveData through
     * observeDetail.
     */
    private val resultData = MutableLiveData<OneShot<DailyReportsSelectionState>>()

    /**
     * Entries are keyed by formState.reportId. In each CacheEntry, saved is the baseline for
     * change detection and value is the working copy compared against it.
     */
    val valueCache = ReportCache()
    val formState = DailyReportsDraft()

    /**
     * Branches that launch on Dispatchers.Default return before their work finishes, so their
     * states reach observers after any state posted synchronously by a later call.
     */
    override fun submitDetail(u: DailyReportsDialogState) {
        when (u) {
            is DialogRangeState -> {
                selectedRangeData(u)
            }
            is DialogDismissState -> {
                handleDismissDialog()
            }
            is DialogCopyState -> {
                handleCopyState(u.message, u.otherData)
            }
            is DialogSectionsState -> {
                ViewModelScopes.viewModelScope(this)
                    .launch(context = Dispatchers.Default) {
                        this@SafetyCreationViewModel.deleteItemCoroutine(
                            u.sections
                        )
                    }
            }
            is DialogConfirmState -> {
                addSelectedValueToMap(u.message, u.data, u.isDialog)
            }

            is DialogRenameState -> {
                showRenamingEntryDetails(u.startDate, u.endDate)
            }

            is DialogCancelState -> {
                // Passes null for every argument, unlike the SAFETY_ORGANIZATION branch of
                // selectedRangeData, which passes the field name, options, range and container.
                ViewModelScopes.viewModelScope(this)
                    .launch(context = Dispatchers.Default) {
                        this@SafetyCreationViewModel.loadRecentOrgSuggestions(
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    }

            }

            is DialogPairState -> {
                checkingOnInspectionItems(u.startDate, u.endDate)
            }

            is DialogFilterState -> {
                ViewModelScopes.viewModelScope(this)
                    .launch(context = Dispatchers.Default) {
                        SafetyReportSaveJob(
                            viewModel = this@SafetyCreationViewModel,
                            u.filters
                        ).run()
                    }

            }

            is DialogBundleState -> {
                // Sets the group, but keeps the current values map unless it is null or empty, so
                // entered values survive a repeated bundle.
                formState.apply {
                    this.group = u.group
                    if(values.isNullOrEmpty()){
                        this.values = hashMapOf()
                    }
                    val bundle = u.incomingBundle

                    if (bundle != null) {
                        // Keys map to fields as follows: daily_reports_id to reportId, row_id to
                        // title, group_id to description and group_code to templateId. A missing
                        // key resets its field to an empty string, so nothing carries over from an
                        // earlier bundle. A non-empty title later makes hasRowId true.
                        if (bundle.containsKey("daily_reports_id")) {
                            this.reportId = bundle.getString("daily_reports_id", "")
                        } else {
                            this.reportId = ""
                        }
                        if (bundle.containsKey("row_id")) {
                            this.title = bundle.getString("row_id", "")
                        } else {
                            this.title = ""
                        }
                        if (bundle.containsKey("title")) {
                            bundle.getString("title")
                        }
                        if (bundle.containsKey("group_id")) {
                            this.description = bundle.getString("group_id", "")
                        } else {
                            this.description = ""
                        }
                        if (bundle.containsKey("group_code")) {
                            this.templateId = bundle.getString("group_code", "")
                        } else {
                            this.templateId = ""
                        }
                        if (bundle.containsKey("daily_report_status")) {
                            bundle.getString("daily_report_status")
                        }
                        if (bundle.containsKey("role_based_edit")) {
                            bundle.getBoolean("role_based_edit")
                        }

                    }
                    // Runs after the fields above are set. If the bundle was null, it uses
                    // whatever ids the draft already held, with a null description or templateId
                    // sent as an empty string.
                    ViewModelScopes.viewModelScope(this@SafetyCreationViewModel)
                        .launch(context = Dispatchers.Default) {
                            FetchColumnsCoroutine(
                                viewModel = this@SafetyCreationViewModel,
                                this@apply.reportId, this@apply.description ?: "",
                                this@apply.templateId ?: ""
                            ).run()
                        }
                }
            }

        }
    }
    /**
     * Treats newName as the current count and stores the next one. Null or empty gives "1", and
     * "4" gives "5". toInt throws NumberFormatException on non-numeric text.
     */
    private fun showRenamingEntryDetails(oldName: String, newName: String?) {
        var ordinalIndex = if (newName.isNullOrEmpty()) 1 else newName.toInt() + 1

        addSelectedValueToMap(oldName, "$ordinalIndex", true)
    }

    /**
     * If the new text equals the stored value, nothing is written and no state is posted. Empty
     * text stores null. Otherwise the text is normalised as numeric input before it is stored.
     */
    private fun handleCopyState(sourceId: String, newValue: String?) {
        val currentValue = formState.values?.get(sourceId)

        if (newValue != currentValue) {
            if (newValue.isNullOrEmpty()) {
                addSelectedValueToMap(sourceId, null, false)
            } else {
                // A lone sign or decimal point is stored as zero
                val update = if (newValue == "-" || newValue == "." || newValue == "-.") {
                    "0"
                } else newValue

                // replace drops every dot, not just the leading one, so ".25" becomes "25".
                val updateString: String? = if (update != null && update.startsWith(".")) {
                    update.replace(".", "")
                } else update


                // Keep at most two digits after the decimal point
                val updateString2: String? =
                    if (updateString != null && updateString.contains(".") &&
                        updateString.length >= updateString.indexOf(".") + 3
                    ) {
                        // For "12.345" the dot index is 2 and the length 6 is at least 5, so the
                        // result is "12.34". For "12.3" the length 4 is below 5, so it stays
                        // unchanged.
                        updateString.substring(0, updateString.indexOf(".") + 3)
                    } else updateString


                addSelectedValueToMap(sourceId, updateString2, false)
            }
        }
    }

    /**
     * Discards edits by restoring values from a copy of the cached saved snapshot. If the cache
     * has entries but none for reportId, values becomes null. The entry's value then shares that
     * same map instance until the next edit replaces it with a copy. This runs on the caller's
     * thread, unlike addSelectedValueToMap.
     */
    private fun handleDismissDialog() {
        if (valueCache.entries.isNotEmpty()) {
            val cacheEntry = valueCache.entries[formState.reportId]
            formState.values = (cacheEntry?.saved as? HashMap<String, String?>)?.let {
                HashMap(
                    it
                )
            }
            valueCache.entries[formState.reportId]?.value = formState.values
        }

        val viewState = buildViewState(
            initialEdit = false,
            valueCache.entries
        )
        val selectedColumnEntry = arrayListOf<DailyReportsColumnEntry>()
        formState.columns.forEach {
            val dailyReportsColumnEntry = DailyReportsColumnEntry().apply {
                this.column = it
                this.value = formState.values?.get(it.code)
            }
            selectedColumnEntry.add(dailyReportsColumnEntry)
        }

        // Attaches one column-and-value pair for each column, in column order.
        viewState.fieldValueHandler = FieldValueHandler(selectedColumnEntry)
        postUiEvent(OneShot(viewState))
    }

    /**
     * Decrements a count and stores it. Null or empty gives "0", "3" gives "2", and "0" gives -1,
     * which is clamped to "0". toInt throws NumberFormatException on non-numeric text.
     */
    private fun checkingOnInspectionItems(firstName: String, ordinalIndex: String?) {
        if (ordinalIndex.isNullOrEmpty()) {
            addSelectedValueToMap(firstName, "0", true)
        } else {

            var incrementOrdinal = ordinalIndex?.toInt()
            incrementOrdinal = incrementOrdinal?.minus(1)
            if (incrementOrdinal != null && incrementOrdinal < 0) {
                incrementOrdinal = 0
            }
            addSelectedValueToMap(firstName, "$incrementOrdinal", true)
        }
    }

    /**
     * Picks the selection UI by field name. SAFETY_TYPE gets a SelectionPairState with its current
     * value and the options; for that name the inner when copies the options unchanged.
     * SAFETY_ORGANIZATION loads suggestions in the background. Every other name gets a
     * SelectionListState.
     */
    private fun selectedRangeData(state: DialogRangeState) {
        val dailyReportId = state.name
        val items = state.options
        val cellView = state.container
        val templates = formState.values
        val sourceId = templates?.get(dailyReportId)

        if (dailyReportId == "SAFETY_TYPE") {
            val arrayList = ArrayList<String>()
            when (dailyReportId) {
                "SAFETY_ORGANIZATION" -> {

                    items?.forEach {
                        val suggestions = stripHashPrefix(it)
                        arrayList.add(suggestions)
                    }
                }
                else -> {
                    if (items != null) {
                        arrayList.addAll(items)
                    }
                }
            }
            postUiEvent(OneShot(SelectionPairState(dailyReportId, sourceId, arrayList)))
        } else {
            if (dailyReportId != "SAFETY_ORGANIZATION") {
                postUiEvent(OneShot(SelectionListState(dailyReportId, items, cellView, state.selectedValue)))
            } else {
                ViewModelScopes.viewModelScope(this)
                    .launch(context = Dispatchers.Default) {
                        this@SafetyCreationViewModel.loadRecentOrgSuggestions(
                            dailyReportId,
                            items,
                            state.range,
                            cellView,
                            null
                        )
                    }
            }
        }
    }

    /**
     * A non-empty title means an existing row is being edited, which makes buildViewState also
     * require a change before saving.
     */
    fun hasRowId(): Boolean {
        return (!formState.title.isNullOrEmpty())
    }

    /**
     * Kotlin != calls equals, so the two maps are compared by content. If there is no entry for
     * reportId, both sides are null and the result is false.
     */
    private fun hasChangedValue(entries: HashMap<String, ReportCache.CacheEntry>?): Boolean {

        val hasChanged =
            !entries.isNullOrEmpty() && (entries[formState.reportId]?.saved != entries[formState.reportId]?.value)
        return hasChanged
    }

    /**
     * The order matters. Missing CUSTOM keys are added before the write, so buildViewState can
     * flag them when required. The cache gets a copy, so later writes to formState.values do not
     * change its value until the next sync. If values is null, the put is skipped but a state is
     * still posted.
     */
    private fun addSelectedValueToMap(itemId: String, value: String?, initialEdit: Boolean) {
        ViewModelScopes.viewModelScope(this)
            .launch(context = Dispatchers.Default) {
                clearEmptyCustomValues()
                formState.values?.put(itemId, value)
                if (valueCache.entries.isNotEmpty()) {
                    valueCache.entries[formState.reportId]?.value =
                        formState.values?.let { HashMap(it) }
                }
                val dailyReportsSelectionState = buildViewState(
                    initialEdit = initialEdit,
                    valueCache.entries
                )
                postUiEvent(OneShot(dailyReportsSelectionState))
            }
    }

    /**
     * For each column whose code contains CUSTOM and has no key in values, inserts that key with
     * null. Keys that already exist, even with null values, are left as they are. Each column
     * scans the whole map.
     */
    fun clearEmptyCustomValues() {
        formState.values?.let { template ->
            if (formState.columns.isNotEmpty()) {
                formState.columns.forEach {
                    val code = it.code
                    if (code != null) {
                        if (code.contains("CUSTOM")) {
                            val filter = template.filter { key -> key.key == code }
                            if (filter.isNullOrEmpty()) {
                                formState.values?.put(code, null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the text after the last '#'. For example, "a#b#c" gives "c" and "abc#" gives "".
     * Text without '#' is returned unchanged.
     */
    fun stripHashPrefix(input: String): String {
        return if (input.isNotEmpty() && input.contains("#")) {
            input.substring(input.lastIndexOf("#") + 1)
        } else {
            input
        }
    }

    /**
     * Only keys present in values are checked against selectedIds, which is why
     * clearEmptyCustomValues inserts missing CUSTOM keys first. Example for a new row: selectedIds
     * {"A"} and values {"A": null, "B": "x"} give isValid false, canSave true, hasPopulatedChanges
     * true, the cancel label, and isSelected false.
     */
    private fun buildViewState(
        initialEdit: Boolean,
        entries: HashMap<String, ReportCache.CacheEntry>
    ): SelectionDraftState {
        val valueMap = formState.values
        var isValid = true

        if (valueMap != null) {
            for ((key, value) in valueMap) {
                if (formState.selectedIds.contains(key) && (value.isNullOrEmpty())) {
                    isValid = false
                }
            }
        }

        // Editing an existing row additionally requires a change against the cached snapshot
        val canSave = if (hasRowId()) {
            isValid = isValid && hasChangedValue(entries)
            isValid
        } else {
            true
        }

        val valueMap1 = formState.values
        val sharedKeys = valueMap1?.filterValues { value1 -> value1 != null }
        // For an existing row, this means a change against the snapshot. For a new row, it means
        // any non-null value.
        val hasPopulatedChanges = if (hasRowId()) {
            hasChangedValue(entries)
        } else {
            !sharedKeys.isNullOrEmpty()
        }
        val leftButton = if (!sharedKeys.isNullOrEmpty()) {
            R.string.cancel_button_text
        } else R.string.close_content_description

        val state = SelectionDraftState()

        val arrayList = arrayListOf<DailyReportsColumnEntry>()
        formState.columns.forEach {
            val dailyReportsColumnEntry = DailyReportsColumnEntry()
            dailyReportsColumnEntry.column = it
            dailyReportsColumnEntry.value = formState.values?.get(it.code)
            arrayList.add(dailyReportsColumnEntry)
        }
        // Only an initialEdit state carries the column entries list; otherwise that slot is null.
        state.assigneeCallback =
            if (initialEdit) AssigneeSelectionCallback(
                isValid, hasPopulatedChanges, leftButton, arrayList, null, null,
                canSave
            ) else {
                AssigneeSelectionCallback(
                    isValid, hasPopulatedChanges, leftButton, null, null, null,
                    canSave
                )
            }
        // True only when nothing is populated or changed and a required field is empty.
        state.isSelected = !hasPopulatedChanges && !isValid
        return state
    }

    /**
     * postValue lets the coroutines on Dispatchers.Default publish states. Several posts made
     * before the main thread runs may be merged into the last one.
     */
    fun postUiEvent(event: OneShot<DailyReportsSelectionState>) {
        resultData.postValue(event)
    }

    override fun observeDetail(): LiveData<OneShot<DailyReportsSelectionState>> = resultData

    fun convertGroup(
        viewModel: SafetyCreationViewModel, dto: DRGroupDto
    ): DRGroupDto {
        // Round-trips a single DTO through the model mapping and back, and takes the first result.
        return DailyReportMapper.toGroupDto(DailyReportMapper.toGroupModels(listOf(dto))[0])
    }

    /**
     * Searches only the first table. Returns the index of the first row whose id matches, or null
     * when there are no tables, no rows or no match.
     */
    fun findRowIndex(
        viewModel: SafetyCreationViewModel, group: DRGroupDto, identifier: String
    ): Int? {
        val tables = group.tableDtos
        if (tables.isNullOrEmpty()) return null
        val rows = tables[0]?.rows
        if (rows.isNullOrEmpty()) return null
        return rows.firstOrNull { it.id == identifier }?.let {
            tables[0]?.rows?.indexOf(it)
        }
    }
}
