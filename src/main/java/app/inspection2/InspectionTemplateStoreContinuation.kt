/*
 * Fetches checklist templates for a project from the server and saves them, but only when the
 * local cache calls for it. Request failures are caught and dropped, and a null URL returns early.
 * The function completes normally whether or not anything was stored.
 */
package app.inspection2

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

suspend fun InspectionRepository.getInspectionTemplateListAndStoreInDb(
    projectId: String,
    isForegroundCall: Boolean,
    trackingId: String?
) {
    val cachedTemplates = ChecklistTemplate.getInspectionTemplatesFromDB(projectId)

    // A null cache always fetches. An empty cache fetches only for a foreground call, so an empty
    // list with isForegroundCall false does nothing.
    if (cachedTemplates == null || (cachedTemplates.isEmpty() && isForegroundCall)) {
        val url = InspectionRepository.buildMetadataUrl(
            Link(urlProvider.getURL("inspection_metada"), true), projectId,
            trackingId
        ) ?: return
        val result = runCatching {
            restfulApi.getChecklistTemplate(url)
        }
        val response = CoroutineResult(
            result.exceptionOrNull(),
            result.getOrNull(),
            result.isSuccess
        )
        if (response.isSuccess && response.getOrNull() != null) {
            val checklistTemplates: CheckListTemplateResponse? =
                response.getOrNull() as CheckListTemplateResponse?
            saveChecklistTemplates(projectId, checklistTemplates!!)
        }
    }
}
