/*
 * Sets the AV scan status on the stored DocumentResponse that matches a project ID and document
 * ID, inside a Realm transaction. execute looks up the first case-sensitive match and keeps it in
 * resultRef. It then changes that record's avScanStatus and writes it through mutableRealm with
 * copyToRealmOrUpdate. If nothing matches, resultRef holds null and nothing is written.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Realm transaction that sets the AV scan status of a document and writes it through [mutableRealm].
 */
class AvScanStatusUpdate(
    val resultRef: Ref.ObjectRef<Any?>,
    val projectId: String,
    val documentId: String,
    val avScanStatus: String,
    val mutableRealm: Realm,
    val invokeSuspend: Int
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // Both branches of this when run the same steps, so the value of invokeSuspend does not
        // change the outcome.
        when (invokeSuspend) {
            0 -> {
                val documentResponse = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", this.projectId, Case.SENSITIVE).equalTo("documentId", this.documentId, Case.SENSITIVE).findFirst()
                resultRef.element = documentResponse
                documentResponse?.let {
                    it.avScanStatus = this.avScanStatus
                }
                val updated = resultRef.element as DocumentResponse?
                if (updated != null) {
                    // copyToRealmOrUpdate uses the model's primary key to overwrite the existing
                    // row instead of inserting a second one.
                    mutableRealm.copyToRealmOrUpdate(updated)
                }
            }
            else -> {
                val documentResponse = realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", this.projectId, Case.SENSITIVE).equalTo("documentId", this.documentId, Case.SENSITIVE).findFirst()
                resultRef.element = documentResponse
                documentResponse?.let {
                    it.avScanStatus = this.avScanStatus
                }
                val updated = resultRef.element as DocumentResponse?
                if (updated != null) {
                    mutableRealm.copyToRealmOrUpdate(updated)
                }
            }
        }
    }
}
