package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRItem
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReports
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.utils.queue.AttachmentDownLoadStatus
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import io.realm.Realm

class DRLocalRealmDataSource : DRLocalDataSource {

    override fun updateAttachmentDetails(reports: DailyReports) {
        // Derives the download status of a video attachment from its photo sync state and local file
        fun algorithmForDownloadStatus(
            attachment: DRAttachments,
        ) {
            // A synced attachment whose download is in progress, awaiting or failed keeps that
            // status, so a running or failed download is not overwritten here.
            if (attachment.photoSyncStatus == PhotoSyncStatus.SYNCED.status) {
                if (attachment.attachmentDownLoadStatus == AttachmentDownLoadStatus.IN_PROGRESS.status) {
                    return
                } else if (attachment.attachmentDownLoadStatus == AttachmentDownLoadStatus.AWAITING_ASYNC.status) {
                    return
                } else if (attachment.attachmentDownLoadStatus == AttachmentDownLoadStatus.ERROR.status) {
                    return
                } else if (attachment.filePath == null && attachment.fileLink != null && attachment.attachmentDownloadProgress < 100) {
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                } else if (attachment.fileLink == null) {
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
                } else if (attachment.filePath != null && attachment.fileLink != null && attachment.attachmentDownloadProgress == 100) {
                    attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.SYNCED.status
                }
            } else if (attachment.photoSyncStatus == SyncStatus.AWAITING_SYNC.status || attachment.photoSyncStatus == SyncStatus.NON_TRANSIENT_ERROR.status) {
                attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
            }
        }

        // Video attachments start a fresh download, all others cannot be downloaded
        fun resetDownloadStatus(attachment: DRAttachments) {
            if (attachment.isVideoAttachment()) {
                attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.ATTACHMENT_TO_BE_DOWNLOADED.status
                attachment.attachmentDownloadProgress = 0
            } else {
                attachment.attachmentDownLoadStatus = AttachmentDownLoadStatus.IN_VALID_TO_DOWNLOAD.status
            }
        }

        // True when the report has top-level attachments, or when a listed section group holds the
        // matching item and that item has attachments.
        val isAttachmentTOBEAcquired: (DailyReport, List<Pair<String, String>>) -> Boolean =
            { mappedReport, sectionCodes ->
                mappedReport.attachments?.isNotEmpty() == true || sectionCodes.any { codes ->
                    mappedReport.groups?.find { group ->
                        group.groupCode == codes.first
                    }?.items?.find { item ->
                        item.itemCode == codes.second
                    }?.attachments?.isNotEmpty() == true
                }
            }
        // Each pair is a group code and the item code holding that section's attachments; these
        // must agree with the codes handled in the when below.
        val sectionCodes: List<Pair<String, String>> = listOf(
            Pair("WEATHER", "WEATHER_ATTACHMENTS"),
            Pair("WORKFORCE", "WORKFORCE_ATTACHMENTS"),
            Pair(
                "EQUIPMENT",
                "EQUIPMENT_ATTACHMENTS"
            ),
            Pair("MATERIAL", "MATERIAL_ATTACHMENTS"),
            Pair(
                "VISITORS",
                "VISITORS_ATTACHMENTS"
            ),
            Pair(
                "SAFETY_INCIDENTS",
                "SAFETY_INCIDENTS_ATTACHMENTS"
            ),
            Pair("SCHEDULE_DELAY", "SCHEDULE_DELAY_ATTACHMENTS")
        )
        // A null report list gives null ids, so the query is skipped and the reset branch runs.
        val ids = reports.dailyReports?.filter {
            isAttachmentTOBEAcquired(it, sectionCodes)
        }?.map { it.multipleDailyReportPrimaryKey }?.toTypedArray()

        val existingReports = ArrayList<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                if (ids != null) {
                    existingReports.addAll(
                        realm.where(DailyReport::class.java)
                            .`in`("multipleDailyReportPrimaryKey", ids)
                            .findAll()
                    )
                }
            }
            // When none of the incoming reports with attachments is stored locally, every such
            // attachment is treated as new: videos are queued for download from progress 0 and all
            // others are marked not downloadable.
            if (existingReports.isEmpty()) {
                reports.dailyReports?.filter {
                    isAttachmentTOBEAcquired(it, sectionCodes)
                }?.map { report ->
                    report.attachments?.forEach { resetDownloadStatus(it) }
                    // Only the first item in a group whose code is a listed section item code has
                    // its attachments reset.
                    report.groups?.forEach { group ->
                        group.items?.find { item ->
                            sectionCodes.any { it.second == item.itemCode }
                        }?.attachments?.forEach { resetDownloadStatus(it) }
                    }
                }
            } else {
                existingReports.forEach { existingReport ->
                    val mappedReport = reports.dailyReports?.find {
                        it.multipleDailyReportPrimaryKey == existingReport.multipleDailyReportPrimaryKey
                    }
                    // Each incoming top-level attachment is paired with the stored attachment of
                    // the same id, which is null when it was not stored before.
                    mappedReport?.attachments?.map { attachment ->
                        updateDownloadStatus(
                            existingReport.attachments?.find { it.attachmentId == attachment.attachmentId },
                            attachment
                        )
                    }
                    // Groups whose code is not one of the seven sections are not updated.
                    existingReport.groups?.forEach { group ->
                        when (group.groupCode) {
                            "VISITORS" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "VISITORS", "VISITORS_ATTACHMENTS"
                            )
                            "SCHEDULE_DELAY" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "SCHEDULE_DELAY", "SCHEDULE_DELAY_ATTACHMENTS"
                            )
                            "EQUIPMENT" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "EQUIPMENT", "EQUIPMENT_ATTACHMENTS"
                            )
                            "WORKFORCE" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "WORKFORCE", "WORKFORCE_ATTACHMENTS"
                            )
                            "SAFETY_INCIDENTS" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "SAFETY_INCIDENTS", "SAFETY_INCIDENTS_ATTACHMENTS"
                            )
                            "MATERIAL" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "MATERIAL", "MATERIAL_ATTACHMENTS"
                            )
                            "WEATHER" -> updateDownloadStatusForSectionAttachment(
                                group, mappedReport, "WEATHER", "WEATHER_ATTACHMENTS"
                            )
                        }
                    }
                    // Only video attachments on reports that carry attachments get their status
                    // derived from sync state and file details.
                    reports.dailyReports?.filter {
                        isAttachmentTOBEAcquired(it, sectionCodes)
                    }?.forEach { report ->
                        report.attachments?.filter { it.isVideoAttachment() }?.forEach {
                            algorithmForDownloadStatus(it)
                        }
                        report.groups?.forEach { group ->
                            group.items?.find { item ->
                                sectionCodes.any { it.second == item.itemCode }
                            }?.attachments?.filter { it.isVideoAttachment() }?.forEach {
                                algorithmForDownloadStatus(it)
                            }
                        }
                    }
                }
            }
            // Runs in both branches, so every item attachment is stamped with its owning item's
            // id.
            reports.dailyReports?.forEach { report ->
                report.groups?.forEach { group ->
                    group.items?.forEach { item ->
                        item.attachments?.forEach { it.checklistId = item.id }
                    }
                }
            }
        } catch (e: Exception) {
            realm.refreshAndClose()
        } finally {
            realm.refreshAndClose()
        }
    }
}
