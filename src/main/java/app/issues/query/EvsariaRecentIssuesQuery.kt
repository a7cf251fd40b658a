package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

/**
 * Like RecentIssuesQuery, but uses evsariaLastSeen and also passes issueIds against the issueId
 * field.
 */
class EvsariaRecentIssuesQuery(
        private val issueIds: ArrayList<String>,
        private val projectId: String,
        private val limit: Long,
        private val result: Ref.ObjectRef<List<Issue>>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val query = realm.d0(Issue::class.java)
        query.b()
        query.w("evsariaLastSeen")
        // The caller runs this only when issueIds is non-empty.
        query.t("issueId", issueIds.toTypedArray())
        query.a.d()
        query.n("projectId", projectId, Case.SENSITIVE)
        query.H("evsariaLastSeen", Sort.DESCENDING)
        query.A(limit)
        query.i()
        result.element = query.o()
        result.element = realm.w(result.element)
    }
}
