package app.inspection2

import account.model.IssueConfig
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.exceptions.DbException
import io.realm.Realm
import kotlin.jvm.internal.Ref

suspend fun InspectionRepository.getObjectsFromDbCR(
    searchArgs: Map<String, String?>,
    trackingId: String?,
    projectId: String?,
    searchQuery: String?
): List<IssueConfig> {
    // The areaId key only has to be present. A null value leaves nodeTree null, so no area filter
    // is applied.
    if (searchArgs.containsKey("areaId")) {
        val nodeId = searchArgs["areaId"]
        var nodeTree: List<String>? = null
        if (nodeId != null) {
            nodeTree = loadIdTree(nodeId)
        }

        // query the realm db and get issues
        val realm = Realm.getDefaultInstance()
        // The result starts as an empty list, so an empty list comes back if the transaction
        // assigns nothing.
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
