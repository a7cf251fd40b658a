/*
 * Runs as a Realm transaction that looks up one attachment record by its two ids. It leaves a
 * detached copy in the shared result reference, or null when nothing matches, for the caller to
 * read once the transaction returns.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.mail.models.SoltaLio
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

class AttachmentLookup(private val result: Ref.ObjectRef<Any?>, private val realm: Realm, private val attachmentId: String, private val checklistId: String) : Realm.Transaction {
    // Selects which lookup runs; this constructor always uses the mail filter lookup.
    private val mode = 1

    override fun execute(realm: Realm) {
        when (mode) {
            0 -> {
                val query = realm.where(LorleTia::class.java)
                query.equalTo("attachmentId", attachmentId, Case.SENSITIVE)
                query.and()
                query.equalTo("checklistId", checklistId, Case.SENSITIVE)
                result.element = query.findFirst()
                result.element = (result.element as? LorleTia)?.let { this.realm.copyFromRealm(it) }
            }
            else -> {
                val query = this.realm.where(SoltaLio::class.java)
                // The key joins both ids with fixed separators, so attachmentId "a1" and
                // checklistId "c9" match only the row keyed "a1----c9----from_attachment".
                query.equalTo("primaryKey", attachmentId + "----" + checklistId + "----from_attachment", Case.SENSITIVE)
                result.element = query.findFirst()
                // copyFromRealm detaches the match so it stays readable after the realm closes.
                result.element = (result.element as? SoltaLio)?.let { this.realm.copyFromRealm(it) }
            }
        }
    }
}
