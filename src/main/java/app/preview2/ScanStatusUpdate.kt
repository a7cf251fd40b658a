/*
 * Realm callback that inserts the scan status, or replaces the stored one with the same primary
 * key.
 */
package app.preview2

import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import io.realm.Realm

class ScanStatusUpdate(val realm: Realm, val status: FieldItemAVScanStatus) : (Realm) -> Unit {
    override fun invoke(it: Realm) {
        realm.insertOrUpdate(status)
    }
}
