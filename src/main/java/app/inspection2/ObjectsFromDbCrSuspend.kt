/*
 * Filters the checklists stored in the default Realm by the values in a filter map and returns
 * copies of the matches. invoke reads each filter by key and prepares the template list and the
 * expanded area ids. It then builds one RealmQuery inside executeTransaction, adding text, status,
 * creator, sharing, three date ranges, area, id, sync state, assignment, template and project
 * conditions to a single outer group. After findAll, each match is copied through
 * Checklist.getChecklistCopyWithoutFormDataAndSignature while the realm is still open.
 * refreshAndClose in finally closes the realm, and exceptions reach the caller.
 */
package app.inspection2

import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

class ObjectsFromDbCrSuspend(
    private val dateParser: DocumentQueries<*>,
    private val filters: Map<String, Any?>,
    private val projectId: String?,
    private val areaId: String?,
    private val status: String?,
) {
    operator fun invoke(): List<Checklist> {
        val projectIdParam = filters["projectId"] as String?
        val areaIdParam = filters["areaId"] as String?
        val statusParam = filters["status"] as String?
        val createdByParam = filters["created_by"] as String?
        val assignedToUserParam = filters["assigned_to_user"] as String?
        val assignedToOrgParam = filters["assigned_to_org"] as String?
        val includeSharedParam = filters["include_shared"] as Boolean?
        val checklistIdParam = filters["checklistId"] as String?
        val searchKeywordParam = filters["search_keyword"] as String?
        val notSyncedInspectionParam = filters["NotSyncedInspection"] as? Int
        // These safe casts yield null for a value of the wrong type, whereas the plain casts
        // throw.
        val templatesParam = filters["templates"] as? String
        val modifiedOnParam = filters["modified_on"] as? String
        val createdOnParam = filters["created_on"] as? String
        val dueDateParam = filters["due_date"] as String?

        val templateIds = if (!templatesParam.isNullOrEmpty()) {
            templatesParam.split(",")
        } else {
            emptyList()
        }

        val areaIds = if (areaIdParam != null) {
            DocumentQueries.loadIdTree(areaIdParam)
        } else {
            null
        }

        var checklistResults: RealmResults<*>? = null
        val mutableResults = mutableListOf<Checklist>()
        System.currentTimeMillis()
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val realmQueryChecklist = it.where(Checklist::class.java)

                // Opens the outer group that is closed just before findAll, so every condition
                // below sits inside it.
                realmQueryChecklist.beginGroup()
                // A keyword matches when it occurs in either the title or the number, ignoring
                // case.
                searchKeywordParam?.let { value ->
                    realmQueryChecklist.contains("checklistTitle", value, Case.INSENSITIVE)
                    realmQueryChecklist.or()
                    realmQueryChecklist.contains("checklistNumber", value, Case.INSENSITIVE)
                }
                // Status is a comma-separated list, so "a,b" matches either value, ignoring case.
                statusParam?.let { value ->
                    realmQueryChecklist.`in`(
                        "checklistStatus",
                        value.split(",").toTypedArray(),
                        Case.INSENSITIVE
                    )
                }
                createdByParam?.let { createdById ->
                    realmQueryChecklist.equalTo("createdBy.id", createdById)
                }

                // Shared checklists are kept only when include_shared is true, because false and a
                // missing value both add isChecklistShared == false.
                includeSharedParam?.let { value ->
                    if (!value) realmQueryChecklist.equalTo("isChecklistShared", value)
                }
                if (includeSharedParam == null) {
                    realmQueryChecklist.equalTo("isChecklistShared", false)
                }

                // realmStatic refers to the same query object, not a copy, so realmStatic.and()
                // adds an explicit AND to the chain being built.
                val realmStatic = realmQueryChecklist

                // The value is split on "-": the part after the hyphen gives the upper bound and
                // the part before it gives the lower bound. For "A-B" this adds updatedAt <=
                // parse(B) and updatedAt >= parse(A), and the upper bound becomes strict when A
                // equals B. "-B" sets only the upper bound, while "A" or "A-" sets only the lower
                // one. A date that itself contains a hyphen yields more than two parts, and parts
                // after the second are ignored.
                modifiedOnParam?.takeIf { it.isNotEmpty() }?.let { value ->
                    val dateRange = value.split("-")
                    if (dateRange.size > 1 && dateRange[0].isNotEmpty() && dateRange[1].isNotEmpty()) {
                        // The two sides are parsed with different flag and number arguments, so
                        // how a date becomes a bound depends on its side.
                        val fromDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[1], false, true, 2)
                        val toDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[0], true, false, 4)
                        if (dateRange[0] == dateRange[1]) {
                            realmQueryChecklist.lessThan("updatedAt", fromDate)
                        } else {
                            realmQueryChecklist.lessThanOrEqualTo("updatedAt", fromDate)
                        }
                        realmStatic.and()
                        realmQueryChecklist.greaterThanOrEqualTo("updatedAt", toDate)
                    } else if (dateRange.size > 1 && dateRange[0].isEmpty()) {
                        val fromDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[1], false, true, 2)
                        realmQueryChecklist.lessThanOrEqualTo("updatedAt", fromDate)
                    } else {
                        val toDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[0], true, false, 4)
                        realmQueryChecklist.greaterThanOrEqualTo("updatedAt", toDate)
                    }
                }

                // Applies the same range handling as modified_on, but to createdAt.
                createdOnParam?.takeIf { it.isNotEmpty() }?.let { value ->
                    val dateRange = value.split("-")
                    if (dateRange.size > 1 && dateRange[0].isNotEmpty() && dateRange[1].isNotEmpty()) {
                        val fromDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[1], false, true, 2)
                        val toDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[0], true, false, 4)
                        if (dateRange[0] == dateRange[1]) {
                            realmQueryChecklist.lessThan("createdAt", fromDate)
                        } else {
                            realmQueryChecklist.lessThanOrEqualTo("createdAt", fromDate)
                        }
                        realmStatic.and()
                        realmQueryChecklist.greaterThanOrEqualTo("createdAt", toDate)
                    } else if (dateRange.size > 1 && dateRange[0].isEmpty()) {
                        val fromDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[1], false, true, 2)
                        realmQueryChecklist.lessThanOrEqualTo("createdAt", fromDate)
                    } else {
                        val toDate = DocumentQueries.parseDateOrNow(dateParser, dateRange[0], true, false, 4)
                        realmQueryChecklist.greaterThanOrEqualTo("createdAt", toDate)
                    }
                }

                // The literal "no_date" selects checklists with no date, and any other value is
                // read as a hyphen-separated range.
                dueDateParam?.takeIf { it.isNotEmpty() }?.let { value ->
                    if (value == "no_date") {
                        realmQueryChecklist.isNull("date")
                    } else {
                        val dateRange = value.split("-")
                        if (dateRange.size > 1 && dateRange[0].isNotEmpty() && dateRange[1].isNotEmpty()) {
                            val fromDate: Date?
                            val toDate: Date?
                            if (dateRange[0] == dateRange[1]) {
                                // For a single day, parseDateRange returns a pair of bounds, and
                                // the date must be at or after the first and strictly before the
                                // second.
                                val dateRangeValue = DocumentQueries.parseDateRange(dateRange[0])
                                toDate = dateRangeValue[1]
                                realmQueryChecklist.lessThan("date", toDate)
                                realmStatic.and()
                                fromDate = dateRangeValue[0]
                            } else {
                                // For distinct ends, the date must lie between the start parsed
                                // with offset 1 and the end parsed with offset 0, both inclusive.
                                toDate = DocumentQueries.parseDateWithOffset(dateRange[1], 0)
                                realmQueryChecklist.lessThanOrEqualTo("date", toDate)
                                realmStatic.and()
                                fromDate = DocumentQueries.parseDateWithOffset(dateRange[0], 1)
                            }
                            realmQueryChecklist.greaterThanOrEqualTo("date", fromDate)
                        } else if (dateRange.size > 1 && dateRange[0].isEmpty()) {
                            // An open start uses the end, parsed with offset -1, as an inclusive
                            // upper bound.
                            val toDate = DocumentQueries.parseDateWithOffset(dateRange[1], -1)
                            realmQueryChecklist.lessThanOrEqualTo("date", toDate)
                        } else {
                            // A lone start, or a start followed by an empty end, gives an
                            // inclusive lower bound parsed with offset 0.
                            val fromDate = DocumentQueries.parseDateWithOffset(dateRange[0], 0)
                            realmQueryChecklist.greaterThanOrEqualTo("date", fromDate)
                        }
                    }
                }

                // areaIds holds the ids that DocumentQueries.loadIdTree returned for the given
                // area, so the match is against that whole list.
                areaIds?.let { realmQueryChecklist.`in`("areaId", it.toTypedArray()) }
                checklistIdParam?.let { realmQueryChecklist.equalTo("id", it) }
                // Checklists whose syncStatus equals the given number are excluded.
                notSyncedInspectionParam?.let { realmQueryChecklist.notEqualTo("syncStatus", it) }

                // Assignment filter: user and organization are combined as alternatives in one group
                if (assignedToUserParam != null && assignedToOrgParam != null) {
                    realmQueryChecklist.beginGroup()
                    // When both filters are given and the organization is exactly
                    // "no-organization", only checklists without assignments match and the user
                    // list is not used.
                    if (assignedToOrgParam == "no-organization") {
                        realmQueryChecklist.isEmpty("assignments")
                    } else {
                        // For example, org "o1,no-organization" with user "u1" matches
                        // assignments.organization.id in [o1, no-organization], or no assignments,
                        // or assignments.user.userId in [u1].
                        if (assignedToOrgParam.split(",").contains("no-organization")) {
                            realmQueryChecklist.`in`(
                                "assignments.organization.id",
                                assignedToOrgParam.split(",").toTypedArray(),
                                Case.INSENSITIVE
                            )
                            realmQueryChecklist.or()
                            realmQueryChecklist.isEmpty("assignments")
                        } else {
                            realmQueryChecklist.`in`(
                                "assignments.organization.id",
                                assignedToOrgParam.split(",").toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        realmQueryChecklist.or()
                        realmQueryChecklist.`in`(
                            "assignments.user.userId",
                            assignedToUserParam.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                    }
                    realmQueryChecklist.endGroup()
                } else if (assignedToUserParam != null) {
                    realmQueryChecklist.`in`(
                        "assignments.user.id",
                        assignedToUserParam.split(",").toTypedArray(),
                        Case.INSENSITIVE
                    )
                    realmStatic.and()
                    realmQueryChecklist.notEqualTo("assignments.hasAssignmentRemoved", true)
                } else if (assignedToOrgParam != null && assignedToOrgParam == "no-organization") {
                    realmQueryChecklist.isEmpty("assignments")
                } else if (assignedToOrgParam != null) {
                    realmQueryChecklist.`in`(
                        "assignments.organization.id",
                        assignedToOrgParam.split(",").toTypedArray(),
                        Case.INSENSITIVE
                    )
                }

                // An empty template list adds no condition, so checklists from every template
                // match.
                if (templateIds.isNotEmpty()) {
                    realmQueryChecklist.`in`("templateId", templateIds.toTypedArray())
                }

                // The project condition is always added, joined by an explicit AND, and it carries
                // a null value when the map has no projectId.
                realmStatic.and()
                realmQueryChecklist.equalTo("project.projectId", projectIdParam, Case.SENSITIVE)
                realmQueryChecklist.endGroup()
                val result = realmQueryChecklist.findAll()
                checklistResults = result

                // Copies are built inside the transaction, before finally closes the realm, and
                // the returned list holds these copies rather than the query results.
                for (checklist in result) {
                    val checklistCopy = Checklist.getChecklistCopyWithoutFormDataAndSignature(
                        realm,
                        checklist as Checklist
                    )
                    mutableResults.add(checklistCopy)
                }
            }
        } catch (e: Exception) {
            // On failure the exception is passed on to the caller, and the realm is still closed
            // in finally.
            throw e
        } finally {
            realm.refreshAndClose()
        }
        System.currentTimeMillis()
        return mutableResults
    }
}
