package app.issues.ui

import app.callbacks.CoroutineScopeUtils
import com.oracle.aconex.data.preview.model.AVScanStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sets blockedFlag from the attachment's scan status. The caller reads it through the shared Ref.
 */
class RentaNiaStatusUpdate(
    private val item: PhotosItem,
    private val blockedFlag: Ref.BooleanRef,
    private val adapter: IssueFileAdapter,
    private val holder: IssueFileAdapter.IssuePhotoViewHolder
) {
    fun update() {
        // With no attachment id or no status, this returns and leaves the flag unchanged.
        val statusValue = item.attachmentId?.let { adapter.photoLoader.getScanStatus(it) } ?: return
        val binding = holder.binding
        when (statusValue) {
            AVScanStatus.INFECTED.status -> {
                val scope = CoroutineScopeUtils.newCoroutineScope(Dispatchers.Main)
                scope.launch {
                    AvScanScenarioContinuation(binding, adapter, item).invoke()
                }
                // The flag is set at once, before the launched UI work runs.
                blockedFlag.element = true
            }
            AVScanStatus.SCAN_IN_PROGRESS.status -> {
                val scope = CoroutineScopeUtils.newCoroutineScope(Dispatchers.Main)
                scope.launch {
                    AvScanProgressContinuation(binding).invoke()
                }
                blockedFlag.element = true
            }
            else -> {
                // Any other status clears the flag.
                blockedFlag.element = false
            }
        }
    }
}
