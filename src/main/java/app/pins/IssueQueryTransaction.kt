/*
 * Finds, inside a Realm transaction, the first Issue matching projectId and hands back a detached
 * copy, or null, through the shared Ref holder.
 */
package app.pins

import app.offline.DocumentQueries

import com.oracle.aconex.data.issues.issuesmodel.Issue

import io.realm.Case
import io.realm.Realm

import kotlin.jvm.internal.Ref

class IssueQueryTransaction(val list: Ref.ObjectRef<Issue?>,
                            private val realm: Realm, private val projectId: String?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(Issue::class.java)
        query.equalTo(DocumentQueries.TableLookup.findTableName(this.realm, Issue::class.java).orEmpty(),
            projectId, Case.SENSITIVE)
        val issue = query.findFirst()
        list.element = issue
        if (issue != null) {
            // The copy stays readable after the realm closes. With no match, the holder keeps
            // null.
            list.element = realm.copyFromRealm(issue)
        }
    }
}
