/*
 * Looks up the queued PDF request for a template id and, if it carries a checklist template,
 * writes DownloadStatus.NOT_DOWNLOADED to that template via MarkTemplateDownloaded. The lookup is
 * kind 0 of RealmQueryTransaction, which returns a detached copy, so the request stays readable
 * after the first Realm is closed.
 */
package inspections.pdf

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import com.oracle.aconex.data.utils.queue.DownloadStatus
import io.realm.Realm
import java.util.Objects
import kotlin.jvm.internal.Ref

class CancelPdfDownloadCoroutine(
    private val presenter: StartInspectionPdfPresenter,
    private val templateId: String
) {

    operator fun invoke() {
        val resultRef = Ref.ObjectRef<Any?>()
        val realm = Realm.getDefaultInstance()
        if (!realm.isClosed()) {
            try {
                realm.executeTransaction(
                    RealmQueryTransaction(
                        templateId,
                        resultRef,
                        0
                    )
                )
            } finally {
                realm.refreshAndClose()
            }
        }
        Objects.toString(resultRef.element)
        val request = resultRef.element as ChecklistTemplatePdfQueueRequest?
        request?.checklistTemplate?.let { checklistTemplate ->
            val status = DownloadStatus.NOT_DOWNLOADED
            // A second default Realm is opened because the first one was closed in the finally
            // block above.
            val templateRealm = Realm.getDefaultInstance()
            templateRealm.execute(
                MarkTemplateDownloaded(
                    templateRealm,
                    checklistTemplate,
                    status
                )
            )
        }
    }
}
