/*
 * Suspending helper that opens the default realm, runs a read task for one attachment id and
 * returns the shared reference's element, which is null if never set.
 */
package app.inspection2

import app.sync.RealmReadTask
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref

class TemplateAttachmentLoader(private val attachmentId: String) {

    suspend fun load(): Any? {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(RealmReadTask(result, attachmentId, 13))
        } finally {
            // This sits in finally so the realm is closed even when the transaction throws.
            realm.refreshAndClose()
        }
        return result.element
    }
}
