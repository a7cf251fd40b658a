/*
 * Fetches one ITP activity and its ITP for ItpActivityDetailsViewModel and hands both to a
 * callback on the main thread. run first asks the repository to update the activity and stores the
 * result in the view model's activity field. If that call throws, it stores the repository's saved
 * copy instead. It then looks up the ITP and calls onResult.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityDetailFetchJob(
    private val viewModel: ItpActivityDetailsViewModel,
    private val itpId: String?,
    private val forceRefresh: Boolean,
    private val activityId: String,
    private val onResult: (Pair<ItpActivity?, Itp?>) -> Unit,
) {
    suspend fun run() {
        // With no current project, the update is made with an empty project id.
        val projectId = viewModel.userSession.getCurrentProject()?.projectId ?: ""
        val activityResult =
            runCatching {
                // A null itpId skips the update, so the result counts as a success with a null
                // value.
                itpId?.let {
                    viewModel.itpRepository.updateActivity(
                        projectId,
                        activityId,
                        it,
                        forceRefresh,
                    )
                }
            }
        val result =
            CoroutineResult(
                activityResult.exceptionOrNull(),
                activityResult.getOrNull(),
                activityResult.isSuccess,
            )
        if (result.isSuccess) {
            viewModel.activity = result.getOrNull()
        } else {
            // Only reached when updateActivity threw; the fallback also needs itpId.
            viewModel.activity = itpId?.let { viewModel.itpRepository.getActivity(activityId, it) }
        }
        val itp = itpId?.let { viewModel.itpRepository.fetchItpById(it) }
        // Only the callback runs on Main; the fetches above stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            try {
                onResult(Pair(viewModel.activity, itp))
            } catch (e: Exception) {
                // Failures inside the callback are logged.
                Log.e("ActivityDetailFetchJob", "Failed to deliver activity details", e)
            }
        }
    }
}
