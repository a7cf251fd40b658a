package dailyreports.viewmodel

import app.dailyreports.util.ReportCache
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto

/**
 * What the safety incidents section keeps between events: the report and group it was opened
 * for, the group as loaded (originalGroup), as edited (group) and as last saved by another screen.
 */
class SafetySectionState {
    var dailyReportsId: String = ""
    var dailyReportStatus: String = ""
    var roleBasedEdit: Boolean? = null
    var photoDate: String? = null
    var groupId: String? = null
    var groupCode: String? = null
    var hasItemId: Boolean? = null
    var itemId: String? = null
    var attachments: HashMap<String, ReportCache.CacheEntry>? = null
    var group: DRGroupDto? = null
    var originalGroup: DRGroupDto? = null
    var savedGroup: Any? = null
}
