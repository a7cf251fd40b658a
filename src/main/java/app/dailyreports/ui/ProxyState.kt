package app.dailyreports.ui

import com.oracle.aconex.data.dailyReports.model.DailyReportOwner

/**
 * Keeps the owner dialog's selection and hands every change to the filter screen. The "none"
 * placeholder is added and removed by the row click itself, so only real owners are toggled here.
 */
class ProxyState(
    private val selectedOwners: ArrayList<DailyReportOwner>,
    private val fragment: DailyReportsFilterFragment,
) : ReportOwnerDialogAdapter.SelectionListener {

    override fun onSelectionChanged(owner: DailyReportOwner, selected: Boolean) {
        if (owner.id != "NONE") {
            if (selected) selectedOwners.remove(owner) else selectedOwners.add(owner)
        }
        fragment.updateReportOwnerSelection(selectedOwners, false)
    }
}
