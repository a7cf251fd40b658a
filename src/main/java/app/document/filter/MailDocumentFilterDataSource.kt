/*
 * Saves and loads the mail-attachment document filter for the current project in the local Realm
 * store. searchDocuments builds a new MailAttachmentFilter from the sort type and selected filter
 * items. It then uses three separate Realm instances in a fixed order: read any saved filter,
 * delete it, and insert the new one. loadFilters fetches the saved filter values and the
 * searchable field definitions at the same time. It then merges them so each searchable field
 * appears once, either as its saved entry or as the field itself.
 */
package app.document.filter

import app.documents.metadata.DocumentMetaDataTask
import app.offline.DocumentQueries
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocumentFilterValuesResponse
import com.oracle.aconex.data.documents.model.MailAttachmentFilter
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import document.filter.DocumentFilterApi
import document.metadata.DocumentMetaDataMapper
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Uses the task for two things: the current project session, and mapping and fetching filter
 * metadata.
 */
class MailDocumentFilterDataSource(
    private val dataSource: DocumentMetaDataTask,
) : DocumentFilterApi {
    /**
     * Of the parameters, only sortType and selectedFilter are stored; the record is keyed by the
     * current project's projectId. The read copies the saved record out of Realm because readRealm
     * is closed before the delete step uses it. The delete runs before the insert, so any records
     * already stored under that projectId are cleared before the new one is written.
     */
    override suspend fun searchDocuments(
        sortType: Int,
        startIndex: Int,
        searchQueryString: String?,
        selectedFilter: List<DocumentsFilterAdapterListItem>,
        isFromOnCreate: Boolean,
        isFilterDataPersisted: Boolean
    ) {
        val cachedMailAttachmentFilter = MailAttachmentFilter()

        val docFilterValuesResponseList = RealmList<DocumentFilterValuesResponse>()

        val projectSession = dataSource.projectSession.currentProject

        cachedMailAttachmentFilter.projectId = projectSession?.projectId
        cachedMailAttachmentFilter.sortType = sortType

        // Each adapter item is converted by the mapper. An empty selection stores an empty list
        // rather than null.
        for (filter in selectedFilter) {
            val filterResponse = DocumentMetaDataMapper.toFilterValuesResponse(filter)
            docFilterValuesResponseList.add(filterResponse)
        }

        cachedMailAttachmentFilter.documentFilterValuesResponse = docFilterValuesResponseList

        // This is null when there is no current project; the lookup and the saved record then
        // carry a null projectId.
        val projectId = projectSession?.projectId

        // look up the filter already saved for this project
        val readRealm = Realm.getDefaultInstance()
        // Holds an unmanaged copy made by copyFromRealm, so its projectId can still be read after
        // readRealm is closed.
        var soltaLio: MailAttachmentFilter? = null
        try {
            readRealm.executeTransaction { transactionRealm ->
                soltaLio = transactionRealm.where(MailAttachmentFilter::class.java)
                    .equalTo("projectId", projectId)
                    .findFirst()
                    ?.let { transactionRealm.copyFromRealm(it) }
            }
        } finally {
            readRealm.refreshAndClose()
        }

        // drop the previously saved filter
        soltaLio?.let { savedFilter ->
            val deleteRealm = Realm.getDefaultInstance()
            try {
                deleteRealm.executeTransaction { transactionRealm ->
                    transactionRealm.where(MailAttachmentFilter::class.java)
                        .equalTo("projectId", savedFilter.projectId)
                        .findAll()
                        .deleteAllFromRealm()
                }
            } finally {
                deleteRealm.refreshAndClose()
            }
        }

        // save the new filter
        val saveRealm = Realm.getDefaultInstance()
        try {
            saveRealm.executeTransaction { transactionRealm ->
                transactionRealm.insertOrUpdate(cachedMailAttachmentFilter)
            }
        } catch (e: Exception) {
            e.message
        } finally {
            saveRealm.refreshAndClose()
        }
    }

    /**
     * Both async blocks start before either is awaited, so the database lookup and the
     * searchable-field fetch run concurrently inside coroutineScope. If either one throws, the
     * scope fails and loadFilters throws.
     */
    override suspend fun loadFilters(
        searchableOnly: Boolean,
        savedOnly: Boolean,
    ): DocumentFilterValuesListDto = coroutineScope {

        val savedDocumentFiltersFromDbDeferred = async {
            // With no current project, the lookup uses an empty projectId.
            val projectId = dataSource.projectSession.currentProject?.projectId ?: ""

            dataSource.mapMailAttachmentFilter(DocumentQueries.findMailAttachmentFilter(projectId))
        }

        val metadataSearchableObjDeferred = async {
            dataSource.getSearchFilterItems(searchableOnly, savedOnly)
        }

        val savedValues = savedDocumentFiltersFromDbDeferred.await()
        val metadataSearchableObject = metadataSearchableObjDeferred.await()

        val searchFilterItems = ArrayList<DocumentsFilterAdapterListItem>()

        try {
            // Merge saved filter values and searchable fields
            for (metaDataSearchableObject in metadataSearchableObject) {
                val documentsMetsDataRow = metaDataSearchableObject

                // If filterList is null, savedFilterValue is null, and the field is added
                // unchanged by the branch below.
                val savedFilterValue = savedValues.filterList?.filter {
                    it.identifier == documentsMetsDataRow.identifier
                }

                // Example: for a searchable field with no saved entry of the same identifier, the
                // field itself is shown. When a saved entry matches, that entry is shown, carrying
                // its saved values plus the field's current title and drill-down options.
                if (savedFilterValue.isNullOrEmpty()) {
                    searchFilterItems.add(documentsMetsDataRow)
                } else {
                    // use the saved filter with the searchable field's drill-down options and title
                    val searchAllItem = savedFilterValue[0]
                    searchAllItem.drillDownOptions = documentsMetsDataRow.drillDownOptions
                    searchAllItem.title = documentsMetsDataRow.title
                    searchFilterItems.add(searchAllItem)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The result follows the order of the searchable fields. Saved entries whose identifier
        // matches no searchable field are dropped from filterList.
        savedValues.filterList = searchFilterItems

        savedValues
    }
}
