/*
 * Adapts the store's file download stream to the domain's download task DTO. Each repository
 * update is copied field by field (file, progress, path, the already-exists flag, and the error
 * key, code and message) into a new DTO. That DTO is emitted downstream in the same order as the
 * updates. Collection is cold and driven by the upstream flow, so errors and cancellation pass
 * straight through.
 */
package dailyreports

import com.oracle.aconex.data.dailyReports.dtos.DrFileDownloadRepoDto
import com.oracle.aconex.domain.dailyReports.dtos.DrFileDownLoadTaskDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DrFileDownloadFlow(
    private val upstream: Flow<DrFileDownloadRepoDto>
) : Flow<DrFileDownLoadTaskDto> {
    override suspend fun collect(collector: FlowCollector<DrFileDownLoadTaskDto>) {
        upstream.collect(DrFileDownloadFlowCollector(collector))
    }

    class DrFileDownloadFlowCollector(
        private val collector: FlowCollector<DrFileDownLoadTaskDto>
    ) : FlowCollector<DrFileDownloadRepoDto>{
        override suspend fun emit(value: DrFileDownloadRepoDto) {
            val drFileDownLoadTaskDto = DrFileDownLoadTaskDto()
            drFileDownLoadTaskDto.file = value.file
            drFileDownLoadTaskDto.fileDownloadProgress = value.downloadFileProgress
            drFileDownLoadTaskDto.filePath = value.filePath
            drFileDownLoadTaskDto.fileAlreadyExists = value.fileAlreadyExists
            drFileDownLoadTaskDto.errorKey = value.errorKey
            drFileDownLoadTaskDto.errorCode = value.errorCode
            drFileDownLoadTaskDto.errorMessage = value.errorMessage

            collector.emit(drFileDownLoadTaskDto)
        }

    }
}
