/*
 * Reads the fragment's viewModelFactory at call time rather than at construction.
 */
package app.drawings

import androidx.lifecycle.ViewModelProvider

/**
 * Get viewmodel factory
 */
class ViewModelFactoryGetter(private val fragment: DrawingsListFragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
