/*
 * Builds one Realm query over Checklist rows from a map of string-keyed filter parameters and
 * returns the matches as a plain list. load reads the parameters, resolves area ids through the
 * repository, then opens the default Realm on the IO dispatcher. Inside a transaction it adds one
 * condition per present parameter to a single outer group, which always ends with the project id
 * match. Each result goes through Checklist.getChecklistCopyWithoutFormDataAndSignature before it
 * is collected, and the Realm is refreshed and closed on every path.
 */
package app.inspection2

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class UnSyncedItemsLoader(private val repository: InspectionRepository, private val params: Map<String, Any?>) {

    suspend fun load(): List<Checklist> {
        // Values are read with plain casts, so a key that holds another type throws
        // ClassCastException; the keys read with as? get null instead.
        val searchQuery = params["search_query"] as String?
        val trackingId = params["trackingId"] as String?
        return withContext(Dispatchers.IO) {
            val projectId = params["projectId"] as String?
            val areaId = params["areaId"] as String?
            val assignedToUser = params["assigned_to_user"] as String?
            val assignableOrg = params["assigned_to_org"] as String?
            val isChecklistShared = params["include_shared"] as Boolean?
            val checklistId = params["checklistId"] as String?
            val searchKeyword = params["search_keyword"] as String?
            val isNotSyncedInspection = params["NotSyncedInspection"] as? Int
            // The string is split on commas below: "t1,t2" limits templateId to t1 or t2, while
            // null or empty adds no template condition.
            val filterTemplate = params["templates"] as? String
            val modifiedOn = params["modified_on"] as? String
            val createdOn = params["created_on"] as? String
            val dueDate = params["due_date"] as String?
            val filterTemplateList =
                if (!filterTemplate.isNullOrEmpty()) filterTemplate.split(",").toList() else listOf()
            val inspectionFilterState = params["status"] as String?
            val createdBy = params["created_by"] as String?
            val collection = areaId?.let { repository.loadIdTree(areaId) }
            // Only what the loop adds here is returned. An exception is passed on to the caller.
            val inspections: ArrayList<Checklist> = ArrayList<Checklist>()
            var checklists: RealmResults<Checklist>? =
                null
            System.currentTimeMillis()
            val realm = Realm.getDefaultInstance()
            try {
                // Conditions are built inside a transaction on the default realm. The lambda's
                // realm parameter shadows the outer one, and the query and the copies use it.
                realm.executeTransaction { realm ->
                    val query: RealmQuery<Checklist> =
                        realm.where<Checklist>(Checklist::class.java)
                    // One outer group holds every condition. Realm joins consecutive conditions
                    // with AND unless or() sits between them, so only the inner groups below mix
                    // in OR.
                    query.beginGroup()
                    // Case-insensitive substring match on either the title or the number.
                    if (searchKeyword != null) {
                        query.beginGroup()
                        query.contains("checklistTitle", searchKeyword, Case.INSENSITIVE)
                        query.or()
                        query.contains("checklistNumber", searchKeyword, Case.INSENSITIVE)
                        query.endGroup()
                    }

                    // Comma-separated statuses such as "A,B" match a checklist whose status is A
                    // or B, ignoring case.
                    if (inspectionFilterState != null) {
                        query.`in`(
                            "checklistStatus", inspectionFilterState.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                    }

                    if (createdBy != null) {
                        query.equalTo("createdBy.id", createdBy)
                    }

                    // true adds no condition, so shared and unshared checklists are both included;
                    // false and absent both keep only unshared ones.
                    if (isChecklistShared != null) {
                        if (!isChecklistShared) {
                            query.equalTo("isChecklistShared", isChecklistShared)
                        }
                    }

                    if (isChecklistShared == null) {
                        query.equalTo("isChecklistShared", false)
                    }

                    // "start-end" range on the modification date; either side may be empty
                    if (modifiedOn != null && modifiedOn.isNotEmpty()) {
                        // Split on "-": "A-B" bounds both ends; "-B" gives ["", "B"] and sets only
                        // an upper bound; "A-" or a bare "A" fall to the last branch and set only
                        // a lower bound from A.
                        val range: Array<String> = modifiedOn.split("-").toTypedArray()

                        if (range.size > 1 && range[0].isNotEmpty() && range[1].isNotEmpty()) {
                            val endDate = repository.parseDateOrNow(range[1], endOfDay = true)
                            val startDate = repository.parseDateOrNow(range[0], startOfDay = true)
                            // When both ends hold the same text the upper bound is strict,
                            // otherwise it is inclusive. Both bounds come from parseDateOrNow with
                            // the end-of-day or start-of-day flag.
                            if (range[0] == range[1]) {
                                query.lessThan("updatedAt", endDate)
                            } else {
                                query.lessThanOrEqualTo("updatedAt", endDate)
                            }
                            // checks that the query's realm is still valid
                            query.and()
                            query.greaterThanOrEqualTo("updatedAt", startDate)
                        } else if (range.size > 1 && range[0].isEmpty()) {
                            query.lessThanOrEqualTo("updatedAt", repository.parseDateOrNow(range[1], endOfDay = true))
                        } else {
                            query.greaterThanOrEqualTo("updatedAt", repository.parseDateOrNow(range[0], startOfDay = true))
                        }
                    }

                    // "start-end" range on the creation date; either side may be empty
                    if (createdOn != null && createdOn.isNotEmpty()) {
                        // Same parsing and branches as the modification range, applied to
                        // createdAt.
                        val range: Array<String> = createdOn.split("-").toTypedArray()

                        if (range.size > 1 && range[0].isNotEmpty() && range[1].isNotEmpty()) {
                            val endDate = repository.parseDateOrNow(range[1], endOfDay = true)
                            val startDate = repository.parseDateOrNow(range[0], startOfDay = true)
                            if (range[0] == range[1]) {
                                query.lessThan("createdAt", endDate)
                            } else {
                                query.lessThanOrEqualTo("createdAt", endDate)
                            }
                            query.and()
                            query.greaterThanOrEqualTo("createdAt", startDate)
                        } else if (range.size > 1 && range[0].isEmpty()) {
                            query.lessThanOrEqualTo("createdAt", repository.parseDateOrNow(range[1], endOfDay = true))
                        } else {
                            query.greaterThanOrEqualTo("createdAt", repository.parseDateOrNow(range[0], startOfDay = true))
                        }
                    }

                    if (dueDate != null && dueDate.isNotEmpty()) {
                        // The literal "no_date" selects checklists with a null date instead of a
                        // range.
                        if (dueDate == "no_date") {
                            query.isNull("date")
                        } else {
                            val range: Array<String> = dueDate.split("-").toTypedArray()

                            if (range.size > 1 && range[0].isNotEmpty() && range[1].isNotEmpty()) {
                                var startDate: Date?
                                var endDate: Date?
                                if (range[0] == range[1]) {
                                    val dates =
                                        repository.parseDateRange(range[0])
                                    startDate = dates[0]
                                    endDate = dates[1]
                                    query.lessThan("date", endDate)
                                    query.and()
                                    query.greaterThanOrEqualTo("date", startDate)
                                } else {
                                    // Here startDate holds range[1] with offset 1 and is the
                                    // exclusive upper bound, while endDate holds range[0] with
                                    // offset 0 and is the inclusive lower bound.
                                    startDate = repository.parseDateWithOffset(range[1], 1)
                                    endDate = repository.parseDateWithOffset(range[0], 0)
                                    query.lessThan("date", startDate)
                                    query.and()
                                    query.greaterThanOrEqualTo("date", endDate)
                                }

                            } else if (range.size > 1 && range[0].isEmpty()) {
                                // Only an end is given: the bound comes from range[1] with offset
                                // -1 and is inclusive.
                                val endDate: Date = repository.parseDateWithOffset(
                                    range[1],
                                    -1
                                )
                                query.lessThanOrEqualTo("date", endDate)

                            } else {
                                // Only a start is given, or there is no dash at all: the inclusive
                                // lower bound comes from range[0] with offset 0.
                                val startDate: Date = repository.parseDateWithOffset(
                                    range[0],
                                    0
                                )
                                query.greaterThanOrEqualTo("date", startDate)
                            }
                        }
                    }

                    // collection is non-null only when areaId was given, and then areaId must be
                    // one of the ids that loadIdTree returned.
                    collection?.let { query.`in`("areaId", it.toTypedArray()) }
                    checklistId?.let { query.equalTo("id", it) }
                    // Excludes checklists whose syncStatus equals the given number; an absent or
                    // non-Int value adds nothing.
                    if (isNotSyncedInspection != null) {
                        query.notEqualTo("syncStatus", isNotSyncedInspection)
                    }
                    // With both user and organization lists, the group ORs its branches. An org
                    // value of "no-organization" means unassigned or user in the list. Otherwise,
                    // for example "o1,no-organization" with user "u1" gives org in [o1,
                    // no-organization], or no assignments, or userId in [u1].
                    if (assignedToUser != null && assignableOrg != null) {
                        query.beginGroup()
                        if (assignableOrg == "no-organization") {
                            query.isEmpty("assignments")
                            query.or()
                            query.`in`(
                                "assignments.user.userId", assignedToUser.split(",").toTypedArray(),
                                Case.INSENSITIVE
                            )
                        } else {
                            val useIsNull =
                                assignableOrg.split(",").contains("no-organization")
                            val orgId = assignableOrg.split(",")

                            if (useIsNull) {
                                query.`in`("assignments.organization.id", orgId.toTypedArray(), Case.INSENSITIVE)
                                query.or()
                                query.isEmpty("assignments")

                            } else {
                                query.`in`("assignments.organization.id", orgId.toTypedArray(), Case.INSENSITIVE)
                            }
                            query.or()
                            query.`in`(
                                "assignments.user.userId", assignedToUser.split(",").toTypedArray(),
                                Case.INSENSITIVE
                            )
                        }
                        query.endGroup()
                    } else if (assignedToUser != null) {
                        query.`in`(
                            "assignments.user.id", assignedToUser.split(",").toTypedArray(),
                            Case.INSENSITIVE
                        )
                        query.and()
                        query.notEqualTo("assignments.hasAssignmentRemoved", true)
                    } else if (assignableOrg != null) {
                        // Organization only: the exact value "no-organization" selects unassigned
                        // checklists; inside a comma list it is just another id to match.
                        if (assignableOrg == "no-organization") {
                            query.isEmpty("assignments")
                        } else {
                            query.`in`(
                                "assignments.organization.id",
                                assignableOrg.split(",").toTypedArray(), Case.INSENSITIVE
                            )
                        }
                    }
                    if (filterTemplateList.isNotEmpty()) {
                        query.`in`(
                            "templateId",
                            filterTemplateList.toTypedArray()
                        )
                    }
                    query.and()

                    // The project condition applies on every call, and the id must match exactly,
                    // case-sensitively.
                    query.equalTo("project.projectId", projectId, Case.SENSITIVE)
                    query.endGroup()

                    // Results are walked inside the transaction. Each one is passed with this
                    // realm through getChecklistCopyWithoutFormDataAndSignature, and only its
                    // return values are kept.
                    checklists = query.findAll()
                    for (checklist: Checklist in checklists!!) {
                        val c: Checklist =
                            Checklist.getChecklistCopyWithoutFormDataAndSignature(
                                realm,
                                checklist
                            )
                        inspections.add(c)
                    }
                }
            } catch (e: Exception) {
                // Rethrown unchanged; the finally block still closes the realm first.
                throw e
            } finally {
                realm.refreshAndClose()
            }
            System.currentTimeMillis()
            inspections
        }
    }
}
