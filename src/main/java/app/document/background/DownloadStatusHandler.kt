/*
 * Forwards download-state updates for the document shown in DocumentDetailFragment to its
 * postDownloadStatus, as a callback receiving a document id paired with a state.
 */
package app.document.background

import app.dashboard.documents.DocumentsDownloadState
import com.oracle.aconex.document.DocumentDetailFragment

class DownloadStatusHandler(private val fragment: DocumentDetailFragment) : Function1<Pair<String, app.dashboard.documents.DocumentsDownloadState>, Unit> {

    override fun invoke(documentStatus: Pair<String, DocumentsDownloadState>) {
        with(fragment) {
            // Updates for any other document id, or arriving before a document is set, are
            // ignored.
            if (document != null && getDocument().documentId == documentStatus.first) {
                // Only DOWNLOAD and DOWNLOADING are passed on; every other state leaves the shown
                // status unchanged.
                when (documentStatus.second) {
                    DocumentsDownloadState.DOWNLOAD -> postDownloadStatus(
                        DocumentsDownloadState.DOWNLOAD
                    )

                    DocumentsDownloadState.DOWNLOADING -> postDownloadStatus(
                        DocumentsDownloadState.DOWNLOADING
                    )

                    else -> {}
                }
            }
        }
    }
}
