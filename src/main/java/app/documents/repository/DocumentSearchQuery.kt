/*
 * Builds and runs a Realm query that finds DocumentResponse records for one project, combining a
 * free-text match on property values with saved-search field filters and named date qualifiers.
 * execute opens the default Realm and runs buildDocumentQuery inside a transaction, which passes
 * its result back through a shared Ref holder. buildDocumentQuery first adds the project and
 * sync-status conditions, then a group of filter conditions, and then copies the matches out of
 * Realm. Each date qualifier ends in one of a few helpers that compare properties.dateObject
 * either with the current time or with dates parsed by DateUtils. If building or running the query
 * throws, execute returns an empty list.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.savedSearch.Search
import com.soldebex.pdf.tools.a_2
import app.common.DateUtils
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref
import java.util.Calendar

/**
 * Holds the inputs for a single search. The filters map mixes value types by key: a
 * Search.SSProjectFieldsDto under "projectFields", RealmList<String> for id lists, and String for
 * text, comma-separated and date values.
 */
class DocumentSearchQuery(
    val projectId: String,
    val searchValue: String?,
    val reporter: DocumentsRepository,
    val filters: Map<String, Any>?
) {
    /**
     * Returns detached copies of the matching documents, or an empty list when anything in the
     * query throws.
     */
    fun execute(): List<DocumentResponse> {
        val realm = Realm.getDefaultInstance()
        // The transaction lambda cannot return a value, so buildDocumentQuery stores its result in
        // this holder. The holder starts as an empty list.
        val results = Ref.ObjectRef<List<DocumentResponse>>()
        results.element = emptyList()
        return try {
            // Realm cancels the transaction and rethrows if the lambda throws, for example on a
            // failed cast of a filter value, so control goes to the catch below.
            realm.executeTransaction { transactionRealm ->
                buildDocumentQuery(
                    projectId = projectId,
                    searchValue = searchValue,
                    reporter = reporter,
                    filters = filters,
                    results = results,
                    realm = transactionRealm
                )
            }
            results.element
        } catch (e: Exception) {
            emptyList()
        } finally {
            // refreshAndClose runs on the success path and on the failure path. The returned list
            // therefore has to be unmanaged copies rather than live results.
            realm.refreshAndClose()
        }
    }

    companion object {
        /**
         * Adds the conditions to the query in a fixed order. Realm joins consecutive conditions
         * with AND, so every filter narrows the result further. The method writes the matching
         * documents into results as unmanaged copies.
         */
        fun buildDocumentQuery(
            projectId: String,
            searchValue: String?,
            reporter: DocumentsRepository,
            filters: Map<String, Any>?,
            results: Ref.ObjectRef<List<DocumentResponse>>,
            realm: Realm
        ) {
            val query = realm.where(DocumentResponse::class.java)
            // Excludes documents whose syncedToServer holds the OldCopyOfSupersede value, so older
            // copies kept for superseded documents never appear.
            query.notEqualTo("syncedToServer", DocSyncStatus.OldCopyOfSupersede.dbVal)
            query.equalTo("projectId", projectId)
            // metadata search on property values
            if (searchValue != null) {
                // The free-text condition is added only when searchValue is non-null and a_2.a
                // returns a non-zero value for it.
                if (a_2.a(searchValue) != 0) {
                    query.contains("properties.value", searchValue, Case.INSENSITIVE)
                }
            }
            // All filter conditions go inside this group, which is closed just before findAll.
            query.beginGroup()
            if (filters != null) {
                val projectFields = filters["projectFields"]
                if (projectFields != null) {
                    // A value under "projectFields" that is not a Search.SSProjectFieldsDto throws
                    // ClassCastException here, and execute then returns an empty list.
                    val fields = projectFields as Search.SSProjectFieldsDto
                    val dateValueFields = fields.dateValueFields
                    if (dateValueFields != null) {
                        // For each date field, the query first selects the property by its
                        // identifier and then applies the date condition for that field's
                        // qualifier.
                        dateValueFields.forEach { dateValue ->
                            query.equalTo(
                                "properties.identifier",
                                dateValue.name,
                                Case.INSENSITIVE
                            )
                            query.and()
                            val qualifier = dateValue.value?.qualifier
                            if (qualifier != null) {
                                // A qualifier that matches no branch adds no date condition. A
                                // missing date1 or date2 is passed on as an empty string, and the
                                // helper then adds nothing if DateUtils.parseDate returns null for
                                // it.
                                when (qualifier) {
                                    "LAST30DAYS" -> offsetFromQuery(query, -30)
                                    "LAST90DAYS" -> offsetFromQuery(query, -90)
                                    "NEXT30DAYS" -> nowToOffsetQuery(query, 30)
                                    "NEXT90DAYS" -> nowToOffsetQuery(query, 90)
                                    "NEXT7DAYS" -> nowToOffsetQuery(query, 7)
                                    "TOMORROW" -> nowToOffsetQuery(query, 1)
                                    "ON" -> {
                                        onDateQuery(
                                            query, dateValue.value?.date1 ?: ""
                                        )
                                    }
                                    "AFTER" -> {
                                        afterDateQuery(
                                            query, dateValue.value?.date1 ?: ""
                                        )
                                    }
                                    "TODAY" -> {
                                        // Covers the whole current day, from midnight up to the
                                        // next midnight.
                                        todayQuery(query)
                                    }
                                    "LAST7DAYS" -> {
                                        // Unlike YESTERDAY, this open-ended range also matches
                                        // dates in the future.
                                        offsetFromQuery(query, -7)
                                    }
                                    "BETWEEN" -> {
                                        betweenDatesQuery(
                                            query, dateValue.value?.date1 ?: "",
                                            dateValue.value?.date2 ?: ""
                                        )
                                    }
                                    "YESTERDAY" -> {
                                        // This is a rolling 24-hour window ending now, not the
                                        // previous calendar day.
                                        nowToOffsetQuery(query, -1)
                                    }
                                    "BEFORE" -> {
                                        beforeDateQuery(
                                            query, dateValue.value?.date1 ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    }

                    val multiValueFields = fields.multiValueFields
                    if (multiValueFields != null) {
                        // Each multi-value field requires its identifier, and requires
                        // properties.value to equal one of the listed values, ignoring case.
                        multiValueFields.forEach { multiVal ->
                            query.equalTo(
                                "properties.identifier",
                                multiVal.name,
                                Case.INSENSITIVE
                            )
                            query.`in`(
                                "properties.value",
                                multiVal.value?.toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                    }

                    val singleValueFields = fields.singleValueFields
                    if (singleValueFields != null) {
                        singleValueFields.forEach { singleVal ->
                            val value = singleVal.value
                            // A single-value field with a null value is skipped completely,
                            // including its identifier condition.
                            if (value != null) {
                                query.equalTo(
                                    "properties.identifier",
                                    singleVal.name,
                                    Case.INSENSITIVE
                                )
                                query.contains("properties.value", value, Case.INSENSITIVE)
                            }
                        }
                    }
                }

                // Each entry is checked by key. Keys with no branch, such as "projectFields" and
                // the date keys like "registered1" that qualifierQuery reads, add nothing here.
                filters.forEach {
                    when (it.key) {
                        "registeredQualifier" -> {
                            query.equalTo("properties.identifier", "registered", Case.INSENSITIVE)
                            query.and()
                            // The qualifier value is read from this entry, and its dates are read
                            // from the registered1 and registered2 entries of the same map.
                            qualifierQuery(query, it.value, filters, "registered1", "registered2")
                        }
                        "date2Qualifier" -> {
                            query.equalTo("properties.identifier", "date2", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "date21", "date22")
                        }
                        "date1Qualifier" -> {
                            query.equalTo("properties.identifier", "date1", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "date11", "date12")
                        }
                        "plannedsubmissiondateQualifier" -> {
                            query.equalTo(
                                "properties.identifier",
                                "plannedsubmissiondate",
                                Case.INSENSITIVE
                            )
                            query.and()
                            qualifierQuery(
                                query, it.value, filters,
                                "plannedsubmissiondate1", "plannedsubmissiondate2"
                            )
                        }
                        "milestonedateQualifier" -> {
                            query.equalTo(
                                "properties.identifier",
                                "milestonedate",
                                Case.INSENSITIVE
                            )
                            query.and()
                            qualifierQuery(query, it.value, filters, "milestonedate1", "milestonedate2")
                        }
                        "toClientQualifier" -> {
                            query.equalTo("properties.identifier", "toclient", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "toClient1", "toClient2")
                        }
                        "reviewedQualifier" -> {
                            query.equalTo("properties.identifier", "reviewed", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "reviewed1", "reviewed2")
                        }
                        "markupLastModifiedDateQualifier" -> {
                            query.equalTo(
                                "properties.identifier",
                                "markupLastModifiedDate",
                                Case.INSENSITIVE
                            )
                            query.and()
                            qualifierQuery(
                                query, it.value, filters,
                                "markupLastModifiedDate1", "markupLastModifiedDate2"
                            )
                        }
                        "revisiondateQualifier" -> {
                            query.equalTo(
                                "properties.identifier",
                                "revisiondate",
                                Case.INSENSITIVE
                            )
                            query.and()
                            qualifierQuery(query, it.value, filters, "revisiondate1", "revisiondate2")
                        }
                        "uploadDateQualifier" -> {
                            query.equalTo("properties.identifier", "uploaddate", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "uploadDate1", "uploadDate2")
                        }
                        "forreviewQualifier" -> {
                            query.equalTo("properties.identifier", "forreview", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "forreview1", "forreview2")
                        }
                        "approvedQualifier" -> {
                            query.equalTo("properties.identifier", "approved", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "approved1", "approved2")
                        }
                        "receivedQualifier" -> {
                            query.equalTo("properties.identifier", "received", Case.INSENSITIVE)
                            query.and()
                            qualifierQuery(query, it.value, filters, "received1", "received2")
                        }
                        "docstatus" -> {
                            // Document statuses are matched against properties.id, not against the
                            // displayed value, under the identifier "statusid". A value that is
                            // not a RealmList<String> throws ClassCastException.
                            val docStatuses = (it.value as RealmList<String>).toList()
                            query.equalTo("properties.identifier", "statusid", Case.INSENSITIVE)
                            query.`in`("properties.id", docStatuses.toTypedArray(), Case.INSENSITIVE)
                        }
                        // list fields matched by id
                        "reviewstatus", "doctype" -> {
                            val ids = (it.value as RealmList<String>).toList()
                            // The filter key is used directly as the property identifier, so
                            // "reviewstatus" matches properties whose identifier equals it,
                            // ignoring case.
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.`in`("properties.id", ids.toTypedArray(), Case.INSENSITIVE)
                        }
                        // text fields matched by partial value
                        "contractorDocumentNumber", "contractordocumentnumber",
                        "vendorRev", "vendorrev", "reference",
                        "vendorDocumentNumber", "vendordocumentnumber",
                        "contractorRev", "contractorrev", "revision",
                        "docno", "title", "created_by" -> {
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            query.and()
                            // This is a partial match, so a filter value "12" also matches a
                            // stored value "A-120".
                            query.contains("properties.value", it.value as String?, Case.INSENSITIVE)
                        }
                        // comma separated values matched exactly
                        "packagenumber", "category", "vdrcode", "discipline", "contractnumber",
                        "selectList1", "selectList2", "selectList3", "selectList4", "selectList5",
                        "selectList6", "selectList7", "selectList8", "selectList9", "selectList10",
                        "attribute1", "attribute2", "attribute3", "attribute4" -> {
                            query.equalTo("properties.identifier", it.key, Case.INSENSITIVE)
                            // Values are split on commas but not trimmed. "A, B" becomes "A" and "
                            // B", so the second value only matches a stored value that starts with
                            // a space.
                            query.`in`(
                                "properties.value",
                                (it.value as String).split(",").toTypedArray(), Case.INSENSITIVE
                            )
                        }
                    }
                }
            }
            query.endGroup()
            // findAll runs the query inside the open transaction.
            val found = query.findAll()
            results.element = found
            // copyFromRealm makes in-memory copies that stay usable after execute closes the Realm
            // instance.
            results.element = realm.copyFromRealm(found)
        }

        // applies a date qualifier whose dates are read from the filter map
        private fun qualifierQuery(
            query: RealmQuery<DocumentResponse>,
            qualifier: Any?,
            filters: Map<String, Any>,
            firstDateKey: String,
            secondDateKey: String
        ) {
            // The qualifier is compared with string constants, so a null value, a non-string value
            // or an unknown string adds no condition. A date entry whose value is not a String
            // throws ClassCastException on its cast.
            when (qualifier) {
                "AFTER" -> afterDateQuery(query, filters[firstDateKey] as String?)
                "BEFORE" -> beforeDateQuery(query, filters[firstDateKey] as String?)
                "BETWEEN" -> betweenDatesQuery(
                    query, filters[firstDateKey] as String?, filters[secondDateKey] as String?
                )
                "ON" -> onDateQuery(query, filters[firstDateKey] as String?)
                "LAST90DAYS" -> offsetFromQuery(query, -90)
                "LAST7DAYS" -> offsetFromQuery(query, -7)
                "LAST30DAYS" -> offsetFromQuery(query, -30)
                "YESTERDAY" -> nowToOffsetQuery(query, -1)
                "TODAY" -> todayQuery(query)
                "TOMORROW" -> nowToOffsetQuery(query, 1)
                "NEXT7DAYS" -> nowToOffsetQuery(query, 7)
                "NEXT30DAYS" -> nowToOffsetQuery(query, 30)
                "NEXT90DAYS" -> nowToOffsetQuery(query, 90)
            }
        }

        // dates from today shifted by the given number of days onwards
        private fun offsetFromQuery(query: RealmQuery<DocumentResponse>, dayOffset: Int) {
            // With -30 at 10:00, this matches dates strictly after 10:00 thirty days ago,
            // including any date in the future. Exceptions are ignored, so the query keeps
            // whatever conditions it already had.
            try {
                val instance = Calendar.getInstance()
                instance.add(Calendar.DATE, dayOffset)
                query.greaterThan("properties.dateObject", instance.time)
            } catch (e: Exception) {
                // ignored
            }
        }

        // dates between now and today shifted by the given number of days
        private fun nowToOffsetQuery(query: RealmQuery<DocumentResponse>, dayOffset: Int) {
            try {
                val instance = Calendar.getInstance()
                instance.add(Calendar.DATE, dayOffset)
                // Passes the earlier of the current and shifted times first: at 10:00 with 7 that
                // is 10:00 today to 10:00 seven days later; with -1 it is 10:00 yesterday to now.
                val now = Calendar.getInstance().time
                // Realm's between includes both ends, so a date exactly equal to now or to the
                // shifted time matches.
                query.between("properties.dateObject", minOf(now, instance.time), maxOf(now, instance.time))
            } catch (e: Exception) {
                // ignored
            }
        }

        // the whole current day, from midnight up to the next midnight
        private fun todayQuery(query: RealmQuery<DocumentResponse>) {
            // At 15:42 the start becomes 00:00:00.000 today, and the end becomes 00:00 tomorrow,
            // which lessThan excludes.
            val start = Calendar.getInstance()
            start.set(Calendar.HOUR_OF_DAY, 0)
            start.set(Calendar.MINUTE, 0)
            start.set(Calendar.SECOND, 0)
            start.set(Calendar.MILLISECOND, 0)
            // The end is computed on a clone, because adding a day to start itself would move the
            // lower bound as well.
            val end = start.clone() as Calendar
            end.add(Calendar.DATE, 1)
            query.greaterThanOrEqualTo("properties.dateObject", start.time)
            query.and()
            query.lessThan("properties.dateObject", end.time)
        }

        /**
         * The parsed Date starts a range that runs up to one day later; an unparseable or null
         * value adds nothing.
         */
        private fun onDateQuery(query: RealmQuery<DocumentResponse>, value: String?) {
            val date = DateUtils.parseDate(value)
            if (date != null) {
                val end = Calendar.getInstance()
                end.time = date
                // Calendar adds one calendar day to the parsed Date. If it is midnight, the range
                // covers exactly that day; if it is 09:00, the range runs until 09:00 the next
                // day.
                end.add(Calendar.DATE, 1)
                query.greaterThanOrEqualTo("properties.dateObject", date)
                query.and()
                query.lessThan("properties.dateObject", end.time)
            }
        }

        /**
         * The comparison is strict, so a document dated exactly at the parsed Date is excluded.
         * Nothing is added when parseDate returns null.
         */
        private fun afterDateQuery(query: RealmQuery<DocumentResponse>, value: String?) {
            val date = DateUtils.parseDate(value)
            if (date != null) {
                query.greaterThan("properties.dateObject", date)
            }
        }

        /**
         * The comparison is strict, so the parsed Date itself is excluded. Nothing is added when
         * parseDate returns null.
         */
        private fun beforeDateQuery(query: RealmQuery<DocumentResponse>, value: String?) {
            val date = DateUtils.parseDate(value)
            if (date != null) {
                query.lessThan("properties.dateObject", date)
            }
        }

        /**
         * Both bounds are inclusive, and both dates must parse for any condition to be added. If
         * from is later than to, no document can match.
         */
        private fun betweenDatesQuery(
            query: RealmQuery<DocumentResponse>,
            from: String?,
            to: String?
        ) {
            val fromDate = DateUtils.parseDate(from)
            val toDate = DateUtils.parseDate(to)
            if (fromDate != null && toDate != null) {
                query.between("properties.dateObject", fromDate, toDate)
            }
        }
    }
}
