/*
 * Coordinates a project's document data across the Realm store, the repositories, the local file
 * store and the offline download service. Direct Realm access here opens the default instance,
 * runs one transaction object that fills a Ref holder, and refreshes and closes the instance in a
 * finally block before the held value is cast and returned. The largest path turns an upload
 * response map and the project's metadata schema into a DocumentResponse with typed properties and
 * computed search keys, writes it to Realm and pushes it into the repository's in-memory list.
 * List methods merge stored documents with those whose tracking ids sit in the shared
 * pendingDocumentIds set, and syncDocuments removes ids once their stored copy reports the synced
 * status. Many methods read the current user and project from the session at call time and fall
 * back to an empty project id when none is set.
 */
package app.documents.task

import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.documents.model.ProjectFieldApiRequestDto
import com.oracle.aconex.data.documents.model.ProjectFieldData
import com.oracle.aconex.data.documents.model.SearchMultiValueFieldResponse
import com.oracle.aconex.data.documents.model.SelectValuesResponse
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse
import com.oracle.aconex.data.documents.model.Option
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.exceptions.DbException
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import drawings.DrawingsFileHelper
import drawings.repository.DrawingsRepository
import app.events.EventPublisher
import app.rentania.FileRepository
import documents.search.FilterQueryBuilder
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.domain.mail.dtos.DocumentPropertiesForAttachmentDto
import io.realm.Realm
import io.realm.RealmList
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.documents.mapper.DocumentMapper
import app.documents.metadata.DocumentMetaDataTask
import document.dto.DocumentDto
import document.dto.DocumentsListDto
import app.drawings.coroutines.OfflineDownloadService
import app.offline.DocumentQueries
import app.documents.repository.AttachmentDirectoryTask
import app.documents.repository.CacheWriteTransaction
import app.sync.RealmLookupTransaction
import app.documents.repository.DocumentMetaDataRepository
import app.documents.repository.DocumentSupersedeTask
import repository.DocumentsByTrackingIdsQuery
import app.documents.repository.DocumentsRepository
import repository.LocalDocumentsQuery
import app.documents.repository.ProjectFieldDataQuery
import app.documents.repository.ProjectRealmTransaction
import app.analytics.events.DocumentSearchEvent
import app.sync.RealmReadTask
import app.currentcontext.CurrentContext

/**
 * Most methods read the current project from the session when called rather than keeping it, so
 * one instance follows whichever project is current; documentsRepository serves both the in-memory
 * document list and stored lookups.
 */
class DocumentTask(
    val documentsRepository: DocumentsRepository,
    val fileRepository: FileRepository,
    val session: CurrentContext,
    private val downloadManager: OfflineDownloadService,
    val documentMapper: DocumentMapper,
    val eventPublisher: EventPublisher,
    val projectRepository: DocumentMetaDataTask
) {

    private val filterCriteria: DocumentFilterCategoryDto = DocumentFilterCategoryDto()

    /** Paging of the document list (the on-device list takes pageSize 25 as a full page). */
    val config = ListConfig()

    class ListConfig {
        val pageSize = 25
    }

    /** The storage limit state the document list publishes with a page (0 until one is set). */
    @JvmField
    val metaDataDownloadQueries = StorageLimit()

    class StorageLimit {
        @JvmField
        var storageLimitState = 0
    }

    /**
     * Companion members are shared by every DocumentTask, so all instances see the same
     * pendingDocumentIds: getMergedDocumentList and getDataForDR read copies of it, and
     * syncDocuments removes ids from it.
     */
    companion object {
        // Tracking ids whose documents are added to the merged local document list
        val pendingDocumentIds = mutableSetOf<String>()

        /**
         * Gives the display text of the select option with this id for one of the listed type or
         * status identifiers; any other identifier returns null at once. Every field whose
         * identifier matches is scanned and the last one holding an option with that id wins.
         * Example: identifier "DocumentTypeId", id 7, and a field whose options include (7,
         * "Drawing") give "Drawing"; no option with id 7 gives null.
         */
        fun resolveSelectValue(
            task: DocumentTask,
            id: Long,
            searchMultiValueFields: RealmList<SearchMultiValueFieldResponse>,
            identifier: String
        ): String? {
            var result: String? = null
            // Only document type and document status fields are resolved
            when (identifier) {
                "DocumentStatusId", "docstatus", "statusid", "DocumentTypeId", "doctype" -> Unit
                else -> return result
            }
            val matchedFields = searchMultiValueFields.filter { it.identifier == identifier }.toList()

            // No field with this identifier in the list means no text, so null is returned.
            if (matchedFields.isEmpty()) return result

            matchedFields.forEach { field ->
                val selectValuesResponse = field.selectValues?.filter { it.id == id }?.toList()

                // A field whose selectValues is null is skipped; when several options share the
                // id, the first one is taken.
                if (selectValuesResponse?.isNotEmpty() == true) {
                    val firstValue = selectValuesResponse[0]
                    result = firstValue?.value
                }
            }
            return result
        }

        /**
         * Forwards to getDocumentListCr by position, so isFilterApplied fills forwardPagination,
         * pageIndex fills limit, retry fills refresh, source fills queryType and syncCompleted
         * fills applyFilter, with filterByOnlineDocs fixed to true and the last three arguments
         * null.
         */
        suspend fun getDocumentList(
            task: DocumentTask,
            searchString: String?,
            isFilterApplied: Boolean,
            pageIndex: Int,
            loadingMore: Boolean,
            retry: Boolean,
            filterMap: HashMap<String, Any?>?,
            source: Int? = null,
            syncCompleted: Boolean? = null
        ): DocumentsListDto? {
            return task.getDocumentListCr(
                searchString,
                isFilterApplied,
                pageIndex,
                loadingMore,
                retry,
                filterMap,
                source,
                syncCompleted,
                true,
                null,
                null,
                null
            )
        }

        /**
         * Reads the logged-in user and project before switching to the IO dispatcher, then runs
         * one DocumentAttachmentListFetch there and returns whatever its fetch gives, untyped. The
         * search text is passed in two argument positions and the project list is always empty.
         */
        suspend fun fetchDocumentList(
            t: DocumentTask,
            search: String?,
            isFilterApplied: Boolean,
            pageIndex: Int,
            dynamicResults: Boolean,
            hasStoragePermission: Boolean,
            requestParams: DocumentFilterCategoryDto?,
            syncMode: Int,
            filterMap: HashMap<String, Any?>?,
            localDocumentsSyncTime: Boolean
        ): Any? {
            val projects = emptyList<String>()
            val loggedInUserAndProject = t.session.loggedInUserAndProject
            return withContext(Dispatchers.IO) {
                DocumentAttachmentListFetch(
                    search,
                    t,
                    loggedInUserAndProject,
                    isFilterApplied,
                    pageIndex,
                    dynamicResults,
                    hasStoragePermission,
                    requestParams,
                    syncMode,
                    filterMap,
                    localDocumentsSyncTime,
                    search,
                    projects
                ).fetch()
            }
        }

        /**
         * Maps a schema field identifier to the key used for stored document properties and for
         * parseDateValue; for example "DocumentNumber" gives "docno", "DateCreated" gives
         * "received" and "DocumentTypeId" gives "doctype". Matching is exact and case-sensitive,
         * and any identifier not listed, null included, gives an empty string.
         */
        fun mapFieldName(fieldName: String?): String {
            return when (fieldName) {
                "DateModified" -> {
                    "registered"
                }

                "AsBuiltRequired" -> {
                    "asBuiltRequired"
                }

                "PackageNumber" -> {
                    "packagenumber"
                }

                "Discipline" -> {
                    "discipline"
                }

                "DateReviewed" -> {
                    "reviewed"
                }

                "DocumentStatusId" -> {
                    "statusid"
                }

                "RevisionDate" -> {
                    "revisiondate"
                }

                "ToClientDate" -> {
                    "toclient"
                }

                "DateForReview" -> {
                    "forreview"
                }

                "TagNumber" -> {
                    "tagNumber"
                }

                "FileName" -> {
                    "filename"
                }

                "VendorDocumentNumber" -> {
                    "vendordocumentnumber"
                }

                "Comments" -> {
                    "comments"
                }

                "DateCreated" -> {
                    "received"
                }

                "DateApproved" -> {
                    "approved"
                }

                "Revision" -> {
                    "revision"
                }

                "ContractNumber" -> {
                    "contractnumber"
                }

                "Scale" -> {
                    "scale"
                }

                "Title" -> {
                    "title"
                }

                "Category" -> {
                    "category"
                }

                "PrintSize" -> {
                    "printSize"
                }

                "ContractorRev" -> {
                    "contractorrev"
                }

                "DocumentNumber" -> {
                    "docno"
                }

                "Comments2" -> {
                    "comments2"
                }

                "DocumentTypeId" -> {
                    "doctype"
                }

                "PercentComplete" -> {
                    "percentComplete"
                }

                "ContractorDocumentNumber" -> {
                    "contractordocumentnumber"
                }

                "AccessList" -> {
                    "accesslist"
                }

                "VendorRev" -> {
                    "vendorrev"
                }

                "Reference" -> {
                    "reference"
                }

                "AuthorisedBy" -> {
                    "authorisedBy"
                }

                "ContractDeliverable" -> {
                    "contractDeliverable"
                }

                "Author" -> {
                    "author"
                }

                "Vdrcode" -> {
                    "vdrcode"
                }

                "SelectList10" -> {
                    "selectList10"
                }

                "Attribute1" -> {
                    "attribute1"
                }

                "Attribute2" -> {
                    "attribute2"
                }

                "Attribute3" -> {
                    "attribute3"
                }

                "Attribute4" -> {
                    "attribute4"
                }

                "ProjectField1" -> {
                    "projectField1"
                }

                "ProjectField2" -> {
                    "projectField2"
                }

                "ProjectField3" -> {
                    "projectField3"
                }

                "Date1" -> {
                    "date1"
                }

                "Date2" -> {
                    "date2"
                }

                "SelectList1" -> {
                    "selectList1"
                }

                "SelectList2" -> {
                    "selectList2"
                }

                "SelectList3" -> {
                    "selectList3"
                }

                "SelectList4" -> {
                    "selectList4"
                }

                "SelectList5" -> {
                    "selectList5"
                }

                "SelectList6" -> {
                    "selectList6"
                }

                "SelectList7" -> {
                    "selectList7"
                }

                "SelectList8" -> {
                    "selectList8"
                }

                "SelectList9" -> {
                    "selectList9"
                }

                "Check1" -> {
                    "check1"
                }

                "Check2" -> {
                    "check2"
                }

                else -> {
                    ""
                }
            }
        }

        /**
         * Sets computeValue to a key of the form identifier_value built from the lower-cased
         * identifier. Identifiers in the multi-value list get one entry per comma-separated part:
         * "attribute1" with value "A, B" gives "attribute1_A ,attribute1_B ,", while a null or
         * empty value leaves computeValue empty. The two dropdown identifiers use the option id
         * instead of the text, so "doctype" with id "7" gives "doctype_7". Any other identifier
         * uses the value.
         */
        fun buildComputeValue(documentProperties: DocumentProperties) {
            val dropdownFields: Array<String> = arrayOf("doctype", "statusid")
            val identifier = documentProperties.identifier
            val multiValueFields: Array<String> = arrayOf(
                "attribute1",
                "attribute2",
                "attribute3",
                "attribute4",
                "packagenumber",
                "contractnumber"
            )

            // Starts empty rather than null, so multi-value entries accumulate from nothing and a
            // plain field whose value is null still yields "identifier_".
            var value: String? = ""
            if (identifier?.lowercase(Locale.getDefault()) in multiValueFields) {
                if (documentProperties.value != null && documentProperties.value.toString().isNotEmpty()) {
                    // The whole value is trimmed before splitting and each part again after, so
                    // spaces around commas never reach the key.
                    for (part in documentProperties.value.toString().trim().split(",")) {
                        value = "$value${documentProperties.identifier?.lowercase(Locale.getDefault())}_${part.trim()} ,"
                    }
                }
                documentProperties.computeValue = value
            } else {
                if (documentProperties.identifier?.lowercase(Locale.getDefault()) in dropdownFields) {
                    value = documentProperties.id
                } else if (documentProperties.value != null) {
                    value = documentProperties.value
                }
                // A null identifier is written as the text "null" in front of the underscore.
                documentProperties.computeValue =
                    "${documentProperties.identifier?.lowercase(Locale.getDefault())}_${value}"
            }
        }

        /**
         * Only "registered" and "received" ignore the value and give the current time. The listed
         * date identifiers parse the value with the pattern below in the default locale, where a
         * null or unparseable value throws; every other identifier gives null.
         */
        fun parseDateValue(value: String?, identifier: String): Date? {
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            return when (identifier) {
                "registered", "received" -> Date()
                "toclient", "revisiondate", "reviewed", "uploaddate", "date1", "date2",
                "approved", "forreview" -> dateFormat.parse(value)

                else -> null
            }
        }
    }

    // Builds the local record of an uploaded document and stores it in Realm.
    suspend fun storeDocumentUploadResponseToDbCR(
        fileUploadResponse: Map<String, Any?>,
        trackingId: String,
        documentId: String?,
        filePath: String,
        fileName: String?,
        actionNotes: String?,
        callFromContext: String?,
        apiDocumentId: String?,
        documentTypeId: Long
    ) {
        // Runs on the IO dispatcher throughout: it fetches the project's metadata schema, keeps
        // the schema fields whose identifiers appear as keys in fileUploadResponse, turns each
        // into a DocumentProperties entry, appends file type, modified date, file name and
        // project-field entries, fills the DocumentResponse fields, writes it to Realm and finally
        // pushes it into the repository's in-memory list.
        withContext(Dispatchers.IO) {
            // An absent project gives an empty id, which is then used for the metadata request,
            // the project-field lookup and the stored record.
            val projectId: String = (session.getUserAndProject().second as Project?)?.projectId ?: ""
            val response = projectRepository.apiClient.getDocumentMetaData(projectId)
            val singleValueFields =
                response?.createSchema?.singleValueFields
            val multiValueFields =
                response?.createSchema?.multiValueFields
            // Flattens both schema halves into one list: single-value fields carry no select
            // options, while multi-value fields copy each option's id and value and keep their
            // modified field name.
            val searchMultiValueFields = RealmList<SearchMultiValueFieldResponse>()
            // Collects the numeric ids chosen for DocumentTypeId and DocumentStatusId, so the
            // property built for each can carry that id next to its display text.
            val custompropertylist = hashMapOf<String, Any>()

            singleValueFields?.forEach {
                searchMultiValueFields.add(
                    SearchMultiValueFieldResponse(
                        it.fieldName ?: "",
                        it.identifier,
                        it.dataType,
                        null,
                        null,
                        "",
                        null
                    )
                )
            }
            multiValueFields?.forEach {
                val selectValues = RealmList<SelectValuesResponse>()
                it.selectValues?.forEach { item ->
                    selectValues.add(SelectValuesResponse(id = item.id, value = item.value))
                }
                searchMultiValueFields.add(
                    SearchMultiValueFieldResponse(
                        it.fieldName ?: "",
                        it.identifier,
                        it.dataType,
                        null,
                        null,
                        it.modifiedFieldName,
                        selectValues
                    )
                )
            }

            val documentDto = DocumentResponse()
            // The record starts with sync status "0"; the supersede branch below sets "3" instead.
            documentDto.syncedToServer = 0.toString()
            documentDto.trackingId = trackingId
            // Supersede contexts read the file name under "fileName", all others under "FileName";
            // the response value wins, and the fileName argument is used only when that key is
            // absent and the argument is non-empty.
            val fileNameFieldName =
                if (callFromContext == "document_supersede" || callFromContext == "DOCUMENT_SUPERSEDE_EDIT") "fileName" else "FileName"
            if (fileUploadResponse[fileNameFieldName] != null) {
                documentDto.fileName = fileUploadResponse[fileNameFieldName] as String?
            } else if (!fileName.isNullOrEmpty()) {
                documentDto.fileName = fileName
            }
            // Kept as the fallback for the file type when the response gives no file name.
            val resolvedFileName2 = documentDto.fileName
            var documentProperties = RealmList<DocumentProperties>()

            // Only schema fields with a key in the response become properties, so a field the
            // upload left out gets no entry at all.
            val documentsProperties: ArrayList<SearchMultiValueFieldResponse> =
                searchMultiValueFields.filter { it1 ->
                    fileUploadResponse.entries.any { (key) ->
                        it1.identifier == key
                    }
                } as ArrayList<SearchMultiValueFieldResponse>

            documentsProperties.forEach { dpStringObject: SearchMultiValueFieldResponse ->
                var isStringObject = dpStringObject.identifier ?: ""
                val value1 = when (dpStringObject.identifier) {
                    "AccessList" -> {
                        // A non-empty response list becomes its ids each wrapped in double quotes
                        // and joined by comma and space, so ids a and b give "a", "b" with the
                        // quotes; an empty list falls back to the logged-in user's id, or an empty
                        // string when there is no user. The value is cast to ArrayList here,
                        // outside the try below.
                        val loggedInUser = session.loggedInUserAndProject?.first
                        var userId = (loggedInUser as User?)?.userId
                        val accessListArray = fileUploadResponse[isStringObject] as ArrayList<*>
                        if (accessListArray.isNotEmpty()) {
                            userId = accessListArray.toTypedArray()
                                .joinToString { "\"$it\"" }
                        } else if (userId == null) {
                            userId = ""
                        }
                        userId
                    }

                    "DocumentTypeId", "DocumentStatusId" -> {
                        // Type and status values arrive as Long ids; the option with that id
                        // supplies the display text and its id is recorded in custompropertylist,
                        // while an id with no matching option leaves the text empty and records
                        // nothing.
                        val valueWithId =
                            (fileUploadResponse[isStringObject] as Long)
                        var stringValue = ""
                        dpStringObject.selectValues?.forEach { selectValuesResponse ->
                            if (selectValuesResponse.id != null && valueWithId == selectValuesResponse.id) {
                                custompropertylist[isStringObject] = valueWithId
                                stringValue = selectValuesResponse.value ?: ""
                            }
                        }
                        stringValue
                    }

                    else -> {
                        // Other fields keep a String as it is, turn a list into its elements'
                        // string forms quoted and comma-joined (an empty list gives an empty
                        // string), and give an empty string for null or any other type.
                        when (fileUploadResponse[isStringObject]) {
                            is String -> {
                                fileUploadResponse[isStringObject] as String
                            }

                            is ArrayList<*> -> {
                                val arrayList = fileUploadResponse[isStringObject] as ArrayList<CreateSelectValue>
                                if (arrayList.isNotEmpty()) {
                                    arrayList.toTypedArray()
                                        .joinToString { "\"$it\"" }
                                } else {
                                    ""
                                }
                            }

                            else -> {
                                ""
                            }
                        }
                    }
                }
                // A failure while building one property, such as an unparseable date from
                // parseDateValue, is printed and only that field is left out; properties already
                // added stay in the list.
                try {
                    documentProperties.add(
                        DocumentProperties(
                            dpStringObject.fieldName,
                            dpStringObject.fieldName,
                            value1,
                            0L,
                            dpStringObject.dataType,
                            mapFieldName(dpStringObject.identifier),
                            dpStringObject.identifier,
                            when (dpStringObject.identifier) {
                                "DocumentStatusId" -> custompropertylist["DocumentStatusId"]?.toString() ?: ""
                                "DocumentTypeId" -> custompropertylist["DocumentTypeId"]?.toString() ?: ""
                                else -> ""
                            },
                            "",
                            parseDateValue(
                                value1, mapFieldName(dpStringObject.identifier)
                            )
                        )
                    )
                    // Recomputes the search key of every property added so far, not only the new
                    // one, each time a field is added.
                    documentProperties.forEach {
                        buildComputeValue(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The modified-date value is the current time, formatted in UTC with the US locale
            // using the same pattern parseDateValue reads.
            val ISODate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

            // file type
            val returnFileName =
                if (callFromContext == "document_supersede" || callFromContext == "DOCUMENT_SUPERSEDE_EDIT") {
                    "fileName"
                } else {
                    "FileName"
                }
            // The file type comes from the response's file name when present and non-empty, else
            // from the resolved name; only the text after the last dot is kept, so "plan.v2.pdf"
            // gives "pdf", and a name with no dot adds no file type entry.
            var fileType: String? = resolvedFileName2
            if (fileUploadResponse[returnFileName] != null && fileUploadResponse[returnFileName].toString()
                    .isNotEmpty()
            ) {
                fileType = fileUploadResponse[returnFileName].toString()
            }
            if (fileType != null && fileType.isNotEmpty() && fileType.contains(".")) {
                val fileTypeLastPart = fileType.substring(fileType.lastIndexOf(".") + 1)
                documentProperties.add(
                    DocumentProperties(
                        "File Type",
                        "File Type",
                        fileTypeLastPart,
                        0L,
                        "STRING",
                        "fileType",
                        "fileType",
                        "",
                        "fileType_$fileTypeLastPart",
                        null
                    )
                )
            }
            //setting Document modified date
            documentProperties.add(
                DocumentProperties(
                    "Date Modified",
                    "Date Modified",
                    ISODate,
                    0L,
                    "DATE",
                    "registered",
                    "DateModified",
                    "",
                    "registered_${ISODate}",
                    Date()
                )
            )
            //setting file name
            documentProperties.add(
                DocumentProperties(
                    "File Name",
                    "File Name",
                    fileType,
                    0L,
                    "STRING",
                    "fileName",
                    "FileName",
                    "",
                    "fileName_${fileType}",
                    null
                )
            )
            //Add value for project data here
            val projectFieldDataModel =
                if (fileUploadResponse["projectFields"] != null && fileUploadResponse["projectFields"] is ProjectFieldApiRequestDto) {
                    fileUploadResponse["projectFields"] as ProjectFieldApiRequestDto
                } else {
                    null
                }

            // Project fields are added only when the response carries a ProjectFieldApiRequestDto
            // under "projectFields"; any other value there is ignored.
            if (projectFieldDataModel != null) {
                // Each project field stored for documentTypeId in this project is matched by
                // identifier against both the single-value and the multi-value map, so a field
                // found in both gets two entries.
                getProjectFields(documentTypeId, projectId)?.forEach { project ->
                    //key value check in single value field
                    projectFieldDataModel.singleValueFields.forEach { keyValuePair ->
                        if (project.identifier == keyValuePair.key) {
                            // The single value is taken as text and date-parsed with the project
                            // field's own identifier, so only identifiers in parseDateValue's date
                            // list get a date.
                            val value = keyValuePair.value as String?
                            documentProperties.add(
                                DocumentProperties(
                                    project.label,
                                    project.label,
                                    value,
                                    0L,
                                    project.type,
                                    project.identifier,
                                    null,
                                    null,
                                    "",
                                    parseDateValue(value, project.identifier ?: "")
                                )
                            )
                            documentProperties.forEach {
                                buildComputeValue(it)
                            }
                        }
                    }
                    //key value check in multivalue field
                    if (!projectFieldDataModel.multiValueFields.isNullOrEmpty()) {
                        projectFieldDataModel.multiValueFields?.forEach { keyValuePair ->
                            if (project.identifier == keyValuePair.key) {
                                var matchedValue: String? = null
                                var id: String? = null
                                // Selections become their string forms joined by comma and space
                                // for the display value; the id wraps each one in brackets for
                                // MULTI_SELECT fields, so selections A and B give value "A, B" and
                                // id "[A], [B]", or id "A, B" for other types. An empty selection
                                // leaves the value empty and the id null, and a failure while
                                // joining sets the id to null.
                                if (keyValuePair.values.isNotEmpty()) {
                                    try {
                                        val values = keyValuePair.values as Collection<CreateSelectValue>
                                        matchedValue =
                                            values.toTypedArray()
                                                .joinToString {
                                                    "$it"
                                                }
                                        id = if ("MULTI_SELECT" == project.type)
                                            values.toTypedArray().joinToString { "[$it]" }
                                        else
                                            values.toTypedArray().joinToString { "$it" }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        id = null
                                    }
                                }

                                documentProperties.add(
                                    DocumentProperties(
                                        project.label,
                                        project.label,
                                        matchedValue ?: "",
                                        0L,
                                        project.type,
                                        project.identifier,
                                        null,
                                        id,
                                        "",
                                        null
                                    )
                                )
                                documentProperties.forEach {
                                    buildComputeValue(it)
                                }

                            }
                        }
                    }
                }
            }

            // A filePath in the response is used when present and the size is the byte count from
            // reading that whole file. Without it the filePath argument is measured instead, and
            // becomes the record's path only when actionNotes equals the ServerError status value;
            // with neither, the size is "0".
            documentDto.filePath =
                if (fileUploadResponse["filePath"] != null) fileUploadResponse["filePath"].toString() else null

            documentDto.fileSize = if (documentDto.filePath != null && !TextUtils.isEmpty(
                    documentDto.filePath
                )
            ) File(
                documentDto.filePath ?: ""
            ).readBytes().size.toString() else if (filePath.isNotEmpty()) {
                if (DocSyncStatus.ServerError.dbVal == actionNotes) {
                    documentDto.filePath = filePath
                }
                File(filePath).readBytes().size.toString()
            } else {
                0.toString()
            }
            documentDto.isDocument = true
            if (apiDocumentId != null && apiDocumentId.isNotEmpty())
                documentDto.apiDocumentId = apiDocumentId
            //change already added doc in to old supersede
            documentId?.let {
                // When documentId is given, the stored document with that id is marked
                // OldCopyOfSupersede and saved, and the new record then takes the tracking id and
                // drawing flag of the document DocumentQueries finds for that id, with sync status
                // "3".
                val existingDocument = DocumentsRepository.findDocumentById(it)
                existingDocument?.apply {
                    syncedToServer = DocSyncStatus.OldCopyOfSupersede.dbVal
                }?.run {
                    documentsRepository.updateDocument(this)
                }
                //fetch existing doc from db based on docId
                val docResponse = DocumentQueries.getDocument(it)
                // This replaces the trackingId argument set earlier; when no stored document is
                // found the tracking id becomes null.
                documentDto.trackingId = docResponse?.trackingId
                documentDto.syncedToServer = "3"
                if (docResponse != null)
                    documentDto.isDrawing = docResponse.isDrawing
            }
            documentDto.projectId = projectId
            // documentId is set from the trackingId argument, not from the possibly replaced
            // documentDto.trackingId.
            documentDto.documentId = trackingId
            if (fileUploadResponse["DocumentNumber"] != null) documentDto.documentNumber =
                fileUploadResponse["DocumentNumber"] as String?
            if (fileUploadResponse["Title"] != null)
                documentDto.title =
                    fileUploadResponse["Title"] as String?
            if (fileUploadResponse["Revision"] != null) documentDto.revision =
                fileUploadResponse["Revision"] as String?
            if (fileUploadResponse["Discipline"] != null) documentDto.discipline =
                fileUploadResponse["Discipline"] as String?
            if (fileUploadResponse["DocumentTypeId"] != null)
                // Type and status text are resolved against the flattened schema list; both
                // response values are cast to Long here.
                documentDto.documentType = resolveSelectValue(
                    this@DocumentTask,
                    (fileUploadResponse["DocumentTypeId"] as Long),
                    searchMultiValueFields, "DocumentTypeId"
                )
            if (fileUploadResponse["DocumentStatusId"] != null)
                documentDto.documentStatus = resolveSelectValue(
                    this@DocumentTask,
                    (fileUploadResponse["DocumentStatusId"] as Long),
                    searchMultiValueFields, "DocumentStatusId"
                )
            // Fixed local defaults: no drawing, modified now, last access -1 and no upload error;
            // the properties built above then become the record's property list.
            documentDto.drawing = ""
            documentDto.dateModified = Date()
            documentDto.lastAccessedTime = -1L
            if (documentDto.properties == null) {
                documentDto.properties = RealmList()
            }
            documentDto.uploadError = ""
            documentDto.properties = documentProperties

            // The write runs inside one Realm transaction with CacheWriteTransaction; a failure
            // there is swallowed, the instance is always refreshed and closed, and the in-memory
            // list is updated afterwards either way.
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(CacheWriteTransaction(0, projectId, documentDto))
            } catch (e: Exception) {
                e.message
            } finally {
                realm.refreshAndClose()
            }

            documentsRepository.updateDocumentList(DocumentsListResponse().apply { documents = listOf(documentDto) })
        }
    }

    /**
     * Looks the document up by tracking id, sets its upload error text and sync status, saves it
     * with an empty RealmList as the first argument, then pushes the same object into the
     * in-memory list. An unknown tracking id changes nothing.
     */
    fun markUploadError(statusTracking: String, error: String?, sync: String) {
        val doc = DocumentQueries.getDocument(statusTracking)
        doc?.let {
            it.uploadError = error
            it.syncedToServer = sync
            val docs = mutableListOf<DocumentResponse>()
            docs.add(it)
            DocumentQueries.saveDocuments(RealmList(), docs)
            documentsRepository.updateDocumentList(DocumentsListResponse().apply {
                documents = docs
            })
        }
    }

    /**
     * Sets lastAccessedTime on the object getDocumentById returns with its flag false; any
     * exception, such as no document for that id, is caught and ignored, so callers get no signal.
     */
    fun updateLastAccessedTime(docId: String, time: Long) {
        try {
            val doc = documentsRepository.getDocumentById(docId, false)
            doc.lastAccessedTime = time
        } catch (ex: Exception) {
            ex.message
        }
    }

    /** Detached copies of the project's stored directory entries that have been used. */
    fun getDirectories(projectId: String?): List<Directory>? {
        // The transaction fills directories; the instance is closed even when it throws, and the
        // exception then propagates to the caller.
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        val directories = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(AttachmentDirectoryTask(result, projectId, directories))
        } finally {
            realm.refreshAndClose()
        }
        @Suppress("UNCHECKED_CAST")
        return directories.element as List<Directory>?
    }

    /**
     * Fetches the document's attachment properties from the service and stores them; [onLoaded]
     * gets them on the main thread, and a failure goes to [onFailed] there.
     */
    suspend fun documentPropertiesFromApiFetch(
        documentId: String,
        onLoaded: (DocumentPropertiesForAttachmentDto) -> Unit,
        onFailed: (Throwable) -> Unit?
    ) {
        // Only exceptions thrown by the fetch reach onFailed, which is called on the Main
        // dispatcher; delivering a success through onLoaded is up to the fetch.
        try {
            DocumentPropertiesFromApiFetch(this, documentId, onLoaded).fetch()
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { onFailed(e) }
        }
    }

    /** Records now as the access time of the document just opened from the list. */
    fun markDocumentOpened(docId: String) = updateLastAccessedTime(docId, System.currentTimeMillis())

    /** Empties the in-memory document list before a refreshed page is loaded. */
    fun clearCachedDocuments(folderId: String?) {
        // Both the cached documents and totalResultCount are reset together, so the count matches
        // the empty list.
        documentsRepository.documentsCache.clear()
        documentsRepository.totalResultCount = 0
    }

    /**
     * Updates the in-memory list first and the stored document second; with no current project the
     * stored update gets an empty project id. The in-memory update receives only the description
     * and sync value, not the document id.
     */
    suspend fun updateAvScanStatus(docId: String?, sync: String?, statusDescription: String?) {
        val projectId = session.getCurrentProject()?.projectId ?: ""
        documentsRepository.updateAvScanStatusInMemoryList(statusDescription, sync)
        DocumentsRepository.updateAvScanStatus(docId, projectId, sync)
    }

    /**
     * Finds the first cached document whose tracking id matches exactly, with case counted, gives
     * it the new document id and clears its local file path. When none matches, first throws
     * NoSuchElementException, which is caught, so nothing changes.
     */
    fun updateDocumentId(statusTracking: String, newDocId: String) {
        try {
            val document = documentsRepository.documentsCache.first {
                it.trackingId.equals(statusTracking, ignoreCase = false)
            }
            document.documentId = newDocId
            document.filePath = null
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Moves the repository update onto the IO dispatcher and suspends until it finishes.
     */
    suspend fun updateDownloadStatus(downloadStatus: DownloadStatus, trackingId: String) {
        withContext(Dispatchers.IO) {
            documentsRepository.updateDownloadStatus(downloadStatus, trackingId)
        }
    }

    /**
     * A project without an id ends the call with no update; otherwise the repository updates the
     * tracking id's sync status on the Default dispatcher.
     */
    suspend fun updateSyncStatusOfTheDocumentCr(trackingId: String) {
        val project = session.fetchCurrentProject()
        val projectId = project.projectId ?: return
        withContext(Dispatchers.Default) {
            documentsRepository.updateSyncStatus(trackingId, projectId)
        }
    }

    /**
     * Returns null when there is no current project or it has no id. Otherwise the
     * DSSServerResponse read by ProjectRealmTransaction is returned, or a new empty one when none
     * was read; a transaction failure is logged under DrawingsRepository's class name and also
     * yields the empty response.
     */
    fun getDssServerResponse(): DSSServerResponse? {
        var dssResponse: DSSServerResponse? = null
        session.getCurrentProject()?.projectId?.let { projectId ->
            val result = Ref.ObjectRef<Any?>()
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction(ProjectRealmTransaction(result, realm, projectId, 0))
            } catch (e: Exception) {
                val message = e.message
                if (message != null) {
                    Log.e(DrawingsRepository::class.java.simpleName, message)
                }
            } finally {
                realm.refreshAndClose()
            }
            dssResponse = result.element as DSSServerResponse? ?: DSSServerResponse()
        }
        return dssResponse
    }

    /**
     * Reads the stored document for the tracking id and keeps only properties whose
     * createIdentifier is "DocumentTypeId"; no stored document or no properties gives null, and a
     * transaction failure propagates after the instance is closed.
     */
    fun getDocumentTypeProperties(trackingId: String): List<DocumentProperties>? {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        val documentResponseFromDb = try {
            realm.executeTransaction(RealmLookupTransaction(result, realm, trackingId, 4))
            result.element as DocumentResponse?
        } finally {
            realm.refreshAndClose()
        }

        return documentResponseFromDb?.properties?.filter { it.createIdentifier == "DocumentTypeId" }?.toList()
    }

    /**
     * Asks the repository for documents with this id in the current project (an empty project id
     * when it has none), maps them all, and returns the first whose documentId matches exactly, or
     * null.
     */
    suspend fun getDocumentByDocumentId(documentId: String): DocumentDto? {
        val project = session.fetchCurrentProject()
        var documentsListResponse = DocumentsListResponse()
        documentsListResponse =
            documentsRepository.getDocumentsByDocumentId(project.projectId ?: "", documentId)
        val documents = documentsListResponse.documents?.map { documentMapper.toDocumentModel(it) } ?: emptyList()
        return documents.firstOrNull { it.documentId == documentId }
    }

    suspend fun fetchDocumentPropertiesForUserAccessListCR(
        documentId: String,
        source: String?
    ): DocumentPropertiesForAttachment? {
        val projectId = (session.getUserAndProject().second as Project?)?.projectId ?: ""
        // Source "2" reads the properties from Realm, any other source asks the service
        return if ("2" == source) {
            val result = Ref.ObjectRef<Any?>()
            val realmRef = Ref.ObjectRef<Any?>()
            val realm = Realm.getDefaultInstance()
            realmRef.element = realm
            // Any failure in the transaction is swallowed, leaving the result null; the instance
            // held in realmRef is the one closed.
            try {
                realm.executeTransaction(AttachmentDirectoryTask(result, realmRef, documentId))
            } catch (e: Exception) {
            } finally {
                (realmRef.element as Realm).refreshAndClose()
            }
            result.element as DocumentPropertiesForAttachment?
        } else {
            // Other sources build the access-list request from the document and project ids and
            // return the service's answer directly, without storing it.
            documentsRepository.apiService.getDocumentPropertiesForUserAccessListCR(
                documentsRepository.buildAccessListRequest(documentId, projectId)
            )
        }
    }

    /**
     * Never returns null: a tracking id with no stored document maps an empty DocumentResponse
     * instead. A failure in the read transaction propagates after the instance is closed.
     */
    fun getDocumentByTrackingId(trackingId: String): DocumentDto {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        try {
            realm.executeTransaction(RealmReadTask(result, trackingId, 25))
        } finally {
            realm.refreshAndClose()
        }
        var doc = result.element as DocumentResponse?
        if (doc == null) {
            doc = DocumentResponse()
        }
        return documentMapper.toDocumentModel(doc)
    }

    /**
     * Runs GetDocumentCrCoroutine for the tracking id on the Default dispatcher and casts what it
     * returns to DocumentDto, so any other result fails the cast.
     */
    suspend fun prepareDocumentForDownload(
        docTrackingId: String,
        forceRefresh: Boolean
    ): DocumentDto {
        return withContext(Dispatchers.Default) {
            GetDocumentCrCoroutine(this@DocumentTask, forceRefresh, docTrackingId, null).invokeSuspend(Unit) as DocumentDto
        }
    }

    /**
     * Documents held locally, with status UploadOffline, ServerError, SupersedeOfflineCopy or
     * ServerErrorForSupersede and a path set, return their local file without any download. Others
     * go through fileRepository, which may return a stored file or download one; a file coming
     * back triggers updateAvScanStatus for the document, and null is returned as is.
     */
    suspend fun getDocumentDetailCR(document: DocumentDto): File? {
        if ((document.syncedToServer == DocSyncStatus.UploadOffline.dbVal ||
                document.syncedToServer == DocSyncStatus.ServerError.dbVal ||
                document.syncedToServer == DocSyncStatus.SupersedeOfflineCopy.dbVal ||
                document.syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal) &&
            document.filePath != null
        ) {
            return document.filePath?.let { File(it) }
        }
        val file = withContext(Dispatchers.Default) {
            fileRepository.getOrDownloadDocumentFile(
                document.drawing,
                document.documentId
            )
        }
        file?.let {
            updateAvScanStatus(document.documentId, null, document.trackingId)
        }
        return file
    }

    /**
     * Calls downloadDocument, last flag false, only when forceRefresh is true or a file of that
     * name already exists for the project; otherwise returns null without a request.
     */
    suspend fun downloadDocumentIfNeeded(
        projectId: String,
        documentId: String,
        fileName: String,
        forceRefresh: Boolean
    ): Any? {
        val fileExists = fileRepository.isDocumentFileExists(projectId, fileName)
        return if (forceRefresh || fileExists) fileRepository.downloadDocument(
            projectId,
            documentId,
            fileName,
            false
        ) else null
    }

    /**
     * Runs DocumentListFetch on the Default dispatcher with every argument passed through,
     * treating customProperties as a list of strings, and returns its untyped result.
     */
    suspend fun fetchSearchResults(
        searchQuery: String?,
        forwardPagination: Boolean,
        limit: Int,
        loadingMore: Boolean,
        refresh: Boolean,
        loggedInUserAndProject: Pair<*, *>?,
        customProperties: List<*>,
        filterCriteria: HashMap<String, Any?>?,
        queryType: Int?,
        applyFilter: Boolean?,
        filterByOnlineDocs: Boolean,
        filterPropertyCriteria: Pair<String, Int>?,
        isSyncOperation: Boolean?,
        localDocumentsSyncTime: String?
    ): Any? {
        return withContext(Dispatchers.Default) {
            @Suppress("UNCHECKED_CAST")
            DocumentListFetch(
                loggedInUserAndProject, this@DocumentTask, queryType, searchQuery, forwardPagination, limit,
                loadingMore, customProperties as List<String>, filterCriteria, applyFilter, filterByOnlineDocs,
                filterPropertyCriteria, isSyncOperation, localDocumentsSyncTime, refresh
            ).fetch()
        }
    }

    /**
     * Custom property keys are fetched from projectRepository on the IO dispatcher only for a
     * non-empty search; a null or empty search sends an empty list. The result of
     * fetchSearchResults is cast to DocumentsListDto.
     */
    suspend fun getDocumentListCr(
        searchQuery: String?,
        forwardPagination: Boolean,
        limit: Int,
        loadingMore: Boolean,
        refresh: Boolean,
        filterCriteria: HashMap<String, Any?>?,
        queryType: Int?,
        applyFilter: Boolean?,
        filterByOnlineDocs: Boolean,
        filterPropertyCriteria: Pair<String, Int>?,
        isSyncOperation: Boolean?,
        localDocumentsSyncTime: String?
    ): DocumentsListDto? {
        val loggedInUserAndProject = session.getUserAndProject()
        // Custom properties are only loaded for a search
        val customProperties: List<*> = if (searchQuery == null || searchQuery.isEmpty()) {
            emptyList<Any?>()
        } else {
            val projectId = (loggedInUserAndProject.second as Project?)?.projectId ?: ""
            withContext(Dispatchers.IO) {
                projectRepository.getCustomProperties(projectId)
            }
        }

        return fetchSearchResults(
            searchQuery,
            forwardPagination,
            limit,
            loadingMore,
            refresh,
            loggedInUserAndProject,
            customProperties,
            filterCriteria,
            queryType,
            applyFilter,
            filterByOnlineDocs,
            filterPropertyCriteria,
            isSyncOperation,
            localDocumentsSyncTime
        ) as DocumentsListDto?
    }

    /**
     * Fetches a page from the repository with the document-only key "isDocument", keeps only
     * entries whose syncedToServer is "1" and maps them. totalResults and the data source are
     * copied from the unfiltered response, so the count can exceed the list size. A search event
     * with that total is published for any non-null query, an empty one included.
     */
    suspend fun getSyncedDocuments(
        searchQuery: String?,
        forwardPagination: Boolean,
        limit: Int,
        loadingMore: Boolean,
        loadingaccesList: Boolean,
        queryType: Int,
        isSyncOperation: Pair<*, *>?,
        supportedPropertyKeys: List<*>,
        filterCriteria: HashMap<String, Any?>?,
        filterByOnlineDocs: Boolean
    ): DocumentsListDto {
        val response = documentsRepository.getDocuments(
            isSyncOperation,
            searchQuery,
            forwardPagination,
            limit,
            queryType,
            supportedPropertyKeys,
            filterCriteria,
            true,
            filterByOnlineDocs,
            "isDocument",
            null,
            false,
            null,
            loadingaccesList
        ) as DocumentsListResponse
        val updatedDocuments = response.documents
            ?.filter { (it as DocumentResponse).syncedToServer == "1" }
            ?.map { documentMapper.toDocumentModel(it as DocumentResponse) } ?: emptyList()

        val resultDto = DocumentsListDto(
            updatedDocuments,
            response.totalResults,
            response.dataSourceType
        )

        searchQuery?.let {
            eventPublisher.publish(
                DocumentSearchEvent(
                    it,
                    response.totalResults
                )
            )
        }

        return resultDto
    }

    /** The stored project-field options of the document type whose ids are among [userIds]. */
    fun getUserOptions(userIds: List<String>, documentTypeId: Long?): List<Option>? {
        val projectId = (session.getUserAndProject().second as Project?)?.projectId ?: ""
        // A null type id is looked up as -1. Options are gathered from every specification of
        // every matching field and kept only when their id is one of userIds; no stored fields
        // gives an empty list.
        return getProjectFields(documentTypeId ?: -1L, projectId)
            ?.flatMap { it.specifications }
            ?.flatMap { it.options ?: emptyList<Option>() }
            ?.filter { it.id in userIds }
    }

    /** The file of this name in the local file store, where picked files are copied before upload. */
    fun getCacheFile(fileName: String): File = fileRepository.storage.findFile(fileName)

    suspend fun getDocumentFile(trackingId: String): File? {
        return fileRepository.storage.getFileCR(trackingId)
    }

    /**
     * The result starts as an empty list, so a lookup that sets nothing returns empty rather than
     * null; a transaction failure propagates after the instance is closed.
     */
    fun getProjectFields(
        id: Long,
        projectId: String
    ): List<ProjectFieldData>? {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<Any?>()
        result.element = Collections.emptyList<ProjectFieldData>()
        try {
            realm.executeTransaction(ProjectFieldDataQuery(result, projectId, id))
        } finally {
            realm.refreshAndClose()
        }
        @Suppress("UNCHECKED_CAST")
        return result.element as List<ProjectFieldData>?
    }

    /** The current project's document search schema, read and stored by its fetch. */
    suspend fun fetchProjectFieldSearchSchema(): DocumentProjectFieldSearchSchema? =
        ProjectFieldSearchSchemaFetch(this).fetch()

    /**
     * Returns null when there is no current project. Otherwise all stored documents
     * LocalDocumentsQuery reads for the project become one page whose totalResults is the list
     * size and whose source is DATABASE; a failure is rethrown as DbException.
     */
    fun getLocalDocumentList(): DocumentsListDto? {
        val currentProject = session.getUserAndProject().second as Project?
        return if (currentProject != null) {
            val projectId = currentProject.projectId ?: ""
            val realm = Realm.getDefaultInstance()
            val result = Ref.ObjectRef<List<DocumentResponse>>()
            result.element = Collections.emptyList()
            try {
                // On failure a DbException is thrown after the Realm instance is closed.
                realm.executeTransaction(LocalDocumentsQuery(result, projectId, "isDocument", 3))
            } catch (e: Exception) {
                throw DbException(e)
            } finally {
                realm.refreshAndClose()
            }
            val listResponse = DocumentsListResponse()
            listResponse.documents = result.element
            listResponse.totalResults = listResponse.documents?.size ?: 0
            listResponse.dataSourceType = DataSourceType.DATABASE
            documentMapper.toDocumentsPageModel(listResponse)
        } else null
    }

    /**
     * Rebuilds a search map from the saved filter list with both builder flags false; with no
     * saved list the map is empty.
     */
    fun getFilterMap(): HashMap<String, Any?> {
        var map = HashMap<String, Any?>()
        val filterData: List<DocumentsFilterAdapterListItem>? = projectRepository.getFilterValues().filterList
        filterData?.let {
            map = FilterQueryBuilder.buildSearchMap(it, false, false)
        }

        return map
    }

    /**
     * Combines stored documents matching the filters with the pending-id documents, then merges
     * them into existingSet: entries with an old-supersede, offline or server-error status are
     * dropped, and each local document replaces any entry sharing its tracking id or document id.
     * The merged set is stored with docLimit, mapped back and returned. A null existingSet leaves
     * nothing to store, so the result is empty.
     */
    fun getMergedDocumentList(
        existingSet: HashSet<DocumentDto>?,
        docLimit: Int,
        filterDetails: HashMap<String, Any?>?
    ): Set<DocumentDto>? {
        try {
            val docs = documentsRepository
            val obj = session.loggedInUserAndProject
            val projectId = (obj?.second as Project?)?.projectId
            // A non-empty filterDetails is replaced by the saved filter map from getFilterMap; an
            // empty or null one is passed on as given.
            val list: List<DocumentResponse> = docs.getLocalDocuments(
                projectId,
                if (filterDetails?.isNotEmpty() == true) getFilterMap() else filterDetails
            )

            val mutableList = ArrayList(list)
            // Copies the shared set first, so the query works on a fixed snapshot of the pending
            // ids.
            val copySet = pendingDocumentIds.toHashSet()
            val pendingDocuments = docs.getDocumentsByTrackingIds(copySet, projectId ?: "")
            if (pendingDocuments != null) {
                mutableList.addAll(pendingDocuments)
            }
            // No stored and no pending documents returns null before existingSet is touched.
            if (mutableList.isEmpty()) return null

            val newData = DocumentsListResponse()
            val currentSyncedDocs = existingSet?.toMutableSet()
            // Remove locally modified documents from the currentSyncedDocs
            mutableListOf(
                DocSyncStatus.OldCopyOfSupersede,
                DocSyncStatus.UploadOffline,
                DocSyncStatus.ServerError,
                DocSyncStatus.ServerErrorForSupersede
            ).forEach { status ->
                currentSyncedDocs?.removeAll { it.syncedToServer == status.dbVal }
            }

            // Update currentSyncedDocs with synced documents
            mutableList.forEach { syncedDoc ->
                currentSyncedDocs?.removeAll { it.trackingId == syncedDoc.trackingId }
                // Removing by document id as well means one local copy replaces every entry that
                // shares either id, leaving one copy per document.
                currentSyncedDocs?.removeAll { it.documentId == syncedDoc.documentId }
                currentSyncedDocs?.add(documentMapper.toDocumentModel(syncedDoc))
            }

            // Convert locally updated docs back to DocumentResponse list
            val updatedDocuments = currentSyncedDocs?.map {
                (it as? DocumentDto)?.let { dto ->
                    DocumentMapper.toDocumentResponse(DownloadStatus.NOT_DOWNLOADED.ordinal, dto)
                } ?: DocumentResponse()
            }

            // Entries are converted with NOT_DOWNLOADED as their download status before
            // storeDocumentsWithLimit keeps up to docLimit of them.
            newData.documents = updatedDocuments
            DocumentQueries.storeDocumentsWithLimit(docLimit, newData, projectId)

            val responseFinal = newData.documents ?: emptyList()
            val dtoList =
                responseFinal.map { data -> documentMapper.toDocumentModel(data) }
            return dtoList.toMutableSet()
        } catch (ex: Exception) {
            // Any exception is swallowed and the method returns null, the same as an empty local
            // list.
            ex.message
        }
        return null
    }

    /**
     * The stored documents of a project (the current one when projectId is null) that match the
     * filters, followed by the pending ones.
     */
    fun getDataForDR(projectId: String?, filterDetails: Map<String, Any?>?): List<DocumentResponse> {
        val id = projectId ?: (session.loggedInUserAndProject?.second as Project?)?.projectId
        // The filter map is copied into a HashMap for the repository call; a null map stays null.
        val documents = ArrayList(documentsRepository.getLocalDocuments(id, filterDetails?.let { HashMap(it) }))
        documentsRepository.getDocumentsByTrackingIds(pendingDocumentIds.toHashSet(), id ?: "")?.let { documents.addAll(it) }
        return documents
    }

    /**
     * cutOff and the tracking ids go to DocumentsByTrackingIdsQuery; a failed transaction is
     * printed and the result stays null.
     */
    fun getDocumentsByTrackingIds(trackingIds: ArrayList<String>, cutOff: Long?): List<DocumentResponse>? {
        val realm = Realm.getDefaultInstance()
        val result = Ref.ObjectRef<List<DocumentResponse>?>()
        try {
            realm.executeTransaction(DocumentsByTrackingIdsQuery(cutOff, trackingIds, result, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            realm.refreshAndClose()
        }
        val response = result.element
        response?.size
        return result.element
    }

    /**
     * Removes the project's offline copy of the document and gives the number of documents left
     * in a server error state.
     */
    fun revertOfflineDocument(projectId: String, documentId: String): Long {
        // DocumentSupersedeTask fills docCount, which starts at 0, so 0 is returned when nothing
        // is written; a transaction failure propagates after the instance is closed.
        val docCount = Ref.LongRef()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(DocumentSupersedeTask(Ref.ObjectRef(), projectId, documentId, docCount, 1))
        } finally {
            realm.refreshAndClose()
        }
        return docCount.element
    }

    /** Drops from [pendingDocumentIds] the documents whose stored copy is synced to the server. */
    suspend fun syncDocuments() {
        withContext(Dispatchers.IO) {
            // No current project ends the call quietly; a null lookup result does the same,
            // leaving the set unchanged.
            val projectId = (session.loggedInUserAndProject?.second as Project?)?.projectId ?: return@withContext
            val synced = documentsRepository.getDocumentsByTrackingIds(pendingDocumentIds.toHashSet(), projectId)
                ?.filter { it.syncedToServer == DocSyncStatus.DataSyncToServer.dbVal }
                ?.mapNotNull { it.trackingId } ?: return@withContext
            pendingDocumentIds.removeAll(synced.toSet())
        }
    }

    /**
     * Looks up the device record by document id and tracking id. When that record is already
     * DOWNLOADED and forceUpdate is false, docFile is copied into the download service's file
     * storage; the record is returned either way.
     */
    @Throws(IOException::class)
    suspend fun keepUpdatedDocumentOnDeviceCR(
        updatedDoc: DocumentDto, docFile: File,
        forceUpdate: Boolean = false
    ): DocumentResponse? {
        val trackingId = updatedDoc.documentId
        val observableDoc = DocumentsRepository.getDocumentForDevice(trackingId, updatedDoc.trackingId)
        if (DownloadStatus.DOWNLOADED.ordinal == observableDoc.status && !forceUpdate) {
            DrawingsFileHelper.copyToDevice(
                downloadManager.fileStorage,
                docFile
            )
        }
        return observableDoc
    }

    // Removes the document's copy from the device (its removal callers set NOT_DOWNLOADED next)
    suspend fun downloadDocumentToDevice(documentDto: DocumentDto?) {
        // A null document does nothing.
        documentDto?.let {
            downloadManager.removeFromDevice(it)
        }
    }

    /** Keeps the document on the device: stored, then downloaded and marked downloaded when a file came back. */
    suspend fun retainOffline(document: DocumentDto) {
        // Storing first creates the record as NOT_DOWNLOADED; it becomes DOWNLOADED only when the
        // download service returns a file.
        storeADocumentCr(document)
        val file = downloadManager.downloadOfflineDrawing(document)
        if (file != null) {
            updateDownloadStatus(DownloadStatus.DOWNLOADED, document.documentId)
        }
    }

    /** A saved search result: the in-memory copy, else the stored one. */
    fun getSavedSearchDocument(documentId: String): DocumentDto =
        documentMapper.toDocumentModel(documentsRepository.getDocumentById(documentId, true))

    /**
     * A linked document: the stored copy, else the server's, carrying the date it was linked on
     * when one is given.
     */
    suspend fun getLinkedDocument(documentId: String, linkedReceiveDate: String?): DocumentDto? {
        // The stored copy is looked up first, and getDocumentByDocumentId is tried only when none
        // exists.
        val document = DocumentsRepository.findDocumentById(documentId)?.let { documentMapper.toDocumentModel(it) }
            ?: getDocumentByDocumentId(documentId)
        return if (linkedReceiveDate == null) document else document?.copy(linkedOn = linkedReceiveDate)
    }

    /** The project's stored document with this id, with its properties. */
    fun getDocumentMetadata(projectId: String?, documentId: String): DocumentDto? =
        documentsRepository.getDocumentPropertiesDataFromDbCr(documentId, null, projectId ?: "")
            ?.let { documentMapper.toDocumentModel(it) }

    /** Replaces the in-memory list's copy of the document (by tracking id) with the updated one. */
    fun updateDocumentInMemory(oldDocument: DocumentDto, document: DocumentDto?, view: String?, context: Context?) {
        // A null updated document changes nothing; the in-memory copy's download status is read
        // from the repository by document id.
        val updated = document ?: return
        documentsRepository.updateDocumentList(DocumentsListResponse().apply {
            documents = listOf(
                DocumentMapper.toDocumentResponse(
                    DocumentsRepository.getDownloadStatus(updated.documentId).ordinal,
                    updated
                )
            )
        })
    }

    /**
     * Stores the document on the IO dispatcher with download status NOT_DOWNLOADED, whatever
     * status it had before.
     */
    suspend fun storeADocumentCr(document: DocumentDto) {
        withContext(Dispatchers.IO) {
            DocumentsRepository.storeDocuments(DocumentsListResponse().apply {
                documents = listOf(
                    DocumentMapper.toDocumentResponse(
                        DownloadStatus.NOT_DOWNLOADED.ordinal,
                        document
                    )
                )
            })
        }
    }
}
