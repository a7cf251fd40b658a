/*
 * Loads a checklist copy by id, maps it to a detailed DTO and shows its completion percentage.
 */
package app.inspections

import android.widget.TextView
import app.checklist.mapper.ChecklistMapper2
import com.oracle.aconex.data.inspection.model.Checklist

class InspectionPercentageUpdateCoroutine(
    private val checklistId: String,
    private val percentageView: TextView
) {
    fun update() {
        val checkList = Checklist.getChecklistCopyWithFormDataAndSignature(checklistId)

        val checklistDto = checkList?.let { ChecklistMapper2().toChecklistDataWithDetails(it) }

        // The text is written only while the view's tag still equals this id, so a view tagged for
        // another checklist keeps its text.
        if (percentageView.tag == checklistId && checklistDto != null) {
            percentageView.text = "${checklistDto?.checklistPercentageCompleted}%"
        }
    }
}
