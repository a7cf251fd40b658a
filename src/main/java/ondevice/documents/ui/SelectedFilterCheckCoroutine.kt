/*
 * Loads filter values from the presenter's metadata use case and returns them unchanged, setting
 * the shared flag to true when any filter has non-empty selectedFilterOptions. A null filterList
 * leaves the flag untouched, and it is never set back to false here.
 */
package ondevice.documents.ui

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import kotlin.jvm.internal.Ref

class SelectedFilterCheckCoroutine(
    private val presenter: OnDeviceDocumentsListPresenter,
    private val hasSelectedFilters: Ref.BooleanRef
) {

    operator fun invoke(): DocumentFilterValuesListDto {
        val metadata = presenter.documentMetaDataUseCase.getFilterValues()
        val filters = metadata.filterList

        filters?.forEach { filter ->
            val selected = filter.selectedFilterOptions
            if (!selected.isNullOrEmpty()) {
                hasSelectedFilters.element = true
            }
        }

        return metadata
    }
}
