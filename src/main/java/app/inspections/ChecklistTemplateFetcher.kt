/*
 * Loads a checklist template through the activity's repository and delivers the result, or null,
 * to a callback on the main thread. fetch first calls with a false final flag, and only if that
 * throws does it retry with the current network connectivity as the flag.
 */
package app.inspections

import app.base.NetworkUtils
import app.dto.InspectionSummary
import com.oracle.aconex.dashboard.inspections.CreateChecklistActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChecklistTemplateFetcher(
    private val activity: CreateChecklistActivity,
    private val templateId: String,
    private val callback: (InspectionSummary?) -> Unit
) {

    suspend fun fetch() {
        runCatching {
            // A null itpRequest or projectId passes an empty project id.
            activity.checklistRepository.fetchChecklistTemplate(
                activity.itpRequest?.projectId ?: "",
                activity.templateId,
                templateId,
                false
            )
        }.onSuccess { result ->

            withContext(Dispatchers.Main) {
                callback.invoke(result)
            }
        }.onFailure {
            // This branch runs only after the first call threw, so the callback fires once per
            // fetch.
            val fetchData = runCatching {
                activity.checklistRepository.fetchChecklistTemplate(
                    activity.itpRequest?.projectId ?: "",
                    activity.templateId,
                    templateId,
                    NetworkUtils.isNetworkConnected(activity)
                )
            }.getOrNull()

            // If the retry also throws, the callback is invoked with null.
            withContext(Dispatchers.Main) {
                callback.invoke(fetchData)
            }
        }
    }
}
