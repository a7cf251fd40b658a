/*
 * Asks the fragment provider for the fragment on each call, returning its viewModelStore.
 */
package app.dashboard.documents

import androidx.lifecycle.ViewModelStore

class QueueViewModelStoreProvider(private val fragmentProvider: QueueFragmentProvider) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragmentProvider().viewModelStore
}
