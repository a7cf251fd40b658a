package app.itp.ui

import android.widget.Toast
import app.dto.ChecklistDto
import app.ui4.hide
import com.oracle.aconex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads the checklist for [item] using the intent's activity ID. On the main thread it then
 * hides the progress bar, and opens the inspection detail if the checklist has details or shows
 * a toast otherwise. The fragment is marked as initialised in both cases.
 *
 * @param fragment The containing fragment.
 * @param item     The checklist item to load.
 */
internal suspend fun exportChecklistCoroutine(fragment: ItpInspectionListFragment, item: ChecklistDto) {
      // A missing activity ID is passed to the fetch as an empty string rather than skipping the
      // request.
      val activityId = fragment.activity?.intent?.extras?.getString("activityId")
      val viewModel = fragment.viewModel
      val checklist = viewModel.itpRepository.fetchChecklist(
            viewModel.userSession.currentProject?.projectId ?: "",
            viewModel.userSession.currentUser?.userId ?: "",
            item.id ?: "",
             activityId ?: "")

      // Success depends only on form data, so a checklist with details but no form data still
      // opens, flagged as unsuccessful.
      val isSuccessful = checklist?.formData != null
      // The fetch runs on the caller's dispatcher; only view work switches to the main thread.
      withContext(Dispatchers.Main) {
            if (checklist != null && checklist.hasDetails) {
                  fragment.binding?.progressBar?.hide()
                  ItpInspectionListFragment.openInspectionDetail(fragment, item, isSuccessful)
            } else {
                  fragment.binding?.progressBar?.hide()
                  Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.no_internet_export_description),
                        Toast.LENGTH_SHORT,
                  )
                        .show()
            }
            // Set on both branches, so a failed load still counts as initialised.
            fragment.initialised = true
      }
}

/** Launched from a checklist tap while offline; runs [exportChecklistCoroutine]. */
class ExportChecklistCoroutine(
    private val fragment: ItpInspectionListFragment,
    private val item: ChecklistDto,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        exportChecklistCoroutine(fragment, item)
    }
}
