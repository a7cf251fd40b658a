package app.rentania

import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import io.realm.Realm

/**
 * Hands [status] to [realm]; the realm passed to [invoke] is ignored.
 */
internal class ScanStatusUpdater(
    private val realm: Realm,
    private val status: FieldItemAVScanStatus
) : (Realm) -> Unit {

    /**
     * Every call hands over the same status instance given at construction.
     */
    override fun invoke(realmForQuery: Realm) {
        realm.insertOrUpdate(status)
    }
}
