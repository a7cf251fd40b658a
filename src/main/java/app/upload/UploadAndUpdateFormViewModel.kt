/*
 * Drives a form for uploading a new document or superseding an existing one, from loading its
 * fields to queueing the upload. A form load reads the document metadata, turns its create schema
 * into form fields and, outside "document_upload" mode, merges in the earlier document's stored
 * properties and project fields before publishing on both LiveData. On submit, the picked file is
 * copied into the user and project cache and renamed to a transaction id. The request is then
 * stored through the documents repository and handed to the queue facade, whose work status
 * reaches the shared response holder. Several steps share mutable fields: filePath is written by
 * the copy steps and read when a new upload is stored, getDocumentId reads lastDocumentId, and
 * buildCreateFields reads the options that populateSelectOptions left in projectFieldValues, so
 * these calls must keep their order.
 */
package app.upload

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.common.DateUtils
import app.common.NetworkMonitor
import app.currentcontext.CurrentContext
import app.documents.metadata.DocumentMetaDataTask
import app.documents.repository.DocumentsRepository
import app.documents.task.DocumentTask
import app.drawings.coroutines.DrawingTask
import app.fields.DocumentField
import document.dto.DateFormatType
import app.di17.AconexQueueFacade
import app.dashboard.documents.QueueResponseHandler
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentWorkerData
import com.oracle.aconex.data.documents.model.KeyValuePair
import com.oracle.aconex.data.documents.model.MultiValuesKeyValuePair
import com.oracle.aconex.data.documents.model.ProjectFieldApiRequestDto
import com.oracle.aconex.data.documents.model.ProjectFieldData
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueResponse
import com.oracle.aconex.domain.documentsMetaData.model.CreateMultiValueField
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue
import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleOrMultiValueField
import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleValueField
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem1
import com.oracle.aconex.utils.FileUtils
import io.realm.Realm
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the document upload and supersede forms.
 *
 * Builds the form fields from the document metadata, the project fields and the properties of the
 * superseded document, collects the upload parameters and queues the upload request.
 */
class UploadAndUpdateFormViewModel(
    application: Application,
    val documentMetaDataRepository: DocumentMetaDataTask,
    val documentsRepository: DocumentTask,
    val drawingsRepository: DrawingTask,
    val CurrentContext: CurrentContext,
    val aconexQueueImpl: AconexQueueFacade,
    uploadStatusHolder: QueueResponseHandler,
) : AndroidViewModel(application) {

    /**
     * Copied from the metadata on every form load.
     */
    var autoNumberingEnabled = false

    // ── State from Activity/Arguments ──────────────────────────────────────
    var projectId: String? = null
    /**
     * Set on each form load and stored with a new upload request as its upload type.
     */
    var uploadMode: String? = null
    var selectedItem: DocumentsUploadSupersedeListItem? = null

    val TAG = UploadAndUpdateFormViewModel::class.java.simpleName

    /**
     * Key that getDocumentId looks up; loadDocumentProperties sets it before reading.
     */
    var lastDocumentId: String? = ""
    /**
     * When this equals "CANNOT_SUPERSEDE_NON_CURRENT_DOCUMENT", publishFormState does not restore
     * earlier values into a re-supersede form.
     */
    var supersedeErrorCode: String? = ""
    /**
     * Values restored into a re-supersede form, keyed by field identifier; fields that have select
     * options expect a List here.
     */
    var metaDataFormValues = mutableMapOf<String, Any>()
    val defaultVersion = "1"
    /**
     * Display name taken from the earlier document's "FileName" property while the supersede form
     * is built, and published with UploadRequested; the upload methods use local parameters of the
     * same name instead.
     */
    var fileName: String? = ""
    /**
     * Path of the last file copied or renamed into the cache, written by setupPreview,
     * copyFileAndRename, uploadDocument and supersedeCacheFileHandling, and read when a new upload
     * request is stored.
     */
    var filePath: String = ""
    /**
     * Select options per field identifier, filled by populateSelectOptions and read by
     * buildCreateFields for user fields. Entries are only added or replaced, so an identifier
     * keeps options from an earlier load until the same identifier is filled again.
     */
    val projectFieldValues = LinkedHashMap<String, Any>()

    // ── state ──────────────────────────────────────────────────────────────
    val uiState = MutableLiveData<UploadFormState>()

    /** Form states the fragment observes. */
    val uploadSupplyChainFormLiveData = MutableLiveData<UploadAndUpdateFormViewState<*>>()

    /** Id of the document type last picked in the form. */
    var selectedOptionId: Long = -1L

    /** Tracking id of the document being edited; set by the fragment. */
    var trackingId: String? = null

    /** Metadata of the last loaded form, used when the document's values are read afterwards. */
    var documentMetaData: DocumentMetaDataDto? = null

    /** Child rows shown under a selected item; dropped when the list is refreshed. */
    val childItems = ArrayList<DocumentsUploadSupersedeListItem>()

    /** The fields of the form last shown, as the fragment received them. */
    val supersedesFormFields = ArrayList<CreateSingleOrMultiValueField>()
    val projectSpecificFormFields = ArrayList<CreateSingleOrMultiValueField>()

    /**
     * Items that buildUploadParams turns into request parameters and isFormValid checks for
     * mandatory selections.
     */
    val formItems = ArrayList<DocumentsUploadSupersedeListItem>()
    /**
     * Snapshot of the form as first shown; the fragment compares later edits against it.
     */
    val initialFormItems = ArrayList<DocumentsUploadSupersedeListItem1>()
    val requiredFields = ArrayList<DocumentsUploadSupersedeListItem>()
    val pendingItems = ArrayList<Any>()
    val processedItems = ArrayList<Any>()
    /**
     * Passed as the id of the offline project field fetch during a form load; it stays -1 until
     * assigned.
     */
    var pendingDocumentId: Long = -1L

    /**
     * Passed with every queued request, so the status of each upload reaches the shared response
     * holder.
     */
    val uploadResponseListener = object : IAconexQueueResponse {
        override fun handleResponse(data: LiveData<WorkInfo?>) {
            // postValue is used because the queue may call back off the main thread.
            uploadStatusHolder.responses.postValue(data)
        }

        // Responses grouped by tag are ignored.
        override fun handleResponseForTag(data: LiveData<List<WorkInfo>>) {}
    }

    /**
     * Loads the document metadata and builds the form fields from its create schema. The upload
     * form is published directly, the supersede form is completed with the document's properties.
     */
    fun userDocumentPropertiesFormScreenTypes(
        uploadMode: String?,
        documentId: String?,
        isReSupersede: Boolean,
        loadOffline: Boolean
    ) {
        // Stored before anything else so a later upload request is stored with this mode.
        this.uploadMode = uploadMode
        // The try only covers launching the coroutines; an exception thrown inside them is not
        // caught here.
        try {
            // Runs on the view model's scope; when no metadata is returned the coroutine ends and
            // no form state is posted.
            viewModelScope.launch {
                val metaDataDto = documentMetaDataRepository.fetchDocumentMetaData(loadOffline) ?: return@launch
                autoNumberingEnabled = metaDataDto.autoNumberingEnabled
                documentMetaData = metaDataDto
                val listOfItems = ArrayList<CreateSingleOrMultiValueField>()
                listOfItems.clear()
                // Empty defaults let a missing create schema or a missing field list produce no
                // fields instead of needing null checks in the loops.
                var singleValueFields: Iterable<CreateSingleValueField> =
                    Collections.emptyList<CreateSingleValueField>()
                var multiValueFields: Iterable<CreateMultiValueField> =
                    Collections.emptyList<CreateMultiValueField>()
                metaDataDto.createSchema?.singleValueField?.let { singleValueFields = it }
                metaDataDto.createSchema?.multiValueField?.let { multiValueFields = it }
                // Single value fields come first with no value and no options, then multi value
                // fields with their select options; sortFields later puts them in display order.
                for (singleField in singleValueFields) {
                    listOfItems.add(
                        CreateSingleOrMultiValueField(
                            singleField.fieldName,
                            singleField.identifier,
                            singleField.dataType,
                            singleField.mandatory,
                            null,
                            null,
                            singleField.getModifiedName(),
                            null
                        )
                    )
                }
                for (multiField in multiValueFields) {
                    listOfItems.add(
                        CreateSingleOrMultiValueField(
                            multiField.fieldName,
                            multiField.identifier,
                            multiField.dataType,
                            multiField.mandatory,
                            null,
                            multiField.selectValues as ArrayList<CreateSelectValue>?,
                            multiField.getModifiedName(),
                            null
                        )
                    )
                }
                // Only "document_upload" publishes the blank form directly; every other mode, null
                // included, builds the supersede form from the earlier document.
                if ("document_upload" == uploadMode) {
                    // The state gets both the list in schema order and the sorted list, while the
                    // view state gets the sorted list first.
                    uiState.postValue(
                        UploadFormState.SubmitReady(listOfItems, sortFields(listOfItems), metaDataDto)
                    )
                    uploadSupplyChainFormLiveData.postValue(
                        UploadAndUpdateFormViewState.SupersedePopulateFormUi(
                            UploadAndUpdateFormViewState.FormFields(
                                sortFields(listOfItems), listOfItems, trackingId, metaDataDto
                            )
                        )
                    )
                } else {
                    // Read now so the IO coroutine uses the project id as it was at this moment.
                    val documentProjectId = projectId
                    // The lookups below are plain blocking calls into the repositories, so they
                    // run on the IO dispatcher.
                    viewModelScope.launch(Dispatchers.IO) {
                        val documentResponse = getDocumentResponse(documentId, null)
                        // getDocumentId looks up lastDocumentId, not the documentId argument, so
                        // the project fields follow whichever document was loaded last.
                        updateProjectField(getDocumentId(), documentResponse.projectId, loadOffline)
                        prepareSupersedeFields(
                            documentProjectId,
                            listOfItems,
                            documentId,
                            documentResponse,
                            isReSupersede,
                            metaDataDto
                        )
                    }
                }
            }
            // This second coroutine is independent of the first, so the offline project field
            // fetch can finish before or after the form is built.
            viewModelScope.launch {
                if (loadOffline) {
                    documentMetaDataRepository.fetchProjectFields(pendingDocumentId, "", true)
                }
            }
        } catch (e: Exception) {
            // Only launch failures land here; they are printed and nothing is posted.
            e.printStackTrace()
        }
    }

    /**
     * Stores the upload parameters, copies the picked file when there is one and queues the upload.
     */
    suspend fun fetchDocumentRegisterResponse(
        fileList: MutableMap<String, Any>,
        sourcePath: String?,
        selectedFilePath: String?,
        transactionId: String?,
        userProfile: Pair<User?, Project?>,
        documentId: String?,
        timestamp: Long,
        referenceId: String?
    ) {
        // With no file picked (null, empty or only spaces, e.g. "   "), the request is queued with
        // an empty "FileName" and nothing is copied.
        if (selectedFilePath == null || selectedFilePath.isEmpty() || selectedFilePath.isBlank() ||
            TextUtils.isEmpty(selectedFilePath)
        ) {
            fileList["FileName"] = ""
            // Reads the empty string back, so the file name passed on is "" rather than null.
            val fileNameNull = fileList["FileName"].toString()
            getDocumentUploadResponseFromServer(fileList, transactionId, documentId, fileNameNull, timestamp, referenceId)
            return
        }
        // Records the picked path for the stored request.
        fileList["filePath"] = selectedFilePath
        // The name starts out as the source path as given.
        var fileName: String? = sourcePath
        if (selectedFilePath.isEmpty() || selectedFilePath.isBlank()) {
            fileName = if (sourcePath!!.lastIndexOf('.') > 0 && !TextUtils.isEmpty(sourcePath)) {
                val actualName = sourcePath.substringAfterLast('.', "")
                "$transactionId.$actualName"
            } else {
                null
            }
        }
        // A null name is stored as an empty string.
        fileList["FileName"] = fileName ?: ""
        // Must run before the request is stored, because storing reads filePath, which this copy
        // updates; the other order would store the previous file's path.
        copyFileAndRename(sourcePath, userProfile, transactionId)
        getDocumentUploadResponseFromServer(fileList, transactionId, documentId, fileName, timestamp, referenceId)
    }

    /**
     * Copies the picked file to the cache under the transaction id and queues the upload.
     */
    suspend fun uploadDocument(
        fileList: MutableMap<String, Any>,
        selectedFilePath: String?,
        documentId: String?,
        uploadType: String?,
        editTransactionId: String?,
        originalFileName: String,
        context: Context?,
        fileName: String?,
        referenceId: String?,
        comments: String?,
        timestamp: Long
    ) {
        // The transaction id is the negated current time in milliseconds, e.g. 1234 ms gives
        // "-1234".
        val currentTime = -System.currentTimeMillis()
        var transactionsId = currentTime.toString()
        // Editing an existing supersede keeps its transaction id, so the request is stored and
        // queued under the same key as before.
        if ("DOCUMENT_SUPERSEDE_EDIT" == uploadType && editTransactionId != null) {
            transactionsId = editTransactionId
        }
        // Without a logged-in user and project, neither branch stores or queues anything.
        val userProfile = CurrentContext.getLoggedInUserAndProject() as Pair<User, Project>?
        if (selectedFilePath == null || selectedFilePath.lastIndexOf('.') <= 0) {
            fileList["fileName"] = fileName ?: ""
            // All three checks hold only for a null or empty path, so a path without an extension
            // such as "photo" takes this branch without being marked unchanged.
            if (selectedFilePath.isNullOrEmpty() && selectedFilePath.isNullOrBlank() &&
                TextUtils.isEmpty(selectedFilePath)
            ) {
                fileList["FileUnchanged"] = "true"
            }
            var cacheFileName: String? = ""
            // The extension comes from the original name, else the given name, else "png";
            // substringAfterLast returns "" for a name without a dot, e.g. "plan.pdf" gives "pdf"
            // and "plan" gives "".
            val fileExtension = if (originalFileName.isNotEmpty()) {
                originalFileName.substringAfterLast('.', "")
            } else if (fileName != null && fileName.isNotEmpty()) {
                fileName.substringAfterLast('.', "")
            } else {
                "png"
            }
            // Supersede names the cached file after the document id and edit after the transaction
            // id, e.g. document "42" with "pdf" gives "42.pdf"; other types keep "" and look up
            // ".pdf".
            if (uploadType == "document_supersede") {
                cacheFileName = documentId
            } else if (uploadType == "DOCUMENT_SUPERSEDE_EDIT") {
                cacheFileName = transactionsId
            }
            val cacheFile = documentsRepository.getCacheFile("$cacheFileName.$fileExtension")
            val absoluteFile = cacheFile.absoluteFile
            if (userProfile != null) {
                // Copies that cached file again into the user and project cache, renames it and
                // queues the request.
                supersedeCacheFileHandling(
                    context,
                    absoluteFile,
                    userProfile,
                    transactionsId,
                    fileList,
                    documentId,
                    fileName,
                    uploadType,
                    referenceId,
                    comments,
                    timestamp,
                    selectedFilePath
                )
            }
            return
        }
        // Only the base name of the picked path is used, so the file is looked up in the cache
        // directory, not at its original location.
        val sharedFile = documentsRepository.getCacheFile(File(selectedFilePath).name)
        // Directory part of the path, e.g. "/data/cache/a.pdf" gives "/data/cache".
        val pathTillFolder: String = sharedFile.absolutePath.substring(
            0, sharedFile.absolutePath.lastIndexOf("/")
        )
        // The new name joins the transaction id and the file's extension through
        // FileUtils.joinWithDot, and the file stays in the same folder.
        val rename = FileUtils.joinWithDot(sharedFile.absoluteFile.extension, transactionsId)
        val file = File(pathTillFolder, rename)
        // When the rename fails, nothing is stored, queued or posted.
        if (sharedFile.renameTo(file) && userProfile != null) {
            // Captured so the coroutine below uses this id.
            val uploadTransactionId = transactionsId
            filePath = file.absolutePath
            fileList["fileName"] = fileName ?: ""
            if (selectedFilePath.isNullOrEmpty() && selectedFilePath.isNullOrBlank() &&
                TextUtils.isEmpty(selectedFilePath)
            ) {
                fileList["FileUnchanged"] = "true"
            } else {
                // Marks the file as changed and records its renamed path for the stored request.
                fileList["FileUnchanged"] = "false"
                fileList["filePath"] = file.absolutePath
            }
            // Launched instead of awaited, so uploadDocument returns before the request is stored
            // and queued.
            viewModelScope.launch {
                storeDocumentSupersedeResponseToDb(
                    fileList,
                    uploadTransactionId,
                    documentId,
                    userProfile,
                    fileName,
                    uploadType,
                    file.absolutePath,
                    referenceId,
                    comments,
                    timestamp
                )
            }
        }
    }

    /**
     * Stores the upload request and enqueues it for upload.
     */
    suspend fun getDocumentUploadResponseFromServer(
        fileList: MutableMap<String, Any>,
        transactionId: String?,
        documentId: String?,
        fileName: String?,
        timestamp: Long,
        referenceId: String?
    ) {
        // With no current project the second worker argument becomes "Document_null" and the
        // project id is null, as Kotlin prints null in a string template.
        val project = CurrentContext.getUserAndProject().second
        val transactionId = transactionId ?: ""
        // For a new upload the document id goes in the sixth argument and the third is null;
        // storeDocumentSupersedeResponseToDb fills them the other way round.
        documentsRepository.storeDocumentUploadResponseToDbCR(
            fileList, transactionId, null, filePath, fileName, documentId, uploadMode, null, timestamp
        )
        drawingsRepository.updateDocIdInMemoryList(referenceId ?: "", transactionId)
        // The transaction id fills the first and third arguments and the primary key; the second
        // is "Document_" plus the project id, e.g. "Document_77", and the document id is empty for
        // a new upload.
        val documentWorkerData = DocumentWorkerData(
            transactionId,
            "Document_${project?.projectId}",
            transactionId,
            project?.projectId,
            "",
            timestamp
        )
        documentWorkerData.primaryKey = transactionId
        // Queueing with uploadResponseListener forwards this request's work status to the shared
        // holder.
        aconexQueueImpl.addRequest(documentWorkerData, uploadResponseListener)
        // Posts the transaction id, the cached path and this view model's project id; the
        // supersede path posts the reference id in the third slot instead.
        uiState.postValue(UploadFormState.StringTriple(transactionId, filePath, projectId))
    }

    /**
     * Stores the supersede request and enqueues it for upload.
     */
    suspend fun storeDocumentSupersedeResponseToDb(
        fileList: MutableMap<String, Any>,
        transactionsId: String,
        documentId: String?,
        userProfile: Pair<User, Project>,
        fileName: String?,
        uploadType: String?,
        savedDocPath: String?,
        referenceId: String?,
        comments: String?,
        timestamp: Long
    ) {
        // A missing path is stored as an empty string, while the posted state keeps it as null.
        val path = savedDocPath ?: ""
        documentsRepository.storeDocumentUploadResponseToDbCR(
            fileList, transactionsId, documentId, path, fileName, null, uploadType, comments, timestamp
        )
        drawingsRepository.updateDocIdInMemoryList(referenceId ?: "", transactionsId)
        // Same layout as for a new upload, except that the document being superseded fills the
        // fifth argument, empty when null.
        val documentWorkerData = DocumentWorkerData(
            transactionsId,
            "Document_${userProfile.second.projectId}",
            transactionsId,
            userProfile.second.projectId,
            documentId ?: "",
            timestamp
        )
        documentWorkerData.primaryKey = transactionsId
        aconexQueueImpl.addRequest(documentWorkerData, uploadResponseListener)
        uiState.postValue(UploadFormState.StringTriple(transactionsId, savedDocPath, referenceId))
    }

    /**
     * Copies the supersede file to the cache, renames it to the transaction id and stores the request.
     */
    suspend fun supersedeCacheFileHandling(
        context: Context?,
        file: File,
        userProfile: Pair<User, Project>,
        transactionsId: String,
        fileList: MutableMap<String, Any>,
        documentId: String?,
        fileName: String?,
        uploadType: String?,
        referenceId: String?,
        comments: String?,
        timestamp: Long,
        selectedFilePath: String?
    ) {
        // A null context throws here from the !! operator; missing user or project ids are passed
        // as empty strings.
        val sharedFile = FileUtils().storeDeviceFileInTempCacheCR(
            context!!,
            Uri.fromFile(file),
            userProfile.first.userId ?: "",
            userProfile.second.projectId ?: ""
        )
        // Folder of the copy, used to rename it in place.
        val pathTillFolder: String = sharedFile.absolutePath.substring(
            0, sharedFile.absolutePath.lastIndexOf("/")
        )
        val rename = FileUtils.joinWithDot(sharedFile.absoluteFile.extension, transactionsId)
        val file1 = File(pathTillFolder, rename)
        // On a successful rename filePath follows the renamed copy and the request stores that
        // path; otherwise the request stores the originally selected path and filePath keeps its
        // old value, so each call stores and queues exactly once.
        if (sharedFile.renameTo(file1)) {
            this.filePath = file1.absolutePath
            storeDocumentSupersedeResponseToDb(
                fileList,
                transactionsId,
                documentId,
                userProfile,
                fileName,
                uploadType,
                file1.absolutePath,
                referenceId,
                comments,
                timestamp
            )
            return
        }
        storeDocumentSupersedeResponseToDb(
            fileList,
            transactionsId,
            documentId,
            userProfile,
            fileName,
            uploadType,
            selectedFilePath,
            referenceId,
            comments,
            timestamp
        )
    }

    /**
     * Builds the supersede form from the create fields and the properties of the superseded document.
     */
    suspend fun prepareSupersedeFields(
        sourceProjectId: String?,
        createFields: List<CreateSingleOrMultiValueField>,
        sourceDocumentId: String?,
        documentResponse: DocumentResponse,
        isReSupersede: Boolean,
        metaDataDto: DocumentMetaDataDto
    ) {
        // Stored properties of the earlier document; a null id is looked up as "".
        val documentPropertiesForAttachment =
            documentsRepository.fetchDocumentPropertiesForUserAccessListCR(sourceDocumentId ?: "", null)
        // Stays -1 when no property has createIdentifier "DocumentTypeId"; otherwise it takes the
        // id of the first such property.
        var documentTypeId: Long = -1L
        val oldDocData = documentPropertiesForAttachment?.drawingProperties
        var set: List<DocumentProperties>? = null
        if (documentPropertiesForAttachment != null && oldDocData != null) {
            set = oldDocData.filter { docProp ->
                "DocumentTypeId" == docProp.createIdentifier
            }.toList()
        }

        if (set != null && set.isNotEmpty()) {
            val doc = set[0]
            if (null != doc) {
                documentTypeId = doc.id?.toLong() ?: -1L
            }
        }
        // Project fields for that document type, which buildCreateFields turns into form fields.
        val metaDataResponse =
            documentsRepository.getProjectFields(documentTypeId, documentResponse.projectId ?: "")
        // Without stored properties nothing is published, so the supersede form is not shown.
        if (documentPropertiesForAttachment != null) {
            // docPropSV and drawingProperties are the same list, which is changed in place below
            // together with some of its property objects.
            val docPropSV = documentPropertiesForAttachment.drawingProperties
            val screenValMap = linkedMapOf<String, DocumentProperties>()
            val drawingProperties = documentPropertiesForAttachment.drawingProperties
            if (drawingProperties != null) {
                for (docProp in drawingProperties) {
                    // Only user and multi select properties are merged; all others stay as they
                    // are.
                    if ("user" != docProp.dataType && "multiSelect" != docProp.dataType) {
                        continue
                    }
                    // A repeated identifier appends its value to the first property's id, e.g.
                    // values "11" then "12" give id "11,12".
                    if (screenValMap.containsKey(docProp.identifier)) {
                        val mapProp = screenValMap[docProp.identifier]
                        val idMultiSelectList = "${mapProp?.id},${docProp.value}"
                        // Changes the first property object itself, which is the one kept in the
                        // map.
                        mapProp?.id = idMultiSelectList
                        val label = docProp.identifier
                        if (label == null || mapProp == null) {
                            continue
                        }
                        screenValMap[label] = mapProp
                    } else {
                        // The first occurrence takes its value as its id, so later occurrences
                        // have something to append to.
                        val label = docProp.identifier ?: continue
                        docProp.id = docProp.value
                        screenValMap[label] = docProp
                    }
                }
            }
            // remove multivalue fields from docProp list
            val multiValueProps = docPropSV?.filter { docProp ->
                "user" == docProp.dataType || "multiSelect" == docProp.dataType
            }
            if (multiValueProps != null) {
                docPropSV?.removeAll(multiValueProps)
            }

            // add multiple fields as comma separated values
            for (sv in screenValMap.entries) {
                docPropSV?.add(sv.value)
            }

            // populate the select options of user and multi select fields
            if (docPropSV != null) {
                // Properties before the "DocumentTypeId" row are looked up with type -1 and those
                // after it with that row's id, so the list order decides which type a field's
                // options use.
                var selectedTypeId = -1L
                for (docProp in docPropSV) {
                    if (docProp.createIdentifier == "DocumentTypeId") {
                        docProp.id?.let { selectedTypeId = it.toLong() }
                    }
                    // Only user and multi select types change projectFieldValues; any other type,
                    // or a null type passed as "", is ignored.
                    populateSelectOptions(
                        docProp.dataType ?: "",
                        docProp.id ?: "",
                        docProp.identifier ?: "",
                        documentResponse.projectId,
                        projectFieldValues,
                        selectedTypeId
                    )
                }
            }

            // Each property becomes a DocumentField; when DateFormatType.fromValue throws for an
            // unknown type, the field stays a STRING.
            val oldListData = docPropSV?.map { docProp ->
                var fieldType = DateFormatType.STRING
                try {
                    fieldType = DateFormatType.fromValue(docProp?.dataType ?: "")
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                DocumentField(
                    fieldName = docProp?.title ?: "",
                    label = docProp?.label ?: "",
                    value = docProp?.value ?: "",
                    order = if (docProp != null) docProp.order else 0L,
                    fieldType = fieldType,
                    identifier = docProp?.identifier ?: "",
                    createIdentifier = docProp?.createIdentifier ?: "",
                    id = docProp?.id,
                    computedValue = docProp?.computeValue
                )
            }

            // Project fields come first, prefilled from the earlier properties, and matching
            // create fields are appended after them.
            val listOfItems = buildCreateFields(metaDataResponse, oldListData ?: emptyList())
            // Each create field gets one form field per property with the same createIdentifier,
            // so a create field without such a property does not appear.
            for (item in createFields) {
                if (docPropSV != null) {
                    for (currDocProp in docPropSV) {
                        // Leaves fileName at the value of the last "FileName" property seen, which
                        // is published as the form's file name.
                        if (currDocProp.createIdentifier.equals("FileName", ignoreCase = false)) {
                            // setting newly created displayname
                            fileName = currDocProp.value
                        }
                        if (item.identifier == currDocProp.createIdentifier) {
                            // Document type and status are preselected by id, all other fields by value
                            val fieldValue: Any? =
                                if ("DocumentTypeId" != item.identifier && "DocumentStatusId" != item.identifier) {
                                    currDocProp.value
                                } else {
                                    currDocProp.id
                                }
                            listOfItems.add(
                                CreateSingleOrMultiValueField(
                                    item.fieldName,
                                    item.identifier,
                                    item.dataType,
                                    item.mandatory,
                                    fieldValue,
                                    item.selectValues,
                                    item.modifiedFieldName,
                                    null
                                )
                            )
                        }
                    }
                }
            }
            // Publishes with no selected file and this view model's project id.
            publishFormState(
                listOfItems,
                null,
                projectId,
                metaDataResponse,
                createFields,
                isReSupersede,
                metaDataDto
            )
        }
    }

    /**
     * Fetches with a path such as "/projects/77/documents/projectfields/5"; a null id is sent as
     * -1 but appears as "null" in the path.
     */
    private suspend fun updateProjectField(id: Long?, projectId: String?, loadOffline: Boolean) {
        documentMetaDataRepository.fetchProjectFields(
            id ?: -1L,
            "/projects/$projectId/documents/projectfields/$id",
            loadOffline
        )
    }

    /** Returns the id of the first stored property of [lastDocumentId], -1 when the lookup fails. */
    fun getDocumentId(): Long? {
        // Returns null when there is no list or the first id is null; an empty list or an id that
        // cannot be parsed throws, and the catch leaves -1 to be returned.
        var documentId: Long? = -1L
        try {
            // Retrieve document id from DocumentProperties object
            val listData = documentsRepository.getDocumentTypeProperties(lastDocumentId ?: "")
            if (listData != null) {
                val id = listData[0]?.id
                if (id != null) {
                    return id.toLong()
                }
            }
            documentId = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return documentId
    }

    /**
     * Copies the picked file into the cache of the current user and project and publishes its
     * path and name, which the form takes as its selected file.
     */
    suspend fun setupPreview(context: Context, uri: Uri) {
        // Missing user or project ids are passed to the copy as empty strings.
        val userProfile = CurrentContext.getUserAndProject()
        val file = FileUtils().storeDeviceFileInTempCacheCR(
            context,
            uri,
            userProfile.first?.userId ?: "",
            userProfile.second?.projectId ?: ""
        )
        // Later uploads read this path.
        filePath = file.absolutePath
        // Handing the file to the view model runs on the main thread.
        withContext(Dispatchers.Main) { SaveFileInSelectedUserContinuation.WriteFileToViewModelAction(this@UploadAndUpdateFormViewModel, file).run() }
    }

    /**
     * Makes [documentId] the document whose properties the form reads, and loads the project
     * fields of its document type.
     */
    suspend fun loadDocumentProperties(documentId: String?) {
        // Must be set first, because getDocumentId below reads this field rather than a parameter.
        lastDocumentId = documentId
        val documentResponse = getDocumentResponse(documentId, trackingId)
        updateProjectField(getDocumentId(), documentResponse.projectId, false)
    }

    /**
     * Fills the supersede form of [documentId] from the document's stored properties, starting
     * from the create fields of the loaded metadata.
     */
    fun retrieveCreateDocumentPropertiesValueFromId(
        createFields: List<CreateSingleOrMultiValueField>,
        documentId: String
    ) {
        // Nothing happens until a form load has stored the metadata.
        val metaDataDto = documentMetaData ?: return
        val documentProjectId = projectId
        viewModelScope.launch(Dispatchers.IO) {
            val documentResponse = getDocumentResponse(documentId, null)
            // The project field lookup follows lastDocumentId, while the form is built for
            // documentId.
            updateProjectField(getDocumentId(), documentResponse.projectId, false)
            prepareSupersedeFields(documentProjectId, createFields, documentId, documentResponse, false, metaDataDto)
        }
    }

    /** Loads the project fields of the picked document type [optionId] and posts them. */
    suspend fun fetchProjectFields(optionId: Long, optionName: String?, networkChecker: NetworkMonitor) {
        // Runs the project field loader for this view model and waits for it to finish.
        FetchProjectFieldsCoroutine(this, optionId, optionName, networkChecker)()
    }

    /** Loads the file as a bitmap preview and publishes the result on the main thread. */
    suspend fun loadPreview(filePath: String?, fileName: String?) {
        // A null path posts nothing.
        if (filePath == null) {
            return
        }
        // Decoding runs off the main thread; BitmapFactory.decodeFile returns null for a file it
        // cannot decode.
        val bitmap = withContext(Dispatchers.Default) { BitmapFactory.decodeFile(filePath) }
        if (bitmap != null) {
            // setValue must be called on the main thread, so both results switch to Main first.
            withContext(Dispatchers.Main) {
                uiState.value = UploadFormState.ShowFilePreview(bitmap, filePath, null)
                uploadSupplyChainFormLiveData.value = UploadAndUpdateFormViewState.PreviewImage(filePath)
            }
        } else {
            withContext(Dispatchers.Main) {
                // A file that is not an image shows a message with its name instead of a preview.
                uiState.value = UploadFormState.ShowMessage(fileName)
            }
        }
    }

    /**
     * Copies the selected local file to the cache and renames it with the transaction id.
     */
    suspend fun copyFileAndRename(
        sourcePath: String?,
        userProfile: Pair<User?, Project?>,
        transactionsId: String?
    ): String {
        // The source is looked up by name in the cache; a null source is looked up as "".
        val cacheFile = documentsRepository.getCacheFile(sourcePath ?: "")
        val absoluteFile = cacheFile.absoluteFile
        // The copy uses the application context, so no caller context is needed.
        val newFileName = FileUtils().storeDeviceFileInTempCacheCR(
            getApplication<Application>().applicationContext,
            Uri.fromFile(absoluteFile),
            userProfile.first?.userId ?: "",
            userProfile.second?.projectId ?: ""
        )
        val pathTillFolder: String? = newFileName.absolutePath?.substring(
            0, newFileName.absolutePath.lastIndexOf("/")
        )
        val rename = FileUtils.joinWithDot(newFileName.absoluteFile.extension, transactionsId ?: "")
        val file = File(pathTillFolder, rename)
        // When the rename fails, filePath and the returned path keep their previous value.
        if (newFileName.renameTo(file)) {
            filePath = file.absolutePath
        }
        return filePath
    }

    /**
     * Builds the form fields for the project fields, prefilled from the superseded document's properties.
     */
    fun buildCreateFields(
        metaDataDocProp: List<ProjectFieldData>?,
        oldDocData: List<DocumentField>
    ): ArrayList<CreateSingleOrMultiValueField> {
        // One form field per project field, in the order the project fields come.
        val listData = ArrayList<CreateSingleOrMultiValueField>()
        if (metaDataDocProp != null) {
            for (docProp in metaDataDocProp) {
                // Only the first saved property with the same identifier is used.
                val savedDocumentData = oldDocData.filter { oldDoc ->
                    oldDoc.identifier == docProp.identifier
                }.toList()

                var fieldName: String?
                var identifier: String?
                var dataType: String?
                var value: String?
                var computedValue: String?
                var isMandatory = false
                if (savedDocumentData.isNotEmpty()) {
                    fieldName = savedDocumentData[0].fieldName
                    identifier = savedDocumentData[0].identifier
                    // The project field's type wins; the saved field's type is used only when the
                    // project field has none.
                    dataType = docProp.type ?: savedDocumentData[0].fieldType?.value
                    value = savedDocumentData[0].value
                    computedValue = savedDocumentData[0].computedValue
                } else {
                    // A field without a saved property starts empty, with its label as name.
                    fieldName = docProp.label ?: ""
                    identifier = docProp.identifier ?: ""
                    dataType = docProp.type ?: ""
                    computedValue = ""
                    value = ""
                }
                val name = fieldName ?: ""
                val fieldIdentifier = identifier ?: ""
                val fieldDataType = dataType ?: ""
                // A null mandatory flag counts as not mandatory.
                docProp.mandatory?.let { isMandatory = it }
                val fieldValue = value ?: ""

                // User fields take their option list from projectFieldValues (null when absent),
                // multi select fields take the computed value, and other fields show "true" as
                // "Yes" and "false" as "No", e.g. "true" becomes "Yes".
                val selectedValue: Any? = when (fieldDataType) {
                    "USER", "user" -> if (projectFieldValues.containsKey(fieldIdentifier)) {
                        projectFieldValues[fieldIdentifier]
                    } else {
                        null
                    }
                    "multiSelect" -> computedValue ?: ""
                    else -> if (fieldValue == "true") {
                        "Yes"
                    } else if (fieldValue == "false") {
                        "No"
                    } else {
                        fieldValue
                    }
                }
                // Options from all specifications are flattened into one list; a null option value
                // becomes "" and a null id becomes -1.
                val selectValues = ArrayList<CreateSelectValue>()

                val specifications = docProp.specifications
                if (specifications != null && !specifications.isEmpty()) {
                    for (spec in specifications) {
                        val specOptions = spec?.options
                        if (specOptions != null) {
                            for (option in specOptions) {
                                val pfValue = option?.value ?: ""
                                val pfId = option?.id?.toLong() ?: -1L
                                selectValues.add(CreateSelectValue(pfValue, pfId, "", null, false))
                            }
                        }
                    }
                }
                val fieldData = CreateSingleOrMultiValueField(
                    name,
                    fieldIdentifier,
                    fieldDataType,
                    isMandatory,
                    selectedValue,
                    selectValues,
                    fieldName ?: "",
                    docProp.hinttext,
                    docProp.specifications,
                    true
                )
                listData.add(fieldData)
            }
        }
        return listData
    }

    /**
     * Tries the document id, then the document id stored with the transaction's request, then the
     * document id again, and finally falls back to an empty DocumentResponse, so it never returns
     * null.
     */
    fun getDocumentResponse(documentId: String?, transactionId: String?): DocumentResponse {
        var documentResponse = DocumentsRepository.findDocumentById(documentId)
        if (documentResponse == null) {
            var docId = ""
            val response = DocumentsRepository.getDocumentResponseByTransactionId(transactionId ?: "")
            if (response != null) {
                val responseDocumentId = response.documentId
                if (responseDocumentId != null) {
                    docId = responseDocumentId
                }
            }
            documentResponse = DocumentsRepository.findDocumentById(docId)
            if (documentResponse == null) {
                documentResponse = DocumentsRepository.findDocumentById(documentId)
                if (documentResponse == null) {
                    documentResponse = DocumentResponse()
                }
            }
        }
        return documentResponse
    }

    /**
     * Fills [projectFieldValues] with the select options of a user or multi select field, keyed by
     * the field's identifier.
     */
    fun populateSelectOptions(
        dataType: String,
        options: String,
        identifier: String,
        projectId: String?,
        projectFieldValues: LinkedHashMap<String, Any>,
        documentTypeId: Long?
    ) {
        // The type check ignores case, so "USER" and "user" both match.
        if ("USER".equals(dataType, ignoreCase = true)) {
            val namesList = ArrayList<String>()
            // Splits on commas, skips empty pieces and trims the rest, e.g. "11, 12,,13" gives
            // "11", "12" and "13".
            for (txt in options.split(",")) {
                if (txt.isNotEmpty()) {
                    namesList.add(txt.trim())
                }
            }
            if (namesList.isNotEmpty()) {
                val projectFieldValuesLocal = ArrayList<CreateSelectValue>()
                // Reads the directory entries of this project whose user id is in the list;
                // copyFromRealm detaches them so they can still be used after the instance is
                // closed.
                val localInstance = Realm.getDefaultInstance()
                var directoryList: List<Directory>? = null
                try {
                    localInstance.executeTransaction { transactionRealm ->
                        directoryList = transactionRealm.copyFromRealm(
                            transactionRealm.where(Directory::class.java)
                                .equalTo("projectId", projectId)
                                .`in`("userId", namesList.toTypedArray())
                                .findAll()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Closing in finally releases the Realm instance even when the query fails.
                    localInstance.refreshAndClose()
                }
                // Options from the documents repository take precedence; directory entries are
                // used only when it returns null or an empty list.
                val listOfUserMaps = documentsRepository.getUserOptions(namesList, documentTypeId)
                if (listOfUserMaps != null && listOfUserMaps.isNotEmpty()) {
                    projectFieldValuesLocal.clear()
                    for (value in listOfUserMaps) {
                        projectFieldValuesLocal.add(
                            CreateSelectValue(
                                value.value ?: "",
                                value.id?.toLong() ?: -1L,
                                "",
                                null,
                                false
                            )
                        )
                    }
                } else {
                    projectFieldValuesLocal.clear()
                    directoryList?.forEach {
                        projectFieldValuesLocal.add(
                            CreateSelectValue(
                                "${it.userName} - ${it.tradingName}",
                                it.userId?.toLong() ?: -1L,
                                "",
                                null,
                                false
                            )
                        )
                    }
                }
                // Replaces any options already stored for this identifier; an empty list is stored
                // when neither source returns anything.
                projectFieldValues[identifier] = projectFieldValuesLocal
            }
        }
        // every comma separated value becomes an option of its own
        if ("multiSelect".equals(dataType, ignoreCase = true)) {
            // Each comma-separated value becomes an option with id -1, e.g. "Red,Blue" gives two
            // options.
            val stringList = ArrayList<String>()
            for (txt in options.split(",")) {
                if (txt.isNotEmpty()) {
                    stringList.add(txt.trim())
                }
            }
            if (stringList.isNotEmpty()) {
                val projectFieldValuesLocal = ArrayList<CreateSelectValue>()
                for (value in stringList) {
                    projectFieldValuesLocal.add(CreateSelectValue(value, -1L, "", null, false))
                }
                projectFieldValues[identifier] = projectFieldValuesLocal
            }
        }
    }

    /** Builds the upload params map from [formItems]. */
    fun buildUploadParams(): LinkedHashMap<String, Any> {
        // Document property keys become top-level parameters and all other identifiers go into the
        // project field request stored under "projectFields".
        val params = LinkedHashMap<String, Any>()
        val projectFields = ProjectFieldApiRequestDto()
        for (item in formItems) {
            when (item.uiElementType) {
                // For these element types each selected option is sent by value; a document
                // property key keeps only the last option, while a project field gets one pair per
                // option.
                1001, 1006, 1007, 1009 -> {
                    if (!item.selectedFilterOptions.isNullOrEmpty()) {
                        item.selectedFilterOptions?.forEach { multiValues ->
                            val filterName = if ("AccessList" == item.identifier) {
                                "confidential"
                            } else {
                                item.identifier
                            }
                            if (isDocumentPropertyKey(item.identifier)) {
                                params[filterName] = multiValues.value
                            } else {
                                projectFields.singleValueFields.add(
                                    KeyValuePair(item.identifier, multiValues.value)
                                )
                            }
                        }
                    }
                }

                1002 -> {
                    if (!item.selectedFilterOptions.isNullOrEmpty()) {
                        item.selectedFilterOptions?.forEach { multiValues ->
                            if (isDocumentPropertyKey(item.identifier)) {
                                // document properties take the full ISO timestamp
                                val scheduledDatePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                // DateUtils.formatDate turns the selected value into the given
                                // pattern; a null result is sent as "".
                                val dateFormat = DateUtils.formatDate(
                                    multiValues!!.value,
                                    scheduledDatePattern
                                )
                                params[item.identifier] = dateFormat ?: ""
                            } else {
                                // project fields take the plain date
                                val dateFormat = DateUtils.formatDate(
                                    multiValues.value,
                                    "yyyy-MM-dd"
                                )
                                projectFields.singleValueFields.add(
                                    KeyValuePair(item.identifier, dateFormat ?: "")
                                )
                            }
                        }
                    }
                }

                1003 -> {
                    if (!item.selectedFilterOptions.isNullOrEmpty()) {
                        item.selectedFilterOptions?.forEach { multiValues ->
                            if (isDocumentPropertyKey(item.identifier)) {
                                // Document type and status are sent by option id (-1 when
                                // missing), every other property by value.
                                val filterValue: Any =
                                    if ("DocumentTypeId" == item.identifier || "DocumentStatusId" == item.identifier) {
                                        multiValues.id ?: -1L
                                    } else {
                                        multiValues.value
                                    }
                                params[item.identifier] = filterValue
                            } else {
                                projectFields.singleValueFields.add(
                                    KeyValuePair(item.identifier, multiValues.value)
                                )
                            }
                        }
                    }
                }

                1004 -> {
                    if (!item.selectedFilterOptions.isNullOrEmpty()) {
                        // All selected options are sent together: a document property as new
                        // CreateSelectValue objects, a project field as the selected options
                        // themselves.
                        val selValues = item.selectedFilterOptions!!
                        val selectValues = ArrayList<CreateSelectValue>()
                        for (value in selValues) {
                            selectValues.add(CreateSelectValue(value.value, value.id, "", ""))
                        }
                        if (isDocumentPropertyKey(item.identifier)) {
                            params[item.identifier] = selectValues
                        } else {
                            projectFields.multiValueFields.add(
                                MultiValuesKeyValuePair(item.identifier, selValues as ArrayList<Any>)
                            )
                        }
                    }
                }
            }
        }
        // Added even when no project field was filled; element types not handled above add
        // nothing.
        params["projectFields"] = projectFields
        return params
    }

    /**
     * Checks that every mandatory form item has a selection.
     *
     * @return true when the form can be submitted
     */
    fun isFormValid(): Boolean {
        // Stops at the first mandatory item of a listed type with no selection; an empty form
        // counts as valid.
        var isValid = true
        for (item in formItems) {
            when (item.uiElementType) {
                1001, 1002, 1003, 1004, 1006, 1007, 1009 -> {
                    if (item.mandatory && (item.selectedFilterOptions.isNullOrEmpty())) {
                        isValid = false
                        break
                    }
                }
            }
        }
        return isValid
    }

    /**
     * A null value is never in the list; the same identifiers in the same order start the display
     * order in sortFields.
     */
    fun isDocumentPropertyKey(value: String?): Boolean {
        val list = mutableListOf(
            "DocumentTypeId",
            "DocumentNumber",
            "Revision",
            "Title",
            "DocumentStatusId",
            "Status",
            "Discipline",
            "Vdrcode",
            "Category",
            "SelectList1",
            "SelectList2",
            "SelectList3",
            "SelectList4",
            "SelectList5",
            "SelectList6",
            "SelectList7",
            "SelectList8",
            "SelectList9",
            "SelectList10",
            "Attribute1",
            "Attribute2",
            "Attribute3",
            "Attribute4",
            "AccessList",
            "PrintSize",
            "Scale",
            "PercentComplete",
            "Reference",
            "DateCreated",
            "RevisionDate",
            "DateForReview",
            "DateReviewed",
            "ToClientDate",
            "DateApproved",
            "Date1",
            "Date2",
            "AuthorisedBy",
            "Author",
            "Comments",
            "Comments2",
            "TagNumber",
            "ContractNumber",
            "VendorDocumentNumber",
            "VendorRev",
            "ContractorDocumentNumber",
            "ContractorRev",
            "PackageNumber",
            "AsBuiltRequired",
            "ContractDeliverable",
            "ProjectField1",
            "ProjectField2",
            "ProjectField3",
            "Check1",
            "Check2",
        )
        return (list.contains(value))
    }

    // ── private helpers ────────────────────────────────────────────────────

    /** Orders the fields like the document properties, followed by the project fields. */
    private fun sortFields(listOfItems: ArrayList<CreateSingleOrMultiValueField>): ArrayList<CreateSingleOrMultiValueField> {
        // Fields follow this fixed order, then the project fields in the order they come.
        val identifierOrder = arrayListOf(
            "DocumentTypeId",
            "DocumentNumber",
            "Revision",
            "Title",
            "DocumentStatusId",
            "Status",
            "Discipline",
            "Vdrcode",
            "Category",
            "SelectList1",
            "SelectList2",
            "SelectList3",
            "SelectList4",
            "SelectList5",
            "SelectList6",
            "SelectList7",
            "SelectList8",
            "SelectList9",
            "SelectList10",
            "Attribute1",
            "Attribute2",
            "Attribute3",
            "Attribute4",
            "AccessList",
            "PrintSize",
            "Scale",
            "PercentComplete",
            "Reference",
            "DateCreated",
            "RevisionDate",
            "DateForReview",
            "DateReviewed",
            "ToClientDate",
            "DateApproved",
            "Date1",
            "Date2",
            "AuthorisedBy",
            "Author",
            "Comments",
            "Comments2",
            "TagNumber",
            "ContractNumber",
            "VendorDocumentNumber",
            "VendorRev",
            "ContractorDocumentNumber",
            "ContractorRev",
            "PackageNumber",
            "AsBuiltRequired",
            "ContractDeliverable",
            "ProjectField1",
            "ProjectField2",
            "ProjectField3",
            "Check1",
            "Check2"
        )
        for (item in listOfItems) {
            if (item.hasProjectFields) {
                identifierOrder.add(item.identifier)
            }
        }
        // associateBy keeps the last item per identifier, so duplicates collapse to one, and items
        // whose identifier is in neither list are left out, e.g. [Title, X] with X not a project
        // field gives [Title].
        val itemsByIdentifier = listOfItems.associateBy { it.identifier }
        val sortedItems = ArrayList<CreateSingleOrMultiValueField>()
        sortedItems.clear()
        for (identifier in identifierOrder) {
            val item = itemsByIdentifier[identifier]
            if (item != null) {
                sortedItems.add(item)
            }
        }
        return sortedItems
    }

    fun publishFormState(
        listOfItems: ArrayList<CreateSingleOrMultiValueField>,
        selectedFileName: String?,
        projectId: String?,
        projectFieldData: List<ProjectFieldData>?,
        createFields: List<CreateSingleOrMultiValueField>,
        isReSupersede: Boolean,
        dto: DocumentMetaDataDto
    ) {
        try {
            // Earlier values are restored only into a re-supersede form, unless the last supersede
            // failed because the document was not current.
            if (isReSupersede && "CANNOT_SUPERSEDE_NON_CURRENT_DOCUMENT" != supersedeErrorCode) {
                for (item in listOfItems) {
                    val selectedValue: Any?
                    if (metaDataFormValues.containsKey(item.identifier)) {
                        // Fields with select options take the stored value as a list; others take
                        // it as stored.
                        selectedValue = if (item.selectValues != null && !item.selectValues.isNullOrEmpty()) {
                            metaDataFormValues[item.identifier] as List<*>?
                        } else {
                            metaDataFormValues[item.identifier]
                        }
                    } else {
                        // A field with no stored value is skipped, unless its identifier is
                        // "user", which takes the value stored under its data type.
                        if (item.identifier != "user") {
                            continue
                        }
                        selectedValue = metaDataFormValues[item.dataType]
                    }
                    item.selectedSingleOrMultiValueFields = selectedValue
                }
            }
        } catch (e: Exception) {
            // A failure while restoring stops the loop, and the form is still published below.
            val errorMsg = e.message
        }
        // Both LiveData get sorted lists that share the same field objects, so changing one list's
        // fields also shows in the other.
        uiState.postValue(
            UploadFormState.UploadRequested(
                sortFields(listOfItems),
                fileName,
                selectedFileName,
                projectId,
                isReSupersede,
                projectFieldData,
                createFields,
                dto
            )
        )
        uploadSupplyChainFormLiveData.postValue(
            UploadAndUpdateFormViewState.SupersedePopulateFormUi(
                UploadAndUpdateFormViewState.FormFields(sortFields(listOfItems), createFields, trackingId, dto)
            )
        )
    }
}
