/*
 * A predicate casts its argument to DocumentResponse and matches on an equal trackingId; a null or
 * other argument makes the cast throw.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocumentResponse

class TrackingIdMatcher(private val query: DocumentResponse) : (Any?) -> Boolean {
    override fun invoke(documentResponse: Any?): Boolean {
        val trackingId = (documentResponse as DocumentResponse).trackingId
        return trackingId == query.trackingId
    }
}
