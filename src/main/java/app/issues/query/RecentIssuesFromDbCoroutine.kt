package app.issues.query

import android.text.TextUtils
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.extensions.execute
import io.realm.Realm
import app.offline.EvsariaIssueIdsAction
import kotlin.jvm.internal.Ref

class RecentIssuesFromDbCoroutine(
    private val repository: IssuesRepository,
    private val projectId: String,
    private val searchQuery: String?
) {
    suspend fun invokeSuspend() : List<Issue> {
        val limit = repository.recentWindow
        val realm = Realm.getDefaultInstance()
        // Starts empty, so when no evsaria ids match the search, an empty list is returned.
        val result = Ref.ObjectRef<List<Issue>>().apply { element = mutableListOf() }

        try {
            // A null or empty searchQuery lists recent issues. Any other text limits the query to
            // the evsaria issue ids it yields.
            if (TextUtils.isEmpty(searchQuery)) {
                realm.execute(RecentIssuesQuery(projectId, limit, result))
            } else {
                val realUi = Realm.getDefaultInstance()
                val evsariaIssueIds = ArrayList<String>()
                realUi.execute(EvsariaIssueIdsAction(realUi, searchQuery!!, evsariaIssueIds))
                // With no evsaria ids, the query is skipped and result stays empty.
                if (evsariaIssueIds.isNotEmpty()) {
                    realm.execute(EvsariaRecentIssuesQuery(evsariaIssueIds, projectId, limit, result))
                } else {
                    realm.close()
                }
            }
        } catch (e: Exception) {
            // Any failure yields an empty list, never an exception.
            return emptyList()
        }

        return result.element
    }
}
