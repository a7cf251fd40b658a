/*
 * Reads inspection data from the default realm. getObjectsFromDbCR returns detached IssueConfig
 * rows, choosing the area-filtered or the project-wide query transaction by whether searchArgs has
 * an areaId key, and wraps any failure as DbException. ObjectsFromDbContinuation takes a filter
 * map and builds one Checklist query whose conditions are AND-ed inside an outer group that ends
 * with the project id. It returns whatever Checklist.getChecklistCopyWithoutFormDataAndSignature
 * gives for each match. Each path opens a realm, runs one transaction, and refreshes and closes
 * the realm in finally.
 */
package app.inspection2

import account.model.IssueConfig
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.exceptions.DbException
import io.realm.Realm
import kotlin.jvm.internal.Ref
import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Case
import app.offline.DocumentQueries

suspend fun InspectionRepository.getObjectsFromDbCR(
    searchArgs: Map<String, String?>,
    trackingId: String?,
    projectId: String?,
    searchQuery: String?
): List<IssueConfig> {
    // The key's presence decides the branch, not its value. An areaId key mapped to null still
    // takes the area transaction, but with a null id list, so no area restriction applies.
    if (searchArgs.containsKey("areaId")) {
        val nodeId = searchArgs["areaId"]
        var nodeTree: List<String>? = null
        if (nodeId != null) {
            // The ids from loadIdTree become the set of areaId values the query accepts.
            nodeTree = loadIdTree(nodeId)
        }

        // query the realm db and get issues
        val realm = Realm.getDefaultInstance()
        // Shared with the transaction, which replaces this empty list with its detached results
        // before returning.
        val listOfIssuesConfigResults = Ref.ObjectRef<List<IssueConfig>>().apply {
            element = ArrayList()
        }
        try {
            realm.executeTransaction(AreaObjectsQueryTransaction(
                searchQuery, ids = Ref.ObjectRef<List<String>>().apply {
                    element = nodeTree
                }, result = listOfIssuesConfigResults, projectId, this
            )
            )

        } catch (exc: Exception) {
            // Any failure inside the transaction, including a non-numeric search text meeting an
            // Integer field, reaches the caller as DbException. The realm is still refreshed and
            // closed by finally.
            throw DbException(exc)
        } finally {
            realm.refreshAndClose()
        }
        return listOfIssuesConfigResults.element

    } else {
        //
        //      Case 2: Fetch the whole list of project
        //

        // query the realm db and get issues
        val realm = Realm.getDefaultInstance()
        val listOfIssuesConfigResults = Ref.ObjectRef<List<IssueConfig>>().apply {
            element = ArrayList()
        }
        try {
            // Same pattern without area ids: only the optional search text and projectId narrow
            // the rows.
            realm.executeTransaction(
                ProjectObjectsQueryTransaction(
                    searchQuery, result = listOfIssuesConfigResults, projectId, this
                )
            )

        } catch (exc: Exception) {
            throw DbException(exc)
        } finally {
            realm.refreshAndClose()
        }
        return listOfIssuesConfigResults.element
    }
}

/**
 * Holds the parser used for area id trees and date parsing, and the filter map whose keys drive
 * every condition of the query.
 */
class ObjectsFromDbContinuation(
    private val parser: DocumentQueries<*>,
    private val filters: Map<String, Any?>,
    private val searchKeyword: String?,
    private val checklistId: String?,
    private val notSyncedInspection: String?
) {

    /**
     * Each call opens its own realm, runs one transaction that fills checklists, and closes the
     * realm before returning the list.
     */
    suspend operator fun invoke(): List<Checklist?> {
        val checklists: MutableList<Checklist?> = ArrayList<Checklist?>()

        // Keys read with as throw ClassCastException here, outside the try, when their value has
        // another type. Keys read with as? simply become null, which drops their filter.
        val projectId = filters["projectId"] as String?
        val areaId = filters["areaId"] as String?
        val status = filters["status"] as String?
        val createdBy = filters["created_by"] as String?
        val assignedToUser = filters["assigned_to_user"] as String?
        val assignedToOrganization = filters["assigned_to_org"] as String?
        val onlyMe = filters["include_shared"] as Boolean?
        val checklistIdFilter = filters["checklistId"] as String?
        val searchText = filters["search_keyword"] as String?
        val notSyncedFilter = filters["NotSyncedInspection"] as? Int
        val templates = filters["templates"] as? String
        val updatedOn = filters["modified_on"] as? String
        val createdOn = filters["created_on"] as? String
        val dueDate = filters["due_date"] as String?

        val subAreas: List<String?>? = areaId?.let { parser.loadIdTree(it) }

        // Comma-separated template ids, so "t1,t2" becomes [t1, t2]. A null or empty value adds no
        // template condition.
        val pojoTemplateIds = if (!templates.isNullOrEmpty()) {
            templates.split(",")
        } else {
            emptyList()
        }

        val st = System.currentTimeMillis()
        val realm = Realm.getDefaultInstance()
        // Exceptions thrown inside the transaction are caught below and not rethrown, so invoke
        // returns whatever checklists were added before the failure.
        try {
            realm.executeTransaction(object : Realm.Transaction {
                override fun execute(transactionRealm: Realm) {
                    val mResults = transactionRealm.where(Checklist::class.java)
                    // This outer group is closed at the end, after the project condition. Every
                    // condition added in between is AND-ed, which is Realm's default between
                    // consecutive conditions.
                    mResults.beginGroup()

                    // Matches a title or a number containing the text, ignoring case. The inner
                    // group keeps the or from joining the conditions that follow.
                    if (searchText != null) {
                        mResults.beginGroup()
                        mResults.contains("checklistTitle", searchText, Case.INSENSITIVE)
                        mResults.or()
                        mResults.contains("checklistNumber", searchText, Case.INSENSITIVE)
                        mResults.endGroup()
                    }

                    if (status != null) {
                        // Comma-separated statuses such as "a,b" match a checklist with any listed
                        // value, ignoring case.
                        val checklistStatuses = status.split(",")
                        mResults.`in`("checklistStatus", checklistStatuses.toTypedArray<String>(), Case.INSENSITIVE)
                    }


                    if (createdBy != null) {
                        mResults.equalTo("createdBy.id", createdBy)
                    }

                    // An include_shared value that is absent or false keeps only unshared
                    // checklists. A value of true adds no condition, so shared and unshared
                    // checklists both match.
                    if (onlyMe == null) {
                        mResults.equalTo("isChecklistShared", false)
                    } else if (!onlyMe) {
                        mResults.equalTo("isChecklistShared", onlyMe)
                    }


                    // The range is split on '-'. With "a-b", both parts set, both ends are
                    // bounded; "-b" bounds only the end. Anything else, including "a" or "a-",
                    // bounds only the start, using the first part.
                    if (updatedOn != null && updatedOn.length > 0) {
                        val dates = updatedOn.split("-")
                        if (dates.size > 1 && dates[0].length > 0 && dates[1].length > 0) {
                            val utcDateEnd: java.util.Date =
                                DocumentQueries.parseDateOrNow(
                                    parser,
                                    dates[1],
                                    false,
                                    true,
                                    2
                                )
                            val utcDateStart: java.util.Date = DocumentQueries.parseDateOrNow(
                                parser,
                                dates[0],
                                true,
                                false,
                                4
                            )

                            // When both parts are equal the end bound is exclusive, otherwise it
                            // is inclusive. The start bound is always inclusive.
                            if (dates[0] == dates[1]) {
                                mResults.lessThan("updatedAt", utcDateEnd)
                            } else {
                                mResults.lessThanOrEqualTo("updatedAt", utcDateEnd)
                            }
                            mResults.and()
                            mResults.greaterThanOrEqualTo("updatedAt", utcDateStart)
                        } else if (dates.size > 1 && dates[0].length == 0) {
                            // End-only range: only dates[1] is parsed, with the same arguments as
                            // the end bound above.
                            val utcDateEnd: java.util.Date =
                                DocumentQueries.parseDateOrNow(
                                    parser,
                                    dates[1],
                                    false,
                                    true,
                                    2
                                )
                            mResults.lessThanOrEqualTo("updatedAt", utcDateEnd)
                        } else {
                            // Start-only range: dates[0] is parsed with the start-bound arguments.
                            val utcDateStart: java.util.Date = DocumentQueries.parseDateOrNow(
                                parser,
                                dates[0],
                                true,
                                false,
                                4
                            )
                            mResults.greaterThanOrEqualTo("updatedAt", utcDateStart)
                        }
                    }


                    // createdAt follows exactly the same range rules as updatedAt above.
                    if (createdOn != null && createdOn.length > 0) {
                        val dates = createdOn.split("-")
                        if (dates.size > 1 && dates[0].length > 0 && dates[1].length > 0) {
                            val utcDateEnd: java.util.Date =
                                DocumentQueries.parseDateOrNow(
                                    parser,
                                    dates[1],
                                    false,
                                    true,
                                    2
                                )
                            val utcDateStart = DocumentQueries.parseDateOrNow(
                                parser,
                                dates[0],
                                true,
                                false,
                                4
                            )

                            if (dates[0] == dates[1]) {
                                mResults.lessThan("createdAt", utcDateEnd)
                            } else {
                                mResults.lessThanOrEqualTo("createdAt", utcDateEnd)
                            }
                            mResults.and()
                            mResults.greaterThanOrEqualTo("createdAt", utcDateStart)
                        } else if (dates.size > 1 && dates[0].length == 0) {
                            val utcDateEnd: java.util.Date =
                                DocumentQueries.parseDateOrNow(
                                    parser,
                                    dates[1],
                                    false,
                                    true,
                                    2
                                )
                            mResults.lessThanOrEqualTo("createdAt", utcDateEnd)
                        } else {
                            val utcDateStart =
                                DocumentQueries.parseDateOrNow(
                                    parser,
                                    dates[0],
                                    true,
                                    false,
                                    4
                                )
                            mResults.greaterThanOrEqualTo("createdAt", utcDateStart)
                        }
                    }

                    if (dueDate != null && dueDate.length > 0) {
                        // The literal no_date selects checklists whose date is null.
                        if (dueDate == "no_date") {
                            mResults.isNull("date")
                        } else {
                            val dates = dueDate.split("-")
                            if (dates.size > 1 && dates[0].length > 0 && dates[1].length > 0) {
                                // A single day uses the pair from parseDateRange: element 0 is the
                                // inclusive start and element 1 the exclusive end.
                                if (dates[0] == dates[1]) {
                                    val dueDateRange =
                                        parser.parseDateRange(
                                            dates[0]
                                        )
                                    mResults.lessThan("date", dueDateRange[1])
                                    mResults.and()
                                    mResults.greaterThanOrEqualTo("date", dueDateRange[0])
                                } else {
                                    // Like the single-day case: from the start of the first day
                                    // to before the day after the last. -1 for an end-only value,
                                    // and 0 for a start-only value.
                                    mResults.lessThan("date", parser.parseDateWithOffset(dates[1], 1))
                                    mResults.and()
                                    mResults.greaterThanOrEqualTo("date", parser.parseDateWithOffset(dates[0], 0))
                                }
                            } else if (dates.size > 1 && dates[0].length == 0) {
                                mResults.lessThanOrEqualTo("date", parser.parseDateWithOffset(dates[1], -1))
                            } else {
                                mResults.greaterThanOrEqualTo("date", parser.parseDateWithOffset(dates[0], 0))
                            }
                        }
                    }

                    // subAreas is null when no areaId filter is given, which leaves the area
                    // unrestricted. Otherwise areaId must be in the list from parser.loadIdTree.
                    if (subAreas != null) {
                        mResults.`in`("areaId", subAreas.toTypedArray<String?>())
                    }

                    if (checklistIdFilter != null) {
                        mResults.equalTo("id", checklistIdFilter)
                    }

                    // Excludes checklists whose syncStatus equals the value. A non-Int value was
                    // already turned to null and adds nothing.
                    if (notSyncedFilter != null) {
                        mResults.notEqualTo("syncStatus", notSyncedFilter)
                    }

                    // With both user and organization filters, the group matches a checklist by
                    // its organization condition or by its assigned user ids
                    // (assignments.user.userId). With no-organization as the whole organization
                    // value, an empty assignments list is the organization condition.
                    if (assignedToUser != null && assignedToOrganization != null) {
                        mResults.beginGroup()
                        if (assignedToOrganization == "no-organization") {
                            mResults.isEmpty("assignments")
                            mResults.or()
                            mResults.`in`(
                                "assignments.user.userId",
                                assignedToUser.split(",").toTypedArray<String>(),
                                Case.INSENSITIVE
                            )
                        } else {
                            val organizationNames = assignedToOrganization.split(",")

                            // When no-organization appears among other values, e.g.
                            // "o1,no-organization", the organization test matches the listed ids
                            // or an empty assignments list. The full split list, marker included,
                            // is passed as ids.
                            val isNoOrgIncluded = organizationNames.contains("no-organization")
                            val pojoOrganizationId = assignedToOrganization.split(",")
                            if (isNoOrgIncluded) {
                                mResults.`in`("assignments.organization.id", pojoOrganizationId.toTypedArray<String>(), Case.INSENSITIVE)
                                mResults.or()
                                mResults.isEmpty("assignments")
                            } else {
                                mResults.`in`("assignments.organization.id", pojoOrganizationId.toTypedArray<String>(), Case.INSENSITIVE)
                            }

                            mResults.or()
                            mResults.`in`(
                                "assignments.user.userId",
                                assignedToUser.split(",").toTypedArray<String>(),
                                Case.INSENSITIVE
                            )
                        }
                        mResults.endGroup()
                    } else if (assignedToUser != null) {
                        // A user filter alone tests assignments.user.id, not the userId used in
                        // the combined group, and skips assignments whose hasAssignmentRemoved is
                        // true.
                        mResults.`in`(
                            "assignments.user.id",
                            assignedToUser.split(",").toTypedArray<String>(),
                            Case.INSENSITIVE
                        )
                        mResults.and()
                        mResults.notEqualTo("assignments.hasAssignmentRemoved", true)
                    } else if (assignedToOrganization != null) {
                        // An organization filter alone: the marker by itself means no assignments.
                        // Any other value, even one listing the marker among ids, only tests
                        // organization ids.
                        if (assignedToOrganization == "no-organization") {
                            mResults.isEmpty("assignments")
                        } else {
                            mResults.`in`(
                                "assignments.organization.id",
                                assignedToOrganization.split(",").toTypedArray<String>(),
                                Case.INSENSITIVE
                            )
                        }
                    }


                    if (pojoTemplateIds.isNotEmpty()) {
                        mResults.`in`(
                            "templateId",
                            pojoTemplateIds.toTypedArray()
                        )
                    }
                    // The project condition is always added, matching exact case. endGroup closes
                    // the group opened before the first filter.
                    mResults.and()
                    mResults.equalTo("project.projectId", projectId, Case.SENSITIVE)
                    mResults.endGroup()

                    val values = mResults.findAll()

                    // Each match is passed with this realm to
                    // getChecklistCopyWithoutFormDataAndSignature, and whatever it returns is
                    // added. This happens inside the transaction, before the realm is closed.
                    for (realmObject in values) {
                        val checklist = realmObject
                        val checklistCopyWithoutFormDataAndSignature =
                            Checklist.getChecklistCopyWithoutFormDataAndSignature(realm, checklist)
                        checklists.add(checklistCopyWithoutFormDataAndSignature)
                    }
                }
            })
        } catch (exception: Exception) {
            ArrayList<Checklist?>()
        } finally {
            // Runs on success and failure alike, so the realm does not stay open after invoke.
            refreshAndClose(realm)
        }
        val et = System.currentTimeMillis()
        return checklists
    }
}
