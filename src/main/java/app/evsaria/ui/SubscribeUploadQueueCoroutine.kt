/*
 * Collects the main presenter's event flow as long as the calling coroutine runs, and on each
 * emission redraws the list and reloads errored or unpublished data on the main thread. A null
 * anywhere in the chain makes it return at once.
 */
package app.evsaria.ui

import app.base.BaseActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscribeUploadQueueCoroutine(
    private val fragment: EvsariaListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? BaseActivity)?.aconexApp?.mainPresenter?.eventFlow?.collect {
            // Refresh the listing on the main thread whenever the upload queue emits
            withContext(Dispatchers.Main) {
                fragment.evsariaAdapter?.notifyDataSetChanged()
                fragment.evsariaViewModel.loadErroredOrUnpublishedData(fragment.currentContext)
            }
        }
    }
}
