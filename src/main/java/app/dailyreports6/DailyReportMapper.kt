/*
 * Converts daily report data in both directions between storage entities, whose collections are
 * RealmLists, and the domain DTOs. Reading goes from toDailyReportDto to toGroupDtos, then to
 * toItemDtos and toArrayList for each group; toArrayList hands each table's rows to
 * toDailyReportArrayList, and attachments go through toAttachmentDtos. Writing goes from
 * toDailyReportEntity to toRealmResults and then toGroup, which uses toAttachmentList,
 * toAttachments and toDailyReportRows; owners and organizations go through toOwner and
 * toOrganization. copyGroup duplicates an entity group directly, without DTOs. The mapper keeps no
 * state between calls, and the sorts on the read path fix the order of groups, columns, rows and
 * cells.
 */
package app.dailyreports6

import app.repository.DailyReportMapper as DailyReportConverter
import app.model4.PageInfo
import app.report.DailyReportOrgHolder
import com.oracle.aconex.data.dailyReports.model.DRCreatedBy
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRItem
import com.oracle.aconex.data.dailyReports.model.DROrganization
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportColumn
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner
import com.oracle.aconex.data.dailyReports.model.DailyReportProject
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportRow
import com.oracle.aconex.data.dailyReports.model.DailyReportRowItem
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrg
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreator
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.DailyReportUtils
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DRItemDto
import com.oracle.aconex.domain.dailyReports.model.DRRespondedByDto
import com.oracle.aconex.domain.dailyReports.model.DRResponseDto
import com.oracle.aconex.domain.dailyReports.model.DRUserDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportOwnerDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsHeaderDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsProjectDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRCreatedByDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import io.realm.RealmList

/**
 * The repository interface is imported under the alias DailyReportConverter because it has the
 * same simple name as this class. The override methods implement that interface. The other public
 * methods are the helpers those overrides call, plus marshallDailyReport and copyGroup.
 */
class DailyReportMapper:DailyReportConverter{

    /**
     * The report's cell values keyed by column code, read from the rows of its tables; the
     * equipment view model writes edits back the same way.
     */
    fun marshallDailyReport(report: DailyReportDto): HashMap<String, String?> {
        // Later cells overwrite earlier ones with the same code, so the last one in group, table
        // and row order wins. For example, codes "qty"→"2" then "qty"→"5" leave "5". A null cell
        // value is still stored as a mapping to null.
        val values = HashMap<String, String?>()
        // Only table rows are read and group items add nothing. A null groups, tables or rows list
        // skips that branch, so a report with no groups gives an empty map. Cells without a code
        // are dropped.
        report.groups?.forEach { group ->
            group.tableDtos?.forEach { table ->
                table.rows?.forEach { rows -> rows.rows?.forEach { row -> row.code?.let { values[it] = row.value } } }
            }
        }
        return values
    }

    /**
     * Builds one storage attachment from a DTO. toAttachmentList calls it for each element and
     * toGroup reaches it through that list. It is the reverse of the per-element body of
     * toAttachmentDtos.
     */
    fun toAttachments(target:DRAttachmentsDto):DRAttachments {
        val  destination  = DRAttachments()
        destination.checklistId = target.checklistId
        destination.attachmentId = target.attachmentId
        destination.category = target.category
        destination.createdAt = target.createdAt
        // The creator entity exists only when the DTO has a creator. When it does, an organization
        // entity is always attached, and its fields stay null if the DTO's organizationDto is
        // null.
        if(target.createdBy != null) {
            destination.createdBy = DRAttachmentCreator()
            destination.createdBy!!.id = target.createdBy?.id
            destination.createdBy!!.name = target.createdBy?.name
            destination.createdBy!!.organization = DRAttachmentCreatorOrganization()
            destination.createdBy!!.organization?.id = target.createdBy?.organizationDto?.id
            destination.createdBy!!.organization?.name = target.createdBy?.organizationDto?.name
            destination.createdBy!!.organization?.tradingName = target.createdBy?.organizationDto?.tradingName
        }
        destination.fileLink = target.fileLink
        destination.comments = target.comments
        destination.filename = target.filename
        destination.previewLink = target.previewLink
        destination.selfLink = target.selfLink
        destination.size = target.size
        destination.filePath = target.filePath
        // The entity stores the raw status value of the DTO's SyncStatus. toAttachmentDtos turns
        // it back with SyncStatus.from, so the two methods must stay symmetric.
        destination.syncStatus = target.syncStatus.status
        destination.avScanStatusCode = target.avScanStatusCode
        destination.photoSyncStatus = target.photoSyncStatus
        destination.isSaved = target.isSaved
        destination.documentId = target.documentId
        destination.userProvidedFileName = target.userProvidedFileName
        destination.documentAttachmentComments = target.documentAttachmentComments
        destination.documentAttachmentUIID = target.documentAttachmentUIID
        destination.attachmentDownloadProgress = target.downloadProgress
        destination.attachmentDownLoadStatus = target.attachmentDownLoadStatus
        destination.previewImageFilePath = target.previewImagePath
        destination.downloadedTime = target.downloadedTime
        destination.attachmentDownloadProgress = target.downloadProgress
        return destination
    }

    /**
     * Null input gives null. An empty list gives an empty RealmList, not null. toGroup turns that
     * empty result into null with takeIf, while toDailyReportEntity keeps it as it is.
     */
    fun toAttachmentList(target: java.util.ArrayList<DRAttachmentsDto>?): RealmList<DRAttachments>? {
        if (target != null) {
            val output: RealmList<DRAttachments> = RealmList<DRAttachments>()
            for (attachmentsDto in target) {
                output.add(toAttachments(attachmentsDto))
            }
            return output
        }
        return null
    }


    /**
     * Only id, username, name and an optional organization are mapped. When the DTO has no
     * organization, the entity's organization is left unassigned rather than set to an empty
     * organization.
     */
    fun toOwner(reportOwnerDto: DailyReportOwnerDto): DailyReportOwner {
        val dailyReportOwner = DailyReportOwner()
        dailyReportOwner.id = reportOwnerDto.id
        reportOwnerDto.organization?.let { drOrganization ->
            dailyReportOwner.organization = toOrganization(drOrganization)
        }
        dailyReportOwner.username = reportOwnerDto.username
        dailyReportOwner.name = reportOwnerDto.name
        return dailyReportOwner
    }



    /**
     * A null list gives null and an empty list gives an empty ArrayList. The result is built
     * lazily inside let, so attachmentList stays null unless attachments is non-null.
     */
    fun toAttachmentDtos(attachments: RealmList<DRAttachments>?):ArrayList<DRAttachmentsDto>? {
        var attachmentList: ArrayList<DRAttachmentsDto>? = null
        attachments?.let { attachments ->
            attachmentList = ArrayList()
            attachments.forEach { it ->
                val drAttachmentsDto = DRAttachmentsDto()
                drAttachmentsDto.checklistId = it.checklistId
                drAttachmentsDto.attachmentId = it.attachmentId
                drAttachmentsDto.category = it.category
                drAttachmentsDto.createdAt = it.createdAt
                // A creator DTO and an organization DTO are always created, even when the entity
                // has no creator; their fields are then null. Sending that DTO back through
                // toAttachments therefore yields a creator entity with null fields instead of a
                // null creator.
                val creatorDto = DRCreatedByDto()
                creatorDto.name = it.createdBy?.name
                creatorDto.id = it.createdBy?.id
                val organizationDto = DROrganizationDto()
                organizationDto.id = it.createdBy?.organization?.id
                organizationDto.name = it.createdBy?.organization?.name
                organizationDto.tradingName = it.createdBy?.organization?.tradingName
                creatorDto.organizationDto = organizationDto
                drAttachmentsDto.createdBy = creatorDto
                drAttachmentsDto.fileLink = it.fileLink
                drAttachmentsDto.comments = it.comments
                drAttachmentsDto.filename = it.filename
                drAttachmentsDto.previewLink = it.previewLink
                drAttachmentsDto.selfLink = it.selfLink
                drAttachmentsDto.size = it.size
                drAttachmentsDto.filePath = it.filePath
                // This reverses the .status conversion done in toAttachments.
                drAttachmentsDto.syncStatus = SyncStatus.from(it.syncStatus)
                drAttachmentsDto.photoSyncStatus = it.photoSyncStatus

                drAttachmentsDto.avScanStatusCode = it.avScanStatusCode
                drAttachmentsDto.isSaved = it.isSaved
                drAttachmentsDto.documentId = it.documentId
                drAttachmentsDto.userProvidedFileName = it.userProvidedFileName
                drAttachmentsDto.documentAttachmentComments = it.documentAttachmentComments
                drAttachmentsDto.documentAttachmentUIID = it.documentAttachmentUIID

                // Both downloadProgress and attachmentDownloadProgress on the DTO come from the
                // entity's single attachmentDownloadProgress. toAttachments reads only
                // downloadProgress back.
                drAttachmentsDto.downloadProgress = it.attachmentDownloadProgress
                drAttachmentsDto.attachmentDownLoadStatus = it.attachmentDownLoadStatus
                drAttachmentsDto.previewImagePath = it.previewImageFilePath
                drAttachmentsDto.downloadedTime = it.downloadedTime
                drAttachmentsDto.attachmentDownloadProgress = it.attachmentDownloadProgress

                attachmentList?.add(drAttachmentsDto)
            }
        }
        return attachmentList
    }

    /**
     * Creates a detached deep copy of the given group with its items and tables.
     */
    fun copyGroup(target: DRGroup): DRGroup {
         // Every nested object is rebuilt, so the copy shares no entity instances with target.
         // Only scalar and String values are carried across.
         val group = DRGroup()
        group.id = target.id
        group.description = target.description
        // A null or empty item list leaves group.items unassigned on the copy. toGroup does the
        // same but assigns null explicitly.
        target.items?.run {
            if(this.isNotEmpty()){
                group.items = RealmList<DRItem>()
                target.items?.forEach {drItem ->
                    group.items?.add(DRItem().apply {
                        id = drItem.id
                        comment = drItem.comment
                        description = drItem.description
                        itemNumber = drItem.itemNumber
                        mandatory = drItem.mandatory
                        photoUrl = drItem.photoUrl
                        respondedAt = drItem.respondedAt
                        type = drItem.type
                        // Only respondedAt and value are carried into the new response object.
                        response = drItem.response?.let {
                            DailyReportResponse().apply {
                                respondedAt = it.respondedAt
                                value = it.value
                            }
                        }
                        photoSyncStatus = drItem.photoSyncStatus
                        idWithTemplate = drItem.idWithTemplate
                        canEdit = drItem.canEdit
                        // Each attachment is rebuilt field by field, mirroring toAttachments. An
                        // empty attachment list becomes null through takeIf, so the copy never
                        // holds an empty attachment list.
                        attachments = drItem.attachments?.run {
                            RealmList<DRAttachments>().apply {
                                this@run.forEach{
                                    this.add(DRAttachments().apply {
                                        this.checklistId = it.checklistId
                                        this.attachmentId = it.attachmentId
                                        this.category = it.category
                                        this.createdAt = it.createdAt
                                        // Unlike toAttachmentDtos, a missing creator stays null
                                        // here. A present creator always gets an organization
                                        // object, even when the source creator has none.
                                        this.createdBy = it.createdBy?.let { drAttachment ->
                                            DRAttachmentCreator().apply {
                                                this.id = drAttachment.id
                                                this.name = drAttachment.name
                                                this.organization = DRAttachmentCreatorOrganization().apply {
                                                    this.id = drAttachment.organization?.id
                                                    this.name = drAttachment.organization?.name
                                                    this.tradingName = drAttachment.organization?.tradingName
                                                }
                                            }
                                        }
                                        this.fileLink = it.fileLink
                                        this.comments = it.comments
                                        this.filename = it.filename
                                        this.previewLink = it.previewLink
                                        this.selfLink = it.selfLink
                                        this.size = it.size
                                        this.filePath = it.filePath
                                        this.syncStatus = it.syncStatus
                                        this.avScanStatusCode = it.avScanStatusCode
                                        this.photoSyncStatus = it.photoSyncStatus
                                        this.isSaved = it.isSaved
                                        this.documentId = it.documentId
                                        this.userProvidedFileName = it.userProvidedFileName
                                        this.documentAttachmentComments = it.documentAttachmentComments
                                        this.documentAttachmentUIID = it.documentAttachmentUIID
                                        this.attachmentDownloadProgress = it.attachmentDownloadProgress
                                        this.attachmentDownLoadStatus = it.attachmentDownLoadStatus
                                        this.previewImageFilePath = it.previewImageFilePath
                                        this.downloadedTime = it.downloadedTime
                                        this.attachmentDownloadProgress = it.attachmentDownloadProgress
                                    })
                                }
                            }
                        }?.takeIf { it.isNotEmpty() }
                        itemCode = drItem.itemCode
                        dataType = drItem.dataType
                        // Permissions are always a RealmList, never null. It is empty when the
                        // source has none, and the source strings are added as they are.
                        permissions = RealmList<String>().apply {
                            drItem.permissions?.run {
                                if (this.isNotEmpty()) {
                                    this@apply.addAll(this)
                                }
                            }
                        }
                        // A range is copied only when at least one bound is set. For example, max
                        // set and min null keeps the range, while both null makes the copy's range
                        // null. toItemDtos, by contrast, keeps a range with both bounds null.
                        range = drItem.range?.run {
                            if(this.max != null || this.min != null){
                                DailyReportsRange().apply {
                                    this.max = this@run.max
                                    this.min = this@run.min
                                }
                            }else{
                            null
                        }
                        }
                    })
                }
            }
        }
        // Tables follow the same rule as items: a null or empty list leaves group.tables
        // unassigned.
        target.tables?.run {
            if(this.isNotEmpty()){
                group.tables = RealmList<DailyReportTable>()
                target.tables?.forEach { drTable ->
                    group.tables?.add(DailyReportTable().apply {
                        this.id = drTable.id
                        this.tableDescription = drTable.tableDescription
                        this.tableCode = drTable.tableCode
                        this.tableNumber = drTable.tableNumber
                        this.mandatory = drTable.mandatory
                        // A header is rebuilt only when present, and its columns list stays null
                        // when the source header has none.
                        this.headers = drTable.headers?.run {
                            DailyReportTableHeader().apply {
                                this.code = this@run.code
                                this.description = this@run.description
                                this.columns = this@run.columns?.run {
                                    RealmList<DailyReportColumn>().apply {
                                        this@run.forEach{
                                            this.add(DailyReportColumn().apply {
                                                this.id = it.id
                                                this.description = it.description
                                                this.type = it.type
                                                this.columnNumber = it.columnNumber
                                                this.code = it.code
                                                this.mandatory = it.mandatory
                                                this.unique = it.unique
                                                // The column's range may itself be null, so the safe
                                                // calls inside run treat a null range the same as
                                                // one with both bounds null, giving null.
                                                this.range = it.range.run {
                                                    if(this?.max != null || this?.min != null){
                                                        DailyReportsRange().apply {
                                                            this.max = this@run?.max
                                                            this.min = this@run?.min
                                                        }
                                                    }else{
                                                        null
                                                    }
                                                }
                                                // Response options are always a new RealmList, empty
                                                // when the source column has none.
                                                this.responseOptions = RealmList<String>().also { realm ->
                                                    it.responseOptions?.let { arrayList ->
                                                        arrayList.forEach{
                                                            realm.add(it)
                                                        }
                                                    }
                                                }
                                                this.dataType = it.dataType
                                            })
                                        }
                                    }
                                }
                            }
                        }
                        // An empty row list becomes null rather than an empty RealmList. Each
                        // row's rowItems is always a new RealmList, empty when the source row has
                        // no items.
                        this.rows = drTable.rows?.run {
                            if(drTable.rows?.size!! > 0){
                                RealmList<DailyReportRow>().apply {
                                    drTable.rows?.forEach { row ->
                                        this.add(DailyReportRow().apply {
                                            this.id = row.id
                                            this.rowIndex = row.rowIndex
                                            this.tableId = row.tableId
                                            this.rowItems = RealmList<DailyReportRowItem>().apply {
                                                row.rowItems?.forEach { it ->
                                                    this.add(DailyReportRowItem().apply {
                                                        this.id = it.id
                                                        this.rowId = it.rowId
                                                        this.code = it.code
                                                        this.cellIndex = it.cellIndex
                                                        this.value = it.value
                                                    })
                                                }
                                            }

                                            this.eventType = row.eventType
                                            this.rowSyncStatus = row.rowSyncStatus
                                        })
                                    }
                                }
                            }else{
                                null
                            }
                        }
                        this.groupId = drTable.groupId
                    })
                }
            }
        }
        group.idWithTemplate = target.idWithTemplate
        group.groupCode = target.groupCode
        group.groupNumber = target.groupNumber
        group.isMandatory = target.isMandatory
        // reportOwner is the same field that toRealmResults overwrites with a projectOwner string,
        // and it is assigned as it is.
        group.reportOwner = target.reportOwner

        return group
    }


    /**
     * Converts a RealmList of DRItem to an ArrayList of DRItemDto.
     */
    fun toItemDtos(drItems: RealmList<DRItem>?): ArrayList<DRItemDto>? {
        // A null list gives null. Items keep their source order here, and no comparator is applied
        // to them on this path.
        return drItems?.map { item: DRItem ->
            DRItemDto().apply {
                id = item.id
                description = item.description
                type = item.type
                comment = item.comment
                itemNumber = item.itemNumber
                responseOptions = item.responseOptions
                responseValue = item.responseValue
                // The response DTO always carries respondedAt and value. respondedBy is mapped
                // only when the responder has a non-null id; otherwise it is null even if other
                // responder fields are filled.
                response = item?.response?.run {
                    val response = DRResponseDto()
                    response.respondedAt = respondedAt
                    response.value = this.value
                    response.respondedBy = item.response?.respondedBy?.run {
                        if (this.id != null) {
                            val respondedBy = DRRespondedByDto()
                            respondedBy.id = this.id
                            respondedBy.name = this.name
                            respondedBy.organization = DROrganizationDto().apply {
                                id = this@run.organization?.id
                                // The entity's organizationName goes into the DTO's name field,
                                // which is the reverse of toOrganization.
                                name = this@run.organization?.organizationName
                                tradingName = this@run.organization?.tradingName
                                isLocallyAdded = this@run.organization?.isLocallyAdded
                            }
                            respondedBy
                        } else {
                            null
                        }
                    }
                    response
                }
                photoUrl = item.photoUrl
                respondedAt = item.respondedAt
                // The user DTO takes userName from the entity's name. Its organization gets only
                // id and name, not trading name or the locally added flag.
                respondedBy = item.respondedBy?.run {
                    DRUserDto().apply {
                        id = this@run.id
                        firstName = this@run.firstName
                        lastName = this@run.lastName
                        userName = this@run.name
                        organization = DROrganizationDto().apply {
                            id = this@run.organization?.id
                            name = this@run.organization?.name
                        }
                    }
                }
                mandatory = item.mandatory
                groupId = item.groupId
                // Null values are replaced with defaults: SYNCED's status for photo sync and false
                // for canEdit.
                photoSyncStatus =
                    item.photoSyncStatus ?: PhotoSyncStatus.SYNCED.status
                lastModifiedBy = item.lastModifiedBy
                lastModifiedByOrg = item.lastModifiedByOrg
                canEdit = item.canEdit ?: false
                idWithTemplate = item.idWithTemplate
                attachments = toAttachmentDtos(item.attachments)
                // Unlike copyGroup and toGroup, any non-null range is mapped, including one whose
                // max and min are both null.
                range = item.range?.run {
                    DailyReportsRangeDto().apply {
                        this.max = this@run.max
                        this.min = this@run.min
                    }
                }
                dataType = item.dataType
                itemCode = item.itemCode
                // Permissions are always a non-null list, so DTO consumers need no null check.
                permissions = ArrayList<String>().apply {
                    item.permissions?.let {
                        this.addAll(it)
                    }
                }
            }
        }?.toCollection(
            ArrayList()
        )
    }

    /**
     * The DTO's name lands in organizationName. toDailyReportDto and toItemDtos read it back from
     * there into name.
     */
    fun toOrganization(drOrganization: DROrganizationDto):DROrganization  {
        return DROrganization().apply {
            id = drOrganization.id
            organizationName = drOrganization.name
            tradingName  = drOrganization.tradingName
        }
    }

    /**
     * Null or empty input gives null, not an empty list, so toGroup stores a null row list for a
     * table with no rows. Rows and cells keep their DTO order, and each row always gets a non-null
     * rowItems list.
     */
    override fun toDailyReportRows(rowsDtoList: List<DailyReportsRowsDto>?): RealmList<DailyReportRow>? {
        var dailyReportRows:RealmList<DailyReportRow>? = null
        if(rowsDtoList != null && rowsDtoList.size > 0) {
            dailyReportRows = RealmList<DailyReportRow>()
            for (reportsRowsDTO in rowsDtoList) {
                val dailyReportRow = DailyReportRow()
                dailyReportRow.id = reportsRowsDTO.id
                dailyReportRow.rowIndex = reportsRowsDTO.rowIndex
                dailyReportRow.tableId = reportsRowsDTO.tableId
                val rowItems = reportsRowsDTO.rows
                val rowItemList:RealmList<DailyReportRowItem> = RealmList<DailyReportRowItem>()
                rowItems?.let { dailyReportsRowsDtos ->
                    dailyReportsRowsDtos.forEach {
                        val rowItem  = DailyReportRowItem()
                        rowItem.id = it.id
                        rowItem.rowId = it.rowId
                        rowItem.code = it.code
                        rowItem.cellIndex = it.cellIndex
                        rowItem.value = it.value
                        rowItemList.add(rowItem)
                    }
                }
                dailyReportRow.rowItems = rowItemList
                dailyReportRow.eventType = reportsRowsDTO.eventType
                dailyReportRow.rowSyncStatus = reportsRowsDTO.rowSyncStatus
                dailyReportRows.add(dailyReportRow)
            }
        }

        return dailyReportRows;
    }

    /**
     * Same mapping as one element of toGroupDtos, but for a single group, so no group sorting
     * applies.
     */
    override fun toDrGroupDtoFromGroup(drGroup: DRGroup):DRGroupDto {
        return DRGroupDto().apply {
            id = drGroup.id
            description = drGroup.description
            itemDtos = toItemDtos(drGroup.items)
            tableDtos = toArrayList(drGroup.tables)
            this.groupCode = drGroup.groupCode
            this.groupNumber = drGroup.groupNumber
            idWithTemplate = drGroup.idWithTemplate
            isMandatory = drGroup.isMandatory
            reportOwner = drGroup.reportOwner
        }

    }


    /**
     * Tables keep their source order, and a null list gives null. Within each table, columns are
     * sorted by ColumnNumberComparator and rows go through toDailyReportArrayList, which sorts
     * them.
     */
    override fun toArrayList(drTables: RealmList<DailyReportTable>?): ArrayList<DailyReportTableDto>?  {

        return drTables?.map { table:DailyReportTable ->
            DailyReportTableDto().apply {
                id = table.id
                tableDescription = table.tableDescription
                tableNumber = table.tableNumber
                tableCode = table.tableCode
                mandatory = table.mandatory
                // The entity field is headers and the DTO field is header. toGroup maps back from
                // header.
                header = table.headers?.run {
                    DailyReportsHeaderDto().apply {
                        code = this@run.code
                        description = this@run.description
                        // Columns are sorted by column number; a header without columns gets an empty list.
                        columns = ArrayList(this@run.columns?.run {
                            this@run.map {drColumn ->
                                DailyReportsColumnDto().apply {
                                    id = drColumn.id
                                    description = drColumn.description
                                    type = drColumn.type
                                    columnNumber = drColumn.columnNumber
                                    code = drColumn.code
                                    mandatory = drColumn.mandatory
                                    unique = drColumn.unique
                                    dataType = drColumn.dataType
                                    responseOptions = drColumn.responseOptions
                                    // Any non-null column range is mapped, even one with both
                                    // bounds null.
                                    range = drColumn.range?.run {
                                        DailyReportsRangeDto().apply {
                                            max = this@run.max
                                            min = this@run.min
                                        }
                                    }
                                }
                            }.toCollection(
                                    ArrayList()).sortedWith(ColumnNumberComparator())
                        } ?: emptyList())
                        id = this@run.id
                        sortBy =  this@run.sortBy
                        isMandatory = this@run.isMandatory
                    }
                }
                // toDailyReportArrayList never returns null, so a table without rows gets an empty
                // list here.
                rows = toDailyReportArrayList(table.rows)
                groupId = table.groupId
            }
        }?.toCollection(
                ArrayList()
        )
    }

    /**
     * Builds the read-side DTO for one report. Groups go through toGroupDtos, so they come back
     * sorted by GroupNumberComparator, and each table's rows and cells are sorted as well.
     */
    override fun toDailyReportDto(drDailyReport: DailyReport):DailyReportDto {
        val dailyReportDto: DailyReportDto = DailyReportDto()
        dailyReportDto.id = drDailyReport.id
        dailyReportDto.templateId = drDailyReport.templateId
        dailyReportDto.templateTitle = drDailyReport.templateTitle
        dailyReportDto.templateUrl = drDailyReport.templateUrl
        dailyReportDto.createdAt = drDailyReport.createdAt
        dailyReportDto.updatedAt = drDailyReport.updatedAt
        dailyReportDto.dailyReportStatus = drDailyReport.dailyReportStatus
        // The organization and project DTOs are built with positional constructor arguments, so
        // argument order must match those constructors.
        val organizationDto  = drDailyReport.organization?.run{
               DROrganizationDto(this.id, this.organizationName, this.tradingName)
        }
        dailyReportDto.organization = organizationDto
        val dailyReportsProjectDto  = drDailyReport.project?.run{
            DailyReportsProjectDto(this.projectId, this.projectName, this.projectShortName, this.fieldRole)
        }
        dailyReportDto.project = dailyReportsProjectDto
        dailyReportDto.groups = toGroupDtos(drDailyReport.groups)
        dailyReportDto.items = toItemDtos(drDailyReport.items)
        dailyReportDto.dailyReportDate = drDailyReport.dailyReportDate
        // A null sync status is reported as SYNCED's status value.
        dailyReportDto.syncStatus = drDailyReport.syncStatus ?: SyncStatus.SYNCED.status
        dailyReportDto.uploadSyncStatus = drDailyReport.uploadSyncStatus

        dailyReportDto.attachments = toAttachmentDtos( drDailyReport.attachments)
        dailyReportDto.attachmentCount = drDailyReport.attachmentCount
        dailyReportDto.description = drDailyReport.description
        // tempDailyReportStatus starts out equal to the stored dailyReportStatus.
        dailyReportDto.tempDailyReportStatus = drDailyReport.dailyReportStatus
        dailyReportDto.reportOwner = drDailyReport.reportOwner?.run {
            // A missing owner id is passed as an empty string because the first constructor
            // argument is given a non-null fallback. The owner organization is mapped only when
            // present.
            val dailProjectOwner = DailyReportOwnerDto(this.id ?: "", this.username, this.name, this.organization?.run{
                         DROrganizationDto(this.id, this.organizationName, this.tradingName)
                     }
            )
            dailProjectOwner
        }
        dailyReportDto.hasMandatoryGroups = drDailyReport.hasMandatoryGroups
        dailyReportDto.isCreatedInOfflineMode = drDailyReport.isCreatedInOfflineMode
        return dailyReportDto
    }

    /**
     * Always returns a list, which is empty for null input. Cells inside each row are sorted with
     * CellIndexComparator, and then the rows themselves with RowIndexComparator.
     */
    override fun toDailyReportArrayList(dailyReportRows: RealmList<DailyReportRow>?): ArrayList<DailyReportsRowsDto> {
        val dailyReportsRowsDtoList = ArrayList<DailyReportsRowsDto>()
        dailyReportRows?.let { rows ->
            rows.forEach {
                val rowList:ArrayList<DailyReportsRowDto> = ArrayList<DailyReportsRowDto>()
                it.rowItems?.let { items ->
                    items.forEach { drRowItem:DailyReportRowItem ->
                        val dailyReportsRowDto:DailyReportsRowDto = DailyReportsRowDto(
                                drRowItem.id, drRowItem.rowId, drRowItem.code, drRowItem.cellIndex, drRowItem.value)
                        rowList.add(dailyReportsRowDto)
                    }
                }

                // The size guards skip sorting when there is nothing to reorder.
                if (rowList.size > 1) rowList.sortWith(CellIndexComparator<Any>())
                // Each row DTO receives its own ArrayList copy of the sorted cells.
                val dailyReportsRowsDto = DailyReportsRowsDto(it.id, it.tableId, it.rowIndex, ArrayList(rowList), it.eventType, it.rowSyncStatus)
                dailyReportsRowsDtoList.add(dailyReportsRowsDto)
            }
        }

        if (dailyReportsRowsDtoList.size > 1) dailyReportsRowsDtoList.sortWith(RowIndexComparator<Any>())
        return dailyReportsRowsDtoList
    }

    /**
     * A null DTO yields a DailyReport with every field left at its default, since the whole body
     * is guarded.
     */
    override fun toDailyReportEntity(drDailyReport: DailyReportDto?):DailyReport {
        val report = DailyReport().apply {
            if(drDailyReport != null) {
                id = drDailyReport.id
                dailyReportDate =  drDailyReport.dailyReportDate
                dailyReportStatus =  drDailyReport.dailyReportStatus
                createdAt = drDailyReport.createdAt

                val createdByDto = drDailyReport.createdBy
                // createdBy is always a non-null entity, even when the DTO has no creator; its
                // fields are then null.
                createdBy = DRCreatedBy().apply {
                    id = createdByDto?.id
                    name = createdByDto?.name
                    organization = createdByDto?.organizationDto?.run { toOrganization(this) }
                    firstName = createdByDto?.firstName
                    lastName = createdByDto?.lastName
                }

                // Groups go through toRealmResults with a null owner, so each group keeps the
                // reportOwner from its own DTO.
                groups = drDailyReport.groups?.run {
                    toRealmResults(null,this)
                }
                createdAt = drDailyReport.createdAt
                newDailyReportTemplateData = drDailyReport.newDailyReportTemplateData
                organization = drDailyReport.organization?.run { toOrganization(this) }
                project = drDailyReport.project?.run{
                    DailyReportProject(projectId = this.projectId, projectName = this.projectName,
                            projectShortName = this.projectShortName)
                }
                templateTitle = drDailyReport.templateTitle
                templateUrl = drDailyReport.templateUrl
                attachments = toAttachmentList(drDailyReport.attachments)
                type = drDailyReport.type
                reportOwner = drDailyReport.reportOwner?.run { toOwner(this) }
                // The primary key is computed from the entity being built, so it runs after the
                // fields assigned above. hasMandatoryGroups and the offline flag are not yet set
                // at that point.
                multipleDailyReportPrimaryKey = DailyReportUtils.constructPrimaryKey(this)
                hasMandatoryGroups = drDailyReport.hasMandatoryGroups
                setCreatedInOfflineMode(drDailyReport.isCreatedInOfflineMode)
            }

        }
        return report
    }

    /**
     * Maps each entity through toDailyReportDto and keeps the input order.
     */
    override fun toRowArrayList(response: List<DailyReport>):ArrayList<DailyReportDto> {
        return  response?.let {
            it.map { toDailyReportDto(it) }.toCollection(ArrayList()) } as ArrayList<DailyReportDto>

    }

    /**
     * A null orgList gives a holder with an empty list rather than null. Only orgName and
     * orgAddedDate are copied for each organization.
     */
    override fun toOrgList(userAddedOrgList: DailyReportUserAddedOrgList):DailyReportOrgHolder {
        val holder = DailyReportOrgHolder()

        val userAddedOrgs: RealmList<DailyReportUserAddedOrg>? = userAddedOrgList.orgList
        val orgHolderList: ArrayList<DailyReportUserAddedOrgDto> = ArrayList<DailyReportUserAddedOrgDto>()
        if (userAddedOrgs != null) {
            for (userAddedOrg in userAddedOrgs) {
                val dto = DailyReportUserAddedOrgDto()
                dto.orgName = userAddedOrg.orgName

                dto.orgAddedDate = userAddedOrg.orgAddedDate

                orgHolderList.add(dto)
            }
        }
        holder.userAddedOrgs = orgHolderList
        return holder
    }

    /**
     * Each DTO is converted with toGroup, in input order. A non-null projectOwner overwrites every
     * group's reportOwner, while null keeps the owner from each DTO; toDailyReportEntity passes
     * null.
     */
    override fun toRealmResults(projectOwner:String?,
                               drGroupDtos: List<DRGroupDto>): RealmList<DRGroup> {
        val realmResultOfGroups: RealmList<DRGroup> = RealmList<DRGroup>()
        for (dailyReportGroupDto in drGroupDtos) {
            val drGroup = toGroup(dailyReportGroupDto)
            projectOwner?.run {
                drGroup.reportOwner = this
            }
            realmResultOfGroups.add(drGroup)
        }
        return realmResultOfGroups
    }
    /**
     * pageIndex and pageSize are passed positionally and unchanged.
     */
    override fun toUnpublishedErrorItemsDto(pageInfo: PageInfo):UnpublishedErrorItemsDto {
        return UnpublishedErrorItemsDto(pageInfo.pageIndex, pageInfo.pageSize)
    }

    /**
     * The start and end dates and the paging fields are copied unchanged. Each report goes through
     * toDailyReportDto.
     */
    override fun toResponseDto(dailyReports: DailyReports):DailyReportResponseDto {
        val startDate = dailyReports.startDate
        val endDate = dailyReports.endDate
        // A null report list becomes an empty list, so the response always carries a list.
        val dailyReportDto: List<DailyReportDto> = dailyReports.dailyReports?.map {
            toDailyReportDto(it)
        }?.toCollection(ArrayList()) ?: ArrayList()

        val pageNumber = dailyReports.pageNumber
        val pageSize = dailyReports.pageSize
        val totalPages = dailyReports.totalPages

        return DailyReportResponseDto(startDate, endDate, dailyReportDto, pageNumber, pageSize, totalPages)
    }

    /**
     * A null list gives null. Otherwise the groups are mapped like toDrGroupDtoFromGroup and then
     * sorted.
     */
    fun toGroupDtos(drGroups: RealmList<DRGroup>?): ArrayList<DRGroupDto>? {
        val drGroupDtos = drGroups?.map { group: DRGroup ->
            DRGroupDto().apply {
                id = group.id
                description = group.description
                itemDtos = toItemDtos(group.items)
                tableDtos = toArrayList(group.tables)
                this.groupCode = group.groupCode
                this.groupNumber = group.groupNumber
                idWithTemplate = group.idWithTemplate
                isMandatory = group.isMandatory
                reportOwner = group.reportOwner
            }
        }?.toCollection(
            ArrayList()
        )

        // apply is called on a nullable receiver and runs even when let returns null, which is why
        // this is checked for null before sorting with GroupNumberComparator.
        return drGroupDtos?.let { ArrayList(it) }
            .apply {
                if (this != null && this.size > 1)
                    this.sortWith(GroupNumberComparator<Any>())
            }
    }



    /**
     * Builds a storage group from a DTO, mirroring copyGroup. The differences are that empty item
     * and table lists are set to null explicitly, and that attachments and rows go through
     * toAttachmentList and toDailyReportRows.
     */
    fun toGroup(drGroupDto:DRGroupDto): DRGroup {
        return DRGroup().apply {
            id = drGroupDto.id
            description = drGroupDto.description
            items = drGroupDto.itemDtos?.run {
                if(this.isNotEmpty()){
                     RealmList<DRItem>().apply {
                         drGroupDto.itemDtos?.forEach {drItem ->
                            this.add(DRItem().apply {
                                id = drItem.id
                                comment = drItem.comment
                                description = drItem.description
                                itemNumber = drItem.itemNumber
                                mandatory = drItem.mandatory
                                photoUrl = drItem.photoUrl
                                respondedAt = drItem.respondedAt
                                type = drItem.type
                                response = drItem.response?.let {
                                    DailyReportResponse().apply {
                                        respondedAt = it.respondedAt
                                        value = it.value
                                    }
                                }
                                // Item fields are copied without defaults. The null-to-SYNCED and
                                // null-to-false defaults exist only on the toItemDtos side.
                                photoSyncStatus = drItem.photoSyncStatus
                                idWithTemplate = drItem.idWithTemplate
                                canEdit = drItem.canEdit
                                // toAttachmentList returns an empty RealmList for an empty DTO
                                // list, and takeIf turns that into null.
                                attachments =  toAttachmentList(drItem.attachments)?.takeIf { it.isNotEmpty() }
                                itemCode = drItem.itemCode
                                dataType = drItem.dataType
                                permissions = RealmList<String>().apply {
                                    drItem.permissions?.run {
                                        if (this.isNotEmpty()) {
                                            this@apply.addAll(this)
                                        }
                                    }
                                }
                                range = drItem.range?.run {
                                    if(this.max != null || this.min != null){
                                        DailyReportsRange().apply {
                                            this.max = this@run.max
                                            this.min = this@run.min
                                        }
                                    }else{
                                        null
                                    }
                                }
                            })
                        }
                    }
                }else{
                    null
                }
            }
            tables = drGroupDto.tableDtos?.run {
                if(this.isNotEmpty()){
                    RealmList<DailyReportTable>().apply {
                        drGroupDto.tableDtos?.forEach { drTable ->
                            this.add(DailyReportTable().apply {
                                this.id = drTable.id
                                this.tableDescription = drTable.tableDescription
                                this.tableCode = drTable.tableCode
                                this.tableNumber = drTable.tableNumber
                                this.mandatory = drTable.mandatory
                                // A header is rebuilt only when the DTO has one. Its columns keep
                                // DTO order, since the column sort happens only in toArrayList.
                                this.headers = drTable.header?.run {
                                    DailyReportTableHeader().apply {
                                        this.code = this@run.code
                                        this.description = this@run.description
                                        this.columns = this@run.columns?.run {
                                            RealmList<DailyReportColumn>().apply {
                                                this@run.forEach{
                                                    this.add(DailyReportColumn().apply {
                                                        this.id = it.id
                                                        this.description = it.description
                                                        this.type = it.type
                                                        this.columnNumber = it.columnNumber
                                                        this.code = it.code
                                                        this.mandatory = it.mandatory
                                                        this.unique = it.unique
                                                        this.range = it.range.run {
                                                            if(this?.max != null || this?.min != null){
                                                                DailyReportsRange().apply {
                                                                    this.max = this@run?.max
                                                                    this.min = this@run?.min
                                                                }
                                                            }else{
                                                                null
                                                            }
                                                        }
                                                        this.responseOptions = RealmList<String>().also { realm ->
                                                            it.responseOptions?.let { arrayList ->
                                                                arrayList.forEach{
                                                                    realm.add(it)
                                                                }
                                                            }
                                                        }
                                                        this.dataType = it.dataType
                                                    })
                                                }
                                            }
                                        }
                                    }
                                }
                                // toDailyReportRows maps an empty row list to null, so an empty
                                // table gets null rows here.
                                this.rows = drTable.rows?.run {
                                    toDailyReportRows(drTable.rows!!)
                                }
                                this.groupId = drTable.groupId
                            })
                        }
                    }
                }else{
                    null
                }
            }
            idWithTemplate = drGroupDto.idWithTemplate
            groupCode = drGroupDto.groupCode
            groupNumber = drGroupDto.groupNumber
            isMandatory = drGroupDto.isMandatory
            // This owner can be overwritten afterwards by toRealmResults when a projectOwner is
            // given.
            reportOwner = drGroupDto.reportOwner


        }
    }

    /**
     * Orders header columns by their numeric column number.
     */
     class ColumnNumberComparator : Comparator<Any?> {
        /**
         * Returns 0 when either column is null or both column number strings are equal; otherwise
         * it compares the parsed integers. For "9" against "10", the strings differ and 9 > 10 is
         * false, giving -1, so "9" sorts before "10" where plain string order would not. Column
         * numbers must parse with Integer.parseInt.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            val firstColumn = o1 as DailyReportsColumnDto?
            val secondColumn = o2 as DailyReportsColumnDto?

            return if (firstColumn != null && secondColumn != null && firstColumn.columnNumber != secondColumn.columnNumber) {
                if (Integer.parseInt(firstColumn.columnNumber) > Integer.parseInt(secondColumn.columnNumber))
                    1
                else
                    -1
            } else 0
        }
    }



}
