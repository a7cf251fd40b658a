/*
 * Builds the attachment list for a checklist by combining template attachments with the
 * attachments stored for the organisation and project. Template entries come first, and only while
 * the cached checklist is missing or not synced. Stored attachments are appended after them,
 * skipping any that equal an entry already present.
 */
package app.inspections.attachment

import app.base.ValueHolder
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaListFragment
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.NetworkMonitor
import inspections.InspectionListTask

class LorleTiaFragmentPresenter(
    val repository: InspectionListTask,
    val session: NetworkMonitor,
) : app.base.BasePresenter<LorleTiaListFragment>() {
    suspend fun getConsolidatedLorleTiaList(
        orgId: String,
        projectId: String,
        checklistId: String
    ): RealmList<LorleTia> {
        val templateList = getTemplateAttachmentList(checklistId)
        // Only the stored attachment fetch is moved to the IO dispatcher; the template and cached
        // checklist lookups run on the caller's context.
        val attachmentList = withContext(Dispatchers.IO) {
            repository.fetchAttachmentListFromDb(orgId, projectId)
        }
        val realmList = repository.findCachedChecklist(projectId)
        // Template attachments are only merged in while the checklist is not synced yet
        val isTemplateAttachment =
            !(realmList != null && realmList.syncStatus == SyncStatus.SYNCED.status)
        return RealmList<LorleTia>().apply {
            if (templateList.isNotEmpty() && isTemplateAttachment) {
                addAll(templateList)
            }
            val attachments = attachmentList?.attachments
            if (!attachments.isNullOrEmpty()) {
                for (it in attachments) {
                    // contains uses LorleTia equality, so an entry is skipped only when equals
                    // reports a match.
                    if (!contains(it)) {
                        add(it)
                    }
                }
            }
        }
    }

    suspend fun getTemplateAttachmentList(checklistId: String): RealmList<LorleTia> {
        val dbList = repository.repository.getTemplateAttachments(checklistId)
        return RealmList<LorleTia>().apply {
            if (dbList.isNotEmpty()) {
                for (it in dbList) {
                    // Each template row is copied into a new LorleTia flagged as a template
                    // attachment, so the returned objects are distinct from the stored rows.
                    val attachment = LorleTia().apply {
                        attachmentId = it.attachmentId
                        filename = it.filename
                        category = it.category
                        size = it.size
                        createdAt = it.createdAt
                        createdBy = it.createdBy
                        fileLink = it.fileLink
                        selfLink = it.selfLink
                        previewLink = it.previewLink
                        isTemplateAttachment = true
                        attachmentType = it.attachmentType
                    }
                    add(attachment)
                }
            }
        }
    }
}
