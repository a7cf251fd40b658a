/*
 * A Realm transaction reads a capped, project-scoped list and passes a detached copy back through
 * resultHolder. The two public constructors differ only in parameter order: (projectId, timestamp,
 * holder) selects the Issue query, and (holder, projectId, timestamp) selects ProjectFieldData. In
 * both branches, timestamp serves as the row limit.
 */
package app.documents.repository

import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.documents.model.ProjectFieldData
import io.realm.Case
import io.realm.Realm
import io.realm.Sort
import kotlin.jvm.internal.Ref

class IssueCacheTransaction private constructor(
    private val kind: Int,
    private val projectId: String,
    private val timestamp: Long,
    private val resultHolder: Ref.ObjectRef<List<*>>
) : Realm.Transaction {

    constructor(
        projectId: String,
        timestamp: Long,
        resultHolder: Ref.ObjectRef<List<*>>
    ) : this(1, projectId, timestamp, resultHolder)

    constructor(
        resultHolder: Ref.ObjectRef<List<*>>,
        projectId: String,
        timestamp: Long
    ) : this(0, projectId, timestamp, resultHolder)

    override fun execute(realm: Realm) {
        // kind 0 queries ProjectFieldData, every other kind queries Issue
        if (kind == 0) {
            val realmQuery = realm.where(ProjectFieldData::class.java)
            realmQuery.equalTo("projectId", projectId, Case.SENSITIVE)
            realmQuery.and()
            // timestamp caps the row count; for example, 20 returns at most 20 field-data rows.
            realmQuery.limit(timestamp)
            val findAll = realmQuery.findAll()
            resultHolder.element = findAll
            // The holder keeps an unmanaged copy, which stays usable after the transaction has
            // closed.
            resultHolder.element = realm.copyFromRealm(findAll)
        } else {
            val issueQuery = realm.where(Issue::class.java)
            // The issues kept are those with either lastSeen or evsariaLastSeen set that also
            // belong to this project.
            issueQuery.beginGroup()
            issueQuery.beginGroup()
            issueQuery.isNotNull("lastSeen")
            issueQuery.or()
            issueQuery.isNotNull("evsariaLastSeen")
            issueQuery.endGroup()
            issueQuery.and()
            issueQuery.equalTo("projectId", projectId, Case.SENSITIVE)
            // Sorting comes before the limit, so the cap keeps the issues with the latest lastSeen
            // values.
            issueQuery.sort("lastSeen", Sort.DESCENDING)
            issueQuery.limit(timestamp)
            issueQuery.endGroup()
            val issues = issueQuery.findAll()
            resultHolder.element = issues
            resultHolder.element = realm.copyFromRealm(issues)
        }
    }
}
