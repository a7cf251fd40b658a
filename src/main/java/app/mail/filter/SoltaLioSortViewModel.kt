/*
 * Keeps the mail filter and sort choices in one shared SoltaLioState and turns mail metadata and
 * user picks into LiveData events for the screen. Metadata enters through the companion functions:
 * buildSelectValues fills the option lists, buildFilterList and prepareFilters choose and order
 * the fields, and applyFilterValues writes the current filter's selections back into each field's
 * display text. User picks come back through onFilterSelected and updateDateFilter, which read
 * those option lists and write into state.filterParams. applyFilterChange then wraps params and
 * sort into a SoltaLioDto and routes it by state.sortOrder, and saveParams hands the state to a
 * save coroutine.
 */
package app.mail.filter

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.common.DateUtils
import app.di20.ViewModelScopes
import app.documents.constants.CustomDateOperator
import app.mail.SoltaLioRequestBuilder
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailCustomSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSelectMailRestrictedSingleVlaueFieldDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.MailSortParamsDto
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper

class SoltaLioSortViewModel(
    val repository: SoltaLioRequestBuilder,
    application: Application
) : BaseAndroidViewModel(application) {
    /**
     * Shared by every method and companion function here; the companion functions reach it through
     * viewModel.state, so option lists, field lists, filterParams and sortParams written by one
     * step are what the next step reads.
     */
    val state = SoltaLioState()

    val metaDataLiveData = MutableLiveData<FunctionSelection>()
    /**
     * Written only by postFilterResult, which refuses to run off the main thread.
     */
    val filterLiveData = MutableLiveData<OneShot<FilterParamsChange>>()
    /**
     * Written only by postSortParams; buildFilterList uses it to send the sortable field list.
     */
    val sortLiveData = MutableLiveData<FilterAction>()
    /**
     * Receives the rebuilt SoltaLioDto itself when applyFilterChange runs with sortOrder
     * "from_mail_list".
     */
    val mailListLiveData = MutableLiveData<OneShot<FilterSelection>>()
    /**
     * Receives the counted SoltaLio from applyFilterChange when sortOrder is
     * "from_mail_saved_search".
     */
    val savedSearchLiveData = MutableLiveData<OneShot<SavedSearchSource>>()
    /**
     * Receives the counted SoltaLio from applyFilterChange when sortOrder is "from_saved_search"
     * or "from_mail_list_search".
     */
    val specificDateLiveData = MutableLiveData<OneShot<CountState>>()
    /** Mail box function picks and clears for the list screen. */
    val filterSortEvents = MutableLiveData<FunctionChange>()

    /**
     * Turns a tapped filter row into the option list its picker should show and posts it through
     * postFilterResult. The action's name picks the case: the three built-in date fields get the
     * custom-date operator entries when value is "filter_custom_date" and the preset date entries
     * otherwise, while the select fields get the list buildSelectValues stored for that
     * identifier. Every case passes the current state.filterParams except required custom fields,
     * which get a new empty SoltaLioParamsDto. If buildSelectValues has not run, the picker
     * receives an empty list.
     */
    fun onFilterSelected(action: MailLoadState.BatchDetails) {
        val selectedTag = action.name
        // The tapped field's name is kept in state.searchText whatever branch follows.
        state.searchText = action.name
        val value = action.value
        // Both date lists come from buildSelectValues: date holds the four custom-date operators
        // and collectionType the nine preset ranges, each entry tagged with its parentIdentifier.
        val date = state.statusFilters
        val collectionType = state.typeFilters
        val params = state.filterParams
        // In the built-in branches the fourth argument carries the placeholder for date rows or
        // null for select rows, and the next two are fixed at 0 and "" where the custom branch
        // below passes action.position and action.hint.
        val result: OneShot<FilterParamsChange> =
            when (action.name) {
                "sentdate" -> {
                    // Only the exact value "filter_custom_date" selects the operator list; any
                    // other value, null included, falls to the presets.
                    if (value == "filter_custom_date") {
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                date,
                                "sentdate",
                                params,
                                action.placeholder,
                                0,
                                "",
                                action.value
                            )
                        )
                    } else {
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                collectionType,
                                "sentdate",
                                params,
                                action.placeholder,
                                0,
                                "",
                                action.value
                            )
                        )
                    }
                }

                "responsedate" -> {
                    if (value == "filter_custom_date") {
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                date,
                                "responsedate",
                                params,
                                action.placeholder,
                                0,
                                "",
                                action.value
                            )
                        )
                    } else {
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                collectionType,
                                "responsedate",
                                params,
                                action.placeholder,
                                0,
                                "",
                                action.value
                            )
                        )
                    }
                }

                "closedoutdate" -> {
                    if (value == "filter_custom_date") {
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                date,
                                "closedoutdate",
                                params,
                                action.placeholder,
                                0,
                                "",
                                action.value
                            )
                        )
                    } else {
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                collectionType,
                                "closedoutdate",
                                params,
                                action.placeholder,
                                0,
                                "",
                                action.value
                            )
                        )
                    }
                }

                "corrtypeid" -> {
                    // Mail type options: buildSelectValues fills state.dateFilters from the
                    // corrtypeid metadata field. Select rows send an empty selected value.
                    OneShot(
                        FilterParamsChange.ParamsWithValues(
                            state.dateFilters,
                            "corrtypeid",
                            params,
                            null,
                            0,
                            "",
                            ""
                        )
                    )
                }

                "tostatusid" -> {
                    // Status options, already stripped of id 1 and relabelled through
                    // getStatusText by buildSelectValues.
                    OneShot(
                        FilterParamsChange.ParamsWithValues(
                            state.companyFilters,
                            "tostatusid",
                            params,
                            null,
                            0,
                            "",
                            ""
                        )
                    )
                }

                "reasonforissueid" -> {
                    // Reason-for-issue options, filled from the reasonforissueid metadata field.
                    OneShot(
                        FilterParamsChange.ParamsWithValues(
                            state.groupFilters,
                            "reasonforissueid",
                            params,
                            null,
                            0,
                            "",
                            ""
                        )
                    )
                }

                "attribute" -> {
                    // The four attribute rows each read their own list: attribute from
                    // textFilters, secondaryattribute from numberFilters, thirdattribute from
                    // listFilters and fourthattribute from userFilters, each filled by
                    // buildSelectValues from the metadata field with the same identifier.
                    OneShot(
                        FilterParamsChange.ParamsWithValues(
                            state.textFilters,
                            "attribute",
                            params,
                            null,
                            0,
                            "",
                            ""
                        )
                    )
                }

                "secondaryattribute" -> {
                    OneShot(
                        FilterParamsChange.ParamsWithValues(
                            state.numberFilters,
                            "secondaryattribute",
                            params,
                            null,
                            0,
                            "",
                            ""
                        )
                    )
                }

                "thirdattribute" -> {
                    OneShot(
                        FilterParamsChange.ParamsWithValues(
                            state.listFilters,
                            "thirdattribute",
                            params,
                            null,
                            0,
                            "",
                            ""
                        )
                    )
                }

                "fourthattribute" -> {
                    OneShot(
                        FilterParamsChange.ParamsWithValues(
                            state.userFilters,
                            "fourthattribute",
                            params,
                            null,
                            0,
                            "",
                            ""
                        )
                    )
                }

                else -> {
                    // Any other name is a metadata-driven custom field: its options travel with
                    // the action, and the key "DATE" marks it as a date field whose options come
                    // from the shared date lists instead.
                    val items =
                        action.options
                    val hasChildren = action.key == "DATE"
                    // Required fields get a fresh SoltaLioParamsDto and the action's own name,
                    // while optional ones below pass state.filterParams and selectedTag; key,
                    // position and hint are forwarded in both.
                    if (action.required) {
                        if (hasChildren) {
                            // Starts empty, so a date value that is neither "filter_custom_date"
                            // nor "filter_specific_date" yields an empty option list; for example
                            // "filter_specific_date" copies the nine preset entries
                            // buildSelectValues adds.
                            val calendarDateList = ArrayList<MailSelectValueDto>()
                            if (value == "filter_custom_date") {
                                calendarDateList.clear()
                                calendarDateList.addAll(date)
                            } else if (value == "filter_specific_date") {
                                calendarDateList.clear()
                                calendarDateList.addAll(collectionType)
                            }
                            OneShot(
                                FilterParamsChange.ParamsWithValues(
                                    calendarDateList,
                                    action.name,
                                    SoltaLioParamsDto(),
                                    action.key,
                                    action.position,
                                    action.hint,
                                    action.value
                                )
                            )
                        } else {
                            // Non-date fields always send an empty selected value; their options
                            // are exactly action.options.
                            OneShot(
                                FilterParamsChange.ParamsWithValues(
                                    items,
                                    action.name,
                                    SoltaLioParamsDto(),
                                    action.key,
                                    action.position,
                                    action.hint,
                                    ""
                                )
                            )
                        }
                    } else if (hasChildren) {
                        // Same choice between operator and preset lists as the required date case,
                        // but the result carries the current state.filterParams.
                        val list = ArrayList<MailSelectValueDto>()
                        if (value == "filter_custom_date") {
                            list.clear()
                            list.addAll(date)
                        } else if (value == "filter_specific_date") {
                            list.clear()
                            list.addAll(collectionType)
                        }
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                list,
                                selectedTag,
                                params,
                                action.key,
                                action.position,
                                action.hint,
                                action.value
                            )
                        )
                    } else {
                        OneShot(
                            FilterParamsChange.ParamsWithValues(
                                items,
                                selectedTag,
                                params,
                                action.key,
                                action.position,
                                action.hint,
                                ""
                            )
                        )
                    }
                }
            }

        // postFilterResult throws when called off the main thread, so this handler must run on it.
        postFilterResult(result)
    }

    /**
     * Clears every filter and sort choice. applyFilterChange first publishes a SoltaLioDto built
     * from the new empty params to whichever destination state.sortOrder names, then each field's
     * display text is blanked and the list reposted, and finally saveParams stores the result.
     * Both LiveData writes need the main thread.
     */
    fun resetFilters() {
        val filterParams = SoltaLioParamsDto()
        state.filterParams = filterParams
        state.sortParams = MailSortParamsDto()
        applyFilterChange()
        val fields = state.fieldFilters
        // Field objects are blanked in place, so any other holder of the same list sees the empty
        // values too; a null field list skips this and posts null.
        fields?.forEach {
            it.fieldValue = ""
        }
        state.fieldFilters = fields
        postFilterResult(OneShot(FilterParamsChange.FieldsAscending(fields, state.hasSearched)))
        saveParams()
    }

    /**
     * Builds a new SoltaLioDto from the previous filter's mailIsMeAllFilter, the current
     * filterParams, the sort params (an empty MailSortParamsDto if none) and state.lastQuery,
     * stores it as state.filter and sends it to one LiveData chosen by state.sortOrder. A
     * sortOrder matching none of the four strings stores the new filter but posts nothing. Setting
     * LiveData.value directly means this must run on the main thread.
     */
    fun applyFilterChange() {
        val viewState = state
        val oldFilter = viewState.filter
        val currentSort = viewState.sortParams
        val newFilter =
            SoltaLioDto(
                oldFilter?.mailIsMeAllFilter,
                viewState.filterParams,
                currentSort ?: MailSortParamsDto(),
                viewState.lastQuery
            )
        // Set on every rebuild, so the routing below runs on each call.
        newFilter.hasFilterChanged = true
        viewState.filter = newFilter
        if (newFilter.hasFilterChanged) {
            // With no previous filter, mailIsMeAllFilter above is passed as null.
            val order = viewState.sortOrder
            when (order) {
                "from_mail_list" -> {
                    mailListLiveData.value = OneShot(FilterSelection.FilterPicked(newFilter))
                }

                "from_mail_saved_search" -> {
                    val newSoltaLio = MailMapper.toSoltaLio(newFilter)
                    // Both saved-search routes map the filter with MailMapper.toSoltaLio and call
                    // countActiveFilters with the same tag "from_mail_list_search" and a null
                    // third argument; they differ only in which LiveData receives the result.
                    val soltaLio = SoltaLioRequestBuilder.countActiveFilters(
                        newSoltaLio, "from_mail_list_search", null
                    )
                    savedSearchLiveData.value = OneShot(SavedSearchSource.SavedSearchOrigin(soltaLio))
                }

                "from_saved_search",
                "from_mail_list_search" -> {
                    val newSoltaLio = MailMapper.toSoltaLio(newFilter)
                    val soltaLio = SoltaLioRequestBuilder.countActiveFilters(
                        newSoltaLio,
                        "from_mail_list_search", null
                    )
                    specificDateLiveData.value = OneShot(CountState.CountValue(soltaLio))
                }
            }
        }
    }

    // Joins the selected values with ", "; status values are shown as their display text
    fun joinValues(
        list: ArrayList<MailSelectValueDto>,
        metaData: MailMetaDataDto?,
        identifier: String?
    ): String {
        var joined = ""
        // Each entry but the last gets a trailing ", "; for values A, B and C the result is "A, B,
        // C", one value gives "A", and an empty list gives "". For "tostatusid" the text comes
        // from getStatusText, which reads metaData, so a null metaData makes every status text
        // empty.
        list.forEachIndexed { index, selectValue ->
            val text: String? =
                if (index != list.size - 1) {
                    if (identifier == "tostatusid") {
                        getStatusText(selectValue, metaData) + ", "
                    } else {
                        "${selectValue.value}, "
                    }
                } else {
                    if (identifier == "tostatusid") {
                        getStatusText(selectValue, metaData)
                    } else {
                        selectValue.value
                    }
                }
            joined = joined + text
        }
        return joined
    }

    /**
     * Looks up filter.id in the metadata's mailStatusMap and maps the raw status name to a
     * localized string. The outer match is case-sensitive, so a raw name differing only in case, a
     * missing map or id, or an unknown status all return "". Several raw names share one group
     * string, and the Accepted and Answered groups choose a more specific string by a second
     * match.
     */
    fun getStatusText(filter: MailSelectValueDto, metaDataDto: MailMetaDataDto?): String {
        var statusText = ""
        val mailMap: String? = metaDataDto?.searchSchemaDto?.mailStatusMap?.get(filter.id)
        when (mailMap) {
            "Outstanding" -> {
                statusText = app.applicationContext.getString(R.string.outstanding)
            }

            "Accepted",
            "Closed-Out", "Confirmed",
            "Agreed", "Closed" -> {
                // The second match lowercases the same map value and falls back to the group
                // default; "Agreed" gives closed_out_agreed, while "Closed-Out" matches no inner
                // name and gives closed_out_default.
                when (metaDataDto?.searchSchemaDto?.mailStatusMap?.get(filter.id)?.lowercase()) {
                    "Accepted".lowercase() -> statusText =
                        app.applicationContext.getString(R.string.closed_out_accepted)

                    "Confirmed".lowercase() -> statusText =
                        app.applicationContext.getString(R.string.closed_out_confirmed)

                    "Agreed".lowercase() -> statusText =
                        app.applicationContext.getString(R.string.closed_out_agreed)

                    "Closed".lowercase() -> statusText =
                        app.applicationContext.getString(R.string.closed_out_closed)

                    else -> statusText =
                        app.applicationContext.getString(R.string.closed_out_default)
                }
            }

            "N/A",
            "No Action Needed" -> {
                // "N/A" and "No Action Needed" both map to the same text.
                statusText = app.applicationContext.getString(R.string.no_action_needed)
            }

            "Overdue" -> {
                statusText = app.applicationContext.getString(R.string.overdue)
            }

            "Answered", "Responded", "Completed" -> {
                // Same two-step choice for this group: "Answered" gives responded_answered,
                // "Completed" gives responded_completed and "Responded" gives responded_default.
                when (metaDataDto?.searchSchemaDto?.mailStatusMap?.get(filter.id)?.lowercase()) {
                    "Answered".lowercase() -> statusText =
                        app.applicationContext.getString(R.string.responded_answered)

                    "Completed".lowercase() -> statusText =
                        app.applicationContext.getString(R.string.responded_completed)

                    "Closed".lowercase() -> statusText =
                        app.applicationContext.getString(R.string.responded_closed)

                    else -> statusText =
                        app.applicationContext.getString(R.string.responded_default)
                }
            }
        }
        return statusText
    }

    /**
     * Persists the current state off the main thread: with state.sortDescending set it runs
     * AttachmentSaveCoroutine, otherwise MailListSaveCoroutine, each given this view model and run
     * on Dispatchers.IO inside the scope ViewModelScopes returns for it. The call returns before
     * the save finishes.
     */
    fun saveParams() {
        if (state.sortDescending) {
            ViewModelScopes.getScope(this)
                .launch { withContext(Dispatchers.IO) { AttachmentSaveCoroutine(this@SoltaLioSortViewModel).invoke() } }
        } else {
            ViewModelScopes.getScope(this)
                .launch { withContext(Dispatchers.IO) { MailListSaveCoroutine(this@SoltaLioSortViewModel).invoke() } }
        }
    }

    /**
     * The check runs before the write so that a background caller fails with this message rather
     * than inside LiveData; onFilterSelected, resetFilters and applyFilterValues all rely on it.
     */
    fun postFilterResult(filterParamResult: OneShot<FilterParamsChange>) {
        if (!Looper.getMainLooper().isCurrentThread) {
            throw Exception("Response has to be updated in the main thread")
        }
        filterLiveData.value = filterParamResult
    }

    /**
     * No thread check here, but setting value still needs the main thread.
     */
    fun postSortParams(action: FilterAction) {
        sortLiveData.value = action
    }

    /** Loads the mail metadata again and rebuilds the filter fields from it. */
    fun reloadFilterParams() {
        // No dispatcher is given, so the launch uses the scope's own context.
        ViewModelScopes.getScope(this).launch {
            GetMailMetaDataCoroutine(this@SoltaLioSortViewModel).invoke()
        }
    }

    /**
     * Each function takes the view model as a parameter and reads and writes viewModel.state; none
     * keep state of their own.
     */
    companion object {
        /**
         * Builds state.fieldFilters for the filter screen from state.excludedFields and starts the
         * matching loader. When any excluded field has typeIdentifier 1 or 2, a header entry with
         * dataType "header" is appended to that same list, which prioritizeFields looks up by that
         * dataType. state.excludedFields must be non-null, since both branches pass it with !!.
         * state.sortDescending chooses FetchAttachmentFilterCoroutine or fetchDataFromDb; the
         * field list is built the same way in both.
         */
        fun prepareFilters(viewModel: SoltaLioSortViewModel, metaData: MailMetaDataDto) {
            val state = viewModel.state
            val excludedFilters = state.excludedFields
            val filteredFields =
                excludedFilters?.filterTo(ArrayList()) {
                    it.typeIdentifier == 1 || it.typeIdentifier == 2
                }
            val excluded = excludedFilters
            if (!filteredFields.isNullOrEmpty()) {
                val filterHeader = FieldSoltaLioParamsDto()
                filterHeader.fieldName = viewModel.app.getString(R.string.additional_filters)
                filterHeader.dataType = "header"
                excluded?.add(filterHeader)
            }
            val results = viewModel.state.fieldFilters
            if (state.sortDescending) {
                // Empties the previous field list object before a new one replaces it, so any
                // other holder of that list sees it empty.
                results?.clear()
                // filterAndSortFields puts custom fields first in name order and type 0 fields
                // after, then prioritizeFields assigns the final order and view types.
                val filters = filterAndSortFields(excluded!!)
                state.fieldFilters = viewModel.prioritizeFields(filters)
                ViewModelScopes.getScope(viewModel).launch {
                    FetchAttachmentFilterCoroutine(viewModel, metaData)()
                }
            } else {
                results?.clear()
                val filters = filterAndSortFields(excluded!!)
                state.fieldFilters = viewModel.prioritizeFields(filters)
                ViewModelScopes.getScope(viewModel).launch {
                    fetchDataFromDb(viewModel, metaData)
                }
            }
        }

        /**
         * Builds the sort field list: it collects the sortable metadata fields with seven known
         * identifiers into state.includedFields, orders and relabels them, stores the ordered copy
         * in state.pendingFilters, and posts the current filter with includedFields through
         * postSortParams. includedFields is cleared first, so repeated calls do not accumulate
         * entries.
         */
        fun buildFilterList(viewModel: SoltaLioSortViewModel, metaDataDto: MailMetaDataDto) {
            val state = viewModel.state
            state.includedFields.clear()
            metaDataDto.searchSchemaDto?.multiValueFields.let { multiFilters ->
                multiFilters?.filter { it.sortable == true }?.forEach {
                    if (it.identifier == "tostatusid" || it.identifier == "reasonforissueid"
                        || it.identifier == "corrtypeid"
                    ) {
                        val filter = FieldSoltaLioParamsDto()
                        with(filter) {
                            fieldName = it.fieldName
                            fieldIdentifier = it.identifier
                            typeIdentifier = it.typeIdentifier
                            dataType = it.dataType
                            modifiedFieldName = it.modifiedFieldName ?: ""
                            state.includedFields.add(this)
                        }
                    }
                }
            }
            metaDataDto.searchSchemaDto?.singleValueFields.let { filters ->
                filters?.filter { it.sortable == true }?.forEach {
                    // Single-value fields are limited to the four identifiers below; all others,
                    // custom ones included, are skipped.
                    if (it.identifier == "inreftomailno" || it.identifier == "docno"
                        || it.identifier == "sentdate" || it.identifier == "responsedate"
                    ) {
                        val singleField = FieldSoltaLioParamsDto()
                        with(singleField) {
                            fieldName = it.fieldName
                            fieldIdentifier = it.identifier
                            typeIdentifier = it.typeIdentifier
                            dataType = it.dataType
                            modifiedFieldName = it.modifiedFieldName ?: ""
                            state.includedFields.add(this)
                        }
                    }
                }
            }
            val sortFilters = state.includedFields
            // Fields whose typeIdentifier is not 0, 1 or 2 are dropped here; types 1 and 2 come
            // first in case-insensitive name order.
            val filteredFields = filterAndSortFields(sortFilters)
            val sortList = ArrayList<FieldSoltaLioParamsDto>()
            // The named fields get fixed priorities 0 to 5 and localized names; tostatusid is
            // collected but gets no fixed priority here, so it keeps the priority a new
            // FieldSoltaLioParamsDto starts with.
            filteredFields.find { it.fieldIdentifier == "sentdate" }?.apply {
                priority = 0
                fieldName = viewModel.app.applicationContext.getString(R.string.mail_filter_sent_date)
            }
            filteredFields.find { it.fieldIdentifier == "responsedate" }?.apply {
                priority = 1
                fieldName = viewModel.app.applicationContext.getString(R.string.mail_filter_due)
            }
            filteredFields.find { it.fieldIdentifier == "docno" }?.apply {
                priority = 2
                fieldName = viewModel.app.applicationContext.getString(R.string.mail_filter_mail_no)
            }
            filteredFields.find { it.fieldIdentifier == "inreftomailno" }?.apply {
                priority = 3
                fieldName = viewModel.app.applicationContext.getString(R.string.mail_filter_reference_number)
            }
            filteredFields.find { it.fieldIdentifier == "corrtypeid" }?.apply {
                priority = 4
                fieldName = viewModel.app.applicationContext.getString(R.string.mail_filter_mail_type)
            }
            filteredFields.find { it.fieldIdentifier == "reasonforissueid" }?.apply {
                priority = 5
                fieldName = viewModel.app.applicationContext.getString(R.string.mail_filter_reason_for_issue)
            }
            // Custom fields then take 6, 7, 8 and so on in their current order; this runs after
            // the named assignments, so it overrides them for any named field whose typeIdentifier
            // is 1 or 2.
            var i = 6
            filteredFields.forEach { filterParams ->
                if (filterParams.typeIdentifier == 1 || filterParams.typeIdentifier == 2) {
                    filterParams.priority = i
                    i++
                }
            }

            sortList.addAll(filteredFields)
            if (sortList.size > 1) {
                // sortBy is stable, so equal priorities keep the order filterAndSortFields
                // produced.
                sortList.sortBy { it.priority }
            }

            state.pendingFilters = sortList
            // The posted list is includedFields in collection order, not the ordered sortList kept
            // in pendingFilters; both hold the same field objects, so the priorities and names set
            // above are visible through either.
            viewModel.postSortParams(FilterAction.UpdateFieldParams(state.filter, sortFilters))
        }

        /**
         * Returns a new list: fields with typeIdentifier 1 or 2 sorted case-insensitively by
         * fieldName, followed by typeIdentifier 0 fields in input order; any other type is left
         * out and the input list is not changed. For example [0 Subject, 2 beta, 1 Alpha, 5 Misc]
         * gives [Alpha, beta, Subject].
         */
        fun filterAndSortFields(filterParams: ArrayList<FieldSoltaLioParamsDto>)
                : ArrayList<FieldSoltaLioParamsDto> {
            val collectedList = ArrayList<FieldSoltaLioParamsDto>()
            val sortedList = ArrayList<FieldSoltaLioParamsDto>()
            filterParams.forEach {
                if (it.typeIdentifier == 1 || it.typeIdentifier == 2) {
                    collectedList.add(it)
                }
            }
            sortedList.addAll(collectedList.sortedWith { o1, o2 ->
                String.CASE_INSENSITIVE_ORDER.compare(
                    o1.fieldName,
                    o2.fieldName
                )
            })
            filterParams.forEach {
                if (it.typeIdentifier == 0) {
                    sortedList.add(it)
                }
            }
            return sortedList
        }

        /**
         * Fills the option lists that onFilterSelected hands to pickers: seven lists from the
         * multi-value metadata fields with matching identifiers (compared ignoring case), plus the
         * fixed date lists state.statusFilters and state.typeFilters. A list is cleared only when
         * a matching field exists, so without one it keeps its earlier contents; with several
         * matches the last one wins. The lists hold the metadata's own MailSelectValueDto objects,
         * not copies of them.
         */
        fun buildSelectValues(viewModel: SoltaLioSortViewModel, metaDataDto: MailMetaDataDto) {
            val state = viewModel.state
            metaDataDto.searchSchemaDto?.multiValueFields.let {
                it?.filter { it.identifier.equals("corrtypeid", ignoreCase = true) }
                    ?.forEach { selectValuesDto ->
                        state.dateFilters.clear()
                        // A null or empty option list adds nothing, but the clear above has
                        // already emptied the list.
                        selectValuesDto.selectValuesDtos.let { dto ->
                            if (!dto.isNullOrEmpty()) {
                                state.dateFilters.addAll(dto)
                            }
                        }
                    }
            }
            metaDataDto.searchSchemaDto?.multiValueFields.let {
                it?.filter { it.identifier.equals("attribute", ignoreCase = true) }
                    ?.forEach { selectValuesDto ->
                        state.textFilters.clear()
                        selectValuesDto.selectValuesDtos?.let { dto ->
                            state.textFilters.addAll(ArrayList(dto))
                        }

                    }
            }
            metaDataDto.searchSchemaDto?.multiValueFields.let {
                it?.filter {
                    it.identifier.equals(
                        "secondaryattribute",
                        ignoreCase = true
                    )
                }
                    ?.forEach { selectValuesDto ->
                        state.numberFilters.clear()
                        selectValuesDto.selectValuesDtos?.let { dto ->
                            state.numberFilters.addAll(ArrayList(dto))
                        }
                    }
            }
            metaDataDto.searchSchemaDto?.multiValueFields.let {
                it?.filter { it.identifier.equals("thirdattribute", ignoreCase = true) }
                    ?.forEach { selectValuesDto ->
                        state.listFilters.clear()
                        selectValuesDto.selectValuesDtos?.let { dto ->
                            state.listFilters.addAll(ArrayList(dto))
                        }

                    }
            }
            metaDataDto.searchSchemaDto?.multiValueFields.let {
                it?.filter { it.identifier.equals("fourthattribute", ignoreCase = true) }
                    ?.forEach { selectValuesDto ->
                        state.userFilters.clear()
                        selectValuesDto.selectValuesDtos?.let { dto ->
                            state.userFilters.addAll(ArrayList(dto))
                        }

                    }
            }
            metaDataDto.searchSchemaDto?.multiValueFields.let {
                val groups =
                    it?.filter { selectValuesDto1 ->
                        selectValuesDto1.identifier.equals(
                            "reasonforissueid",
                            ignoreCase = true
                        )
                    }
                groups?.forEach {
                    state.groupFilters.clear()
                    it.selectValuesDtos?.let { state.groupFilters.addAll(ArrayList(it)) }
                }
            }
            metaDataDto.searchSchemaDto?.multiValueFields.let {
                it?.filter { it.identifier.equals("tostatusid", ignoreCase = true) }
                    ?.forEach { selectValuesDto ->
                        state.companyFilters.clear()
                        selectValuesDto.selectValuesDtos?.let { selectValueList ->
                            val filteredList =
                                ArrayList<MailSelectValueDto>(
                                    selectValueList
                                        .filter { it.value != null && it.id?.toInt() != 1 }
                                )
                            filteredList.forEach {
                                // This rewrites value on the metadata's own objects, so the same
                                // entries elsewhere in metaDataDto now carry the localized status
                                // text; an unmapped status becomes "".
                                it.value = viewModel.getStatusText(it, metaDataDto)
                                state.companyFilters.add(it)
                            }
                        }
                    }
            }
            with(state) {
                // The four custom-date operators (between, before, on, after) are rebuilt from
                // resources on each call, uppercased and tagged "filter_custom_date";
                // onFilterSelected offers them when that value is chosen.
                statusFilters.clear()
                val context = viewModel.app
                // Every date entry is stamped with the current mailbox name and the metadata's
                // projectId; either may be null.
                val mailBox = state.function
                statusFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_custom_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value =
                            context.getString(R.string.mail_filter_custom_date_between).uppercase()
                    }
                )
                statusFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_custom_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value =
                            context.getString(R.string.mail_filter_custom_date_before).uppercase()
                    }
                )
                statusFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_custom_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_custom_date_on).uppercase()
                    }
                )

                statusFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_custom_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_custom_date_after).uppercase()
                    }
                )
                // Nine preset ranges tagged "filter_specific_date", added in display order from
                // the last 7 days to tomorrow; unlike the operators their text is not uppercased.
                typeFilters.clear()
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_last7days)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_last30days)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_last90days)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_next7days)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_next30days)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_next90days)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_yesterday)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_today)
                    }
                )
                typeFilters.add(
                    MailSelectValueDto().apply {
                        parentIdentifier = "filter_specific_date"
                        this.mailBox = mailBox?.name
                        projectId = metaDataDto.searchSchemaDto?.projectId
                        value = context.getString(R.string.mail_filter_specific_tomorrow)
                    }
                )
            }
        }

        /**
         * Redraws the filter fields from state.filter. It first blanks every field's fieldValue
         * and posts that list, then, if a filter with params exists, fills each field from the
         * part of SoltaLioParamsDto matching its identifier or, for custom fields, its
         * typeIdentifier and dataType, and posts the list again. Without a filter or params only
         * the blank list is posted. Both posts go through postFilterResult, so this must run on
         * the main thread.
         */
        fun applyFilterValues(viewModel: SoltaLioSortViewModel, metaData: MailMetaDataDto) {
            val state = viewModel.state
            val list = state.fieldFilters
            list?.forEach {
                it.fieldValue = ""
            }
            state.fieldFilters = list
            viewModel.postFilterResult(OneShot(FilterParamsChange.FieldsAscending(list, state.hasSearched)))
            val fields = state.fieldFilters
            val filter = state.filter
            filter?.let { filter ->
                filter.soltaLioParamsDto?.let { filterDto ->
                    fields?.forEach { filterData ->
                        filterData.reset = false
                        with(filterData) {
                            if (fieldIdentifier == "corrtypeid") {
                                fieldValue = ""
                                // joinValues gets the identifier, but only "tostatusid" changes
                                // its output, so mail types are joined by raw value. The cast
                                // requires the stored list to be an ArrayList at run time.
                                fieldValue =
                                    viewModel.joinValues(
                                        filterDto.filterSelectedMailTypeDto.mailTypes as ArrayList<MailSelectValueDto>,
                                        metaData,
                                        fieldIdentifier
                                    )
                            }
                            if (fieldIdentifier == "tostatusid") {
                                fieldValue = ""
                                // Status values go through getStatusText with this metaData, so
                                // the field shows localized text.
                                fieldValue =
                                    viewModel.joinValues(
                                        filterDto.filterSelectedstatusDto.selectedStatusList as ArrayList<MailSelectValueDto>,
                                        metaData,
                                        fieldIdentifier
                                    )
                            }
                            if (fieldIdentifier == "attribute") {
                                fieldValue = ""
                                // Each attribute row is filled only when its DTO's attributeType
                                // names that same row; selectedAttributeList then picks the
                                // matching list.
                                if (filterDto.filterSelectedAttribute1Dto.attributeType == "attribute") {
                                    filterDto.filterSelectedAttribute1Dto.attributeType?.let {
                                        fieldValue =
                                            viewModel.joinValues(
                                                selectedAttributeList(filterDto, it),
                                                metaData,
                                                fieldIdentifier
                                            )
                                    }
                                }
                            }
                            if (fieldIdentifier == "secondaryattribute") {
                                fieldValue = ""
                                if (filterDto.filterSelectedAttribute2Dto.attributeType == "secondaryattribute") {
                                    filterDto.filterSelectedAttribute2Dto.attributeType?.let {
                                        fieldValue =
                                            viewModel.joinValues(
                                                selectedAttributeList(filterDto, it),
                                                metaData,
                                                fieldIdentifier
                                            )
                                    }
                                }
                            }
                            if (fieldIdentifier == "thirdattribute") {
                                fieldValue = ""
                                if (filterDto.filterSelectedAttribute3Dto.attributeType == "thirdattribute") {
                                    filterDto.filterSelectedAttribute3Dto.attributeType?.let {
                                        fieldValue =
                                            viewModel.joinValues(
                                                selectedAttributeList(filterDto, it),
                                                metaData,
                                                fieldIdentifier
                                            )
                                    }
                                }
                            }
                            if (fieldIdentifier == "fourthattribute") {
                                fieldValue = ""
                                if (filterDto.filterSelectedAttribute4Dto.attributeType == "fourthattribute") {
                                    filterDto.filterSelectedAttribute4Dto.attributeType?.let {
                                        fieldValue =
                                            viewModel.joinValues(
                                                selectedAttributeList(filterDto, it),
                                                metaData,
                                                fieldIdentifier
                                            )
                                    }
                                }
                            }
                            val app = viewModel.app
                            if (fieldIdentifier == "sentdate") {
                                fieldValue = ""
                                // A custom range is shown through formatDateRange with the stored
                                // header as the operator, and only when a start date exists; a
                                // preset shows its header text; any other type leaves the value
                                // blank. The date type and header are copied onto the field either
                                // way.
                                if (filterDto.filterSelectedSentDateDto.selectedDateType == "filter_custom_date") {
                                    filterDto.filterSelectedSentDateDto.selectedStartDate?.let {
                                        fieldValue = formatDateRange(
                                            filterDto.filterSelectedSentDateDto.selectedDateHeader,
                                            it,
                                            filterDto.filterSelectedSentDateDto.selectedEndDate
                                        )
                                    }
                                } else if (filterDto.filterSelectedSentDateDto.selectedDateType == "filter_specific_date") {
                                    fieldValue =
                                        filterDto.filterSelectedSentDateDto.selectedDateHeader
                                }
                                defaultPlaceHolder = app.getString(R.string.select)
                                selectedDateType =
                                    filterDto.filterSelectedSentDateDto.selectedDateType
                                dateTypeHeader =
                                    filterDto.filterSelectedSentDateDto.selectedDateHeader
                            }
                            if (fieldIdentifier == "responsedate") {
                                fieldValue = ""
                                if (filterDto.filterSelectedDueDateDto.selectedDateType == "filter_custom_date") {
                                    filterDto.filterSelectedDueDateDto.selectedStartDate?.let {
                                        fieldValue = formatDateRange(
                                            filterDto.filterSelectedDueDateDto.selectedDateHeader,
                                            it,
                                            filterDto.filterSelectedDueDateDto.selectedEndDate
                                        )
                                    }
                                } else if (filterDto.filterSelectedDueDateDto.selectedDateType == "filter_specific_date") {
                                    fieldValue =
                                        filterDto.filterSelectedDueDateDto.selectedDateHeader
                                }
                                defaultPlaceHolder = app.getString(R.string.select)
                                selectedDateType =
                                    filterDto.filterSelectedDueDateDto.selectedDateType
                                dateTypeHeader =
                                    filterDto.filterSelectedDueDateDto.selectedDateHeader
                            }
                            if (fieldIdentifier == "reasonforissueid") {
                                fieldValue = ""
                                // Reason-for-issue values are joined raw, with no metadata.
                                fieldValue =
                                    viewModel.joinValues(
                                        filterDto.filterSelectedresonForIssueDto.selectedReasonForIssueList as ArrayList<MailSelectValueDto>,
                                        null, null
                                    )
                            }
                            if (fieldIdentifier == "closedoutdate") {
                                fieldValue = ""
                                if (filterDto.filterSelectedClosedOutDateDto.selectedDateType
                                    == "filter_custom_date"
                                ) {
                                    filterDto.filterSelectedClosedOutDateDto.selectedStartDate?.let {
                                        fieldValue = formatDateRange(
                                            filterDto.filterSelectedClosedOutDateDto.selectedDateHeader,
                                            it,
                                            filterDto.filterSelectedClosedOutDateDto.selectedEndDate
                                        )
                                    }
                                } else if (filterDto.filterSelectedClosedOutDateDto.selectedDateType
                                    == "filter_specific_date"
                                ) {
                                    fieldValue =
                                        filterDto.filterSelectedClosedOutDateDto.selectedDateHeader
                                }
                                defaultPlaceHolder = app.getString(R.string.select)
                                selectedDateType =
                                    filterDto.filterSelectedClosedOutDateDto.selectedDateType
                                dateTypeHeader =
                                    filterDto.filterSelectedClosedOutDateDto.selectedDateHeader
                            }
                            if (fieldIdentifier == "docno") {
                                fieldValue = ""
                                fieldValue =
                                    filterDto.filterSelectedMailNumberDto.filterSelectedMailNumberValue
                            }
                            if (fieldIdentifier == "inreftomailno") {
                                fieldValue = ""
                                fieldValue =
                                    filterDto.filterSelectedMailReferenceNumberDto.filterSelectedMailReferenceNumberValue
                            }
                            if (fieldIdentifier == "subject") {
                                fieldValue = ""
                                fieldValue =
                                    filterDto.filterSelectedSubjectDto.filterSelectedSubjectValue
                            }
                            // Custom fields: typeIdentifier 1 reads
                            // filterSelectedSingleValueFieldDto and 2 reads
                            // filterSelectMailRestrictedSingleValueFieldDto, each matched by field
                            // identifier; dataType picks how the stored entry becomes text.
                            if (typeIdentifier == 1) {
                                if (dataType == "DATE") {
                                    fieldValue = ""
                                    filterDto.filterSelectedSingleValueFieldDto.forEach {
                                        if (it.mailMetaDataTypeSingleFieldIdentifier ==
                                            fieldIdentifier
                                        ) {
                                            if (it.selectedDateType == "filter_custom_date") {
                                                // Start and end are stored as ISO strings; a start
                                                // for which parseIsoDate gives null falls back to
                                                // the current time, while a null end is passed on as
                                                // null.
                                                fieldValue = formatDateRange(
                                                    it.selectedDateHeader, DateUtils.parseIsoDate(
                                                        it.filterSelectedStartDate
                                                    ) ?: Date(),
                                                    DateUtils.parseIsoDate(it.filterSelectedEndDate)
                                                )
                                            } else if (it.selectedDateType == "filter_specific_date") {
                                                fieldValue = it.selectedDateHeader
                                            }
                                            defaultPlaceHolder = app.getString(R.string.select)
                                            selectedDateType = it.selectedDateType
                                            dateTypeHeader = it.selectedDateHeader
                                        }
                                    }
                                }
                                if (dataType == "singlevaluetextfield"
                                    || dataType == "SINGLESELECT" || dataType == "SINGLE_SELECT"
                                    || dataType == "SINGLELINETEXT" || dataType == "SINGLE_LINE_TEXT"
                                    || dataType == "MULTILINETEXT" || dataType == "MULTI_LINE_TEXT"
                                ) {
                                    // Text and single-select values are shown as stored; when
                                    // several entries share the identifier the last one wins.
                                    filterDto.filterSelectedSingleValueFieldDto?.forEach {
                                        if (it.mailMetaDataTypeSingleFieldIdentifier ==
                                            fieldIdentifier
                                        ) {
                                            fieldValue = ""
                                            fieldValue = it.filterSelectedSingleFieldValue
                                        }
                                    }
                                }
                                // Multi-select and boolean fields read a separate list,
                                // filterCustomMultiFieldDtos, matched on
                                // mailMetaDataTypeIdentifier and joined by raw value.
                                if (dataType == "MULTISELECT" || dataType == "BOOLEAN"
                                    || dataType == "MULTI_SELECT"
                                ) {
                                    filterDto.filterCustomMultiFieldDtos.forEach {
                                        if (it.mailMetaDataTypeIdentifier == fieldIdentifier) {
                                            fieldValue = ""
                                            fieldValue =
                                                viewModel.joinValues(
                                                    it.selectedList as ArrayList<MailSelectValueDto>, null, null
                                                )
                                        }
                                    }
                                }
                                // Numbers are shown exactly as stored, like text fields.
                                if (dataType == "NUMBER") {
                                    filterDto.filterSelectedSingleValueFieldDto?.forEach {
                                        if (it.mailMetaDataTypeSingleFieldIdentifier ==
                                            fieldIdentifier
                                        ) {
                                            fieldValue = ""
                                            fieldValue = it.filterSelectedSingleFieldValue
                                        }
                                    }
                                }
                            }
                            // Same rules as typeIdentifier 1, applied to the restricted
                            // single-value and multi-value lists.
                            if (typeIdentifier == 2) {
                                if (dataType == "DATE") {
                                    fieldValue = ""
                                    filterDto.filterSelectMailRestrictedSingleValueFieldDto.forEach {
                                        if (it.mailMetaDataTypeRestrictedSingleFieldIdentifier ==
                                            fieldIdentifier
                                        ) {
                                            if (it.selectedDateType == "filter_custom_date") {
                                                fieldValue = formatDateRange(
                                                    it.selectedDateHeader, DateUtils.parseIsoDate(
                                                        it.filterSelectedStartDate
                                                    ) ?: Date(),
                                                    DateUtils.parseIsoDate(it.filterSelectedEndDate)
                                                )
                                            } else if (it.selectedDateType == "filter_specific_date") {
                                                fieldValue = it.selectedDateHeader
                                            }
                                            defaultPlaceHolder = app.getString(R.string.select)
                                            selectedDateType = it.selectedDateType
                                            dateTypeHeader = it.selectedDateHeader
                                        }
                                    }
                                }
                                if (dataType == "singlevaluetextfield"
                                    || dataType == "SINGLESELECT" || dataType == "SINGLE_SELECT"
                                    || dataType == "SINGLELINETEXT" || dataType == "SINGLE_LINE_TEXT"
                                    || dataType == "MULTILINETEXT" || dataType == "MULTI_LINE_TEXT"
                                ) {
                                    filterDto.filterSelectMailRestrictedSingleValueFieldDto?.forEach {
                                        if (it.mailMetaDataTypeRestrictedSingleFieldIdentifier ==
                                            fieldIdentifier
                                        ) {
                                            fieldValue = ""
                                            fieldValue = it.filterSelectedSingleFieldValue
                                        }
                                    }
                                }
                                if (dataType == "MULTISELECT" || dataType == "BOOLEAN"
                                    || dataType == "MULTI_SELECT"
                                ) {
                                    filterDto.filterRestrictedMultiFieldDtos.forEach {
                                        if (it.mailMetaDataTypeIdentifier == fieldIdentifier) {
                                            fieldValue = ""
                                            fieldValue =
                                                viewModel.joinValues(
                                                    it.selectedList as ArrayList<MailSelectValueDto>, null, null
                                                )
                                        }
                                    }
                                }
                                if (dataType == "NUMBER") {
                                    filterDto.filterSelectMailRestrictedSingleValueFieldDto?.forEach {
                                        if (it.mailMetaDataTypeRestrictedSingleFieldIdentifier ==
                                            fieldIdentifier
                                        ) {
                                            fieldValue = ""
                                            fieldValue = it.filterSelectedSingleFieldValue
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The same list, with values written in place, is stored and posted a second
                    // time.
                    state.fieldFilters = fields
                    viewModel.postFilterResult(OneShot(FilterParamsChange.FieldsAscending(fields, state.hasSearched)))
                }
            }
        }

        /**
         * Maps an attribute identifier to its selected list in filterDto; an unknown identifier
         * gives a new empty list. The casts require the stored lists to be ArrayLists.
         */
        fun selectedAttributeList(
            filterDto: SoltaLioParamsDto,
            attributeType: String
        )
                : ArrayList<MailSelectValueDto> {
            return when (attributeType) {
                "fourthattribute" ->
                    filterDto.filterSelectedAttribute4Dto.selectedAttributeList as ArrayList<MailSelectValueDto>

                "attribute" ->
                    filterDto.filterSelectedAttribute1Dto.selectedAttributeList as ArrayList<MailSelectValueDto>

                "thirdattribute" ->
                    filterDto.filterSelectedAttribute3Dto.selectedAttributeList as ArrayList<MailSelectValueDto>

                "secondaryattribute" ->
                    filterDto.filterSelectedAttribute2Dto.selectedAttributeList as ArrayList<MailSelectValueDto>

                else -> ArrayList()
            }

        }

        /**
         * Builds the display text for a custom date choice: dateType must equal one of the
         * CustomDateOperator values, and the text is that operator followed by the date or dates
         * in parentheses, each as weekday, two-digit day, short month and four-digit year. Between
         * gives "<op> (<start> - <end>)", on and after show the start date, before shows the end
         * date; any other dateType, null included, gives "".
         */
        fun formatDateRange(
            dateType: String?,
            startDate: Date?,
            endDate: Date?
        ): String {
            return when (dateType) {
                CustomDateOperator.FILTER_CUSTOM_DATE_BETWEEN.value -> {
                    "$dateType (${DateUtils.format(startDate, "EEE, dd MMM yyyy")} - ${
                        DateUtils.format(endDate, "EEE, dd MMM yyyy")
                    })"
                }
                CustomDateOperator.FILTER_CUSTOM_DATE_ON.value -> {
                    "$dateType (${DateUtils.format(startDate, "EEE, dd MMM yyyy")})"
                }
                CustomDateOperator.FILTER_CUSTOM_DATE_BEFORE.value -> {
                    "$dateType (${DateUtils.format(endDate, "EEE, dd MMM yyyy")})"
                }
                CustomDateOperator.FILTER_CUSTOM_DATE_AFTER.value -> {
                    "$dateType (${DateUtils.format(startDate, "EEE, dd MMM yyyy")})"
                }
                else -> ""
            }
        }

        /**
         * Formats a date as yyyy-MM-dd in UTC, or "" for null, with a new formatter for each call.
         * Because of UTC, a local time near midnight can give the neighbouring day.
         */
        fun formatDate(date: Date?): String {
            val df = date?.let {
                SimpleDateFormat("yyyy-MM-dd").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            }
            return date?.let { df?.format(it) } ?: ""
        }
    }

    /**
     * Applies a date picked for one field: it updates that row in state.fieldFilters and writes
     * the same choice into state.filterParams. The three built-in date fields fill their own date
     * DTOs; any other identifier is a custom field whose position (1 or 2) becomes its
     * typeIdentifier and selects the custom or restricted single-value list. If no row has this
     * identifier, only the mailbox name is written, and filterParams is created when state has
     * none.
     */
    fun updateDateFilter(
        position: Int,
        mailBox: String?,
        fieldIdentifier: String,
        selectedDateType: String?,
        dateTypeHeader: String?,
        headerText: String?,
        startDate: Date?,
        endDate: Date?
    ) {
        val viewState = state
        // A new SoltaLioParamsDto is used when none is set; the assignment at the end is what
        // makes it part of state.
        val filterParams = viewState.filterParams ?: SoltaLioParamsDto()
        val results = viewState.fieldFilters
        let {
            val context = app
            when (fieldIdentifier) {
                "responsedate" -> {
                    results?.find { it.fieldIdentifier == fieldIdentifier }?.let {
                        it.fieldValue = headerText
                        it.selectedDateType = selectedDateType
                        it.dateTypeHeader = dateTypeHeader
                        // Marks the row as just edited; applyFilterValues clears the mark again.
                        it.reset = true
                        it.defaultPlaceHolder = context.getString(R.string.select)
                        // The built-in date DTOs store the mailBox argument, while custom fields
                        // below take the name from state.function.
                        with(filterParams.filterSelectedDueDateDto) {
                            selectedStartDate = startDate
                            selectedEndDate = endDate
                            this.mailBox = mailBox
                            mailMetaDataTypeDueDateIdentifier = fieldIdentifier
                            this.selectedDateType = selectedDateType
                            selectedDateHeader = dateTypeHeader
                        }
                    }
                }

                "sentdate" -> {
                    results?.find { it.fieldIdentifier == fieldIdentifier }?.let {
                        it.fieldValue = headerText
                        it.selectedDateType = selectedDateType
                        it.dateTypeHeader = dateTypeHeader
                        it.reset = true
                        it.defaultPlaceHolder = context.getString(R.string.select)
                        with(filterParams.filterSelectedSentDateDto) {
                            selectedStartDate = startDate
                            selectedEndDate = endDate
                            this.mailBox = mailBox
                            mailMetaDataTypeSentDateIdentifier = fieldIdentifier
                            this.selectedDateType = selectedDateType
                            selectedDateHeader = dateTypeHeader
                        }
                    }
                }

                "closedoutdate" -> {
                    results?.find { it.fieldIdentifier == fieldIdentifier }?.let {
                        it.fieldValue = headerText
                        it.selectedDateType = selectedDateType
                        it.dateTypeHeader = dateTypeHeader
                        it.reset = true
                        it.defaultPlaceHolder = context.getString(R.string.select)
                        with(filterParams.filterSelectedClosedOutDateDto) {
                            selectedStartDate = startDate
                            selectedEndDate = endDate
                            this.mailBox = mailBox
                            mailMetaDataTypeClosedOutDateIdentifier = fieldIdentifier
                            this.selectedDateType = selectedDateType
                            selectedDateHeader = dateTypeHeader
                        }
                    }
                }
                else -> {
                    results?.find { it.fieldIdentifier == fieldIdentifier }?.let { fieldFilter ->
                        fieldFilter.fieldValue = headerText
                        fieldFilter.reset = true
                        // position is stored as the row's typeIdentifier and decides which list
                        // below holds the value; a position other than 1 or 2 updates only the
                        // row.
                        fieldFilter.typeIdentifier = position
                        fieldFilter.selectedDateType = selectedDateType
                        fieldFilter.dateTypeHeader = dateTypeHeader
                        fieldFilter.defaultPlaceHolder = context.getString(R.string.select)
                        if (position == 1) {
                            val custom =
                                filterParams.filterSelectedSingleValueFieldDto
                            // Upserts by identifier: the first stored entry for this field is
                            // updated, otherwise a new one is appended.
                            val list =
                                if (custom.size >= 1) {
                                    custom.filter {
                                        it.mailMetaDataTypeSingleFieldIdentifier == fieldIdentifier
                                    }
                                } else {
                                    emptyList()
                                }
                            if (list.isNotEmpty()) {
                                val field = list[0]
                                with(field) {
                                    filterSelectedSingleFieldValue = ""
                                    // The value is "<start>,<end>" with each side from formatDate,
                                    // so a missing end gives "<start>," and a missing start
                                    // ",<end>"; start and end are also stored separately in the
                                    // same format.
                                    filterSelectedSingleFieldValue =
                                        "${formatDate(startDate)},${formatDate(endDate)}"
                                    filterSelectedStartDate = formatDate(startDate)
                                    filterSelectedEndDate = formatDate(endDate)
                                    mailMetaDataTypeSingleFieldIdentifier = fieldIdentifier
                                    dataType = "DATE"
                                    this.mailBox = state.function?.name
                                    this.selectedDateType = selectedDateType
                                    selectedDateHeader = dateTypeHeader
                                }
                            } else {
                                custom.add(
                                    MailSelectMailCustomSingleValueFieldDto().apply {
                                        filterSelectedSingleFieldValue = ""
                                        filterSelectedSingleFieldValue =
                                            "${formatDate(startDate)},${formatDate(endDate)}"
                                        filterSelectedStartDate = formatDate(startDate)
                                        filterSelectedEndDate = formatDate(endDate)
                                        mailMetaDataTypeSingleFieldIdentifier = fieldIdentifier
                                        dataType = "DATE"
                                        this.mailBox = state.function?.name
                                        this.selectedDateType = selectedDateType
                                        selectedDateHeader = dateTypeHeader
                                    }
                                )
                            }
                        } else if (position == 2) {
                            // Same upsert against the restricted single-value list.
                            val restricted =
                                filterParams.filterSelectMailRestrictedSingleValueFieldDto
                            val list =
                                if (restricted.size >= 1) {
                                    restricted.filter {
                                        it.mailMetaDataTypeRestrictedSingleFieldIdentifier ==
                                                fieldIdentifier
                                    }
                                } else {
                                    emptyList()
                                }
                            if (list.isNotEmpty()) {
                                val field = list[0]
                                with(field) {
                                    filterSelectedSingleFieldValue = ""
                                    filterSelectedSingleFieldValue =
                                        "${formatDate(startDate)},${formatDate(endDate)}"
                                    filterSelectedStartDate = formatDate(startDate)
                                    filterSelectedEndDate = formatDate(endDate)
                                    mailMetaDataTypeRestrictedSingleFieldIdentifier = fieldIdentifier
                                    dataType = "DATE"
                                    this.mailBox = state.function?.name
                                    this.selectedDateType = selectedDateType
                                    selectedDateHeader = dateTypeHeader
                                }
                            } else {
                                restricted.add(
                                    MailSelectMailRestrictedSingleVlaueFieldDto().apply {
                                        filterSelectedSingleFieldValue = ""
                                        filterSelectedSingleFieldValue =
                                            "${formatDate(startDate)},${formatDate(endDate)}"
                                        filterSelectedStartDate = formatDate(startDate)
                                        filterSelectedEndDate = formatDate(endDate)
                                        mailMetaDataTypeRestrictedSingleFieldIdentifier = fieldIdentifier
                                        dataType = "DATE"
                                        this.mailBox = state.function?.name
                                        this.selectedDateType = selectedDateType
                                        selectedDateHeader = dateTypeHeader
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // Stores filterParams back into state, which matters when it was created above, and
            // stamps it with the mailbox name from state.function.
            with(filterParams) {
                this.mailBox = state.function?.name
                viewState.filterParams = filterParams
                viewState.fieldFilters = results
            }
        }
    }

    /**
     * Returns a new list holding the same field objects ordered for the filter screen. Known
     * identifiers get fixed priorities 0 to 12, localized names and a view type (1 for select and
     * text rows, 3 for dates); the header entry gets 13 and view type 0. Because the objects are
     * shared, the input list's entries change too.
     */
    fun prioritizeFields(fieldFilters: ArrayList<FieldSoltaLioParamsDto>)
            : ArrayList<FieldSoltaLioParamsDto> {
        val sortedList =
            ArrayList<FieldSoltaLioParamsDto>()
        sortedList.addAll(fieldFilters)
        val mailTypeFilter = fieldFilters.find { it.fieldIdentifier == "corrtypeid" }
        val context = app
        mailTypeFilter?.apply {
            priority = 0
            fieldName = context.applicationContext.getString(R.string.mail_filter_mail_type)
            itemViewType = 1
        }
        val statusFilter = fieldFilters.find { it.fieldIdentifier == "tostatusid" }
        statusFilter?.apply {
            priority = 1
            fieldName = context.applicationContext.getString(R.string.mail_filter_status)
            itemViewType = 1
        }
        val dateSentFilter = fieldFilters.find { it.fieldIdentifier == "sentdate" }
        dateSentFilter?.apply {
            priority = 2
            fieldName = context.applicationContext.getString(R.string.mail_filter_sent_date)
            itemViewType = 3
        }
        val dateDueFilter = fieldFilters.find { it.fieldIdentifier == "responsedate" }
        dateDueFilter?.apply {
            priority = 3
            fieldName = context.applicationContext.getString(R.string.mail_filter_due)
            itemViewType = 3
        }
        val mailNoFilter = fieldFilters.find { it.fieldIdentifier == "docno" }
        mailNoFilter?.apply {
            priority = 4
            fieldName = context.applicationContext.getString(R.string.mail_filter_mail_no)
            itemViewType = 1
        }
        val referenceNoFilter = fieldFilters.find { it.fieldIdentifier == "inreftomailno" }
        referenceNoFilter?.apply {
            priority = 5
            fieldName = context.applicationContext.getString(R.string.mail_filter_reference_number)
            itemViewType = 1
        }
        val subjectFilter = fieldFilters.find { it.fieldIdentifier == "subject" }
        subjectFilter?.apply {
            priority = 6
            fieldName = context.applicationContext.getString(R.string.mail_filter_subject)
            itemViewType = 1
        }
        val issueFilter = fieldFilters.find { it.fieldIdentifier == "reasonforissueid" }
        issueFilter?.apply {
            priority = 7
            fieldName =
                context.applicationContext.getString(R.string.mail_filter_reason_for_issue)
            itemViewType = 1
        }
        val attribute1Filter = fieldFilters.find { it.fieldIdentifier == "attribute" }
        attribute1Filter?.apply {
            priority = 8
            fieldName = context.applicationContext.getString(R.string.attribute_one_hint)
            itemViewType = 1
        }
        val attribute2Filter =
            fieldFilters.find { it.fieldIdentifier == "secondaryattribute" }
        attribute2Filter?.apply {
            priority = 9
            fieldName = context.applicationContext.getString(R.string.attribute_two_hint)
            itemViewType = 1
        }
        val attribute3Filter = fieldFilters.find { it.fieldIdentifier == "thirdattribute" }
        attribute3Filter?.apply {
            priority = 10
            fieldName = context.applicationContext.getString(R.string.attribute_three_hint)
            itemViewType = 1
        }
        val attribute4Filter = fieldFilters.find { it.fieldIdentifier == "fourthattribute" }
        attribute4Filter?.apply {
            priority = 11
            fieldName = context.applicationContext.getString(R.string.attribute_four_hint)
            itemViewType = 1
        }
        val closedOutFilter = fieldFilters.find { it.fieldIdentifier == "closedoutdate" }
        closedOutFilter?.apply {
            priority = 12
            fieldName = context.applicationContext.getString(R.string.mail_filter_closed_out)
            itemViewType = 3
        }
        val filterHeader = fieldFilters.find { it.dataType == "header" }
        filterHeader?.apply {
            priority = 13
            fieldName = context.applicationContext.getString(R.string.additional_filters)
            itemViewType = 0
        }
        // Custom fields get 14 upward in input order, with view type 3 for DATE and 1 otherwise;
        // e.g. two custom fields get 14 and 15. This runs after the fixed assignments, so a named
        // field whose typeIdentifier is 1 or 2 takes a number from this range instead.
        var i = 14
        fieldFilters.forEach { filterParams ->
            if (filterParams.typeIdentifier == 1 || filterParams.typeIdentifier == 2) {
                filterParams.priority = i
                if (filterParams.dataType == "DATE") {
                    filterParams.itemViewType = 3
                } else {
                    filterParams.itemViewType = 1
                }
                i++
            }
        }
        if (sortedList.size > 1) {
            // Stable sort; fields matching none of the rules keep their old priority and sort by
            // it.
            sortedList.sortBy { it.priority }
        }
        return sortedList
    }
}
