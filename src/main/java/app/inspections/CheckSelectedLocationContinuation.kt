/*
 * Reconciles the location stored for the current project with the given one, switching the
 * selection when they differ and reloading inspections when they match.
 */
package app.inspections

import account.model.Area
import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the location stored for the current project, or reloads the inspections when it is unchanged.
 */
internal suspend fun InspectionListPresenter.checkForSelectedLocation(location: Area?) {
    // Without a current project nothing happens.
    val currentProject = currentContext.getCurrentProject() ?: return
    val selected = fieldMetaDataTask.getSelectedLocation(currentProject)
    withContext(Dispatchers.Main) {
        val selectedId = selected?.areaId
        val locationId = location?.areaId
        // Compared by areaId, so two nulls count as unchanged and lead to a reload.
        val changed = selectedId != locationId
        if (changed) {
            this@checkForSelectedLocation.selectedArea = selected
            value?.selectLocation(selected, sync = true)
        } else {
            loadInspectionsList()
        }
    }
}
