package app.evsaria.ui

import androidx.work.WorkInfo

class EvsariaListUpdater(private val fragment: EvsariaSearchFragment) :
    (List<WorkInfo>) -> Unit {
    override fun invoke(workInfoList: List<WorkInfo>) {
        val viewModel = fragment.getViewModel()
        viewModel.apply {
            // Entries are de-duplicated by uploadId, keeping the first of each, before processing
            // and before the status notification.
            val uniqueStatusList = workInfoList.distinctBy { it.uploadId }
            processWorkManagerLiveData(uniqueStatusList)
        }
        fragment.getViewModel().notifyWorkerStatus(workInfoList.distinctBy { it.uploadId })
    }
}
