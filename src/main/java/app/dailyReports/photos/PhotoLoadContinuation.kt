/*
 * Decides how a daily-report photo attachment is shown, with all view updates posted to the main
 * dispatcher through the lifecycle scope. A stored scan status of 422, or 409 while offline, shows
 * a message without downloading. Any other case downloads the file and shows it by absolute path,
 * or maps the failure's status code onto the same messages.
 */
package app.dailyReports.photos

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Body of the coroutine launched by DRImageDetailPageFragmentPresenter.getPhoto.
 * Resolves the photo on the IO dispatcher and updates the view on the main dispatcher.
 */
internal suspend fun DRImageDetailPageFragmentPresenter.loadPhoto(
    photoAsset: DRAttachmentsDto?,
    lifecycleScope: LifecycleCoroutineScope,
) {
    withContext(Dispatchers.IO) {
        if (photoAsset?.avScanStatusCode == 422) {
            lifecycleScope.launch(Dispatchers.Main) { value?.showQuarantined(photoAsset?.filename) }
        } else if (photoAsset?.avScanStatusCode == 409 && !sessionStore.isOnline()) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Connectivity is read again when the launched block runs, so the online message
                // can still appear if the session reconnected meanwhile.
                if (sessionStore.isOnline()) {
                    value?.showScanInProgress(photoAsset?.filename)
                } else {
                    value?.showScanInProgressOffline(photoAsset?.filename)
                }
            }
        } else {
            var localPath = photoAsset?.fileLink
            // A missing file link becomes an empty path, so the download always receives a
            // non-null path.
            if (localPath == null) {
                localPath = ""
            }
            val result = repository.downloadDailyReportPdf(
                localPath,
                com.soldebex.pdf.tools.a_2.d(
                    photoAsset?.checklistId,
                    photoAsset?.attachmentId,
                    "_",
                    photoAsset?.filename,
                ),
                photoAsset?.attachmentId,
                true,
            )
            val file = result.value
            // A null file marks a failed download, and its status code is read from index; for
            // example, an asset stored as 409 while online is downloaded, and a 409 reply then
            // shows the scan message.
            if (file != null) {
                lifecycleScope.launch(Dispatchers.Main) { value?.showAttachments(file.getAbsolutePath()) }
            } else {
                val errorStatusCode = result.index
                when (errorStatusCode) {
                    409 -> lifecycleScope.launch(Dispatchers.Main) {
                        if (sessionStore.isOnline()) {
                            value?.showScanInProgress(photoAsset?.filename)
                        } else {
                            value?.showScanInProgressOffline(photoAsset?.filename)
                        }
                    }
                    422 -> lifecycleScope.launch(Dispatchers.Main) {
                        value?.showQuarantined(photoAsset?.filename)
                    }
                    else -> lifecycleScope.launch(Dispatchers.Main) {
                        // Any other failure code hides the whole image layout.
                        value?.drDetailImageLayoutBinding?.root?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
