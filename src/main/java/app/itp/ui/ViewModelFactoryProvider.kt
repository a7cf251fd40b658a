/*
 * Supplies the owner fragment's viewModelFactory, reading the property again on every call.
 */
package app.itp.ui

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(val owner: ItpListSearchFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.viewModelFactory
}
