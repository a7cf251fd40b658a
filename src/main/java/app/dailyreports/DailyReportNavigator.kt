package app.dailyreports

import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto

/**
 * What the daily report detail view model reads its report list through.
 */
interface DailyReportNavigator {

    /** One list entry per report of the response, in the response's order. */
    fun toListDtos(response: DailyReportResponseDto): ArrayList<DailyReportListDto>?
}
