package app.model.repository

import android.util.Log
import app.currentcontext.ContextualizedLocalFileProvider
import app.mail.realm.RealmMailFlagTransaction
import app.offline.DocumentQueries
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.models.model.ModelListLinkedDocumentResponse
import com.oracle.aconex.data.models.model.ModelListResponse
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse
import com.oracle.aconex.data.models.model.ModelPlacementResponse
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.extensions.writeToFile
import drawings.repository.KeepOnDeviceRepository
import io.realm.Realm
import io.realm.RealmList
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

@Singleton
open class ModelRepository @Inject constructor(
    val api: RestfulAPI,
    val urlProvider: UrlProvider,
    val fileStorage: ContextualizedLocalFileProvider,
    val geometryProcessor: KeepOnDeviceRepository
) : DocumentQueries<ModelResponse>() {

    open suspend fun fetchModels(projectId: String): ModelListResponse {

        var modelList = ModelListResponse()
        var dbModels: List<ModelResponse>

        // Any failure, including one partway through the response, is swallowed. The caller then
        // gets whatever models were added before it, possibly an empty list, with no sign that the
        // fetch failed.
        withContext(Dispatchers.Default) {
            //fetching models from server
            try {
                val serverResponse = api.getModelsCR(Link(urlProvider.getURL("models"), true).templatedUrl(mapOf("projectId" to projectId)))
                for (modelResponse in serverResponse) {
                    //update model list
                    (modelList.modelList as MutableList).add(modelResponse)
                }
            } catch (exception: Exception) {
                // errors are ignored, the list collected so far is returned
            }
        }

        return modelList
    }

    open suspend fun downloadModelPropertyFile(
            downloadUrl: String,
            revisionId: String,
            modelName: String
    ): File? {
        // Any exception returns null, even when the file has already been written to storage and
        // only the geometry processing step failed.
        try {
            val urlTemplate = urlProvider.getURL("modelProperty")

            val modelPropertyPartUrl = Link(urlTemplate, true)

            val data = mapOf("modelStackBaseUrl" to downloadUrl, "revisionId" to revisionId)

            val uriFromServer: String? = modelPropertyPartUrl.templatedUrl(data)

            val responseFromServer = api.downloadFile(uriFromServer)
            //Getting collections and writing the files to their file storage
            val filename = buildFileName(modelName, revisionId)
            val file = fileStorage.getFile(filename)
            responseFromServer.writeToFile(file)

            //Process the stored file on a background thread
            return withContext(Dispatchers.IO) {
                geometryProcessor.keepOnDeviceCr(file)
                file
            }
        } catch (e: Exception) {
            val errorMessage = e.localizedMessage
        }
        return null
    }

    /**
     * Fetches the project's models from the server and stores them, keeping each stored model's local state.
     */
    open suspend fun callModelsListRequestCR(projectId: String): ModelListResponse {
        val response = Ref.ObjectRef<ModelListResponse>()
        CallModelsListRequestCRBlock(Ref.ObjectRef(), this, projectId, response).run()
        return response.element
    }

    /**
     * This function is created to keep the previous model details after
     * fetching new list from server along with that it store all the new
     * list to database
     */
    open suspend fun updateModelList(modelListResponse: ModelListResponse, projectId:String) {

        // Each id in this list is looked up in the database so that local state can be carried
        // over to the fresh server objects.
        val modelIds = modelListResponse.modelList.map { it.id } as ArrayList<String>
        val modelListFromDb = loadExistingModels(modelIds)

        // If none of these models are stored yet, there is no local state to merge, so each model
        // only gets its project id.
        if (modelListFromDb.isEmpty()){
            for (modelResponse in modelListResponse.modelList){
                modelResponse.projectId = projectId
            }
        }
        else {
            // storeModelList upserts these server objects, so any locally kept field must be
            // copied onto them here or it is overwritten.
            for (modelResponse in modelListResponse.modelList) {
                //loop the current database list and search the specific item for update
                val modelFromDb = modelListFromDb.filter { it.id == modelResponse.id }

                //update model response with current details
                if (modelFromDb.isNotEmpty()) {
                    modelResponse.isSelected = modelFromDb[0].isSelected

                    //update model details using these
                    modelResponse.modelId = modelFromDb[0].modelId
                    // Download states are stored as enum ordinal strings, so reordering
                    // DownloadState changes the meaning of values already in the database.
                    modelResponse.downloadState = modelFromDb[0].downloadState

                    //check if any model is updated on server
                    if (modelFromDb[0].downloadState == DownloadState.MORE.ordinal.toString()
                            && modelResponse.currentRevision !=  modelFromDb[0].currentRevision){
                        //change download state to refresh
                        modelResponse.downloadState = DownloadState.REFRESH.ordinal.toString()
                        //update the selected model state
                        modelResponse.isSelected = false

                        //delete existing from dataBase
                        deleteModel(modelResponse.id)

                        //Remove geometry file from storage
                        var file = fileStorage.findFile(buildFileName(modelFromDb[0].displayName ?: "", modelFromDb[0].currentRevision  ?: "",true))
                        //delete existing if found
                        if (file.exists()) {file.delete()}

                        //Remove property file from file storage
                        file = fileStorage.findFile(buildFileName(modelFromDb[0].displayName ?: "", modelFromDb[0].currentRevision  ?: "",false))
                        //delete existing if found
                        if (file.exists()) {file.delete()}

                    } else {
                        //update existing model placement from previous records
                        modelResponse.modelPlacementResponse = modelFromDb[0].modelPlacementResponse
                    }
                }
                    // This runs for every model, matched or not, so every stored model carries the
                    // project id.
                    modelResponse.projectId = projectId
            }
        }
        //store the current model list to realm database
        storeModelList(projectId, modelListResponse.modelList)
    }

    /**
     * This function deletes the model with the given id from the Database
     */
    private fun deleteModel(modelId: String?) {
        // This runs on the caller's thread; unlike the other writers, it does not switch to
        // Dispatchers.IO.
        val realm = Realm.getDefaultInstance()

        try {
            realm.executeTransaction { transactionRealm ->
                transactionRealm.where(ModelResponse::class.java)
                        .equalTo("id", modelId)
                        .findAll()
                        .deleteAllFromRealm()
            }
        } finally {
            // Closing in finally releases the instance even when the transaction throws.
            realm.refreshAndClose()
        }
    }

    /**
     * This function stores the model list to the Database
     */
    private suspend fun storeModelList(projectId: String, modelList: List<ModelResponse>) {
        withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()

            try {
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.insertOrUpdate(modelList)
                }
            } finally {
                realm.refreshAndClose()
            }
        }
    }

    /**
     * This function is intended to build the generic file name for
     * model files
     */
    fun buildFileName(
            displayName: String,
            revisionId: String,
            isGeometry: Boolean = false
    ) = "${revisionId}_${displayName}".let { baseName ->
        when (isGeometry) {
            // For example, revision "r2" and name "Tower" give "r2_Tower_geometry" or
            // "r2_Tower_properties". A null display name becomes "", giving "r2__geometry".
            true -> "${baseName}_geometry"
            else -> "${baseName}_properties"
        }
    }

    /**
     * This function is used to update the the download status of
     * the model on Database
     */
    open suspend fun updateDownloadStatus(modelGuId: String, status: String) {
        withContext(Dispatchers.IO) {
            // this is where I create a realm instance
            val realm = Realm.getDefaultInstance()

            try {
                // this is where I use the realm instance
                realm.executeTransaction { transactionRealm ->
                    val model = transactionRealm.where(ModelResponse::class.java)
                            .equalTo("id", modelGuId)
                            .findFirst()

                    // An unknown guid makes this a no-op; nothing is created.
                    model?.run {
                        downloadState = status
                    }
                }
            } finally {
                // this is where I close a realm instance
                realm.refreshAndClose()
            }
        }
    }

    /**
     * Stores the selected flag of the model with the given guid.
     */
    private fun updateSelectedStatus(modelId: String, selected: Boolean) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(RealmMailFlagTransaction(modelId, 1, selected))
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * This function refreshes the selected state of the model with the
     * given guid on a background thread
     */
    open suspend fun refreshModelState(modelGuId: String, isCleared: Boolean) {
        withContext(Dispatchers.IO) {
            // isCleared true is passed after a successful download and false after a failed one.
            updateSelectedStatus(modelGuId, isCleared)
        }
    }

    /**
     * This function stores the model placement of the model with the
     * given guid to the Database
     */
    private suspend fun updateModelPlacement(modelGuId: String, modelPlacement: ModelPlacementResponse) {
        withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()

            try {
                // If no model has this guid, the placement is silently dropped.
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(ModelResponse::class.java)
                            .equalTo("id", modelGuId)
                            .findFirst()
                            ?.modelPlacementResponse = modelPlacement
                }
            } finally {
                realm.refreshAndClose()
            }
        }
    }

    /**
     * This function is used to download the geometry files from server
     * It downloads and processes the file, then fetches the model placement
     * and the property file and updates the state of the model
     */
    open suspend fun downloadGeometryFile(
        downloadUrl: String,
        revisionId: String,
        modelName: String,
        modelGuId: String
        ): File? {
        try {
            //Switch to a IO thread
            val responseFromServer =  withContext(Dispatchers.IO){
                val urlTemplate = urlProvider.getURL("geometryModel")
                val geometryModelPartUrl = Link(urlTemplate, true)
                val data = mapOf("modelStackBaseUrl" to downloadUrl,
                        "revisionId" to revisionId)
                val uriFromServer: String? = geometryModelPartUrl.templatedUrl(data)
                api.downloadFile(uriFromServer)
            }

            //get the generic file name and the file from storage
            val file = withContext(Dispatchers.IO){
                val fileName = buildFileName(modelName, revisionId, true)
                fileStorage.getFile(fileName)
            }
            //Writing the file to file storage and processing it
            withContext(Dispatchers.IO) {
                responseFromServer.writeToFile(file)
                try {
                    // A processing failure is only logged, so the download still continues to the
                    // placement step.
                    geometryProcessor.keepOnDeviceCr(file)
                } catch (e: Exception){
                    e.printStackTrace()
                    Log.d("ModelRepo", Unit.toString())
                    throw e
                }
            }

            //fetch and store model placement information to Database, then the property file
            withContext(Dispatchers.IO){
                val urlTemplate = urlProvider.getURL("modelPlacement")
                val modelPlacementPartUrl = Link(urlTemplate, true)
                val data = mapOf("modelStackBaseUrl" to downloadUrl)
                val uriFromServer: String? = modelPlacementPartUrl.templatedUrl(data)
                val modelPlacement = api.getModelPlacementCR(uriFromServer)
                updateModelPlacement(modelGuId,modelPlacement)

                //initiate the download of property file
                downloadModelPropertyFile(downloadUrl, revisionId, modelName)
                        ?: throw IllegalStateException("Property file download failed")

                //refresh the selected state of the model after the successful download
                refreshModelState(modelGuId,true)
                // Updating the download status as More
                updateDownloadStatus(modelGuId, DownloadState.MORE.ordinal.toString())
            }

            return file
        } catch (e: Exception) {
            // A failure at any earlier step deselects the model, sets it back to DOWNLOAD and
            // returns null. A geometry file that was already written stays in storage.
            val errorMessage = e.message
            //refresh the selected state of the model after the unsuccessful download
            refreshModelState(modelGuId,false)
            // Updating the downloadState as download
            updateDownloadStatus(modelGuId, DownloadState.DOWNLOAD.ordinal.toString())
        }
        return null
    }

    /**
     * This function is intended to manage the whole process for downloading linked documents
     * for selected model
     */
    open suspend fun downloadLinkedDocuments(
            selectedModelId: String,
            projectId: String
    ): ModelListLinkedDocumentResponse {

        //Query the linked documents for geometry ids
        val urlTemplate = urlProvider.getURL("linkedDocuments")
        val linkedDocumentsPartUrl = Link(urlTemplate, true)
        val data = HashMap<String, String>()

        data["objectIds"] = selectedModelId
        data["projectId"] = projectId

        // None of these network calls is wrapped, so failures propagate to the caller.
        val uriFromServer: String? = linkedDocumentsPartUrl.templatedUrl(data)

        //Get linked document for selected model
        var modelLinkedDocumentList: RealmList<ModelLinkedDocumentsResponse> = api.getModelLinkedDocumentsCR(uriFromServer)

        //Build up model response similar to model fetch
        val modelListServerResponse = ModelListLinkedDocumentResponse(modelLinkedDocumentList,
            DataSourceType.SERVER)

        withContext(Dispatchers.Default) {
            val modelListLinkedDocument: RealmList<ModelLinkedDocumentsResponse> = RealmList<ModelLinkedDocumentsResponse>()
            for (item in modelLinkedDocumentList) {
                item.apply {
                    // The guid suffix is the upper 64 UUID bits truncated to an Int and masked to
                    // be non-negative, for example "m1_123456789". It is random on every call and
                    // not guaranteed unique.
                    linkedDocumentGuId = "${selectedModelId}_${UUID.randomUUID().mostSignificantBits.toInt().and(Int.MAX_VALUE)}"
                    this.projectId = projectId
                }
                modelListLinkedDocument.add(item)
            }
            // The documents are stored with the guid and project id set above.
            storeLinkedDocument(modelListLinkedDocument)
        }

        return modelListServerResponse

    }

    /**
     * This function stores the linked documents to the Database
     */
    private suspend fun storeLinkedDocument(modelListLinkedDocument: RealmList<ModelLinkedDocumentsResponse>) {
        withContext(Dispatchers.IO) {
            val realm = Realm.getDefaultInstance()

            try {
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.insertOrUpdate(modelListLinkedDocument)
                }
            } finally {
                realm.refreshAndClose()
            }
        }
    }

    open suspend fun loadExistingModels(modelIds: ArrayList<String>): ArrayList<ModelResponse> {
        var modelListFromDb: List<ModelResponse>
        var modelListToReturn: ArrayList<ModelResponse> = arrayListOf()

        // With no ids, the query has no conditions, and findAll returns every stored model.
        withContext(Dispatchers.Default) {
            val realm = Realm.getDefaultInstance()
            try {
            //building conditions to fetch the current models from DB
            realm.where(ModelResponse::class.java).apply {
                for ((index, modelId) in modelIds.withIndex()) {
                    // Each `in` call adds another condition to the same query, joined to the one before by or().
                    if (index > 0) or()
                    `in`("id", arrayOf(modelId))
                }
            }.findAll().apply {
                modelListFromDb = realm.copyFromRealm(this)
            }
            modelListToReturn.addAll(modelListFromDb)
            } finally {
                realm.refreshAndClose()
            }
        }
        return modelListToReturn
    }
    /**
     * This function loads the model list of the project from the Database
     */
    open suspend fun getModelsFromDatabase(projectId: String): ModelListResponse {
        var modelList = ModelListResponse()

        withContext(Dispatchers.Default) {
            val realm = Realm.getDefaultInstance()
            var dbModels: List<ModelResponse> = emptyList()
            try {
                // copyFromRealm detaches the results so they stay usable after the instance is
                // closed in finally.
                realm.executeTransaction { r: Realm ->
                        val databaseModels = r.where(
                            ModelResponse::class.java)
                            .equalTo("projectId", projectId).findAll()
                        dbModels = r.copyFromRealm(databaseModels)
                }
            } catch (ex: Exception) {
            } finally {
                realm.refreshAndClose()
            }

            // The source is marked as DATABASE so callers can tell cached data from a server
            // fetch.
            modelList = ModelListResponse().apply {
                this.modelList = dbModels
                dataSourceType = DataSourceType.DATABASE
            }
        }

        return modelList
    }

}
