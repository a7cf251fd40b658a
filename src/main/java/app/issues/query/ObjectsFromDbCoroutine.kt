package app.issues.query

import android.text.TextUtils
import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Realm
import kotlin.jvm.internal.Ref

fun objectsFromDbCoroutine(repository: DocumentQueries, eqArgs: Map<String, String?>): List<Issue> {
    // Keys mix camelCase and snake_case names. A missing key gives null, and that filter is
    // skipped.
    eqArgs.apply {
        val projectId = get("projectId")
        val areaId = get("areaId")
        val status = get("status")
        val assignedToUser = get("assigned_to_user")
        val assignedTo = get("assigned_to")
        val issueType = get("issue_type")
        val dueBy = get("due_by")
        val syncStatus = get("sync_status")
        val createdBy = get("created_by")
        val includeShared = get("include_shared")
        val issueId = get("issueId")
        val evsariaId = get("evsariaId")
        val extraDetails = get("extra_details")
        val source = get("source")
        val listedIn = get("listed_in")
        val keyword = get("keyword")

        val areaIds = Ref.ObjectRef<List<String?>?>()
        areaIds.element = null
        // TextUtils.isEmpty is true for both null and "", so the area tree is expanded only when
        // there is no evsaria id.
        if (areaId != null && TextUtils.isEmpty(evsariaId))
            areaIds.element = repository.loadIdTree(areaId)

        val realm: Realm = Realm.I()
        val result = Ref.ObjectRef<List<Issue>>()
        // Starts as an empty list so an empty result is returned if the transaction fails before
        // setting result.
        result.element = ArrayList<Issue>()
        try {
            realm.G(
                IssueFilterQueryTransaction(
                    issueId,
                    extraDetails,
                    status,
                    syncStatus,
                    createdBy,
                    source,
                    listedIn,
                    evsariaId,
                    repository,
                    includeShared,
                    assignedToUser,
                    assignedTo,
                    issueType,
                    dueBy,
                    areaIds as Ref.ObjectRef<List<String>?>,
                    projectId,
                    keyword,
                    result as Ref.ObjectRef<List<Issue>>
                )
            )
        } catch (e: java.lang.Exception) {
            // Any exception is swallowed and an empty list is returned instead of passing the
            // error on.
            result.element = ArrayList<Issue>()
        } finally {
            // Runs on both the success and the failure path.
            refreshAndClose(realm)
        }

        return result.element
    }
}
