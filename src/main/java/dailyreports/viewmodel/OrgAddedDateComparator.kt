package dailyreports.viewmodel

import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto

/**
 * Comparator for sorting user added orgs descending.
 */
class OrgAddedDateComparator : Comparator<DailyReportUserAddedOrgDto> {

    /**
     * The arguments are swapped to sort descending, which also puts null dates last.
     */
    override fun compare(o1: DailyReportUserAddedOrgDto, o2: DailyReportUserAddedOrgDto): Int {
        // descending order
        return compareValues(o2.orgAddedDate, o1.orgAddedDate)
    }
}
