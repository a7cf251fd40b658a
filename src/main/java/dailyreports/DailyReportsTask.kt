package dailyreports

import app.callbacks.ViewFinder
import app.flow.FlowEmitter
import com.oracle.aconex.data.dailyReports.model.DRStatusEdit
import com.oracle.aconex.data.dailyReports.model.attachment.DRAttachments
import com.oracle.aconex.data.dailyReports.repository.DRDto
import com.oracle.aconex.domain.dailyReports.dtos.DrTaskDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Comparator

class DailyReportsTask(
    val localStore: DailyReportsLocalStore,
    val mapper: DailyReportsMapper
) {
    /**
     * Orders status edits by timestamp only; a null edit passes a null timestamp to compareValues.
     */
    private class DrStatusEditFirstComparator: Comparator<DRStatusEdit> {
        override fun compare(o1: DRStatusEdit?,
                             o2: DRStatusEdit?): Int {
            return ViewFinder.compareValues(o1?.getTimeStamp(), o2?.getTimeStamp())
        }
    }
    /**
     * Same ordering rule as DrStatusEditFirstComparator.
     */
    private class DrStatusEditSecondComparator: Comparator<DRStatusEdit> {
        override fun compare(o1: DRStatusEdit?,
                             o2: DRStatusEdit?): Int {
            return ViewFinder.compareValues(o1?.getTimeStamp(), o2?.getTimeStamp())
        }
    }
    /**
     * Turns each attachment list from upstream into a list of download progress entries.
     */
    private class AttachmentProgressFlow(
            private val upstream: Flow<List<DRAttachments>>
    ) : Flow<ArrayList<DrTaskDto>> {
        override suspend fun collect(collector: FlowCollector<ArrayList<DrTaskDto>>) {
            upstream.collect(AttachmentProgressFlowCollector(collector))
        }

        private class AttachmentProgressFlowCollector(
                private val collector: FlowCollector<ArrayList<DrTaskDto>>
        ) : FlowCollector<List<DRAttachments>> {
            override suspend fun emit(value: List<DRAttachments>) {
                val reportAttachmentDownloadProgressList: ArrayList<DrTaskDto> = ArrayList()
                // Attachments at zero or negative progress are left out, and one without an id is
                // dropped below, so the result may be empty.
                val updatedAttachmentList = value.filter {
                    it.attachmentDownloadProgress > 0
                }
                updatedAttachmentList.forEach { drAttachment ->
                    drAttachment.attachmentId?.let {
                        val drTaskDto = DrTaskDto()
                        drTaskDto.drAttachmentId =it
                        drTaskDto.drAttachmentDownloadProgress = drAttachment.attachmentDownloadProgress
                        drTaskDto.drAttachmentDownloadStatus = drAttachment.attachmentDownLoadStatus
                        drTaskDto.avScanStatusCode = drAttachment.avScanStatusCode
                        // A missing file path becomes an empty string.
                        drTaskDto.drAttachmentFilePath = drAttachment.filePath ?:""
                        reportAttachmentDownloadProgressList.add(drTaskDto)
                    }

                }
                // An empty list is still emitted, e.g. when every attachment is at progress 0.
                collector.emit(reportAttachmentDownloadProgressList)
            }

        }

    }

    /**
     * Maps each report list to DTOs after updateReportsConcurrently has run on it.
     */
    private class UnpublishedReportsFlow(
            private val upstream: Flow<List<DailyReportDto>>,
            private val task: DailyReportsTask
    ): Flow<List<DailyReportDto>> {
        override suspend fun collect(collector: FlowCollector<List<DailyReportDto>>) {
            upstream.collect(UnpublishedReportsFlowCollector(collector, task))
        }

        private class UnpublishedReportsFlowCollector(
                private val collector: FlowCollector<List<DailyReportDto>>,
                private val task: DailyReportsTask
        ) : FlowCollector<List<DailyReportDto>> {
            override suspend fun emit(value: List<DailyReportDto>) {
                // Completes before mapping starts; both steps use the same incoming list.
                updateReportsConcurrently(task, value)
                val mapDailyReportListToDto = task.mapper.mapDailyReportListToDto(value)
                collector.emit(mapDailyReportListToDto)
            }

        }

    }
    /**
     * Each run offers one new, empty DRDto to the emitter.
     */
    private class DrStatusUpdateCoroutine (
            private val scope: FlowEmitter<DRDto>
    ){
        suspend fun run() {
            val drDto = DRDto()
            scope.offer(drDto)
        }

    }

}
