/*
 * Counts unsynced documents for a project key and document key by running a DocumentTransaction on
 * the default Realm. It returns 0 when there is no current project or it has no id.
 */
package app.document.viewmodel

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import kotlin.jvm.internal.Ref
import local.DocumentTransaction

class UnSyncedDocCountCoroutine(
    private val viewModel: DocumentDetailViewModel,
    private val projectKey: String,
    private val documentKey: String
) {

    operator fun invoke(): Long {

        val project = viewModel.repository.session.getCurrentProject()
        val projectId = project?.projectId
        if (project == null || projectId == null) return 0L
        // The count holder starts at zero and is filled inside the transaction, so a failed
        // transaction yields 0.
        val count = Ref.LongRef()
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(DocumentTransaction(result, projectId, projectKey, count, 0))
        } catch (e: Throwable) {
            // a failed transaction leaves the count as it is
        }
        // The Realm instance opened above is refreshed and closed on both the success path and the
        // failure path.
        realm.refreshAndClose()
        return count.element
    }
}
