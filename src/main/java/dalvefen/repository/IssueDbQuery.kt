/*
 * Builds a Realm query for Issue records from a map of string filters and returns detached copies
 * of the matches. Every filter value is read from the map, and an absent key adds no condition.
 * The area tree is loaded through the repository before the transaction starts. Inside the
 * transaction, custom field items are rewritten first so that custom field matching sees current
 * pairs, then each present filter adds its condition to one outer group, and a keyword group
 * follows it. Any exception yields an empty list, and the Realm instance is closed in every case.
 */
package dalvefen.repository

import android.text.TextUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem
import io.realm.Case
import io.realm.Realm
import app.offline.DocumentQueries

/**
 * The repository supplies the area id tree, key-value parsing and date parsing; the filters map
 * supplies the values that decide which conditions are added.
 */
class IssueDbQuery(
    private val repository: DocumentQueries<*>,
    private val filters: Map<String, String?>,
    val issueId: String?,
    val keyword: String?,
    val extraDetails: String?
) {

    /**
     * Returns unmanaged copies of the matching issues, or an empty list if anything inside the
     * transaction throws, including bad numbers or dates in the filters.
     */
    fun getObjectsFromDbCR(): List<Issue> {
        // Each lookup is null when its key is missing, and a null value skips that filter
        // entirely.
        val projectId = filters["projectId"]
        val issue_area = filters["areaId"]

        val issueStatus = filters["status"]
        val assigned_to_user = filters["assigned_to_user"]
        val assigned_to = filters["assigned_to"]
        val issue_type = filters["issue_type"]
        val due_by = filters["due_by"]
        val sync_status = filters["sync_status"]
        val created_by = filters["created_by"]
        val include_shared = filters["include_shared"]
        val issueId = filters["issueId"]
        val evsariaId = filters["evsariaId"]
        val extra_details = filters["extra_details"]
        val source = filters["source"]
        val listed_in = filters["listed_in"]
        val keyword = filters["keyword"]

        var areasList: MutableList<String>? = null

        // The area tree is only loaded when there is no evsariaId, so a evsaria query ignores
        // areaId.
        if (issue_area != null && TextUtils.isEmpty(evsariaId)) {
            areasList = repository.loadIdTree(issue_area)
        }

        var objectsFromDB: MutableList<Issue> = ArrayList()
        // A default instance is opened on each call and is closed in the finally block whether the
        // query succeeds or fails.
        var realm : Realm = Realm.getDefaultInstance()
        try {
            // A write transaction is needed because the custom field rewrite below stores data
            // before the query runs in the same transaction.
            realm.executeTransaction({ _realm ->


                var section = _realm.where(Issue::class.java)
                // This outer group wraps every filter condition and is closed just before the
                // keyword group is opened.
                section = section.beginGroup()
                if (issueId != null) {
                    section = section.equalTo("issueId", issueId, Case.INSENSITIVE)
                }
                if (extra_details != null) {
                    // Rebuild the "familyId,values" pair of every custom field item before filtering on it
                    var customValueItems =
                        _realm.where(IssueCustomFieldsItem::class.java).findAll()
                    for (item: IssueCustomFieldsItem in customValueItems) {
                        // joinToString uses ", " as its separator, so familyId F1 with values [a,
                        // b] gives "F1,a, b". An empty values list falls back to userValues as
                        // "displayName|id", for example "F1,X|7". A null values list gives "F1,".
                        item.familyIdValuePair = item.familyId + "," + (if (item.values?.isEmpty() == true) item.userValues?.map { it.displayName + "|" + it.id } ?: emptyList()
                        else item.values ?: emptyList()).joinToString(
                            transform = { it.toString() })
                    }
                    // The rebuilt pairs are saved so that the customFields.familyIdValuePair
                    // conditions below match the new text.
                    _realm.insertOrUpdate(customValueItems)
                    var extra_details_map: HashMap<String, ArrayList<String>> =
                        repository.parseKeyValueMap((extra_details))
                    // With more than one family key, the per-key conditions are wrapped in one
                    // group so the and() between keys stays together.
                    val isManyFamilyKeysExist = extra_details_map.keys.size > 1
                    if (isManyFamilyKeysExist) section = section.beginGroup()
                    (extra_details_map.keys).forEach { key ->
                        val moreThanOne = extra_details_map[key]!!.size > 1
                        if (moreThanOne) section = section.beginGroup()
                        // Each value adds (pair contains key AND pair contains value). Both checks
                        // are substring matches, so key A with values [x, y] and key B with [z]
                        // give ((A and x) or (A and y)) and (B and z).
                        extra_details_map[key]?.forEach { value ->
                            section = section.beginGroup().contains(
                                "customFields.familyIdValuePair",
                                key,
                                Case.SENSITIVE
                            )
                            section = section.and().contains(
                                "customFields.familyIdValuePair",
                                value,
                                Case.SENSITIVE
                            ).endGroup()
                            // or() is added between values but not after the last one; the
                            // position is found by comparing the value's first index with the last
                            // index.
                            if (extra_details_map[key]!!.indexOf(value) != extra_details_map[key]!!.size - 1) section =
                                section.or()
                        }
                        if (moreThanOne) section = section.endGroup()
                        if ((extra_details_map.keys).indexOf(key) != extra_details_map.keys.size - 1) section =
                            section.and()
                    }
                    if (isManyFamilyKeysExist) section = section.endGroup()
                }
                if (issueStatus != null) {
                    // A comma-separated list becomes an IN condition, so "open,closed" matches
                    // either status, ignoring case.
                    section =
                        section.`in`(
                            "status",
                            issueStatus.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )

                }
                if (sync_status != null) {
                    section =
                        section.equalTo(
                            "syncStatus",
                            sync_status.toInt()
                        )
                }

                if (created_by != null) {
                    section =
                        section.`in`("metaData.createdBy.id",
                            (created_by).split(",")
                                .toTypedArray(),
                            Case.INSENSITIVE
                        )
                }

                if (source != null) {
                    section =
                        section.`in`("issueListingSource.recordId",
                            (source).split(",")
                                .toTypedArray(),
                            Case.INSENSITIVE
                        )
                }
                if (listed_in != null) {
                    var listedInArrayCopy =
                        if (listed_in.isNotEmpty()) (listed_in).split(
                            ","
                        ).toTypedArray() else null
                    if (listedInArrayCopy != null && listedInArrayCopy.isNotEmpty()) {
                        section = section.beginGroup()
                        listedInArrayCopy.forEach {
                            // The record ids are joined with or inside one group, so "a,b" gives
                            // (recordId == a or recordId == b).
                            section = section.equalTo("issueListings.recordId", it)
                            if (listedInArrayCopy.indexOf(
                                    it
                                ) != listedInArrayCopy.size - 1
                            ) section = section.or()


                        }
                        section = section.endGroup()

                    }
                }

                // The shared flag is ignored whenever a evsariaId is given.
                if (evsariaId.isNullOrEmpty())
                    if (include_shared != null) {
                        // Only a value that does not parse as true restricts results to shared ==
                        // false; "true" adds no condition, so shared and unshared issues both
                        // stay.
                        if (!include_shared.toBoolean())
                            section = section.equalTo(
                                "shared",
                                include_shared.toBoolean()
                            )

                    }

                // When both are given, an issue matches if either the user id or the organisation
                // id is in its list.
                if (assigned_to_user != null && assigned_to != null) {
                    section = section
                        .beginGroup()
                        .`in`(
                            "assignedToUser.id",
                            assigned_to_user.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                        .or()
                        .`in`(
                            "assignedOrganization.id",
                            assigned_to.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                        .endGroup()
                } else if (assigned_to_user != null) {
                    section =
                        section.`in`(
                            "assignedToUser.id",
                            assigned_to_user.split(",")
                                .toTypedArray(),
                            Case.INSENSITIVE
                        )
                } else if (assigned_to != null) {
                    section =
                        section.`in`(
                            "assignedOrganization.id",
                            assigned_to.split(",")
                                .toTypedArray(),
                            Case.INSENSITIVE
                        )
                }
                if (issue_type != null) {
                    section = section.`in`(
                        "issueTypeId",
                        issue_type.split(",").toTypedArray(),
                        Case.INSENSITIVE
                    )
                }
                if (due_by != null) {
                    if (due_by.isNotEmpty()) {
                        if (due_by == "no-duedate") {
                            section = section.isNull("dueDate")
                        } else {
                            // The value is read as start-end around a single dash. A value with no
                            // dash makes dates[1] throw, which ends in an empty result.
                            var dates = due_by.split("-").toTypedArray()
                            if (dates[0].isNotEmpty() && dates[1].isNotEmpty()) {
                                if (dates[0] == dates[1]) {
                                    // Same day on both ends: match the whole day range
                                    val dateRange = repository.parseDateRange(dates[0])
                                    section = section.greaterThanOrEqualTo("dueDate", dateRange[1])
                                    // and() changes the same query object, so its return value
                                    // does not have to be assigned back.
                                    section.and()
                                    section = section.lessThan("dueDate", dateRange[0])
                                } else {
                                    // The second date with offset 0 is the exclusive lower bound,
                                    // and the first date with offset 1 is the exclusive upper
                                    // bound.
                                    val endDate = repository.parseDateWithOffset(dates[1], 0)
                                    section = section.greaterThan("dueDate", endDate)
                                    section.and()
                                    section = section.lessThan("dueDate", repository.parseDateWithOffset(dates[0], 1))
                                }
                            } else if (dates[0].isEmpty()) {
                                // A value such as "-B" keeps only due dates after B shifted by
                                // offset -1.
                                val endDate = repository.parseDateWithOffset(dates[1], -1)
                                section = section.greaterThan("dueDate", endDate)
                            } else {
                                // A value such as "A-" keeps only due dates before A with offset
                                // 0.
                                val startDate = repository.parseDateWithOffset(dates[0], 0)
                                section = section.lessThan("dueDate", startDate)
                            }
                        }
                    }
                }

                if (areasList != null) {
                    // areasList is non-null only when areaId was given and evsariaId was empty, so
                    // issues are limited to that area and the ids its tree returned.
                    section = section.`in`("areaId", areasList.toTypedArray())
                }

                if (projectId != null) {
                    section.and()
                    section =
                        section.equalTo("projectId", projectId, Case.SENSITIVE)
                }


                // The filter group is closed here and a second group is opened, so the keyword
                // alternatives are ANDed with the filters as one unit.
                section =
                    section.endGroup().beginGroup()
                if (keyword != null) {
                    section.and()
                    // A keyword matches on a substring of locationDetail or description, or on an
                    // exact issueNumber, all ignoring case.
                    section = section.contains(
                        "locationDetail",
                        keyword.toString(),
                        Case.INSENSITIVE
                    )
                        .or()
                        .equalTo("issueNumber", keyword, Case.INSENSITIVE)
                        .or()
                        .contains("description", keyword.toString(), Case.INSENSITIVE)

                }
                section = section.endGroup()


                var results = section.findAll()
                // The copies are detached from Realm, so the returned list can still be read after
                // the instance is closed.
                var items = _realm.copyFromRealm(results)
                objectsFromDB = items

            }); }
        catch(e:Exception){
            // Any failure inside the transaction gives an empty list, not a partial one.
            objectsFromDB = ArrayList()
        }
        finally {
            // This runs after both success and failure, so each call releases the instance it
            // opened.
            realm.refreshAndClose()
        }


        return objectsFromDB
    }

}
