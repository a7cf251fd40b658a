/*
 * Fills a shared holder with the first scan status whose attachmentId matches exactly, so the
 * lookup can run as a function of a Realm.
 */
package app.rentania

import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class RentaNiaStatusQuery(
    private val attachmentId: String,
    private val fieldItemAVScanStatus: Ref.ObjectRef<FieldItemAVScanStatus?>,
    private val realm: Realm
): Function1<Realm, Unit> {

    // The query runs on the captured realm, not on the one passed in
    override operator fun invoke(realm: Realm) {
        this.realm.where(FieldItemAVScanStatus::class.java)
        fieldItemAVScanStatus.element = this.realm
            .where(FieldItemAVScanStatus::class.java)
            .equalTo("attachmentId", attachmentId, Case.SENSITIVE)
            .findFirst() as FieldItemAVScanStatus?
        fieldItemAVScanStatus.element = fieldItemAVScanStatus.element?.let { this.realm.copyFromRealm(it) }
    }

}
