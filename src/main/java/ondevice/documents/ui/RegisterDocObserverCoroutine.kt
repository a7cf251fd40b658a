package ondevice.documents.ui

import com.oracle.aconex.data.utils.DataSourceType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterDocObserverCoroutine(private val presenter: OnDeviceDocumentsListPresenter,private val sourceId: Int) {
    suspend fun invoke() {
        // Without a view, an empty set is merged. Otherwise this is the view's own set, so
        // removing the footer changes it in place.
        val documents = presenter.view?.documentSet ?: HashSet<Any>()
        var footer: Any? = null
        // A footer item is not a document and must not take part in the diff
        if (documents.isNotEmpty()) {
            val value = documents.last()
            if (value is OnDeviceDocumentsListAdapter.FooterState) {
                documents.remove(value)
                footer = value
            }
        }
        try {
            val result = withContext(Dispatchers.IO) {
                DocObserverResultCoroutine(presenter, documents, sourceId).invoke()
            }
            // A null result leaves the adapter untouched, and the footer taken out above is put back.
            if (result == null) footer?.let { documents.add(it) }
            result?.let {
                val adapter = presenter.view
                adapter?.apply {
                    showDocuments(it.second, true, DataSourceType.SERVER, it.first)
                    // The footer taken out above is added back after the new list is shown.
                    addLoadingFooter(onDeviceDocumentsListAdapter)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are logged, and the footer taken out above is added back.
            e.printStackTrace()
            presenter.view?.apply { addLoadingFooter(onDeviceDocumentsListAdapter) }
        }
    }
}
