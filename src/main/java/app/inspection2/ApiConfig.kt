/*
 * Builds Realm queries that filter a project's checklists by keyword, status, creator, sharing,
 * date ranges, area tree, sync status, assignment and template, and returns the converted matching
 * rows. objectsFromDb reads the filter values from a string-keyed map and expands the area into an
 * id list through DocumentQueries. It then hands everything to ChecklistQueryTransaction, which
 * Realm runs inside executeTransaction on the default instance. The transaction stores the
 * RealmResults in a shared Ref holder and appends one converted Checklist per result to the
 * caller's list, which objectsFromDb returns. ChecklistDetailQueryTransaction applies the same
 * filters to ChecklistDetail rows, differing in its multi-day due-date bounds and in one
 * assignment case.
 */
package app.inspection2

import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistDetail
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

 /**
  * Holds no state of its own; each objectsFromDb call opens and closes its own Realm instance.
  */
 class ApiConfig {

     /**
      * Realm transaction that filters ChecklistDetail rows with the same inputs as
      * ChecklistQueryTransaction. Ref holders carry the area ids and templates in and the
      * RealmResults out, and list receives the converted rows. A null input skips its filter,
      * except isShared, which still limits to unshared rows when null.
      */
     private class ChecklistDetailQueryTransaction(
         private val title: String?,
         private val status: String?,
         private val createdBy: String?,
         private val isShared: Boolean?,
         private val docQueries: DocumentQueries<*>,
         private val updatedRange: String?,
         private val createdRange: String?,
         private val dueRange: String?,
         private val areaIds: Ref.ObjectRef<List<String>?>,
         private val checklistId: String?,
         private val notSyncedInspection: Int?,
         private val assignedUser: String?,
         private val assignedOrg: String?,
         private val templates: Ref.ObjectRef<List<String>>,
         private val result: Ref.ObjectRef<RealmResults<*>?>,
         private val projectId: String?,
         private val copyRealm: Realm,
         private val list: ArrayList<Checklist>
     ) : Realm.Transaction {
         /**
          * Every filter goes inside one outer group, so each condition is ANDed with the others
          * and with the project match added last. Conditions chained without an explicit operator
          * are joined by AND.
          */
         override fun execute(realm: Realm) {
             val query = realm.where(ChecklistDetail::class.java)
             query.beginGroup()

             // The keyword matches either field as a case-insensitive substring, so "fire" matches
             // the title "Fire Door Check" or the number "FIRE-12".
             if (title != null) {
                 query.beginGroup()
                 query.contains("checklistTitle", title, Case.INSENSITIVE)
                 query.or()
                 query.contains("checklistNumber", title, Case.INSENSITIVE)
                 query.endGroup()
             }

             if (status != null) {
                 // Comma-separated, so "Open,Closed" becomes ["Open", "Closed"] and a row passes
                 // if its status equals either, ignoring case. No trimming is done, so a space
                 // after a comma stays in the value.
                 val statusArray = status.split(",").toTypedArray()
                 query.`in`("checklistStatus", statusArray, Case.INSENSITIVE)
             }

             if (this.createdBy != null) {
                 query.equalTo("createdBy.id", this.createdBy)
             }

             // true adds no condition, so shared and unshared rows both pass; false here and null
             // below both limit the query to unshared rows.
             if (isShared != null && !isShared) {
                 query.equalTo("isChecklistShared", isShared)
             }

             if (isShared == null) {
                 query.equalTo("isChecklistShared", false)
             }

             // queryRealm refers to the same RealmQuery object, so every queryRealm.and() below
             // inserts an explicit AND into query itself.
             val queryRealm = query

             // Updated At Date Ranges
             if (updatedRange != null && updatedRange.isNotEmpty()) {
                 // The range reads "lower-upper": splitting on '-' puts the lower date at index 0
                 // and the upper date at index 1. Going by the code, startDate holds the upper
                 // limit and endDate the lower one.
                 val dateArray = updatedRange.split("-").toTypedArray()
                 if (dateArray.size > 1 && dateArray[0].isNotEmpty() && dateArray[1].isNotEmpty()) {
                     // The second part, parsed with endOfDay = true, becomes the upper limit; the
                     // first part, parsed with startOfDay = true, becomes the lower limit.
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     // When both parts name the same day the upper limit is exclusive, otherwise
                     // inclusive. For example, "A-B" with A different from B keeps rows with
                     // lower(A) ≤ updatedAt ≤ upper(B).
                     if (dateArray[0] == dateArray[1]) {
                         query.lessThan("updatedAt", startDate)
                     } else {
                         query.lessThanOrEqualTo("updatedAt", startDate)
                     }
                     queryRealm.and()
                     query.greaterThanOrEqualTo("updatedAt", endDate)
                 } else if (dateArray.size > 1 && dateArray[0].isEmpty()) {
                     // A range like "-B" splits to ["", "B"], which gives only an inclusive upper
                     // limit.
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     query.lessThanOrEqualTo("updatedAt", startDate)
                 } else {
                     // Reached for "A-" (split gives ["A", ""]) or for a single date "A" with no
                     // dash; only the lower limit from index 0 applies.
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     query.greaterThanOrEqualTo("updatedAt", endDate)
                 }
             }

             // Created At Date Ranges
             if (createdRange != null && createdRange.isNotEmpty()) {
                 // Same parsing and bounds as the updatedAt block, applied to createdAt.
                 val dateArray = createdRange.split("-").toTypedArray()
                 if (dateArray.size > 1 && dateArray[0].isNotEmpty() && dateArray[1].isNotEmpty()) {
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     if (dateArray[0] == dateArray[1]) {
                         query.lessThan("createdAt", startDate)
                     } else {
                         query.lessThanOrEqualTo("createdAt", startDate)
                     }
                     queryRealm.and()
                     query.greaterThanOrEqualTo("createdAt", endDate)
                 } else if (dateArray.size > 1 && dateArray[0].isEmpty()) {
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     query.lessThanOrEqualTo("createdAt", startDate)
                 } else {
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     query.greaterThanOrEqualTo("createdAt", endDate)
                 }
             }

             // Checklist Due Date Ranges
             if (dueRange != null && dueRange.isNotEmpty()) {
                 // "no_date" selects rows whose due date is null. It is checked before splitting,
                 // so it never reaches the date parsers.
                 if (dueRange == "no_date") {
                     query.isNull("date")
                 } else {
                     val dateArray = dueRange.split("-").toTypedArray()
                     if (dateArray.size > 1 && dateArray[0].isNotEmpty() && dateArray[1].isNotEmpty()) {
                         if (dateArray[0] == dateArray[1]) { // Same day equality check
                             // parseDateRange's result is used as a pair here: index 0 is the
                             // inclusive lower limit and index 1 the exclusive upper limit for
                             // that one day.
                             val dateRange = docQueries.parseDateRange(dateArray[0])
                             query.lessThan("date", dateRange[1])
                             queryRealm.and()
                             query.greaterThanOrEqualTo("date", dateRange[0])
                         } else {
                             // For two different days this class applies offset 0 to the second
                             // part as an inclusive upper limit and offset 1 to the first part as
                             // an inclusive lower limit. ChecklistQueryTransaction uses other
                             // offsets for this case.
                             val startDate = docQueries.parseDateWithOffset(dateArray[1], 0)
                             query.lessThanOrEqualTo("date", startDate)
                             queryRealm.and()
                             val endDate = docQueries.parseDateWithOffset(dateArray[0], 1)
                             query.greaterThanOrEqualTo("date", endDate)
                         }
                     } else if (dateArray.size > 1 && dateArray[0].isEmpty()) {
                         // With only an upper day, the second part is shifted by -1 and used as an
                         // inclusive limit.
                         val startDate = docQueries.parseDateWithOffset(dateArray[1], -1)
                         query.lessThanOrEqualTo("date", startDate)
                     } else {
                         // With only a lower day, from "A-" or "A", the first part at offset 0 is
                         // an inclusive limit.
                         val endDate = docQueries.parseDateWithOffset(dateArray[0], 0)
                         query.greaterThanOrEqualTo("date", endDate)
                     }
                 }
             }

             // Area filtering is skipped while element is null; otherwise areaId must be one of
             // the listed ids.
             areaIds.element?.let { areaIdsList ->
                 query.`in`("areaId", areaIdsList.toTypedArray())
             }

             checklistId?.let {
                 query.equalTo("id", it)
             }

             // Rows whose syncStatus equals the given value are left out.
             notSyncedInspection?.let {
                 query.notEqualTo("syncStatus", it)
             }

             val org = assignedOrg
             val user = assignedUser
             // With both user and org set, the choices are ORed inside their own group. If org is
             // exactly "no-organization", only rows with no assignments match and the user list is
             // not consulted. Otherwise org ids match ignoring case, a "no-organization" entry
             // also admits unassigned rows, and a match on assignments.user.userId is ORed in.
             if (user != null && org != null) {
                 query.beginGroup()
                 if (org == "no-organization") {
                     query.isEmpty("assignments")
                 } else {
                     val orgArray = org.split(",")
                     if (orgArray.contains("no-organization")) {
                         query.`in`("assignments.organization.id", orgArray.toTypedArray(), Case.INSENSITIVE)
                         query.or()
                         query.isEmpty("assignments")
                     } else {
                         query.`in`("assignments.organization.id", orgArray.toTypedArray(), Case.INSENSITIVE)
                     }
                     query.or()
                     val userArray = user.split(",")
                     query.`in`("assignments.user.userId", userArray.toTypedArray(), Case.INSENSITIVE)
                 }
                 query.endGroup()
             } else if (user != null) {
                 // With a user only, the field is assignments.user.id rather than the userId used
                 // above, and hasAssignmentRemoved must also not be true.
                 val userArray = user.split(",")
                 query.`in`("assignments.user.id", userArray.toTypedArray(), Case.INSENSITIVE)
                 queryRealm.and()
                 query.notEqualTo("assignments.hasAssignmentRemoved", true)
             } else if (org != null) {
                 // With an org only, "no-organization" alone means unassigned rows. Any other list
                 // matches assignment organization ids, and a "no-organization" entry in that list
                 // is compared as an ordinary id.
                 if (org == "no-organization") {
                     query.isEmpty("assignments")
                 } else {
                     val orgArray = org.split(",")
                     query.`in`("assignments.organization.id", orgArray.toTypedArray(), Case.INSENSITIVE)
                 }
             }

             // An empty template list adds no condition.
             templates.element.takeIf { it.isNotEmpty() }?.let {
                 query.`in`("templateId", it.toTypedArray())
             }

             // The project match is added on every run and compares case-sensitively.
             queryRealm.and()
             query.equalTo("project.projectId", projectId, Case.SENSITIVE)

             query.endGroup()
             // findAll runs inside the transaction. The results go into the shared holder, and
             // each row is cast to Checklist, converted through copyRealm and appended to list.
             val results = query.findAll()
             this.result.element = results

             for (checklist in results) {
                 val displayData = Checklist.getChecklistCopyWithoutFormDataAndSignature(copyRealm, checklist as Checklist)
                 list.add(displayData)
             }
         }
     }

     /**
      * The transaction objectsFromDb runs, querying Checklist rows. Its filters match
      * ChecklistDetailQueryTransaction except for the multi-day due-date bounds and the case where
      * org is exactly "no-organization" together with a user.
      */
     class ChecklistQueryTransaction(
         private val title: String?,
         private val status: String?,
         private val createdBy: String?,
         private val isShared: Boolean?,
         private val docQueries: DocumentQueries<*>,
         private val updatedRange: String?,
         private val createdRange: String?,
         private val dueRange: String?,
         private val areaIds: Ref.ObjectRef<List<String>?>,
         private val checklistId: String?,
         private val notSyncedInspection: Int?,
         private val assignedUser: String?,
         private val assignedOrg: String?,
         private val templates: Ref.ObjectRef<List<String>>,
         private val result: Ref.ObjectRef<RealmResults<*>?>,
         private val projectId: String?,
         private val copyRealm: Realm,
         private val list: ArrayList<Checklist>
     ) : Realm.Transaction {
         override fun execute(realm: Realm) {
             val query = realm.where(Checklist::class.java)
             query.beginGroup()

             if (title != null) {
                 query.beginGroup()
                 query.contains("checklistTitle", title, Case.INSENSITIVE)
                 query.or()
                 query.contains("checklistNumber", title, Case.INSENSITIVE)
                 query.endGroup()
             }

             if (status != null) {
                 val statusArray = status.split(",").toTypedArray()
                 query.`in`("checklistStatus", statusArray, Case.INSENSITIVE)
             }

             if (this.createdBy != null) {
                 query.equalTo("createdBy.id", this.createdBy)
             }

             if (isShared != null && !isShared) {
                 query.equalTo("isChecklistShared", isShared)
             }

             if (isShared == null) {
                 query.equalTo("isChecklistShared", false)
             }

             val queryRealm = query

             // Updated At Date Ranges
             if (updatedRange != null && updatedRange.isNotEmpty()) {
                 val dateArray = updatedRange.split("-").toTypedArray()
                 if (dateArray.size > 1 && dateArray[0].isNotEmpty() && dateArray[1].isNotEmpty()) {
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     if (dateArray[0] == dateArray[1]) {
                         query.lessThan("updatedAt", startDate)
                     } else {
                         query.lessThanOrEqualTo("updatedAt", startDate)
                     }
                     queryRealm.and()
                     query.greaterThanOrEqualTo("updatedAt", endDate)
                 } else if (dateArray.size > 1 && dateArray[0].isEmpty()) {
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     query.lessThanOrEqualTo("updatedAt", startDate)
                 } else {
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     query.greaterThanOrEqualTo("updatedAt", endDate)
                 }
             }

             // Created At Date Ranges
             if (createdRange != null && createdRange.isNotEmpty()) {
                 val dateArray = createdRange.split("-").toTypedArray()
                 if (dateArray.size > 1 && dateArray[0].isNotEmpty() && dateArray[1].isNotEmpty()) {
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     if (dateArray[0] == dateArray[1]) {
                         query.lessThan("createdAt", startDate)
                     } else {
                         query.lessThanOrEqualTo("createdAt", startDate)
                     }
                     queryRealm.and()
                     query.greaterThanOrEqualTo("createdAt", endDate)
                 } else if (dateArray.size > 1 && dateArray[0].isEmpty()) {
                     val startDate = docQueries.parseDateOrNow(dateArray[1], endOfDay = true)
                     query.lessThanOrEqualTo("createdAt", startDate)
                 } else {
                     val endDate = docQueries.parseDateOrNow(dateArray[0], startOfDay = true)
                     query.greaterThanOrEqualTo("createdAt", endDate)
                 }
             }

             // Checklist Due Dates Ranges
             if (dueRange != null && dueRange.isNotEmpty()) {
                 if (dueRange == "no_date") {
                     query.isNull("date")
                 } else {
                     val dateArray = dueRange.split("-").toTypedArray()
                     if (dateArray.size > 1 && dateArray[0].isNotEmpty() && dateArray[1].isNotEmpty()) {
                         // For the same day on both sides, the lower limit is index 0 of
                         // parseDateRange, inclusive, and the upper limit is index 1, exclusive.
                         if (dateArray[0] == dateArray[1]) { //dates are equal
                             val dateRange = docQueries.parseDateRange(dateArray[0])
                             query.lessThan("date", dateRange[1])
                             queryRealm.and()
                             query.greaterThanOrEqualTo("date", dateRange[0])
                         } else {
                             // For two different days the upper limit is the second day shifted by
                             // 1, exclusive, and the lower limit is the first day at offset 0,
                             // inclusive. For example, "A-B" keeps rows with offset(A, 0) ≤ date <
                             // offset(B, 1).
                             val startDate = docQueries.parseDateWithOffset(dateArray[1], 1)
                             query.lessThan("date", startDate)
                             queryRealm.and()
                             val endDate = docQueries.parseDateWithOffset(dateArray[0], 0)
                             query.greaterThanOrEqualTo("date", endDate)
                         }
                     } else if (dateArray.size > 1 && dateArray[0].isEmpty()) {
                         // With only an upper day, the second part is shifted by -1 and is
                         // inclusive, as in the detail variant.
                         val startDate = docQueries.parseDateWithOffset(dateArray[1], -1)
                         query.lessThanOrEqualTo("date", startDate)
                     } else {
                         val endDate = docQueries.parseDateWithOffset(dateArray[0], 0)
                         query.greaterThanOrEqualTo("date", endDate)
                     }
                 }
             }

             areaIds.element?.let { areaIdsList ->
                 query.`in`("areaId", areaIdsList.toTypedArray())
             }

             checklistId?.let {
                 query.equalTo("id", it)
             }

             notSyncedInspection?.let {
                 query.notEqualTo("syncStatus", it)
             }

             val org = assignedOrg
             val user = assignedUser
             if (user != null && org != null) {
                 query.beginGroup()
                 // Here "no-organization" together with a user matches unassigned rows or rows
                 // whose assignments.user.userId is in the user list.
                 if (org == "no-organization") {
                     query.isEmpty("assignments")
                     query.or()
                     query.`in`("assignments.user.userId", user.split(",").toTypedArray(), Case.INSENSITIVE)
                 } else {
                     val orgArray = org.split(",")
                     if (orgArray.contains("no-organization")) {
                         query.`in`("assignments.organization.id", orgArray.toTypedArray(), Case.INSENSITIVE)
                         query.or()
                         query.isEmpty("assignments")
                     } else {
                         query.`in`("assignments.organization.id", orgArray.toTypedArray(), Case.INSENSITIVE)
                     }
                     query.or()
                     val userArray = user.split(",")
                     query.`in`("assignments.user.userId", userArray.toTypedArray(), Case.INSENSITIVE)
                 }
                 query.endGroup()
             } else if (user != null) {
                 // With a user only, the match is on assignments.user.id, and rows whose
                 // assignment has hasAssignmentRemoved set to true are excluded.
                 val userArray = user.split(",")
                 query.`in`("assignments.user.id", userArray.toTypedArray(), Case.INSENSITIVE)
                 queryRealm.and()
                 query.notEqualTo("assignments.hasAssignmentRemoved", true)
             } else if (org != null) {
                 if (org == "no-organization") {
                     query.isEmpty("assignments")
                 } else {
                     val orgArray = org.split(",")
                     query.`in`("assignments.organization.id", orgArray.toTypedArray(), Case.INSENSITIVE)
                 }
             }

             templates.element.takeIf { it.isNotEmpty() }?.let {
                 query.`in`("templateId", it.toTypedArray())
             }

             // The project id is ANDed last, case-sensitively, so the other filters never return
             // rows from another project.
             queryRealm.and()
             query.equalTo("project.projectId", projectId, Case.SENSITIVE)

             query.endGroup()
             val results = query.findAll()
             this.result.element = results

             // The results are already Checklist rows, so they go to the converter without a cast.
             for (checklist in results) {
                 val displayData = Checklist.getChecklistCopyWithoutFormDataAndSignature(copyRealm, checklist)
                 list.add(displayData)
             }
         }
     }

     /**
     * This is a common method for returning all the data from the database based on parameters passed.
     *
     * @param parameters
     * @return list of checklist copies matching the parameters
     */
    fun objectsFromDb(docQueries: DocumentQueries<*>, parameters: Map<String, Any?>): List<Checklist> {
        // Keys read with as throw ClassCastException when present with another type, and this
        // happens before the try block; keys read with as? yield null instead. A missing key or a
        // null value leaves its filter off.
        val projectId = parameters["projectId"] as String?
        val areaId = parameters["areaId"] as String?
        val status = parameters["status"] as String?
        val createdBy = parameters["created_by"] as String?
        val assignedUser = parameters["assigned_to_user"] as String?
        val assignedOrg = parameters["assigned_to_org"] as String?
        val isShared = parameters["include_shared"] as Boolean?
        val checklistId = parameters["checklistId"] as String?
        val title = parameters["search_keyword"] as String?
        val notSyncedInspection = parameters["NotSyncedInspection"] as? Int
        val templateString = parameters["templates"] as? String
        val updatedRange = parameters["modified_on"] as? String
        val createdRange = parameters["created_on"] as? String
        var templates: List<String> = listOf()
        val dueRange = parameters["due_date"] as String?

        if (!templateString.isNullOrEmpty()) {
            // "a,b" becomes ["a", "b"]; a null or empty string leaves templates empty, so no
            // template filter applies.
            templates = templateString.split(",")
        }
        
        //for getting the checklists for given area and its sub area ids
        val areaIds = Ref.ObjectRef<List<String>?>()
        areaId?.let {
            // The list from loadIdTree becomes the area filter. Without an areaId the holder stays
            // null and no area condition is added.
            areaIds.element = docQueries.loadIdTree(areaId)
        }

        // These are the holders the transaction fills: result receives the RealmResults and list
        // the converted rows.
        val result = Ref.ObjectRef<RealmResults<*>?>()
        val list = ArrayList<Checklist>()

        val startTime = System.currentTimeMillis()
        // The same instance runs the transaction and is passed as copyRealm for the conversions.
        val realm = Realm.getDefaultInstance()

        // Any exception is caught and not rethrown. The caller then gets whatever list holds,
        // which is empty if the failure came before the conversion loop.
        try {
            val transaction = ChecklistQueryTransaction(title, status, createdBy, isShared, docQueries, updatedRange, createdRange, dueRange, areaIds, checklistId, notSyncedInspection, assignedUser, assignedOrg, Ref.ObjectRef<List<String>>().apply { element = templates }, result, projectId, realm, list)
            realm.executeTransaction(transaction)
        } catch (e: Exception) {
            ArrayList<Checklist>()
        } finally {
            // refreshAndClose runs whether or not the transaction threw, so the instance opened
            // above is always passed to it.
            realm.refreshAndClose()
        }
        
        val endTime = System.currentTimeMillis()

        // The returned list is the one the transaction appended to.
        return list
    }
}
