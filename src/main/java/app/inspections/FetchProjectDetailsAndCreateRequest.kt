/*
 * Fetches the logged-in user and project pair, then posts an InspectionActionRunnable to the form
 * fragment's activity. The runnable gets both the requested project id and the current one. The
 * fetch suspends first, and the id lookup and the post run on Main. Nothing is posted if the
 * presenter's view is not an InspectionFormFragment or has no activity.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter
import app.dto.ChecklistDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProjectDetailsAndCreateRequest(
    private val presenter: InspectionFormPresenter,
    private val request: ChecklistDto?,
    private val projectId: String?
) {
    suspend operator fun invoke() {
        val userProject = presenter.repository.projectManager.getLoggedInUserAndProject()

        withContext(Dispatchers.Main) {
            // A null pair or a null project leaves currentProjectId null, and it is handed to the
            // runnable as is.
            val currentProjectId = userProject?.second?.projectId
            val fragment = presenter.value as? InspectionFormFragment
            // This block already runs on the main thread, so runOnUiThread runs the action at once
            // instead of queueing it.
            fragment?.activity?.runOnUiThread(
                InspectionActionRunnable(
                    request,
                    presenter,
                    projectId,
                    currentProjectId
                )
            )
        }
    }
}
