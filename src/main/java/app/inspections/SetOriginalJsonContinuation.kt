/*
 * Backfills a missing original JSON on the stored checklist: built from the presenter's checklist
 * when that one is synced, saved off the main thread, then mirrored onto the loaded checklist if
 * the stored copy is synced.
 */
package app.inspections

import android.text.TextUtils
import app.callbacks.AppUtils
import app.checklist.mapper.ChecklistMapper2
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fills in the original checklist JSON when the stored checklist has none.
 */
internal suspend fun InspectionFormPresenter.setOriginalJson() {
    val checklist = repository.findChecklistInDb(loadedChecklist?.id)

    if (checklist != null) {
        if (this.checklist != null && TextUtils.isEmpty(checklist.originalChecklistAsJson)) {
            if (this.checklist?.syncStatus == SyncStatus.SYNCED.status) {
                // This clears the original JSON on the presenter's checklist before serializing it
                // into the stored copy.
                this.checklist?.let { current ->
                    current.originalChecklistAsJson = null
                    checklist.originalChecklistAsJson =
                            GsonParser.getInstance().gson.toJson(
                                    ChecklistMapper2().toChecklist(current))
                }
            }
            // The update is launched without waiting, so the steps below run before it completes.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                updateChecklistCoroutine(checklist)
            }

            // This checks the stored copy's status, which can differ from the presenter
            // checklist's status checked above.
            val syncStatus = checklist.syncStatus
            val syncedStatus = SyncStatus.SYNCED.status
            // If the checklist is already synced, use its existing JSON.
            if (syncStatus != null && syncStatus == syncedStatus) {
                loadedChecklist?.originalChecklistAsJson = checklist.originalChecklistAsJson
            }
        }
    }
}
