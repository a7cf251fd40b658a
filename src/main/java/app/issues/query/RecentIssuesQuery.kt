package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

/**
 * Writes its outcome into result instead of returning it. The earlier element is overwritten.
 */
class RecentIssuesQuery(
        private val projectId: String,
        private val limit: Long,
        private val result: Ref.ObjectRef<List<Issue>>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val query = realm.d0(Issue::class.java)
        query.b()
        query.w("lastSeen")
        query.a.d()
        // projectId is matched case-sensitively.
        query.n("projectId", projectId, Case.SENSITIVE)
        query.H("lastSeen", Sort.DESCENDING)
        query.A(limit)
        query.i()
        result.element = query.o()
        // result ends up holding what realm.w returns for the query output.
        result.element = realm.w(result.element)
    }
}
