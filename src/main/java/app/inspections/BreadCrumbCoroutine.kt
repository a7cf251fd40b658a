package app.inspections

import account.model.Area
import com.oracle.aconex.dashboard.inspections.InspectionPropertyFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine to get location breadcrumb/path
 */
suspend fun breadCrumbCoroutine(
    area: Area,
    presenter: InspectionPropertyPresenter
) {
    // Get hierarchical path of the area
    val areaPath = presenter.settings.getAreaPath(area)

    // Without a path the area name is shown, or empty text if it has none; the view update is
    // skipped while the view is null.
    if (areaPath != null) {
        // Update the view on the main thread
        withContext(Dispatchers.Main) {
            (presenter.value as InspectionPropertyFragment?)?.setLocationText(areaPath)
        }
    } else {
        // Fallback to simple area name
        withContext(Dispatchers.Main) {
            (presenter.value as InspectionPropertyFragment?)?.setLocationText(area.areaName ?: "")
        }
    }
}
