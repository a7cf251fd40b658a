/*
 * Realm transaction callback that finds a stored ChecklistTemplate by exact, case-sensitive id and
 * writes its new download status back. If no template matches, nothing changes.
 */
package inspections.pdf

import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.utils.queue.DownloadStatus
import io.realm.Case
import io.realm.Realm

internal class MarkTemplateDownloaded(
    private val realm: Realm,
    private val template: ChecklistTemplate,
    private val status: DownloadStatus
) : Function1<Realm, Unit> {

    override fun invoke(transactionRealm: Realm) {
        val managed = realm
            .where(ChecklistTemplate::class.java)
            .equalTo("id", template.id, Case.SENSITIVE)
            .findFirst() ?: return
        transactionRealm.copyFromRealm(managed)
        // Stores the enum ordinal, so reordering DownloadStatus constants would change what stored
        // values mean.
        managed.downloadStatus = status.ordinal
        managed.status
        transactionRealm.copyToRealmOrUpdate(managed)
    }
}
