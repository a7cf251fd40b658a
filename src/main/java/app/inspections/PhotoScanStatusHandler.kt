/*
 * Queries an attachment's antivirus scan status off the main thread and updates its photo row to
 * match. RentaNiaStatusCoroutine2 produces the status code on the IO dispatcher. The code is
 * compared with the in-progress and infected AVScanStatus values, and the matching PhotoAdapter
 * bind method runs on Main with the thumbnail, icon and progress views. Any other code, including
 * null, leaves the views unchanged.
 */
package app.inspections

import android.widget.ImageView
import android.widget.ProgressBar
import app.model2.AttachmentRecord
import com.oracle.aconex.data.preview.model.AVScanStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoScanStatusHandler(
    private val photoAdapter: PhotoAdapter,
    private val attachment: AttachmentRecord,
    private val imageView: ImageView,
    private val imageThumbnailView: ImageView,
    private val progressBar: ProgressBar
) {
    suspend operator fun invoke() {
        // A null uuid becomes an empty string, so the status query and the bind calls always get a
        // non-null id.
        val uuid = attachment.uuid ?: ""
        val logicStatusCode = withContext(Dispatchers.IO, RentaNiaStatusCoroutine2(photoAdapter, uuid, null) as suspend CoroutineScope.() -> Int?)
        val statusInProgress = AVScanStatus.SCAN_IN_PROGRESS.status
        val statusInfected = AVScanStatus.INFECTED.status

        // The code is an Int?, so a null result equals neither status and falls through both
        // branches.
        if (logicStatusCode == statusInProgress) {
            withContext(Dispatchers.Main) {
                photoAdapter.bindInProgress(
                    uuid = uuid,
                    thumbnail = imageView,
                    icon = imageThumbnailView,
                    progress = progressBar
                )
            }
        }
        else if (logicStatusCode == statusInfected) {
            withContext(Dispatchers.Main) {
                photoAdapter.bindQuarantined(
                    uuid = uuid,
                    thumbnail = imageView,
                    icon = imageThumbnailView,
                    progress = progressBar
                )
            }
        }
    }
}
