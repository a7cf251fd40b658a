/*
 * Fetches one activity's assignees, reviewers and reviewer actions and passes them to a callback
 * on the main thread.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpAssignee
import com.oracle.aconex.data.itp.itpModels.ItpReviewer
import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityDataLoader(
    private val viewModel: ItpFilterViewModel,
    private val activityId: String?,
    private val callback: (Triple<Set<ItpAssignee>, Set<ItpReviewer>, Set<ItpReviewerAction>>?) -> Unit
) {
    suspend fun load() {
        // Without an activity id nothing is fetched. A null result also skips the callback, so it
        // never actually receives null.
        val data = if (activityId != null) {
            viewModel.documentFactory.fetchAssignments(activityId)
        } else {
            null
        }
        withContext(Dispatchers.Main) {
            // A failed or empty lookup produces no callback at all.
            if (data != null) {
                callback(data)
            }
        }
    }
}
