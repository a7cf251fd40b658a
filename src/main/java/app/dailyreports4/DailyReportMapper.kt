/*
 * Converts daily report data between the Realm model classes and the DTO classes in both
 * directions, and checks whether a report matches a set of status filters. toDto walks a report
 * down through its groups, items, tables, rows, cells and attachments by calling toGroupDto,
 * toItemDto, toTableDto, toHeaderDto and toAttachmentDto, sorting groups, rows, cells and columns
 * with comparators along the way. toGroupModels goes the other way for a list of group DTOs and
 * rebuilds a RealmList of DRGroup with nested items, attachments, tables, headers and rows,
 * without any sorting. The object holds no state, so its functions can be called in any order.
 */
package app.dailyreports4

import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRItem
import com.oracle.aconex.data.dailyReports.model.DROrganization
import com.oracle.aconex.data.dailyReports.model.DRRespondedBy
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportColumn
import com.oracle.aconex.data.dailyReports.model.DailyReportMetaDataUser
import com.oracle.aconex.data.dailyReports.model.DailyReportProject
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportRow
import com.oracle.aconex.data.dailyReports.model.DailyReportRowItem
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsRange
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreator
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachmentCreatorOrganization
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DRItemDto
import com.oracle.aconex.domain.dailyReports.model.DRRespondedByDto
import com.oracle.aconex.domain.dailyReports.model.DRResponseDto
import com.oracle.aconex.domain.dailyReports.model.DRUserDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportOwnerDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsHeaderDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsProjectDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRCreatedByDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto

import io.realm.RealmList

import app.dailyreports2.ColumnNumberComparator

object DailyReportMapper {

    /**
     * Builds a DailyReportDto by setting fields one at a time inside apply. Nested organization,
     * project and owner objects are rebuilt only when the source has them, so a null source leaves
     * the DTO field null. Each call creates a fresh DTO tree and assigns nothing back to the
     * DailyReport.
     */
    @JvmStatic
    fun toDto(dailyReport: DailyReport): DailyReportDto {
        return DailyReportDto().apply {
            id = dailyReport.id
            templateId = dailyReport.templateId
            templateTitle = dailyReport.templateTitle
            templateUrl = dailyReport.templateUrl
            createdAt = dailyReport.createdAt
            updatedAt = dailyReport.updatedAt
            dailyReportStatus = dailyReport.dailyReportStatus
            // The organization DTO gets id, organization name and trading name. A null
            // organization stays null and does not become an empty DTO.
            organization = dailyReport.organization?.let { org: DROrganization ->
                DROrganizationDto(
                    org.id,
                    org.organizationName,
                    org.tradingName
                )
            }
            // Project fields are passed by position, so their order must match the
            // DailyReportsProjectDto constructor.
            project = dailyReport.project?.let { p: DailyReportProject ->
                DailyReportsProjectDto(
                    p.projectId,
                    p.projectName,
                    p.projectShortName,
                    p.fieldRole
                )
            }
            // Groups are converted one at a time and copied into an ArrayList so they can be
            // sorted in place. A null group list stays null, and an empty one becomes an empty
            // ArrayList.
            groups = dailyReport.groups?.map(DailyReportMapper::toGroupDto)
                ?.let { ArrayList(it) }
                ?.apply {
                    // Sorting is skipped for zero or one group because there is nothing to order.
                    // With two or more groups, GroupNumberComparator reorders the list in place.
                    if (size > 1) {
                        sortWith(GroupNumberComparator<Any>())
                    }
                }
            // Top-level items use the same conversion as group items, so a null list stays null
            // and an empty list becomes an empty ArrayList.
            items = toItemDto(dailyReport.items)
            dailyReportDate = dailyReport.dailyReportDate
            // A report with no stored sync status is reported as synced, so this DTO field is
            // never null after mapping.
            syncStatus = dailyReport.syncStatus ?: SyncStatus.SYNCED.status
            uploadSyncStatus = dailyReport.uploadSyncStatus
            attachments = toAttachmentDto(dailyReport.attachments)
            attachmentCount = dailyReport.attachmentCount
            description = dailyReport.description
            // The temporary status starts as a copy of the current status, so both fields hold the
            // same value right after mapping.
            tempDailyReportStatus = dailyReport.dailyReportStatus
            // A missing owner id becomes an empty string, so DailyReportOwnerDto always receives a
            // non-null id here. The owner's organization is mapped only when it is present.
            reportOwner = dailyReport.reportOwner?.let { owner ->
                DailyReportOwnerDto(
                    owner.id ?: "",
                    owner.username,
                    owner.name,
                    owner.organization?.let { org ->
                        DROrganizationDto(
                            org.id,
                            org.organizationName,
                            org.tradingName
                        )
                    }
                )
            }
            hasMandatoryGroups = dailyReport.hasMandatoryGroups
            isCreatedInOfflineMode = dailyReport.isCreatedInOfflineMode
        }
    }

    /**
     * Maps one group together with its items and tables through toItemDto and toTableDto. The
     * arguments are positional, so their order must follow the DRGroupDto constructor. Items keep
     * their source order; only the rows, cells and columns inside tables get sorted.
     */
    @JvmStatic
    fun toGroupDto(drGroup: DRGroup): DRGroupDto {
        return DRGroupDto(
            drGroup.id,
            drGroup.description,
            toItemDto(drGroup.items),
            toTableDto(drGroup.tables),
            drGroup.groupNumber,
            drGroup.groupCode,
            drGroup.idWithTemplate,
            drGroup.isMandatory,
            drGroup.reportOwner
        )
    }

    /**
     * Returns null for a null list. Otherwise it returns an ArrayList presized to the list size,
     * with one DRItemDto per item in source order. A null photoSyncStatus falls back to the synced
     * status and a null canEdit becomes false. Permissions is always a non-null list, empty when
     * the item has none.
     */
    @JvmStatic
    fun toItemDto(items: RealmList<DRItem>?): ArrayList<DRItemDto>? {
        return items?.mapTo(ArrayList(items.size)) { item: DRItem ->
            DRItemDto(
                id = item.id,
                description = item.description,
                type = item.type,
                comment = item.comment,
                itemNumber = item.itemNumber,
                responseOptions = item.responseOptions,
                responseValue = item.responseValue,
                response = item.response?.let { response: DailyReportResponse ->
                    DRResponseDto().apply {
                        respondedAt = response.respondedAt
                        value = response.value
                        // A responder without an id is dropped, which leaves respondedBy null.
                        // Only responders that have an id are rebuilt as a DTO.
                        respondedBy = response.respondedBy?.takeIf { it.id != null }?.let { respondedBy: DRRespondedBy ->
                            DRRespondedByDto().apply {
                                id = respondedBy.id
                                name = respondedBy.name
                                // let is called on the nullable organization directly, without
                                // ?.let. An organization DTO is therefore always built, with all
                                // fields null when the responder has no organization.
                                organization = respondedBy.organization.let { org: DROrganization? ->
                                    DROrganizationDto(
                                        org?.id,
                                        org?.organizationName,
                                        org?.tradingName,
                                        org?.isLocallyAdded
                                    )
                                }
                            }
                        }
                    }
                },
                photoUrl = item.photoUrl,
                respondedAt = item.respondedAt,
                respondedBy = item.respondedBy?.let { user: DailyReportMetaDataUser ->
                    DRUserDto().apply {
                        id = user.id
                        firstName = user.firstName
                        lastName = user.lastName
                        userName = user.name
                        // An organization DTO is always created for a non-null user. When the user
                        // has no organization, both its id and name are null.
                        organization = DROrganizationDto(user.organization?.id, user.organization?.name)
                    }
                },
                mandatory = item.mandatory,
                groupId = item.groupId,
                photoSyncStatus = (item.photoSyncStatus
                    ?: PhotoSyncStatus.SYNCED.status),
                null,
                lastModifiedBy = item.lastModifiedBy,
                lastModifiedByOrg = item.lastModifiedByOrg,
                canEdit = item.canEdit ?: false,
                idWithTemplate = item.idWithTemplate,
                attachments = toAttachmentDto(item.attachments),
                range = item.range?.let { drRange: DailyReportsRange ->
                    DailyReportsRangeDto().apply {
                        // Both bounds are copied whatever their values. A range object whose max
                        // and min are both null still yields a DTO here, unlike the reverse
                        // mapping, which drops it.
                        max = drRange.max
                        min = drRange.min
                    }
                },
                dataType = item.dataType,
                itemCode = item.itemCode,
                permissions = ArrayList<String>().apply {
                    // The DTO gets its own new ArrayList, so adding to or removing from it does
                    // not change the item's permissions list.
                    item.permissions?.let { addAll(it) }
                }
            )
        }
    }

    /**
     * Returns null for a null list, otherwise one DailyReportTableDto per table in source order.
     * The header is mapped through toHeaderDto only when present. Rows and each row's cells are
     * always non-null lists, empty when the source has none.
     */
    @JvmStatic
    fun toTableDto(tables: RealmList<DailyReportTable>?): ArrayList<DailyReportTableDto>? {
        return tables?.mapTo(ArrayList(tables.size)) { table: DailyReportTable ->
            DailyReportTableDto(
                table.id,
                table.tableDescription,
                table.tableNumber,
                table.tableCode,
                mandatory = table.mandatory,
                header = table.headers?.let(DailyReportMapper::toHeaderDto),
                rows = table.rows.let { rows: RealmList<DailyReportRow>? ->
                    val rowDtos = ArrayList<DailyReportsRowsDto>()
                    // Each row gets its own cell list, which is sorted before the row DTO is
                    // added.
                    rows?.forEach { row: DailyReportRow ->
                        rowDtos.add(
                            DailyReportsRowsDto(
                                row.id,
                                row.tableId,
                                row.rowIndex,
                                row.rowItems.let { items: RealmList<DailyReportRowItem>? ->
                                    val cells = ArrayList<DailyReportsRowDto>()
                                    items?.forEach { item: DailyReportRowItem ->
                                        cells.add(
                                            DailyReportsRowDto(
                                                item.id,
                                                item.rowId,
                                                item.code,
                                                item.cellIndex,
                                                item.value
                                            )
                                        )
                                    }
                                    // With one or no cells there is nothing to order. Otherwise
                                    // CellIndexComparator reorders the cells in place before they
                                    // reach the row DTO.
                                    if (cells.size > 1) {
                                        cells.sortWith(CellIndexComparator<Any>())
                                    }
                                    // A new ArrayList copy of the sorted cells is what the row DTO
                                    // receives.
                                    ArrayList(cells)
                                },
                                row.eventType, row.rowSyncStatus
                            )
                        )
                    }
                    // Rows are sorted only after every row has been added, so the final order
                    // comes from RowIndexComparator and not from the order of the Realm list.
                    if (rowDtos.size > 1) {
                        rowDtos.sortWith(RowIndexComparator<Any>())
                    }
                    // Returning the list as the let result makes rows an empty list, not null,
                    // when the table has no rows.
                    rowDtos
                },
                groupId = table.groupId,
            )
        }
    }

    /**
     * Columns are mapped, sorted through sortColumns and copied into a new ArrayList. A null
     * column list becomes an empty one through orEmpty, so the header DTO always has a column
     * list.
     */
    private fun toHeaderDto(header: DailyReportTableHeader) =
        DailyReportsHeaderDto(
            header.code,
            header.description,
            ArrayList(
                header.columns?.map(DailyReportMapper::toColumnDto)
                    ?.let { ArrayList(it).sortColumns() }
                    .orEmpty()
            ),
            header.id,
            header.sortBy,
            header.isMandatory
        )

    /**
     * Copies one column by position and rebuilds its range only when a range object exists. The
     * argument order must follow the DailyReportsColumnDto constructor.
     */
    private fun toColumnDto(column: DailyReportColumn) =
        DailyReportsColumnDto(
            column.id,
            column.description,
            column.type,
            column.columnNumber,
            column.code,
            column.mandatory,
            column.unique,
            column.dataType,
            column.responseOptions,
            column.range?.let { drRange: DailyReportsRange ->
                DailyReportsRangeDto().apply {
                    max = drRange.max
                    min = drRange.min
                }
            }
        )

    /**
     * sortedWith returns a new sorted list and leaves the receiver unchanged, and toList then
     * makes another copy. The caller therefore gets a List separate from the ArrayList it passed
     * in.
     */
    private fun ArrayList<DailyReportsColumnDto>.sortColumns() = sortedWith(
        ColumnNumberComparator()
    ).toList()


    /**
     * Returns null for a null list, otherwise one DRAttachmentsDto per attachment in source order,
     * with status and download fields copied across.
     */
    @JvmStatic
    fun toAttachmentDto(attachments: RealmList<DRAttachments>?) =
        attachments?.mapTo(ArrayList(attachments.size)) { attachment ->
            DRAttachmentsDto().apply {
                checklistId = attachment.checklistId
                attachmentId = attachment.attachmentId
                category = attachment.category
                createdAt = attachment.createdAt
                // let runs on the nullable creator without ?.let, so a creator DTO and its
                // organization DTO are always created. Their fields are null when the attachment
                // has no creator or the creator has no organization.
                createdBy = attachment.createdBy.let { createdBy: DRAttachmentCreator? ->
                    DRCreatedByDto(
                        name = createdBy?.name,
                        id = createdBy?.id,
                        organizationDto = createdBy?.organization.let { org ->
                            DROrganizationDto(
                                id = org?.id,
                                name = org?.name,
                                tradingName = org?.tradingName,
                            )
                        }
                    )
                }
                fileLink = attachment.fileLink
                comments = attachment.comments
                filename = attachment.filename
                previewLink = attachment.previewLink
                selfLink = attachment.selfLink
                size = attachment.size
                filePath = attachment.filePath
                // The stored status passes through SyncStatus.from before it reaches the DTO.
                // toGroupModels turns it back through the status property.
                syncStatus = SyncStatus.from(attachment.syncStatus)
                avScanStatusCode = attachment.avScanStatusCode
                photoSyncStatus = attachment.photoSyncStatus
                isSaved = attachment.isSaved
                documentId = attachment.documentId
                userProvidedFileName = attachment.userProvidedFileName
                documentAttachmentComments = attachment.documentAttachmentComments
                documentAttachmentUIID = attachment.documentAttachmentUIID
                downloadProgress = attachment.attachmentDownloadProgress
                attachmentDownLoadStatus = attachment.attachmentDownLoadStatus
                previewImagePath = attachment.previewImageFilePath
                downloadedTime = attachment.downloadedTime

                // Set from the same source as downloadProgress above, so after mapping both fields
                // hold equal values.
                attachmentDownloadProgress = attachment.attachmentDownloadProgress
            }
        }

    /**
     * Rebuilds Realm group models from group DTOs in list order, with no sorting. Empty item,
     * table, attachment and row lists become null rather than empty RealmLists, so mapping a
     * report to DTOs and back can turn empty lists into null. The objects are created with
     * constructors, and nothing here writes them to a Realm.
     */
    @JvmStatic
    fun toGroupModels(groups: List<DRGroupDto>): RealmList<DRGroup> {
        // run makes the new RealmList the receiver, so add appends to it and the return this
        // further down returns it from toGroupModels.
        RealmList<DRGroup>().run {
            groups.forEach { groupsDto ->
                add(
                    DRGroup().apply {
                        id = groupsDto.id
                        description = groupsDto.description
                        // A null or empty item list leaves items null on the rebuilt group.
                        items = groupsDto.itemDtos?.let { dtos: List<DRItemDto> ->
                            if (dtos.isNotEmpty()) {
                                dtos.mapTo(RealmList()) { dto: DRItemDto ->
                                    DRItem().apply {
                                        id = dto.id
                                        comment = dto.comment
                                        description = dto.description
                                        itemNumber = dto.itemNumber
                                        mandatory = dto.mandatory
                                        photoUrl = dto.photoUrl
                                        respondedAt = dto.respondedAt
                                        type = dto.type
                                        // Only respondedAt and value are carried back into the
                                        // response. The responder held by the DTO is not set on
                                        // the rebuilt response.
                                        response = dto.response?.let { response ->
                                            DailyReportResponse().apply {
                                                respondedAt = response.respondedAt
                                                value = response.value
                                            }
                                        }
                                        // photoSyncStatus and canEdit are copied as they are, with
                                        // none of the defaults that toItemDto applies.
                                        photoSyncStatus = dto.photoSyncStatus
                                        idWithTemplate = dto.idWithTemplate
                                        canEdit = dto.canEdit
                                        // Attachments are rebuilt field by field, the reverse of
                                        // toAttachmentDto. A null or empty list ends up null
                                        // through the run block that follows.
                                        attachments = dto.attachments?.let { dtos ->
                                            dtos.mapTo(RealmList()) { attachmentsDto ->
                                                DRAttachments().apply {
                                                    checklistId = attachmentsDto.checklistId
                                                    attachmentId = attachmentsDto.attachmentId
                                                    category = attachmentsDto.category
                                                    createdAt = attachmentsDto.createdAt
                                                    // A non-null creator always gets a new organization
                                                    // object, with null fields when the DTO has no
                                                    // organizationDto. A null creator stays null.
                                                    createdBy =
                                                        attachmentsDto.createdBy?.let { createdBy ->
                                                            DRAttachmentCreator().apply {
                                                                id = createdBy.id
                                                                name = createdBy.name
                                                                organization =
                                                                    DRAttachmentCreatorOrganization().apply {
                                                                        id = createdBy
                                                                            .organizationDto?.id
                                                                        name = createdBy
                                                                            .organizationDto?.name
                                                                        tradingName = createdBy
                                                                            .organizationDto?.tradingName
                                                                    }
                                                            }
                                                        }
                                                    fileLink = attachmentsDto.fileLink
                                                    comments = attachmentsDto.comments
                                                    filename = attachmentsDto.filename
                                                    previewLink = attachmentsDto.previewLink
                                                    selfLink = attachmentsDto.selfLink
                                                    size = attachmentsDto.size
                                                    filePath = attachmentsDto.filePath
                                                    // The DTO's SyncStatus is stored in its status form,
                                                    // the reverse of SyncStatus.from in toAttachmentDto.
                                                    syncStatus = attachmentsDto.syncStatus.status
                                                    avScanStatusCode =
                                                        attachmentsDto.avScanStatusCode
                                                    photoSyncStatus =
                                                        attachmentsDto.photoSyncStatus
                                                    isSaved = attachmentsDto.isSaved
                                                    documentId = attachmentsDto.documentId
                                                    userProvidedFileName =
                                                        attachmentsDto.userProvidedFileName
                                                    documentAttachmentComments =
                                                        attachmentsDto.documentAttachmentComments
                                                    documentAttachmentUIID =
                                                        attachmentsDto.documentAttachmentUIID
                                                    attachmentDownloadProgress = attachmentsDto
                                                        .downloadProgress
                                                    attachmentDownLoadStatus = attachmentsDto
                                                        .attachmentDownLoadStatus
                                                    previewImageFilePath = attachmentsDto
                                                        .previewImagePath
                                                    downloadedTime = attachmentsDto.downloadedTime
                                                    attachmentDownloadProgress = attachmentsDto
                                                        .downloadProgress

                                                }
                                            }
                                        }.run {
                                            // isNullOrEmpty turns both a missing and an empty
                                            // attachment list into null. For example, a DTO with
                                            // zero attachments produces an item whose attachments
                                            // is null.
                                            if (this.isNullOrEmpty()) null else this
                                        }
                                        itemCode = dto.itemCode
                                        dataType = dto.dataType
                                        // Permissions is always a non-null RealmList, empty when
                                        // the DTO has none. The !! runs only after the emptiness
                                        // check has ruled out null.
                                        permissions = RealmList<String>().apply {
                                            if (!dto.permissions.isNullOrEmpty()) {
                                                addAll(dto.permissions!!)
                                            }
                                        }
                                        // A range with both bounds null is dropped. A range is
                                        // stored only when at least one bound is set, for example
                                        // min 0 with max null.
                                        range = dto.range?.takeIf { range -> range.max != null || range.min != null }
                                            ?.let { range ->
                                                DailyReportsRange().apply {
                                                    max = range.max
                                                    min = range.min
                                                }
                                            }
                                    }
                                }
                            } else {
                                null
                            }
                        }
                        // Tables follow the same rule as items: a null or empty list gives null.
                        tables = groupsDto.tableDtos?.let { tables: List<DailyReportTableDto> ->
                            if (tables.isNotEmpty()) {
                                tables.mapTo(RealmList()) { tablesDto: DailyReportTableDto ->
                                    DailyReportTable().apply {
                                        id = tablesDto.id
                                        tableDescription = tablesDto.tableDescription
                                        tableCode = tablesDto.tableCode
                                        tableNumber = tablesDto.tableNumber
                                        mandatory = tablesDto.mandatory
                                        // Only code, description and columns are set on the
                                        // rebuilt header. Its id, sortBy and mandatory flag from
                                        // the DTO are not set here, and a null column list stays
                                        // null.
                                        headers = tablesDto.header?.let { header ->
                                            DailyReportTableHeader().apply {
                                                code = header.code
                                                description = header.description
                                                columns = header.columns?.let { columns ->
                                                    columns.mapTo(RealmList()) { column ->
                                                        DailyReportColumn().apply {
                                                            id = column.id
                                                            description = column.description
                                                            type = column.type
                                                            columnNumber = column.columnNumber
                                                            code = column.code
                                                            mandatory = column.mandatory
                                                            unique = column.unique
                                                            range =
                                                                if (column.range?.max == null && column.range?.min == null) {
                                                                    null
                                                                } else {
                                                                    DailyReportsRange().apply {
                                                                        max = column.range?.max
                                                                        min = column.range?.min
                                                                    }
                                                                }
                                                            // responseOptions is always a non-null RealmList,
                                                            // empty when the column has none.
                                                            responseOptions =
                                                                RealmList<String>().apply {
                                                                    column.responseOptions
                                                                        ?.forEach { answer ->
                                                                            add(answer)
                                                                        }
                                                                }
                                                            dataType = column.dataType
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Rows become null when the DTO list is null or empty. The
                                        // == true comparison handles the nullable Boolean from
                                        // ?.isNotEmpty, so the !! on the next line is reached only
                                        // for a non-empty list.
                                        rows = if (tablesDto.rows?.isNotEmpty() == true) {
                                            tablesDto.rows!!.mapTo(RealmList()) { rowsDto ->
                                                DailyReportRow().apply {
                                                    id = rowsDto.id
                                                    rowIndex = rowsDto.rowIndex
                                                    tableId = rowsDto.tableId
                                                    // rowItems is always a RealmList, empty for a row
                                                    // with no cells. Cells keep the DTO order, since
                                                    // nothing sorts them on this side.
                                                    rowItems = rowsDto.rows.orEmpty().map { item ->
                                                        DailyReportRowItem().apply {
                                                            id = item.id
                                                            rowId = item.rowId
                                                            code = item.code
                                                            cellIndex = item.cellIndex
                                                            value = item.value
                                                        }
                                                    }.let { list ->
                                                        RealmList<DailyReportRowItem>().apply {
                                                            addAll(list)
                                                        }
                                                    }
                                                    eventType = rowsDto.eventType
                                                    rowSyncStatus = rowsDto.rowSyncStatus
                                                }
                                            }
                                        } else {
                                            null
                                        }
                                        groupId = tablesDto.groupId
                                    }
                                }
                            } else {
                                null
                            }
                        }
                        idWithTemplate = groupsDto.idWithTemplate
                        groupCode = groupsDto.groupCode
                        groupNumber = groupsDto.groupNumber
                        isMandatory = groupsDto.isMandatory
                        reportOwner = groupsDto.reportOwner
                    }
                )
            }
            // This return sits inside run, so it leaves toGroupModels itself with the filled list.
            return this
        }
    }

    /**
     * With no filters, every report passes. With filters, each true flag adds its status string,
     * and the report passes only when its dailyReportStatus equals one of them. If every flag is
     * false the list is empty and no report passes.
     */
    @JvmStatic
    fun passesFilters(dailyReport: DailyReport, filters: DailyReportsFilters?): Boolean {
        // The "not started" filter also matches reports in the "open" state.
        val validStatuses = filters?.let {
            // listOfNotNull drops each entry whose flag is false. For example, inProgress and
            // submitted true with the rest false gives in_progress and submitted, so a report with
            // status open fails and one with status submitted passes.
            listOfNotNull(
                "in_progress".takeIf { filters.inProgress },
                "not_started".takeIf { filters.not_started },
                "open".takeIf { filters.not_started },
                "submitted".takeIf { filters.submitted },
                "not_required".takeIf { filters.notRequired }
            )
        }
        // contains compares by equality, so a report with a null status never matches any entry.
        // The elvis applies only when filters itself is null.
        return validStatuses?.contains(dailyReport.dailyReportStatus) ?: true
    }
}
