/*
 * Reads fragment.viewModelFactory at each invoke, so a factory set after construction is still
 * returned.
 */
package app.dashboard.documents

import androidx.lifecycle.ViewModelProvider
import com.oracle.aconex.dashboard.documents.DocumentsListFragment

class DocumentsViewModelFactoryProvider(private val fragment: DocumentsListFragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
