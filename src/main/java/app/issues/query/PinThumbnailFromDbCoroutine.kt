/*
 * Runs SelectionTransaction, an import alias, for one issue and project on the default Realm, then
 * returns the value that the transaction stored in result.
 */
package app.issues.query

import app.currentcontext.DRVisitorCreateViewModel as SelectionTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref

class PinThumbnailFromDbCoroutine(
    private val issueId: String,
    private val projectId: String
) {

    suspend fun invokeSuspend(): Any? {
        // Filled in by the transaction
        val result = Ref.ObjectRef<Any?>()
        var realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(SelectionTransaction(
                result,
                issueId,
                projectId,
                5
            ))
        } catch (e1: Exception) {
            // Any exception from the transaction clears result, so the caller gets null.
            result.element = null
        } finally {
            // The Realm is closed after both success and failure.
            realm.refreshAndClose()
        }

        return result.element
    }
}
