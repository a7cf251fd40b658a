package repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.Case
import io.realm.Realm

/**
 * Removes the project's stored record of a document that failed to upload, so it leaves the
 * erred list. The instance is closed even when the transaction throws.
 */
fun deleteErredDocument(projectId: String, documentId: String) {
    val realm = Realm.getDefaultInstance()
    try {
        realm.executeTransaction { r ->
            r.where(DocumentResponse::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .equalTo("documentId", documentId, Case.SENSITIVE)
                .findAll().deleteAllFromRealm()
        }
    } finally {
        realm.refreshAndClose()
    }
}
