package app.inspections

import app.base.ValueHolder
import app.common.NetworkMonitor
import app.checklist.mapper.ChecklistMapper
import app.di17.AconexQueueFacade
import app.dto.InspectionSummary
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import inspections.InspectionListTask

/**
 * Handles the enqueuing of PDF data for checklist templates to the queue system.
 */
class ChecklistTemplatePdfEnqueuer(
    val repository: InspectionListTask,
    private val queue: AconexQueueFacade
) : app.base.BasePresenter<ChecklistTemplateFragment>() {

    /** Loads the templates into the fragment; a forced refresh also enqueues their PDFs. */
    suspend fun fetchTemplates(forceRefresh: Boolean, networkMonitor: NetworkMonitor) {
        ChecklistTemplateLoader(this, forceRefresh, networkMonitor).load()
    }

    /**
     * Creates a template PDF request for each template that needs an update
     * and adds it to the queue.
     */
    suspend fun enqueueTemplatePdfs(templates: List<InspectionSummary>) {
        // Only templates the repository reports as updated are enqueued.
        val updatedTemplates = repository.getUpdatedTemplates(templates)

        if (updatedTemplates.isEmpty()) return

        updatedTemplates.forEach {
            queue.addRequest(
                ChecklistTemplatePdfQueueRequest().apply {
                    // A null reference is sent as an empty id.
                    checklistTemplateId = it.reference ?: ""
                    checklistTemplate = ChecklistMapper.toChecklistTemplate(it)
                    templateFileId = it.creator?.code ?: ""
                    // Each request is stamped separately at enqueue time, so timestamps can differ
                    // within one batch.
                    timeStamp = System.currentTimeMillis()
                }
            )
        }
    }
}
