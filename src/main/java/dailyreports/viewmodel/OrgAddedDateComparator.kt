package dailyreports.viewmodel

import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto

class OrgAddedDateComparator : Comparator<DailyReportUserAddedOrgDto> {
    override fun compare(a: DailyReportUserAddedOrgDto, b: DailyReportUserAddedOrgDto): Int {
        // Arguments are swapped for newest first; null dates sort last.
        return compareValues(b.orgAddedDate, a.orgAddedDate)
    }
}
