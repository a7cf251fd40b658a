package app.evsaria.ui

import androidx.work.WorkInfo

class EvsariaListUpdater(private val fragment: EvsariaSearchFragment) :
    (List<WorkInfo>) -> Unit {
    override fun invoke(workInfoList: List<WorkInfo>) {
        val viewModel = fragment.viewModel
        viewModel.apply {
            // Entries are de-duplicated by work id, keeping the first of each, before processing
            // and before the status notification.
            val uniqueStatusList = workInfoList.distinctBy { it.id }
            processWorkManagerLiveData(uniqueStatusList)
        }
        fragment.viewModel.notifyWorkerStatus(ArrayList(workInfoList.distinctBy { it.id }))
    }
}
