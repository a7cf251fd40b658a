/*
 * Builds the document search, filter and sort data for the current project by combining local
 * Realm storage, the metadata repository and the mapper. Most methods first resolve the project id
 * from the CurrentContext, then either read Realm directly, opening a default instance and
 * refreshing and closing it in a finally block, or ask the repository and map the result into
 * DTOs. getSearchFilterItems is the main path: it merges searchable document fields, optional
 * project fields and saved current-set selections into one list ordered by a fixed identifier
 * list. The suspend methods move their work to the IO or Default dispatcher, so callers may use
 * them from the main thread.
 */
package app.documents.metadata

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.documents.model.MailAttachmentFilter
import com.oracle.aconex.data.documents.model.ProjectFieldData
import com.oracle.aconex.data.documents.model.ProjectFieldsResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterValuesListDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue
import app.currentcontext.CurrentContext
import document.dto.DocumentSpecifications
import document.dto.ProjectFieldsDto
import io.realm.Case
import io.realm.Realm
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref
import document.metadata.DocumentMetaDataMapper
import app.offline.DocumentQueries
import app.documents.repository.DocumentMetaDataRepository
import app.documents.repository.IssueCacheTransaction
import documents.search.FilterQueryBuilder
import app.auth3.RealmActionTransaction
import app.callbacks.KeyboardUtils
import app.drawings.DrawingFilesDbHelper

/**
 * Holds the session context, repository and mapper for its lifetime; every query reads the project
 * from projectSession at call time, so switching projects needs no new instance.
 */
class DocumentMetaDataTask(
    val projectSession: CurrentContext,
    val apiClient: DocumentMetaDataRepository,
    val mapper: DocumentMetaDataMapper
) {
    /** The current project's id, empty when no project is selected, as the other members read it. */
    val projectId: String
        get() = projectSession.getCurrentProject()?.projectId ?: ""

    /** The drawings' local file status database; the drawings list view model sets it from its application. */
    lateinit var dbHelper: DrawingFilesDbHelper

    /**
     * Members here need no instance, so the filter screens can use them without building a task.
     */
    companion object {

        /**
         * Nine document field identifiers kept in this order for callers that need the default
         * field set.
         */
        val defaultFields = arrayListOf(
            "registered",
            "docno",
            "doctype",
            "discipline",
            "statusid",
            "author",
            "revision",
            "revisiondate",
            "fileSize"
        )

        // True if any field of the create schema is one of the known document fields
        @JvmStatic
        fun hasCreateFields(dto: DocumentMetaDataDto): Boolean {
            var isVisible = false

            val singleValueFields = dto.createSchema?.singleValueField
            // A null schema or null field list compares as null to true, so it counts as false
            // rather than throwing.
            isVisible = singleValueFields?.any { FilterQueryBuilder.documentFieldNames.contains(it.identifier) } == true

            // The multi-value list is checked only when no single-value field matched, which
            // matches the "any field" rule in one pass at most.
            if (!isVisible) {
                val multiValueFields = dto.createSchema?.multiValueField
                isVisible = multiValueFields?.any { FilterQueryBuilder.documentFieldNames.contains(it.identifier) } == true
            }

            return isVisible
        }
    }


    /**
     * Runs RealmActionTransaction(2) in one Realm transaction on the calling thread, so it blocks
     * that thread until Realm finishes.
     */
    fun clearCache() {
        val database = Realm.getDefaultInstance()
        try {
            // Realm rolls the transaction back if it throws; the exception stops here and the
            // caller gets no result or signal either way.
            database.executeTransaction(RealmActionTransaction(2))
        } catch (ex: Exception) {
            ex.message
        } finally {
            // Runs whether or not the transaction failed, so the default instance opened above is
            // never left open.
            database.refreshAndClose()
        }
    }

    /** The lowercased identifiers of the project's searchable fields, multi-value ones first. */
    suspend fun getSearchableIdentifiers(projectId: String): List<String> =
        SearchableIdentifiersFetchTask(this, projectId).fetch()

    fun getFilterValues(): DocumentFilterValuesListDto {
        // Same value as the projectId property: an empty id when no project is selected, which
        // then finds no saved row.
        val projectId = projectSession.getCurrentProject()?.projectId ?: ""

        // Null when nothing is saved for the project; each field below then comes from null, so
        // the returned model is never null itself.
        val savedData = DocumentQueries.findFilterResponseListOrNull(projectId)

        val model = DocumentFilterValuesListDto()
        model.filterList = DocumentMetaDataMapper.toFilterAdapterItems(savedData?.documentFilterValuesResponse)
        model.projectId = savedData?.projectId
        model.sortType = savedData?.sortType
        model.sortIdentifier = savedData?.sortIdentifier
        model.fileContentSearch = savedData?.searchFileContent
        return model
    }

    /**
     * Returns the field specifications for one document type, from the server when creating and
     * from the local cache otherwise; runs on the Default dispatcher.
     */
    suspend fun fetchProjectFields(
        docTypeId: Long,
        projectFieldUrl: String?,
        isCreate: Boolean
    ): ProjectFieldsDto = withContext(Dispatchers.Default) {
        Thread.currentThread().name
        Thread.currentThread().id
        val projectId = projectSession.getCurrentProject()?.projectId
        // An empty given URL is replaced by the default path, for example docTypeId 7 in project
        // P1 gives /projects/P1/documents/projectfields/7; a null URL becomes an empty string
        // instead.
        val projectFieldsUrl = if (projectFieldUrl?.isEmpty() == true)
            "/projects/$projectId/documents/projectfields/$docTypeId"
        else projectFieldUrl ?: ""

        // Shadows the parameter: from here on the name means the configured template for
        // document_project_field, while the chosen path lives in projectFieldsUrl.
        val projectFieldUrl = apiClient.urlProvider.getURL("document_project_field")

        val params = HashMap<String, Any?>()
        params["projectFieldUrl"] = projectFieldsUrl
        val template = Link(projectFieldUrl, true)
        // The chosen path is placed into the template's projectFieldUrl variable to form the
        // request URL.
        val url = template.templatedUrl(params)

        // Create mode always asks the repository; any other mode reads the cached fields for this
        // project and document type through IssueCacheTransaction.
        val response = if (isCreate)
            apiClient.fetchProjectFields(docTypeId, url ?: "", projectId ?: "")
        else {
            val database = Realm.getDefaultInstance()
            var adminRoles : List<ProjectFieldData>? = emptyList()
            try {
                val holder = Ref.ObjectRef<List<*>>()
                // The transaction hands its result back through the Ref holder, because
                // executeTransaction itself returns nothing.
                database.executeTransaction(IssueCacheTransaction(holder, projectId ?: "", docTypeId))
                // If the transaction threw, adminRoles keeps its empty starting list, so a failed
                // read yields an empty cached response rather than an exception.
                adminRoles = holder.element as List<ProjectFieldData>?
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                database.refreshAndClose()
            }
            // Cached results are tagged DATABASE so callers can tell them from server results.
            ProjectFieldsResponse().apply {
                projectFields = adminRoles ?: emptyList()
                dataSourceType = DataSourceType.DATABASE
            }
        }
        val sourceData = response.projectFields
        // Each field keeps only type, mandatory flag, hint text, label, identifier and
        // specifications.
        val projectFields = sourceData?.map {
                DocumentSpecifications(
                    it.type,
                    it.mandatory,
                    it.hinttext,
                    it.label,
                    it.identifier,
                    it.specifications,
                )
            }
        // A null field list gives a default ProjectFieldsDto, while an empty list gives a DTO with
        // no fields and the response's source type.
        val dto = if (projectFields != null) ProjectFieldsDto(projectFields, response.dataSourceType)
        else ProjectFieldsDto()
        dto
    }

    /**
     * Sort options of the current project, read from the database on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSortOptions(): List<DocumentsSortAdapterListItem> =
        withContext(Dispatchers.IO, FetchSortOptions(this, null) as suspend CoroutineScope.() -> List<DocumentsSortAdapterListItem>)

    /**
     * Saved sort type of the documents or drawings list, read on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSelectedDocumentsSortOption(isDrawings: Boolean): Int =
        withContext(Dispatchers.IO, FetchSelectedDocumentsSortOption(this, null, isDrawings) as suspend CoroutineScope.() -> Int)

    /**
     * Saved sort type of the mail attachment list, read on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchMailAttachmentSortOption(useDefaultSort: Boolean): Int =
        withContext(Dispatchers.IO, FetchMailAttachmentSortOption(this, null, useDefaultSort) as suspend CoroutineScope.() -> Int)

    /**
     * Returns the mapped metadata of the user's project, or null when any step fails; runs on the
     * IO dispatcher.
     */
    suspend fun fetchDocumentMetaData(isBackground: Boolean): DocumentMetaDataDto? = withContext(Dispatchers.IO) {
        try {
            // Takes the project id from fetchUser, not getCurrentProject as the other methods do.
            val projectId = projectSession.fetchUser()?.projectId

            val flow = apiClient.getDocumentMetaDataFlow(projectId ?: "")

            // Only the first emission is used, so the call returns after one value and ignores
            // later updates.
            val offlineData = flow.first()

            val dto = DocumentMetaDataMapper.toDocumentMetaDataDto(offlineData)

            flow.first()?.dataSourceType
            dto
        } catch (e: Exception) {
            null
        }
    }

    /** The identifiers of the project's stored project fields, each once: the extra fields a search returns. */
    fun getCustomProperties(projectId: String): List<String> {
        val realm = Realm.getDefaultInstance()
        try {
            // The project id must match exactly, letter case included; identifiers that are null
            // are dropped before duplicates are removed.
            return realm.where(ProjectFieldData::class.java)
                .equalTo("projectId", projectId, Case.SENSITIVE)
                .findAll()
                .mapNotNull { it.identifier }
                .distinct()
        } finally {
            // The result list is built before this runs, so closing the instance does not affect
            // what is returned.
            realm.refreshAndClose()
        }
    }

    /** Whether the project's search schema has any searchable field, single- or multi-value. */
    fun isFileContentSearchEnabled(metaData: DocumentMetaDataDto): Boolean =
        metaData.searchSchema?.singleValueField?.any { it.searchable } == true ||
            metaData.searchSchema?.multiValueField?.any { it.searchable } == true

    /**
     * Builds the ordered search filter list for the current project: searchable document fields,
     * optionally project fields, and in bulk mode the selections saved in the current set.
     */
    fun getSearchFilterItems(
        isBulkProcess: Boolean,
        includeProjectFields: Boolean
    ): ArrayList<DocumentsFilterAdapterListItem> {
        // Step 1: Get default and required fields for search
        val defaultSearchFields = arrayListOf(
            "doctype",
            "discipline",
            "statusid"
        )

        // Step 2: Get document metadata
        val response = apiClient.getDocumentMetaData(projectSession.getCurrentProject()?.projectId ?: "")

        // The metadata is read through the repository on the calling thread, so this method
        // belongs off the main thread.
        val dto = DocumentMetaDataMapper.toDocumentMetaDataDto(response)

        // Step 3: Get project field schema
        val projectFieldSchema = DocumentQueries.findProjectFieldSearchSchema(projectSession.getCurrentProject()?.projectId)

        // Step 4: Get current set for filter values
        val projectId = projectSession.getCurrentProject()?.projectId ?: ""
        // With no saved current set an empty one is used, so bulk mode then adds no preset values.
        val currentSet = DocumentQueries.findCurrentSet(projectId) ?: CurrentSet()

        // Step 5: Process document fields
        val documentFilterItems = ArrayList<DocumentsFilterAdapterListItem>()

        // Process single value fields
        dto.searchSchema?.singleValueField?.let { singleValueFields ->
            for (field in singleValueFields) {
                // Non-searchable fields are skipped; searchable single-value fields start with no
                // select values and no selection.
                if (field.searchable) {
                    val item = DocumentsFilterAdapterListItem(
                        field.getModifiedName(),
                        field.identifier,
                        field.dataType,
                        emptyList(),
                        0,
                        ArrayList(),
                        false
                    )
                    documentFilterItems.add(item)
                }
            }
        }

        // Process multi value fields
        dto.searchSchema?.multiValueField?.let { multiValueFields ->
            for (field in multiValueFields) {
                if (field.searchable) {
                    val searchFieldValue = ArrayList<SearchSelectValue>()
                    // A multi-value field is kept only if it is doctype, discipline or statusid,
                    // or if it has select values to offer.
                    if (defaultSearchFields.contains(field.identifier) ||
                        !field.selectValues.isNullOrEmpty()
                    ) {
                        // Process selected filters if in bulk mode
                        if (isBulkProcess) {
                            // In bulk mode each saved current-set filter whose docType equals this
                            // field's identifier turns its stored values into preset selections.
                            for (list in currentSet.selectedCurrentSetFilters) {
                                if (list.docType == field.identifier) {
                                    list.values?.forEach { value ->
                                        val defaultSelectValue =
                                            if (list.docType == "statusid" || list.docType == "doctype") {
                                                // For statusid and doctype the stored values are ids
                                                // and must parse as numbers, or toLong throws out of
                                                // this method; other fields use -1 as the id.
                                                value.toLong()
                                            } else {
                                                -1L
                                            }

                                        // Other fields match the stored text against select values
                                        // ignoring case and take the first match's own text, for
                                        // example civil becomes Civil with id -1.
                                        val defaultNonSelectValue =
                                            if (list.docType != "statusid" && list.docType != "doctype") {
                                                val nonSelectedValues = field.selectValues?.filter {
                                                    it.value.equals(
                                                        value,
                                                        true
                                                    )
                                                }
                                                if (nonSelectedValues.isNullOrEmpty()) "" else {
                                                    field.selectValues?.filter {
                                                        it.value.equals(
                                                            value,
                                                            true
                                                        )
                                                    }?.get(0)?.value
                                                }
                                            } else {
                                                // For statusid and doctype the parsed id is compared
                                                // with each select value's id; values with a null id
                                                // never match, for example 12 matching id 12 gives
                                                // (12, Drawing).
                                                val selectedValues = field.selectValues?.filter {
                                                    if (it.id != null) it.id == defaultSelectValue else
                                                        false
                                                }

                                                if (selectedValues.isNullOrEmpty()) "" else selectedValues[0].value
                                            }

                                        val searchList =
                                            SearchSelectValue(defaultSelectValue, defaultNonSelectValue)
                                        // A stored value with no matching select value resolves to
                                        // an empty or null label and is not added.
                                        val isExist =
                                            defaultNonSelectValue.isNullOrEmpty() || defaultNonSelectValue.isEmpty()
                                        if (!isExist) {
                                            searchFieldValue.add(searchList)
                                        }
                                    }
                                }
                            }
                        }

                        // When no stored value resolved, the field offers its full select value
                        // list instead of the presets.
                        val documentFilterListItem = DocumentsFilterAdapterListItem(
                            field.getModifiedName(),
                            field.identifier,
                            field.dataType,
                            if (searchFieldValue.isEmpty()) field.selectValues else searchFieldValue,
                            0,
                            ArrayList(),
                            false
                        )

                        documentFilterItems.add(documentFilterListItem)
                    }
                }
            }
        }

        // Process project fields
        if (projectFieldSchema?.documentProjectFieldSchemaList != null) {
            val schemaList = projectFieldSchema.documentProjectFieldSchemaList ?: emptyList()

            // Project fields are added only on request, and only those marked searchable, in the
            // order LabelComparator gives.
            if (includeProjectFields) {
                val sortedFields = schemaList.sortedWith(LabelComparator())

                for (data in sortedFields) {
                    if (data.searchable) {
                        // Each option becomes a select value with id -1, its value and its display
                        // text; a null option list gives an empty one.
                        val options = data.options?.map {
                            SearchSelectValue(
                                -1L,
                                it.value ?: "",
                                it.displayText ?: ""
                            )
                        } ?: ArrayList()

                        // True in the last argument marks the item as a project field, which the
                        // ordering step below checks as hasProjectFields.
                        val documentFilterListItem = DocumentsFilterAdapterListItem(
                            data.label ?: "",
                            data.identifier ?: "",
                            data.type ?: "",
                            options,
                            0,
                            ArrayList(),
                            true
                        )
                        documentFilterItems.add(documentFilterListItem)
                    }
                }
            }
        }

        // Step 6: Apply custom sorting order
        val searchFields = arrayListOf(
            "doctype", "discipline", "statusid",
            "registered", "author", "attribute1",
            "attribute2", "contractnumber", "received",
            "docno", "revision", "revisiondate",
            "title", "packagenumber", "reviewstatus",
            "forreview", "reviewed", "toclient",
            "approved", "milestonedate", "plannedsubmissiondate",
            "date1", "date2", "vdrcode",
            "category", "selectList1", "selectList2",
            "selectList3", "selectList4", "selectList5",
            "selectList6", "selectList7", "selectList8",
            "selectList9", "selectList10", "attribute3",
            "attribute4", "reference", "vendordocumentnumber",
            "vendorrev", "contractordocumentnumber", "contractorrev",
        )

        // Step 7: Convert to map for faster lookup
        val indexDocumentsModel = documentFilterItems.associateBy { it.identifier }

        // Step 8: Filter and order results
        val filteredList = ArrayList<DocumentsFilterAdapterListItem>()

        // Append project field identifiers to the ordering
        for (item in documentFilterItems) {
            // Project field identifiers go after the fixed list in their sorted order; any item
            // whose identifier is in neither is left out of the result.
            if (item.hasProjectFields) {
                searchFields.add(item.identifier)
            }
        }

        // Create final ordered list; the UI element type comes from the identifier or, for project fields, the data type
        for (value in searchFields) {
            // The lookup map keeps the last item for a repeated identifier, and a repeated
            // identifier in searchFields adds that item again.
            val model = indexDocumentsModel[value]
            model?.let {
                // Document fields get their UI element type from the identifier and project fields
                // from the data type; anything unmatched gets 1001, for example a project field of
                // type user gets 1004.
                it.uiElementType = if (!model.hasProjectFields) {
                    when (model.identifier) {
                        "specificdate" -> 1012
                        "specificperiod" -> 1011
                        "category", "vdrcode", "discipline",
                        "statusid", "doctype", "selectList10",
                        "selectList1", "selectList2", "selectList3",
                        "selectList4", "selectList5", "selectList6",
                        "selectList7", "selectList8",
                        "selectList9" -> 1003

                        "packagenumber", "reviewstatus",
                        "contractnumber", "attribute1",
                        "attribute2", "attribute3",
                        "attribute4" ->
                            1004

                        "registered", "toclient",
                        "revisiondate", "markupLastModifiedDate",
                        "received", "reviewed",
                        "plannedsubmissiondate", "milestonedate",
                        "approved", "markupdate",
                        "forreview", "date1",
                        "date2" -> 1002

                        else -> 1001
                    }
                } else {
                    when (model.dataType) {
                        "SINGLE_SELECT", "boolean", "BOOLEAN", "singleSelect" ->
                            1003

                        "MULTI_SELECT", "multiSelect", "USER", "user" ->
                            1004

                        "DATE", "date" -> 1002
                        else -> 1001
                    }
                }
                // The stored item itself is updated and added, so the returned list holds the same
                // objects as the intermediate list.
                filteredList.add(it)
            }
        }
        return filteredList
    }

    /**
     * Maps a saved drawings filter the same way getFilterValues maps the documents one; a null
     * filter gives a model built from nulls.
     */
    fun mapDrawingsFilter(filter: DrawingsFilter?): DocumentFilterValuesListDto {
        val model = DocumentFilterValuesListDto()
        model.filterList = DocumentMetaDataMapper.toFilterAdapterItems(filter?.documentFilterValuesResponse)
        model.projectId = filter?.projectId
        model.sortType = filter?.sortType
        model.sortIdentifier = filter?.sortIdentifier
        model.fileContentSearch = filter?.searchFileContent
        return model
    }

    /**
     * Only the filter list, project id and sort type are copied; sortIdentifier and
     * fileContentSearch keep the model's defaults.
     */
    fun mapMailAttachmentFilter(filter: MailAttachmentFilter?): DocumentFilterValuesListDto {
        val model = DocumentFilterValuesListDto()
        model.filterList = DocumentMetaDataMapper.toFilterAdapterItems(filter?.documentFilterValuesResponse)
        model.projectId = filter?.projectId
        model.sortType = filter?.sortType
        return model
    }

    /**
     * Turns a stored sort position back into the field key and sort slot it belongs to.
     */
    object value2lookup {
        @JvmStatic
        fun findByValue(value: Int): Pair<String, Int> {
            // Entries are checked in the map's iteration order and the first hit wins; say an
            // entry maps docno to (3, 4), then 3 gives (docno, 1) and 4 gives (docno, 2).
            for ((key, range) in SortFieldRanges.positions) {
                if (range.first == value) return Pair(key, 1)
                if (range.second == value) return Pair(key, 2)
            }
            // A value found in no range gives an empty key with slot 1, so callers must check the
            // key before using it.
            return Pair("", 1)
        }
    }
}
