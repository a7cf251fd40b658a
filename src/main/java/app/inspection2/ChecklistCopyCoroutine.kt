/*
 * Runs a filtered local query for the checklists of one project and returns copies of the matches.
 * copy reads its filter values from the params map and opens the default Realm on the IO
 * dispatcher. It builds a single query inside a transaction, where each parameter that is present
 * adds a condition. All of these conditions sit in one outer group that ends with the project
 * match. The matches are copied without form data and signature before the Realm is refreshed and
 * closed, so the returned list is complete before that instance goes away.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

/**
 * Holds the repository used for area trees and date parsing, and the raw filter map whose string
 * keys copy reads; no mutable state is kept, so copy can be called repeatedly on one instance.
 */
class ChecklistCopyCoroutine(
    private val helper: InspectionRepository,
    private val params: Map<String, Any?>,
) {
    /**
     * Returns the copied matches; if the transaction throws, the exception is caught and the
     * method still returns whatever listOfUpdateTrackingId holds at that point.
     */
    suspend fun copy(): List<Checklist> {
        // An as String? cast throws ClassCastException for a value of another type, and these
        // three run on the caller's dispatcher before the switch to IO; a missing key just yields
        // null.
        val projectId = params["projectId"] as String?
        val searchQuery = params["search_query"] as String?
        val trackingId = params["trackingId"] as String?

        return withContext(Dispatchers.IO) {
            // These reads run on the IO dispatcher but outside the try, so a wrongly typed value
            // for an as String? or as Boolean? cast escapes copy as an exception.
            val areaId = params["areaId"] as String?
            val status = params["status"] as String?
            val createdBy = params["created_by"] as String?
            val assignedToUser = params["assigned_to_user"] as String?
            val assignedToOrg = params["assigned_to_org"] as String?
            val includeShared = params["include_shared"] as Boolean?
            val checklistId = params["checklistId"] as String?
            val searchKeyword = params["search_keyword"] as String?
            val notSyncedInspection = params["NotSyncedInspection"] as? Int
            // The safe casts here mean a non-string template or date value is treated as absent.
            val templatesStr = params["templates"] as? String
            val modifiedOn = params["modified_on"] as? String
            val createdOn = params["created_on"] as? String
            // Templates are a comma separated list: "a,b" gives [a, b], and null or empty gives no
            // template filter. A trailing comma, as in "a,", keeps an empty entry.
            val templates = if (!templatesStr.isNullOrEmpty()) {
                templatesStr.split(",")
            } else {
                emptyList()
            }
            val dueDate = params["due_date"] as String?

            // Build area IDs list if areaId is provided
            val areaIdList = areaId?.let { helper.loadIdTree(it) }

            // Query local Realm database
            var listOfLocalChecklistItems: RealmResults<Checklist>? = null
            // Collects the copies and is the value the withContext block returns, so it must be
            // filled inside the transaction, before the Realm is closed.
            val listOfUpdateTrackingId = ArrayList<Checklist>()

            val start = System.currentTimeMillis()
            // Realm instances are tied to the thread that opened them; opening, querying and
            // closing all happen in this block with no suspension point, so they stay on one IO
            // thread.
            val realm = Realm.getDefaultInstance()
            try {
                // executeTransaction passes this same default Realm as transactionRealm; an
                // exception thrown inside cancels the transaction and is then caught below.
                realm.executeTransaction { transactionRealm ->
                    val checklistQuery = transactionRealm.where(Checklist::class.java)

                    // Search keyword
                    checklistQuery.beginGroup()
                    // Matches when the keyword appears in either the title or the number, ignoring
                    // case; its own group keeps the or from joining the filters that follow.
                    searchKeyword?.let {
                        checklistQuery.beginGroup()
                        checklistQuery.contains("checklistTitle", it, Case.INSENSITIVE)
                        checklistQuery.or()
                        checklistQuery.contains("checklistNumber", it, Case.INSENSITIVE)
                        checklistQuery.endGroup()
                    }

                    // Status filter
                    status?.let {
                        // Status is a comma separated list matched ignoring case, so "open,closed"
                        // matches either value.
                        checklistQuery.`in`(
                            "checklistStatus",
                            it.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                    }

                    // Created by
                    createdBy?.let {
                        // Matches on the id of the linked createdBy object.
                        checklistQuery.equalTo("createdBy.id", it)
                    }

                    // Include shared
                    if (includeShared != null) {
                        // Only an explicit true lifts this filter; null and false both keep just
                        // the checklists whose isChecklistShared is false.
                        if (!includeShared) {
                            checklistQuery.equalTo("isChecklistShared", false)
                        }
                    } else {
                        checklistQuery.equalTo("isChecklistShared", false)
                    }

                    // Modified/created on date filters
                    if (modifiedOn != null && modifiedOn.isNotEmpty()) {
                        // Ranges are written as start-end and split on '-'. "A-B" bounds both
                        // sides and "-B" gives only an end bound. "A" or "A-" falls to the else
                        // branch as a start-only bound, because the split leaves no usable second
                        // part. Only the first two pieces are read, so the parts must not contain
                        // '-' themselves.
                        val dateType = modifiedOn.split("-").toTypedArray()
                        if (dateType.size > 1 && dateType[0].isNotEmpty() && dateType[1].isNotEmpty()) {
                            val endDate = helper.parseDateOrNow(dateType[1], endOfDay = true) //end date
                            val startDate = helper.parseDateOrNow(dateType[0], startOfDay = true)
                            // if start date and end date are same
                            if (dateType[0] == dateType[1]) {
                                checklistQuery.lessThan("updatedAt", endDate)
                            } else {
                                checklistQuery.lessThanOrEqualTo("updatedAt", endDate)
                            }
                            // The explicit and() matches Realm's default joining, so both bounds
                            // must hold.
                            checklistQuery.and()
                            checklistQuery.greaterThanOrEqualTo("updatedAt", startDate)
                        } else if (dateType.size > 1 && dateType[0].isEmpty()) {
                            val endDate = helper.parseDateOrNow(dateType[1], endOfDay = true)
                            checklistQuery.lessThanOrEqualTo("updatedAt", endDate)
                        } else {
                            val startDate = helper.parseDateOrNow(dateType[0], startOfDay = true)
                            checklistQuery.greaterThanOrEqualTo("updatedAt", startDate)
                        }
                    }

                    // Same range rules as modified_on, applied to createdAt instead of updatedAt.
                    if (createdOn != null && createdOn.isNotEmpty()) {
                        val dateType = createdOn.split("-").toTypedArray()
                        if (dateType.size > 1 && dateType[0].isNotEmpty() && dateType[1].isNotEmpty()) {
                            val endDate = helper.parseDateOrNow(dateType[1], endOfDay = true)
                            val startDate = helper.parseDateOrNow(dateType[0], startOfDay = true)
                            if (dateType[0] == dateType[1]) {
                                checklistQuery.lessThan("createdAt", endDate)
                            } else {
                                checklistQuery.lessThanOrEqualTo("createdAt", endDate)
                            }
                            checklistQuery.and()
                            checklistQuery.greaterThanOrEqualTo("createdAt", startDate)
                        } else if (dateType.size > 1 && dateType[0].isEmpty()) {
                            val endDate = helper.parseDateOrNow(dateType[1], endOfDay = true)
                            checklistQuery.lessThanOrEqualTo("createdAt", endDate)
                        } else {
                            val startDate = helper.parseDateOrNow(dateType[0], startOfDay = true)
                            checklistQuery.greaterThanOrEqualTo("createdAt", startDate)
                        }
                    }

                    if (dueDate != null && dueDate.isNotEmpty()) {
                        // The literal no_date selects checklists with no due date at all, instead
                        // of a range.
                        if (dueDate == "no_date") {
                            checklistQuery.isNull("date")
                        } else {
                            val dateType = dueDate.split("-").toTypedArray()
                            if (dateType.size > 1 && dateType[0].isNotEmpty() && dateType[1].isNotEmpty()) {
                                if (dateType[0] == dateType[1]) {
                                    // parseDateRange yields a pair used as a half-open window:
                                    // date at or after element 0 and before element 1.
                                    val dateTime = helper.parseDateRange(dateType[0])
                                    checklistQuery.lessThan("date", dateTime[1])
                                    checklistQuery.and()
                                    checklistQuery.greaterThanOrEqualTo("date", dateTime[0])
                                } else {
                                    // Like the single-day case: from the start of the first day
                                    // to before the day after the last. The end-only bound uses
                                    // -1 and the start-only bound 0.
                                    checklistQuery.lessThan("date", helper.parseDateWithOffset(dateType[1], 1))
                                    checklistQuery.and()
                                    checklistQuery.greaterThanOrEqualTo("date", helper.parseDateWithOffset(dateType[0], 0))
                                }
                            } else if (dateType.size > 1 && dateType[0].isEmpty()) {
                                checklistQuery.lessThanOrEqualTo("date", helper.parseDateWithOffset(dateType[1], -1))
                            } else {
                                checklistQuery.greaterThanOrEqualTo("date", helper.parseDateWithOffset(dateType[0], 0))
                            }
                        }
                    }

                    // Filter by area IDs
                    areaIdList?.let {
                        checklistQuery.`in`("areaId", it.toTypedArray())
                    }

                    // Filter by checklist id
                    checklistId?.let {
                        checklistQuery.equalTo("id", it)
                    }

                    // Filter by notSynced
                    if (notSyncedInspection != null) {
                        // Excludes checklists whose syncStatus equals the given value, so the
                        // parameter names the status to leave out.
                        checklistQuery.notEqualTo("syncStatus", notSyncedInspection)
                    }

                    // Assigned to user and org
                    if (assignedToUser != null && assignedToOrg != null) {
                        // Multiple assigned to parameters - use OR logic
                        checklistQuery.beginGroup()

                        // Org part first
                        if (assignedToOrg == "no-organization") {
                            // With both assignee filters, the whole block is one OR group: org
                            // condition or user condition. An org value of exactly no-organization
                            // means checklists with no assignments.
                            checklistQuery.isEmpty("assignments")
                        } else {
                            // When no-organization is one of several ids, as in
                            // "o1,no-organization", a checklist matches if it has one of the
                            // listed org ids or no assignments at all; the literal also stays in
                            // the in list.
                            if (assignedToOrg.split(",").contains("no-organization")) {
                                checklistQuery.`in`(
                                    "assignments.organization.id",
                                    assignedToOrg.split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                                checklistQuery.or()
                                checklistQuery.isEmpty("assignments")
                            } else {
                                checklistQuery.`in`(
                                    "assignments.organization.id",
                                    assignedToOrg.split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }

                        // OR with user part
                        checklistQuery.or()
                        // In this combined case users are matched on assignments.user.userId,
                        // while the user-only branch below matches assignments.user.id.
                        checklistQuery.`in`(
                            "assignments.user.userId",
                            assignedToUser.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )

                        checklistQuery.endGroup()
                    } else {
                        // User only filter
                        if (assignedToUser != null) {
                            // On its own, the user filter matches assignments.user.id ignoring
                            // case and also requires hasAssignmentRemoved to be other than true.
                            checklistQuery.`in`(
                                "assignments.user.id",
                                assignedToUser.split(",").toTypedArray(),
                                Case.INSENSITIVE
                            )

                            checklistQuery.and()
                            checklistQuery.notEqualTo("assignments.hasAssignmentRemoved", true)
                        }

                        // Org only filter
                        if (assignedToOrg != null) {
                            // Org on its own follows the same literal rule, but no-organization
                            // inside a longer list gets no special handling here and is only used
                            // as an id.
                            if (assignedToOrg == "no-organization") {
                                checklistQuery.isEmpty("assignments")
                            } else {
                                checklistQuery.`in`(
                                    "assignments.organization.id",
                                    assignedToOrg.split(",").toTypedArray(),
                                    Case.INSENSITIVE
                                )
                            }
                        }
                    }

                    // Filter by templates
                    if (templates.isNotEmpty()) {
                        // Template ids are matched exactly, with Realm's default case sensitivity.
                        checklistQuery.`in`("templateId", templates.toTypedArray())
                    }

                    checklistQuery.and()
                    // The project match is ANDed with everything before it in the outer group, and
                    // every OR sits inside an inner group, so each result belongs to projectId
                    // with exact case.
                    checklistQuery.equalTo("project.projectId", projectId, Case.SENSITIVE)

                    checklistQuery.endGroup()

                    // findAll runs inside the transaction; the live results are only usable while
                    // realm is open, which is why they are copied right away.
                    listOfLocalChecklistItems = checklistQuery.findAll()

                    // Copy results without form data and signature
                    for (checklist in listOfLocalChecklistItems!!) {
                        val item = checklist as Checklist
                        // Copies through the outer realm, which is the same instance the
                        // transaction received; the copy leaves out form data and signature.
                        val copyItem = Checklist.getChecklistCopyWithoutFormDataAndSignature(realm, item)
                        listOfUpdateTrackingId.add(copyItem)
                    }
                }
            } catch (e: Exception) {
                ArrayList<Checklist>()
            } finally {
                // Runs on success and failure alike, so the Realm opened above is closed on the
                // same thread before the block returns.
                refreshAndClose(realm)
            }

            val end = System.currentTimeMillis()
            // The withContext result, and so the return value of copy.
            listOfUpdateTrackingId
        }
    }
}
