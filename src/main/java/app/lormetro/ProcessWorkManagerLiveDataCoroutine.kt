/*
 * Runs dispatchWorkInfos for a WorkManager result list on the IO dispatcher, suspending until it
 * returns.
 */
package app.lormetro

import androidx.work.WorkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processWorkManagerLiveData(
    workInfos: List<WorkInfo>?,
    viewModel: EvsaRiaViewModel,
) {
    withContext(Dispatchers.IO) {
        dispatchWorkInfos(workInfos, viewModel)
    }
}
