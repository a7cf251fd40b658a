/*
 * Inserts the pin, or overwrites the stored one sharing its primary key.
 */
package app.pins

import com.oracle.aconex.data.pins.repository.dto.Pin
import io.realm.Realm

internal class SavePinAction(val pin: Pin) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        realm.copyToRealmOrUpdate(pin)
    }
}
