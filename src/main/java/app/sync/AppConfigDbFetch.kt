/*
 * Reads the AppConfigResponse for one project key: it runs RealmReadTask case 0 in a default-realm
 * transaction, closes the realm even on failure, then returns the detached copy or null.
 */
package app.sync

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AppConfigDbFetch(private val queryKey: String) {

    fun fetch(): Any? {
        val realm = Realm.getDefaultInstance()
        val resultHolder = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(RealmReadTask(resultHolder, queryKey, 0))
        } finally {
            realm.refreshAndClose()
        }
        return resultHolder.element
    }
}
