/*
 * Looks up the first pin whose id matches exactly, case included, and stores an unmanaged copy in
 * the shared reference, or null when none matches.
 */
package app.pins

import com.oracle.aconex.data.pins.repository.dto.Pin
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

internal class FetchPinByIdAction(private val pinId: String, val result: Ref.ObjectRef<Pin?>) :
    (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val pin = realm.where(Pin::class.java)
            .equalTo(Pin::pinId.name, pinId, Case.SENSITIVE)
            .findFirst()
        result.element = pin
        if (pin != null) {
            result.element = realm.copyFromRealm(pin)
        }
    }
}
