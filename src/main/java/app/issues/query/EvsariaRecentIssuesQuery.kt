/*
 * Function run against a Realm that puts into result detached copies of one project's issues that
 * have an evsariaLastSeen value and an issueId listed in issueIds, newest first and capped at
 * limit.
 */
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
        val query = realm.where(Issue::class.java)
        query.beginGroup()
        query.isNotNull("evsariaLastSeen")
        // Realm joins adjacent conditions with AND by default, so the null check and the id match
        // both apply.
        query.`in`("issueId", issueIds.toTypedArray())
        query.and()
        query.equalTo("projectId", projectId, Case.SENSITIVE)
        query.sort("evsariaLastSeen", Sort.DESCENDING)
        query.limit(limit)
        query.endGroup()
        result.element = query.findAll()
        // copyFromRealm detaches the found issues, so the caller can still read them after the
        // Realm is closed.
        result.element = realm.copyFromRealm(result.element)
    }
}
