/*
 * Fetches the current project through the presenter's repository project manager on the calling
 * context, then switches to the main dispatcher to work on the presenter's view.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckTemplateEditPermissionCoroutine(private val presenter: InspectionFormBasePresenter<Any>) {
    suspend fun checkTemplateEditPermission() {
        val task = presenter.repository
        task.projectManager.getCurrentProject()
        withContext(Dispatchers.Main) {
            presenter.view?.apply {

            }
        }
    }
}
