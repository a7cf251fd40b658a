/*
 * Fetches drawings updated between a stored timestamp and now for the current user's project. Both
 * bounds are formatted as UTC minute-precision strings, and the repository call runs on the IO
 * dispatcher.
 */
package app.drawings.coroutines

import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.utils.extensions.getFormattedStringUTC
import drawings.repository.getUpdatedDrawings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

public class UpdatedDrawingsCoroutine(
    private val sinceTimestamp: Long,
    private val task: DrawingTask
) {

    suspend operator fun invoke(): List<DocumentResponse>? {
        // Both bounds use yyyyMMddHHmm in UTC, so seconds are dropped. For example, 12:34:59
        // becomes …1234.
        val from = getFormattedStringUTC(
            Date(sinceTimestamp), "yyyyMMddHHmm"
        )
        val to = getFormattedStringUTC(
            Date(), "yyyyMMddHHmm"
        )
        // A missing user or project id becomes an empty string, and the request is still made.
        val projectId = task.projectSession.fetchUser()?.projectId ?: ""
        val documentRepository = task.documentRepository
        // The network or repository call is moved off the caller's dispatcher. The result comes
        // back on the caller's context.
        val documentsListResponse: DocumentsListResponse = withContext(
            Dispatchers.IO
        ) {
            getUpdatedDrawings(
                documentRepository,
                projectId,
                from,
                to
            )
        }
        documentsListResponse.documents?.size
        return documentsListResponse.documents
    }
}
