package app.inspections

import android.widget.TextView
import app.dto.ChecklistDto

/**
 * Receives the stored copy of an unsynced checklist row and writes its completion percentage into
 * the row, while the recycled row still shows that checklist.
 */
class SyncProgressUpdater(
    private val percentCompleted: TextView,
    private val checklistId: String?,
    private val store: InspectionListStore,
    private val statusText: TextView
) : (ChecklistDto?) -> Unit {

    override fun invoke(checklist: ChecklistDto?) {
        if (checklist == null || percentCompleted.tag != checklistId) {
            return
        }
        checklist.checklistPercentageCompleted?.let {
            percentCompleted.text = "$it%"
        }
    }
}
