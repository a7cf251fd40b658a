/*
 * Inside a Realm transaction, matches issueKey case-sensitively against the Issue primary-key
 * field and reports the first match through the shared result holder, which stays null when
 * nothing matches.
 */
package app.issue.sync

import app.offline.DocumentQueries
import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/** Finds the issue by its primary key and stores an unmanaged copy in [result]. */
class IssueKeyLookupTransaction(
    val result: Ref.ObjectRef<Issue?>,
    val realm: Realm,
    val issueKey: String
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        val query = transactionRealm.where(Issue::class.java)
        // The key field name is read from the constructor's realm, while the query runs on the
        // transaction's realm.
        val keyField = DocumentQueries.TableLookup.primaryKeyName(realm, Issue::class.java)
        val field = keyField ?: ""
        val case = Case.SENSITIVE
        query.equalTo(field, issueKey, case)
        val found = query.findFirst()
        result.element = found
        if (found != null) {
            result.element = transactionRealm.copyFromRealm(found)
        }
    }
}
