/*
 * Turns workforce-screen actions into edits of one shared DailyReportsEditState and posts the
 * resulting view state as OneShot-wrapped ColumnDisplayState events. setTemplate is the single
 * entry point. It switches on the DailyReportsViewState subtype, changes state.values through
 * updateField, recomputes flags with computeFlags and posts a ColumnsError snapshot built from the
 * same values map. ResultsState creates the values map when it is missing and starts the fetch
 * coroutine. ColumnListState dereferences that map with !!, and updateField skips its writes while
 * the map is null. EmptyState turns the collected values into a new table row and hands the edited
 * group back through static fields on WorkforceDetailFragment.
 */
package dailyreports.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.dailyreports.ReportTemplateHost
import app.repository.DailyReportRepository
import app.scp.selection.TaggedValue
import app.ui.ViewModelHelper
import dailyreports.ui.WorkforceDetailFragment
import kotlinx.coroutines.launch
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

/**
 * mapper is the repository that EmptyState uses to convert template groups and to query the group
 * that receives the new row.
 */
class DailyReportViewModel(
  application: Application,
  val mapper: DailyReportRepository
) : BaseAndroidViewModel(application), ReportTemplateHost {

  /**
   * Each event is wrapped in OneShot before it is set, and getViewModel exposes this same instance
   * to the host.
   */
  private val stateLiveData = MutableLiveData<OneShot<ColumnDisplayState>>()
  /**
   * Shared mutable edit state: the values map, selected mandatory codes, cached entries, report,
   * template, group and title, read and written by the branches of setTemplate.
   */
  val state = DailyReportsEditState()

  override fun getViewModel(): MutableLiveData<OneShot<ColumnDisplayState>> =
    stateLiveData

  /**
   * Handles a form action of the workforce screen and posts the resulting view state.
   */
  override fun setTemplate(action: DailyReportsViewState?) {
    // Actions not matched below fall into the empty else branch and post nothing.
    when (action) {
      is DailyReportsViewState.ColumnState -> {
        // Stores the edited value, then posts an editable snapshot marked unchanged, with flags
        // computed over the updated map.
        updateField(action.code, action.value)
        val flags = computeFlags(true)
        postEvent(
          ColumnDisplayState.ColumnsError(TaggedValue(1).apply {
            value = DailyReportsToggleFlags().apply {
              isExpanded = flags.canView
              isSelected = flags.canEdit
            }
            label = DailyReportsFormState().apply {
              fieldValues = state.values
              isEditable = true
              isChanged = false
            }
          }))
      }

      is DailyReportsViewState.RangeState -> {
        val key = action.startDate
        val current = action.endDate
        // An empty field is reset to "0" instead of being decremented.
        if (current.isNullOrEmpty()) {
          updateField(key, "0")
        } else {
          // toInt throws NumberFormatException on non-integer text such as "2.5".
          var int = current.toInt()
          val isHours = key == "WORKFORCE_TOTAL_HOURS"
          val min = action.range?.min?.toInt() ?: 0
          // Hours and people decrement only while above the range minimum, which defaults to 0,
          // and any other key always decrements. Example: WORKFORCE_PEOPLE "1" with min 1 stays
          // "1", and WORKFORCE_TOTAL_HOURS "5" with min 0 becomes "4".
          val canDecrement = if (isHours) int > min else (key != "WORKFORCE_PEOPLE" || int > min)
          if (canDecrement) {
            int--
            val newVal = if (int < 0) 0 else int
            updateField(key, newVal.toString())
          }
        }
        val flags = computeFlags(true)
        postEvent(
          ColumnDisplayState.ColumnsError(TaggedValue(1).apply {
            value = DailyReportsToggleFlags().apply {
              isExpanded = flags.canView
              isSelected = flags.canEdit
            }
            label = DailyReportsFormState().apply {
              fieldValues = state.values
              isEditable = true
              isChanged = false
            }
          }))
      }

      is DailyReportsViewState.RangeEditState -> {
        val key = action.startDate
        val current = action.endDate
        // An empty field starts at "1".
        if (current.isNullOrEmpty()) {
          updateField(key, "1")
        } else {
          val int = current.toInt()
          val isHours = key == "WORKFORCE_TOTAL_HOURS"
          // Without a range, hours cap at 1000 and people at 100, and both use the same range max
          // when one is present. Example: hours "999" becomes "1000" and then stays there, while
          // people "100" without a range stays "100". Other keys always increment.
          val maxH = action.range?.max?.toInt() ?: 1000
          val maxP = action.range?.max?.toInt() ?: 100
          val canIncrement = if (isHours) int < maxH else (key != "WORKFORCE_PEOPLE" || int < maxP)
          if (canIncrement) updateField(key, (int + 1).toString())
        }
        val flags = computeFlags(true)
        postEvent(
          ColumnDisplayState.ColumnsError(TaggedValue(1).apply {
            value = DailyReportsToggleFlags().apply {
              isExpanded = flags.canView
              isSelected = flags.canEdit
            }
            label = DailyReportsFormState().apply {
              fieldValues = state.values
              isEditable = true
              isChanged = false
              // Unlike the other snapshots, this one also clears isSaved.
              isSaved = false
            }
          }))
      }

      is DailyReportsViewState.ColumnsLoaded -> {
        // Passing the columns lets clearEmptyCustomFields add null entries for CUSTOM columns
        // before the value is stored. The snapshot is non-editable, and its flags are computed
        // with action.selected.
        updateField(action.code, action.value, action.columns)
        val flags = computeFlags(action.selected)
        postEvent(
          ColumnDisplayState.ColumnsError(TaggedValue(1).apply {
            value = DailyReportsToggleFlags().apply {
              isExpanded = flags.canView
              isSelected = flags.canEdit
            }
            label = DailyReportsFormState().apply {
              fieldValues = state.values
              isEditable = false
            }
          }))
      }

      is DailyReportsViewState.ResultsState -> {
        // Picks up the group that a previous EmptyState pass left in the static field.
        state.group = WorkforceDetailFragment.currentGroup
        state.cacheEntries = action.entries
        // A null or empty map is replaced with a fresh HashMap, while an existing non-empty map is
        // kept, so earlier edits survive.
        if (state.values == null || state.values!!.isEmpty()) {
          state.values = HashMap<String, String?>()
        }

        var elementName = ""
        val bundle = action.savedState
        // The title is the "daily_reports_id" string from the saved bundle, or an empty string
        // when the bundle or the key is missing.
        if (bundle != null && bundle.containsKey("daily_reports_id")) {
          bundle.getString("daily_reports_id")?.let { elementName = it }
        }
        state.title = elementName

        state.title?.let { elementId ->
          val flag: Boolean = action.restored!!
          viewModelScope.launch {
            DRWorkforceCreateFetchCoroutine(this@DailyReportViewModel, elementId, flag)()
          }
        }
      }

      is DailyReportsViewState.ColumnListState -> {
        // The !! needs the values map that the ResultsState branch creates, and a missing key is
        // shown as an empty string.
        val raw = state.values!![action.title]
        val displayVal = if (raw != null) raw else ""
        postEvent(
          ColumnDisplayState.ColumnValues(action.title, action.label,
            action.tag, action.codes, displayVal))
      }

      is DailyReportsViewState.OptionsState -> {
        // Newlines are removed and the label is trimmed so it can equal a stored option label.
        val cleanedValue = action.label?.replace("\n", "")?.trim()
        // Options are stored as "<code>###<label>"; match on the label part
        val matchingRaw: String? = action.options?.firstOrNull { raw ->
          val parts = raw.split("###")
          // Options without the separator are compared whole. Example: option "A1###Crane" matches
          // label "Crane" and is stored unchanged.
          parts[if (parts.size > 1) 1 else 0] == cleanedValue
        }
        // With no match, the free text is stored behind the "others###" prefix, built through
        // ViewModelHelper.concatTwo.
        val valueToStore =
          if (matchingRaw.isNullOrEmpty()) ViewModelHelper.concatTwo("others###",
            cleanedValue) else matchingRaw
        updateField(action.code, valueToStore)
        val flags = computeFlags(false)
        postEvent(
          ColumnDisplayState.ColumnsError(TaggedValue(1).apply {
            value = DailyReportsToggleFlags().apply {
              isExpanded = flags.canView
              isSelected = flags.canEdit
            }
            label = DailyReportsFormState().apply {
              fieldValues = state.values
              isEditable = false
              isChanged = false
            }
          }))
      }

      is DailyReportsViewState.EmptyState -> {
        // Passing null makes this call do nothing, because the method only adds entries when
        // columns are supplied.
        clearEmptyCustomFields(null)
        // The group is looked up in order: the edited group in state, then the report's groups,
        // then the template's groups. The result is null when none qualifies.
        val group: DRGroupDto? = if (state.isEdited) {
          // An edited group is already held in the local state
          state.group
        } else run findGroup@{
          val report = state.report
          report?.groups?.forEach { g ->
            val saved = state.cacheEntries
            // A cached entry replaces the report group and is used only if its value is a
            // WORKFORCE DRGroupDto whose first table has rows; otherwise the loop moves on.
            // Uncached groups must match "WORKFORCE" exactly, while cached entries are compared
            // ignoring case.
            if (saved != null && saved.containsKey(g.id)) {
              val primary = saved[g.id]?.value
              if (primary is DRGroupDto) {
                val primaryRows = primary.tableDtos?.get(0)?.rows
                if (primaryRows != null && primary.groupCode.equals("WORKFORCE", false)) {
                  return@findGroup primary
                }
              }
            } else if (g.groupCode == "WORKFORCE") {
              return@findGroup g
            }
          }
          // Fall back to the workforce group of the report template
          val template = state.template
          template?.groups?.forEach { tpl ->
            val saved = state.cacheEntries
            if (saved?.containsKey(tpl.id) == true) {
              val tplDto = saved[tpl.id]?.value
              if (tplDto is DRGroupDto && tplDto.groupCode.equals("WORKFORCE", false)) {
                val tplRows = tplDto.tableDtos?.get(0)?.rows
                if (tplRows != null) return@findGroup tplDto
              }
            } else if (tpl.groupCode.equals("WORKFORCE", false)) {
              // An uncached template group is converted through the mapper, and any non-empty item
              // list is replaced by an empty one before it is returned.
              val se = mapper.toDrGroupDto(tpl)
              if (!se.itemDtos.isNullOrEmpty()) se.itemDtos = ArrayList()
              return@findGroup se
            }
          }
          null
        }

        // Rows are built only when the group's first table exists with a non-null row list, and
        // ColumnsEmpty is posted at the end in either case.
        if (group?.tableDtos != null && !group.tableDtos!!.isEmpty() && group.tableDtos!![0].rows != null) {
          // The new row set is marked as an ADD, gets a fresh lowercase UUID and points at the
          // first table's id.
          val rows = DailyReportsRowsDto().apply {
            eventType = "ADD"
            id = CommonUtils.getRandomUUIDInLowerCase()
            tableId = group.tableDtos?.get(0)?.id
            rowIndex = "1"
            rowSyncStatus = 1
            this.rows = ArrayList()
          }

          // Each entry in the values map becomes one cell under the new row set's id, and null
          // values are stored as "".
          state.values?.let { vals ->
            for (entry in vals) {
              var dailyReportsRowDto: DailyReportsRowDto? = null
              val currentRowDtoId = rows.id
              if (currentRowDtoId != null) {
                val rowDtoId = CommonUtils.getRandomUUIDInLowerCase()
                val key = entry.key
                var value = entry.value
                if (value == null) value = ""
                var cellIndex = 0
                // Known workforce codes map to cells 1 to 4, and any other code, CUSTOM columns
                // included, gets cell 0.
                when (key) {
                  "WORKFORCE_ORGANIZATION" -> cellIndex = 1
                  "WORKFORCE_PEOPLE" -> cellIndex = 2
                  "WORKFORCE_TOTAL_HOURS" -> cellIndex = 3
                  "WORKFORCE_WORK_UNDERTAKEN" -> cellIndex = 4
                }
                dailyReportsRowDto = DailyReportsRowDto().apply {
                  id = rowDtoId
                  rowId = currentRowDtoId
                  code = key
                  this.cellIndex = cellIndex
                  this.value = value
                }
              }
              dailyReportsRowDto?.let {
                rows.rows?.add(it)
              }
            }
          }
          val tableRows = group.tableDtos!![0].rows
          // Replaces the placeholder "1" with the position after the existing rows. Example: with
          // 3 rows, the index becomes "4".
          rows.rowIndex = tableRows?.let { it.size + 1 }.toString()

          // The group is queried again through the mapper and its first result is converted. The
          // new row set is appended to the first table of that copy, and the !! throws when that
          // table has no row list.
          val cachedGroups = mapper.queryDrGroups(group)
          val finalGroup = mapper.toDrGroupDto(cachedGroups[0])
          val childRows = finalGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>?
          childRows!!.add(rows)

          // Repeats the report search above, except that cached entries are read from their saved
          // field instead of value.
          val matchingTemplateItem: DRGroupDto? = run findSecondary@{
            val report = state.report
            report?.groups?.forEach { item ->
              val saved = state.cacheEntries
              if (saved != null && saved.containsKey(item.id)) {
                val secondary = saved[item.id]?.saved
                if (secondary is DRGroupDto) {
                  val secondaryRows = secondary.tableDtos?.get(0)?.rows
                  if (secondaryRows != null && secondary.groupCode.equals("WORKFORCE", false)) {
                    return@findSecondary secondary
                  }
                }
              } else if (item.groupCode == "WORKFORCE") {
                return@findSecondary item
              }
            }
            null
          }
          // When the report holds no WORKFORCE group, the final group's own id is also used as
          // idWithTemplate.
          if (matchingTemplateItem == null) {
            finalGroup.idWithTemplate = finalGroup.id
          }

          // Defaults to the found group's id. When a template is present, it is replaced by the id
          // of the first qualifying report group, or else the first qualifying template group, and
          // can become null.
          var collapseTarget: String? = group.id
          if (state.template != null) {
            collapseTarget = run findId@{
              state.report?.groups?.forEach { item ->
                val saved = state.cacheEntries
                if (saved != null && saved.containsKey(item.id)) {
                  val primary = saved[item.id]?.value
                  // return@forEach moves on to the next item, so only an item that passes every
                  // check reaches the return of its id.
                  if (primary !is DRGroupDto) return@forEach
                  if (!primary.groupCode.equals("WORKFORCE", false)) return@forEach
                  if (primary.tableDtos?.get(0)?.rows == null) return@forEach
                } else if (item.groupCode != "WORKFORCE") {
                  return@forEach
                }
                return@findId item.id
              }
              state.template?.groups?.forEach { tpl ->
                val saved = state.cacheEntries
                if (saved != null && saved.containsKey(tpl.id)) {
                  val primary = saved[tpl.id]?.value
                  if (primary !is DRGroupDto) return@forEach
                  if (!primary.groupCode.equals("WORKFORCE", false)) return@forEach
                  if (primary.tableDtos?.get(0)?.rows == null) return@forEach
                } else {
                  if (!tpl.groupCode.equals("WORKFORCE", false)) return@forEach
                  val se = mapper.toDrGroupDto(tpl)
                  if (!se.itemDtos.isNullOrEmpty()) {
                    se.itemDtos = ArrayList()
                  }
                }
                return@findId tpl.id
              }
              null
            }
          }
          // These static fields hand the result back; TextListener reads currentGroup (the
          // workforce screen's edited group) into the state.
          WorkforceDetailFragment.currentGroup = finalGroup
          // An empty string is stored only when a template is present and no qualifying group id
          // was found.
          WorkforceDetailFragment.pendingItemId = collapseTarget ?: ""
        }
        postEvent(ColumnDisplayState.ColumnsEmpty())
      }

      is DailyReportsViewState.RangeDisplay -> {
        // loadUserAddedOrgList suspends, so it runs in viewModelScope.
        viewModelScope.launch {
          loadUserAddedOrgList(action)
        }
      }

      else -> {}
    }
  }

  /** Writes a single key/value pair into [DailyReportsEditState.values]. */
  fun updateField(key: String, value: String?, columns: ArrayList<DailyReportsColumnDto?>? = null) {
    // Placeholders for CUSTOM columns are added first, and then the pair is written, overwriting
    // any earlier value for the key. Every key is stored as given except
    // WORKFORCE_WORK_UNDERTAKEN, which is trimmed, with null stored as "". Nothing is stored while
    // state.values is null.
    clearEmptyCustomFields(columns)
    when (key) {
      "WORKFORCE_ORGANIZATION" -> state.values?.put("WORKFORCE_ORGANIZATION", value)
      "WORKFORCE_PEOPLE" -> state.values?.put("WORKFORCE_PEOPLE", value)
      "WORKFORCE_TOTAL_HOURS" -> state.values?.put("WORKFORCE_TOTAL_HOURS", value)
      "WORKFORCE_WORK_UNDERTAKEN" -> state.values?.put("WORKFORCE_WORK_UNDERTAKEN",
        value?.trim() ?: "")
      else -> state.values?.put(key, value)
    }
  }

  fun clearEmptyCustomFields(columns: ArrayList<DailyReportsColumnDto?>?) {
    // Null or empty column lists leave the map untouched.
    if (!columns.isNullOrEmpty()) {
      columns.forEach { colDto ->
        colDto?.code?.let { code ->
          if (code.contains("CUSTOM")) {
            // Add custom columns that have no entry yet with a null value
            val filtered = state.values?.filter { it.key == code }
            // Only absent codes get a null entry, so existing values are never overwritten. Any
            // code that contains "CUSTOM", such as "X_CUSTOM_1", qualifies.
            if (filtered == null || filtered.isEmpty()) {
              state.values?.put(code, null)
            }
          }
        }
      }
    }
  }

  /**
   * hasAnyMandatoryVal starts true and turns false when any code in state.selectedIds has an empty
   * value or the text "null". Selected codes that are absent from the map are not checked.
   * Example: selectedIds {WORKFORCE_PEOPLE} with the map {WORKFORCE_PEOPLE: ""} gives (false,
   * false). A null map gives (true, false).
   */
  private fun computeFlags(dirtyFlag: Boolean): DailyReportsAccessFlags {
    val values = state.values
    var hasAnyMandatoryVal = true

    values?.forEach { (code, value) ->
      if (state.selectedIds.contains(code)) {
        if (value.isNullOrEmpty() || value == "null") {
          hasAnyMandatoryVal = false
        }
      }
    }
    // hasValues is true only when at least one value is non-empty.
    val hasValues = values?.filter { !it.value.isNullOrEmpty() }?.isNotEmpty() == true
    return DailyReportsAccessFlags(hasAnyMandatoryVal, hasValues)
  }

  fun postEvent(event: ColumnDisplayState) {
    // Assigning value is LiveData's setValue, which is allowed only on the main thread.
    stateLiveData.value = OneShot(event)
  }
}
