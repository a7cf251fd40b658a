/*
 * Forwards each document download state it receives to the linked-documents fragment's
 * postDownloadState, adding no logic of its own.
 */
package app.itp.ui

import app.dashboard.documents.DocumentsDownloadState
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment

class FilterChangeHandler(private val target: LinkedDocumentsFragment) : Function1<DocumentsDownloadState, Unit> {
    override fun invoke(state: DocumentsDownloadState) {
        target.postDownloadState(state)
    }
}
