package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DRLocalRealmDataSource : DRLocalDataSource {

    /**
     * Each helper returns its result through ref.element, or by appending to the list it is given,
     * rather than as a return value.
     */
    companion object {

        private fun fetchDailyReportForIdLambda(
            ref: Ref.ObjectRef<DailyReport?>,
            realm: Realm,
            id: String?,
            txRealm: Realm
        ) {
            val dailyReport = realm.where(DailyReport::class.java)
                .equalTo("id", id, Case.SENSITIVE)
                .findFirst()
            ref.element = dailyReport
            // The managed result is replaced with a detached copy, which stays readable after the
            // Realm instance closes. When no row matches, ref ends up null.
            if (dailyReport != null) ref.element = realm.copyFromRealm(dailyReport)
        }

        private fun fetchDailyReportsTemplateDataFromDbLambda(
            ref: Ref.ObjectRef<DailyReportsTemplate?>,
            projectId: String?,
            txRealm: Realm
        ) {
            val dailyReportsTemplate = txRealm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()

            ref.element = dailyReportsTemplate
            if (dailyReportsTemplate != null) {
                // As above: ref ends with a detached copy, or null when the project has no
                // template.
                ref.element = txRealm.copyFromRealm(dailyReportsTemplate)
            }
        }

        private fun fetchDailyReportsTemplateFromDbLambda(
            ref: Ref.ObjectRef<DailyReportsTemplate?>,
            projectId: String?,
            txRealm: Realm
        ) {
            val dailyReportsTemplate = txRealm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()

            ref.element = dailyReportsTemplate
            if (dailyReportsTemplate != null) {
                ref.element = txRealm.copyFromRealm(dailyReportsTemplate)
            }
        }

        private fun fetchDrAttachmentsWithDrIdSyncStatusLambda(
            drId: String?,
            realm: Realm,
            syncStatus: Int,
            list: ArrayList<DRAttachments>,
            txRealm: Realm
        ) {
            val drReport = txRealm.where(DailyReport::class.java)
                .equalTo("id", drId, Case.SENSITIVE).findFirst()
                ?.let { realm.copyFromRealm(it) }

            // Group and report-level attachments are collected only while the report status is
            // "in_progress". From each group, only the first item whose code contains ATTACHMENT
            // and that has attachments contributes.
            if (drReport != null && drReport.dailyReportStatus == "in_progress") {
                // Collect attachments of items whose item code contains ATTACHMENT
                drReport.groups
                    ?.filter { group ->
                        group.items?.any { item ->
                            item.itemCode?.contains("ATTACHMENT") == true && !item.attachments.isNullOrEmpty()
                        } == true
                    }
                    ?.map { group ->
                        group?.items?.filter { item ->
                            item.itemCode?.contains("ATTACHMENT") == true && !item.attachments.isNullOrEmpty()
                        }
                    }
                    ?.map { items ->
                        items?.get(0)?.attachments?.let { attachments ->
                            list.addAll(attachments.filter { it.syncStatus == syncStatus })
                        }
                    }

                // Report-level attachments are appended after the group ones. The caller's list is
                // only appended to, never cleared, so reusing one list across calls accumulates
                // entries.
                drReport.attachments?.let { attachments ->
                    list.addAll(attachments.filter { it.syncStatus == syncStatus })
                }
            }

            // Attachments held in the pending edits of this report
            val dailyReportsEditedData = txRealm.where(DailyReportsEditedData::class.java)
                .equalTo("dailyReportId", drId, Case.SENSITIVE)
                .findFirst()
            // Pending edits are matched by dailyReportId alone, so they are added even when the
            // report row is missing or not in progress.
            if (dailyReportsEditedData != null) {
                // An entry whose attachmentData is null never equals syncStatus, so only non-null
                // attachments reach the list.
                realm.copyFromRealm(dailyReportsEditedData).attachmentEditList
                    .filter { it?.attachmentData?.syncStatus == syncStatus }
                    .map { it?.attachmentData }
                    .map { it?.let { attachment -> list.add(attachment) } }
            }
        }

        private fun getAllDailyReportAttachmentFromDBLambda(
            ref: Ref.ObjectRef<List<DRAttachments>?>,
            checklistId: String?,
            realm: Realm,
            txRealm: Realm
        ) {
            val attachments = txRealm.where(DRAttachments::class.java)
                .equalTo("checklistId", checklistId, Case.SENSITIVE)
                .findAll()
            ref.element = attachments
            // A checklist with no attachments yields an empty list, not null.
            ref.element = realm.copyFromRealm(attachments)
        }

        private fun getAllDailyReportsForDateFromDBLambda(
            projectId: String?,
            ref: Ref.ObjectRef<List<DailyReport>?>,
            realm: Realm
        ) {
            ref.element = realm.copyFromRealm(
                realm.where(DailyReport::class.java)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                    .findAll()
            )
        }

        /**
         * @param id can either be dr id or dr item id
         */
        private fun getAttachmentLambda(
            id: String?,
            reportId: String?,
            attachmentId: String?,
            ref: Ref.ObjectRef<DRAttachments?>,
            realm: Realm
        ) {
            // When id equals reportId, the attachment is looked up on the report itself. Otherwise
            // id is treated as an item id inside the report's groups.
            if (id == reportId) {
                val drReport = realm.where(DailyReport::class.java)
                    .equalTo("id", reportId, Case.SENSITIVE)
                    .findFirst()
                drReport?.attachments
                    ?.firstOrNull { it.attachmentId == attachmentId }
                    ?.let { ref.element = realm.copyFromRealm(it) }
            } else {
                val drReport = realm.where(DailyReport::class.java)
                    .equalTo("id", reportId, Case.SENSITIVE)
                    .findFirst()
                // A missing report or null groups returns without touching ref, so it keeps
                // whatever it held before the call.
                val groups = drReport?.groups ?: return
                // Every group is scanned without stopping early, so if the same item id appears in
                // several groups, the last match wins.
                for (drGroup in groups) {
                    drGroup.items
                        ?.firstOrNull { it.id == id }
                        ?.attachments
                        ?.firstOrNull { it.attachmentId == attachmentId }
                        ?.let { ref.element = realm.copyFromRealm(it) }
                }
            }
        }

        private fun getAttachmentsForIdsLambda(
            ref: Ref.ObjectRef<List<DRAttachments>?>,
            ids: Array<String>,
            realm: Realm,
            txRealm: Realm
        ) {
            // One row per stored attachment matches, however often an id repeats in ids. Result
            // order follows the query, not ids.
            val realmResults: RealmResults<DRAttachments> = txRealm.where(DRAttachments::class.java)
                .`in`("attachmentId", ids, Case.SENSITIVE)
                .findAll()
            ref.element = realmResults
            ref.element = realm.copyFromRealm(realmResults)
        }

        private fun getDailyReportAttachmentFromDB3(
            ref: Ref.ObjectRef<DRAttachments?>,
            attachmentId: String?,
            checklistId: String?,
            realm: Realm,
            txRealm: Realm
        ) {
            // Both ids must match exactly and case-sensitively. An attachment stored under another
            // checklist is not returned.
            val attachment = txRealm.where(DRAttachments::class.java)
                .equalTo("attachmentId", attachmentId, Case.SENSITIVE)
                .and()
                .equalTo("checklistId", checklistId, Case.SENSITIVE)
                .findFirst()
            ref.element = attachment
            ref.element = if (attachment != null) realm.copyFromRealm(attachment) else null
        }

        private fun getDailyReportAttachmentFromDB2(
            ref: Ref.ObjectRef<DRAttachments?>,
            attachmentId: String?,
            realm: Realm,
            txRealm: Realm
        ) {
            val attachment = txRealm.where(DRAttachments::class.java)
                .equalTo("attachmentId", attachmentId, Case.SENSITIVE)
                .findFirst()
            ref.element = attachment
            // ref ends with a detached copy, or null when the id is not found.
            ref.element = if (attachment != null) realm.copyFromRealm(attachment) else null
        }

        private fun getDailyReportStatusLambda(
            ref: Ref.ObjectRef<DailyReport?>,
            realm: Realm,
            id: String?,
            txRealm: Realm
        ) {
            val dailyReport = realm.where(DailyReport::class.java)
                .equalTo("id", id, Case.SENSITIVE)
                .findFirst()
            ref.element = dailyReport
            // The whole report is copied, not just its status field.
            ref.element = if (dailyReport != null) realm.copyFromRealm(dailyReport) else null
        }

        private fun getDailyReportsFilterLambda(
            ref: Ref.ObjectRef<DailyReportsFilters?>,
            projectId: String?,
            realm: Realm
        ) {
            val dailyReportsFilters = realm.where(DailyReportsFilters::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .findFirst()
            ref.element = dailyReportsFilters
            if (dailyReportsFilters != null) {
                // When no filter row exists for the project, ref stays null.
                ref.element = realm.copyFromRealm(dailyReportsFilters)
            }
        }

        private fun getDailyReportsFromDB(projectId: String?, ref: Ref.ObjectRef<List<DailyReport>?>, txRealm: Realm) {
            // The copy detaches every report of the project, so the list stays usable after
            // txRealm closes.
            ref.element = txRealm.copyFromRealm(
                txRealm.where(DailyReport::class.java)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                    .findAll()
            )
        }

        private fun getDailyReportsTemplateDataFromDbOE(
            ref: Ref.ObjectRef<DailyReportsTemplate?>, projectId: String?, txRealm: Realm
        ) {
            //Query on DailyReportsTemplate using projectId Id
            val dailyReportsTemplate = txRealm.where(DailyReportsTemplate::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .findFirst()
            //Assign record(s) present in DB to return value and prepare for return to caller.
            ref.element = dailyReportsTemplate
            if (dailyReportsTemplate != null) {
                ref.element = txRealm.copyFromRealm(dailyReportsTemplate)
            }
        }

        // Reports of the project that failed to sync or still await sync
        private fun getDailyReportsUnpublishedItemsLambda(
            ref: Ref.ObjectRef<RealmResults<DailyReport>?>,
            projectId: String?,
            txRealm: Realm
        ) {
            // These are live managed results with no copy, valid only while txRealm is open and
            // updated as it changes.
            ref.element = txRealm.where(DailyReport::class.java)
                .equalTo("project.projectId", projectId, Case.SENSITIVE)
                .equalTo("syncStatus", SyncStatus.NON_TRANSIENT_ERROR.status)
                .or()
                .equalTo("syncStatus", SyncStatus.AWAITING_SYNC.status)
                .findAll()
        }
    }

    private fun getDateObject(dailyReportSheetId: String?): Date? {
        // The pattern expects eight leading digits: four for the year, then two each for month and
        // day. Parsing is lenient by default, so an out-of-range month or day rolls over into the
        // next one. Characters after the matched digits are ignored.
        val date_format: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return try {
            val sheetDate: Date? = date_format.parse(dailyReportSheetId)
            sheetDate
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
}
