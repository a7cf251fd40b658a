/*
 * Adapts a DailyReportRepository to the DailyReportsDataSource contract, with the group-specific
 * lookups tied to the group whose groupCode is exactly "VISITORS". getReport loads a stored report
 * and applies locally saved edits to it in place before mapping it to a DTO: the comment value,
 * whole-group replacements, attachments and the latest status change. saveGroup appends the group
 * edits that getReport later reads back. buildGroups, getColumns and getRows locate the visitors
 * group and its columns, and build new table rows for it. Every read and write goes through the
 * wrapped repository, and the project-scoped calls use its current project id.
 */
package app.dailyreports3

import app.dailyreports.util.ReportCache
import app.dailyreports4.DailyReportMapper
import app.dailyreports5.DailyReportRepository
import app.report.DailyReportOrgHolder
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.StatusChangeEnum
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import io.realm.RealmList
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * The wrapped repository is the only state; the methods do not share anything else.
 */
class VisitorsDailyReportRepository(private val repository: DailyReportRepository) :
    DailyReportsDataSource {

    /**
     * Returns null only when the repository has no user-added org list; otherwise it copies each
     * org's name and added date into a new holder, and a null orgList gives an empty list.
     */
    override fun getSession(): DailyReportOrgHolder? {
        // With no current project, a null project id is passed through to the lookup.
        val drUserAddedOrgList = repository.getUserAddedOrgList(repository.currentProject?.projectId)
        if (drUserAddedOrgList != null) {
            with(DailyReportOrgHolder()) {
                val userAddedOrgDtos = ArrayList<DailyReportUserAddedOrgDto>()
                drUserAddedOrgList.orgList?.forEach { drOrg ->
                    userAddedOrgDtos.add(DailyReportUserAddedOrgDto().apply {
                        orgName = drOrg.orgName
                        orgAddedDate = drOrg.orgAddedDate
                    })
                }
                userAddedOrgs = userAddedOrgDtos
                return this
            }
        } else {
            return null
        }
    }

    override fun getReport(reportId: String): DailyReportDto? {
        val dailyReport = repository.getDailyReportForId(reportId)
        // Inside run, items, groups, attachments and dailyReportStatus refer to the stored report
        // itself, so every edit below changes that object before it is mapped.
        dailyReport?.run {
            var dailyReportsEditedData: DailyReportsEditedData? = null
            // A NullPointerException from the edits lookup is swallowed, and the report is treated
            // as having no edits.
            try {
                dailyReportsEditedData = repository.getDailyReportEditsForId(reportId)
            } catch (exception: NullPointerException) {
            }
            if (dailyReportsEditedData == null) {
                return DailyReportMapper.toDto(this)
            }
            // Maps item id to edited comment text; it holds at most the single entry from
            // commentEdit, keyed by "" when the edit has no id.
            val hashMap = HashMap<String, String>()
            val maybeEditedComment = dailyReportsEditedData.commentEdit
            if (maybeEditedComment != null && maybeEditedComment.stringValue != null) {
                hashMap[maybeEditedComment.id ?: ""] = maybeEditedComment.stringValue ?: ""
            }
            val maybeEditList = dailyReportsEditedData.groupEditList
            // Keeps only group edits whose own id equals the id inside their serialised group; a
            // later edit for the same id overwrites an earlier one, so the last in the list wins.
            val groupIdEditsMap = HashMap<String, DRGroup?>()
            if (maybeEditList != null && maybeEditList.isNotEmpty()) {
                for (groupEdit in dailyReportsEditedData.groupEditList) {
                    if (groupEdit?.id != null && groupEdit.id?.isNotEmpty() == true) {
                        val groupFromString = groupEdit.groupObjectFromString
                        if (groupFromString?.id != null && groupEdit.id == groupFromString.id) {
                            groupIdEditsMap[groupFromString.id] = groupFromString
                        }
                    }
                }
            }
            // Top-level items whose id matches the comment edit take its text and the current
            // time, and get a new response first if they have none.
            if (!items.isNullOrEmpty()) {
                for (reportItem in items) {
                    if (hashMap.containsKey(reportItem.id)) {
                        // Formats the current instant in UTC with milliseconds and a literal Z
                        // suffix.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                        if (reportItem.response == null) {
                            reportItem.response = DailyReportResponse()
                        }
                        reportItem.response!!.value = hashMap[reportItem.id]
                        reportItem.response!!.respondedAt = sdf.format(Date().time)
                    }
                }
            }
            // Replaces stored groups with their edited versions in place, keeping their positions
            // in the list.
            if (!groups.isNullOrEmpty()) {
                val listIterator = groups.listIterator(0)
                while (listIterator.hasNext()) {
                    val group = listIterator.next()
                    val id = group.id
                    // A composite group id keeps the edited group's id in its third part
                    val groupId = if (id != null && id.isNotEmpty() && id.contains("----")) {
                        // For example, the id "a----b----g1" splits into ["a", "b", "g1"], so "g1"
                        // is looked up among the edits.
                        id.split(*arrayOf("----"))[2]
                    } else {
                        ""
                    }
                    // The composite-id match is tried before the plain-id match; a matched edit is
                    // removed from the map so it is applied once, and whatever remains is appended
                    // afterwards.
                    if (groupIdEditsMap.containsKey(groupId)) {
                        // Removing and then adding through the iterator swaps the current element
                        // without breaking the ongoing iteration.
                        listIterator.remove()
                        listIterator.add(groupIdEditsMap[groupId])
                        groupIdEditsMap.remove(groupId)
                    } else if (groupIdEditsMap.containsKey(group.id)) {
                        listIterator.remove()
                        listIterator.add(groupIdEditsMap[group.id ?: ""])
                        groupIdEditsMap.remove(group.id ?: "")
                    }
                }
            }
            // Runs after the group replacement, so the comment edit also reaches items inside
            // replacement groups.
            if (!groups.isNullOrEmpty()) {
                for (reportGroup in groups) {
                    for (reportItem in reportGroup.items) {
                        if (hashMap.containsKey(reportItem.id)) {
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                            if (reportItem.response == null) {
                                reportItem.response = DailyReportResponse()
                            }
                            reportItem.response!!.value = hashMap[reportItem.id]
                            reportItem.response!!.respondedAt = sdf.format(Date().time)
                        }
                    }
                }
            }
            // Edited groups that matched no stored group are appended as new groups; they are
            // dropped when the report has no groups list.
            if (!groupIdEditsMap.isNullOrEmpty()) {
                groups?.addAll(groupIdEditsMap.values)
            }
            // Attachment edits keyed by their edit id ("" when missing); a later edit with the
            // same id replaces an earlier one.
            val hashMapAttachment = HashMap<String, DRAttachments>()
            val maybeAttachmentEditList = dailyReportsEditedData.attachmentEditList
            if (maybeAttachmentEditList != null && maybeAttachmentEditList.isNotEmpty()) {
                for (attachmentEdit in dailyReportsEditedData.attachmentEditList) {
                    val attachment = attachmentEdit?.attachmentData
                    if (attachmentEdit != null && attachment != null) {
                        hashMapAttachment[attachmentEdit.id ?: ""] = attachment
                    }
                }
            }
            // An edit whose checklistId equals the report id goes into the report-level
            // attachments; otherwise it targets the item with that id in the first group that
            // contains it.
            for ((_, value) in hashMapAttachment) {
                if (dailyReport.id == value.checklistId) {
                    val matchingIndex = dailyReport.attachments?.indexOfFirst { attachment ->
                        attachment.attachmentId == value.attachmentId
                    }
                    // The entry stored under value.attachmentId replaces the attachment with the
                    // same attachmentId, or is appended when none matches.
                    if (matchingIndex != null && matchingIndex != -1) {
                        dailyReport.attachments?.set(matchingIndex, hashMapAttachment[value.attachmentId])
                    } else {
                        dailyReport.attachments?.add(
                            hashMapAttachment[value.attachmentId]
                        )
                    }
                } else {
                    // Gives the target item an empty attachment list when it has none, so the set
                    // or add below has a list to work on.
                    if (dailyReport.groups?.find { group ->
                            group.items?.find { it.id == value.checklistId } != null
                        }?.items?.find { it.id == value.checklistId }?.attachments == null
                    ) {
                        dailyReport.groups?.find { group ->
                            group.items?.find { it.id == value.checklistId } != null
                        }?.items?.find { it.id == value.checklistId }?.attachments = RealmList()
                    }
                    val item = dailyReport.groups?.find { group ->
                        group.items?.find { it.id == value.checklistId } != null
                    }?.items?.find { it.id == value.checklistId }
                    val attachments = item?.attachments

                    // matchingIndex is null when no item with that checklistId exists; the add
                    // branch then does nothing, because its safe-call chain stops at the missing
                    // item.
                    val matchingIndex = if (item != null && attachments != null) {
                        attachments.indexOfFirst { attachment ->
                            attachment.attachmentId == value.attachmentId
                        }
                    } else {
                        null
                    }

                    if (matchingIndex != null && matchingIndex != -1) {
                        dailyReport.groups?.find { group ->
                            group.items?.find { it.id == value.checklistId } != null
                        }?.items?.find { it.id == value.checklistId }?.attachments?.set(
                            matchingIndex,
                            hashMapAttachment[value.attachmentId]
                        )
                    } else {
                        dailyReport.groups?.find { group ->
                            group.items?.find { it.id == value.checklistId } != null
                        }?.items?.find { it.id == value.checklistId }?.attachments?.add(
                            hashMapAttachment[value.attachmentId]
                        )
                    }
                }
            }
            // Keeps status edits that carry a status or are REOPEN_NOT_REQUIRED changes, and
            // orders them with StatusEditTimeComparator; the last one after sorting decides the
            // report status.
            val maybeStatusEditedList = dailyReportsEditedData.statusEditList
                .filter { it?.status != null || (it?.statusChangeType != null && it.statusChangeType == StatusChangeEnum.REOPEN_NOT_REQUIRED.value) }
                .sortedWith(StatusEditTimeComparator<Any>())
            val maybeLastStatus = maybeStatusEditedList.lastOrNull()
            if (maybeLastStatus != null) {
                // A REOPEN_NOT_REQUIRED change sets "in_progress"; any other kept edit sets its
                // own status. With no kept edits, the stored status stays.
                dailyReportStatus = if (maybeLastStatus.statusChangeType == null || maybeLastStatus.statusChangeType != StatusChangeEnum.REOPEN_NOT_REQUIRED.value) {
                    maybeLastStatus.status
                } else {
                    "in_progress"
                }
            }
            return DailyReportMapper.toDto(this)
        }
        // Reached only when no report exists for reportId.
        return null
    }

    /**
     * With refresh it always fetches through getDailyReportsTemplateData; without refresh it reads
     * the database first and fetches only when that returns null. Returns null when there is no
     * current project.
     */
    override fun loadDefaultTemplate(refresh: Boolean): DailyReportsTemplate? = repository.currentProject?.projectId?.let {
        if (refresh) repository.getDailyReportsTemplateData(it) else repository.getDailyReportsTemplateDataFromDb(it) ?: repository.getDailyReportsTemplateData(it) }

    /**
     * Reads the database copy only, with no fetch as a fallback.
     */
    override fun getTemplate(): DailyReportsTemplate? {
        return repository.getDailyReportsTemplateDataFromDb(repository.currentProject?.projectId)
    }

    /**
     * Searches groupDtos first. A group with a cached edit is matched only when the cached value
     * is a DRGroupDto with groupCode "VISITORS" whose first table has non-null rows; otherwise the
     * search goes on. A group with no cached edit matches on its own groupCode.
     */
    override fun buildGroups(
        groupIdEditsMap: HashMap<String, ReportCache.CacheEntry?>,
        groupDtos: List<DRGroupDto>?,
        groups: RealmList<DRGroup>?
    ): DRGroupDto? {
        var matchingGroupDto: DRGroupDto? = null
        if (!groupDtos.isNullOrEmpty()) {
            for (reportGroupDto in groupDtos) {
                if (groupIdEditsMap.containsKey(reportGroupDto.id)) {
                    val groupDto = groupIdEditsMap[reportGroupDto.id]?.value
                    if (groupDto is DRGroupDto && groupDto.tableDtos?.get(
                            0
                        )?.rows != null && groupDto.groupCode.equals(
                            "VISITORS",
                            ignoreCase = false
                        )
                    ) {
                        matchingGroupDto = groupDto
                        break
                    }
                } else if (reportGroupDto.groupCode == "VISITORS") {
                    matchingGroupDto = reportGroupDto
                    break
                }
            }
        }
        // Falls back to the stored groups only when the DTO search found nothing, applying the
        // same cache rules. A plain stored match is mapped, and its itemDtos is set to an empty
        // list if missing.
        if (matchingGroupDto == null && !groups.isNullOrEmpty()) {
            for (reportGroupItem in groups) {
                if (groupIdEditsMap.containsKey(reportGroupItem.id)) {
                    val groupDto = groupIdEditsMap[reportGroupItem.id]?.value
                    if (groupDto is DRGroupDto && groupDto.groupCode.equals(
                            "VISITORS",
                            ignoreCase = false
                        ) && groupDto.tableDtos?.get(
                            0
                        )?.rows != null
                    ) {
                        matchingGroupDto = groupDto
                        break
                    }
                } else if (reportGroupItem.groupCode.equals("VISITORS", ignoreCase = false)) {
                    matchingGroupDto = DailyReportMapper.toGroupDto(reportGroupItem)
                    if (matchingGroupDto.itemDtos.isNullOrEmpty()) {
                        matchingGroupDto.itemDtos = ArrayList()
                    }
                    break
                }
            }
        }
        return matchingGroupDto
    }

    /**
     * Starts from an empty table, so with no VISITORS group the result is that table's header
     * columns. Each VISITORS group overwrites tableDto with its first table; if that mapping
     * yields null, the loop stops and keeps the earlier value.
     */
    override fun getColumns(template: DailyReportsTemplate): List<DailyReportsColumnDto>? {
        var tableDto = DailyReportTableDto()
        val groups = template.groups
        if (groups != null) {
            for (group in groups) {
                if (group.groupCode.equals("VISITORS", ignoreCase = false)) {
                    tableDto = DailyReportMapper.toTableDto(group.tables)?.get(0) ?: break
                }
            }
        }
        return tableDto.header?.columns
    }

    /**
     * Each entry is read as "type###label", or as a bare label when it has no "###". Returns the
     * first entry whose label equals value, else "others###value". For example, ["guest###Guest"]
     * with value "Guest" gives "guest###Guest", while value "Other" gives "others###Other".
     */
    override fun formatValue(value: String, valueList: MutableList<String?>?): String {
        var matchedErrorType: String? = null
        if (!valueList.isNullOrEmpty()) {

            for (error in valueList) {
                val splitError = error?.split(*arrayOf("###"))
                val result = if (splitError != null && splitError.size > 1) {
                    splitError[1]
                } else {
                    splitError?.firstOrNull()
                }
                if (result == value) {
                    matchedErrorType = error
                    break
                }
            }
        }
        // A matched entry that is empty also falls back to the "others###" form.
        return if (matchedErrorType.isNullOrEmpty()) {
            "others###${value}"
        } else {
            matchedErrorType
        }
    }

    /**
     * Builds one "ADD" batch with a new id, tableId set to value and rowIndex "1". Each map entry
     * becomes one cell row with its own id, the batch id as its rowId, and a cell index taken from
     * its column code. For example, VISITORS_ORGANIZATION maps to 1, and unknown codes map to 0.
     */
    override fun getRows(value: String, valueMap: HashMap<String, String?>?): DailyReportsRowsDto? {
        val rowsDto = DailyReportsRowsDto().apply {
            eventType = "ADD"
            id = CommonUtils.getRandomUUIDInLowerCase()
            tableId = value
            rowIndex = "1"
            rowSyncStatus = 1
            rows = ArrayList()
        }
        valueMap?.forEach { checkListEdit ->
            rowsDto.id?.let {
                val newRowId = CommonUtils.getRandomUUIDInLowerCase()
                val columnCode = checkListEdit.key
                // A null map value is stored as an empty string.
                val cellValue = checkListEdit.value ?: ""
                val columnIndex = when (columnCode) {
                    "VISITORS_NAME" -> 2
                    "VISITORS_ORGANIZATION" -> 1
                    "VISITORS_COMMENTS" -> 3
                    else -> 0
                }
                val row = DailyReportsRowDto().apply {
                    id = newRowId
                    rowId = it
                    code = columnCode
                    cellIndex = columnIndex
                    this.value = cellValue
                }
                rowsDto.rows?.add(row)
            }
        }
        return rowsDto
    }

    /**
     * A new report is kept locally, created in offline mode from the template when one is given,
     * until it is synced.
     */
    override fun createReport(templateId: String?): DailyReportDto {
        // The report gets a fresh lowercase random id and the current creation time, and is marked
        // as created offline.
        val dailyReport = DailyReport().apply {
            id = CommonUtils.getRandomUUIDInLowerCase()
            this.templateId = templateId
            createdAt = Date()
            isCreatedInOfflineMode = true
        }
        // Saved before mapping, so getReport can load it by the returned id.
        repository.saveNewDailyReport(dailyReport)
        return DailyReportMapper.toDto(dailyReport)
    }

    /**
     * The group edit joins the report's stored edits, where getReport reads it back.
     */
    override fun saveGroup(reportId: String, group: DRGroupDto) {
        val projectId = repository.currentProject?.projectId
        // Reuses the report's existing edits when present, so earlier comment, attachment and
        // status edits are kept.
        val editedData = repository.getDailyReportEditsForId(reportId) ?: DailyReportsEditedData()
        editedData.dailyReportId = reportId
        editedData.projectId = projectId
        // Appends rather than replaces: earlier edits of the same group stay in the list, and
        // getReport keeps the last one it reads.
        editedData.groupEditList.add(DRGroupEdit().apply {
            id = group.id
            groupID = group.id
            this.projectId = projectId
            drId = reportId
            // The group is stored as a serialised model; getReport accepts it only if the id
            // parsed back from it equals this edit's id, which here is group.id.
            setGroupString(DailyReportMapper.toGroupModels(listOf(group)).first())
        })
        repository.saveDailyReportEdits(editedData)
    }
}
