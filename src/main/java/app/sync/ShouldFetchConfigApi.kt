/*
 * Runs SyncTransaction2 with index 0 in a default-realm transaction and closes the realm even on
 * failure. It then returns the Boolean left in resultRef rather than the holder's value.
 */
package app.sync

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref


class ShouldFetchConfigApi(
    private val resultRef: Ref.BooleanRef,
    private val apiConfig: AppConfigCache
) {

    fun fetch(): Any? {
        val realm = Realm.getDefaultInstance()
        val holder = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(SyncTransaction2(holder, resultRef, apiConfig, 0))
        } finally {
            realm.refreshAndClose()
        }
        return resultRef.element
    }
}
