/*
 * Resolves the fragment through the provider at each call and returns its viewModelStore.
 */
package app.dashboard.documents

import androidx.lifecycle.ViewModelStore

class DocumentsViewModelStoreProvider(
    private val fragmentProvider: DocumentsFragmentProvider
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragmentProvider().viewModelStore
}
