/*
 * Drives the screen for creating or editing one material-delivery row in a daily report. The view
 * calls applyFilter with UI events, and each branch updates the shared DailyReportFormState and
 * posts a fresh one-shot DailyReportsDependencies snapshot through observeReports. RestoreState
 * has to come first: it fills the report status, saved bundle, edit-row marker and answers map
 * that later events read, and then starts loading the report. Navigation records single field
 * answers and rebuilds the table and toolbar, ShowChoices asks for a picker, and SelectionChanged
 * turns the answers into a new row and merges it into a group. Navigation and SelectionChanged
 * share answersMutex, and the chosen group is handed over through static fields on
 * DailyReportsMaterialDetailFragment.
 */
package dailyreports.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.OneShot
import app.callbacks.KeyboardUtils
import app.callbacks.ViewFinder.compareDates
import app.common.NetworkMonitor
import app.dailyreports.DailyReportsStore
import app.dailyreports.util.ReportCache
import app.repository.DailyReportMapper
import app.repository.DailyReportRepository
import app.scp.selection.AuthRequest
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DRResponseDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import dailyreports.torbebex.DailyReportsMaterialDetailFragment
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A [ViewModel] implementation for defining state based on what UI events are received.
 *
 * This ViewModel generally does all the required business logic and exposes LiveData containing
 * a representation of the UI Layer so that it is lifecycle agnostic.
 */
class DRMaterialDeliveryCreationViewModel(
        val userRepository: DailyReportRepository,
        val dailyReportRepository: DailyReportMapper,
        private val connectivity: NetworkMonitor) : ViewModel(), DailyReportsStore {

    /**
     * Mutable form state read and written by every event branch, mostly from the IO dispatcher;
     * only the Navigation and SelectionChanged branches hold answersMutex while they change it.
     */
    val state = DailyReportFormState()

    /**
     * Serialises the Navigation and SelectionChanged branches, which both read and write
     * state.answers and the cached groups; RestoreState, Reset and ShowChoices run without taking
     * it.
     */
    private val answersMutex = Mutex()

    /**
     * Uses postValue so it can be called from the IO dispatcher; as with any LiveData, several
     * posts made before the main thread runs deliver only the last one, so a quick run of events
     * can skip intermediate snapshots.
     */
    fun setUiState(state: OneShot<DailyReportsDependencies>) {
        uiState.postValue(state)
    }

    private val uiState = MutableLiveData<OneShot<DailyReportsDependencies>>()
    override fun observeReports(): LiveData<OneShot<DailyReportsDependencies>> = uiState

    /**
     * Dispatches on the event's subtype, and each branch shown ends by posting a new snapshot, so
     * the view re-renders from that snapshot rather than patching its previous state; any other
     * event type posts nothing.
     */
    override fun applyFilter(event: DailyReportsUiEvent) {

        if (event is DailyReportsUiEvent.RestoreState) {

            // Takes the group left by an earlier edit when there is one, else the saved group;
            // when both are null, SelectionChanged later searches report and template groups
            // instead of appending to a known group.
            state.group = DailyReportsMaterialDetailFragment.editedGroup ?: DailyReportsMaterialDetailFragment.savedGroup

            val bundle = event.state
            if (bundle != null) {

                // A missing key and a null value both give an empty status; status is the key of
                // this report's cache entry that Navigation writes and isSaveEnabled reads.
                state.status = if (bundle.containsKey("daily_reports_id")) bundle.getString("daily_reports_id") ?: "" else ""

                // Kept so SelectionChanged can read row_index for the row it builds.
                state.savedState = bundle

                // lastSection is non-empty only when a row_id was passed in, and isSaveEnabled
                // then also demands that the cached answers differ from the saved ones.
                state.lastSection = if (bundle.containsKey("row_id")) bundle.getString("row_id") ?: "" else ""
            }


            // An empty map is also swapped for a fresh HashMap, so later writes go into a non-null
            // map; a non-empty map carries over unchanged between restores.
            state.answers = when {
                state.answers.isNullOrEmpty() -> HashMap<String, String?>()

                else -> {
                    state.answers
                }
            }

            // The first snapshot shows an empty table and a compact toolbar labelled
            // R.string.close with sorting off, before the report has loaded.
            val newState = DailyReportsDependencies()
            newState.filter = buildTableState(isReset = true,
                    columns = ArrayList<DailyReportsColumnValue>())

            newState.displayOptions = buildToolbarState(labelRes = R.string.close, isCompact = true, isSortable = false)

            //Initialise the UI to Display Row Item
            setUiState(OneShot(newState))

            //Now Load Report
            val currentStatus = state.status
            val isOnline = connectivity.isOnline()
            // Status and connectivity are captured before launch, so the loader gets the values
            // from restore time even if a later event changes state.status before the coroutine
            // runs.
            viewModelScope.launch {
                GetDailyReportForIdCoroutine(this@DRMaterialDeliveryCreationViewModel, currentStatus, isOnline)()
            }
        }

        else if (event is DailyReportsUiEvent.Navigation) {

            // Runs on the IO dispatcher while holding answersMutex, so a SelectionChanged event
            // cannot build its row from a half-updated answers map.
            viewModelScope.launch {
                //BACKGROUND THREAD
                answersMutex.withLock { withContext(Dispatchers.IO) {

                    //Give every custom column an answer entry, even an empty one
                    removeEmptyCustomFields()

                    // The three material keys listed first are stored even when the value is null,
                    // which clears that answer; MATERIAL_TIME goes through setMaterialTime; any
                    // other key is stored only when its value is non-null, so a null leaves the
                    // old answer in place.
                    when (event.key) {

                        "MATERIAL_QUANTITY" -> state.answers?.set("MATERIAL_QUANTITY", event.value)

                        "MATERIAL_VENDOR" -> state.answers?.set("MATERIAL_VENDOR", event.value)

                        "MATERIAL_UNITS" -> state.answers?.set("MATERIAL_UNITS", event.value)

                        "MATERIAL_TIME" -> setMaterialTime(event.value)

                        else -> event.value?.let {
                            state.answers?.set(event.key, event.value)
                        }
                    }

                    //Update Cache
                    if (state.reportState.entries.isNotEmpty()) {
                        // Stores a copy of the answers as this report's cached value, so later
                        // edits to state.answers reach the cache only on the next event; nothing
                        // is written when the cache is empty or has no entry for the status.
                        state.reportState.entries[state.status]?.value = state.answers?.let { HashMap(it) }
                    }

                    // Example: appendValue true, prefix "Qty" and value "5" give displayValue "Qty
                    // 5"; a null or empty value, or appendValue false, gives just "Qty".
                    val isCustomResult = event.appendValue
                    val customResult = event.value
                    val customPrefix = event.prefix

                    // Every column gets the same displayValue, built from the event, while value
                    // is that column's own answer looked up by its code.
                    val columnValues = state.columns.map {

                        val columnItem = DailyReportsColumnValue()
                        columnItem.column = it
                        columnItem.value = state.answers?.get(it.code)
                        columnItem.displayValue = if (isCustomResult) {
                            when {
                                !customResult.isNullOrEmpty() -> {
                                    "$customPrefix $customResult"
                                }
                                else -> {
                                    customPrefix
                                }
                            }
                        } else {
                            customPrefix
                        }
                        columnItem

                    } as ArrayList<DailyReportsColumnValue>

                    val newState = DailyReportsDependencies()
                    newState.filter = buildTableState(
                            isReset = false,
                            columns = columnValues,
                            isPublic = event.isPublic)


                    // The label reads cancel once any answer is non-null and close otherwise; the
                    // null entries added by removeEmptyCustomFields do not switch it on their own.
                    val currentState = state.answers?.filter { it.value != null }
                    newState.displayOptions = buildToolbarState(isCompact = false, isSortable = isSaveEnabled(state.reportState.entries), labelRes = when {
                        currentState.isNullOrEmpty() -> R.string.close_content_description
                        else -> R.string.cancel_button_text
                    })

                    // Carries the same isSaveEnabled result that the toolbar receives as its
                    // sortable flag.
                    newState.authRequest = AuthRequest(null, isSaveEnabled(state.reportState.entries), false, 5)

                    setUiState(OneShot(newState))
                } }
            }
        }

        else if (event is DailyReportsUiEvent.Reset) {

            // Reads the upload queue's user-added orgs and, when there are two or more, sorts that
            // list in place newest first before collecting names; the snapshot posted afterwards
            // is a new, empty DailyReportsDependencies.
            viewModelScope.launch {
                //BACKGROUND THREAD
                withContext(Dispatchers.IO) {

                    //Initialise choices
                    val choiceItems = ArrayList<String>()

                    val userLastAddedOrgs = userRepository.getUploadQueue()
                    userLastAddedOrgs?.userAddedOrgs?.let { orgs ->
                        if (orgs.isNotEmpty()) {

                            //Sort orgs so the latest is on top
                            userLastAddedOrgs?.userAddedOrgs?.takeIf { it.size > 1 }?.let { org ->
                                //Descending order sort
                                org.sortWith(OrgAddedDateComparator())
                            }

                            //Collect the org names
                            userLastAddedOrgs?.userAddedOrgs?.forEach {
                                // Orgs without a name are left out of the collected names.
                                it.orgName?.let { orgName ->
                                    choiceItems.add(orgName)
                                }
                            }
                        }
                    }

                    val newState = DailyReportsDependencies()


                    setUiState(OneShot(newState))
                }
            }
        }

        else if (event is DailyReportsUiEvent.ShowChoices) {

            // Runs without answersMutex and only reads state.answers, handing the stored answer
            // for the key to the picker as its existing value.
            viewModelScope.launch {
                //BACKGROUND THREAD
                withContext(Dispatchers.IO) {

                    //Currently stored answer for this key
                    val choiceItems = state.answers?.get(event.title)

                    // MATERIAL_TIME opens a time picker with no item list; any other key opens a
                    // single-select dialog over the event's choices.
                    setUiState(if (event.title == "MATERIAL_TIME") {

                        val newState = DailyReportsDependencies()
                        newState.dialogParams = PickerDialogParams(dialogType = PickerDialogType.TIMEPICKER_DIALOG, key = event.title, items = null, existingvalue = choiceItems)
                        OneShot(newState)
                    } else {

                        val newState = DailyReportsDependencies()
                        newState.dialogParams = PickerDialogParams(dialogType = PickerDialogType.SINGLESELECT_DIALOG, key = event.title, items = event.choices, existingvalue = choiceItems)
                        OneShot(newState)
                    })
                }
            }
        }

        else if (event is DailyReportsUiEvent.SelectionChanged) {

            viewModelScope.launch {
                // Holds answersMutex on the IO dispatcher, so the row is built from answers that
                // no Navigation event is changing at the same moment.
                answersMutex.withLock { withContext(Dispatchers.IO) {

                    //Give every custom column an answer entry, even an empty one
                    removeEmptyCustomFields()


                    //COLLECT INFORMATION HERE TO ARRANGE
                    val materialRowDto = DailyReportsRowsDto()
                    // The row is marked ADD and gets a fresh id, which each of its cells points
                    // back to through rowId.
                    materialRowDto.eventType = "ADD"
                    materialRowDto.id = CommonUtils.getRandomUUIDInLowerCase()
                    // Taken from the saved bundle's row_index when present, else "0"; the branches
                    // that merge into a cached, report or template group overwrite it, while the
                    // state.group branch keeps it.
                    materialRowDto.rowIndex = if (state.savedState?.containsKey("row_index") == true) {
                        state.savedState?.getString("row_index").toString()
                    } else {
                        "0"
                    }

                    materialRowDto.rows = ArrayList()

                    // One cell per answer, null answers included as empty strings; the map's
                    // iteration order sets the order of cells, while cellIndex fixes each cell's
                    // column.
                    state.answers?.forEach {

                        val answerdId = materialRowDto.id?.let { id ->

                            val code = it.key
                            val value = it.value ?: ""
                            // Known material codes map to cells 1 to 7; any other code, such as a
                            // CUSTOM column, gets cell 0.
                            val cellIndex = when (it.key) {
                                "MATERIAL_TIME" -> 1
                                "MATERIAL_VENDOR" -> 2
                                "MATERIAL_TYPE" -> 3
                                "MATERIAL_QUANTITY" -> 4
                                "MATERIAL_UNITS" -> 5
                                "MATERIAL_DAMAGE" -> 6
                                "MATERIAL_COMMENTS" -> 7
                                else -> 0
                            }

                            val dto = DailyReportsRowDto()
                            dto.id = CommonUtils.getRandomUUIDInLowerCase()
                            dto.rowId = id
                            dto.code = code
                            dto.cellIndex = cellIndex
                            dto.value = value

                            dto
                        }

                        answerdId?.let { it1 ->
                            materialRowDto.rows?.add(it1)
                        }
                    }

                    when {

                        //If we have coming in with a current material grou - use that.
                        state.group != null -> {

                            // With a group from RestoreState, its stored copy is looked up,
                            // converted to a DRGroupDto and the row appended to its first table;
                            // the !! throws on a null result, and the [0] and the ArrayList cast
                            // require at least one result and ArrayList rows.
                            val existingGroup = dailyReportRepository.toRealmResults(null,
                                    listOf(state.group!!))[0]

                            val collection = existingGroup?.let { group ->
                                dailyReportRepository.toDrGroupDtoFromGroup(group)
                            }!!
                            (collection.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).add(materialRowDto)

                            // These static fields hand the edited group and its id to the
                            // fragment, and RestoreState reads editedGroup back on the next
                            // restore.
                            DailyReportsMaterialDetailFragment.editedGroup = collection
                            DailyReportsMaterialDetailFragment.selectedRowIndex = collection.id
                        }

                        //Else - we gotta find if we have any existing groups.
                        else -> {

                            // selection maps group ids to cached entries: a group with an entry is
                            // edited in its cached copy, any other in the report's own object, and
                            // the first group that takes the row ends the search.
                            val selection = event.entries
                            val currentReport = state.report

                            var foundGroup: DRGroupDto? = null
                            val groupsThatExist = currentReport?.groups
                            if (groupsThatExist != null) {
                                groupsThatExist@ for (it in groupsThatExist) {

                                    // A cached group qualifies when the report group's code starts
                                    // with MATERIAL and the cached copy's first table has rows; a
                                    // cached group that fails this is skipped even if coded
                                    // MATERIAL, while an uncached group needs the exact code
                                    // MATERIAL.
                                    if (selection.containsKey(it.id)) {

                                        //A cached version of this group exists
                                        val existingMaterialGroup = selection[it.id]?.value
                                        if (existingMaterialGroup is DRGroupDto && it.groupCode?.startsWith("MATERIAL") == true
                                                && existingMaterialGroup.tableDtos?.get(0)?.rows != null) {

                                            //Replace the first row without an id, otherwise append the new row
                                            var replaced = false
                                            // The first row with a null id is overwritten by the
                                            // new row, otherwise the row is appended; either way
                                            // rowIndex is the row count before the change plus
                                            // one, so three rows give "4", and tableId comes from
                                            // the report group's first table.
                                            for (group in existingMaterialGroup.tableDtos?.get(0)?.rows!!) {

                                                val inCache = group.id == null

                                                if (inCache) {
                                                    val exists = existingMaterialGroup.tableDtos?.get(0)?.rows
                                                    val position = exists!!.indexOf(group)

                                                    materialRowDto.rowIndex = (existingMaterialGroup.tableDtos?.get(0)?.rows?.size?.plus(1)).toString()
                                                    materialRowDto.tableId = it.tableDtos?.get(0)?.id
                                                    (existingMaterialGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).set(position, materialRowDto)
                                                    replaced = true
                                                    break
                                                } else {
                                                    continue
                                                }
                                            }
                                            if (!replaced) {
                                                materialRowDto.rowIndex = (existingMaterialGroup.tableDtos?.get(0)?.rows?.size?.plus(1)).toString()
                                                materialRowDto.tableId = it.tableDtos?.get(0)?.id
                                                (existingMaterialGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).add(materialRowDto)
                                            }

                                            // The cached copy, not the report group, becomes the
                                            // group handed to the fragment.
                                            foundGroup = existingMaterialGroup
                                            break@groupsThatExist
                                        }
                                    } else if (it.groupCode == "MATERIAL" && it.tableDtos?.get(0)?.rows != null) {

                                        //Replace the first row without an id, otherwise append the new row
                                        var replaced = false
                                        // Same replace-or-append rule as for a cached group,
                                        // applied to the report's own group object, which then
                                        // becomes the found group.
                                        for (group in it.tableDtos?.get(0)?.rows!!) {

                                            val inCache = group.id == null

                                            if (inCache) {
                                                val exists = it.tableDtos?.get(0)?.rows
                                                val position = exists!!.indexOf(group)

                                                materialRowDto.rowIndex = (it.tableDtos?.get(0)?.rows?.size?.plus(1)).toString()
                                                materialRowDto.tableId = it.tableDtos?.get(0)?.id
                                                (it.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).set(position, materialRowDto)
                                                replaced = true
                                                break
                                            } else {
                                                continue
                                            }
                                        }
                                        if (!replaced) {
                                            materialRowDto.rowIndex = (it.tableDtos?.get(0)?.rows?.size?.plus(1)).toString()
                                            materialRowDto.tableId = it.tableDtos?.get(0)?.id
                                            (it.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).add(materialRowDto)
                                        }

                                        foundGroup = it
                                        break@groupsThatExist
                                    }
                                }
                            }

                            //If it's still null here, then we will need to new one from template standards.
                            var groupTouched: DRGroupDto? = null
                            // Without a qualifying report group, template groups coded exactly
                            // MATERIAL are tried in order: an uncached one gets a first table
                            // holding only this row and is converted to a DTO; a cached,
                            // qualifying one gets the row appended to its cached copy; a cached
                            // one that does not qualify is passed over.
                            if (foundGroup == null) {

                                val currentTemplate = state.template
                                val templateGroups = currentTemplate?.groups
                                if (templateGroups != null) {
                                    for (curentGroup in templateGroups) {

                                        if (curentGroup.groupCode == "MATERIAL") {

                                            //Actual new group
                                            if (!selection.containsKey(curentGroup.id)) {

                                                // rowIndex is read before the rows are replaced, so
                                                // a template table with two rows gives "3" even
                                                // though the new list holds one row.
                                                materialRowDto.rowIndex = (curentGroup.tables?.get(0)?.rows?.size?.plus(1)).toString()
                                                curentGroup.tables?.get(0)?.rows = dailyReportRepository.toDailyReportRows(listOf(materialRowDto))
                                                curentGroup.tables?.get(0)?.groupId = curentGroup.id
                                                curentGroup.idWithTemplate = curentGroup.id

                                                groupTouched = dailyReportRepository.toDrGroupDtoFromGroup(curentGroup)
                                                break
                                            }

                                            val value = selection[curentGroup.id]?.value
                                            if (value is DRGroupDto && value.tableDtos?.get(0)?.rows != null
                                                    && value.groupCode?.startsWith("MATERIAL") == true) {

                                                materialRowDto.rowIndex = (value.tableDtos?.get(0)?.rows?.size?.plus(1)).toString()
                                                (value.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).add(materialRowDto)

                                                groupTouched = value
                                                break
                                            }
                                        }
                                    }
                                }
                            }

                            // When nothing took the row, editedGroup and selectedRowIndex both
                            // become null.
                            if (foundGroup == null) {
                                DailyReportsMaterialDetailFragment.editedGroup = groupTouched
                                DailyReportsMaterialDetailFragment.selectedRowIndex = groupTouched?.id
                            } else {
                                //Group already existed
                                DailyReportsMaterialDetailFragment.editedGroup = foundGroup
                                DailyReportsMaterialDetailFragment.selectedRowIndex = foundGroup.id
                            }
                            // selectedRowTitle is the id chosen by findMaterialGroupId over the
                            // same cache entries, using that method's own matching rules.
                            DailyReportsMaterialDetailFragment.selectedRowTitle = findMaterialGroupId(selection)
                        }
                    }

                    // The final snapshot holds only this AuthRequest, so the view gets no table or
                    // toolbar update from this event.
                    val authRequest = AuthRequest(KeyboardUtils, false, false, 6)

                    val newState = DailyReportsDependencies()
                    newState.authRequest = authRequest

                    setUiState(OneShot(newState))
                } }
            }
        }
    }

    /**
     * Comparator to sort date is descending order where the latest date is one top
     */
    private class OrgAddedDateComparator : Comparator<DailyReportUserAddedOrgDto> {
        /**
         * Passes o2 before o1, which reverses the order compareDates gives.
         */
        override fun compare(o1: DailyReportUserAddedOrgDto, o2: DailyReportUserAddedOrgDto): Int {
            return compareDates(o2.orgAddedDate, o1.orgAddedDate)
        }
    }

    /**
     * Normalises a time answer: "T9:5:00" splits into "T9", "5" and "00", the hour becomes "09"
     * and the minute "05", so "T09:05:00" is stored. Null, empty, or text lacking a colon or a T
     * is stored unchanged. Text before the first T is dropped, fewer than two colons makes the
     * third index throw, and a non-numeric hour or minute makes parseInt throw.
     */
    fun setMaterialTime(str: String?) {

        if (str.isNullOrEmpty() || !str.contains(":", false) || !str.contains("T", false)) {

            state.answers?.set("MATERIAL_TIME", str)
        } else {

            val dateSplit = str.split(":")
            var hourValue = dateSplit[0].substringAfter("T")
            var minuteValue = dateSplit[1]

            // Parsing drops leading zeros before padding, so "05" and "5" both end as "05", and
            // "0" or "00" becomes "00".
            if (Integer.parseInt(minuteValue) < 10 && Integer.parseInt(minuteValue) != 0) {
                minuteValue = "0".plus(Integer.parseInt(minuteValue));
            } else if (Integer.parseInt(minuteValue) == 0) {
                minuteValue = "00";
            }

            if (Integer.parseInt(hourValue) < 10 && Integer.parseInt(hourValue) != 0) {
                hourValue = "0".plus(Integer.parseInt(hourValue));
            } else if (Integer.parseInt(hourValue) == 0) {
                hourValue = "00";
            }

            // Keeps the last two characters, so an hour of 123 ends as "23".
            while (hourValue.length > 2) {
                hourValue = hourValue.drop(1)
            }

            while (minuteValue.length > 2) {
                minuteValue = minuteValue.drop(1)
            }

            // Only the first three colon-separated parts are used, so anything after a third colon
            // is lost.
            state.answers?.set("MATERIAL_TIME", "T$hourValue:$minuteValue:${dateSplit[2]}")

        }
    }

    //Adds an empty answer for every custom column that has no answer yet
    private fun removeEmptyCustomFields() {
        val customColumns = state.columns

        if (!customColumns.isNullOrEmpty()) {

            customColumns.forEach { customColumn ->

                customColumn?.code?.let { code ->
                    if (code.contains("CUSTOM", false)) {

                        // Only codes containing CUSTOM, matched case-sensitively, are touched; a
                        // key already present, even with a null value, counts as answered and is
                        // left as it is, and null or empty columns, columns or codes change
                        // nothing.
                        val possibleCustomField = state.answers?.filter { it.key.equals(code) }
                        if (possibleCustomField.isNullOrEmpty()) {
                            state.answers?.set(code, null)
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the id of the first report group that can take a material row, else the first usable
     * template group, else null. A report group counts when its cache entry holds a DRGroupDto
     * whose own code starts with MATERIAL and whose first table has rows, or when it is uncached
     * and coded exactly MATERIAL.
     */
    private fun findMaterialGroupId(reportState: HashMap<String, ReportCache.CacheEntry>): String? {

        val currentReport = state.report
        currentReport?.groups?.let { groupsThatExist ->
            for (it in groupsThatExist) {

                if (reportState.containsKey(it.id)) {

                    //A cached group only counts when it is a material group with rows
                    val value = reportState[it.id]?.value
                    if (value !is DRGroupDto || value.groupCode?.startsWith("MATERIAL") != true
                            || value.tableDtos?.get(0)?.rows == null) {
                        continue
                    }
                } else if (it.groupCode != "MATERIAL") {
                    continue
                }

                return it.id
            }
        }

        //If it's still null here, then we will need to new one from template standards.
        val currentTemplate = state.template
        currentTemplate?.groups?.let { groupsThatExist ->
            for (curentGroup in groupsThatExist) {

                // Template groups use the same cache test; an uncached template group needs only a
                // code starting with MATERIAL.
                if (reportState.containsKey(curentGroup.id)) {

                    //A cached group only counts when it is a material group with rows
                    val value = reportState[curentGroup.id]?.value
                    if (value !is DRGroupDto || value.groupCode?.startsWith("MATERIAL") != true
                            || value.tableDtos?.get(0)?.rows == null) {
                        continue
                    }
                } else {

                    if (!curentGroup.groupCode.startsWith("MATERIAL")) {
                        continue
                    }

                    // For an uncached template group, its converted DTO's first item gets an
                    // editable response stamped with the current time when it had none, and keeps
                    // its template id in idWithTemplate while taking a fresh id.
                    val dto = dailyReportRepository.toDrGroupDtoFromGroup(curentGroup)
                    if (!dto.itemDtos.isNullOrEmpty()) {
                        val itemDto = dto.itemDtos!!.get(0)
                        if (itemDto.response == null) {
                            itemDto.canEdit = true
                            itemDto.response = DRResponseDto(Calendar.getInstance().time.toString(), "")
                        }
                        itemDto.idWithTemplate = itemDto.id
                        itemDto.id = CommonUtils.getRandomUUIDInLowerCase()
                    }
                }

                return curentGroup.id
            }
        }

        return null
    }

    /**
     * Convenience method for bundling all the various UI layers into viewholder state.
     */
    fun buildTableState(isReset: Boolean, columns: ArrayList<DailyReportsColumnValue>, tags: ArrayList<String> = ArrayList(), isPublic: Boolean = true): DailyReportFilter {


        // The organisation name comes from the first element of the user-project pair, null when
        // the pair or that element is null; isPublic defaults to true and tags to an empty list.
        val pairedRealmObjects = userRepository.observeUserProject()

        val tableState = DailyReportFilter(
                columns,
                pairedRealmObjects?.first?.organizationName,
                isPublic,
                tags, null, false, 96)

        return tableState
    }

    /**
     * Convenience method for bundling all the various UI layers into toolbar state.
     */
    fun buildToolbarState(@StringRes labelRes: Int, isCompact: Boolean, isSortable: Boolean): DailyReportsDisplayOptions {

        // Every toolbar built here uses the cross icon and the creation toolbar menu, so callers
        // choose only the label and the compact and sortable flags.
        val toolBarItems = DailyReportsDisplayOptions(
                isCompact,
                isSortable,
                labelRes,
                R.drawable.ic_cross_icon_redwood,
                R.menu.daily_reports_module_creation_toolbar, null, false, false, null, 960)
        return toolBarItems
    }

    /**
     * Saving needs every answer whose key is in selectedColumns to be non-null and non-empty. When
     * lastSection is set, the cached entry for the current status must also differ from its saved
     * value, and an empty cache gives false. Example: all required answers filled while editing a
     * row whose cached value still equals saved returns false.
     */
    private fun isSaveEnabled(state: HashMap<String, ReportCache.CacheEntry>): Boolean {
        var canSave = true

        // The parameter named state shadows the field, so the form state is reached through
        // this.state.
        this.state.answers?.forEach {

            if (this.state.selectedColumns.contains(it.key)) {

                if (it.value.isNullOrEmpty()) {

                    canSave = false
                }
            }
        }


        if (!this.state.lastSection.isNullOrEmpty()) {

            val hasChanged = when {
                state.isNotEmpty() -> {

                    // When the status has no entry, both sides are null and the row counts as
                    // unchanged.
                    state[this.state.status]?.saved != state[this.state.status]?.value
                }

                else -> {

                    false
                }
            }

            return hasChanged && canSave
        }

        return canSave
    }
}
