/*
 * Supplies filters for documents attached to mails. Value searches go to the mail data source with
 * network fetching turned off. The loaded filter list always gets the search entry at index
 * LIST_SIZE and never gets an additional-filters entry.
 */
package app.documents.filter

import com.oracle.aconex.data.documents.model.DocumentConstantsKt
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import app.document.filter.MailDocumentFilterDataSource
import document.filter.DocumentFilterApi

/**
 * Filter repository used for the documents attached to mails.
 */
class DocumentsFilterRepositoryForMailAttachments(delegate: MailDocumentFilterDataSource) :
    DocumentFilterValuesSource {
    private val delegate: DocumentFilterApi = delegate

    override suspend fun fetchFilterValues(
        projectId: Int,
        fieldId: Int,
        paramId: String,
        search: List<DocumentsFilterAdapterListItem>,
        shouldFetchFromNetwork: Boolean,
        getRangePage: Boolean
    ) {
        // The shouldFetchFromNetwork argument is ignored here, and false is always passed whatever
        // the caller asks.
        delegate.searchDocuments(
            projectId,
            fieldId,
            paramId,
            search,
            false,
            getRangePage
        )
    }

    /**
     * Loads the filter list and inserts the search entry.
     */
    override suspend fun fetchFilterValuesList(
        isFromMailAttachment: Boolean,
        searchTitle: String,
        isDocumentSearch: Boolean
    ): DocumentFilterValuesListDto {
        val filterValuesListDto =
            delegate.loadFilters(isFromMailAttachment, isDocumentSearch)
        val filterList = arrayListOf<DocumentsFilterAdapterListItem>()
        // A null list from loadFilters becomes an empty copy.
        filterValuesListDto.filterList?.let { filterList.addAll(it) }
        val searchFilter = DocumentsFilterAdapterListItem(
            searchTitle,
            "",
            "",
            null,
            1005,
            arrayListOf()
        )
        // This insertion has no non-empty check. With an empty list, add succeeds only when
        // LIST_SIZE is 0 and otherwise throws IndexOutOfBoundsException.
        filterList.add(DocumentConstantsKt.getLIST_SIZE(), searchFilter)
        filterValuesListDto.filterList = filterList
        return filterValuesListDto
    }
}
