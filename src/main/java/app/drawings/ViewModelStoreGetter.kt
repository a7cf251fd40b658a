/*
 * Returns the viewModelStore of the fragment that the FragmentGetter supplies.
 */
package app.drawings

import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val ownerGetter: FragmentGetter) :
    () -> ViewModelStore {
    override operator fun invoke() = ownerGetter().viewModelStore
}
