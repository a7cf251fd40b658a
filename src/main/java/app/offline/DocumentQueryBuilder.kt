/*
 * Builds and runs one offline document search against the local Realm store, then places the
 * matches in the supplied result holder. The query is narrowed in a fixed sequence: sync status,
 * then either filter-driven property conditions (only when there is no search text), then
 * discipline, search text, download status and project. Consecutive conditions are ANDed by Realm
 * unless `or()` is called. The matches are detached with `copyFromRealm` and may then be narrowed
 * further in memory by `service`. That last step runs `filterDocuments` whenever `filters` is
 * non-empty, and `filterByValueAndIdentifiers` when there is search text and `extraValues` is
 * non-empty.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.utils.queue.DownloadStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import java.util.ArrayList

/**
 * Runs as a `Realm.Transaction`. `execute` returns `Unit`, so results are handed back through the
 * mutable `result` box rather than a return value. `filters` maps a filter key to a value that is
 * either a `List` or a comma-separated `String`. How that value is read depends on the key and on
 * `useFilterValues`.
 */
class DocumentQueryBuilder(
    val filterType: String?,
    val statusValues: List<String>,
    val searchText: String?,
    val useFilterValues: Boolean,
    val service: DocumentQueries<*>,
    val filters: HashMap<String, Any>?,
    val projectId: String?,
    val disciplines: String?,
    val result: Ref.ObjectRef<List<DocumentResponse>?>,
    val extraValues: List<String>
) : Realm.Transaction {

    /**
     * Every condition is appended to the same `RealmQuery`. Each `beginGroup`/`endGroup` pair
     * keeps an `or()` inside it from spreading to the conditions around it.
     */
    override fun execute(realm: Realm) {
        val q = realm.where(DocumentResponse::class.java)
        val query = q

        query.beginGroup()
        // For drawings, only documents whose `syncedToServer` is one of `statusValues` are kept.
        // For every other `filterType`, only documents marked as an old copy of a supersede are
        // dropped.
        if (filterType == "isDrawing") {
            query.`in`(DocumentResponse::syncedToServer.name, statusValues.toTypedArray())
        } else {
            query.notEqualTo(DocumentResponse::syncedToServer.name, DocSyncStatus.OldCopyOfSupersede.dbVal)
        }
        query.endGroup()

        // Filter keys are turned into query conditions only when there is no search text. With
        // search text, this whole block is skipped, but a non-empty `filters` map is still applied
        // in memory after `findAll`.
        if (searchText.isNullOrEmpty()) {
            if (useFilterValues) {
                query.beginGroup()
                // The stored filter definition for the project can be either response type, and
                // both expose the same list. Any other type, or no data, gives null, which adds no
                // project-field conditions.
                val filterResponses: RealmList<DocumentFilterValuesResponse>? =
                    when (val data = service.findFilterResponseList(projectId.orEmpty())) {
                        is DrawingsFilter -> data.documentFilterValuesResponse
                        is DocumentFilterResponseList -> data.documentFilterValuesResponse
                        else -> null
                    }

                // Only entries with `hasProjectFields` set and at least one selected value add
                // conditions. Data types outside the listed text, select and number kinds add
                // nothing.
                filterResponses?.forEach { filterValue ->
                    if (filterValue?.hasProjectFields == true && !filterValue.filterSelectValues.isNullOrEmpty()) {
                        when (filterValue.dataType) {
                            "singleLineText", "singleSelect", "SINGLE_LINE_TEXT", "NUMBER", "multiLineText", "number", "MULTI_LINE_TEXT" -> {
                                // Only the first selected value is used. If that value is null,
                                // the `in` array holds a single null.
                                val filterValues = filterValue.filterSelectValues?.get(0)?.value
                                query.equalTo("properties.identifier", filterValue.identifier, Case.INSENSITIVE)
                                query.and()
                                query.`in`("properties.value", listOf(filterValues).toTypedArray(), Case.INSENSITIVE)
                            }
                        }
                    }
                }

                // In this `with` block, `equalTo`, `and` and `in` are called on `query`. A key
                // that matches no branch adds no condition.
                with(query) {
                    filters?.forEach { (key, value) ->
                        when (key) {
                            "discipline" -> {
                                when (value) {
                                    is List<*> -> {
                                        // Non-`String` list elements are dropped silently. For
                                        // example, `["Civil", 3]` matches only `"Civil"`.
                                        val stringValues = value.filterIsInstance<String>().toTypedArray()
                                        equalTo("properties.identifier", key, Case.INSENSITIVE)
                                        and()
                                        `in`("properties.value", stringValues, Case.INSENSITIVE)
                                    }

                                    else -> {
                                        // A plain string is split on commas, so `"Civil,Mech"`
                                        // becomes `["Civil", "Mech"]`. Any non-`String`,
                                        // non-`List` value fails this cast.
                                        val stringValues = (value as String).split(",").toTypedArray()
                                        equalTo("properties.identifier", key, Case.INSENSITIVE)
                                        and()
                                        `in`("properties.value", stringValues, Case.INSENSITIVE)
                                    }
                                }
                            }

                            "contractorDocumentNumber", "vendorrev", "vendorRev", "reference",
                            "vendorDocumentNumber", "contractorRev", "contractorrev", "revision", "docno",
                            "title", "contractordocumentnumber", "vendordocumentnumber", "created_by" -> {
                                // Free-text keys match their single value, which may be null, as
                                // one element of an `in` array.
                                val stringValue = value as String?
                                val stringValues = listOf(stringValue).toTypedArray()
                                equalTo("properties.identifier", key, Case.INSENSITIVE)
                                and()
                                `in`("properties.value", stringValues, Case.INSENSITIVE)
                            }
                            "vdrCodeValues" -> {
                                // For these `...Values` keys, only the existence of a property
                                // with the mapped identifier is required. The filter value itself
                                // is not compared.
                                equalTo("properties.identifier", "vdrcode", Case.INSENSITIVE)
                            }
                            "selectList1Values" -> {
                                equalTo("properties.identifier", "selectList1", Case.INSENSITIVE)
                            }
                            "selectList2Values" -> {
                                equalTo("properties.identifier", "selectList2", Case.INSENSITIVE)
                            }
                            "selectList3Values" -> {
                                equalTo("properties.identifier", "selectList3", Case.INSENSITIVE)
                            }
                            "selectList4Values" -> {
                                equalTo("properties.identifier", "selectList4", Case.INSENSITIVE)
                            }
                            "selectList5Values" -> {
                                equalTo("properties.identifier", "selectList5", Case.INSENSITIVE)
                            }
                            "selectList6Values" -> {
                                equalTo("properties.identifier", "selectList6", Case.INSENSITIVE)
                            }
                            "selectList7Values" -> {
                                equalTo("properties.identifier", "selectList7", Case.INSENSITIVE)
                            }
                            "selectList8Values" -> {
                                equalTo("properties.identifier", "selectList8", Case.INSENSITIVE)
                            }
                            "selectList9Values" -> {
                                equalTo("properties.identifier", "selectList9", Case.INSENSITIVE)
                            }
                            "categoryValues" -> {
                                equalTo("properties.identifier", "category", Case.INSENSITIVE)
                            }
                            "attribute1Values" -> {
                                equalTo("properties.identifier", "attribute1", Case.INSENSITIVE)
                            }
                            "attribute2Values" -> {
                                equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                            }
                            "attribute3Values" -> {
                                equalTo("properties.identifier", "attribute3", Case.INSENSITIVE)
                            }
                            "attribute4Values" -> {
                                equalTo("properties.identifier", "attribute4", Case.INSENSITIVE)
                            }
                            "selectList10Values" -> {
                                equalTo("properties.identifier", "selectList10", Case.INSENSITIVE)
                            }
                            "docstatus" -> {
                                when (value) {
                                    is List<*> -> {
                                        val stringValues = value.filterIsInstance<String>().toTypedArray()
                                        // The `docstatus` key is looked up under the identifier
                                        // `statusid`. Its values are compared against the property
                                        // id, not the value.
                                        equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                        `in`("properties.id", stringValues, Case.INSENSITIVE)
                                    }

                                    else -> {
                                        val stringValues = (value as String).split(",").toTypedArray()
                                        equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                        `in`("properties.id", stringValues, Case.INSENSITIVE)
                                    }
                                }
                            }
                            "registered", "toclient", "revisiondate", "markupLastModifiedDate", "received", "reviewed",
                            "uploaddate", "plannedsubmissiondate", "milestonedate", "approved",
                            "markupdate", "forreview", "date1", "date2" -> {
                                // Date keys need only a property whose identifier contains the
                                // key. Their values are not compared here.
                                contains("properties.identifier", key, Case.INSENSITIVE)
                            }
                            "reviewstatus", "doctype" -> {
                                when (value) {
                                    is List<*> -> {
                                        val stringValues = value.filterIsInstance<String>().toTypedArray()
                                        equalTo("properties.identifier", key, Case.INSENSITIVE)
                                        // No `and()` call appears here, and none is needed,
                                        // because Realm ANDs adjacent conditions by default.
                                        `in`("properties.id", stringValues, Case.INSENSITIVE)
                                    }

                                    else -> {
                                        val stringValues = (value as String).split(",").toTypedArray()
                                        equalTo("properties.identifier", key, Case.INSENSITIVE)
                                        `in`("properties.id", stringValues, Case.INSENSITIVE)
                                    }
                                }
                            }
                            "packagenumber", "contractnumber", "attribute1", "attribute2", "attribute3", "attribute4" -> {
                                // These keys need only a property with that identifier. The value
                                // is ignored.
                                equalTo("properties.identifier", key, Case.INSENSITIVE)
                            }
                            "category", "selectList1", "selectList2", "selectList3", "selectList4", "selectList5",
                            "selectList6", "selectList7", "selectList8", "selectList9", "selectList10" -> {
                                when (value) {
                                    is List<*> -> {
                                        // A list input is compared against `properties.id`. The
                                        // comma-string form further down is compared against
                                        // `properties.value` instead.
                                        val stringValues = value.filterIsInstance<String>().toTypedArray()
                                        equalTo("properties.identifier", key, Case.INSENSITIVE)
                                        `in`("properties.id", stringValues, Case.INSENSITIVE)
                                    }

                                    else -> {
                                        val stringValues = (value as String).split(",").toTypedArray()
                                        equalTo("properties.identifier", key, Case.INSENSITIVE)
                                        `in`("properties.value", stringValues, Case.INSENSITIVE)
                                    }
                                }
                            }
                        }
                    }
                }

                query.endGroup()
            } else {
                query.beginGroup()

                // Each entry is wrapped on its own. A value of the wrong type throws at its cast,
                // which ends that entry's handling, while the remaining entries are still applied.
                filters?.forEach { (key, value) ->
                    try {
                        when (key) {
                            "sortdiscipline" -> {
                                // The `sortdiscipline` key filters on the `discipline` identifier
                                // using the listed values.
                                val sortValues = value as ArrayList<String>
                                query.equalTo("properties.identifier", "discipline", Case.INSENSITIVE)
                                query.and()
                                query.`in`("properties.value", sortValues.toTypedArray(), Case.INSENSITIVE)
                            }
                            "attribute" -> {
                                val value = value as ArrayList<String>
                                // For `attribute` and `secondaryattribute`, only a property named
                                // `attribute1` or `attribute2` is required. The cast list does not
                                // enter the query.
                                query.equalTo("properties.identifier", "attribute1", Case.INSENSITIVE)
                            }
                            "secondaryattribute" -> {
                                val value = value as ArrayList<String>
                                query.equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                            }
                            "attribute3", "attribute4" -> {
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                            }
                            "packagenumber", "contractnumber" -> {
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                            }
                            "vdrcode", "doctype", "selectList1", "selectList2",
                            "selectList3", "selectList4", "selectList5", "selectList6", "selectList7",
                            "selectList8", "selectList9", "selectList10", "category" -> {
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.and()
                                // The value must be an `ArrayList`. A plain comma string for these
                                // keys is not split here and ends up in the catch block below.
                                query.`in`("properties.value", (value as ArrayList<String>).toTypedArray(), Case.INSENSITIVE)
                            }
                            "reviewstatus", "statusid" -> {
                                // Ids arrive as numbers and are matched as strings
                                val stringValues = mutableListOf<String>()
                                (value as ArrayList<*>).forEach {
                                    // Each number is truncated to a whole value before it is
                                    // formatted. For example, `12.0` becomes `"12"` and `7.9`
                                    // becomes `"7"`.
                                    stringValues.add((it as Number).toLong().toString())
                                }
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.and()
                                query.`in`("properties.id", stringValues.toTypedArray(), Case.INSENSITIVE)
                            }
                            "registered", "toclient", "revisiondate", "received", "reviewed", "uploaddate",
                            "approved", "forreview", "date2", "date1" -> {
                                // As in the branch above, date keys only require an identifier
                                // containing the key.
                                query.contains("properties.identifier", key, Case.INSENSITIVE)
                            }
                            "vendorrev", "reference", "docno", "title", "vendordocumentnumber",
                            "contractordocumentnumber", "created_by", "contractorrev", "revision" -> {
                                // Free-text keys compare a single value, which may be null,
                                // against the property value.
                                val stringValues = listOf(value as String?).toTypedArray()
                                query.equalTo("properties.identifier", key, Case.INSENSITIVE)
                                query.and()
                                query.`in`("properties.value", stringValues, Case.INSENSITIVE)
                            }
                        }
                    } catch (e: Exception) {
                        // A filter value of an unexpected type is skipped
                    }
                }

                query.endGroup()
            }
        }

        // Applied independently of the search text, and ANDed with everything before it.
        disciplines?.let {
            query.beginGroup()
            // The string is split on commas, then each piece has `$&#` replaced by a comma, so a
            // name that itself contains a comma can be carried inside the list. For example,
            // `A$&#B,C` matches `"A,B"` or `"C"`.
            val listOfDiscipline = it.split(",")
            query.`in`(
                DocumentResponse::discipline.name, listOfDiscipline.map { discipline ->
                    discipline.replace("\$&#", ",")
                }.toTypedArray(), Case.INSENSITIVE
            )
            query.endGroup()
        }

        searchText?.let {
            query.beginGroup()
            // The text may appear anywhere in any property value, case-insensitively.
            query.contains("properties.value", searchText, Case.INSENSITIVE)
            query.endGroup()
        }

        query.beginGroup()
        // Status is stored as an enum ordinal, so reordering `DownloadStatus` would change which
        // stored rows match. Rows with any other status are excluded.
        query.equalTo(DocumentResponse::status.name, DownloadStatus.DOWNLOADED.ordinal)
            .or()
            .equalTo(DocumentResponse::status.name, DownloadStatus.DOWNLOADING.ordinal)
            .or()
            .equalTo(DocumentResponse::status.name, DownloadStatus.IDLE.ordinal)
        query.endGroup()

        query.beginGroup()
        // Every result is limited to the given project.
        query.equalTo("projectId", projectId)
        query.endGroup()
        // The query is evaluated here, within the transaction passed to `execute`.
        var resultSet: List<DocumentResponse> = query.findAll()
        // The live results are published first. The holder is overwritten at the end with the
        // detached and possibly further filtered list.
        result.element = resultSet
        // `copyFromRealm` gives detached copies that can be used outside this transaction and
        // Realm instance.
        resultSet =
            realm.copyFromRealm(resultSet)

        // The in-memory filtering receives `useFilterValues` so it can match the mode used for the
        // query above. It runs even when a search text skipped the query-level filters.
        if (!filters.isNullOrEmpty()) {
            resultSet =
                service.filterDocuments(resultSet, filters, projectId, false, useFilterValues)
        }
        searchText?.let {
            // Extra matching by identifiers happens only when there is search text and a non-empty
            // `extraValues`. Otherwise the list stays as it is.
            if (extraValues.isNotEmpty()) {
                resultSet =
                    service.filterByValueAndIdentifiers(searchText, resultSet, extraValues)
            }
        }

        // Callers read the final list from `result.element` after the transaction completes.
        result.element = resultSet
    }
}
