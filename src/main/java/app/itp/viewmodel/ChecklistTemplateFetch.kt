/*
 * Fetches a checklist template for a project through the view model's template repository and
 * passes it to the callback on the main thread.
 */
package app.itp.viewmodel

import app.dto.InspectionSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getChecklistTemplateFromServer(
    viewModel: ItpTemplateListViewModel,
    projectId: String,
    templateId: String,
    forceRefresh: Boolean,
    sessionToken: String,
    callback: (InspectionSummary) -> Unit
) {
    // Failures are swallowed; the callback only runs for a fetched, non-null template
    runCatching {
        viewModel.templateRepository.fetchChecklistTemplate(
            templateId = templateId,
            projectId = projectId,
            activityId = sessionToken,
            forceRefresh = forceRefresh
        )
    }.onSuccess {
        if (it != null) {
            // Only the callback is moved to the main dispatcher. The fetch itself runs on whatever
            // dispatcher the caller uses.
            withContext(Dispatchers.Main) {
                callback.invoke(it)
            }
        }
    }
}
