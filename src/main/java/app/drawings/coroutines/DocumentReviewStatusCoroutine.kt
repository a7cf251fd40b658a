/*
 * Delegates to the drawing task's fetchDocumentForProject with the given project user and drawing,
 * returning its result unchanged; the scope is unused.
 */
package app.drawings.coroutines

import kotlinx.coroutines.CoroutineScope

class DocumentReviewStatusCoroutine (
    private val drawingTask: DrawingTask,
    private val projectUserId: String,
    private val drawing: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope) : Any? {
        return drawingTask.fetchDocumentForProject(projectUserId, drawing)
    }
}
