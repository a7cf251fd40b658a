/*
 * Looks up a photo attachment's antivirus scan status and runs the matching UI continuation on a
 * main-thread coroutine. It reports through the shared boolean ref whether the photo is blocked.
 */
package app.issues.ui

import app.callbacks.AppUtils
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RentaNiaStatusUpdate(
    private val item: PhotosItem,
    private val blockedFlag: Ref.BooleanRef,
    private val adapter: IssuePhotosAdapter,
    private val holder: IssuePhotosAdapter.PhotoViewHolder
) {
    fun update() {
        // A missing attachment id or status returns early and leaves the shared flag at its
        // previous value.
        val statusValue = item.attachmentId?.let { adapter.photoLoader.getAvScanStatus(it) } ?: return
        val binding = holder.binding
        // Infected and in-progress both block the photo but launch different continuations on the
        // holder's binding.
        when (statusValue) {
            AVScanStatus.INFECTED.status -> {
                val scope = AppUtils.newCoroutineScope(Dispatchers.Main)
                scope.launch(block = AvScanScenarioContinuation(binding, adapter, item, null) as suspend CoroutineScope.() -> Unit)
                blockedFlag.element = true
            }
            AVScanStatus.SCAN_IN_PROGRESS.status -> {
                val scope = AppUtils.newCoroutineScope(Dispatchers.Main)
                scope.launch(block = AvScanProgressContinuation(binding, null) as suspend CoroutineScope.() -> Unit)
                blockedFlag.element = true
            }
            else -> {
                // Any other status, including unknown values, unblocks.
                blockedFlag.element = false
            }
        }
    }
}
