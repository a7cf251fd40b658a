/*
 * Builds and runs a Realm query for the DocumentResponse records of one project, as a
 * Realm.Transaction that writes its output into the shared result reference instead of returning
 * it. execute first limits rows by sync status. When there is no search text, it turns the filters
 * map and the repository's saved project-field filter values into property conditions. It then
 * adds the optional discipline, search-text and download-status conditions and the project
 * condition, each in its own group so that an OR inside one cannot spread to the others. The
 * matches are copied out of Realm and may then be narrowed again in memory by the repository, and
 * callers read result.element only after the transaction has run.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.utils.queue.DownloadStatus
import drawings.repository.DrawingsRepository
import app.text.StringUtils
import app.text.StringUtils2
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

/**
 * Holds every input of one query. syncedValues lists the accepted syncedToServer values.
 * useFilterValues chooses which set of filter keys is understood. result is the output slot the
 * caller reads afterwards. filterIds is used only together with a non-null search text.
 */
class DocumentQuery(
    private val syncedValues: List<String>,
    private val searchText: String?,
    private val useFilterValues: Boolean,
    private val helper: DrawingsRepository,
    private val filters: HashMap<String, Any>?,
    private val projectId: String?,
    private val disciplines: String?,
    private val downloadedOnly: Boolean,
    private val result: Ref.ObjectRef<List<Any?>>,
    private val filterIds: List<String>
) :
    Realm.Transaction {
    /**
     * Constant read by execute to choose the sync-status rule; with this value the syncedValues
     * rule is the one applied.
     */
    private val filterMode: String = "isDrawing"

    /**
     * Conditions are appended in call order and Realm joins consecutive conditions with AND unless
     * or() is called, so every condition has to be added before findAll runs the query at the end.
     */
    override fun execute(realm: Realm) {

        // Holds the single query builder that every later step extends in place.
        val objectRef: Ref.ObjectRef<RealmQuery<DocumentResponse>> = Ref.ObjectRef()
        objectRef.element = realm.where(DocumentResponse::class.java!!)
        objectRef.element.beginGroup()
        if ("isDrawing" == filterMode) {
            objectRef.element.`in`("syncedToServer", syncedValues.toTypedArray())
        } else {
            // Keeps every row except those whose syncedToServer equals the OldCopyOfSupersede
            // status value.
            objectRef.element.notEqualTo(
                "syncedToServer",
                DocSyncStatus.OldCopyOfSupersede.dbVal
            )
        }
        objectRef.element.endGroup()

        // Filters become query conditions only when there is no search text. An empty but non-null
        // search text takes this path and also gets the search condition further down, because
        // that check tests only for null.
        if (searchText.isNullOrEmpty()) {
            // With useFilterValues the camelCase key set and the saved project fields are applied;
            // otherwise the lowercase key set is applied, where badly typed entries are tolerated.
            if (useFilterValues) {
                objectRef.element.apply {
                    beginGroup()
                    kotlin.run {
                        // A null project id is passed on as an empty string, so this call always
                        // gets a non-null id.
                        val filterValues = helper.findFilterResponseList(projectId ?: "")

                        // Only the two known response types carry filter values; any other result,
                        // or null, gives no project-field conditions.
                        val values = when (filterValues) {
                            is DrawingsFilter -> filterValues.documentFilterValuesResponse
                            is DocumentFilterResponseList -> filterValues.documentFilterValuesResponse
                            else -> null
                        }
                        // All project-field and filter conditions below are added inside one group
                        // and joined with AND.
                        values?.forEach {
                            // project fields are matched on their first selected value
                            if (it?.hasProjectFields == true) {
                                if (it.filterSelectValues?.isNotEmpty() == true) {
                                    // Only these data types produce a condition; a project field
                                    // with any other data type is ignored here even when values
                                    // are selected.
                                    when (it.dataType) {
                                        "NUMBER", "multiLineText", "MULTI_LINE_TEXT", "number", "SINGLE_LINE_TEXT", "singleLineText", "singleSelect" -> {
                                            // Only the first selected value is used. For example,
                                            // a field with selected values "A" and "B" matches
                                            // only documents whose property value is "A", ignoring
                                            // case.
                                            val vals = arrayListOf(it.filterSelectValues?.get(0)?.value)
                                            equalTo(
                                                "properties.identifier",
                                                it.identifier,
                                                Case.INSENSITIVE
                                            )
                                            and()
                                            `in`("properties.value", vals.toTypedArray(), Case.INSENSITIVE)
                                        }
                                    }
                                }
                            }
                        }

                        // Keys not listed in this when add no condition. The whole map is still
                        // passed to filterDocuments after the query runs.
                        filters?.forEach { (key, value) ->
                            when (key) {
                                "vdrCodeValues" -> {
                                    // The keys ending in Values only require a property with the
                                    // mapped identifier; no property value is checked for them
                                    // here.
                                    equalTo(
                                        "properties.identifier",
                                        "vdrcode",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList5Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList5",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList1Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList1",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList6Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList6",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList10Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList10",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList2Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList2",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList7Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList7",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList3Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList3",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList4Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList4",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList8Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList8",
                                        Case.INSENSITIVE
                                    )
                                }
                                "selectList9Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "selectList9",
                                        Case.INSENSITIVE
                                    )
                                }
                                "attribute1Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "attribute1",
                                        Case.INSENSITIVE
                                    )
                                }
                                "attribute2Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "attribute2",
                                        Case.INSENSITIVE
                                    )
                                }
                                "attribute3Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "attribute3",
                                        Case.INSENSITIVE
                                    )
                                }
                                "attribute4Values" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "attribute4",
                                        Case.INSENSITIVE
                                    )
                                }
                                "categoryValues" -> {
                                    equalTo(
                                        "properties.identifier",
                                        "category",
                                        Case.INSENSITIVE
                                    )
                                }
                                "packagenumber", "contractnumber", "attribute1", "attribute2", "attribute3", "attribute4" -> {
                                    // These keys are used directly as the identifier, so a key
                                    // such as "attribute1" behaves like "attribute1Values" above.
                                    equalTo(
                                        "properties.identifier",
                                        key,
                                        Case.INSENSITIVE
                                    )
                                }
                                "registered", "toclient", "revisiondate", "markupLastModifiedDate", "received", "reviewed", "uploaddate", "plannedsubmissiondate", "milestonedate", "approved", "markupdate", "forreview", "date1", "date2" -> {
                                    // Date keys use contains, so any identifier that includes the
                                    // key as a substring matches, ignoring case.
                                    contains(
                                        "properties.identifier",
                                        key,
                                        Case.INSENSITIVE
                                    )
                                }
                                "discipline" -> {
                                    // The value must be either a List or a String; in this branch
                                    // any other type fails the cast, and no error handling
                                    // surrounds it.
                                    if (value is List<*>) {
                                        // Non-string list elements are dropped rather than failing
                                        // the query.
                                        val docStatusValues = value.filterIsInstance<String>()
                                        equalTo(
                                            "properties.identifier",
                                            key,
                                            Case.INSENSITIVE
                                        )
                                        and()
                                        `in`(
                                            "properties.value",
                                            docStatusValues.toTypedArray(),
                                            Case.INSENSITIVE
                                        )
                                    } else {
                                        equalTo(
                                            "properties.identifier",
                                            key,
                                            Case.INSENSITIVE
                                        )
                                        and()
                                        // Comma-separated text is split into separate values, so
                                        // "Civil,Structural" becomes ["Civil", "Structural"].
                                        `in`(
                                            "properties.value",
                                            StringUtils2.split(
                                                value as String?,
                                                arrayOf(",")
                                            ).toTypedArray(),
                                            Case.INSENSITIVE
                                        )
                                    }
                                }
                                "docstatus" -> {
                                    // Document status accepts the same two shapes as discipline, a
                                    // list of strings or a comma-separated string, but it is
                                    // matched against the property id instead of its value.
                                    val docStatusValues = when (value) {
                                        is List<*> -> value.filterIsInstance<String>().toTypedArray()
                                        else -> {
                                            StringUtils2.split(value as String?, arrayOf(","))
                                                .toTypedArray()
                                        }
                                    }
                                    // The docstatus key is stored under the identifier "statusid".
                                    equalTo(
                                        "properties.identifier",
                                        "statusid",
                                        Case.INSENSITIVE
                                    )
                                    // No and() precedes this call, but Realm's default AND joins
                                    // it to the identifier condition in the same way.
                                    `in`("properties.id", docStatusValues, Case.INSENSITIVE)
                                }
                                "contractorDocumentNumber", "vendorRev", "vendorrev", "reference", "vendorDocumentNumber", "contractorRev", "contractorrev", "revision", "docno", "title", "contractordocumentnumber", "vendordocumentnumber", "created_by" -> {
                                    // A single text value is wrapped in a one-element array and
                                    // matched exactly, ignoring case, so "abc-1" matches a stored
                                    // "ABC-1" but not "ABC-10".
                                    val vals = arrayListOf(value as String?)
                                    equalTo(
                                        "properties.identifier",
                                        key,
                                        Case.INSENSITIVE
                                    )
                                    and()
                                    `in`("properties.value", vals.toTypedArray(), Case.INSENSITIVE)
                                }
                                "reviewstatus", "doctype" -> {
                                    // Review status and document type are built like docstatus,
                                    // except that the key itself is used as the identifier.
                                    val docStatusValues = when (value) {
                                        is List<*> -> value.filterIsInstance<String>().toTypedArray()
                                        else -> {
                                            StringUtils2.split(value as String?, arrayOf(","))
                                                .toTypedArray()
                                        }
                                    }
                                    equalTo(
                                        "properties.identifier",
                                        key,
                                        Case.INSENSITIVE
                                    )
                                    `in`("properties.id", docStatusValues, Case.INSENSITIVE)
                                }
                                "category", "selectList1", "selectList2", "selectList3", "selectList4", "selectList5", "selectList6", "selectList7", "selectList8", "selectList9", "selectList10" -> {
                                    // lists are matched on ids, comma separated text on values
                                    if (value is List<*>) {
                                        // Only string elements of the list are kept as ids.
                                        val ids = value.filterIsInstance<String>()
                                        equalTo(
                                            "properties.identifier",
                                            key,
                                            Case.INSENSITIVE
                                        )
                                        `in`("properties.id", ids.toTypedArray(), Case.INSENSITIVE)
                                    } else {
                                        // The text form compares against the property value, so
                                        // the same key can hit different fields depending on
                                        // whether a list or a string was passed.
                                        equalTo(
                                            "properties.identifier",
                                            key,
                                            Case.INSENSITIVE
                                        )
                                        `in`(
                                            "properties.value",
                                            StringUtils2.split(value as String?, arrayOf(","))
                                                .toTypedArray(),
                                            Case.INSENSITIVE
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Closes the group opened before the project-field loop; any filter condition
                    // outside it would lose the grouping.
                    endGroup()
                }
            } else {
                objectRef.element.apply {
                    beginGroup()
                    // Unlike the branch above, this one reads no saved project-field values and
                    // works only from the filters map.
                    filters?.forEach { (key, value) ->
                        // entries whose values have an unexpected type are skipped
                        try {
                            // In every case below, all casts come before the first condition is
                            // added, so an entry that fails a cast is skipped without leaving a
                            // half-built condition on the query.
                            when (key) {
                                "packagenumber", "contractnumber", "attribute3", "attribute4" -> {
                                    equalTo("properties.identifier", key, Case.INSENSITIVE)
                                }

                                "sortdiscipline" -> {

                                    // The cast acts only as a type check: a value that is not an
                                    // ArrayList throws here and the entry is skipped.
                                    value as ArrayList<*>
                                    // The sortdiscipline key is matched against the property
                                    // identifier "discipline".
                                    val docStatusValues = (value as ArrayList<String>).toTypedArray()
                                    equalTo("properties.identifier", "discipline", Case.INSENSITIVE)
                                    and()
                                    `in`("properties.value", docStatusValues, Case.INSENSITIVE)
                                }

                                "registered", "toclient", "revisiondate", "received", "reviewed", "uploaddate", "approved", "forreview", "date1", "date2" -> {
                                    contains("properties.identifier", key, Case.INSENSITIVE)
                                }

                                "attribute" -> {
                                    // The attribute and secondaryattribute keys map to the
                                    // identifiers attribute1 and attribute2. The list is only
                                    // type-checked, and its values are not matched here.
                                    value as ArrayList<*>
                                    equalTo("properties.identifier", "attribute1", Case.INSENSITIVE)
                                }
                                "secondaryattribute" -> {
                                    value as ArrayList<*>
                                    equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                                }

                                "reviewstatus", "statusid" -> {
                                    // ids arrive as numbers and are matched as text
                                    val ids = ArrayList<String>()
                                    // Each number is truncated to a whole number and turned into
                                    // text, so 12.0 becomes "12" and 3.7 becomes "3". A non-number
                                    // element throws and skips the entry.
                                    for (id in value as ArrayList<*>) {
                                        ids.add((id as Number).toLong().toString())
                                    }
                                    equalTo("properties.identifier", key, Case.INSENSITIVE)
                                    and()
                                    `in`("properties.id", ids.toTypedArray(), Case.INSENSITIVE)
                                }

                                "vendorrev", "reference", "contractorrev", "revision", "docno", "title", "contractordocumentnumber", "vendordocumentnumber", "created_by" -> {
                                    // The value must be a String or null; any other type throws
                                    // before a condition is added, and the entry is skipped.
                                    val vals = arrayListOf(value as String?)
                                    equalTo("properties.identifier", key, Case.INSENSITIVE)
                                    and()
                                    `in`("properties.value", vals.toTypedArray(), Case.INSENSITIVE)
                                }

                                "category", "vdrcode", "doctype", "selectList1", "selectList2", "selectList3", "selectList4", "selectList5", "selectList6", "selectList7", "selectList8", "selectList9", "selectList10" -> {

                                    // The value has to be an ArrayList; its elements become the
                                    // accepted property values.
                                    val docStatusValues = (value as ArrayList<String>).toTypedArray()

                                    equalTo("properties.identifier", key, Case.INSENSITIVE)
                                    and()
                                    `in`("properties.value", docStatusValues, Case.INSENSITIVE)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    endGroup()
                }
            }
        }

        // Applied whether or not a search text is present. It matches the document's own
        // discipline field, not a property.
        if (disciplines != null) {
            objectRef.element.beginGroup()
            objectRef.element.`in`(
                "discipline",
                StringUtils2.split(disciplines, arrayOf(",")).map {
                    // Inside each comma-separated piece the marker "$&#" is turned back into a
                    // comma, so "Civil,Mech$&#Elec" gives ["Civil", "Mech,Elec"] and lets a
                    // discipline name that contains a comma be passed in the list.
                    StringUtils.replace(it, "\$&#", ",", false)
                }.toTypedArray(),
                Case.INSENSITIVE
            )
            objectRef.element.endGroup()
        }
        // Any document with a property value that contains the text matches, ignoring case.
        if (searchText != null) {
            objectRef.element.beginGroup()
            objectRef.element.contains("properties.value", searchText, Case.INSENSITIVE)
            objectRef.element.endGroup()
        }

        // The three status checks are ORed inside their own group, so a document passes when its
        // status is downloaded, downloading or idle, while the rest of the query stays ANDed.
        if (downloadedOnly) {
            objectRef.element.beginGroup()
            // Status is stored as the enum ordinal, so reordering DownloadStatus would change
            // which stored rows match.
            objectRef.element.equalTo("status", DownloadStatus.DOWNLOADED.ordinal)
            objectRef.element.or()
            objectRef.element.equalTo("status", DownloadStatus.DOWNLOADING.ordinal)
            objectRef.element.or()
            objectRef.element.equalTo("status", DownloadStatus.IDLE.ordinal)
            objectRef.element.endGroup()
        }
        // The project condition is always added, so results never mix documents from different
        // projects.
        objectRef.element.beginGroup()
        objectRef.element.apply {
            equalTo("projectId", projectId)
        }
        objectRef.element.endGroup()

        // Runs the query once, after all the groups and conditions have been added.
        val results = objectRef.element.findAll()
        result.element = results
        // Replaces the live results with unmanaged copies, which the caller can read and the
        // repository can filter in memory once the transaction has finished.
        result.element = realm.copyFromRealm(results)

        // Runs for both key sets, including the search-text case where no filter conditions were
        // added to the query; the query result is the input here.
        if (!filters.isNullOrEmpty()) {
            result.element = helper.filterDocuments(
                result.element as List<DocumentResponse>?,
                filters,
                projectId,
                false,
                useFilterValues
            )
        }

        // Refines the list by the search text and the given identifiers only when both are
        // supplied. Its output becomes the final result, so this step runs after the filters step.
        if (searchText != null && filterIds.isNotEmpty()) {
            result.element = helper.filterByValueAndIdentifiers(
                searchText,
                result.element as List<DocumentResponse>?, filterIds
            )
        }
    }
}
