package app.itp.ui

import app.dashboard.documents.DocumentsDownloadState
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment

/**
 * Passes the looked-up download state on to the linked document tile.
 */
class DownloadResultCallback(private val fragment: LinkedDocumentsFragment) : (DocumentsDownloadState) -> Unit {
    override fun invoke(state: DocumentsDownloadState) {
        fragment.postDownloadState(state)
    }
}
