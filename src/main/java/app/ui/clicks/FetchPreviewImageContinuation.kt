/*
 * Loads an attachment's thumbnail in a coroutine. It first returns early based on the stored scan
 * status, then fetches a ThumbnailResult on the IO dispatcher and passes it to
 * ApplyPreviewResultContinuation on the main dispatcher. Every view update is skipped when
 * presenter.value is null.
 */
package app.ui.clicks

import app.callbacks.AppUtils
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchPreviewImageContinuation(
    private val presenter: AttachmentThumbnailLoader,
    private val attachment: DRAttachmentsDto,
    private val holder: AttachmentViewHolder,
    private val width: Int,
    private val height: Int,
    private val cacheable: Boolean,
) {
    // The coroutine body that AttachmentThumbnailLoader.requestThumbnailAsync launches.
    fun block(): suspend CoroutineScope.() -> Unit = { invoke() }

    /**
     * The checks run in order. Offline with status 409 shows the placeholder, status 422 shows the
     * scan state whatever the connectivity, and any other case goes on to fetch.
     */
    suspend operator fun invoke() {
        if (!presenter.attachmentSource.isConnected() &&
            attachment.avScanStatusCode == 409
        ) {
            presenter.value?.let { DrObraLorAdapter.showPlaceholder(holder.mediaItem) } ?: return
            return
        }
        if (attachment.avScanStatusCode == 422) {
            presenter.value?.showScanState(holder, attachment) ?: return
            return
        }
        // Connectivity is read again here and passed to ThumbnailFetchCoroutine, so the fetch sees
        // the state at this moment.
        val online = presenter.attachmentSource.isConnected()
        val result =
            withContext(
                Dispatchers.IO,
                ThumbnailFetchCoroutine(
                    width,
                    height,
                    presenter,
                    attachment,
                    null,
                    cacheable,
                    online,
                ) as suspend CoroutineScope.() -> ThumbnailResult
            )

        // The result is applied on the main dispatcher because it changes holder.mediaItem.
        withContext(Dispatchers.Main) {
            ApplyPreviewResultContinuation(result, presenter, holder, attachment)()
        }
    }

    class ApplyPreviewResultContinuation(
        private val result: ThumbnailResult,
        private val presenter: AttachmentThumbnailLoader,
        private val holder: AttachmentViewHolder,
        private val attachment: DRAttachmentsDto
    ) {
        /**
         * A bitmap takes priority over the status, and it is cropped square and shown. Without a
         * bitmap, a status of -1 or lower shows the placeholder. Any other status is saved on the
         * attachment before a view is chosen: for example, 409 while offline shows the
         * placeholder, and 409 while online shows the scan state.
         */
        operator fun invoke() {
            if (result.bitmap != null) {
                presenter.value?.let {
                    holder.mediaItem.setImageBitmap(AppUtils.cropToSquare(result.bitmap))
                } ?: return

            } else {
                if (result.status <= -1) {
                    presenter.value?.let { DrObraLorAdapter.showPlaceholder(holder.mediaItem) } ?: return
                    return
                }
                // Storing the status lets a later run of FetchPreviewImageContinuation take its
                // early 409 or 422 branch without fetching. Statuses other than 409 and 422 are
                // stored but change no view.
                attachment.avScanStatusCode = result.status
                when {
                    result.status == 422 ->
                        presenter.value?.showScanState(holder, attachment) ?: return
                    result.status == 409 -> {
                        if (!presenter.attachmentSource.isConnected()) {
                            presenter.value?.let { DrObraLorAdapter.showPlaceholder(holder.mediaItem) } ?: return
                            return
                        }
                        presenter.value?.showScanState(holder, attachment) ?: return
                    }
                }
            }
        }
    }
}
