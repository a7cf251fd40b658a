/*
 * Realm record for one queued document download, with its status stored as a DownloadStatus
 * ordinal and a retry counter.
 */
package com.oracle.aconex.data.utils.queue

import com.oracle.aconex.data.documents.model.DocumentResponse
import io.realm.RealmObject

open class DocumentQueueRequest: RealmObject() {
    var trackingId: String = ""
    var document: DocumentResponse? = null
    var documentId: String = ""
    var downloadStatus: Int = DownloadStatus.NOT_DOWNLOADED.ordinal
    var retryCount: Int = 0
    var timeStamp:Long = 0

    /**
     * Identity rests on trackingId alone, so requests that share a trackingId count as equal
     * whatever their document.
     */
    override fun hashCode(): Int {
        return trackingId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) { return true }
        if (other !is DocumentQueueRequest) { return false }
        return other.trackingId == this.trackingId
    }
}
