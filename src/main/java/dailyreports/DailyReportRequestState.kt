package dailyreports

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import app.dailyreports.ui.UnpublishedCount

/**
 * What the daily report list keeps between requests: the user, project and template it works
 * for, the filter in use, the paging position, the reports shown and the status cached per report
 * (or per report owner).
 */
class DailyReportRequestState {
    var currentUser: User? = null
    var userId: String? = null
    var userName: String? = null
    var project: Project? = null
    var selectedProjectTemplate: DailyReportsTemplate? = null
    var templateId: String? = null
    var templateLoaded: Boolean = false
    // The user's role on the template: admin, owner, admin_owner, contributor or observer
    var projectPersona: String? = null
    var userContext: String? = null
    val reportOwners = ArrayList<DailyReportOwner>()
    var isOwner: Boolean = false
    var customColumnsWarningShown: Boolean = false
    var showAllPackages: Boolean = false
    var savedFilter: DailyReportsFilters? = null
    val reportsStatus = HashMap<String, String>()
    val list = ArrayList<DailyReportListDto>()
    var edited: DailyReportListDto? = null
    var pageNumber: Int = 0
    var totalPageNumber: Int = 0
    var drFetchOngoing: Boolean = false
    var canInteract: Boolean = true

    // The list's update coroutines read the filter in use and the reports shown under these names;
    // with no filter saved yet an empty filter stands.
    val filters: DailyReportsFilters get() = savedFilter ?: DailyReportsFilters()
    val reports: ArrayList<DailyReportListDto> get() = list
    val reportList: ArrayList<DailyReportListDto> get() = list
    // The stored error and awaiting-sync counts of the unpublished reports
    val unpublishedCount = UnpublishedCount(0, 0)
}
