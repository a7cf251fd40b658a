package app.inspections

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.model2.AttachmentRecord
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fetches photo from cache or network and displays it
 */
suspend fun photoFetchCoroutine(
    adapter: InspectionPhotoAdapter,
    attachment: AttachmentRecord,
    fullImageView: ImageView,
    placeholderView: ImageView,
    progressBar: ProgressBar,
    cacheKey: String?,
    imageUrl: String
) {
    with(adapter) {
        val authenticatedUrl = imageUrl + "?isDefaultThumbnailForVirusError=false"

        // Attempt to load from network or cache
        val networkResponse = runCatching {
            callbacks.loadSampledBitmap(
                url = authenticatedUrl,
                cacheKey = cacheKey,
                scale = true,
                onCell = networkConnectivity.isConnected()
            )
        }

        // Failures from loadSampledBitmap are captured rather than thrown, so every outcome
        // reaches either the success return or the error path below.
        val loadResult = CoroutineResult(
            networkResponse.exceptionOrNull(),
            networkResponse.getOrNull(),
            networkResponse.isSuccess
        )

        // Process successful image load
        if (loadResult.isSuccess) {
            // Only the first element of the loaded pair is used; a success with a null bitmap is
            // handled like a failure.
            val bitmap = loadResult.getOrNull()?.first
            if (bitmap != null) {
                val attachmentUuid = attachment.uuid ?: ""

                // Remove AV scan status asynchronously (background task)
                CoroutineScope(Dispatchers.IO).launch {
                    removeAvScanStatus(attachmentUuid)
                }

                // Apply square crop
                val cropped = cropToSquare(bitmap)

                // Update UI with image
                withContext(Dispatchers.Main) {
                    // When cropping yields null, the fallback drawable is set but visibility is
                    // left unchanged.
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
                    hide(placeholderView)
                    hide(progressBar)
                }

                // Returning here skips the cache removal below, so only failed loads evict their
                // entry.
                return
            }
        }

        // Handle HTTP errors
        val exception = loadResult.getException()
        // Only HTTP errors update the views; other failures leave the indicators showing and just
        // evict the cache entry.
        if (exception is HttpErrorException) {
            val statusCode = exception.httpCode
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
        cacheKey?.let { callbacks.cache.remove(it) }
    }
}
