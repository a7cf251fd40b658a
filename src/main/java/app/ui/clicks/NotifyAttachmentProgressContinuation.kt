/*
 * Applies a batch of DetailFormState progress updates to the adapter's attachment items. It
 * switches to the main dispatcher for each update, so the field writes and notifyItemChanged run
 * there.
 */
package app.ui.clicks

import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import dailyreports.photolist.DetailFormState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotifyAttachmentProgressContinuation(
    private val progressUpdates: List<DetailFormState>?,
    private val adapter: DrObraLorAdapter,
) {
    suspend operator fun invoke() {
        // A null list does nothing, and the states are otherwise applied one at a time in list
        // order.
        val updates = progressUpdates ?: return
        for (state in updates) {
            // This is matched by attachmentId against the state's name. If nothing matches, the
            // update changes no fields.
            val holder = adapter.items.find { it.attachmentId == state.name }
            withContext(Dispatchers.Main) {
                AttachmentProgressUpdate(holder, state, adapter)()
            }
        }
    }

    class AttachmentProgressUpdate(
        private val holder: DRAttachmentsDto?,
        private val state: DetailFormState,
        private val adapter: DrObraLorAdapter,
    ) {
        /**
         * Download progress is always copied. Status, file path and scan code are copied only when
         * the state holds a value: not -1, not empty, or above zero. When holder is not in items,
         * pos is -1 and no row is notified.
         */
        operator fun invoke() {
            holder?.downloadProgress = state.selectedPosition
            if (state.descriptionPosition != -1) holder?.attachmentDownLoadStatus = state.descriptionPosition
            if (!state.description.isNullOrEmpty()) holder?.filePath = state.description
            if (state.count > 0) holder?.avScanStatusCode = state.count

            val pos = adapter.items.indexOf(holder)
            if (pos > -1) adapter.notifyItemChanged(pos)
        }
    }
}
