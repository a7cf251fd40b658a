package app.dailyreports.ui

import androidx.lifecycle.Observer
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.data.documents.model.savedSearch.Search
import com.oracle.aconex.document.filterAndSort.DocumentsAllFilterViewModel
import com.oracle.aconex.document.filterAndSort.DocumentsAllMetadataFilterFragment
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue

/**
 * Observes filter events for the fragment passed in as Any. The fragment is cast to
 * DocumentsAllMetadataFilterFragment when an event is handled, so any other type throws
 * ClassCastException.
 */
class ViewModelObserver(val fragment: Any) : Observer<Any> {

    /**
     * Handles FilterLoaded by restoring a saved search onto the loaded items and refreshing the
     * adapter, and handles FilterClosed by finishing the host activity. Events of any other type
     * are ignored.
     */
    private fun applySavedSearch(it: Any) {
        // The cast is unchecked, so a fragment of another type throws here before any event is
        // looked at.
        val fragment = fragment as DocumentsAllMetadataFilterFragment
        when (it) {
            is DocumentsAllFilterViewModel.FilterEvent.FilterLoaded -> {
                val items = it.items
                // When the event has no items, nothing changes: the switch, the filter items and
                // the adapter all keep their current state.
                if (items != null) {
                    val checked = it.checked
                    if (checked != null) {
                        // Sets the content search switch from the event. When the saved search
                        // also carries contentSearch, the later call near the end overrides this
                        // value, because the last write wins.
                        HeapInternal.instrument_android_widget_CompoundButton_setChecked(
                            fragment.binding.contentSearchSwitch,
                            checked
                        )
                    }
                    // Assigned before the saved-search check, so the items are shown even when no
                    // saved search is restored.
                    fragment.filterItems = items
                    // Saved filters are restored only when savedSearchName equals exactly
                    // "from_saved_search". Any other value, including null, skips straight to the
                    // adapter refresh.
                    if (fragment.savedSearchName == "from_saved_search") {
                        // Runs before any option is added below, so whatever it resets cannot undo
                        // the restored selection.
                        fragment.clearAllFilters()
                        // Fails early if the view model has not been initialised yet
                        fragment.documentsAllFilterViewModel
                        val selectedFilters = fragment.selectedFilters
                        // A missing key gives null and skips the project-field pass. A value of
                        // another type throws ClassCastException, because the cast is not a safe
                        // cast.
                        val projectFields = selectedFilters["projectFields"] as Search.SSProjectFieldsDto?
                        projectFields?.also { projectFields ->
                            val singleValueFields = projectFields.singleValueFields
                            val multiValueFields = projectFields.multiValueFields
                            val dateValueFields = projectFields.dateValueFields
                            // First pass over project fields. Every item whose identifier equals
                            // the field name gets the option, so two items with the same
                            // identifier both receive it.
                            if (!singleValueFields.isNullOrEmpty()) {
                                singleValueFields.forEach {
                                    val matches =
                                        items.filter { item -> item.identifier == it.name }
                                    matches.forEach { item ->
                                        item.selectedFilterOptions.add(
                                            SearchSelectValue(null, it.value, null)
                                        )
                                    }
                                }
                            }
                            // Each multi-value field adds one option per value. A null value list
                            // adds nothing, and duplicates in the list are added again.
                            if (!multiValueFields.isNullOrEmpty()) {
                                multiValueFields.forEach {
                                    val matches = items.filter { item -> item.identifier == it.name }
                                    matches.forEach { item ->
                                        val multiValueOptions = it.value
                                        multiValueOptions?.let { it2 ->
                                            it2.forEach { option ->
                                                item.selectedFilterOptions.add(
                                                    SearchSelectValue(
                                                        null,
                                                        option,
                                                        null
                                                    )
                                                )
                                            }
                                        }

                                    }
                                }
                            }
                            // Date fields are mapped by qualifier. A null value or an unknown
                            // qualifier falls through to the empty else branch and adds nothing.
                            if (!dateValueFields.isNullOrEmpty()) {
                                dateValueFields.forEach {
                                    val matches =
                                        items.filter { item -> (item.identifier == it.name) }
                                    matches.forEach { item ->
                                        val dateOption = it.value
                                        // qualifier2 is null whenever the date value is null,
                                        // which sends that case to the else branch.
                                        val qualifier2 = dateOption?.qualifier
                                        when (qualifier2) {
                                            "LAST30DAYS",
                                            "LAST90DAYS",
                                            "NEXT30DAYS",
                                            "NEXT90DAYS",
                                            "NEXT7DAYS",
                                            "TOMORROW",
                                            "TODAY",
                                            "LAST7DAYS",
                                            "YESTERDAY" -> {
                                                if (dateOption != null) {
                                                    // Relative periods are stored as "specificperiod".
                                                    // The shown text comes from periodDisplayValue, and
                                                    // the raw qualifier travels as the fourth argument.
                                                    item.dataSelectType = "specificperiod"
                                                    var value1 =
                                                        DocumentsAllFilterViewModel.periodDisplayValue(
                                                            dateOption.qualifier
                                                        )
                                                    item.selectedFilterOptions.add(
                                                        SearchSelectValue(
                                                            null,
                                                            value1,
                                                            null,
                                                            dateOption.qualifier
                                                                ?: ""
                                                        )
                                                    )
                                                }
                                            }

                                            "ON", "AFTER", "BEFORE" -> {
                                                if (dateOption != null) {
                                                    item.dataSelectType = "specificdate"
                                                    // date1 is turned into text with toString(). On a
                                                    // null reference this gives the text "null" instead
                                                    // of throwing.
                                                    var value1 = dateOption.date1.toString()
                                                    item.selectedFilterOptions.add(
                                                        SearchSelectValue(
                                                            null,
                                                            value1,
                                                            null,
                                                            dateOption.qualifier
                                                                ?: ""
                                                        )
                                                    )
                                                }
                                            }

                                            "BETWEEN" -> {
                                                if (dateOption != null) {
                                                    // BETWEEN appends three options in this order:
                                                    // date1, date2, and the combined text. For dates A
                                                    // and B the third option is "A TO B".
                                                    item.dataSelectType = "specificdate"
                                                    try {
                                                        var value1 = dateOption.date1.toString()
                                                        var value2 = dateOption.date2.toString()
                                                        var value12 = "$value1 TO $value2"
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                null,
                                                                value1,
                                                                null,
                                                                dateOption.qualifier
                                                                    ?: ""
                                                            )
                                                        )
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                null,
                                                                value2,
                                                                null,
                                                                dateOption.qualifier
                                                                    ?: ""
                                                            )
                                                        )
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                null,
                                                                value12,
                                                                null,
                                                                dateOption.qualifier
                                                                    ?: ""
                                                            )
                                                        )
                                                    } catch (e1: Exception) {
                                                        // Any exception ends the BETWEEN case quietly.
                                                        // Options already appended before the throw stay in
                                                        // the list.
                                                        e1.message
                                                    }
                                                }
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Second pass over every saved entry, including the "projectFields" entry
                        // used above. An entry applies only to items whose identifierKey equals
                        // the entry's entryIdentifier.
                        selectedFilters.forEach { entry ->
                            val (key, value) = entry
                            items.forEach { item ->
                                if (DocumentsAllFilterViewModel.identifierKey(item.identifier) ==
                                    DocumentsAllFilterViewModel.entryIdentifier(entry)
                                ) {
                                    // Keys are compared by their string form. A key not listed
                                    // below reaches the else branch and is added as plain text.
                                    when (key.toString()) {
                                        "registered1", "registered2", "registeredQualifier" -> {
                                            // All three keys of a date group lead to the same
                                            // call. If more than one of them matches the item,
                                            // applyDateFilter runs again with the same arguments.
                                            val dateFilter = selectedFilters["registeredQualifier"]
                                            val registeredDate1Value =
                                                selectedFilters["registered1"]
                                            val registeredDate2Value =
                                                selectedFilters["registered2"]
                                            // Only the registered group maps a missing, null or
                                            // empty date to "". The other groups pass whatever
                                            // toString() gives.
                                            val registeredDate1 =
                                                registeredDate1Value?.toString()?.takeIf { it.isNotEmpty() } ?: ""
                                            val registeredDate2 =
                                                registeredDate2Value?.toString()?.takeIf { it.isNotEmpty() } ?: ""
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                registeredDate1,
                                                registeredDate2
                                            )
                                        }
                                        "approved1", "approved2", "approvedQualifier" -> {
                                            val dateFilter = selectedFilters["approvedQualifier"]
                                            // A missing key yields null, and toString() on null
                                            // gives the text "null". The same holds for the
                                            // qualifier passed as dateFilter in every date group.
                                            val date1Value = selectedFilters["approved1"].toString()
                                            val date2Value = selectedFilters["approved2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "plannedsubmissiondate1", "plannedsubmissiondate2", "plannedsubmissiondateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["plannedsubmissiondateQualifier"]
                                            val date1Value =
                                                selectedFilters["plannedsubmissiondate1"].toString()
                                            val date2Value =
                                                selectedFilters["plannedsubmissiondate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "date11", "date12", "date1Qualifier" -> {
                                            val dateFilter = selectedFilters["date1Qualifier"]
                                            val date1Value = selectedFilters["date11"].toString()
                                            val date2Value = selectedFilters["date12"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "date21", "date22", "date2Qualifier" -> {
                                            val dateFilter = selectedFilters["date2Qualifier"]
                                            val date1Value = selectedFilters["date21"].toString()
                                            val date2Value = selectedFilters["date22"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "markupLastModifiedDate1", "markupLastModifiedDate2", "markupLastModifiedDateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["markupLastModifiedDateQualifier"]
                                            val date1Value =
                                                selectedFilters["markupLastModifiedDate1"].toString()
                                            val date2Value =
                                                selectedFilters["markupLastModifiedDate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "milestonedate1", "milestonedate2", "milestonedateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["milestonedateQualifier"]
                                            val date1Value =
                                                selectedFilters["milestonedate1"].toString()
                                            val date2Value =
                                                selectedFilters["milestonedate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "revisiondate1", "revisiondate2", "revisiondateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["revisiondateQualifier"]
                                            val date1Value =
                                                selectedFilters["revisiondate1"].toString()
                                            val date2Value =
                                                selectedFilters["revisiondate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "reviewed1", "reviewed2", "reviewedQualifier" -> {
                                            val dateFilter = selectedFilters["reviewedQualifier"]
                                            val date1Value = selectedFilters["reviewed1"].toString()
                                            val date2Value = selectedFilters["reviewed2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "forreview1", "forreview2", "forreviewQualifier" -> {
                                            val dateFilter = selectedFilters["forreviewQualifier"]
                                            val date1Value = selectedFilters["forreview1"].toString()
                                            val date2Value = selectedFilters["forreview2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "received1", "received2", "receivedQualifier" -> {
                                            val dateFilter = selectedFilters["receivedQualifier"]
                                            val date1Value = selectedFilters["received1"].toString()
                                            val date2Value = selectedFilters["received2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "toclient1", "toclient2", "toclientQualifier" -> {
                                            val dateFilter = selectedFilters["toclientQualifier"]
                                            val date1Value = selectedFilters["toclient1"].toString()
                                            val date2Value = selectedFilters["toclient2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "markupdate1", "markupdate2", "markupdateQualifier" -> {
                                            val dateFilter = selectedFilters["markupdateQualifier"]
                                            val date1Value = selectedFilters["markupdate1"].toString()
                                            val date2Value = selectedFilters["markupdate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }
                                        "uploadDate1", "uploadDate2", "uploaddateQualifier" -> {
                                            val dateFilter =
                                                selectedFilters["uploaddateQualifier"]
                                            val date1Value =
                                                selectedFilters["uploadDate1"].toString()
                                            val date2Value =
                                                selectedFilters["uploadDate2"].toString()
                                            DocumentsAllFilterViewModel.applyDateFilter(
                                                dateFilter.toString(),
                                                item,
                                                date1Value,
                                                date2Value
                                            )
                                        }

                                        "vdrCodeValues",
                                        "packagenumber",
                                        "selectList5Values",
                                        "attribute2Values",
                                        "selectList1Values",
                                        "selectList6Values",
                                        "attribute3Values",
                                        "selectList10Values",
                                        "selectList7Values",
                                        "category",
                                        "selectList1",
                                        "selectList2",
                                        "selectList3",
                                        "selectList4",
                                        "selectList5",
                                        "selectList6",
                                        "selectList7",
                                        "selectList8",
                                        "selectList9",
                                        "selectList10",
                                        "attribute4Values",
                                        "vdrcode",
                                        "discipline",
                                        "attribute1",
                                        "attribute2",
                                        "attribute3",
                                        "attribute4",
                                        "selectList2Values",
                                        "contractNumberValues",
                                        "selectList3Values",
                                        "selectList8Values",
                                        "packageNumberValues",
                                        "categoryValues",
                                        "selectList4Values",
                                        "selectList9Values",
                                        "contractnumber",
                                        "attribute1Values" -> {
                                            // List values are matched against drillDownOptions by
                                            // value equality. Every matching option is added with
                                            // id -1L, and an item with no drillDownOptions gets
                                            // nothing.
                                            if (value is List<*>) {
                                                value.forEach { listItem ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            option.value == listItem
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        options.forEach { option ->
                                                            item.selectedFilterOptions.add(
                                                                SearchSelectValue(
                                                                    -1L,
                                                                    option.value,
                                                                    null,
                                                                    null
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            } else if (value is String) {
                                                // String values are split on "," with no trimming:
                                                // "A,B" gives "A" and "B", but "A, B" gives " B",
                                                // which matches only an option whose value starts
                                                // with a space. An empty string yields one empty
                                                // entry. Options added here get a null id, unlike
                                                // the -1L used for list values.
                                                val filters = value.split(",")
                                                filters.forEach { filterText ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            option.value == filterText
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        options.forEach { option ->
                                                            item.selectedFilterOptions.add(
                                                                SearchSelectValue(
                                                                    null,
                                                                    option.value,
                                                                    null
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // Status and type filters are matched by option id
                                        "reviewstatus",
                                        "docstatus",
                                        "doctype" -> {
                                            // Status and type values are matched by id, and only
                                            // the first matching option is added for each saved
                                            // value.
                                            if (value is List<*>) {
                                                value.forEach { listItem ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            val id = option.id
                                                            // toLong() throws NumberFormatException on
                                                            // non-numeric text, and nothing here catches it. The
                                                            // parse runs once per option, so an item with no
                                                            // drillDownOptions never parses and never throws.
                                                            val parsedId = listItem.toString().toLong()
                                                            id != null && id == parsedId
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                options[0].id,
                                                                options[0].value,
                                                                null
                                                            )
                                                        )
                                                    }
                                                }
                                            } else if (value is String) {
                                                // "12,34" gives the ids 12 and 34. A space after the
                                                // comma, as in "12, 34", makes toLong() throw,
                                                // because the text is not trimmed.
                                                val filters = value.split(",")
                                                filters.forEach { filterText ->
                                                    var options =
                                                        item.drillDownOptions?.filter { option ->
                                                            val id = option.id
                                                            val parsedId = filterText.toLong()
                                                            id != null && id == parsedId
                                                        }
                                                    if (!options.isNullOrEmpty()) {
                                                        item.selectedFilterOptions.add(
                                                            SearchSelectValue(
                                                                options[0].id,
                                                                options[0].value,
                                                                null
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        else -> {
                                            // Any other key adds its value as text with id -1L. A
                                            // list value becomes its toString() form, for example
                                            // "[a, b]".
                                            item.selectedFilterOptions.add(
                                                SearchSelectValue(
                                                    -1L,
                                                    value.toString(),
                                                    null,
                                                    null
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Assigned again after the options above were added in place to the same
                        // item objects.
                        fragment.filterItems = items
                        val contentSearch = fragment.contentSearch
                        // Applied after the filters, so a saved contentSearch takes precedence
                        // over the checked value from the event.
                        if (contentSearch != null) {
                            HeapInternal.instrument_android_widget_CompoundButton_setChecked(
                                fragment.binding.contentSearchSwitch,
                                contentSearch
                            )
                        }
                    }
                    // The adapter gets a new list of the same item objects. Later changes to which
                    // items filterItems holds do not reach the adapter, but changes inside an item
                    // do.
                    fragment.filterAdapter.items = ArrayList(fragment.filterItems)
                    // A full refresh is needed because items were changed in place rather than
                    // inserted or removed.
                    fragment.filterAdapter.notifyDataSetChanged()
                }
            }
            is DocumentsAllFilterViewModel.FilterEvent.FilterClosed -> fragment.activity?.finish()
        }
    }
}
