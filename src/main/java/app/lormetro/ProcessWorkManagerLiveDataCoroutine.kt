package app.lormetro

import app.work.AttachmentItem
import kotlinx.coroutines.p0_2
import kotlinx.coroutines.withContext

internal suspend fun processWorkManagerLiveData(
    workInfos: List<AttachmentItem>?,
    viewModel: EvsaRiaFragmentViewModel,
) {
    // Dispatching runs on the p0_2.b context, not on the caller's.
    withContext(p0_2.b) {
        dispatchWorkInfos(workInfos, viewModel)
    }
}
