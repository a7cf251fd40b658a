/*
 * Loads an attachment image through the adapter's callbacks, crops it to a square and shows it,
 * hiding the placeholder and progress bar. The load is wrapped in runCatching and repacked as a
 * CoroutineResult, so thrown errors become values instead of leaving the coroutine. A successful
 * non-null bitmap clears the attachment's AV scan status and returns early. Any other outcome may
 * reach handleAvScanError on the main thread and then removes the cached thumbnail for the key.
 */
package app.inspections

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.callbacks.AppUtils
import app.model2.AttachmentRecord
import app.ui4.ViewUtils
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Fetches photo from cache or network and displays it
 */
suspend fun photoFetchCoroutine(
    adapter: PhotoAdapter,
    attachment: AttachmentRecord,
    fullImageView: ImageView,
    placeholderView: ImageView,
    progressBar: ProgressBar,
    cacheKey: String?,
    imageUrl: String
) {
    // Inside this block, callbacks and networkConnectivity are read from the adapter.
    with(adapter) {
        val authenticatedUrl = imageUrl + "?isDefaultThumbnailForVirusError=false"

        // Attempt to load from network or cache
        val networkResponse = runCatching {
            // Any exception from the load, HTTP failures included, is captured here rather than
            // propagated.
            callbacks.loadSampledBitmap(
                authenticatedUrl,
                cacheKey ?: "",
                true,
                networkConnectivity.isOnline
            )
        }

        val loadResult = CoroutineResult(
            networkResponse.exceptionOrNull(),
            networkResponse.getOrNull(),
            networkResponse.isSuccess
        )

        // Process successful image load
        if (loadResult.isSuccess) {
            val bitmap = loadResult.getOrNull()?.first
            // A successful load with a null bitmap falls through; its exception is null, so only
            // the cache removal below runs.
            if (bitmap != null) {
                val attachmentUuid = attachment.uuid ?: ""

                // Remove AV scan status asynchronously (background task)
                CoroutineScope(Dispatchers.IO).launch {
                    // This job is launched on a new scope, so it is neither awaited nor cancelled
                    // with the caller.
                    callbacks.deleteAvScanStatus(attachmentUuid)
                }

                // Apply square crop
                val cropped = AppUtils.cropToSquare(bitmap)

                // Update UI with image
                withContext(Dispatchers.Main) {
                    if (cropped != null) {
                        fullImageView.setImageBitmap(cropped)
                        fullImageView.visibility = View.VISIBLE
                    } else {
                        // Fallback to no-image placeholder
                        fullImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                fullImageView.context,
                                R.drawable.ic_no_image_with_bg
                            )
                        )
                    }
                    // Hide loading indicators
                    ViewUtils.hide(placeholderView)
                    ViewUtils.hide(progressBar)
                }

                // Returning here keeps a displayed image's cache entry from being deleted below.
                return
            }
        }

        // Handle HTTP errors
        val exception = loadResult.exceptionOrNull()
        // Non-HTTP exceptions skip the error handler and go straight to cache removal.
        if (exception is HttpException) {
            val statusCode = exception.code()
            withContext(Dispatchers.Main) {
                handleAvScanError(
                    statusCode,
                    attachment,
                    fullImageView,
                    placeholderView,
                    progressBar
                )
            }
        }

        // Remove stale cache entry
        cacheKey?.let { callbacks.cache.deleteThumbnailFor(it) }
    }
}
