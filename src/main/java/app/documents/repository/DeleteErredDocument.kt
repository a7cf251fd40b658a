/*
 * Runs one transaction on the default Realm, built from the project id, the document id and query
 * code 4. The Realm is always closed afterwards, even when the transaction throws.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose

import app.currentcontext.DRVisitorCreateViewModel as SelectionTransaction

import io.realm.Realm

import kotlin.jvm.internal.Ref

class DeleteErredDocument(private val projectId: String, private val documentId: String) {

    fun getErredDocumentFromDBAndDeleteCr() {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(SelectionTransaction(result, projectId, documentId, 4))
        } finally {
            realm.refreshAndClose()
        }
    }
}
