package app.dto

import app.checklist.mapper.ChecklistMapper2
import com.oracle.aconex.data.inspection.model.Checklist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending function to fetch the checklist copy with form data and signature
 * and invoke the provided callback with the result.
 */
suspend fun checklistCopyContinuation(
    checklistId: String,
    onResult: (ChecklistDto?) -> Unit
) {
    // The fetch runs on the caller's dispatcher; a null checklist reaches onResult as null.
    val checklist =
        Checklist.getChecklistCopyWithFormDataAndSignatureCR(checklistId)

    // Only the callback is switched to the main thread.
    withContext(Dispatchers.Main) {
        onResult(checklist?.let { ChecklistMapper2().toChecklistDataWithDetails(checklist) })
    }
}
