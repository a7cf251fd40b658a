/*
 * Maps a download-state update onto the fragment's drawing menu state. It acts only when the
 * update's document id matches the fragment's current document.
 */
package app.drawing

import app.dashboard.documents.DocumentsDownloadState
import app.drawings2.DrawingMenuState
import com.oracle.aconex.drawing.DrawingPdfFragment

class DownloadStatusHandler(private val fragment: DrawingPdfFragment) :
    (@Suppress("UNCHECKED_CAST") Any?) -> Unit {
    override fun invoke(it: @Suppress("UNCHECKED_CAST") Any?) {
        val nullableIt = it as Pair<String?, DocumentsDownloadState?>
        val document = fragment.document
        if (document != null && document.apiDocumentId == nullableIt.first) {
            when (nullableIt.second) {
                // Only DOWNLOAD and DOWNLOADING change the menu; any other state, including null,
                // is ignored.
                DocumentsDownloadState.DOWNLOAD ->
                    fragment.postDownloadState(DrawingMenuState.DOWNLOAD)

                DocumentsDownloadState.DOWNLOADING ->
                    fragment.postDownloadState(DrawingMenuState.DOWNLOADING)
                else -> {}
            }
        }
    }
}
