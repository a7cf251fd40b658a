/*
 * Loads a task count through FetchTaskCountFromDb on the IO dispatcher and hands it to onSuccess,
 * or to onFailure when the result is null.
 */
package app.tasks2

import app.network.FetchTaskCountFromDb
import com.oracle.aconex.domain.tasks.dtos.TaskCountDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchTaskCountFromDbCoroutine(
    private val viewModel: TaskCountViewModel,
    private val projectId: String,
    private val onSuccess: (TaskCountDto) -> Unit,
    private val onFailure: (Throwable) -> Unit
) {
    suspend fun run() {
        // Exceptions from the read are not caught here and reach the caller instead of onFailure.
        val dto: TaskCountDto? = withContext(Dispatchers.IO) {
            FetchTaskCountFromDb(
                task = viewModel.lastUpdateRepository,
                projectId = projectId
            )()
        }

        dto?.let {
            onSuccess.invoke(dto)
        } ?: run {
            onFailure.invoke(Throwable(message = "No data found in DB"))
        }
    }
}
