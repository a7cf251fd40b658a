package app.dailyreports.ui

import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment

/**
 * Re-applies the detail screen's network-dependent toolbar state after a connectivity change: the
 * menu items (edit and not-required need the network) and the export item.
 */
class HardUpdateHolder(private val fragment: DailyReportDetailFragment) {
    operator fun invoke() {
        fragment.updateToolbarMenu()
        fragment.updateExportMenu()
    }
}
