/*
 * Builds an issue summary for one project by running IssuesDbTransaction on the default Realm,
 * optionally limited to the id tree loaded from areaIds and to a filter string. The transaction
 * fills in a response created in advance, whose byStatus starts out empty.
 */
package app.issues.query

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.IssuesDbTransaction
import com.oracle.aconex.data.issues.issuesmodel.stats.ByStatus
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse
import io.realm.Realm
import kotlin.jvm.internal.Ref

class IssuesSummaryFromDbCoroutine(
    private val areaIds: String?,
    private val repository: IssuesRepository,
    private val projectId: String,
    private val filter: String?
) {
    suspend fun invokeSuspend(): IssueSummaryResponse? {
        // When areaIds is null, the element stays null, so the transaction gets no area list.
        var areaIdList: Ref.ObjectRef<List<String>> = Ref.ObjectRef<List<String>>()
        if (areaIds != null) {
            areaIdList.element = repository.loadIdTree(areaIds)
        }

        val result = Ref.ObjectRef<IssueSummaryResponse?>()
        result.element = IssueSummaryResponse().apply { byStatus = ByStatus() }
        val realm = Realm.getDefaultInstance()
        try {
                    realm.executeTransaction(IssuesDbTransaction(result, repository, projectId, areaIdList, filter))
        } catch (e: Exception) {
            // Any exception in the transaction makes the method return null instead of a partly
            // filled summary.
            result.element = null
        } finally {
            realm.refreshAndClose()
        }
        return result.element
    }
}
