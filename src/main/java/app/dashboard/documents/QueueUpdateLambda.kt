/*
 * Applies an AV scan result, given as (documentId, status), to every DocumentDto row in the
 * documents adapter with that id, storing the status on the item and calling updateStatusUi with
 * its file name and size; a null items list changes nothing.
 */
package app.dashboard.documents

import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import document.dto.DocumentDto

private val QueueUpdateLambda: DocumentsListFragment.(Pair<String, String>) -> Unit = { avScannedFile ->
    (documentsListAdapter)
        .apply {
            items?.forEach {
                if (it is DocumentDto) {
                    if (it.documentId == avScannedFile.first) {
                        it.apply {
                            it.avScanStatus = avScannedFile.second
                            updateStatusUi(
                                it.documentId,
                                avScannedFile.second,
                                it.fileName,
                                it.fileSize
                            )
                        }
                    }
                }
            }
        }
}
