/*
 * Fetches the document filter values on the IO dispatcher and returns them unchanged, setting the
 * caller's shared flag when any filter already has selected options.
 */
package ondevice.documents.ui

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentSortFilterCoroutine(
    private val presenter: OnDeviceDocumentsListPresenter,
    private val hasSelectedOptions: Ref.BooleanRef
) {
    suspend fun run(): DocumentFilterValuesListDto {
        val result: DocumentFilterValuesListDto = withContext(Dispatchers.IO) {
            presenter.documentMetaDataUseCase.getFilterValues()
        }
        result.filterList?.forEach { filter ->
            if (!filter.selectedFilterOptions.isNullOrEmpty()) {
                // This only ever sets the flag to true, so a null filter list or no selections
                // leaves the caller's earlier value in place.
                hasSelectedOptions.element = true
            }
        }
        return result
    }
}
