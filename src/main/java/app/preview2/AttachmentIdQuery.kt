/*
 * Realm callback that ignores its argument, builds a FieldItemAVScanStatus query on the stored
 * realm and passes it with attachmentId to a_2.i.
 */
package app.preview2

import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import io.realm.Case
import io.realm.Realm

class AttachmentIdQuery(val realm: Realm, val attachmentId: String) : (Realm) -> Unit {
    override fun invoke(it: Realm) {
        val query = realm.where(FieldItemAVScanStatus::class.java)
        com.soldebex.pdf.tools.a_2.i(query, "attachmentId", attachmentId, Case.SENSITIVE)
    }
}
