package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.queue.SyncStatus
import dailyreports.access.DailyReportKind
import io.realm.Realm
import io.realm.RealmList
import io.realm.f2_2
import kotlin.jvm.internal.Ref

/**
 * Realm-backed local store for daily reports. Each helper takes the open Realm it works on as its
 * last parameter.
 */
class DRLocalRealmDataSource : DRLocalDataSource {

    private fun updateDailyReportStatusSequentialLambda(
        dailyReport: Ref.ObjectRef<Any?>,
        id: String,
        syncStatus: Int,
        it: Realm,
    ) {
        // If no report has this id, element stays null and nothing is written.
        dailyReport.element =
            it.where(DailyReport::class.java).equalTo("id", id).findFirst()
        dailyReport.element?.let { report ->

            dailyReport.element = it.copyFromRealm(report as DailyReport)
            (dailyReport.element as DailyReport?)?.syncStatus = syncStatus
            (dailyReport.element as DailyReport?)?.let { it2 ->
                it.z(it2)
            }
        }
    }

    private fun updateDailyReportStatusNewLambda(
        dailyReport: Ref.ObjectRef<Any?>,
        id: String,
        syncStatus: Int,
        uploadSyncStatus: Int,
        it: Realm,
    ) {
        dailyReport.element =
            it.where(DailyReport::class.java).equalTo("id", id).findFirst()
        dailyReport.element?.let { report ->

            dailyReport.element = it.copyFromRealm(report as DailyReport)
            (dailyReport.element as DailyReport?)?.syncStatus = syncStatus
            (dailyReport.element as DailyReport?)?.uploadSyncStatus = uploadSyncStatus
            (dailyReport.element as DailyReport?)?.let { it2 ->
                it.z(it2)
            }
        }
    }

    private fun updateDailyReportStatusSyncLambda(
        dailyReport: Ref.ObjectRef<Any?>,
        id: String,
        it: Realm,
    ) {
        dailyReport.element =
            it.where(DailyReport::class.java).equalTo("id", id).findFirst()
        // Only reads and detaches the report; it writes nothing back.
        dailyReport.element?.let { report ->

            dailyReport.element = it.copyFromRealm(report as DailyReport)
        }
    }

    private fun storeToLocalLambda(realmObjectUtils: f2_2, it: Realm) {
        it.z(realmObjectUtils)
    }

    private fun updateDailyReportDrStatusLambda(
        dailyReport: Ref.ObjectRef<Any?>,
        id: String,
        it: Realm,
    ) {
        dailyReport.element =
            it.where(DailyReport::class.java).equalTo("id", id).findFirst()
        dailyReport.element?.let { report ->

            dailyReport.element = it.copyFromRealm(report as DailyReport)
        }
    }

    private fun updateDailyReportAttachmentDownloadStatusLambda(
        id: String, dailyReportId: String,
        attachmentId: String, status: Int, it: Realm,
    ) {
        val report =
            it.where(DailyReport::class.java).equalTo("id", id).findFirst()

        // When the two ids match, the attachment belongs to the report itself. Otherwise it is
        // looked up under the group item whose id equals dailyReportId. Only the first match at
        // each level is updated.
        if(dailyReportId == id) {
            report?.attachments?.firstOrNull { it.attachmentId == attachmentId }?.setAttachmentDownLoadStatus(status)
        } else {
            report?.groups?.forEach { group ->

                group.items?.firstOrNull { it.id == dailyReportId }?.attachments?.firstOrNull { it.attachmentId == attachmentId }?.setAttachmentDownLoadStatus(status)

            }
        }
        it.z(report)
    }

    private fun storeDrAttachmentsLambda(
        drAttachments: List<DRAttachments>,
        transactionRealm: Realm,
    ) {
        transactionRealm.A(drAttachments)
    }

    private fun updateAttachmentDetailsLambda(
        realm: Realm,
        ids: Array<String>,
        attachmentList: ArrayList<DailyReport>,
        it: Realm,
    ) {
        val dailyReportListLocal = realm.where(DailyReport::class.java).`in`("multipleDailyReportPrimaryKey", ids).findAll()

        // Matching reports are detached and appended to the caller's list; the list is left
        // unchanged when none match.
        if(!dailyReportListLocal.isNullOrEmpty()){

            attachmentList.addAll(realm.copyFromRealm(dailyReportListLocal!!))
        }
    }

    // Gives the incoming groups and their tables, rows, headers and columns report-scoped keys,
    // and carries over attachments that are still awaiting sync.
    private fun updateDailyReportsObjectLambda(
        id: String,
        groups: RealmList<DRGroup>?,
        status: DailyReportKind,
        drData: DailyReport?,
        realm: Realm,
    ) {
        val dailyReport = realm.copyFromRealm(
            realm.where(DailyReport::class.java).equalTo("id", id).findFirst()
        )

        if (dailyReport != null) {

            // groups stored earlier that do not belong to this status yet
            val previousGroups = dailyReport.groups?.filter { group ->
                !"${group.id}".contains(status.name)
            }

            // With earlier groups present, only incoming groups whose id equals an earlier group's
            // id get keyed and merged, and other incoming groups are left as they are. With no
            // earlier groups, every incoming group is keyed.
            if (!previousGroups.isNullOrEmpty()) {

                groups?.forEach { group1 ->

                    previousGroups.forEach { group2 ->

                        if (group1.id == group2.id) {

                            // "----" marks a key that is already report-scoped. Skipping those
                            // keys means running this again does not add a second prefix.
                            if (group1.id?.contains("----") == false) {
                                group1.updatePrimaryKey(status, id)
                            }

                            group1.tables?.forEach { table ->

                                if (table?.id?.contains("----") == false) {
                                    table.updatePrimaryKey(status, id)
                                }

                                table?.rows?.forEach { row ->
                                    if (row.tableId?.contains("----") == false) {
                                        // Gives the row a scoped tableId. For a kind named K and
                                        // id 42, tableId T1 becomes K----42----T1.
                                        row.tableId =
                                            status.name + "----" + id + "----" + row.tableId
                                    }
                                }

                                // Headers are checked by code rather than id.
                                if (table?.headers?.code?.contains("----") == false) {
                                    table.headers?.updatePrimaryKey(
                                        status,
                                        id
                                    )
                                }

                                table.headers?.columns?.forEach { column ->

                                    if (column?.id?.contains("----") == false) {
                                        column.updatePrimaryKey(
                                            status,
                                            id
                                        )
                                    }

                                }

                            }

                            // Attachments are carried over only when both groups have an
                            // ATTACHMENT item, using the first one in each, and those items share
                            // an id.
                            if (!group1.items.isNullOrEmpty() &&
                                !group2.items.isNullOrEmpty()) {
                                val attachmentGroup1 = group1.items?.firstOrNull {
                                    it.itemCode?.contains("ATTACHMENT") == true
                                }

                                if (attachmentGroup1 != null) {
                                    val attachmentGroup2 = group2.items?.firstOrNull {
                                        it.itemCode?.contains("ATTACHMENT") == true
                                    }

                                    if (attachmentGroup2 != null &&
                                        attachmentGroup1.id == attachmentGroup2.id) {

                                        // The list is created first so carried attachments have
                                        // somewhere to go.
                                        if (attachmentGroup1.attachments == null) {
                                            attachmentGroup1.attachments = RealmList()
                                        }

                                        attachmentGroup2.attachments?.forEach { attachment ->
                                            val existing = attachmentGroup1.attachments?.firstOrNull {
                                                it.attachmentId == attachment.attachmentId
                                            }
                                            // Only attachments still AWAITING_SYNC and not already
                                            // present by attachmentId are added, so local uploads
                                            // are neither lost nor duplicated.
                                            if (existing == null &&
                                                attachment.syncStatus == SyncStatus.AWAITING_SYNC.status) {
                                                attachmentGroup1.attachments?.add(attachment)
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }

                }

            } else {

                groups?.forEach { group ->

                    if (group?.id?.contains("----") == false) {
                        group.updatePrimaryKey(status, id)
                    }

                    group.tables?.forEach { table ->

                        if (table?.id?.contains("----") == false) {
                            table.updatePrimaryKey(status, id)
                        }

                        if (!table.rows.isNullOrEmpty()) {
                            table.rows?.forEach { row ->
                                if (row.tableId?.contains("----") == false) {
                                    row.tableId =
                                        status.name + "----" + id + "----" + row.tableId
                                }
                            }
                        }

                        if (table.headers?.code?.contains("----") == false) {
                            table.headers?.updatePrimaryKey(
                                status,
                                id
                            )
                        }

                        table.headers?.columns?.forEach { column ->

                            if (column?.id?.contains("----") == false) {
                                column.updatePrimaryKey(
                                    status,
                                    id
                                )
                            }

                        }

                    }

                }

            }

            // Report-level attachments awaiting sync are copied into drData the same way. Nothing
            // is copied when drData or its attachment list is null.
            dailyReport.attachments?.forEach { attachment ->
                val existing = drData?.attachments?.firstOrNull {
                    it.attachmentId == attachment.attachmentId
                }
                if (existing == null &&
                    attachment.syncStatus == SyncStatus.AWAITING_SYNC.status && drData != null) {
                    drData.attachments?.add(attachment)
                }
            }
        }
    }
}
