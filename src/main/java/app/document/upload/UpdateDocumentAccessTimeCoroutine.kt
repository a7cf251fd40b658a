package app.document.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDocumentAccessTimeCoroutine(
    private val presenter: DailyReportMaterialDeliveryUpdateViewModel,
    private val documentId: String,
    private val lastAccessedTime: Long
) {

    suspend fun run() {
        // Errors are printed, not passed on, so the caller never learns whether the update failed.
        try {
            withContext(Dispatchers.IO) {
                val documentResponse = presenter.documentTask.repository.getDocumentByTrackingId(
                    documentId
                )
                // If no record is found, nothing is written and no new record is created.
                if(documentResponse != null){
                    documentResponse.lastAccessedTime = lastAccessedTime
                    presenter.documentTask.repository.saveRealmObject(documentResponse)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
