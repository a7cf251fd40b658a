/*
 * Uploads one locally stored document to the server as a WorkManager task, either superseding an
 * existing server document or registering a new one. doWork wires its dependencies from the
 * application component, checks sign-in, loads the local snapshot named by the "document_id" input
 * and picks the path. It picks supersede when an original server id is known, from the snapshot's
 * apiDocumentId or the "original_document_id" input. Both paths call buildRequestParams, which
 * turns the document's properties, project metadata, project fields and file bytes into the
 * request map. Results go back through Result and output data, and errors are recorded through
 * markUploadError so the local sync status shows them.
 */
package com.oracle.aconex.queue.aconexqueue.workers

import dagger.internal.Preconditions
import android.content.Context
import android.util.Base64
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.documents.model.KeyValuePair
import com.oracle.aconex.data.documents.model.MultiValuesKeyValuePair
import com.oracle.aconex.data.documents.model.ProjectFieldApiRequestDto
import com.oracle.aconex.data.documents.model.ProjectFieldData
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.data.utils.extensions.toJsonString
import app.drawings.coroutines.DrawingTask
import document.dto.DocumentDto
import app.di17.ComponentBuilder
import io.realm.Realm
import document.metadata.DocumentMetaDataMapper
import app.documents.metadata.DocumentMetaDataTask
import app.offline.DocumentQueries
import retrofit2.HttpException
import app.documents.task.DocumentTask
import app.callbacks.AppUtils
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * A new instance is created for each run, and it builds its own dependency component, so the
 * lateinit tasks below only hold values once doWork has passed its first lines.
 */
class DocumentUploadWorker(
    val context: Context,
    val workerParams: WorkerParameters
) :
    Worker(context.getApplicationContext(), workerParams) {
    /**
     * Used to load the snapshot, reach the documents and file repositories, record upload errors
     * and re-key the document after a supersede. It is assigned at the start of doWork, so calling
     * buildRequestParams before doWork would throw UninitializedPropertyAccessException.
     */
    lateinit var documentTask: DocumentTask
    /**
     * Only the supersede path uses it, to mirror the upload status and refresh the cached document
     * entry.
     */
    lateinit var drawingTask: DrawingTask


    /**
     * Built by hand in doWork from the current context, the metadata repository and a new mapper;
     * buildRequestParams uses its apiClient to fetch the project's metadata schema.
     */
    lateinit var documentMetaDataTask: DocumentMetaDataTask

    /**
     * Stored as the upload error whenever a request fails without an error body that can be
     * decoded; in that case the run returns retry rather than failure.
     */
    val flakyNetworkErrorJson = """
{
    "errorKey": "FLAKY_NETWORK",
    "errorType": "ERROR",
    "errorMessage": "Internet Connection is not stable" }""".trimIndent()

    /**
     * Outcomes are as follows: retry when the user is not signed in, on a socket timeout, or on a
     * failure with no decodable error; failure for HttpExceptions, decoded server errors, a
     * missing snapshot or a supersede response with no body; success only after the server accepts
     * the request. The dependencies are wired before the sign-in check, so even a run that ends in
     * retry builds them.
     */
    override fun doWork(): Result {
        // The application context must be the app's own application class, because the cast fails
        // on any other context type.
        val builder = ComponentBuilder()
        builder.dependencies = (context.getApplicationContext() as AconexApplication).applicationComponent
        val component = builder.build()
        val task = component.dependencies.getDocumentTask()
        // checkNotNullFromComponent throws a NullPointerException at once if the component gave no
        // DocumentTask, so a missing binding fails here rather than deep inside the upload.
        Preconditions.checkNotNullFromComponent(task)
        documentTask = task
        drawingTask = component.createRepository()

        val metaDataTask = component.dependencies
        val currentContext = metaDataTask.currentContext()
        Preconditions.checkNotNullFromComponent(currentContext)
        val metaDataRepository = metaDataTask.getDocumentMetaDataRepository()
        Preconditions.checkNotNullFromComponent(metaDataRepository)

        documentMetaDataTask = DocumentMetaDataTask(
            currentContext,
            metaDataRepository,
            DocumentMetaDataMapper()
        )

        // While nobody is signed in, no request is sent and WorkManager schedules the work again
        // under its backoff policy.
        if (!AuthUtils.getUserAuthInfo().isAuthenticated) {
            return Result.retry()
        }

        // orEmpty keeps documentId non-null for the lookup, the error marking and the output data.
        // projectId may stay null, and it then goes into the URL templates as null.
        val documentId = workerParams.inputData.getString("document_id").orEmpty()
        val projectId = workerParams.inputData.getString("ProjectId")

        // load document
        val db = documentTask
        // The result is null when no snapshot is stored, and the code then skips both upload paths
        // and goes to the final failure at the end.
        val document =
            DocumentQueries.findDocumentSnapshot(documentId)
                ?.let(db.documentMapper::toDocumentModel)

        // register or upload
        var originalDocumentId =
            document?.apiDocumentId ?: workerParams.inputData.getString("original_document_id")

        // Defaults to -1 when the input has no "DocumentTypeId"; the value is only passed on to
        // getProjectFields.
        val params = workerParams.inputData
        val documentTypeId = params.getLong("DocumentTypeId", -1)


        //If it's an update we need to do a supersede operation. If not, we register the new document
        if (document != null && originalDocumentId != null && originalDocumentId.length > 0 && !originalDocumentId.isBlank()) {
            // With isUpload set to true, buildRequestParams never adds AutoNumber and leaves
            // DocumentNumber out of the supersede request.
            val requestParams = buildRequestParams(document!!, true, documentTypeId)
            // Captured before the network call because the steps after success find the Realm
            // copies by trackingId and re-key the document by it.
            val trackingId = document.trackingId
            val repository = documentTask.documentsRepository
            // The "supersede_document" URL template gets its projectId and documentId placeholders
            // from the project and from the server id being replaced.
            val url = repository.urlProvider.getURL("supersede_document")
            val link = Link(url, true)
            val urlParams = HashMap<String, String?>()
            urlParams["projectId"] = projectId
            urlParams["documentId"] = originalDocumentId
            val supersedeUrl = link.templatedUrl(urlParams)
            requestParams.toJsonString()
            // The call runs synchronously on the worker's thread through execute in the next step.
            val call = repository.apiService.getSupersedeADocumentResponse(supersedeUrl, requestParams as Map<String, Any>)
            // A socket timeout returns retry without touching the local status. An HttpException
            // records the server's error key, when present, and returns failure. Any other
            // exception yields a null response, which the code below treats as a flaky network.
            val response = try {
                call.execute()
            } catch (e: Exception) {
                if (e is SocketTimeoutException) {
                    return Result.retry()
                }
                if (e is HttpException) {
                    // The error is recorded only when the parsed body has an errorKey; otherwise
                    // the run still fails, but the local sync status is left as it was.
                    val exception = AconexException.fromThrowable(e)
                    if (exception.errorBody?.errorKey != null) {
                        documentTask.markUploadError(
                            documentId, exception.errorBody?.errorKey,
                            DocSyncStatus.ServerErrorForSupersede.dbVal
                        )
                    }
                    exception.toString()
                    return Result.failure()
                }
                null
            }

            // Stays retry unless one of the branches below decides otherwise.
            var result = Result.retry()
            // A null response comes from a non-HTTP exception above; a response that is not
            // successful comes from a non-2xx status. In both cases the error body, if any, is
            // decoded to decide between final failure and retry.
            if (response == null || !response.isSuccessful) {
                val errorMsg = response?.errorBody()?.string()
                val errorBody = errorMsg?.let {
                    AconexException.decodeResponseErrors(
                        errorMsg
                    )
                }
                if (errorBody != null) {
                    errorBody.toJsonString()
                    documentTask.markUploadError(
                        documentId, errorBody.toJsonString(),
                        DocSyncStatus.ServerErrorForSupersede.dbVal
                    )
                    drawingTask.updateUploadStatus(
                        documentId,
                        errorBody.toJsonString(), DocSyncStatus.ServerErrorForSupersede.dbVal
                    )
                    // Observers of the work can read which local document failed and that the
                    // server, not the network, rejected it.
                    val docOutputData = workDataOf(
                        "document_id" to documentId,
                        "server_error" to true
                    )
                    result = Result.failure(docOutputData)
                } else { // Retry flaky network
                    documentTask.markUploadError(
                        documentId, flakyNetworkErrorJson,
                        DocSyncStatus.ServerErrorForSupersede.dbVal
                    )
                    drawingTask.updateUploadStatus(
                        documentId,
                        flakyNetworkErrorJson, DocSyncStatus.ServerErrorForSupersede.dbVal
                    )
                    result = Result.retry()
                }
            } else {
                // A successful response with an empty body ends in failure with no output data.
                val body = response.body()
                if (body != null) {
                    body.documentId
                    // The shared pendingDocumentIds set on DocumentTask now tracks the new server
                    // id in place of the superseded one, but only when the server returned an id.
                    val newDocumentId = body.documentId
                    if (newDocumentId != null) {
                        val pendingDocumentIds = DocumentTask.pendingDocumentIds
                        pendingDocumentIds.add(newDocumentId)
                        pendingDocumentIds.remove(originalDocumentId)
                    }
                    val properties = body.properties
                    val documentsRepository = documentTask.documentsRepository

                    // Look up the locally stored copy of the document by its tracking id
                    val realm = Realm.getDefaultInstance()
                    var storedDocument: DocumentResponse? = null
                    try {
                        realm.executeTransaction { transactionRealm ->
                            storedDocument = transactionRealm.where(DocumentResponse::class.java)
                                .equalTo("trackingId", trackingId)
                                .findFirst()
                                ?.let { found -> transactionRealm.copyFromRealm(found) }
                        }
                    } finally {
                        realm.refreshAndClose()
                    }
                    // When a local copy exists, every record with its documentId is deleted first,
                    // and then updateDocumentWithSupersede is given the detached copy with the new
                    // id and properties. Any exception here is printed and skipped, so the cache,
                    // file and re-key steps below still run.
                    val supersededDocument = storedDocument
                    if (supersededDocument != null) {
                        try {
                            val storedDocumentId = supersededDocument.documentId ?: ""
                            val deleteRealm = Realm.getDefaultInstance()
                            try {
                                deleteRealm.executeTransaction { transactionRealm ->
                                    transactionRealm.where(DocumentResponse::class.java)
                                        .equalTo("documentId", storedDocumentId)
                                        .findAll()
                                        .deleteAllFromRealm()
                                }
                            } finally {
                                deleteRealm.refreshAndClose()
                            }
                            documentsRepository.updateDocumentWithSupersede(
                                newDocumentId,
                                properties,
                                supersededDocument
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    // This lookup runs after the delete and update above, so it reads the record
                    // as it stands by then; if one is found, it is wrapped in a one-item list
                    // response for the drawings cache.
                    val drawingsRepository = drawingTask.documentRepository
                    val drawingRealm = Realm.getDefaultInstance()
                    var drawingDocument: DocumentResponse? = null
                    try {
                        drawingRealm.executeTransaction { transactionRealm ->
                            drawingDocument = transactionRealm.where(DocumentResponse::class.java)
                                .equalTo("trackingId", trackingId)
                                .findFirst()
                                ?.let { found -> transactionRealm.copyFromRealm(found) }
                        }
                    } finally {
                        drawingRealm.refreshAndClose()
                    }
                    val cacheDocument = drawingDocument
                    if (cacheDocument != null) {
                        try {
                            val newCacheDoc = DocumentsListResponse()
                            newCacheDoc.documents = listOf(cacheDocument)
                            newCacheDoc.documents?.let {
                                drawingsRepository.updateDocumentCache(
                                    it,
                                    newCacheDoc.totalResults
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Copy the local file to a name based on the new document id
                    try {
                        // The snapshot is read again by the local id. The extension is the text
                        // after the last dot, or empty without a dot. For "plan.v2.pdf" that gives
                        // "pdf", so "<documentId>.pdf" in the project's user folder is copied
                        // beside itself as "<newDocumentId>.pdf". The copy overwrites any existing
                        // file, and the original file is kept.
                        val documentSnapshot = DocumentQueries.findDocumentSnapshot(documentId)
                        if (documentSnapshot != null && documentSnapshot.fileName != null) {
                            val prjId = documentSnapshot.projectId
                            val fileName = documentSnapshot.fileName
                            val extension = if (fileName != null) {
                                fileName.substringAfterLast(".", "")
                            } else {
                                null
                            }
                            val file = documentTask.fileRepository.storage.findFileInUserFolder(
                                "$documentId.$extension", prjId ?: ""
                            )
                            if (file.exists()) {
                                file.copyTo(
                                    File(file.parent, "$newDocumentId.$extension"),
                                    true
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }

                    // Remove the temporary local copy of the superseded document
                    try {
                        // Removes the Realm records still keyed by the local id; any failure here
                        // is ignored so that the re-key step still runs.
                        val removeRealm = Realm.getDefaultInstance()
                        try {
                            removeRealm.executeTransaction { transactionRealm ->
                                transactionRealm.where(DocumentResponse::class.java)
                                    .equalTo("documentId", documentId)
                                    .findAll()
                                    .deleteAllFromRealm()
                            }
                        } finally {
                            removeRealm.refreshAndClose()
                        }
                    } catch (e: java.lang.Exception) {
                        e.message
                    }

                    // Runs whether or not the Realm and file steps above succeeded.
                    documentTask.updateDocumentId(
                        trackingId,
                        newDocumentId
                    )

                    // Gives the local id, the new server id and the replaced id, so later work can
                    // map one to the other.
                    val outputData = workDataOf(
                        "document_id" to documentId,
                        "server_document_id" to newDocumentId,
                        "original_document_id" to originalDocumentId
                    )
                    result = Result.success(outputData)
                } else {
                    result = Result.failure()
                }
            }
            return result
        }

        // Register path, reached when a snapshot exists but no original server id was found; a
        // null body on a successful response returns this retry.
        var result = Result.retry()
        if (document != null) {
            // With isUpload set to false, AutoNumber may be requested and DocumentNumber is sent
            // when it is set.
            val requestParams = buildRequestParams(document, false, documentTypeId)
            val repository = documentTask.documentsRepository
            val url = repository.urlProvider.getURL("document_register")
            val link = Link(url, true)
            val urlParams = HashMap<String, String?>()
            urlParams["projectId"] = projectId
            val registerUrl = link.templatedUrl(urlParams)
            urlParams.toString()
            requestParams.toJsonString()
            val call = repository.apiService.getRegisterADocumentResponse(registerUrl, requestParams as Map<String, Any>)
            val response = if (call != null) {
                try {
                    // Exceptions are handled as in the supersede path, except that errors are
                    // recorded with ServerError instead of ServerErrorForSupersede.
                    call.execute()
                } catch (e: Exception) {
                    if (e is SocketTimeoutException) {
                        return Result.retry()
                    }
                    if (e is HttpException) {
                        val exception = AconexException.fromThrowable(e)
                        if (exception.errorBody?.errorKey != null) {
                            documentTask.markUploadError(
                                documentId, exception.errorBody?.errorKey,
                                DocSyncStatus.ServerError.dbVal
                            )
                        }
                        exception.toString()
                        return Result.failure()
                    }
                    null
                }
            } else {
                null
            }

            // On success, the local DocumentResponse records keyed by the local id are deleted and
            // success is returned with only "document_id"; a failed delete is ignored and does not
            // change the outcome.
            if (response != null && response.isSuccessful) {
                val documentResponse = response.body()
                if (documentResponse != null) {
                    documentResponse.documentId
                    try {
                        documentResponse.documentId
                        try {
                            val transaction = Realm.getDefaultInstance()
                            try {
                                transaction.executeTransaction { transactionRealm ->
                                    transactionRealm.where(DocumentResponse::class.java)
                                        .equalTo("documentId", documentId)
                                        .findAll()
                                        .deleteAllFromRealm()
                                }
                            } finally {
                                transaction.refreshAndClose()
                            }
                        } catch (e: java.lang.Exception) {
                            e.message
                        }
                        return Result.success(workDataOf("document_id" to documentId))
                    } catch (e: java.lang.Exception) {
                        e.toString()
                        result = Result.failure(
                            workDataOf(
                                "document_id" to documentId,
                                "server_error" to true
                            )
                        )
                    }
                }
                return result
            }

            // Reached on a null or non-2xx response. A decodable error body gives a final failure
            // flagged "server_error". Anything else records the flaky-network JSON and retries,
            // with no drawingTask mirror as on the supersede path.
            val errorMsg = response?.errorBody()?.string()
            val errorBody = errorMsg?.let { AconexException.decodeResponseErrors(errorMsg) }
            if (errorBody != null) {
                errorBody.toJsonString()
                documentTask.markUploadError(documentId, errorBody.toJsonString(), DocSyncStatus.ServerError.dbVal)
                val docOutputData =
                    workDataOf(
                        "document_id" to documentId,
                        "server_error" to true
                    )
                return Result.failure(docOutputData)
            }
            documentTask.markUploadError(
                documentId, flakyNetworkErrorJson,
                DocSyncStatus.ServerError.dbVal
            )
            return Result.retry()
        }
        // Reached when there is no stored snapshot, with or without an original id. The failure
        // is final.
        val docOutputData = workDataOf(
            "document_id" to documentId,
            "server_error" to true
        )
        documentTask.markUploadError(
            documentId,
            "Server Request Failed",
            DocSyncStatus.ServerError.dbVal
        )
        return Result.failure(docOutputData)
    }


    /**
     * Builds the insertion-ordered request map. Keys can be "AutoNumber", each property's
     * createIdentifier, "projectFields", "FileUnchanged", "FileName" and "fileString". isUpload
     * set to true means a supersede. The metadata and project-field lookups run synchronously, so
     * this is only called from doWork's background thread.
     */
    fun buildRequestParams(
        document: DocumentDto,
        isUpload: Boolean,
        typeId: Long
    ): LinkedHashMap<String, Any?> {
        var params = linkedMapOf<String, Any?>()

        val projectId = document.projectId
        // Either lookup may return null. Status and type ids then stay -1, and no property is
        // treated as a project field.
        val metadaResponse =
            documentMetaDataTask.apiClient.getDocumentMetaData(projectId)
        val projectFields = documentTask.getProjectFields(typeId, projectId)

        // -1 is what gets sent for status or type when no select value matches the property's
        // text.
        var docTypeUserInputId: Long? = -1
        var docStatusUserInputId: Long? = -1
        // A single instance collects every project field across all properties; each project-field
        // property stores this same object as its value.
        var projectFieldAPIRequestDto = ProjectFieldApiRequestDto()

        // Only on register: AutoNumber is requested when the first "DocumentNumber" property is
        // missing, null or empty. A value of "" gives AutoNumber "true".
        if (!isUpload) {
            // Ask for an automatic number when no document number is set
            var autoNumber =
                document.documentListProperties?.filter { x -> x.createIdentifier == "DocumentNumber" }
            val documentNumber =
                if (autoNumber != null && autoNumber.size > 0) autoNumber[0].value else null
            if (documentNumber.isNullOrEmpty()) {
                params["AutoNumber"] = "true"
            }
        }

        document.documentListProperties?.forEach { meta ->
            val rawValue = meta.value
            var value: Any? = rawValue
            var key = meta.createIdentifier
            // Properties whose identifier is "registered" are skipped entirely.
            if (meta.identifier != "registered") {
                val multiKeyValue = meta.identifier
                // Maps the displayed status or type text to its select-value id; every match is
                // assigned, so the last match wins. A property "DocumentStatusId" = "Approved"
                // with a select value {id 12, value "Approved"} gives 12.
                if (key == "DocumentStatusId" || key == "DocumentTypeId") {
                    metadaResponse?.createSchema?.multiValueFields?.forEach { field ->
                        if (field.identifier == "DocumentStatusId") {
                            field.selectValues?.forEach { item ->
                                if (item?.value != null && item.value == value) {
                                    docStatusUserInputId = item.id
                                }
                            }
                        } else if (field.identifier == "DocumentTypeId") {
                            field.selectValues?.forEach { item ->
                                if (item?.value != null && item.value == value) {
                                    docTypeUserInputId = item.id
                                }
                            }
                        }
                    }
                }

                // Properties with a null key or a null or empty value never reach the map.
                if (key != null && rawValue != null && rawValue.length != 0) {
                    val hasIdentifierKey = arrayOf(
                            "Attribute1",
                            "Attribute2",
                            "Attribute3",
                            "Attribute4",
                            "PackageNumber",
                            "ContractNumber",
                            "AccessList"
                        ).contains(key)
                    if (hasIdentifierKey) {
                        // Splits only on a comma followed by whitespace, so "A, B,C" gives ["A",
                        // "B,C"].
                        value = Regex(",\\s").split(rawValue.trim())
                    } else if (key == "DocumentStatusId") {
                        value = docStatusUserInputId
                    } else if (key == "DocumentTypeId") {
                        value = docTypeUserInputId
                    } else if (hasProjectField(multiKeyValue, projectFields)) {
                        projectFields?.forEach { item ->
                            if (item.identifier == multiKeyValue) {
                                var createIdentifier = multiKeyValue!!
                                // An identifier that starts with a digit gets a prefix: "1abc" is
                                // sent as "_1abc".
                                if (createIdentifier.matches("^[0-9].*$".toRegex())) {
                                    // Identifiers starting with a digit get an underscore prefix
                                    createIdentifier = "_$multiKeyValue"
                                }
                                // update project field
                                if (item.type == "USER") {
                                    // USER fields split the string form of meta.id, not the
                                    // displayed value, into the list of user ids.
                                    val splits =
                                        Regex(",\\s").split(meta.id.toString().trim())
                                    splits.toString()
                                    val userIds = ArrayList<Any>()
                                    splits.toString()
                                    for (split in splits) {
                                        userIds.add(split)
                                    }
                                    projectFieldAPIRequestDto.multiValueFields.add(
                                        MultiValuesKeyValuePair(
                                            createIdentifier,
                                            userIds
                                        )
                                    )
                                } else if (item.type == "MULTI_SELECT") {
                                    // MULTI_SELECT fields split the displayed value, with the same
                                    // comma-and-space rule.
                                    val splits = Regex(",\\s").split(rawValue.trim())
                                    val selections = ArrayList<Any>()
                                    splits.toString()
                                    for (split in splits) {
                                        selections.add(split)
                                    }
                                    projectFieldAPIRequestDto.multiValueFields.add(
                                        MultiValuesKeyValuePair(
                                            createIdentifier,
                                            selections
                                        )
                                    )
                                } else {
                                    // BOOLEAN fields map "Yes" to "true" and "No" to "false", and
                                    // any other text to "". Every other type sends the raw text
                                    // unchanged.
                                    val singleValue =
                                        if ("BOOLEAN" == item.type) {
                                            when {
                                                value == "Yes" -> "true"
                                                value == "No" -> "false"
                                                else -> ""
                                            }
                                        } else {
                                            value
                                        }
                                    projectFieldAPIRequestDto.singleValueFields.add(
                                        KeyValuePair(createIdentifier, singleValue!!)
                                    )
                                }
                            }
                        }
                        value = projectFieldAPIRequestDto
                    }
                    // DocumentNumber is left out of supersede requests
                    if (key != "DocumentNumber" || !isUpload) {
                        if (hasProjectField(multiKeyValue, projectFields)) {
                            key = "projectFields"
                        }
                        params[key] = value
                    }
                }

            }
        }

        // Only for documents in one of these three sync states does the server get
        // "FileUnchanged". With no local file path, the stored file name is sent in place of
        // content.
        if (DocSyncStatus.ServerError.dbVal == document.syncedToServer
            || DocSyncStatus.SupersedeOfflineCopy.dbVal == document.syncedToServer
            || DocSyncStatus.ServerErrorForSupersede.dbVal == document.syncedToServer
        ) {
            if (document.filePath == null) {
                params["FileUnchanged"] = "true"
                params["FileName"] = document.fileName
            } else {
                params["FileUnchanged"] = "false"
            }
        }
        // A readable file sets FileName, and fileString is added only when the file has bytes;
        // Base64.DEFAULT wraps the output into lines. If the read fails, the request goes out
        // without file content.
        document.filePath?.let {
            try {
                val file = File(it)
                val bytes: ByteArray = AppUtils.readFileBytes(file)
                params["FileName"] = document.fileName
                if (bytes.size > 0) {
                    params["fileString"] = Base64.encodeToString(bytes, Base64.DEFAULT)
                }

            } catch (e: Exception) {
                e.toString()
            }
        }

        params["FileName"].toString()
        return params
    }

    companion object {
        @JvmStatic
        fun hasProjectField(s: String?, projectFields: List<ProjectFieldData>?): Boolean {
            val matchingFields = if (projectFields != null) {
                (projectFields.filter { it.identifier == s }).toList()
            } else {
                null
            }
            if (matchingFields != null) {
                for (data in matchingFields) {
                    if (data.identifier == s) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
