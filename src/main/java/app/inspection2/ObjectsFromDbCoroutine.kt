package app.inspection2

import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.ChecklistDetail
import io.realm.Case
import io.realm.Realm

/**
 * Reads the stored checklist details matching the "checklistId" of params in the project
 * [projectId]; an absent value adds no condition. The details are copied out of the realm.
 */
class ObjectsFromDbCoroutine(
    private val repository: DocumentQueries<*>,
    private val params: Map<String, String?>,
    private val projectId: String?,
    private val activityId: String?,
    private val searchQuery: String?
) {
    fun run(): List<ChecklistDetail> {
        val realm = Realm.getDefaultInstance()
        return try {
            val query = realm.where(ChecklistDetail::class.java)
            params["checklistId"]?.let { query.equalTo("id", it, Case.SENSITIVE) }
            projectId?.let { query.equalTo("project.projectId", it, Case.SENSITIVE) }
            realm.copyFromRealm(query.findAll())
        } finally {
            realm.refreshAndClose()
        }
    }
}
