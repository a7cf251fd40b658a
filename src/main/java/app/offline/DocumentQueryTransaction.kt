/*
 * Builds and runs a Realm query over stored DocumentResponse records for one project, as a
 * Realm.Transaction whose execute Realm calls with an open instance. Conditions are added in a
 * fixed order and RealmQuery joins them with AND. First comes a sync-status exclusion, then one of
 * two sets of filter conditions, but only when there is no search text. Optional discipline,
 * search-text and download-status groups follow, and the project id comes last. The matches are
 * copied out of Realm into result, a Ref.ObjectRef owned by the caller, because execute returns
 * nothing. Two optional in-memory passes through DocumentsRepository can then replace that list.
 */
package app.offline

import app.documents.repository.DocumentsRepository
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.utils.queue.DownloadStatus
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Carries everything one document lookup needs: search text, the filter map and its mode flag, an
 * optional discipline list, the project id, a downloaded-only flag and the ids for the final
 * search pass. The repository is used twice, once before querying to fetch the project's filter
 * definitions and once after querying for in-memory filtering. The caller creates result, runs
 * this transaction through Realm and then reads result.element. At that point it holds the copied
 * query matches, or whatever the repository passes returned in their place.
 */
class DocumentQueryTransaction(
    private val syncStatuses: List<String>,
    private val searchText: String?,
    private val withFilters: Boolean,
    private val documentService: DocumentsRepository,
    private val filterValues: java.util.HashMap<String, Any?>?,
    private val projectId: String?,
    private val disciplines: String?,
    private val downloadedOnly: Boolean,
    private val result: Ref.ObjectRef<Any?>,
    private val ids: List<String>

) : Realm.Transaction {
    private val queryType = "isDocument"
    /**
     * Realm calls this inside a write transaction and passes its own instance, so every query here
     * runs against that instance. Each call builds a fresh RealmQuery and keeps nothing between
     * calls except what it writes to result. If any step throws, the exception leaves execute, and
     * Realm's executeTransaction cancels the transaction and rethrows it to the caller.
     */
    override fun execute(realm: Realm) {
        val query = realm.where(DocumentResponse::class.java)
        query.beginGroup()
        if (queryType == "isDrawing") {
            query.`in`("syncedToServer", syncStatuses.toTypedArray())
        } else {
            // Drops records whose syncedToServer equals the dbVal of
            // DocSyncStatus.OldCopyOfSupersede, so superseded old copies are left out of the
            // results. The surrounding group keeps this condition apart from the ones that follow.
            query.notEqualTo("syncedToServer", DocSyncStatus.OldCopyOfSupersede.dbVal)
        }
        query.endGroup()
        // Filter conditions are built only when there is no search text. With non-empty searchText
        // the query carries none of the filterValues conditions, yet filterValues is still handed
        // to filterDocuments after the query.
        if (searchText.isNullOrEmpty()) {
            // withFilters chooses between two key vocabularies and value shapes. In this branch a
            // value may be a List or a comma-separated String, and there is no try/catch, so a
            // failed cast ends execute. The else branch expects ArrayList values and catches
            // failures per entry.
            if (withFilters) {
                // One group holds both the repository-defined conditions and the caller's
                // filterValues conditions, so all of them are ANDed together and with the groups
                // before and after.
                query.beginGroup()
                // Loads the project's stored filter definitions, passing an empty string when
                // projectId is null. The response may be a DrawingsFilter or a
                // DocumentFilterResponseList. Both types expose documentFilterValuesResponse,
                // which the expression below pulls out.
                documentService.findFilterResponseList(projectId ?: "").also { filterResponse ->
                    val list =
                        if (filterResponse is DrawingsFilter) filterResponse.documentFilterValuesResponse else if (filterResponse is DocumentFilterResponseList) filterResponse.documentFilterValuesResponse else null
                    // A response of any other type, or a null list, adds no conditions. An item
                    // contributes only when it has project fields, a non-empty filterSelectValues
                    // and a non-null dataType.
                    list?.forEach { item: DocumentFilterValuesResponse? ->
                        if (item?.hasProjectFields == true && item.filterSelectValues?.isNotEmpty() == true && item.dataType != null) {
                            // Only the listed text and number data types become conditions, and
                            // both spellings of each are listed. Every other dataType falls into
                            // the empty else and adds nothing.
                            when (item.dataType) {
                                "singleSelect", "SINGLE_LINE_TEXT", "NUMBER", "number", "multiLineText", "MULTI_LINE_TEXT", "singleLineText" -> {
                                    // Requires a property whose identifier equals the item's
                                    // identifier, ignoring case.
                                    query.equalTo(
                                        "properties.identifier", item.identifier,
                                        Case.INSENSITIVE
                                    )
                                    // and() is already the default join between RealmQuery
                                    // conditions, so this call states the AND explicitly without
                                    // changing the result.
                                    query.and()
                                    // Only the first selected value is used. For an item whose
                                    // filterSelectValues are [A, B], the condition becomes
                                    // properties.value in [A], and B has no effect on the query.
                                    query.`in`(
                                        "properties.value", arrayListOf(
                                            item.filterSelectValues?.get(
                                                0
                                            )?.value
                                        ).toTypedArray(), Case.INSENSITIVE
                                    )

                                }
                                else -> {}

                            }
                        }
                    }
                }

                // Each caller-supplied entry adds conditions for its key, and a null map adds
                // nothing. The entries come from a HashMap, so their order varies, but the result
                // does not change because all the conditions are ANDed.
                filterValues?.entries?.forEach {
                    // Keys not listed here add no condition. Several keys only require a property
                    // with a matching identifier and never read the entry's value.
                    when (it.key) {
                        "docno" -> {
                            // The value is cast to a nullable String and wrapped in a one-element
                            // array, so docno matches one exact value, ignoring case. A value of
                            // any other type makes the cast throw.
                            val docno = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(docno).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "title" -> {
                            // Same single-value match as docno, for the title property.
                            val title = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(title).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "category" -> {
                            // category accepts two shapes. A List is matched against
                            // properties.id, while a String is matched against properties.value,
                            // so a category given as a list of ids and one given as text hit
                            // different fields.
                            if (it.value is List<*>) {
                                // Elements that are not Strings are dropped without notice, so
                                // ["12", 7] becomes ["12"].
                                val docnoList = (it.value as List<*>).filterIsInstance<String>()
                                // RealmQuery methods return the same query, so chaining in() here
                                // is equivalent to a separate statement joined with AND.
                                query.equalTo(
                                    "properties.identifier", it.key,
                                    Case.INSENSITIVE
                                ).`in`(
                                    "properties.id",
                                    docnoList.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            } else {
                                // A String is split on commas without trimming, so "Drawing,
                                // Report" gives ["Drawing", " Report"] and the second element
                                // keeps its leading space. A value that is neither a List nor a
                                // String makes this cast throw and ends execute.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                    .`in`(
                                        "properties.value",
                                        (it.value as String).split(",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                            }
                        }
                        "attribute1" -> {
                            // For attribute1 through attribute4 only the identifier is checked,
                            // and the entry's value plays no part in the query.
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "attribute2" -> {
                            // Identifier-only condition, as for attribute1.
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "attribute3" -> {
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "attribute4" -> {
                            // The last of the four attribute keys; like the others, its value is
                            // not read.
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "registered", "received", "approved" -> {
                            // contains() matches the key anywhere inside the identifier, ignoring
                            // case. These keys therefore select documents by identifier substring,
                            // and whatever the entry's value holds is not compared.
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "uploaddate" -> {
                            // uploaddate gets the same substring-only identifier check as
                            // registered.
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "doctype" -> {
                            // Unlike category, doctype matches properties.id for both shapes, so a
                            // comma-separated String must hold ids rather than display values.
                            if (it.value is List<*>) {
                                val docnoList = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo(
                                    "properties.identifier", it.key,
                                    Case.INSENSITIVE
                                ).`in`(
                                    "properties.id",
                                    docnoList.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            } else {
                                // For example, "4,9" becomes ["4", "9"], and each element is
                                // compared with properties.id.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                    .`in`(
                                        "properties.id",
                                        (it.value as String).split(",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                            }
                        }
                        "vdrCodeValues" -> {
                            // The key differs from the stored identifier: vdrCodeValues is checked
                            // against the vdrcode identifier, and only for presence.
                            query.equalTo("properties.identifier", "vdrcode", Case.INSENSITIVE)
                        }
                        "docstatus" -> {
                            // docstatus is stored under the statusid identifier, so the key itself
                            // never reaches the query. Both shapes match properties.id.
                            if (it.value is List<*>) {
                                val docnoList = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                    .`in`("properties.id", docnoList.toTypedArray(), Case.INSENSITIVE)
                            } else {
                                query.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                                    .`in`(
                                        "properties.id",
                                        (it.value as String).split(",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                            }
                        }
                        "reviewstatus" -> {
                            // reviewstatus keeps its own key as the identifier and, like
                            // docstatus, matches ids in both shapes.
                            if (it.value is List<*>) {
                                val docnoList = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                    .`in`("properties.id", docnoList.toTypedArray(), Case.INSENSITIVE)
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                    .`in`(
                                        "properties.id",
                                        (it.value as String).split(",").toTypedArray(),
                                        Case.INSENSITIVE
                                    )
                            }
                        }
                        "reviewed" -> {
                            // Substring check on the identifier only, with the value ignored.
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "revision" -> {
                            // revision, created_by, reference and the document-number keys all
                            // follow the docno pattern: one exact value, ignoring case, cast from
                            // a nullable String.
                            val revision = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(revision).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "created_by" -> {
                            // Matched against the created_by identifier exactly as written,
                            // underscore included.
                            val createdBy = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(createdBy).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "reference" -> {
                            // Single-value reference match.
                            val reference = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(reference).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "contractordocumentnumber" -> {
                            // This is the lower-case key; the camel-case contractorDocumentNumber
                            // further down is handled the same way. Identifiers are compared
                            // ignoring case, so both spellings target the same property.
                            val contractorDocumentNumber = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(contractorDocumentNumber).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "vendordocumentnumber" -> {
                            // Lower-case vendor document number; the camel-case key further down
                            // builds the same conditions.
                            val vendorDocumentNumber = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(vendorDocumentNumber).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "selectList1" -> {
                            // selectList1 through selectList10 share one pattern: a List matches
                            // properties.id, while a String is split on commas and matches
                            // properties.value. No and() is called between the two conditions,
                            // which gives the same AND as the explicit form.
                            if (it.value is List<*>) {
                                val selectList1 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList1.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList2" -> {
                            // Same two-shape handling as selectList1, for the selectList2
                            // identifier.
                            if (it.value is List<*>) {
                                val selectList2 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList2.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList3" -> {
                            // For the selectList3 identifier, list elements that are not Strings
                            // are dropped before matching ids.
                            if (it.value is List<*>) {
                                val selectList3 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList3.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList4" -> {
                            // For selectList4, a String such as "a,b" yields the array ["a", "b"]
                            // for properties.value.
                            if (it.value is List<*>) {
                                val selectList4 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList4.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList5" -> {
                            // For selectList5, the key is used as the identifier exactly as it
                            // stands, compared ignoring case.
                            if (it.value is List<*>) {
                                val selectList5 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList5.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList6" -> {
                            // selectList6 follows the same List-to-id, String-to-value split.
                            if (it.value is List<*>) {
                                val selectList6 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList6.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList7" -> {
                            if (it.value is List<*>) {
                                val selectList7 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList7.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList8" -> {
                            // selectList8, handled like the others in this group.
                            if (it.value is List<*>) {
                                val selectList8 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList8.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList9" -> {
                            if (it.value is List<*>) {
                                val selectList9 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList9.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList10" -> {
                            // selectList10 is the last numbered list key handled in this branch.
                            if (it.value is List<*>) {
                                val selectList10 = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.id", selectList10.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "selectList1Values" -> {
                            // The ...Values keys map to the base identifier with the suffix
                            // removed, for example selectList1Values to selectList1. They only
                            // check that such a property exists and never read the entry's value.
                            query.equalTo("properties.identifier", "selectList1", Case.INSENSITIVE)
                        }
                        "selectList2Values" -> {
                            query.equalTo("properties.identifier", "selectList2", Case.INSENSITIVE)
                        }
                        "selectList3Values" -> {
                            query.equalTo("properties.identifier", "selectList3", Case.INSENSITIVE)
                        }
                        "selectList4Values" -> {
                            query.equalTo("properties.identifier", "selectList4", Case.INSENSITIVE)
                        }
                        "selectList5Values" -> {
                            query.equalTo("properties.identifier", "selectList5", Case.INSENSITIVE)
                        }
                        "selectList6Values" -> {
                            query.equalTo("properties.identifier", "selectList6", Case.INSENSITIVE)
                        }
                        "selectList7Values" -> {
                            query.equalTo("properties.identifier", "selectList7", Case.INSENSITIVE)
                        }
                        "selectList8Values" -> {
                            query.equalTo("properties.identifier", "selectList8", Case.INSENSITIVE)
                        }
                        "selectList9Values" -> {
                            query.equalTo("properties.identifier", "selectList9", Case.INSENSITIVE)
                        }
                        "selectList10Values" -> {
                            query.equalTo("properties.identifier", "selectList10", Case.INSENSITIVE)
                        }
                        "attribute1Values" -> {
                            // attribute1Values through attribute4Values likewise reduce to an
                            // identifier-only check on the plain attribute name.
                            query.equalTo("properties.identifier", "attribute1", Case.INSENSITIVE)
                        }
                        "attribute2Values" -> {
                            query.equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                        }
                        "attribute3Values" -> {
                            query.equalTo("properties.identifier", "attribute3", Case.INSENSITIVE)
                        }
                        "attribute4Values" -> {
                            query.equalTo("properties.identifier", "attribute4", Case.INSENSITIVE)
                        }
                        "categoryValues" -> {
                            // categoryValues only checks for the category identifier, unlike
                            // category, which also matches ids or values.
                            query.equalTo("properties.identifier", "category", Case.INSENSITIVE)
                        }
                        "discipline" -> {
                            // discipline matches properties.value for both shapes, so a list here
                            // carries values rather than ids, unlike the selectList keys.
                            if (it.value is List<*>) {
                                val disciplineList = (it.value as List<*>).filterIsInstance<String>()
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", disciplineList.toTypedArray(), Case.INSENSITIVE
                                )
                            } else {
                                // In the comma-separated form, "Civil,Structural" gives two
                                // candidate values, and either one satisfies the in() condition.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as String).split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                        "contractnumber" -> {
                            // contractnumber and packagenumber are identifier-only checks, and the
                            // query ignores their values.
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "packagenumber" -> {
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "revisiondate" -> {
                            // revisiondate and the keys after it, down to markupdate, use a
                            // substring match on the identifier and never look at the value.
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "plannedsubmissiondate" -> {
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "milestonedate" -> {
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "toclient" -> {
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "forreview" -> {
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "date1" -> {
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "date2" -> {
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "markupdate" -> {
                            // markupdate, like date1 and date2 above, adds only the identifier
                            // substring condition.
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }
                        "vendorRev" -> {
                            // vendorRev and vendorrev need separate when keys because when
                            // compares strings exactly. The identifier comparison ignores case, so
                            // both build the same conditions.
                            val vendorRev = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(vendorRev).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "vendorrev" -> {
                            // The lower-case twin of vendorRev, producing identical conditions.
                            val vendorRev = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(vendorRev).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "contractorDocumentNumber" -> {
                            // Camel-case twin of contractordocumentnumber, with the same exact
                            // single-value match.
                            val contractorDocumentNumber = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(contractorDocumentNumber).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "vendorDocumentNumber" -> {
                            // Camel-case twin of vendordocumentnumber.
                            val vendorDocumentNumber = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(vendorDocumentNumber).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "contractorRev" -> {
                            // contractorRev and contractorrev, like the vendorRev pair, produce
                            // identical conditions.
                            val contractorRev = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(contractorRev).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "contractorrev" -> {
                            val contractorRev = it.value as String?
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            query.`in`(
                                "properties.value", arrayListOf(contractorRev).toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        "markupLastModifiedDate" -> {
                            // Substring identifier check for markupLastModifiedDate. Because
                            // contains() ignores case, the mixed-case key still matches a
                            // lower-case identifier.
                            query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                        }

                    }
                }
                // Closes the group opened before the repository-defined conditions.
                query.endGroup()
            } else {
                // Without withFilters the map uses a different vocabulary. List values must be
                // ArrayList instances and are matched against properties.value, the status keys
                // carry numbers, and some keys are renamed to other identifiers.
                query.beginGroup()

                filterValues?.entries?.forEach {
                    // entries whose value has an unexpected type are skipped
                    try {
                        // Keys not listed below add no condition.
                        when (it.key) {
                            "docno" -> {
                                // docno behaves here as in the withFilters branch: one exact
                                // value, ignoring case.
                                val docno = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(docno).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "title" -> {
                                val title = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(title).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "category" -> {
                                // In this branch category matches properties.value, not
                                // properties.id, and its value must be an ArrayList of Strings.
                                query.equalTo(
                                    "properties.identifier", it.key,
                                    Case.INSENSITIVE
                                )
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )

                            }
                            "sortdiscipline" -> {
                                // sortdiscipline is a renamed key: its list is matched against
                                // properties.value under the discipline identifier.
                                val disciplineType = (it.value as ArrayList<String>)
                                query.equalTo("properties.identifier", "discipline", Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    disciplineType.toTypedArray(),
                                    Case.INSENSITIVE
                                )

                            }
                            "doctype" -> {
                                // doctype matches properties.value here, whereas the withFilters
                                // branch matches properties.id. The same key therefore expects
                                // values in one mode and ids in the other.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )

                            }
                            "vdrcode" -> {
                                // vdrcode uses its own key as the identifier and requires one of
                                // the listed values.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList1" -> {
                                // In this branch selectList1 through selectList10 take only
                                // ArrayList values, and each of them matches properties.value.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList2" -> {
                                // selectList2, same list-of-values match.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList3" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList4" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList5" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList6" -> {
                                // selectList6, same list-of-values match.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList7" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList8" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList9" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "selectList10" -> {
                                // selectList10 closes the run of list keys in this branch.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    (it.value as ArrayList<String>).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "statusid" -> {
                                // statusid values arrive as numbers, so they are turned into
                                // strings before being matched against properties.id, which this
                                // in() overload compares as text.
                                val doctypeId = it.value as ArrayList<Number>
                                val statusAsString = ArrayList<String>()
                                // toLong() drops any fraction, so a Double such as 12.0 becomes
                                // "12" rather than "12.0", and 12.7 also becomes "12".
                                for (number in doctypeId) {
                                    statusAsString.add(number.toLong().toString())
                                }
                                statusAsString.forEach {
                                    it.plus("#$&")
                                }

                                // Here it is the map entry again, outside the inner lambda, so the
                                // identifier used is the key statusid.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.id",
                                    statusAsString.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "reviewstatus" -> {
                                // reviewstatus uses the same number-to-string conversion as
                                // statusid and matches properties.id under its own identifier.
                                val doctypeId = it.value as ArrayList<Number>
                                val statusAsString = ArrayList<String>()
                                for (number in doctypeId) {
                                    statusAsString.add(number.toLong().toString())
                                }
                                statusAsString.forEach {
                                    it.plus(",")
                                }

                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.id",
                                    statusAsString.toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "registered" -> {
                                // Substring identifier checks such as registered and toclient
                                // ignore the value.
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "toclient" -> {
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "revision" -> {
                                // Single exact revision value, ignoring case.
                                val revision = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(revision).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "revisiondate" -> {
                                // revisiondate checks only for the identifier substring.
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "created_by" -> {
                                // created_by as one exact value, ignoring case.
                                val createdBy = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value",
                                    arrayListOf(createdBy).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "received" -> {
                                // received and uploaddate check only for the identifier substring.
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "uploaddate" -> {
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "attribute" -> {
                                val att1 = it.value as ArrayList<String>
                                // The attribute key is checked against the attribute1 identifier,
                                // and only the presence of that property enters the query.
                                query.equalTo(
                                    "properties.identifier", "attribute1",
                                    Case.INSENSITIVE
                                )
                            }
                            "attribute3" -> {
                                // attribute3 and attribute4 use their own keys as identifiers,
                                // with no value check.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "attribute4" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "contractnumber" -> {
                                // contractnumber and packagenumber: identifier only, value
                                // ignored.
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "packagenumber" -> {
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "vendorrev" -> {
                                // Only the lower-case vendorrev key is recognised in this branch,
                                // so vendorRev matches no case and adds nothing.
                                val vendorRev = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(vendorRev).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "reference" -> {
                                // Single-value reference match.
                                val reference = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(reference).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "secondaryattribute" -> {
                                val att2 = it.value as ArrayList<String>
                                // secondaryattribute maps to the attribute2 identifier, and the
                                // query only checks that such a property exists.
                                query.equalTo("properties.identifier", "attribute2", Case.INSENSITIVE)
                            }
                            "contractorrev" -> {
                                // Only lower-case contractorrev is handled here; the camel-case
                                // spelling adds nothing.
                                val contractorRev = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(contractorRev).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "contractordocumentnumber" -> {
                                // Only the lower-case document-number keys appear in this branch,
                                // so the camel-case ones add no condition.
                                val contractorDocumentNumber = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(contractorDocumentNumber).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "vendordocumentnumber" -> {
                                val vendorDocumentNumber = it.value as String?
                                query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                                query.and()
                                query.`in`(
                                    "properties.value", arrayListOf(vendorDocumentNumber).toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                            "approved" -> {
                                // approved, reviewed, forreview, date1 and date2 are identifier
                                // substring checks with no value comparison.
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "reviewed" -> {
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "forreview" -> {
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "date1" -> {
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                            "date2" -> {
                                query.contains("properties.identifier", it.key, Case.INSENSITIVE)
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
                // Ends the group opened for the caller's filters in this mode.
                query.endGroup()
            }

        }

        // disciplines is applied whether or not search text or filters are present. It targets the
        // top-level discipline field rather than a property.
        if (disciplines != null) {
            query.beginGroup()
            var s1 = disciplines
            // The string is split on commas, and in each piece "$&#" is turned back into a comma,
            // so that sequence stands for a comma inside one discipline name. For example,
            // "Civil,Mech$&#Elec" gives ["Civil", "Mech,Elec"], and a record passes when its
            // discipline equals either one, ignoring case.
            query.`in`("discipline", s1.split(",").map {
                it.replace("$&#", ",", false)
            }.toTypedArray(), Case.INSENSITIVE)
            query.endGroup()
        }

        // Any non-null searchText adds this group, including the non-empty case in which the
        // filter block above was skipped.
        if (searchText != null) {
            var s1 = searchText
            query.beginGroup()
            // A record passes when some property value contains the text, ignoring case; for
            // example "pump" matches a value "Main PUMP room".
            query.contains("properties.value", s1, Case.INSENSITIVE)
            query.endGroup()
        }

        // With downloadedOnly set, a record passes only when its status is one of the three
        // DownloadStatus states listed, and every other state is left out.
        if (downloadedOnly) {
            query.beginGroup()
            // status stores the enum ordinal. The order of the DownloadStatus constants must stay
            // fixed, or these comparisons would match the wrong states.
            query.equalTo("status", DownloadStatus.DOWNLOADED.ordinal)
            query.or()
            query.equalTo("status", DownloadStatus.DOWNLOADING.ordinal)
            query.or()
            query.equalTo("status", DownloadStatus.IDLE.ordinal)
            query.endGroup()
        }

        // The project restriction is added last and ANDed with every earlier group, so results are
        // limited to that project.
        query.beginGroup()
        query.equalTo("projectId", projectId)
        query.endGroup()
        // findAll runs the built query against the transaction's Realm and returns live, managed
        // objects tied to that instance.
        val realmResults = query.findAll()
        result.element = realmResults
        // copyFromRealm makes unmanaged copies, so the list placed in result stays usable after
        // the transaction ends, and changes made to it are not written back to Realm.
        result.element = realm.copyFromRealm(realmResults)

        // This in-memory pass runs only for a non-null, non-empty map. It receives the copied
        // list, the same filterValues, projectId, false and withFilters.
        if (filterValues != null && filterValues.isNotEmpty()) {
            // The repository's return value replaces result, so callers see that list instead of
            // the raw query matches.
            result.element =
                documentService.filterDocuments(
                    result.element as List<DocumentResponse>, filterValues, projectId,
                    false, withFilters
                )
        }
        // The last pass needs non-null search text and a non-empty ids list; otherwise result
        // keeps the list from the earlier steps.
        searchText?.let {
            // filterByValueAndIdentifiers receives the search text, the current list and ids, and
            // its return value becomes the final result.
            if (ids.isNotEmpty()) result.element = documentService.filterByValueAndIdentifiers(
                searchText, result.element as List<DocumentResponse>, ids
            )
        }
    }
}
