package app.itp.ui

import app.dto.ChecklistDto
import app.ui4.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the checklist record for [item] using the intent's activity ID, then on the main thread
 * hides the progress bar, opens the inspection detail and marks the fragment as initialised.
 *
 * @param fragment The containing fragment.
 * @param item     The checklist item to load.
 */
internal suspend fun exportChecklistFallbackCoroutine(fragment: ItpInspectionListFragment, item: ChecklistDto) {
      val activityId = fragment.activity?.intent?.extras?.getString("activityId")
      val viewModel = fragment.viewModel
      val checklist = viewModel.itpRepository.fetchChecklistRecord(
            viewModel.userSession.currentProject?.projectId ?: "",
            item.area?.areaId ?: "",
            item.id ?: "", activityId ?: "")

      // The detail screen opens even when the record or its form data is null; this flag tells it
      // which case applies.
      val isSuccessful = checklist?.formData != null
      // Views and navigation must be touched on the main thread.
      withContext(Dispatchers.Main) {
            // Hide progress
            fragment.binding?.progressBar?.hide()
            // Open the detail screen on main thread
            ItpInspectionListFragment.openInspectionDetail(fragment, item, isSuccessful)
            // Marked initialised only after the detail screen has been opened.
            fragment.initialised = true
      }
}

/** Launched from a checklist tap while online; runs [exportChecklistFallbackCoroutine]. */
class ExportChecklistFallbackCoroutine(
    private val fragment: ItpInspectionListFragment,
    private val item: ChecklistDto,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        exportChecklistFallbackCoroutine(fragment, item)
    }
}
