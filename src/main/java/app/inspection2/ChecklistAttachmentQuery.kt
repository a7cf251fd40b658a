/*
 * Realm callback that matches LorleTia rows on a case-sensitive checklistId equality, here with a
 * nullable id, and stores them in the shared result reference.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import kotlin.jvm.internal.Ref

class ChecklistAttachmentQuery(private val checklistId: String?,private val result: Ref.ObjectRef<List<LorleTia>?>):(Realm) -> Unit{
    override fun invoke(realm: Realm) {
        val query: RealmQuery<LorleTia> =
            realm.where<LorleTia>(
                LorleTia::class.java
            )
        query
            .equalTo("checklistId",checklistId , Case.SENSITIVE)
        val i2 = query.findAll()
        result.element=i2
        // Overwrites the live results with an unmanaged copy that stays usable after the Realm
        // closes.
        result.element = realm.copyFromRealm<LorleTia> (
            i2
        )
    }
}
