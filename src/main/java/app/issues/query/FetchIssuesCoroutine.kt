/*
 * Builds and runs one Realm query over stored issues from a map of optional string filters and
 * returns detached copies of the matches. Each key that is present adds a condition, mostly
 * comma-separated IN lists, and conditions not joined by an explicit or() combine with AND. The
 * extra_details path first rewrites every custom-field row's familyIdValuePair inside the same
 * write transaction, then matches against it. Any exception inside the transaction yields an empty
 * list, and the Realm is refreshed and closed afterwards.
 */
package app.issues.query

import android.text.TextUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueCustomFieldsItem
import io.realm.Case
import io.realm.Realm
import app.offline.DocumentQueries
import java.util.ArrayList

class FetchIssuesCoroutine(val repository: DocumentQueries<*>, val params: Map<String,String?>) {

    /**
     * Keys missing from params read as null and add no condition. Empty strings are not skipped
     * for most keys, so a status of "" becomes an IN list holding one empty string.
     */
    fun run(): List<Issue>? {
        var issueId = params["issueId"]
        var extraDetails = params["extra_details"]

        var status = params["status"]
        var syncStatus = params["sync_status"]
        var createdBy = params["created_by"]
        var source = params["source"]
        var listedIn = params["listed_in"]
        var evsaRiaId = params["evsariaId"]
        var includeShared = params["include_shared"]

        var assignedToUser = params["assigned_to_user"]
        var assignedTo = params["assigned_to"]


        var issueType = params["issue_type"]
        var dueBy = params["due_by"]

        var areaId = params["areaId"]
        // Stays null unless the area tree is loaded, and only then limits areaId below.
        var areaIdArr: List<String>? = null
        var projectId = params["projectId"]
        var keyword = params["keyword"]

        // The area id tree is loaded only without a evsaria id, so the areaId filter is dropped
        // whenever evsariaId is non-empty.
        if(areaId != null && TextUtils.isEmpty(evsaRiaId))
        {
            areaIdArr = repository.loadIdTree(areaId)
        }

        // Get a Realm instance for this thread
        val realm = Realm.getDefaultInstance()

        var list: List<Issue> = ArrayList()

        try {
            // A write transaction is used because the custom-field branch updates rows before
            // querying.
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(realm: Realm) {

                    var query = realm.where(Issue::class.java)

                    // This outer group holds every filter up to projectId and is closed before the
                    // keyword group starts.
                    query.beginGroup();

                    issueId?.let {

                        query.equalTo("issueId", it, Case.INSENSITIVE)

                    }

                    extraDetails?.let {

                        // prepare customfield data as key value pairs (familyid,value)
                        val dynamicDataMap =
                            realm.where(IssueCustomFieldsItem::class.java).findAll()
                        for (dfIssue in dynamicDataMap) {
                            // Each row gets familyIdValuePair set to familyId, a comma, then its
                            // values joined by ", ", or its user values as displayName|id when
                            // values is empty. For example, F1 with values [a, b] gives "F1,a, b",
                            // and F1 with no values and user Jo id 7 gives "F1,Jo|7". A null
                            // values list takes the else branch and gives "F1,".
                            if (dfIssue.values?.isEmpty() == true) {
                                val dfArray =
                                    dfIssue.userValues?.map {
                                        "${it.displayName}|${it.id}"
                                    } ?: emptyList()
                                dfIssue.familyIdValuePair =
                                    "${dfIssue.familyId},${dfArray.joinToString(transform = { it })}"
                            } else {
                                val dfArray = dfIssue.values ?: emptyList()
                                dfIssue.familyIdValuePair =
                                    "${dfIssue.familyId},${dfArray.joinToString(transform = { it })}"
                            }
                        }
                        // Persists the rebuilt pairs so the customFields.familyIdValuePair
                        // conditions below match current data.
                        realm.insertOrUpdate(dynamicDataMap)

                        // The parsed map is used as familyId to a list of wanted values.
                        val filters = repository.parseKeyValueMap(it)

                        var isBracketAddedBeforeOperator = false

                        // outer operator len > 1
                        if(filters.keys.size > 1){
                            query.beginGroup();
                            isBracketAddedBeforeOperator = true
                        }

                        // inner operator len > 1
                        filters.keys.forEach { familyId ->
                            var isBracketAddedBeforeValueOperator = false
                            // add "(" before and after each value pair
                            if(filters[familyId]?.size!! > 1){
                                query.beginGroup();
                                isBracketAddedBeforeValueOperator = true
                            }
                            // familyId operator starting
                            filters[familyId]?.forEach { value->
                                query.beginGroup()
                                // Each value term requires the pair string to contain both the
                                // family id and the value, case-sensitively.
                                query.contains("customFields.familyIdValuePair", familyId, Case.SENSITIVE )
                                query.and()
                                query.contains("customFields.familyIdValuePair", value, Case.SENSITIVE )
                                query.endGroup()


                                // familyId operator OR
                                if (filters[familyId]!!.indexOf(value) != filters[familyId]!!.size - 1) {
                                    query.or()
                                }
                            }

                            // inner operator len > 1 closing
                            if(isBracketAddedBeforeValueOperator){
                                query.endGroup();
                            }

                            // AND is placed between families but not after the last one.
                            if(filters.keys.indexOf(familyId) != filters.keys.size-1){
                                query.and()
                            }
                        }
                            // outer operator len > 1 closing
                        if(isBracketAddedBeforeOperator){
                            query.endGroup();
                        }
                    }


                    status?.let {
                        // For example, status "Open,closed" keeps issues whose status is either
                        // one, ignoring case.
                        query.`in`("status", it.split(",").toTypedArray(), Case.INSENSITIVE)
                    }

                    syncStatus?.let {
                        // A value that is not an integer throws here, and the whole call then
                        // returns an empty list.
                        query.equalTo("syncStatus",it.toInt())

                    }

                    createdBy?.let {
                        query.`in`("metaData.createdBy.id", it.split(",").toTypedArray(), Case.INSENSITIVE)
                    }


                    source?.let {
                        query.`in`("issueListingSource.recordId", it.split(",").toTypedArray(), Case.INSENSITIVE)
                    }

                    // An empty listed_in string adds no condition.
                    listedIn?.let {
                        val listedInArr = if (it.isNotEmpty()) it.split(",")
                            .toTypedArray() else null
                        if (listedInArr != null && listedInArr.isNotEmpty()) {
                            // group the listing ids joined by OR
                            query.beginGroup()
                            listedInArr.forEachIndexed { index, value ->
                                query.equalTo("issueListings.recordId", value)
                                if (index != listedInArr.size - 1) {
                                    query.or()
                                }
                            }
                            query.endGroup();
                        }
                    }

                    // Evsaria
                    // If evsaria ID available then ignore shared param
                    if (TextUtils.isEmpty(evsaRiaId)) {
                        // Any value other than "true" (ignoring case) restricts results to shared
                        // == false. "true" keeps shared and unshared issues alike.
                        if (includeShared != null) {
                            if (!includeShared.toBoolean()) {
                                query.equalTo("shared", includeShared.toBoolean())
                            }
                        }
                    }

                    // When both assignee keys are given, an issue matches on either the user or
                    // the organisation. With only one key, only that field is checked.
                    if (assignedToUser != null && assignedTo != null) {
                        query.beginGroup()
                        query.`in`(
                            "assignedToUser.id",
                            assignedToUser.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                        query.or()
                        query.`in`(
                            "assignedOrganization.id",
                            assignedTo.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                        query.endGroup()
                    } else if (assignedToUser != null) {
                        query.`in`("assignedToUser.id", assignedToUser.split(",").toTypedArray(), Case.INSENSITIVE)
                    } else if(assignedTo != null){
                        query.`in`("assignedOrganization.id", assignedTo.split(",").toTypedArray(), Case.INSENSITIVE)
                    }

                    issueType?.let {
                        query.`in`("issueTypeId", it.split(",").toTypedArray(), Case.INSENSITIVE)
                    }

                    dueBy?.let {
                        if (it.isNotEmpty()) {
                            // "no-duedate" selects issues without a due date. Any other value is
                            // split on "-" into two bounds, so neither bound may itself contain a
                            // hyphen.
                            if (it.equals("no-duedate")) {
                                query.isNull("dueDate")
                            } else {

                                val dueDate = it.split("-").toTypedArray()

                                if (dueDate[0].isNotEmpty() && dueDate[1].isNotEmpty()) {
                                    // Equal bounds mean a single day: parseDateRange supplies two
                                    // limits, and dueDate must be at least the second and below
                                    // the first.
                                    if(dueDate[0] == dueDate[1]){
                                        val dateRange = repository.parseDateRange(dueDate[0])
                                        query.greaterThanOrEqualTo("dueDate", dateRange.get(1))
                                        query.and()
                                        query.lessThan("dueDate", dateRange.get(0))
                                    } else {
                                        // Different bounds use the second part with offset 0 as an
                                        // exclusive lower limit and the first part with offset 1
                                        // as an exclusive upper limit.
                                        query.greaterThan("dueDate", repository.parseDateWithOffset(dueDate[1], 0))
                                        query.and()
                                        query.lessThan("dueDate", repository.parseDateWithOffset(dueDate[0], 1))
                                    }

                                } else {
                                    // Kotlin's split keeps empty parts. So "-B" gives ["", "B"]
                                    // and a lower limit from B with offset -1, while "A-" gives an
                                    // upper limit from A with offset 0.
                                    if (dueDate[0].isEmpty())
                                        query.greaterThan("dueDate", repository.parseDateWithOffset(dueDate[1], -1))
                                    else
                                        query.lessThan("dueDate", repository.parseDateWithOffset(dueDate[0], 0))
                                }

                            }
                        }
                    }

                    // filter by areaId
                    areaIdArr?.let {
                        // Limits areaId to the ids returned by the area tree.
                        query.`in`("areaId", it.toTypedArray())
                    }


                    // projectId must match exactly, case-sensitively.
                    projectId?.let {
                        query.and()
                        query.equalTo("projectId", it, Case.SENSITIVE)
                    }

                    query.endGroup()

                    // A separate group for the keyword, which matches locationDetail or
                    // description by substring, or issueNumber exactly, all ignoring case.
                    query.beginGroup();

                    keyword?.let {
                        query.and()
                        query.contains("locationDetail", it, Case.INSENSITIVE)
                        query.or()
                        query.equalTo("issueNumber", it, Case.INSENSITIVE)
                        query.or()
                        query.contains("description", it, Case.INSENSITIVE)
                    }
                    query.endGroup();

                    list = query.findAll()
                    // Detaches the results so callers can still read them after the Realm is
                    // closed in finally.
                    list = realm.copyFromRealm(list)

                }
            })
        } catch (e: Exception) {
            // Any exception returns an empty list, so this method never returns null.
            list = ArrayList()
        } finally { // No matter what, always clean up
            realm.refreshAndClose()
        }

        return list
    }
}
