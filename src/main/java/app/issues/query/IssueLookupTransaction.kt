/*
 * Realm transaction that finds the first Issue whose field, named by the table lookup, equals
 * value, and returns it through the Ref holder.
 */
package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.Issue
import app.offline.DocumentQueries
import io.realm.Realm
import kotlin.jvm.internal.Ref

class IssueLookupTransaction(private val result : Ref.ObjectRef<Issue?>, private val realm: Realm?, private val value : String?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val found = realm.where(Issue::class.java).equalTo(DocumentQueries.TableLookup.findTableName((this.realm), Issue::class.java) ?: "", value).findFirst()
        result.element = found
        found?.let{
            // Replaces the managed hit with an unmanaged copy usable outside this transaction.
            result.element = realm.copyFromRealm(it)
        }
    }
}
