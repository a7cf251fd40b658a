/*
 * Runs a checklist search against the default Realm, using values taken from a filter map. invoke
 * reads each filter by key, splits the templates value into a list and expands the area id through
 * DocumentQueries.loadIdTree. It then passes these values, the open realm and an empty result list
 * to ApiConfig.ChecklistQueryTransaction inside executeTransaction. The realm is opened and closed
 * within each call.
 */
package app.inspection2

import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref

class ObjectsFromDbCrLambda(
    private val dateParser: DocumentQueries<*>,
    private val filters: Map<String, Any?>,
    private val projectId: String?,
    private val areaId: String?,
    private val status: String?,
) {
    operator fun invoke(): List<Checklist> {
        // Extract parameters from the filters map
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
        // Unlike the plain casts, which throw if a key holds a value of another type, these safe
        // casts turn a wrong type into null, so that filter counts as absent.
        val templatesParam = filters["templates"] as? String
        val modifiedOnParam = filters["modified_on"] as? String
        val createdOnParam = filters["created_on"] as? String
        val dueDateParam = filters["due_date"] as String?

        val templateIds = if (!templatesParam.isNullOrEmpty()) {
            // For "t1,t2" this gives ["t1", "t2"], and the parts are not trimmed.
            templatesParam.split(",")
        } else {
            emptyList()
        }

        val areaIds = if (areaIdParam != null) {
            DocumentQueries.loadIdTree(areaIdParam)
        } else {
            null
        }

        // The transaction object receives this list, and it is returned as is.
        val checklistsResult = ArrayList<Checklist>()
        System.currentTimeMillis()
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(ApiConfig.ChecklistQueryTransaction(
                searchKeywordParam,
                statusParam,
                createdByParam,
                includeSharedParam,
                dateParser,
                modifiedOnParam,
                createdOnParam,
                dueDateParam,
                Ref.ObjectRef<List<String>?>().apply { element = areaIds },
                checklistIdParam,
                notSyncedInspectionParam,
                assignedToUserParam,
                assignedToOrgParam,
                Ref.ObjectRef<List<String>>().apply { element = templateIds },
                Ref.ObjectRef<RealmResults<*>?>(),
                projectIdParam,
                realm,
                checklistsResult
            ))
        } catch (e: Exception) {
            // The exception is not rethrown, and this new list is discarded, so checklistsResult
            // is returned with whatever it holds at that point.
            ArrayList<Checklist>()
        } finally {
            realm.refreshAndClose()
        }
        System.currentTimeMillis()
        return checklistsResult
    }
}
