/*
 * Reads the current project's erred documents from the default Realm and maps them to DocumentDto
 * values. It returns null when no user or project id is available.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentResponse
import document.dto.DocumentDto
import io.realm.Realm
import inspections.pdf.RealmQueryTransaction
import kotlin.jvm.internal.Ref

public class ErredDocumentsFromDbCoroutine(private val task: DrawingTask) {

    suspend operator fun invoke(): List<DocumentDto>? {
        val projectId = task.projectSession.fetchUser()?.projectId ?: return null
        val realmErrorDocsLiveData = Ref.ObjectRef<Any?>()
        realmErrorDocsLiveData.element = arrayListOf<DocumentResponse>()

        val realm = Realm.getDefaultInstance()
        val erredDocuments = try {
            // The transaction writes its query result into the ref. The ref starts as an empty
            // list, so the cast below still has a list if nothing is written.
            realm.executeTransaction(RealmQueryTransaction(projectId, realmErrorDocsLiveData, 7))
            realmErrorDocsLiveData.element as List<DocumentResponse>
        } finally {
            // This runs in finally, so the Realm instance is closed even when the transaction or
            // the cast throws.
            realm.refreshAndClose()
        }

        return task.documentMapper.toDomainDocuments(erredDocuments) as List<DocumentDto>?
    }
}
