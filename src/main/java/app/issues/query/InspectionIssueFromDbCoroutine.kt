/*
 * Runs RealmQueryTransaction for one issueId in a transaction on the default Realm, then wraps
 * whatever the transaction stored in result into a CoroutineResult.
 */
package app.issues.query

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import drawings.repository.RealmQueryTransaction
import io.realm.Realm
import kotlin.jvm.internal.Ref

class InspectionIssueFromDbCoroutine(
    private val issueId: String
) {

    suspend fun invokeSuspend(): CoroutineResult<Any?> {
        // Filled in by the transaction
        val result = Ref.ObjectRef<Any?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(RealmQueryTransaction(realm, issueId, result, 5))
        } finally {
            // Running in finally closes the Realm even when the transaction throws; that exception
            // then propagates to the caller.
            realm.refreshAndClose()
        }
        // Both branches build CoroutineResult(null, value, true), so a null element gives a null
        // value.
        return result.element?.let { CoroutineResult(null, it, true) }?: CoroutineResult(null, null, true)
    }
}
