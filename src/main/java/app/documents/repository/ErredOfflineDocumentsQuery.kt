/*
 * Runs query code 3 for the project inside a transaction on the default Realm and returns the list
 * that the transaction leaves in the shared result holder. The Realm is closed in every case.
 */
package app.documents.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose

import app.realm.queries.RealmQueryTransaction

import io.realm.Realm

import kotlin.jvm.internal.Ref

class ErredOfflineDocumentsQuery(val projectId: String) {
    fun getErredAndOfflineDbDocumentCR(): List<*> {
        val realm = Realm.getDefaultInstance()
        try {
            val result = Ref.ObjectRef<Any?>()
            // The holder starts with an empty list, so the cast below gives an empty list when the
            // transaction sets nothing.
            result.element = ArrayList<Any?>()
            realm.executeTransaction(
                RealmQueryTransaction(
                    result,
                    projectId,
                    3
                )
            )
            return result.element as List<*>
        } finally {
            realm.refreshAndClose()
        }
    }
}
