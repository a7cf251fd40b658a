/*
 * Fetches field metadata from the server on the IO dispatcher and waits for it to finish before
 * asking the presenter to reload the inspections list.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionListPresenter
import fieldmetadata2.FetchFieldMetaDataFromServerCoroutine
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshInspectionsCoroutine(private val presenter: InspectionListPresenter, private val forceRefresh: Boolean) {
    suspend operator fun invoke() {
        val repository: FieldMetaDataTask = presenter.fieldMetaDataTask
        withContext(Dispatchers.IO) {
            FetchFieldMetaDataFromServerCoroutine(repository)()
        }

        // forceRefresh is passed unchanged as the second argument.
        presenter.getInspectionsList(true, forceRefresh, false)
    }
}
