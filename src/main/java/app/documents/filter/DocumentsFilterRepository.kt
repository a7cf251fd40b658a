/*
 * Builds the filter entry list used when filtering registers and documents, and passes value
 * searches on to a delegate. fetchFilterValues forwards its arguments unchanged to
 * searchDocuments. fetchFilterValuesList loads the filters and copies them into a mutable list. It
 * inserts a search entry and, for document searches that have project-field filters, an
 * additional-filters entry. It then stores the list back on the loaded object and returns that
 * same object.
 */
package app.documents.filter

import com.oracle.aconex.data.documents.model.DocumentConstantsKt
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import document.filter.DocumentFilterApi
import document.filter.DocumentFilterRepository

/**
 * Repository used when applying a filter on registers and documents.
 */
class DocumentsFilterRepository(delegate: DocumentFilterRepository) :
    DocumentFilterValuesSource {
    private val delegate: DocumentFilterApi = delegate

    override suspend fun fetchFilterValues(
        projectId: Int,
        fieldId: Int,
        paramId: String,
        search: List<DocumentsFilterAdapterListItem>,
        shouldFetchFromNetwork: Boolean,
        getRangePage: Boolean,
    ) {
        delegate.searchDocuments(
            projectId,
            fieldId,
            paramId,
            search,
            shouldFetchFromNetwork,
            getRangePage
        )
    }

    /**
     * Loads the filter list, inserts the search entry and, when requested,
     * the additional filters entry in front of the project field filters.
     */
    override suspend fun fetchFilterValuesList(
        isFromMailAttachment: Boolean,
        searchTitle: String,
        isDocumentSearch: Boolean,
    ): DocumentFilterValuesListDto {
        val filterValuesListDto =
            delegate.loadFilters(isFromMailAttachment, isDocumentSearch)
        val filterList = arrayListOf<DocumentsFilterAdapterListItem>()
        // A null list leaves the copy empty, and an empty copy gets neither of the entries
        // inserted below.
        filterValuesListDto.filterList?.let { filterList.addAll(it) }
        val searchFilter = DocumentsFilterAdapterListItem(
            searchTitle,
            "",
            "",
            null,
            1005,
            arrayListOf()
        )
        if (filterList.isNotEmpty()) {
            // Inserting at LIST_SIZE throws IndexOutOfBoundsException if that index is greater
            // than the current list size.
            filterList.add(DocumentConstantsKt.getLIST_SIZE(), searchFilter)
        }
        // This count is taken after the search entry is added. For example, two plain filters, the
        // search entry and three project-field filters give 3, which is the insertion index used
        // below.
        val filterSize =
            filterList.filter { !it.hasProjectFields }.toList().size
        val projectDefaultFeaturedFilters =
            filterList.filter { it.hasProjectFields }.toList()
        if (projectDefaultFeaturedFilters.isNotEmpty() && isDocumentSearch) {
            filterList.add(
                filterSize,
                DocumentsFilterAdapterListItem(
                    "Additional Filters",
                    "additional_filters",
                    "",
                    arrayListOf(),
                    1008,
                    arrayListOf(),
                    false
                )
            )
        }
        filterValuesListDto.filterList = filterList
        return filterValuesListDto
    }
}
