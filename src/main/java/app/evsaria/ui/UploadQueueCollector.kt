/*
 * Keeps a search fragment in step with the main presenter's events until the calling coroutine is
 * cancelled.
 */
package app.evsaria.ui

import app.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class UploadQueueCollector(private val fragment: EvsariaSearchFragment) {
    suspend fun collect() {
        (fragment.activity as? BaseActivity)?.aconexApp?.mainPresenter?.eventFlow?.collectLatest {
            withContext(Dispatchers.Main) {
                fragment.evsariaAdapter?.notifyDataSetChanged()
                fragment.viewModel.loadErroredOrUnpublishedData(fragment.currentContext)
            }
        }
    }
}
