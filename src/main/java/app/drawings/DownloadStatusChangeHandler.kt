/*
 * Turns a pair of a document id and a DocumentsDownloadState into a menu update on the fragment's
 * drawing list adapter.
 */
package app.drawings

import app.dashboard.documents.DocumentsDownloadState
import app.drawings2.DrawingMenuState

class DownloadStatusChangeHandler(private val fragment: DrawingsListFragment) :
    Function1<Pair<*, *>, Unit> {
    override fun invoke(e: Pair<*, *>) {
        // Only DOWNLOAD and DOWNLOADING are forwarded and all other states do nothing. A pair
        // holding other types throws ClassCastException.
        when (e.second as DocumentsDownloadState) {
            DocumentsDownloadState.DOWNLOAD -> {
                fragment.drawingListAdapter.postDownloadUpdate(
                    e.first as String,
                    DrawingMenuState.DOWNLOAD
                )
            }
            DocumentsDownloadState.DOWNLOADING -> {
                fragment.drawingListAdapter.postDownloadUpdate(
                    e.first as String,
                    DrawingMenuState.DOWNLOADING
                )
            }
            else -> {
            }
        }
    }
}
