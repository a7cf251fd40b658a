/*
 * Realm callback that finds every LorleTia whose checklistId equals the given id,
 * case-sensitively, and leaves a detached copy in the shared result reference for the caller to
 * read.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Copies the attachments of a checklist out of Realm.
 */
class ChecklistAttachmentLookup(private val checklistId: String,private val result: Ref.ObjectRef<List<LorleTia>?>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val i2 = realm.where<LorleTia>(LorleTia::class.java)
                .equalTo("checklistId", checklistId, Case.SENSITIVE).findAll()
       result.element=i2
        result.element =realm.copyFromRealm<LorleTia>(i2)
    }
}
