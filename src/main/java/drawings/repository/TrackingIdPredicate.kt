/*
 * Predicate that is true when the argument's trackingId equals the stored response's; a null or
 * non-DocumentResponse argument makes the cast throw.
 */
package drawings.repository

import com.oracle.aconex.data.documents.model.DocumentResponse

class TrackingIdPredicate(private val response: DocumentResponse) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return (p1 as DocumentResponse).trackingId == response.trackingId
    }

}
