/*
 * Reads the current project from the presenter's task, then on the main dispatcher sets the filter
 * flag from the project's checklist edit grant and shows or hides the create button.
 */
package app.inspections

import android.view.View
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InspectionListPermissionCoroutine(private val presenter: InspectionListPresenter) {
    suspend fun checkTemplateEditPermission() {
        val project = presenter.task.projectManager.getCurrentProject()
        withContext(Dispatchers.Main) {
            presenter.value?.apply {
                val hasPermission = project!!.grantedEditChecklists
                isFilterActive = hasPermission
                // The create button is shown only outside the search screen and only with the
                // grant; in every other case it is hidden.
                if (!isSearchScreen && hasPermission) {
                    setFabVisibility(true)
                    fragmentInspectionListBinding?.fabCreate?.setOnClickListener(InspectionListActionClickListener(this, 2))
                } else {
                    fragmentInspectionListBinding?.fabCreate?.visibility = View.GONE
                }
            }
        }
    }
}
