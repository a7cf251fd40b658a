package com.oracle.aconex.data.dailyReports.repository

import app.rentania.FileRepositoryApi
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRListParams
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.extensions.atStartOfDayOfLocalTimeZone
import com.oracle.aconex.data.utils.extensions.execute
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import java.util.Date

class DRLocalRealmDataSource(
    private val fileRepository: FileRepositoryApi,
)  :
    DRLocalDataSource {

    // Copies scan and download state from one attachment onto its counterpart
    private fun updateDownloadStatus(sourceAttachment: DRAttachments?, targetAttachment: DRAttachments) {
        // A null source still resets the target's scan code to -1. Nothing else on the target
        // changes in that case.
        targetAttachment.avScanStatusCode = sourceAttachment?.avScanStatusCode ?: -1
        if (sourceAttachment != null) {
            // When neither side is a video, the target is marked invalid to download with progress
            // -1, and the source's file path is not copied.
            if (!sourceAttachment.isVideoAttachment && !targetAttachment.isVideoAttachment) {
                targetAttachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
                targetAttachment.attachmentDownloadProgress = -1
            } else {
                if (sourceAttachment.attachmentDownloadProgress != targetAttachment.attachmentDownloadProgress) {
                    targetAttachment.attachmentDownloadProgress =
                        if (sourceAttachment.attachmentDownloadProgress != -1) sourceAttachment.attachmentDownloadProgress else -1
                } else if (targetAttachment.attachmentDownloadProgress == -1) {
                    // Equal progress of -1 marks the target to be downloaded. The status copy
                    // below still overwrites this when the source status differs.
                    targetAttachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                }
                if (sourceAttachment.attachmentDownLoadStatus != targetAttachment.attachmentDownLoadStatus) {
                    targetAttachment.attachmentDownLoadStatus = sourceAttachment.attachmentDownLoadStatus
                }
                if (sourceAttachment.filePath != targetAttachment.filePath) {
                    targetAttachment.filePath = sourceAttachment.filePath
                }
            }
            // The preview path is copied for video and non-video attachments alike.
            if (sourceAttachment.previewImageFilePath != targetAttachment.previewImageFilePath) {
                targetAttachment.previewImageFilePath = sourceAttachment.previewImageFilePath
            }
        }
    }

    /**
     * Source attachments come from the group's item and targets from the matching item of the
     * report. Pairs are matched by attachmentId, and ids found on only one side are left alone.
     */
    private fun updateDownloadStatusForSectionAttachment(
        group: DRGroup,
        report: DailyReport?,
        groupCode: String,
        itemCode: String
    ) {
        val attachments = group.items?.firstOrNull { it.itemCode == itemCode }?.attachments
        val reportAttachments = report?.groups?.firstOrNull { it.groupCode == groupCode }
            ?.items?.firstOrNull { it.itemCode == itemCode }?.attachments
        attachments?.map { attachment ->
            val reportAttachment = reportAttachments?.firstOrNull { it.attachmentId == attachment.attachmentId }
            if (reportAttachment != null) {
                updateDownloadStatus(attachment, reportAttachment)
            }
        }
    }

    /**
     * Copies out of Realm so the result stays usable after the Realm is closed. Any exception is
     * dropped and null is returned, the same as when no template matches.
     */
    override fun fetchDailyReportsTemplateFromDb(dailyReportId: String): DailyReportsTemplate? {
        var dailyReportsTemplate: DailyReportsTemplate? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val item = r.where(DailyReportsTemplate::class.java)
                    .equalTo("dailyReportId", dailyReportId).findFirst()
                dailyReportsTemplate = item?.let { r.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dailyReportsTemplate
    }

    override fun fetchDailyReportForId(dailyReportId: String): DailyReport? {
        // Holds the result assigned inside the transaction lambda.
        val dailyReport = Ref.ObjectRef<DailyReport?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val item = r.where(DailyReport::class.java)
                    .equalTo("dailyReportId", dailyReportId).findFirst()
                dailyReport.element = item?.let { realm.copyFromRealm(it) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return dailyReport.element
    }

    override fun drListUpdates(
        drListParams: DRListParams,
        scope: CoroutineScope
    ): Flow<List<DailyReport>> {
        // Emits the stored reports again whenever they change
        val drListFlow = callbackFlow<List<DailyReport>> {
            val realm = Realm.getDefaultInstance()
            // The async query delivers its first result through the listener once loaded, not at
            // this call.
            val results = realm.where(DailyReport::class.java).findAllAsync()
            val listener = RealmChangeListener<RealmResults<DailyReport>> { updated ->
                if (updated.isLoaded) {
                    // Sends a copy so collectors can still read it after this Realm is closed.
                    trySend(realm.copyFromRealm(updated))
                }
            }
            results.addChangeListener(listener)
            // Removing the listener before closing keeps it from firing on a closed Realm.
            awaitClose {
                results.removeChangeListener(listener)
                realm.close()
            }
        }
        // Main gives the producer a Looper, which Realm's async query and change listener need.
        // WhileSubscribed(0, Long.MAX_VALUE) stops the Realm listener as soon as the last
        // collector leaves but keeps the replayed list, so a new collector first gets the last
        // known list.
        return drListFlow.flowOn(Dispatchers.Main).shareIn(
            scope,
            SharingStarted.WhileSubscribed(0L,Long.MAX_VALUE),
            replay = 1
        )
    }


    /**
     * Every row with this attachment id is removed, whatever report it belongs to.
     */
    override fun deleteAttachmnetromDB(attachmentID: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.execute {
                it.where(DRAttachments::class.java)
                    .equalTo("attachmentId", attachmentID)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * The row is located by both report id and attachment id. A null path skips the file deletion
     * but still clears the stored path.
     */
    override fun deleteDrAttachFileUpdateAttachment(drId: String, attachmentId: String, filePath: String?) {
        val realm = Realm.getDefaultInstance()
        try {
            if (filePath != null) {
                fileRepository.deleteFile(filePath)
            }
            realm.executeTransaction { r ->
                val attachment = r.where(DRAttachments::class.java)
                    .equalTo("drAttachId", drId)
                    .equalTo("attachmentId", attachmentId)
                    .findFirst()
                attachment?.filePath = null
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun clearDailyReportsFilterData(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val mDailyReport =
                    r.where(DailyReportsFilters::class.java).equalTo("dailyReportId", dailyReportId)
                        .findFirst()

                if (mDailyReport != null) {
                    // Only the first matching filter row is deleted.
                    mDailyReport.deleteFromRealm()
                }
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun clearDailyReportTemplateData(dailyreportUid: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val drData = r.where(DailyReportsTemplate::class.java).equalTo(
                    "dailyReportId",
                    dailyreportUid
                ).findFirst()
                drData?.deleteFromRealm()
            }
        } catch (e: Exception) {
            e.message

        } finally {
            realm.refreshAndClose()
        }

    }

    override fun clearDailyReportForID(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val drData = r.where(DailyReport::class.java).equalTo("dailyReportId", dailyReportId).findFirst()
                drData?.deleteFromRealm()

            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

    }


    override suspend fun fetchDailyReportsTemplateDataFromDb(dailyReportId: String): DailyReportsTemplate? {
        val realm = Realm.getDefaultInstance()
        var dailyReportsTemplate:DailyReportsTemplate? = null
        try {
            realm.executeTransaction { r ->
                val item = r.where(DailyReportsTemplate::class.java)
                    .equalTo("dailyReportId", dailyReportId).findFirst()
                val result = item?.let { r.copyFromRealm(it) }
                dailyReportsTemplate = result
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        return dailyReportsTemplate
    }

    override fun clearEditsFor(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val drData = r.where(DailyReportsEditedData::class.java).equalTo(
                    "dailyReportId",
                    dailyReportId
                ).findFirst()
                drData?.deleteFromRealm()
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }

    }

    override fun clearGroupEdits(dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->

                var groupData = r.where(DailyReportsEditedData::class.java).equalTo(
                    "dailyReportId",
                    dailyReportId
                ).findFirst()
                groupData = groupData?.let { r.copyFromRealm(it) }
                groupData?.let {  it0 -> r.copyToRealmOrUpdate(it0) }
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }


    }

    override fun fetchDailyReportEditsForId(dailyReportId: String): DailyReportsEditedData? {
        val realm = Realm.getDefaultInstance()
        var myObject:DailyReportsEditedData? = null
        try {
            try {
                val query = realm.where(
                    DailyReportsEditedData::class.java
                )

                // The id must match exactly, including letter case.
                query.equalTo("dailyReportId", dailyReportId, Case.SENSITIVE)
                myObject = query.findFirst()
                val results = myObject
                if (results != null) {
                    myObject = realm.copyFromRealm(results)
                }
            } catch (e: Exception) {
                e.message
            }
        } finally {
            realm.refreshAndClose()
        }
        return myObject
    }

    override fun fetchDrAttachmentsWithDrIdSyncStatus(
        drId: String,
        syncStatus: Int,
        attachmentIds: Array<String>
    ): List<DRAttachments> {

        val snapIds = ArrayList<DRAttachments>()
        val realm = Realm.getDefaultInstance()

        try {
            realm.executeTransaction { r ->
                val results = r
                    .where(DRAttachments::class.java)
                    .equalTo("drAttachId", drId)
                    .equalTo("syncStatus", syncStatus)
                    .findAll()
                results.forEach {
                    val copyFrom = realm.copyFromRealm(it)
                    snapIds.add(copyFrom)
                }
            }

        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }


        //remove duplicates
        val removeDuplicateAttachmnentList = ArrayList<DRAttachments>()
        // Keeps the first attachment seen per attachmentId. Rows with a null id share one slot, so
        // only the first of them is returned.
        val uniqueRecord = HashSet<String?>()
        snapIds.forEach { attachment ->
            val isRecordUNique = uniqueRecord.add(attachment.attachmentId)
            if (isRecordUNique) {
                removeDuplicateAttachmnentList.add(attachment)
            }
        }

        return removeDuplicateAttachmnentList

    }

    /**
     * Calls on the same instance run one at a time. Video attachments are never returned, and null
     * comes back if the transaction throws.
     */
    @Synchronized
    override fun getAllDailyReportAttachmentFromDB(dailyReportId: String): List<DRAttachments>? {

        val query = Ref.ObjectRef<List<DRAttachments>?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->

                val itemsQuery =
                    r.where(DRAttachments::class.java)
                        .equalTo("drAttachId", dailyReportId).equalTo(
                            "isVideoAttachment",
                            false
                        )
                query.element = realm.copyFromRealm(itemsQuery.findAll())

            }
        } catch (e: Exception) {
            e.localizedMessage
        } finally {
            realm.refreshAndClose()
        }

        return query.element
    }



    /**
     * Builds an unattached DailyReports of the stored reports that pass the filter on date,
     * status, schedule delay and owner. With a null filter no report is added. The returned start
     * and end dates are always the passed strings, even when the filter's own dates set the range.
     */
    override fun getAllDailyReportsForDateFromDB(
        userId: String,
        startDate: String,
        endDate: String,
        filter: DailyReportsFilters?
    ): DailyReports {
        var returnItemsQuery: List<DailyReport>? = ArrayList()
        val realm = Realm.getDefaultInstance()
        val dailyReports = DailyReports()
        try {
            realm.executeTransaction { r ->

                val items = r.where(DailyReport::class.java).findAll()
                returnItemsQuery = r.copyFromRealm(items)

            }
            dailyReports.dailyReports = RealmList()
            returnItemsQuery?.let {
                it.forEachIndexed { index, report ->
                    val kstart =
                        if (filter?.startDate != null) filter.startDate?.atStartOfDayOfLocalTimeZone() else getDateObject(
                            startDate
                        )
                    val kend =
                        if (filter?.endDate != null) filter.endDate?.atStartOfDayOfLocalTimeZone() else getDateObject(
                            endDate
                        )
                    val itemDate = getDateObject(report.dailyReportDate)?.atStartOfDayOfLocalTimeZone()
                    val status: String? = report.dailyReportStatus

                    // The not_started flag also accepts reports whose status is "open". A report
                    // with any other status never matches.
                    val statusMatches: Boolean =
                        {
                            (filter != null && filter.inProgress && status == "in_progress") ||
                                    (filter != null && filter.not_started && (status == "not_started" || status == "open")) ||
                                    (filter != null && filter.submitted && status == "submitted") ||
                                    (filter != null && filter.notRequired && status == "not_required")
                        }()

                    // The range includes both ends and is measured in whole local days. For a
                    // filter from 3 May to 5 May, reports dated 3, 4 and 5 May match and 6 May
                    // does not.
                    val dateMatches: Boolean = {
                            (itemDate?.compareTo(kstart!!) == 0) ||
                                    (itemDate?.compareTo(kend!!) == 0) ||
                                    (itemDate?.after(kstart!!) == true && itemDate.before(
                                        kend
                                    ))
                        }()
                    if (filter != null && statusMatches && dateMatches && doesDRSatisfyScheduleDelayFilterApplied(
                            report,
                            filter
                        )) {
                    // With neither onlyMe nor chosen owners set, every report that passes the
                    // other checks is kept.
                    if (!filter.onlyMe && filter.selectedReportOwnersIds.isEmpty()) {
                        dailyReports.dailyReports?.add(report)
                    } else if (!report.reportOwner?.id.isNullOrEmpty()) {
                        // selectedReportOwnersIds is a String, so this is a case-sensitive
                        // substring test on the owner id.
                        if ((filter.onlyMe && report.reportOwner?.id == filter.onlyMeId)) {
                            dailyReports.dailyReports?.add(report)
                        } else if ((filter.selectedReportOwnersIds.contains(report.reportOwner?.id.orEmpty(), false))) {
                            dailyReports.dailyReports?.add(report)
                        }
                    } else if (filter.selectedReportOwnersIds == "NONE") {
                        // Reports with no owner id are kept only when the chosen owners are
                        // exactly "NONE".
                        dailyReports.dailyReports?.add(report)
                    }
                    }
                }
            }
            dailyReports.startDate = startDate
            dailyReports.endDate = endDate
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }

        return dailyReports
    }

    /**
     * Clears the local files of attachments on reports dated before cutOffDate. Reports whose date
     * cannot be parsed are never treated as expired.
     */
    override fun deleteExpiredAttachmentFiles(cutOffDays: Int,deleteMediaIcons:Boolean,cutOffDate: Date,limit: Int,offset: Int,batchSize:Int,filePath:Array<String>) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                // Reports dated before the cut-off date
                val expiredReportIds = r.where(DailyReport::class.java).findAll()
                    .filter { getDateObject(it.dailyReportDate)?.before(cutOffDate) == true }
                    .map { it.dailyReportId }
                    .toTypedArray()
                // Rows whose path is in filePath keep their file. A row cleared here has a null
                // filePath afterwards and drops out of this query on later calls, which shifts
                // what a given offset points at.
                val attachments = r.where(DRAttachments::class.java)
                    .`in`("drAttachId", expiredReportIds)
                    .isNotNull("filePath")
                    .not().`in`("filePath", filePath)
                    .findAll()
                // Only one batch starting at the given offset is handled per call
                attachments.drop(offset).take(batchSize).forEach { attachment ->
                    attachment.filePath?.let { fileRepository.deleteFile(it) }
                    // Clearing the path and resetting status and progress marks the attachment to
                    // be downloaded again.
                    attachment.filePath = null
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                    attachment.attachmentDownloadProgress = -1
                }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

}
