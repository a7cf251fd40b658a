/*
 * Collects the field values of one new visitor entry in formState.values and reports results as
 * OneShot events on stateLiveData. Views send actions through setListener: title, name,
 * description, range and group updates store a value through putFieldValue, and name, description
 * and range updates also call publishFormState to post validity flags. A SectionsUpdate must come
 * before the others, since it stores the sections and group and creates the values map that later
 * writes need. A ColumnsUpdate appends a row built from the values to the first table of a mapped
 * group, picks a target group id, clears the values and posts a GroupEvent. An IndexUpdate posts
 * the names of the session's user-added organisations.
 */
package app.dailyreports3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShot
import app.dailyreports4.DailyReportMapper
import app.di20.ViewModelScopes
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DRVisitorCreateViewModel(val repository: DailyReportsDataSource) : ViewModel(),
    DailyReportsCallbacks {
    /**
     * Events are posted with postValue, so coroutines on IO and Default threads can publish them.
     */
    val stateLiveData: MutableLiveData<OneShot<DailyReportsEvent>> = MutableLiveData()
    /**
     * Shared by every action. The ColumnsUpdate coroutine reads and clears values on a Default
     * thread, while the field updates write them on the calling thread.
     */
    val formState: DailyReportsState = DailyReportsState()

    /**
     * The new visitor row built from the values typed so far for the first table of the visitors
     * group, resolved as the columns update does; null while there is no such table.
     */
    val rows: DailyReportsRowsDto?
        get() {
            val state = formState
            // Uses the stored group once the report is loaded. Otherwise it rebuilds the group
            // from the sections plus the report and template groups, and it is null when there are
            // no sections.
            val group = if (state.loaded) state.group else state.sections?.let {
                repository.buildGroups(it, state.report?.groups, state.template?.groups)
            }
            val tableId = group?.tableDtos?.firstOrNull()?.id ?: return null
            return repository.getRows(tableId, state.values)
        }

    /**
     * Every key, including the three visitor keys, ends up stored under itself. Custom columns get
     * their null placeholders first. Nothing is stored while formState.values is null, which is
     * the case before a SectionsUpdate.
     */
    fun putFieldValue(key: String, value: String?, columns: ArrayList<out DailyReportsColumnDto?>?) {
        clearEmptyCustomValues(columns)
        val state = formState
        when (key) {
            "VISITORS_COMMENTS" -> {
                state.values?.put("VISITORS_COMMENTS", value)
                return
            }
            "VISITORS_ORGANIZATION" -> {
                state.values?.put("VISITORS_ORGANIZATION", value)
                return
            }
            "VISITORS_NAME" -> {
                state.values?.put("VISITORS_NAME", value)
                return
            }
        }
        state.values?.put(key, value)
    }

    // Registers an empty entry for every custom column that has no value yet.
    fun clearEmptyCustomValues(list: ArrayList<out DailyReportsColumnDto?>?) {
        if (!list.isNullOrEmpty()) {
            for (column in list) {
                val code = column?.code
                // The match is case-sensitive, and a column with a null code is skipped.
                if (code != null && code.contains("CUSTOM", false)) {
                    val state = formState
                    val matching = state.values?.filter { it.key == code }
                    // Only missing keys are added, so a value already typed for a custom column is
                    // never replaced by null.
                    if (matching.isNullOrEmpty()) {
                        state.values?.put(code, null)
                    }
                }
            }
        }
    }

    /**
     * Each mandatory column with a code is added to pending. Columns without a code cannot be
     * required. Nothing here removes earlier codes.
     */
    fun collectMandatoryCodes(list: List<DailyReportsColumnDto>) {
        if (!list.isEmpty()) {
            for (column in list) {
                if (column.mandatory) {
                    val code = column.code
                    if (code != null) {
                        formState.pending.add(code)
                    }
                }
            }
        }
    }

    /**
     * A required code only counts when it is a key in values. For example, pending
     * {"VISITORS_NAME"} with values {"VISITORS_NAME": ""} gives valid=false, but with empty values
     * it gives valid=true and allValuesEmpty=true.
     */
    fun publishFormState() {
        val state = formState
        var valid = true
        val map = state.values
        if (map != null) {
            for (entry in map.entries) {
                if (state.pending.contains(entry.key)) {
                    if (entry.value.isNullOrEmpty()) {
                        valid = false
                    }
                }
            }
        }
        val filled = state.values?.filter { !it.value.isNullOrEmpty() }
        // This is true when values is null or every value is null or empty.
        val allValuesEmpty: Boolean = filled == null || filled.isEmpty()
        stateLiveData.postValue(OneShot(DailyReportsEvent.FlagsEvent(valid, allValuesEmpty)))
    }

    /**
     * One action is handled per call. An IndexUpdate returns early, and only the branches for
     * name, description and range publish flags afterwards.
     */
    override fun setListener(action: DailyReportsAction) {
        if (action is DailyReportsAction.IndexUpdate) {
            ViewModelScopes.scopeOf(this).launch {
                withContext(Dispatchers.IO) {
                    val orgNames = ArrayList<String>()
                    val session = repository.getSession()
                    // The sort runs in place on the session's own list, so the session keeps the
                    // new order. Organisations with a null name are left out of the result.
                    if (!session?.userAddedOrgs.isNullOrEmpty()) {
                        // newest organisations first
                        session?.userAddedOrgs?.sortByDescending { it.orgAddedDate }
                        session?.userAddedOrgs?.forEach { org ->
                            val orgName = org.orgName
                            if (orgName != null) {
                                orgNames.add(orgName)
                            }
                        }
                    }
                    // The index from the action is posted back unchanged, so the receiver can tell
                    // which field the names belong to.
                    stateLiveData.postValue(OneShot(DailyReportsEvent.SelectionEvent(action.index, orgNames)))
                }
            }
            return
        }
        if (action is DailyReportsAction.SectionsUpdate) {
            formState.sections = action.sections
            formState.group = action.group
            // A null or empty map is replaced by a new HashMap, while a non-empty map keeps the
            // values typed so far.
            if (formState.values.isNullOrEmpty()) {
                formState.values = HashMap()
            }
            ViewModelScopes.scopeOf(this).launch { loadDailyReportCoroutine(this@DRVisitorCreateViewModel, action.key, action.title) }
        } else if (action is DailyReportsAction.ColumnsUpdate) {
            ViewModelScopes.scopeOf(this).launch(Dispatchers.Default) {
                clearEmptyCustomValues(action.columns)
                val state = formState
                // The group is resolved the same way as in the rows getter.
                val group: DRGroupDto? = if (state.loaded) {
                    state.group
                } else {
                    val sections = state.sections
                    if (sections != null) {
                        repository.buildGroups(sections, state.report?.groups, state.template?.groups)
                    } else {
                        null
                    }
                }

                var id: String? = null
                var newGroup: DRGroupDto? = null
                // A row is only added when the first table has a non-null rows list. Otherwise
                // newGroup and id stay null, and the values are still cleared and an event is
                // still posted.
                if (group != null && !group.tableDtos.isNullOrEmpty() && group.tableDtos!![0].rows != null) {
                    val rowsDto = repository.getRows(group.tableDtos?.get(0)?.id, state.values)
                    val rows = group.tableDtos!![0].rows
                    // The index is the existing row count plus one, as text: a table holding 2
                    // rows gives the new row "3".
                    rowsDto.rowIndex = rows?.size?.plus(1).toString()
                    // The row is appended to the first table of the group that comes back from
                    // mapping to a model and back, not to the first table of `group`.
                    val groupModel: DRGroup? = DailyReportMapper.toGroupModels(listOf(group))[0]
                    newGroup = if (groupModel != null) DailyReportMapper.toGroupDto(groupModel) else null
                    // The cast needs that rows list to be a non-null ArrayList, or the coroutine
                    // throws here.
                    val newRows = newGroup?.tableDtos?.get(0)?.rows
                    (newRows as ArrayList<DailyReportsRowsDto>).add(rowsDto)

                    // look for a visitors group that already exists in the report
                    val sections = state.sections
                    // The first report group that matches wins. A group present in sections is
                    // judged by the `value` of its entry, and any other group by its own
                    // groupCode.
                    var existingGroup: DRGroupDto? = null
                    if (sections != null) {
                        val reportGroups = state.report?.groups
                        if (reportGroups != null) {
                            for (reportGroup in reportGroups) {
                                if (sections.containsKey(reportGroup.id)) {
                                    val second = sections[reportGroup.id]?.value
                                    if (second is DRGroupDto && !second.tableDtos.isNullOrEmpty()
                                        && second.tableDtos?.get(0)?.rows != null
                                        && second.groupCode.equals("VISITORS", false)
                                    ) {
                                        existingGroup = second
                                        break
                                    }
                                } else if (reportGroup.groupCode == "VISITORS") {
                                    existingGroup = reportGroup
                                    break
                                }
                            }
                        }
                    }
                    // Without an existing visitors group, the new group's own id is used as its
                    // idWithTemplate.
                    if (existingGroup == null && newGroup != null) {
                        newGroup.idWithTemplate = newGroup.id
                    }
                    // This group id is kept only when there is no template. When a template
                    // exists, id becomes the search result below, which is null if no visitors
                    // group is found.
                    id = group.id
                    if (state.template != null) {
                        // id of the visitors group, taken from the report first, then from the template
                        var visitorsId: String? = null
                        val sections2 = state.sections
                        if (sections2 != null) {
                            // return@search leaves both loops, so a matching report group takes
                            // priority over any template group.
                            run search@{
                                val reportGroups = state.report?.groups
                                if (reportGroups != null) {
                                    for (reportGroup in reportGroups) {
                                        if (sections2.containsKey(reportGroup.id)) {
                                            val first = sections2[reportGroup.id]?.saved
                                            // For groups present in sections, the `saved` entry
                                            // has to be a visitors group whose first table has
                                            // rows.
                                            if (first !is DRGroupDto) continue
                                            if (!first.groupCode.equals("VISITORS", false)) continue
                                            if (first.tableDtos?.get(0)?.rows == null) continue
                                        } else if (reportGroup.groupCode != "VISITORS") {
                                            continue
                                        }
                                        visitorsId = reportGroup.id
                                        return@search
                                    }
                                }
                                val templateGroups = state.template?.groups
                                if (templateGroups != null) {
                                    for (templateGroup in templateGroups) {
                                        if (sections2.containsKey(templateGroup.id)) {
                                            val first = sections2[templateGroup.id]?.saved
                                            if (first !is DRGroupDto) continue
                                            if (!first.groupCode.equals("VISITORS", false)) continue
                                            if (first.tableDtos?.get(0)?.rows == null) continue
                                        } else {
                                            // A template group that is absent from sections must
                                            // have the exact code "VISITORS".
                                            if (!templateGroup.groupCode.equals("VISITORS", false)) continue
                                            val templateDto = DailyReportMapper.toGroupDto(templateGroup)
                                            if (!templateDto.itemDtos.isNullOrEmpty()) {
                                                templateDto.itemDtos = ArrayList()
                                            }
                                        }
                                        // This break only ends the template loop, and the first
                                        // matching template group is used.
                                        visitorsId = templateGroup.id
                                        break
                                    }
                                }
                            }
                        }
                        id = visitorsId
                    }
                }

                // The values are cleared in every outcome, including when no row was added. The
                // required codes in pending are kept.
                state.values?.clear()
                // newGroup is null when no row could be added, and id may be null too.
                stateLiveData.postValue(OneShot(DailyReportsEvent.GroupEvent(newGroup, id)))
            }
        } else if (action is DailyReportsAction.TitleUpdate) {
            val title = action.title
            var value: String? = null
            if (!title.isNullOrEmpty()) {
                // normalise numeric input and keep at most two decimals
                var text: String = title
                // A lone sign or point becomes "0", so a partial number is still stored as a
                // number.
                when (text) {
                    "-", ".", "-." -> text = "0"
                }
                // A trailing point is dropped: "12." becomes "12".
                if (text.endsWith(".", false)) {
                    text = text.replace(".", "", false)
                }
                // The value is cut only when at least two characters follow the first point:
                // "3.14159" becomes "3.14", while "3.1" stays "3.1". A null or empty title stores
                // null.
                value = if (text.contains(".", false) && text.length >= text.indexOf(".") + 3) {
                    text.substring(0, text.indexOf(".") + 3)
                } else {
                    text
                }
            }
            // A title update stores its value without publishing flags.
            putFieldValue(action.key, value, action.columns)
        } else if (action is DailyReportsAction.NameUpdate) {
            putFieldValue(action.key, action.name, action.columns)
            publishFormState()
        } else if (action is DailyReportsAction.DescriptionUpdate) {
            putFieldValue(action.key, action.description, action.columns)
            publishFormState()
        } else if (action is DailyReportsAction.RangeUpdate) {
            // The formatted value is stored under action.title. action.key is only passed to
            // formatValue.
            val value = repository.formatValue(action.key, action.options)
            putFieldValue(action.title, value, action.columns)
            publishFormState()
        } else if (action is DailyReportsAction.GroupUpdate) {
            // A group update stores the title under the key and posts no flags.
            putFieldValue(action.key, action.title, action.columns)
        }
    }

    /**
     * Returns the same LiveData as stateLiveData, so observers obtained either way receive the
     * same events.
     */
    override fun getViewLifecycleOwner(): MutableLiveData<OneShot<DailyReportsEvent>> {
        return stateLiveData
    }
}
