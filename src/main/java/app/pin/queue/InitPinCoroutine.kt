/*
 * Loads one pin by id from the default Realm and returns it as a detached object, or null. A null
 * id returns null without opening a Realm.
 */
package app.pin.queue

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.pins.repository.dto.Pin
import io.realm.Realm
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

internal suspend fun PinJob.initPinCoroutine(pinId: String?): Pin? {
    return pinId?.let { id ->
        val realm = Realm.getDefaultInstance()
        val resultHolder = Ref.ObjectRef<Any?>()
        val result = try {
            // PinQueryTransaction writes into resultHolder. A found pin is stored as an unmanaged
            // copy, so it stays readable after the close below.
            realm.executeTransaction(PinQueryTransaction(resultHolder, realm, id))
            resultHolder.element as RealmObject?
        } finally {
            // Runs even if the transaction throws, so the Realm instance is always refreshed and
            // closed.
            realm.refreshAndClose()
        }
        result as Pin?
    }
}
