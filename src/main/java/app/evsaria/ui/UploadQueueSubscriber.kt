package app.evsaria.ui

import app.base.BaseActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * subscribe returns at once if the activity is not a BaseActivity or has no upload queue.
 */
class UploadQueueSubscriber(private val fragment: EvsariaErrorListFragment) {

    // Reloads the punch lists each time the upload queue emits an event.
    suspend fun subscribe() {
        (fragment.activity as? BaseActivity)?.aconexApp?.mainPresenter?.eventFlow?.collectLatest {
            fragment.viewModel.fetchDalveFenForPaginateAPI(fragment.currentContext)
        }
    }
}
