/*
 * Runs the API task-count fetch on the IO dispatcher and reports the outcome through at most one
 * of two callbacks.
 */
package app.tasks2

import app.network.FetchTaskCountFromApi
import com.oracle.aconex.domain.tasks.dtos.TaskCountDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTaskCountFromApiCoroutine(
    private val viewModel: TaskCountViewModel,
    private val projectId: String,
    private val userId: String,
    private val authToken: String,
    private val onError: (Throwable, String?) -> Unit,
    private val onSuccess: (TaskCountDto) -> Unit,
) {

    suspend fun run() {
        val dto: TaskCountDto? = try {
            withContext(Dispatchers.IO) {
                FetchTaskCountFromApi(
                    task = viewModel.lastUpdateRepository,
                    projectId = projectId,
                    areaId = userId,
                    overdueDate = authToken,
                )()
            }
        } catch (t: Exception) {
            // Any Exception from the fetch goes to onError along with this project id, and the
            // null result then skips onSuccess.
            onError(t, projectId)
            null
        }

        // A fetch that returns null without throwing reaches neither callback.
        dto?.apply {
            onSuccess.invoke(this)
        }
    }
}
