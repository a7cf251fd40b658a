package dailyreports.viewmodel

import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto

/**
 * What the equipment screens observe on DailyReportsEquipmentsViewModel.state.
 */
sealed class DailyReportsEquipmentsViewState {

    sealed class DailyReportsListLoadState : DailyReportsEquipmentsViewState() {

        // The loaded (or just created/updated) report; observers reading plain events get it as data.
        class LoadSuccess(val dailyReport: DailyReportDto) : DailyReportsListLoadState(), EventResult {
            override fun getData(): Any = dailyReport

            override fun getEventType(): DailyReportEvent = DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS
        }
    }
}
