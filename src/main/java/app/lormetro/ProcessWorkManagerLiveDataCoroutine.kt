package app.lormetro

import app.work.AttachmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processWorkManagerLiveData(
    workInfos: List<AttachmentItem>?,
    viewModel: EvsaRiaFragmentViewModel,
) {
    // Dispatching runs on the p0_2.b context, not on the caller's.
    withContext(Dispatchers.IO) {
        dispatchWorkInfos(workInfos, viewModel)
    }
}
