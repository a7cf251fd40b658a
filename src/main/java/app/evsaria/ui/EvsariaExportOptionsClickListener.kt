/*
 * Turns a label picked in the export-format dialog into the activity's export format. It also
 * updates the activity's format header and the row of switches, then closes the dialog.
 */
package app.evsaria.ui

import android.view.View
import android.widget.TextView
import app.assignee.AssigneeSelectionDialog
import listeners.ItemClickListener
import com.oracle.aconex.dalvefen.ui.EvsariaExportOptionsActivity

class EvsariaExportOptionsClickListener(
    val activity: EvsariaExportOptionsActivity,
    val dialog: AssigneeSelectionDialog) : ItemClickListener<Any?> {

    override fun onItemClick(viewModel: Any?, position: Int) {
        (viewModel as String).apply {
            // PDF and Excel show the switch row, and CSV hides it. Any other label is stored as
            // the format exactly as given, and the header and switch row are left unchanged.
            when(this) {
                "PDF" -> {
                    activity.exportFormat = "pdf"
                    (activity.activityExportOptionsBinding.formatValueOrHeader as TextView).text =
                        "PDF"
                    activity.activityExportOptionsBinding.switchContainer.visibility = View.VISIBLE
                }
                "Excel" -> {
                    activity.exportFormat = "xls"
                    (activity.activityExportOptionsBinding.formatValueOrHeader as TextView).text =
                        "Excel"
                    activity.activityExportOptionsBinding.switchContainer.visibility = View.VISIBLE
                }
                "CSV" -> {
                    activity.exportFormat = "csv"
                    (activity.activityExportOptionsBinding.formatValueOrHeader as TextView).text =
                        "CSV"
                    activity.activityExportOptionsBinding.switchContainer.visibility = View.GONE
                }
                else -> activity.exportFormat = this
            }
            // Runs after every branch, so the dialog closes whatever was chosen.
            dialog.dismiss()
        }
    }
}
