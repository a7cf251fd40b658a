package app.dispatch

import com.oracle.aconex.data.utils.queue.SyncStatus
import obralor.ObraLorFragment
import java.io.File

/**
 * Posted to the UI thread once a captured photo is stored for the issue: hands the file and its
 * status to the parent screen that listens for saved photos. A null status reports nothing.
 */
class DailyReportAction(
    private val fragment: ObraLorFragment,
    private val file: File,
    private val issueId: String,
    private val status: SyncStatus?
) : Runnable {
    override fun run() {
        val callback = fragment.parentFragment as? ObraLorFragment.PhotoCaptureCallback ?: return
        status?.let { callback.onPhotoSaved(file, it) }
    }
}
