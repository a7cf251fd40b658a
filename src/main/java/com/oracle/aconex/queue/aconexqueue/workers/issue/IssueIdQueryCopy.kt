/*
 * Realm transaction that looks up the Issue whose primary-key field equals issueId, with
 * case-sensitive matching, and passes the caller an unmanaged copy through the shared result
 * reference.
 */
package com.oracle.aconex.queue.aconexqueue.workers.issue

import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref
import app.offline.DocumentQueries

/**
 * Looks up an issue by id and stores an unmanaged copy of it in [result].
 */
class IssueIdQueryCopy(
    private val result: Ref.ObjectRef<Any?>,
    private val lookupRealm: Realm,
    private val issueId: String
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val found = realm.where(Issue::class.java)
            .equalTo(
                DocumentQueries.TableLookup.findPrimaryKeyName(lookupRealm, Issue::class.java) ?: "",
                issueId,
                Case.SENSITIVE
            )
            .findFirst()
        // This is null when no issue matches. Otherwise the managed object is replaced by a
        // copyFromRealm copy, which stays readable after the realm is closed.
        result.element = found
        if (found != null) {
            result.element = realm.copyFromRealm(found)
        }
    }
}
