package app.inspections

import accessibility.ViewState
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import app.dto.ChecklistDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the inspection's template PDF, records it for pruning and shows it in the pages,
 * or shows a network error.
 */
internal suspend fun InspectionFormPresenter.loadTemplatePdf(
        draft: ChecklistDto,
        refresh: Boolean
) {
    // The fetch runs on the caller's dispatcher. Only the UI work below switches to the main
    // thread.
    val result = repository.getInspectionTemplatePdf(draft, refresh)

    // The pruning record and the page update both run on the main thread, after the fetch has
    // finished.
    withContext(Dispatchers.Main) {
        // Success alone is not enough. A successful result holding null goes to the error branch.
        if (result.isSuccess && result.getOrNull() != null) {
            val file = result.getOrNull()!!

            // Add or update prunable image data
            DataPruningManager.InstanceHolder.instance.addOrUpdatePrunableImageData(
                    DataPruningManager.PruningModule.INSPECTIONS,
                    DataPruningManager.ImageKind.PDF,
                    DataPruningManager.StorageType.FILE,
                    draft.id ?: "",
                    file.absolutePath
            )

            // Page controls are updated only after the file has been recorded for pruning.
            withContext(Dispatchers.Main) {
                // Show the PDF in the pages.
                val inspectionFragment = value as InspectionFormBaseFragment?
                inspectionFragment?.updatePageControls(file)
            }
        } else {
            // Show error message.
            withContext(Dispatchers.Main) {
                (value as? InspectionFormFragment)?.let { fragment ->
                    fragment.showState(fragment.activity, ViewState.NETWORK_ERROR, null)
                }
            }
        }
    }
}
