package app.dailyreports.ui

import com.oracle.aconex.domain.dailyReports.model.DailyReportDto

/**
 * What the copy-from screen's view model posts: the reports found for the chosen dates, or the id
 * of the project's template once it is loaded.
 */
sealed class DailyReportsState {
    class DailyReportsListLoaded(val dailyReports: ArrayList<DailyReportDto>) : DailyReportsState()

    class TemplateFetched(val templateid: String) : DailyReportsState()
}
