package app.dashboard.documents

import android.util.Log
import app.dispatch.ShowExportErrorRunnable
import com.oracle.aconex.dashboard.documents.DocumentsListFragment

// View model observer calling back download status with ID
private val DownloadStateLambda: DocumentsListFragment.(Pair<String, DocumentsDownloadState>) -> Unit =
    { queueState ->
        Log.v(TAG, "DownloadState:\n${queueState.first}\n${queueState.second}")
        when (queueState.second) {
            // Only DOWNLOADING and DOWNLOAD post a row update through mainHandler. DOWNLOADED (MORE),
            // IDLE and MORE are logged above and otherwise ignored.
            DocumentsDownloadState.DOWNLOADING -> (documentsListAdapter).mainHandler.post(
                ShowExportErrorRunnable(
                    documentsListAdapter,
                    queueState.first,
                    queueState.second,
                    3
                )
            )
            DocumentsDownloadState.MORE -> {
            }
            DocumentsDownloadState.DOWNLOAD -> (documentsListAdapter).mainHandler.post(
                ShowExportErrorRunnable(
                    documentsListAdapter,
                    queueState.first,
                    queueState.second,
                    3
                )
            )
            DocumentsDownloadState.IDLE -> {
            }
            DocumentsDownloadState.MORE -> {
            }
        }
    }
