/*
 * Function run against a Realm that puts into result detached copies of one project's issues that
 * have a lastSeen value, newest lastSeen first and capped at limit.
 */
package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

class RecentIssuesQuery(
        private val projectId: String,
        private val limit: Long,
        private val result: Ref.ObjectRef<List<Issue>>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val query = realm.where(Issue::class.java)
        query.beginGroup()
        query.isNotNull("lastSeen")
        query.and()
        query.equalTo("projectId", projectId, Case.SENSITIVE)
        query.sort("lastSeen", Sort.DESCENDING)
        query.limit(limit)
        query.endGroup()
        result.element = query.findAll()
        // copyFromRealm detaches the list, so the caller can read it after the Realm is closed.
        result.element = realm.copyFromRealm(result.element)
    }
}
