/*
 * Turns a list of document filter items into a hash map of search parameters. buildSearchMap walks
 * the items once: a project-field item either joins one shared project-fields object made of three
 * lists, or goes in under its own identifier as a list of values, while every other item goes to
 * addStandard, which picks a helper by identifier. Each helper writes its own keys into the map
 * passed in and returns any exception it catches instead of throwing it. buildSearchMap prints
 * such an exception and carries on. A nested checker tests file names against a fixed list of
 * extensions.
 */
package documents.search

import com.oracle.aconex.data.documents.model.savedSearch.Search
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import java.io.File
import java.util.Locale

object FilterQueryBuilder {

    /**
     * Public list of document field identifiers, each spelled in the exact letter case it is given
     * here.
     */
    val documentFieldNames = listOf(
        "docno",
        "revision",
        "title",
        "doctype",
        "DocumentStatusId",
        "statusid",
        "Discipline",
        "vdrcode",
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
        "attribute1",
        "attribute2",
        "attribute3",
        "attribute4",
        "AccessList",
        "PrintSize",
        "Scale",
        "PercentComplete",
        "reference",
        "received",
        "revisiondate",
        "forreview",
        "reviewed",
        "toclient",
        "approved",
        "date1",
        "date2",
        "AuthorisedBy",
        "Author",
        "Comments",
        "Comments2",
        "TagNumber",
        "contractnumber",
        "vendordocumentnumber",
        "vendorrev",
        "contractordocumentnumber",
        "contractorrev",
        "packagenumber",
        "AsBuiltRequired",
        "ContractDeliverable",
        "ProjectField1",
        "ProjectField2",
        "ProjectField3",
        "Check1",
        "Check2"
    )

    /**
     * Key under which a date filter's qualifier is stored, e.g. identifier "received" gives
     * "receivedQualifier".
     */
    fun qualifierKey(item: DocumentsFilterAdapterListItem) = item.identifier + "Qualifier"

    /**
     * Builds a fresh map on each call and handles items in list order, so when two items share an
     * identifier the later one overwrites the earlier entry. isFilterForDataTypeViaSSFilters only
     * reaches the standard helpers, where it chooses between raw value lists and the split forms.
     * useSSFilters only matters for project-field items and must be non-null whenever such an item
     * has selections.
     */
    fun buildSearchMap(
        filters: List<DocumentsFilterAdapterListItem>,
        isFilterForDataTypeViaSSFilters: Boolean,
        useSSFilters: Boolean?
    ): HashMap<String, Any?> {
        val searchQueryMap = HashMap<String, Any?>()
        val singleValueFields = ArrayList<Search.SingleValueFieldDto>()
        val multiValueFields = ArrayList<Search.MultiValueFieldDto>()
        val dateValueFields = ArrayList<Search.DateValueFieldDto>()
        // The three lists are created once per call and wrapped by projectFields, so every
        // project-field item appends to this same object.
        val projectFields = Search.SSProjectFieldsDto(dateValueFields, multiValueFields, singleValueFields)

        filters.forEach { item ->
            if (item.hasProjectFields) {
                // A project-field item with no selections adds nothing, not even a projectFields
                // entry.
                if (item.selectedFilterOptions.isNotEmpty()) {
                    // Only each option's value is used on this path; ids are ignored.
                    val projectFieldsData: List<String?> = item.selectedFilterOptions.map { it.value }
                    // True sends typed field objects inside projectFields; false sends the plain
                    // value list under the item's identifier.
                    if (useSSFilters!!) {
                        // A dataType outside the listed ones adds no field, yet the projectFields
                        // entry is still written below.
                        when (item.dataType) {
                            "singleValue", "multiLineText", "number", "singleLineText" -> {
                                // Text and number types send only the first selected value, e.g.
                                // options "a" and "b" give value "a".
                                singleValueFields.add(
                                    Search.SingleValueFieldDto(
                                        isExactMatch = false,
                                        name = item.identifier,
                                        type = item.dataType,
                                        value = projectFieldsData[0]
                                    )
                                )
                            }
                            "multiSelect", "user", "boolean", "singleSelect" -> {
                                // Selection types keep all values and are always sent with type
                                // "multipleValue", whatever their own dataType.
                                multiValueFields.add(
                                    Search.MultiValueFieldDto(
                                        isExactMatch = false,
                                        name = item.identifier,
                                        type = "multipleValue",
                                        value = ArrayList(projectFieldsData) as ArrayList<String>
                                    )
                                )
                            }
                            "date" -> {
                                projectFieldsData.toString()
                                // The qualifier always comes from the first option, even when the
                                // range is read from the third.
                                val dateQualifier = item.selectedFilterOptions[0].dateQualifier
                                val valueDto: Search.ValueDto

                                if (projectFieldsData.isNotEmpty() && projectFieldsData.size > 0) {
                                    // Three or more options mean the third holds a range, e.g. " a
                                    // TO b " is trimmed to date1 "a" and date2 "b"; fewer options
                                    // mean the first value is a single date.
                                    if (projectFieldsData.size > 2) {
                                        // A range option holds both dates as "<from>TO<to>"
                                        val firstSpecificDate = projectFieldsData[2]
                                        // If the third value is null no split happens, and both
                                        // dates go in as null.
                                        val dateValues = firstSpecificDate?.split("TO")
                                        val from: String? = dateValues?.get(0)
                                        val to: String? = dateValues?.get(1)
                                        valueDto = Search.ValueDto(date1 = from?.trim(), date2 = to?.trim(), qualifier = dateQualifier)
                                        dateValueFields.add(
                                            Search.DateValueFieldDto(
                                                isExactMatch = false,
                                                name = item.identifier ?: "",
                                                type = item.dataType,
                                                value = valueDto
                                            )
                                        )
                                    }
                                    else {
                                        // Single date: only the first value is passed, together
                                        // with the qualifier.
                                        valueDto = Search.ValueDto(projectFieldsData[0], qualifier = dateQualifier)
                                        dateValueFields.add(
                                            Search.DateValueFieldDto(
                                                isExactMatch = false,
                                                name = item.identifier ?: "",
                                                type = item.dataType,
                                                value = valueDto
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Written again for each project-field item with selections; because it is
                        // the same object each time, the entry ends up holding the fields of all
                        // such items.
                        searchQueryMap["projectFields"] = projectFields
                    }
                    else {
                        searchQueryMap[item.identifier] = projectFieldsData
                    }
                }
            }
            else {
                // A returned exception is printed and the loop moves on, so a failing item adds no
                // entry instead of aborting the whole map.
                addStandard(item, isFilterForDataTypeViaSSFilters, searchQueryMap)?.apply {
                    printStackTrace()
                }
            }
        }
        return searchQueryMap
    }

    /**
     * Picks the helper by an exact, case-sensitive match on the identifier. An identifier that is
     * in none of the groups, including null, yields null and adds nothing. isSearch is passed only
     * to the text and date helpers.
     */
    private fun addStandard(
        item: DocumentsFilterAdapterListItem,
        isSearch: Boolean,
        searchQueryMap: HashMap<String, Any?>
    ): Exception? =
        with(item.identifier) {
            when (this) {
                "discipline", "doctype" -> addIdValues(
                    item, searchQueryMap
                )
                "reviewstatus", "statusid" -> addStatusIds(
                    item, searchQueryMap
                )
                "contractnumber",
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
                "category",
                "attribute1",
                "attribute2",
                "attribute3",
                "attribute4",
                "vdrcode",
                "packagenumber" -> addValues(item, searchQueryMap)
                "title",
                "revision",
                "docno",
                "vendordocumentnumber",
                "contractordocumentnumber",
                "vendorrev",
                "contractorrev",
                "reference",
                "author" -> addTextValues(item, isSearch, searchQueryMap)
                "revisiondate", "received", "reviewed", "forreview", "toclient",
                "approved", "registered", "markupLastModifiedDate", "uploaddate",
                "plannedsubmissiondate", "milestonedate", "markupdate", "date1", "date2" ->
                    addDateValues(item, isSearch, searchQueryMap)
                else -> null
            }
        }

    /**
     * Holds no state; the check lives in the companion, so it is called on the class itself.
     */
    class FileTypeChecker {
        companion object {

            private val SUPPORTED_EXTENSIONS = arrayListOf(
                "doc",
                "docx",
                "jpeg",
                "jpg",
                "ppt",
                "pptx",
                "png",
                "xls",
                "xlsx",
                "pdf")

            /**
             * Takes the text after the last dot in the file's name, lowercases it and looks it up.
             * So "Plan.PDF" passes, "archive.tar.gz" is judged by "gz" and fails, and a name with
             * no dot fails.
             */
            fun isSupportedFileType(filename: String): Boolean =
                SUPPORTED_EXTENSIONS.contains(File(filename).extension.lowercase(Locale.getDefault()))
        }
    }

    /**
     * Joins each option's id, or its value where idOrValue falls back, into one comma-separated
     * string, e.g. ids 3 and 7 give "3,7". An empty or null selection leaves the map untouched and
     * returns null. An exception during mapping is returned before the key is written.
     */
    private fun addIdValues(
        item: DocumentsFilterAdapterListItem,
        searchQueryMap: HashMap<String, Any?>
    ): Exception? {
        var result: List<Any?>
        val selectedFilterOptions = item.selectedFilterOptions

        if (!selectedFilterOptions.isNullOrEmpty()) {
            try {
                result = selectedFilterOptions.map { option ->
                    option.idOrValue()
                }
                searchQueryMap[item.identifier] = result.joinToString(",")
            }
            catch (e: Exception) {
                return e
            }
        }
        return null
    }

    /**
     * Like addIdValues but takes only each option's id, with no fallback to the value, e.g. ids 2
     * and 5 give "2,5". A caught exception is printed here as well as returned.
     */
    private fun addStatusIds(
        item: DocumentsFilterAdapterListItem,
        searchQueryMap: HashMap<String, Any?>
    ): Exception? {
        var result: List<Long?>
        val selectedFilterOptions = item.selectedFilterOptions

        if (!selectedFilterOptions.isNullOrEmpty()) {
            try {
                result = selectedFilterOptions.map { option ->
                    option.id
                }
                searchQueryMap[item.identifier] = result.joinToString(",")
            }
            catch (e: Exception) {
                e.printStackTrace()
                return e
            }
        }
        return null
    }

    /**
     * Stores the ids-or-values as a list rather than a joined string, e.g. [4, "Open"] when the
     * second option has id -1 and value "Open".
     */
    private fun addValues(
        item: DocumentsFilterAdapterListItem,
        searchQueryMap: HashMap<String, Any?>
    ): Exception? {
        val selectedFilterOptions = item.selectedFilterOptions
        var result: List<Any?>

        if (selectedFilterOptions.isNullOrEmpty()) {
            return null
        }
        try {
            result = selectedFilterOptions.map { option ->
                option.idOrValue()
            }
            searchQueryMap[item.identifier] = result
        }
        catch (e: Exception) {
            return e
        }
        return null
    }

    /**
     * With isSearch true the full list of values is stored. With false only the first option's
     * value is stored, falling back to "" when it is null, e.g. options "A1" and "B2" give "A1".
     */
    private fun addTextValues(
        item: DocumentsFilterAdapterListItem,
        isSearch: Boolean,
        searchQueryMap: HashMap<String, Any?>
    ): Exception? {
        var result: List<String?>

        val selectedFilterOptions = item.selectedFilterOptions

        if (!selectedFilterOptions.isNullOrEmpty()) {
            when (isSearch) {
                true -> {
                    try {
                        result = selectedFilterOptions.map { option ->
                            option.value
                        }
                        searchQueryMap[item.identifier] = result
                    }
                    catch (e: Exception) {
                        return e
                    }
                }
                false -> {
                    searchQueryMap[item.identifier] = selectedFilterOptions.getOrNull(0)?.value ?: ""
                }
            }
        }
        return null
    }

    /**
     * When isFilterForDataTypeViaSSFilters is false this writes one of three shapes: a qualifier
     * only, a single date with its qualifier, or a two-date range with BETWEEN.
     */
    private fun addDateValues(
        item: DocumentsFilterAdapterListItem,
        isFilterForDataTypeViaSSFilters: Boolean,
        searchQueryMap: HashMap<String, Any?>
    ): Exception? {
        var result: List<String?>
        val selectedFilterOptions = item.selectedFilterOptions

        if (selectedFilterOptions.isNullOrEmpty()) {
            return null
        }
        // When true, the raw values are stored under the plain identifier, as the other values are.
        when (isFilterForDataTypeViaSSFilters) {
            // Values go in unchanged, so a range option keeps its TO text in one string.
            true -> {
                try {
                    result = selectedFilterOptions.map { option ->
                        option.value
                    }
                    searchQueryMap[item.identifier] = result
                }
                catch (e: Exception) {
                    return e
                }
            }
            false -> {
                // For a specific period only the first option's qualifier is stored, with no date
                // keys, and the method returns early.
                if (item.dataSelectType == "specificperiod") {

                    if (item.selectedFilterOptions.isNotEmpty() && isFilterForDataTypeViaSSFilters.not()) {
                        searchQueryMap[qualifierKey(item)] = item.selectedFilterOptions[0].dateQualifier.toString()
                    }
                    return null
                }
                // For a range, identifier "received" with value "aTOb" gives received1 = "a",
                // received2 = "b" and receivedQualifier = "BETWEEN". The parts are trimmed, as on
                // the project-field path.
                if (item.selectedFilterOptions.size > 2) {
                    // A range option holds both dates as "<from>TO<to>"
                    val dateValues = item.selectedFilterOptions[2]
                        .value
                        ?.split("TO")
                        ?.map { it.trim() }

                    // A null third value gives no parts, so no keys are added for the range.
                    if (!dateValues.isNullOrEmpty()) {
                        searchQueryMap[item.identifier + "1"] = dateValues[0]
                        searchQueryMap[item.identifier + "2"] = dateValues[1]
                        searchQueryMap[qualifierKey(item)] = "BETWEEN"
                    }
                }
                else {
                    // Fewer than three options: the first value becomes the single date under
                    // identifier + "1", with the first option's own qualifier and no "2" key, e.g.
                    // "received1" and "receivedQualifier".
                    searchQueryMap[item.identifier + "1"] =
                        item.selectedFilterOptions[0].value ?: ""
                    searchQueryMap[qualifierKey(item)] = item.selectedFilterOptions[0].dateQualifier ?: ""
                }
            }
        }
        return null
    }

    // Falls back to the value when the option has no id or the placeholder id -1.
    private fun SearchSelectValue.idOrValue() = if (id == null || id == -1L) value else id
}
