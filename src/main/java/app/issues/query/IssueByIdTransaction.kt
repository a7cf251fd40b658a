package app.issues.query

import app.offline.DocumentQueries
import com.oracle.aconex.data.issues.issuesmodel.Issue
import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

class IssueByIdTransaction(
    private var result: Ref.ObjectRef<Any?>,
    private val openRealm: Realm,
    private val issueId: String?
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val query = realm.where(Issue::class.java)
        // If no table name is found, an empty string is passed instead of null.
        val tableName = DocumentQueries.TableLookup.findTableName(
            openRealm,
            Issue::class.java
        ) ?: ""
        query.equalTo(tableName, issueId, Case.SENSITIVE)
        result.element = query.findFirst()
        // A non-null result must be an RealmObject or this cast throws; a null result is left in result
        // unchanged.
        val  res = result.element as RealmObject?
        res?.let {
            result.element = realm.copyFromRealm(it)
        }
    }

}
