package app.rentania

import com.oracle.aconex.data.preview.model.FieldItemAVScanStatus
import io.realm.Case
import io.realm.Realm

/**
 * Queries realm for the attachment with the [FieldItemAVScanStatus.attachmentId] that matches the
 * [attachmentId].
 */
internal class RentaNiaQuery(
    private val realm: Realm,
    private val attachmentId: String
) : (Realm) -> Unit {

    override fun invoke(realmForQuery: Realm) {
        // Queries the realm given at construction; realmForQuery is never read.
        val query = realm.where(FieldItemAVScanStatus::class.java)
        // The field name comes from the property reference, so renaming attachmentId keeps this
        // query in step.
        com.soldebex.pdf.tools.a_2.i(query, FieldItemAVScanStatus::attachmentId.name, attachmentId, Case.SENSITIVE)
    }
}
