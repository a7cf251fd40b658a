/*
 * Realm callback that looks up the first scan status whose attachmentId matches exactly and
 * returns it through holder.
 */
package app.preview2

import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class FindScanStatusQuery(
    val attachmentId: String,
    val holder: Ref.ObjectRef<FieldItemAVScanStatus?>,
    val realm: Realm,
) : (Realm) -> Unit {
    override fun invoke(it: Realm) {
        realm.where(FieldItemAVScanStatus::class.java)
        val query = realm.where(FieldItemAVScanStatus::class.java)
        query.equalTo("attachmentId", attachmentId, Case.SENSITIVE)
        holder.element = query.findFirst() as FieldItemAVScanStatus?
        holder.element?.let {
            // Replaces the managed result with an unmanaged copy, so the caller can read it
            // outside this Realm.
            holder.element = realm.copyFromRealm(it)
        }
    }
}
