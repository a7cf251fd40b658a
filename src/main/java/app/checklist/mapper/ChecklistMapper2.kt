/*
 * Converts checklist data in both directions between the DTOs used by the app layer and the
 * Realm-backed entities kept on the device. toChecklist builds a whole Checklist tree from a
 * ChecklistDto, including items, groups with their report tables, assignments, status comment and
 * due date, and it hands item lists to toItems. Going back, toChecklistData builds the summary DTO
 * and toChecklistDataWithDetails adds items, groups, project and template data on top of it, using
 * fromItems and fromGroups. Companion functions handle people, organizations, notes, template file
 * references and attachments, and the two directions share them. Due dates move as text in one UTC
 * pattern, which is formatted and parsed by the same code.
 */
package app.checklist.mapper

import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.dailyReports.model.DailyReportColumn
import com.oracle.aconex.data.dailyReports.model.DailyReportRow
import com.oracle.aconex.data.dailyReports.model.DailyReportRowItem
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistArea
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.inspection.model.CreatedBy
import com.oracle.aconex.data.inspection.model.Group
import com.oracle.aconex.data.inspection.model.InspectionStatusComment
import com.oracle.aconex.data.inspection.model.Item
import com.oracle.aconex.data.inspection.model.LineItemIssues
import com.oracle.aconex.data.inspection.model.NoteForStartChecklist
import com.oracle.aconex.data.inspection.model.RespondedBy
import com.oracle.aconex.data.inspection.model.Response
import com.oracle.aconex.data.inspection.model.TemplateFile
import com.oracle.aconex.data.inspection.model.UpdatedBy
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreator
import com.oracle.aconex.data.inspection.model.attachment.AttachmentCreatorOrganization
import com.oracle.aconex.data.inspection.model.attachment.LorleTia
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.projects.model.InspectionProject
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus

import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

import app.dto.ChecklistDto
import app.dto.ChecklistItemDto
import app.dto.CodeLabel
import app.dto.CreatedByDto
import app.dto.DataPage
import app.dto.GroupDto
import app.dto.ItemDto
import app.dto.LineItemIssuesDto
import app.dto.RespondedByDto
import app.dto.ResponseDto
import app.dto.SearchCriteria
import app.dto.Status
import app.dto.UpdatedByDto

import app.projects.InspectionProjectDto

import app.model2.AttachmentRecord
import app.model2.TaskSummary

import app.issues.mapping.IssueMapper

import account.model.Area
import account.model.User2
import account.model.Organization

/**
 * Instance methods use only their arguments and companion functions. They keep no data between
 * calls, so one instance can run any number of conversions.
 */
class ChecklistMapper2 {
    val issueMapper = IssueMapper()

    /**
     * Builds a new Checklist field by field from the DTO. A null DTO id becomes an empty string.
     * Some nested objects, such as template files, status comment and table headers, are always
     * created and hold null fields when the DTO has nothing. Other values, such as items, groups,
     * project and assignments, stay unset when the DTO has none.
     */
    fun toChecklist(dto: ChecklistDto): Checklist {
        return Checklist().also {
            it.id = dto.id ?: ""
            it.areaId = dto.area?.areaId
            it.checklistNumber = dto.checklistNumber
            it.newChecklist = dto.newChecklist
            it.checklistTitle = dto.checklistTitle
            it.checklistStatus = dto.checklistStatus?.status
            it.isChecklistShared = dto.isChecklistShared
            it.isChecklistReadOnly = dto.isChecklistReadOnly
            it.checklistPercentageCompleted = dto.checklistPercentageCompleted
            // Items are converted only when the DTO carries a list. A null list leaves items null,
            // while an empty list gives an empty Realm list.
            it.items = dto.itemDtos?.let { items -> toItems(items) }
            // Each GroupDto becomes a Group with its items converted by toItems and its tables
            // rebuilt as DailyReportTable objects. If groupDtos is null, groups stays null.
            it.groups = dto.groupDtos?.mapTo(RealmList()) {
                Group().apply {
                    id = it.id
                    description = it.description
                    items = it.itemDtos?.let { items -> toItems(items) }
                    // The tables list is always a Realm list, empty when the group has no
                    // tableDtos. Inside the nested apply blocks, plain this would be the table,
                    // header or column being built, so the labelled this@apply is needed to add to
                    // the enclosing list.
                    tables = RealmList<DailyReportTable>().apply {
                        it.tableDtos?.forEach {
                            this@apply.add(DailyReportTable().apply {
                                id = it.id
                                tableDescription = it.tableDescription
                                tableNumber = it.tableNumber
                                tableCode = it.tableCode
                                mandatory = it.mandatory
                                // A header object is always attached, even when the DTO table has
                                // no header. In that case its code, description, id and sortBy are
                                // null and its columns list is empty.
                                headers = DailyReportTableHeader().apply {
                                    val header = it.header
                                    code = header?.code
                                    description = header?.description
                                    columns = RealmList<DailyReportColumn>().apply {
                                        header?.columns?.forEach {
                                            this@apply.add(DailyReportColumn().apply {
                                                id = it.id
                                                type = it.type
                                                description = it.description
                                                columnNumber = it.columnNumber
                                                code = it.code
                                                mandatory = it.mandatory
                                                unique = it.unique
                                                dataType = it.dataType
                                                // Response options are copied into a new Realm list,
                                                // and a null source becomes an empty list. Item
                                                // options in toItems behave differently and stay
                                                // null.
                                                responseOptions = it.responseOptions?.mapTo(RealmList()) { it } ?: RealmList()
                                                // A range object is always created for a column,
                                                // with max and min null when the DTO column has no
                                                // range.
                                                range = DailyReportsRange().apply {
                                                    max = it.range?.max
                                                    min = it.range?.min
                                                }
                                            })
                                        }
                                    }
                                    id = header?.id
                                    sortBy = header?.sortBy
                                    // A missing header or a null mandatory flag both come out as
                                    // false.
                                    mandatory = header?.isMandatory ?: false
                                }
                                // Rows are copied into a new Realm list, which is empty when the
                                // table DTO has no rows. Each row keeps its id, table id, index,
                                // event type and sync status.
                                rows = RealmList<DailyReportRow>().apply {
                                    it.rows?.forEach {
                                        this@apply.add(DailyReportRow().apply {
                                            id = it.id
                                            tableId = it.tableId
                                            rowIndex = it.rowIndex
                                            rowItems = RealmList<DailyReportRowItem>().apply {
                                                it.rows?.forEach {
                                                    this@apply.add(DailyReportRowItem().apply {
                                                        rowId = it.rowId
                                                        code = it.code
                                                        cellIndex = it.cellIndex
                                                        value = it.value
                                                        id = it.id
                                                    })
                                                }
                                            }
                                            eventType = it.eventType
                                            rowSyncStatus = it.rowSyncStatus
                                        })
                                    }
                                }
                                groupId = it.groupId
                            })
                        }
                    }
                    groupCode = it.groupCode
                    groupNumber = it.groupNumber
                    idWithTemplate = it.idWithTemplate
                    // A null mandatory flag on the group becomes false.
                    isMandatory = it.isMandatory ?: false
                    reportOwner = it.reportOwner
                }
            }
            // Both values go through string templates, so a null id or name turns into the text
            // "null" rather than null. For example, area id 42 with no name gives ("42", "null").
            it.area = dto.area?.let { area ->
                ChecklistArea("${area.areaId}", "${area.areaName}")
            }
            // A project entity is created only when the DTO has one, and only its id and name are
            // copied.
            it.project = dto.projectDto?.let { projectDto ->
                InspectionProject().also { project ->
                    project.projectId = projectDto.projectId
                    project.projectName = projectDto.projectName
                }
            }
            it.organization = dto.organization?.let(::toOrganizationEntity)
            it.templatedUrl = dto.templatedUrl
            // Creator and updater go through companion functions, which also convert the nested
            // organization through toOrganizationEntity.
            it.createdBy = dto.createdByDto?.let(ChecklistMapper2::toCreatedBy)
            it.updatedBy = dto.updatedByDto?.let(ChecklistMapper2::toUpdatedBy)
            it.updatedAt = dto.updatedAt
            it.createdAt = dto.createdAt
            it.templateTitle = dto.templateTitle
            it.templateId = dto.templateId
            it.checklistDescription = dto.checklistDescription
            it.formData = dto.formData
            it.isPdfForm = dto.isPDFForm
            it.diffData = dto.diffData
            // This uses a plain let, not a safe call, so a TemplateFile is always stored, with
            // code mapped to id and label to path. A missing DTO file gives an object whose two
            // fields are null. toTemplateFileRef does the reverse.
            it.baseTemplateFile = dto.baseTemplateFile.let { baseTemplateFile ->
                TemplateFile().also {
                    it.id = baseTemplateFile?.code
                    it.path = baseTemplateFile?.label
                }
            }
            it.sourceTemplateFile = dto.sourceTemplateFile.let { sourceTemplateFile ->
                TemplateFile().also {
                    it.id = sourceTemplateFile?.code
                    it.path = sourceTemplateFile?.label
                }
            }
            it.syncStatus = dto.syncStatus
            it.errorMessage = dto.errorMessage
            it.originalChecklistAsJson = dto.originalChecklistAsJson
            it.selectedIssueType = dto.selectedIssueType
            it.lastAccessedViaSearch = dto.lastAccessedViaSearch
            it.startChecklistId = dto.startChecklistId
            // A status comment object is always stored. Its fields take their values from the
            // DTO's TaskSummary: title becomes the comment, startDate becomes createdAt, subtitle
            // becomes createdBy, notes becomes fromStatus and status becomes toStatus.
            // toChecklistDataWithDetails maps them back the same way.
            it.statusComment = InspectionStatusComment().also { lastStatusComment ->
                lastStatusComment.comment = dto.statusComment?.title
                lastStatusComment.createdAt = dto.statusComment?.startDate
                lastStatusComment.createdBy = dto.statusComment?.subtitle
                lastStatusComment.fromStatus = dto.statusComment?.notes
                lastStatusComment.toStatus = dto.statusComment?.status
            }
            // Assignments are set only when the DTO list is non-empty. Otherwise the entity's
            // assignments keep whatever value a new Checklist starts with.
            if (!dto.assignments.isNullOrEmpty()) {
                it.assignments = RealmList()
                dto.assignments?.forEach { assignment ->
                    it.assignments?.add(ChecklistAssignee(
                            assignment.name,
                            assignment.description,
                            InspectionProject().also { project ->
                                project.projectId = assignment.category?.projectId
                                project.projectName = assignment.category?.projectName
                                project.projectShortName = assignment.category?.projectShortName
                            },
                            ChecklistAssigneeOrganization(
                                    assignment.assignee?.id ?: "",
                                    assignment.assignee?.name,
                                    assignment.assignee?.tradingName
                            ),
                            ChecklistAssigneeUser().also { user ->
                                user.id = assignment.reviewer?.id ?: ""
                                user.firstName = assignment.reviewer?.firstName
                                user.lastName = assignment.reviewer?.lastName
                                user.name = assignment.reviewer?.fullName
                                // A fresh organization is assigned first, so the safe-call writes
                                // that follow always land on it. Its id falls back to an empty
                                // string when the reviewer or their organization is missing.
                                user.organization = ChecklistAssigneeOrganization()
                                user.organization?.id = assignment.reviewer?.organization?.id ?: ""
                                user.organization?.organizationName = assignment.reviewer?.organization?.name
                                user.organization?.tradingName = assignment.reviewer?.organization?.tradingName

                            },
                            ChecklistAssigneeUser().also { assignBy ->
                                assignBy.id = "${assignment.createdBy?.id}"
                                // The assigner id just above is built with a string template, so a
                                // missing creator gives the text "null". The organization id falls
                                // back to an empty string.
                                assignBy.organization =
                                        ChecklistAssigneeOrganization(assignment.createdBy?.organizationDto?.id
                                                ?: "", assignment.createdBy?.organizationDto?.name, assignment.createdBy?.organizationDto?.tradingName)
                                assignBy.firstName = assignment.createdBy?.firstName
                                assignBy.lastName = assignment.createdBy?.lastName
                            },
                            assignment.number,
                            assignment.mandatory ?: false
                    )
                    )
                }
            }
            // Permissions are copied into a new Realm list only when the DTO has at least one.
            if (!dto.permissions.isNullOrEmpty()) {
                it.permissions = RealmList()
                it.permissions?.addAll(dto.permissions ?: emptyList())
            }
            // A null edit flag becomes false, while the assign and unassign flags are copied as
            // they are.
            it.canEditChecklist = dto.canEditChecklist ?: false
            it.canUnassign = dto.canUnassign
            it.canAssign = dto.canAssign
            it.attachmentCount = dto.attachmentCount
            // The DTO's due date is written as text in UTC with millisecond precision. For
            // example, an instant three and a half hours after UTC midnight ends in
            // "T03:30:00.000Z". Locale.US keeps the output the same on any device locale, and a
            // missing due date gives an empty string.
            it.dueDate = if (dto.dueDate != null) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(dto.dueDate) else ""
            // The Date field is parsed back from the text just written. An empty string yields
            // null through parseDate.
            it.date = parseDate(it.dueDate)
            it.dueDate = if (dto.dueDate != null) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(dto.dueDate) else ""
            it.totalHpCount = dto.totalHpCount
            it.checklistNewStatusEnabled = dto.checklistNewStatusEnabled
            it.checklistTemplateAttachmentCount = dto.checklistTemplateAttachmentCount
            it.activityId = dto.activityId
            it.hasDetails = dto.hasDetails
        }
    }


    /**
     * Converts item DTOs into a Realm list of Item entities. It is used for top-level items and
     * for each group's items. Responders, responses, notes, attachments and issues are converted
     * through companion functions and IssueMapper.
     */
    fun toItems(itemDtos: List<ItemDto>) =
            itemDtos.mapTo(RealmList()) { itemDto ->
                Item().also {
                    it.id = itemDto.itemId
                    it.comment = itemDto.comment
                    it.description = itemDto.description
                    it.itemNumber = itemDto.itemNumber
                    it.mandatory = itemDto.mandatory
                    it.photoUrl = itemDto.photoUrl
                    it.respondedAt = itemDto.respondedAt
                    // The item-level responder becomes a User2, with its organization converted by
                    // toOrganizationEntity. No responder leaves the field null.
                    it.respondedBy = itemDto.respondedBy?.let { respondedBy ->
                        User2().also { user ->
                            user.name = respondedBy.fullName
                            user.firstName = respondedBy.firstName
                            user.orgTradingName = respondedBy.orgTradingName
                            user.lastName = respondedBy.lastName
                            user.id = respondedBy.id
                            user.organization = respondedBy.organization?.let(ChecklistMapper2::toOrganizationEntity)
                        }
                    }
                    // The item's own responseValue wins, and the response's value is used only
                    // when that is null. For example, responseValue null with a response value
                    // "Yes" stores "Yes".
                    it.responseValue = itemDto.responseValue ?: itemDto.response?.value
                    // Options are copied into a Realm list only when present, so a null source
                    // stays null here.
                    it.responseOptions = itemDto.responseOptions?.mapTo(RealmList()) { it }
                    it.type = itemDto.type
                    // A Response entity is created only when the DTO has one, and its responder is
                    // converted by toRespondedBy.
                    it.response = itemDto.response?.let { response ->
                        Response().also {
                            it.respondedAt = response.respondedAt
                            it.respondedBy = response.respondedBy?.let(ChecklistMapper2::toRespondedBy)
                            it.value = response.value
                        }
                    }
                    it.photoSyncStatus = itemDto.photoSyncStatus
                    // toNoteForStartChecklist reads the note from a SearchCriteria and returns
                    // null when the DTO has no note.
                    it.note = toNoteForStartChecklist(itemDto.note)
                    // Each attachment record is converted by toLorleTia. A null attachment list
                    // stays null.
                    it.attachments = itemDto.attachments?.mapTo(RealmList()) { toLorleTia(it) }
                    it.lastModifiedBy = itemDto.lastModifiedBy
                    it.lastModifiedByOrg = itemDto.lastModifiedByOrg
                    it.canEdit = itemDto.canEdit
                    it.idWithTemplate = itemDto.idWithTemplate
                    // A range object is always present on the item, with null bounds when the DTO
                    // has no range.
                    it.range = DailyReportsRange().apply {
                        max = itemDto.range?.max
                        min = itemDto.range?.min
                    }
                    it.dataType = itemDto.dataType
                    it.itemCode = itemDto.itemCode
                    // Permissions are always a non-null Realm list, filled only when the DTO has
                    // entries.
                    it.permissions = RealmList<String>().apply {
                        if (!itemDto.permissions.isNullOrEmpty())
                            addAll(itemDto.permissions ?: emptyList())
                    }
                    // A LineItemIssues object is always attached. Its URL, total and issue list
                    // are filled only when the DTO carries lineItemIssuesDto, and the DTO's
                    // totalResults goes into totalResult.
                    it.lineItemIssues = LineItemIssues().apply {
                        itemDto.lineItemIssuesDto?.let {
                            issuesUrl = it.issuesUrl
                            totalResult = it.totalResults
                            issues = RealmList<Issue>().apply {
                                // Each DTO issue is converted by IssueMapper.toIssueDTO and added
                                // in order.
                                it.issues?.map(IssueMapper::toIssueDTO)?.forEach { add(it) }
                            }
                        }
                    }
                    it.totalHpCount = itemDto.totalHpCount
                    it.holdPoint = itemDto.holdPoint
                    it.locked = itemDto.locked
                    it.hpChangeComment = itemDto.hpChangeComment
                }
            }

    /**
     * Turns one page of stored checklists into a DataPage of DTOs. withDetails picks the full
     * conversion with items and groups, or the summary from toChecklistData.
     */
    fun toChecklistPage(checklists: Checklists, withDetails: Boolean) = run {
        val checklistDtos = checklists.inspections?.map { if (withDetails) toChecklistDataWithDetails(it) else toChecklistData(it) }
        checklists.resultsOnPage
        checklists.pageSize
        val totalResults = checklists.totalResults
        checklists.next
        checklists.previous
        checklists.pageNumber
        // A null inspections list passes a null DTO list. The total results, total pages and data
        // source type come from the stored page.
        DataPage(
                checklistDtos,
                totalResults,
                checklists.totalPages,
                checklists.dataSourceType
        )
    }

    /**
     * Converts stored items back into ItemDto objects, and a null list returns null. Options and
     * permissions become non-null lists, and a null photo sync status defaults to the synced
     * status. Line issues take one of two shapes, depending on whether the item holds a list of
     * issues or a single issue.
     */
    fun fromItems(items: RealmList<Item>?) =
            items?.map { item ->
                ItemDto(
                        item.id,
                        item.description,
                        item.type,
                        item.comment,
                        IssueMapper.toUserDto(item.respondedBy),
                        itemNumber = item.itemNumber,
                        responseOptions = item.responseOptions ?: ArrayList(),
                        responseValue = item.responseValue ?: item.response?.value,
                        photoUrl = item.photoUrl,
                        respondedAt = item.respondedAt,
                        mandatory = item.mandatory,
                        response = item.response?.let { response -> ResponseDto().also { responseDto ->
                            responseDto.respondedAt = response.respondedAt
                            responseDto.value = response.value
                            // toRespondedByModel returns null when the responder is missing or has
                            // no id, so such a response carries no responder.
                            responseDto.respondedBy = toRespondedByModel(response.respondedBy)}
                        },
                        groupId = item.groupId,
                        photoSyncStatus = item.photoSyncStatus ?: PhotoSyncStatus.SYNCED.status,
                        isNewIssue = item.issue?.isNewIssue ?: false,
                        note = item.note?.let { note -> SearchCriteria().also {
                            // The note is carried in a SearchCriteria by reusing its fields: title
                            // holds the comment, query holds createdAt and statusFilter holds
                            // updatedAt. toNoteForStartChecklist reads the same fields back.
                            it.title = note.comment
                            it.query = note.createdAt
                            it.statusFilter = note.updatedAt
                            // sortOrder carries the note's creator as a CreatedByDto, and
                            // dateRange on the next line carries the updater as a RespondedByDto.
                            it.sortOrder = note.createdBy?.let { createdBy ->
                                CreatedByDto(
                                        createdBy.id,
                                        createdBy.name,
                                        createdBy.organization?.let(::toOrganizationModel),
                                        createdBy.firstName,
                                        createdBy.lastName) }
                            it.dateRange = note.updatedBy?.let(::toRespondedByModel)
                        }},
                        attachments = toAttachmentModels(item.attachments),
                        permissions = ArrayList<String>().apply {
                            // Permissions are copied into a new list, which is empty when the item
                            // has none.
                            if (item.permissions != null)
                                addAll(item.permissions ?: emptyList())
                        },
                        lineItemIssuesDto = when {
                            // The issue list takes priority. When lineItemIssues is present, the
                            // DTO is marked as having multiple issues, even if the list is empty.
                            // A single issue is used only when there is no list, and an item with
                            // neither gets null.
                            item.lineItemIssues != null ->
                                LineItemIssuesDto().also {
                                    it.issuesUrl = item.lineItemIssues?.issuesUrl
                                    // A null stored total is reported as 0.
                                    it.totalResults = item.lineItemIssues?.totalResult ?: 0
                                    it.issues = item.lineItemIssues?.issues.orEmpty()
                                            .fold(ArrayList<com.oracle.aconex.domain.issues.issuesmodel.Issue>()) { acc, issue ->
                                                acc.add(IssueMapper.toDomainIssue(issue))
                                                acc
                                            }
                                    it.hasMultipleIssue = true
                                }
                            // A single stored issue is wrapped in a one-element list.
                            item.issue != null ->
                                LineItemIssuesDto().also {
                                    it.hasMultipleIssue = false
                                    it.issues = item.issue?.let { arrayListOf(IssueMapper.toDomainIssue(it)) } ?: ArrayList()
                                    it.hasMultipleIssue = false
                                }
                            else -> null
                        },
                        totalHpCount = item.totalHpCount,
                        holdPoint = item.holdPoint,
                        locked = item.locked,
                        hpChangeComment = item.hpChangeComment
                )
            }

    /**
     * Converts stored groups to GroupDto objects that hold only id, description and items. A group
     * without items gets an empty mutable list, and a null groups list returns null.
     */
    fun fromGroups(groups: RealmList<Group>?) =
            groups?.map { group -> GroupDto(group.id, group.description, fromItems(group.items)?.toMutableList() ?: mutableListOf()) }

    /** The signed-in [user] as the creator of a note or change. */
    fun toCreatedByDto(user: User): CreatedByDto = CreatedByDto(
        user.userId,
        user.name,
        OrganizationDto(user.organizationId, user.organizationName, user.organization?.tradingName),
        user.firstName,
        user.lastName
    )

    /** The signed-in [user] as the last updater of a note or change. */
    fun toUpdatedByDto(user: User): UpdatedByDto = UpdatedByDto(
        user.userId,
        user.name,
        OrganizationDto(user.organizationId, user.organizationName, user.organization?.tradingName)
    )

    /**
     * Starts from the summary produced by toChecklistData and then adds or overwrites the detail
     * fields: items, groups, area, project, organization, template data and status comment. It
     * finishes by renumbering once the item and group lists are in place.
     */
    fun toChecklistDataWithDetails(inspection: Checklist): ChecklistDto {
        return toChecklistData(inspection).also {
            it.itemDtos = fromItems(inspection.items)?.toMutableList()
            it.groupDtos = fromGroups(inspection.groups)?.toMutableList()
            it.area = Area(inspection.area?.id, inspection.area?.name, 0)
            // projectDto is assigned only when the inspection has a project. Otherwise the DTO
            // keeps its default value.
            inspection.project?.let {
                InspectionProjectDto(it.projectId, it.projectName, it.projectShortName)
            }?.let { projectDto -> it.projectDto = projectDto }
            // An organization DTO is always set, with null fields when the inspection has no
            // organization.
            it.organization = OrganizationDto(
                    inspection.organization?.id,
                    inspection.organization?.organizationName,
                    inspection.organization?.tradingName
            )
            it.templatedUrl = inspection.templatedUrl
            it.templateTitle = inspection.templateTitle
            it.templateId = inspection.templateId
            // The DTO's templateVersion comes from the entity's version field.
            it.templateVersion = inspection.version
            it.checklistDescription = inspection.checklistDescription
            it.formData = inspection.formData
            it.isPDFForm = inspection.isPdfForm
            it.diffData = inspection.diffData
            it.baseTemplateFile = toTemplateFileRef(inspection.baseTemplateFile)
            it.sourceTemplateFile = toTemplateFileRef(inspection.sourceTemplateFile)
            it.lastAccessedViaSearch = inspection.lastAccessedViaSearch
            it.errorMessage = inspection.errorMessage
            it.originalChecklistAsJson = inspection.originalChecklistAsJson
            it.selectedIssueType = inspection.selectedIssueType
            it.startChecklistId = inspection.startChecklistId
            // Reverses the status comment mapping done in toChecklist, putting each entity field
            // back into the same TaskSummary field it came from.
            it.statusComment = TaskSummary().also { statusComment ->
                statusComment.title = inspection.statusComment?.comment
                statusComment.startDate = inspection.statusComment?.createdAt
                statusComment.subtitle = inspection.statusComment?.createdBy
                statusComment.notes = inspection.statusComment?.fromStatus
                statusComment.status = inspection.statusComment?.toStatus
            }

            // Assignments are copied only when the list is non-empty and its first entry is not
            // null. Each one is converted by toAssigneeItem.
            if (!inspection.assignments.isNullOrEmpty() && inspection.assignments!![0] != null) {
                it.assignments = ArrayList()
                inspection.assignments?.forEach { assignment -> it.assignments?.add(assignment.toAssigneeItem()) }
            }
            if (!inspection.permissions.isNullOrEmpty()) {
                it.permissions = ArrayList()
                it.permissions?.addAll(inspection.permissions ?: emptyList())
            }
            it.canEditChecklist = inspection.canEditChecklist
            it.canAssign = inspection.canAssign
            it.canUnassign = inspection.canUnassign
            // Parses the stored due date text back into a Date, and an empty or missing value
            // gives null.
            it.dueDate = parseDate(inspection.dueDate ?: "")
            it.attachmentCount = inspection.attachmentCount
            it.checklistTemplateAttachmentCount = (inspection.checklistTemplateAttachmentCount)

            // without form data, a known sync status other than synced takes the inspection's own percentage
            it.checklistPercentageCompleted = if (it.formData.isNullOrEmpty() && inspection.syncStatus != null) {
                if (inspection.syncStatus != SyncStatus.SYNCED.status) inspection.checklistPercentageCompleted
                else inspection.checklistPercentageCompleted
            } else inspection.checklistPercentageCompleted

            it.dueDate = parseDate(inspection.dueDate)
            it.totalHpCount = inspection.totalHpCount
            // Called here after itemDtos and groupDtos are filled, while toChecklistData calls it
            // on the summary before these lists exist.
            it.renumberItems()
            it.activityId = inspection.activityId
            it.hasDetails = inspection.hasDetails
        }
    }

    /**
     * Functions that do not depend on an instance. They are also referenced as
     * ChecklistMapper2::name from the instance methods.
     */
    companion object {
        /**
         * The DTO's name goes into organizationName, while id and trading name keep their field
         * names.
         */
        fun toOrganizationEntity(organizationDto: OrganizationDto) = Organization().apply {
            id = organizationDto.id
            organizationName = organizationDto.name
            tradingName = organizationDto.tradingName
        }

        /**
         * Always returns a CreatedByDto with a non-null organization DTO, even for a null creator.
         * In that case every field is null.
         */
        fun toCreatorModel(creator: AttachmentCreator?) =
                CreatedByDto().also {
                    it.name = creator?.name
                    it.id = creator?.id
                    it.organizationDto = OrganizationDto().also { organizationDto ->
                        organizationDto.id = creator?.organization?.id
                        organizationDto.name = creator?.organization?.name
                        organizationDto.tradingName = creator?.organization?.tradingName
                    }
                }

        /**
         * A null creator gives null. Otherwise it builds the attachment creator and its
         * organization, reversing toCreatorModel.
         */
        fun toAttachmentCreator(creator: CreatedByDto?) =
                creator?.let {
                    AttachmentCreator().also {
                        it.id = creator.id
                        it.name = creator.name
                        it.organization = AttachmentCreatorOrganization().also { organization ->
                            organization.id = creator.organizationDto?.id
                            organization.name = creator.organizationDto?.name
                            organization.tradingName = creator.organizationDto?.tradingName
                        }
                    }
        }

        /**
         * Accepts null and then returns a CreatedBy whose fields are all null, rather than null
         * itself.
         */
        fun toCreatedBy(createdByDto: CreatedByDto?) = CreatedBy().also {
            it.id = createdByDto?.id
            it.name = createdByDto?.name
            it.organization = createdByDto?.organizationDto?.let(ChecklistMapper2::toOrganizationEntity)
            it.firstName = createdByDto?.firstName
            it.lastName = createdByDto?.lastName
        }

        /**
         * Turns a stored template file into a CodeLabel, with id as code and path as label. A null
         * file gives a CodeLabel with both values null.
         */
        fun toTemplateFileRef(it: TemplateFile?) = CodeLabel(it?.id, it?.path)

        /**
         * The organization is converted only when the DTO has one.
         */
        fun toUpdatedBy(updatedByDto: UpdatedByDto) = UpdatedBy().also {
            it.id = updatedByDto.id
            it.name = updatedByDto.name
            it.organization = updatedByDto.organizationDto?.let(ChecklistMapper2::toOrganizationEntity)
        }

        /**
         * The DTO's respondedById becomes the entity id, and its organization is converted only
         * when present.
         */
        fun toRespondedBy(respondedByDto: RespondedByDto) = RespondedBy().also {
            it.id = respondedByDto.respondedById
            it.name = respondedByDto.name
            it.organization = respondedByDto.organization?.let(ChecklistMapper2::toOrganizationEntity)
        }

        /**
         * Returns null unless the responder exists and has an id. The organization always comes
         * back as a DTO, even when the stored one is null.
         */
        fun toRespondedByModel(respondedBy: RespondedBy?) =
                if(respondedBy?.id != null) {
                    RespondedByDto().also {
                        it.respondedById = respondedBy.id
                        it.name = respondedBy.name
                        it.organization = toOrganizationModel(respondedBy.organization)
                    }
                } else null

        /**
         * Builds a responder DTO from a signed-in user, with the organization made from the user's
         * organization id and name only.
         */
        fun userToRespondedByModel(respondedBy: User) =
                RespondedByDto().also {
                    it.respondedById = respondedBy.userId
                    it.name = respondedBy.name
                    it.organization = OrganizationDto(respondedBy.organizationId, respondedBy.organizationName)
                }

        /**
         * Never returns null. A null organization gives a DTO whose id, name, trading name and
         * isLocallyAdded are all null.
         */
        fun toOrganizationModel(organization: Organization?) =
                OrganizationDto().also {
                    it.id = organization?.id
                    it.name = organization?.organizationName
                    it.tradingName = organization?.tradingName
                    it.isLocallyAdded = organization?.isLocallyAdded
                }


        /**
         * Builds the summary DTO without items or groups. Missing values are given defaults: the
         * id becomes an empty string, newChecklist becomes false and the sync status becomes
         * synced. The creator and area are always non-null objects.
         */
        fun toChecklistData(inspection: Checklist): ChecklistDto {
            return ChecklistDto().apply {
                id = inspection.id  ?: ""
                checklistNumber = inspection.checklistNumber
                newChecklist = inspection.newChecklist ?: false
                checklistTitle = inspection.checklistTitle
                // Status.findByStatus turns the stored text back into a Status, which is the
                // reverse of the .status read in toChecklist.
                checklistStatus = inspection.checklistStatus?.run {
                    Status.findByStatus(this)
                }
                isChecklistShared = inspection.isChecklistShared
                isChecklistReadOnly = inspection.isChecklistReadOnly
                formData = inspection.formData
                isPDFForm = inspection.isPdfForm
                baseTemplateFile = toTemplateFileRef(inspection.baseTemplateFile)
                sourceTemplateFile = toTemplateFileRef(inspection.sourceTemplateFile)
                diffData = inspection.diffData
                // A checklist with no stored sync status is reported as synced.
                syncStatus =
                    inspection.syncStatus ?: SyncStatus.SYNCED.status
                checklistPercentageCompleted = inspection.checklistPercentageCompleted
                // A creator DTO with an organization DTO is always attached, even when the entity
                // has no creator.
                createdByDto = CreatedByDto(
                    inspection.createdBy?.id,
                    inspection.createdBy?.name,
                    OrganizationDto(
                        inspection.createdBy?.organization?.id,
                        inspection.createdBy?.organization?.organizationName,
                        inspection.createdBy?.organization?.tradingName
                    ),
                    inspection.createdBy?.firstName,
                    inspection.createdBy?.lastName
                )
                // The updater DTO is created only when one is stored, and its organization is null
                // when the updater has none.
                if (inspection.updatedBy != null) {
                    updatedByDto = UpdatedByDto(
                        inspection.updatedBy?.id,
                        inspection.updatedBy?.name,
                        if (inspection.updatedBy?.organization != null) (OrganizationDto(
                            inspection.updatedBy?.organization?.id,
                            inspection.updatedBy?.organization?.organizationName,
                            inspection.updatedBy?.organization?.tradingName
                        )) else null
                    )
                }
                // The same rule as in the detailed conversion applies: a non-empty list with a
                // non-null first entry is converted one by one through toAssigneeItem.
                if (!inspection.assignments.isNullOrEmpty() && inspection.assignments!![0] != null) {
                    assignments = ArrayList()
                    inspection.assignments?.forEach { assignment -> assignments?.add(assignment.toAssigneeItem()) }
                }
                if (!inspection.permissions.isNullOrEmpty()) {
                    permissions = ArrayList()
                    permissions?.addAll(inspection.permissions ?: emptyList())
                }
                canEditChecklist = inspection.canEditChecklist
                updatedAt = inspection.updatedAt
                createdAt = inspection.createdAt
                canUnassign = inspection.canUnassign
                canAssign = inspection.canAssign
                dueDate = parseDate(inspection.dueDate ?: "")
                attachmentCount = inspection.attachmentCount
                checklistNewStatusEnabled = inspection.checklistNewStatusEnabled
                // Runs on the summary before any item lists are set by this method.
                renumberItems()

                // An Area is always attached, with null id and name when the inspection has no
                // area.
                area = Area().apply {
                    areaId = inspection.area?.id
                    areaName = inspection.area?.name
                }

                checklistTemplateAttachmentCount = (inspection.checklistTemplateAttachmentCount)
            }
        }

        /**
         * Parses text in the same UTC pattern that toChecklist writes, so the milliseconds survive
         * a round trip. Null or empty input returns null. Any other text that does not match makes
         * SimpleDateFormat.parse throw a ParseException.
         */
        fun parseDate(date: String?) =
                if (date.isNullOrEmpty()) null else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(date)


        /**
         * Builds an assigner DTO from a signed-in user, with the organization made from the user's
         * organization id and name only.
         */
        fun fromUser(assignedBy: User) =
                 CreatedByDto().also {
                     it.id = assignedBy.userId
                     it.name = assignedBy.name
                     it.firstName = assignedBy.firstName
                     it.lastName = assignedBy.lastName
                     it.organizationDto = OrganizationDto(assignedBy.organizationId, assignedBy.organizationName)
                 }

        /**
         * Converts a stored assignee into the DTO used for assignment lists, rebuilding the
         * project, organization, reviewer user and assigner as DTOs. Nested DTOs are always
         * created, with null fields when the stored parts are missing.
         */
        fun ChecklistAssignee.toAssigneeItem() =
                ChecklistItemDto(
                        id,
                        note,
                        InspectionProjectDto(project?.projectId, project?.projectName, project?.projectShortName),
                        OrganizationDto(organization?.id, organization?.organizationName, organization?.tradingName),
                        UserDto().apply {
                            id = user?.id
                            firstName = user?.firstName
                            lastName = user?.lastName
                            fullName = user?.name
                            // The labelled receiver makes it explicit that the organization comes
                            // from the assignee's user, inside a scope where plain names resolve
                            // on the UserDto being built.
                            organization = OrganizationDto(this@toAssigneeItem.user?.organization?.id, this@toAssigneeItem.user?.organization?.organizationName, this@toAssigneeItem.user?.organization?.tradingName)
                        },
                        CreatedByDto().also {
                            // A string template is used here, so a missing assigner or id gives
                            // the text "null".
                            it.id = "${assignedBy?.id}"
                            it.organizationDto = OrganizationDto(assignedBy?.organization?.id, assignedBy?.organization?.organizationName, assignedBy?.organization?.tradingName)
                            it.firstName = assignedBy?.firstName
                            it.lastName = assignedBy?.lastName
                        },
                        displayIndex
                )

        /**
         * Reads a note back from the SearchCriteria fields filled in fromItems: title, query,
         * statusFilter, sortOrder and dateRange. A null criteria gives null.
         */
        fun toNoteForStartChecklist(criteria: SearchCriteria?) =
                criteria?.let {
                    NoteForStartChecklist().apply {
                        comment = criteria.title
                        createdAt = criteria.query
                        updatedAt = criteria.statusFilter
                        createdBy = criteria.sortOrder?.let(ChecklistMapper2::toCreatedBy)
                        updatedBy = criteria.dateRange?.let(ChecklistMapper2::toRespondedBy)
                    }
                }

        /**
         * Builds a new ItemDto from an existing one. permissions gets its own new list, while the
         * other fields are passed as they stand. responseValue falls back to the response's value
         * when it is null.
         */
        fun copyItem(it: ItemDto) = ItemDto(
                itemId = it.itemId,
                description = it.description,
                type = it.type,
                comment = it.comment,
                respondedBy = it.respondedBy,
                itemNumber = it.itemNumber,
                responseOptions = it.responseOptions,
                responseValue = it.responseValue ?: it.response?.value,
                photoUrl = it.photoUrl,
                respondedAt = it.respondedAt,
                mandatory = it.mandatory,
                response = it.response?.let { response -> response },
                photoSyncStatus =  it.photoSyncStatus,
                isNewIssue = it.isNewIssue,
                currentAreaId = it.currentAreaId,
                note = it.note,
                attachments = it.attachments,
                permissions = ArrayList<String>().apply { it.permissions?.let { permissions -> addAll(permissions) } },
                lineItemIssuesDto = it.lineItemIssuesDto,
                totalHpCount = it.totalHpCount,
                holdPoint = it.holdPoint
        )

        /**
         * Each AttachmentRecord field is filled from one LorleTia field, and toLorleTia writes
         * every pair back the other way. Any change to one pairing must be matched there, or
         * values would land in a different field after a round trip.
         */
        fun toAttachmentModel(attachment: LorleTia): AttachmentRecord =
            AttachmentRecord().also {
                it.ownerId = attachment.checklistId
                it.uuid = attachment.attachmentId
                it.mimeType = attachment.category
                it.createdAt = attachment.createdAt
                it.owner = toCreatorModel(attachment.createdBy)
                it.originalPath = attachment.fileLink
                it.thumbnailPath = attachment.comments
                it.fileName = attachment.filename
                it.localPath = attachment.previewLink
                it.projectId = attachment.selfLink
                it.remoteUrl = attachment.size
                it.filePath = attachment.filePath
                // SyncStatus.from converts the stored value, and toLorleTia reads
                // .status back.
                it.syncStatus = SyncStatus.from(attachment.syncStatus)
                it.photoSyncStatus = attachment.photoSyncStatus
                it.isDeleted = attachment.isSaved
                it.description = attachment.documentId
                it.title = attachment.userProvidedFileName
                it.remark = attachment.documentAttachmentComments
                it.remoteId = attachment.documentAttachmentUIID
                it.progress = attachment.attachmentDownloadProgress
                it.downloadStatus = attachment.attachmentDownLoadStatus
                it.extension = attachment.previewImageFilePath
                it.lastModified = attachment.downloadedTime
                attachment.attachmentDownloadProgress
                it.thumbnailUrl = attachment.attachmentType
            }

        /**
         * Reverses toAttachmentModel field for field, converting the creator with
         * toAttachmentCreator.
         */
        fun toLorleTia(record: AttachmentRecord): LorleTia =
            LorleTia().also {
                it.checklistId = record.ownerId
                it.attachmentId = record.uuid
                it.category = record.mimeType
                it.createdAt = record.createdAt
                it.createdBy = toAttachmentCreator(record.owner)
                it.fileLink = record.originalPath
                it.comments = record.thumbnailPath
                it.filename = record.fileName
                it.previewLink = record.localPath
                it.selfLink = record.projectId
                it.size = record.remoteUrl
                it.filePath = record.filePath
                // When the record has no sync status, the LorleTia keeps the syncStatus it was
                // created with.
                it.syncStatus = record.syncStatus?.status ?: it.syncStatus
                it.photoSyncStatus = record.photoSyncStatus
                it.isSaved = record.isDeleted
                it.documentId = record.description
                it.userProvidedFileName = record.title
                it.documentAttachmentComments = record.remark
                it.documentAttachmentUIID = record.remoteId
                it.attachmentDownloadProgress = record.progress
                it.attachmentDownLoadStatus = record.downloadStatus
                it.previewImageFilePath = record.extension
                it.downloadedTime = record.lastModified
                it.attachmentDownloadProgress = record.progress
                it.attachmentType = record.thumbnailUrl
            }

        /**
         * Converts each stored attachment with toAttachmentModel into a new ArrayList, and a null
         * list returns null.
         */
        fun toAttachmentModels(attachments: RealmList<LorleTia>?) =
                attachments?.map { toAttachmentModel(it) }?.toCollection(ArrayList())

    }
}
