/*
 * Marks a drawing as accessed now, in memory and then in storage, and first saves it as a new
 * document when replaceExisting is true.
 */
package app.drawings2

import document.dto.DocumentDto

class StoreDocumentCoroutine(
    val item: DocumentDto?,
    private val presenter: DrawingsListAdapterPresenter,
    private val replaceExisting: Boolean
) {
    suspend fun run() {
        // Both updates share one timestamp; a null item changes nothing.
        val accessTime = System.currentTimeMillis()
        val drawingItem = item ?: return
        val task = presenter.drawingTask

        task.documentRepository.updateAccessTimeInMemoryList(
            drawingItem.trackingId,
            accessTime
        )

        if (replaceExisting) {
            task.saveNewDocument(drawingItem)
        }

        // Final access time update
        task.updateLastAccessedTime(
            drawingItem.trackingId,
            accessTime
        )
    }
}
