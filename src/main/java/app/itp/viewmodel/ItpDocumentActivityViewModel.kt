package app.itp.viewmodel

import android.app.Application
import app.base.BaseAndroidViewModel
import app.itp2.ItpService
import com.oracle.aconex.data.itp.itpModels.ItpActivity

/**
 * View model holding an ITP activity and the documents linked to it.
 */
class ItpDocumentActivityViewModel(application: Application,val itpRepository: ItpService) : BaseAndroidViewModel(application) {
    var selectedDocumentId: String? = null
    var activity: ItpActivity? = null

    /**
     * Finds the index of document in the activity's linked documents.
     */
    fun findDocumentIndex(selectedDocumentId: String?): Int {
        // The first matching document wins. The result is -1 when there is no activity, no linked
        // documents or no match.
        activity?.linkedDocuments?.forEachIndexed { position, it ->
            if (it.documentId == selectedDocumentId) {
                return position
            }
        }
        return -1
    }

    /**
     * Returns the tracking ID and document ID of the linked document at the given index.
     *
     * @param index The index of the document in the activity's linked documents.
     * @return The tracking ID and document ID.
     */
    fun getTrackingAndDocumentId(index: Int): Pair<String?, String?> {
        // The index must be within linkedDocuments, or List.get throws. Both values are null only
        // when the activity or its list is null.
        val trackingId = activity?.linkedDocuments?.get(index)?.trackingId
        val updatedId = activity?.linkedDocuments?.get(index)?.documentId
        return Pair(trackingId, updatedId)
    }

    /**
     * Loads the ITP activity holding the linked documents into [activity].
     */
    suspend fun setItpActivity(activityId: String?, itpId: String?) {
        SetItpActivityJob(this, activityId, itpId).run()
    }

}
