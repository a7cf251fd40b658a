package dailyreports.torbebex

import app.assignee.AssigneeSelectionDialog
import listeners.ItemClickListener

/**
 * Picks from the single-select dialog of the entry screen: the chosen option is sent as the
 * answer for the field the dialog was opened for, then the dialog closes.
 */
class SegmentOnSelect(
    private val fragment: DailyReportEntryFragment,
    private val title: String?,
    private val dialog: AssigneeSelectionDialog
) : ItemClickListener<String?> {

    override fun onItemClick(item: String?, position: Int) {
        fragment.onMaterialSelected(title, item)
        dialog.dismiss()
    }
}
