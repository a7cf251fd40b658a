/*
 * Builds a new in-progress DailyReport from a DailyReportsTemplate and a cache of earlier answers
 * keyed by template ids. createReport copies the template's project, organization and groups, then
 * gives groups, their first table, rows and items fresh lowercase UUIDs, keeping the old id in
 * idWithTemplate. Responses are looked up by that template id before it is replaced, so each id
 * swap must come after its lookup. Groups that have a cached DRGroupDto are swapped for that
 * cached version. Cached attachment entries are merged into the report or into a section's
 * attachment item through mergeAttachment.
 */
package app.dailyreports.util

import app.dailyreports6.DailyReportMapper
import app.error.DocumentHelper
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRItem
import com.oracle.aconex.data.dailyReports.model.DROrganization
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportProject
import com.oracle.aconex.data.dailyReports.model.DailyReportResponse
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplateMetaData
import com.oracle.aconex.data.dailyReports.model.NewDailyReportTemplateData
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.CommonUtils
import com.oracle.aconex.data.utils.DailyReportUtils
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportOwnerDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import io.realm.RealmList
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds only the mapper. createReport changes cached DTOs in place, giving them new ids and a
 * checklistId, so a caller that reuses the same responses map sees those changes.
 */
class DailyReportBuilder(val reportConverter: DailyReportMapper) {

    /**
     * Returns a detached report built in a fixed order: header fields, then groups, owner and
     * primary key, then template-level items, the group id rewrite, group replacement and
     * attachment merging. responses maps template ids to cache entries, and entries are matched
     * either by key or by their groupId.
     */
    fun createReport(
        dailyReportTemplate: DailyReportsTemplate,
        responses: HashMap<String, ReportCache.CacheEntry>,
        reportId: String,
        formattedTemplateDate: String,
        reportOwner: DailyReportOwnerDto?,
    ): DailyReport {

        val dailyReport = DailyReport()

        dailyReport.id = reportId
        dailyReport.templateTitle = dailyReportTemplate.templateTitle
        // Every report built here starts with this status, whatever status the template has.
        dailyReport.dailyReportStatus = "in_progress"
        dailyReport.project = buildProject(dailyReportTemplate)
        dailyReport.organization = buildOrganization(dailyReportTemplate)
        dailyReport.dailyReportDate = formattedTemplateDate


        // Each template group is copied by the mapper. A template with null groups yields an empty
        // list, not null.
        val drTemplateGroups = RealmList<DRGroup>()


        dailyReportTemplate.groups?.forEach { templateGroup ->
            drTemplateGroups.add(reportConverter.copyGroup(templateGroup))
        }

        dailyReport.groups = drTemplateGroups
        dailyReport.items = RealmList()

        val reportItems = dailyReport.items
        prepareItems(reportItems, responses)
        dailyReport.items = reportItems

        // A null owner leaves reportOwner null instead of converting an empty DTO.
        dailyReport.reportOwner =
            if (reportOwner != null) reportConverter.toOwner(reportOwner) else null

        // The key is built from the report as filled so far. Moving the template-item step above
        // this line would change what constructPrimaryKey sees.
        dailyReport.multipleDailyReportPrimaryKey =
            DailyReportUtils.constructPrimaryKey(dailyReport)


        // These items are appended after the primary key is built, and are prepared here so they
        // get new ids and their cached responses.
        dailyReportTemplate.items?.let { dailyReport.items?.addAll(it) }
        prepareItems(dailyReport.items, responses)

        // The loop walks through an explicit iterator so that matched groups can be removed while
        // iterating. Their template ids are collected in removeKeys for the second pass.
        val groupsIterator = dailyReport.groups?.iterator()
        val removeKeys: MutableList<String> = ArrayList()
        while (groupsIterator?.hasNext() == true) {
            val group = groupsIterator.next()
            // Template id
            group.idWithTemplate = group.id

            // New id
            group.id = CommonUtils.getRandomUUIDInLowerCase()
            // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0. Only the
            // first table of a group gets a new id, and its rows are pointed at it.
            if (group.tables?.size ?: 0 > 0) {
                val table: DailyReportTable? = group.tables?.get(0)
                table?.id = CommonUtils.getRandomUUIDInLowerCase()
                table?.rows?.forEach { eachRow ->
                    eachRow.tableId = table.id
                    // Every copied row gets rowSyncStatus 1, the same value used for rows of
                    // replaced groups below.
                    eachRow.rowSyncStatus = 1
                }

            }

            if (group.tables?.size ?: 0 > 0) {
                val table = group.tables?.get(0)
                // This runs after the group's new id is assigned, so the table points at the new
                // group id and not the template id.
                table?.groupId = group.id
            }
            // A GENERAL_COMMENTS group keeps no table. The match is exact and case-sensitive.
            if (group.groupCode.equals("GENERAL_COMMENTS", ignoreCase = false)) {
                group.tables = null
            }

            val groupItems = group.items
            prepareItems(groupItems, responses)
            group.items = groupItems
            // This runs after prepareItems, which would otherwise have given an ATTACHMENT item an
            // empty list. Here the first item's attachments end up null.
            if (group.groupCode.equals("GENERAL_COMMENTS", ignoreCase = false)) {
                group.items?.get(0)?.attachments = null
            }
            val table = group.tables?.firstOrNull()
            // An empty row list is stored as no rows
            if (table?.rows?.isEmpty() == true) {
                table.rows = null
            }

            // A cache entry keyed by the group's template id means the group was answered before.
            // The freshly prepared copy is dropped, and the cached version is added back in the
            // next loop.
            if (group.id != null && group.idWithTemplate != null) {
                if (responses.containsKey(group.idWithTemplate)) {
                    removeKeys.add(group.idWithTemplate!!)
                    groupsIterator.remove()
                }
            }
        }

        // Each removed group comes back only if its cache value is a DRGroupDto. For any other
        // value type, that group is left out of the report.
        removeKeys.forEach { key ->
            val groupResponse = responses[key]
            if (groupResponse?.value is DRGroupDto) {
                (groupResponse.value as DRGroupDto).apply {
                    // The cached DTO itself is changed, so its id, table id and row links are new
                    // each time a report is built from it.
                    id = CommonUtils.getRandomUUIDInLowerCase()

                    tableDtos?.let { tables ->
                        if (tables.size > 0) {
                            tables[0].let { table ->
                                table.id = CommonUtils.getRandomUUIDInLowerCase()
                                table.rows?.forEach { row ->
                                    row.tableId = table.id
                                    // Rows from the cache lose their eventType and get
                                    // rowSyncStatus 1, just like rows copied from the template.
                                    row.eventType = null
                                    row.rowSyncStatus = 1
                                }
                                table.groupId = id
                            }
                        }
                    }

                    // Only the first item whose itemCode contains ATTACHMENT is handled. Its
                    // template id is kept only if none was stored, so a second build does not
                    // overwrite it.
                    val attachmentItem = itemDtos?.find { it.itemCode?.contains("ATTACHMENT") ?: false }
                    attachmentItem?.apply {
                        if (idWithTemplate == null) {
                            idWithTemplate = id
                            id = CommonUtils.getRandomUUIDInLowerCase()
                        }
                        if (attachments == null) {
                            DocumentHelper.clearAttachments(this)
                        }
                    }
                    // Replaced groups are appended after the remaining template groups, in the
                    // order they were met, so group order can differ from the template.
                    dailyReport.groups.add(reportConverter.toGroup(this))
                }
            }
        }


        // Only createdAt and updatedAt of the template metadata are carried over.
        dailyReport.newDailyReportTemplateData = buildTemplateData(dailyReportTemplate)
        // The flag copied by buildOrganization is cleared on the report.
        dailyReport.organization?.isLocallyAdded = null

        // The report always leaves here with a non-null attachments list, so report-level
        // attachments have a target.
        val reportAttachments = dailyReport.attachments ?: RealmList<DRAttachments>().also {
            dailyReport.attachments = it
        }

        // General Report Attachs
        fun getResponses(cacheGroup: String): Map<String, ReportCache.CacheEntry> {
            // The filter matches on each entry's groupId, not on its key. The result keeps the
            // original keys, and its order follows the HashMap's order.
            return responses.entries.filter {
                it.value.groupId == cacheGroup
            }.associate { it.toPair() }
        }

        // Report-level attachments get no checklistId and go straight into the report's own list.
        getResponses("daily_report_attachments").forEach { (_, itemResponse) ->
            mergeAttachment(reportAttachments, itemResponse.value as? DRAttachmentsDto)
        }

        // Weather Group Attachs
        getResponses("dr_weather_attachments").forEach { (_, itemResponse) ->
            val attachmentDto = itemResponse.value as? DRAttachmentsDto
            // For example, an entry with groupId dr_weather_attachments goes to the WEATHER
            // group's WEATHER_ATTACHMENTS item. The item's new id becomes the DTO's checklistId,
            // and then the DTO is merged. If the group, the item or its attachments list is
            // missing, the entry is skipped.
            dailyReport.groups?.firstOrNull { it.groupCode == "WEATHER" }?.items
                ?.firstOrNull { it.itemCode == "WEATHER_ATTACHMENTS" }?.attachments?.let { attachments ->
                    val checklistId = dailyReport.groups?.firstOrNull {
                        it.groupCode == "WEATHER"
                    }?.items?.firstOrNull {
                        it.itemCode == "WEATHER_ATTACHMENTS"
                    }?.id
                    if (!checklistId.isNullOrEmpty() && attachmentDto != null) {
                        attachmentDto.checklistId = checklistId
                    }
                    mergeAttachment(attachments, attachmentDto)
                }
        }

        // Workforce Group Attachs
        getResponses("dr_workforce_attachments").forEach { (_, itemResponse) ->
            val attachmentDto = itemResponse.value as? DRAttachmentsDto
            // The same lookup as the weather block, for WORKFORCE and WORKFORCE_ATTACHMENTS.
            dailyReport.groups?.firstOrNull { it.groupCode == "WORKFORCE" }?.items
                ?.firstOrNull { it.itemCode == "WORKFORCE_ATTACHMENTS" }?.attachments?.let { attachments ->
                    val checklistId = dailyReport.groups?.firstOrNull {
                        it.groupCode == "WORKFORCE"
                    }?.items?.firstOrNull {
                        it.itemCode == "WORKFORCE_ATTACHMENTS"
                    }?.id
                    if (!checklistId.isNullOrEmpty() && attachmentDto != null) {
                        attachmentDto.checklistId = checklistId
                    }
                    mergeAttachment(attachments, attachmentDto)
                }
        }

        // Material Group Attachs
        getResponses("dr_material_attachments").forEach { (_, itemResponse) ->
            val attachmentDto = itemResponse.value as? DRAttachmentsDto
            // The same lookup, for MATERIAL and MATERIAL_ATTACHMENTS.
            dailyReport.groups?.firstOrNull { it.groupCode == "MATERIAL" }
                ?.items?.firstOrNull { it.itemCode == "MATERIAL_ATTACHMENTS" }?.attachments?.let { attachments ->
                    val checklistId = dailyReport.groups?.firstOrNull {
                        it.groupCode == "MATERIAL"
                    }?.items?.firstOrNull {
                        it.itemCode == "MATERIAL_ATTACHMENTS"
                    }?.id
                    if (!checklistId.isNullOrEmpty() && attachmentDto != null) {
                        attachmentDto.checklistId = checklistId
                    }
                    mergeAttachment(attachments, attachmentDto)
                }
        }

        // Equipment Group Attachs
        getResponses("dr_equipment_attachments").forEach { (_, itemResponse) ->
            val attachmentDto = itemResponse.value as? DRAttachmentsDto
            // The same lookup, for EQUIPMENT and EQUIPMENT_ATTACHMENTS.
            dailyReport.groups?.firstOrNull { it.groupCode == "EQUIPMENT" }
                ?.items?.firstOrNull { it.itemCode == "EQUIPMENT_ATTACHMENTS" }?.attachments?.let { attachments ->
                    val checklistId = dailyReport.groups?.firstOrNull {
                        it.groupCode == "EQUIPMENT"
                    }?.items?.firstOrNull {
                        it.itemCode == "EQUIPMENT_ATTACHMENTS"
                    }?.id
                    if (!checklistId.isNullOrEmpty() && attachmentDto != null) {
                        attachmentDto.checklistId = checklistId
                    }
                    mergeAttachment(attachments, attachmentDto)
                }
        }

        // Safety Group Attachs
        getResponses("dr_safety_attachments").forEach { (_, itemResponse) ->
            val attachmentDto = itemResponse.value as? DRAttachmentsDto
            // The group code here is SAFETY_INCIDENTS, which differs from the safety cache group
            // name.
            dailyReport.groups?.firstOrNull { it.groupCode == "SAFETY_INCIDENTS" }
                ?.items?.firstOrNull { it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS" }?.attachments?.let { attachments ->
                    val checklistId = dailyReport.groups?.firstOrNull {
                        it.groupCode == "SAFETY_INCIDENTS"
                    }?.items?.firstOrNull {
                        it.itemCode == "SAFETY_INCIDENTS_ATTACHMENTS"
                    }?.id
                    if (!checklistId.isNullOrEmpty() && attachmentDto != null) {
                        attachmentDto.checklistId = checklistId
                    }
                    mergeAttachment(attachments, attachmentDto)
                }
        }

        // Visitor Group Attachs
        getResponses("dr_visitor_attachments").forEach { (_, itemResponse) ->
            val attachmentDto = itemResponse.value as? DRAttachmentsDto
            // The group code here is VISITORS, plural, while the cache group is
            // dr_visitor_attachments.
            dailyReport.groups?.firstOrNull { it.groupCode == "VISITORS" }
                ?.items?.firstOrNull { it.itemCode == "VISITORS_ATTACHMENTS" }?.attachments?.let { attachments ->
                    val checklistId = dailyReport.groups?.firstOrNull {
                        it.groupCode == "VISITORS"
                    }?.items?.firstOrNull {
                        it.itemCode == "VISITORS_ATTACHMENTS"
                    }?.id
                    if (!checklistId.isNullOrEmpty() && attachmentDto != null) {
                        attachmentDto.checklistId = checklistId
                    }
                    mergeAttachment(attachments, attachmentDto)
                }
        }

        // Schedule Delay Group Attachs
        getResponses("dr_schedule_delay_attachments")
            .forEach { (_, itemResponse) ->
                val attachmentDto = itemResponse.value as? DRAttachmentsDto
                // This is the last section. Its attachments are stamped with the
                // SCHEDULE_DELAY_ATTACHMENTS item id.
                dailyReport.groups?.firstOrNull { it.groupCode == "SCHEDULE_DELAY" }
                    ?.items?.firstOrNull { it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS" }?.attachments?.let { attachments ->
                        val checklistId = dailyReport.groups?.firstOrNull {
                            it.groupCode == "SCHEDULE_DELAY"
                        }?.items?.firstOrNull {
                            it.itemCode == "SCHEDULE_DELAY_ATTACHMENTS"
                        }?.id
                        if (!checklistId.isNullOrEmpty() && attachmentDto != null) {
                            attachmentDto.checklistId = checklistId
                        }
                        mergeAttachment(attachments, attachmentDto)
                    }


            }

        return dailyReport
    }

    /**
     * A template with no organization still yields a DROrganization object, with every field null.
     */
    fun buildOrganization(dailyReportTemplate: DailyReportsTemplate): DROrganization {
        return DROrganization(
            id = dailyReportTemplate.organization?.id,
            tradingName = dailyReportTemplate.organization?.tradingName,
            organizationName = dailyReportTemplate.organization?.organizationName,
            guestOrganization = dailyReportTemplate.organization?.guestOrganization,
            organizationCode = dailyReportTemplate.organization?.organizationCode,
            isLocallyAdded = dailyReportTemplate.organization?.isLocallyAdded
        )
    }

    /**
     * A template with no project still yields a DailyReportProject object, with all four fields
     * null.
     */
    fun buildProject(dailyReportTemplate: DailyReportsTemplate): DailyReportProject {
        return DailyReportProject(
            projectId = dailyReportTemplate.project?.projectId,
            projectName = dailyReportTemplate.project?.projectName,
            fieldRole = dailyReportTemplate.project?.fieldRole,
            projectShortName = dailyReportTemplate.project?.projectShortName
        )
    }

    fun buildTemplateData(template: DailyReportsTemplate): NewDailyReportTemplateData {
        return NewDailyReportTemplateData().apply {
            templateID = template.templateID
            status = template.status
            isPdfForm = template.isPdfForm
            metadata = DailyReportsTemplateMetaData().apply {
                createdAt = template.metadata?.createdAt
                updatedAt = template.metadata?.updatedAt
            }
            // version is stored as a string built with toString.
            version = template.version.toString()
            templateType = template.type
            description = template.description
            isPublished = template.isPublished
        }
    }

    // Replaces the first attachment with the same id, otherwise appends it
    fun mergeAttachment(attachmentList: RealmList<DRAttachments>?, response: DRAttachmentsDto?) {

        response?.let { dto ->
            val attachments = reportConverter.toAttachments(dto)
            // The DTO is converted once before comparing. A match on attachmentId removes only the
            // first matching entry, so the replacement moves to the end of the list.
            if (attachmentList?.any { it.attachmentId == attachments.attachmentId } == true) {
                attachmentList.remove(attachmentList.first { it.attachmentId == attachments.attachmentId })
            }
            // A null list drops the attachment silently, and a null response adds nothing.
            attachmentList?.add(attachments)
        }
    }

    companion object {

        /**
         * Runs in two passes over the same list. The first sets each item's response from the
         * cache and swaps its id. The second makes sure ATTACHMENT items have an attachments list.
         * A null list does nothing.
         */
        fun prepareItems(
            groupItems: RealmList<DRItem>?,
            responses: HashMap<String, ReportCache.CacheEntry>
        ) {
            groupItems?.let {
                groupItems.forEach { item ->
                    val response = responses[item.id]
                    item.response = DailyReportResponse()
                    // An item with no cache entry, or with a null value, gets an empty response
                    // value instead of null.
                    item.response?.value = response?.value?.toString() ?: ""

                    // A new formatter is created for each item. It writes the current time in UTC
                    // with milliseconds and a literal Z suffix.
                    val dateFormatter: Format =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                    item.response?.respondedAt =
                        dateFormatter.format(Date().time)
                    // The template id is kept here so that later builds and lookups can still
                    // match this item.
                    item.idWithTemplate = item.id
                    item.id = CommonUtils.getRandomUUIDInLowerCase() // New id
                }

                groupItems.forEach { item ->
                    if (item.itemCode?.contains("ATTACHMENT") == true) {
                        // idWithTemplate is null here only if the item had no id before the first
                        // pass. It then takes the first generated id, and a second one is
                        // assigned.
                        if (item.idWithTemplate == null) {
                            item.idWithTemplate = item.id
                            item.id = CommonUtils.getRandomUUIDInLowerCase() // New id
                        }
                        // A missing attachments list becomes an empty list, so that the section
                        // merges in createReport find a target.
                        if (item.attachments == null) {
                            item.attachments = RealmList()
                        }
                    }
                }
            }
        }
    }

}
