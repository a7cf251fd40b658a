/*
 * Reads and fetches model data for the user's project, combining Realm queries with calls on the
 * model repository. Each Realm read opens the default instance, runs a transaction, swallows any
 * exception and closes the instance in finally, so a failed query yields an empty or null result
 * instead of throwing. Server and database model lists pass through ModelListMapper into a
 * ModelsListDto, and linked documents become a DataSourceConfig of holders. Most methods take the
 * project id from fetchUser, while the downloaded-model query takes it from currentProject; with
 * no project id the list methods return an empty result, or null for the downloaded query.
 */
package app.models

import app.rentania.FileRepository
import app.currentcontext.CurrentContext
import app.datasource.DataSourceConfig
import app.datasource.DocumentSourceHolder
import app.datasource.LinkedDocumentInfo
import app.datasource.ModelsListDto
import app.model.repository.GetModelsCRBlock
import app.model.repository.ModelRepository
import app.model.repository.ModelWorkerUpsert
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.models.model.ModelLinkedDocumentsResponse
import com.oracle.aconex.data.models.model.ModelListLinkedDocumentResponse
import com.oracle.aconex.data.models.model.ModelListResponse
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.models.model.ModelWorkerData
import com.oracle.aconex.data.utils.DataSourceType
import io.realm.Realm
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import models.mapper.ModelListMapper

class ModelTask(val api:ModelRepository, private val fileStorage:FileRepository, private val  projectRepository:CurrentContext,private val mapper:ModelListMapper) {

    /**
     * Returns null when there is no current project; otherwise the stored models whose projectId
     * matches, copied out of Realm so they outlive the close in finally. A failed query leaves the
     * empty list, so callers see an empty list rather than null.
     */
    suspend fun getDownloadedFileCR():List<ModelResponse>?{
        var residentModels:List<ModelResponse>? = null
        projectRepository.currentProject?.projectId?.apply {
            val realm = Realm.getDefaultInstance()
            var models: List<ModelResponse> = emptyList()
            try {
                realm.executeTransaction {
                    models = it.copyFromRealm(it.where(ModelResponse::class.java).equalTo("projectId", this@apply).findAll())
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
            residentModels = models
        }
        return residentModels
    }
    /**
     * Builds the linked-document list for modelID from the repository's download for the user's
     * project; no user project, or a null download, gives a config with no documents.
     */
    suspend fun getLinkedDocumentsCR(modelID:String):DataSourceConfig{
        var documentList:ModelListLinkedDocumentResponse? = null
        projectRepository.fetchUser()?.projectId?.apply {
            val realm = Realm.getDefaultInstance()
            var linkedDocuments: List<ModelLinkedDocumentsResponse> = emptyList()
            try {
                realm.executeTransaction {
                    linkedDocuments = it.where(ModelLinkedDocumentsResponse::class.java).equalTo("projectId", this@apply).findAll().toList()
                }
            } catch (e: Exception) {
            } finally {
                realm.refreshAndClose()
            }
            documentList = ModelListLinkedDocumentResponse(linkedDocuments, DataSourceType.SERVER)

            documentList = api.downloadLinkedDocuments(modelID,this@apply)
        }

        documentList?.let { ModelListLinkedDocumentResponse(it.linkedDocumentsList) }
        // Each entry becomes one holder: document fields come from its linkedDocument and are all
        // null when that is absent, while permalink, projectId and linkedDocumentGuId come from
        // the entry itself.
        val documents = documentList?.linkedDocumentsList.orEmpty().map {
            DocumentSourceHolder(
                LinkedDocumentInfo(
                    trackingId = it.linkedDocument?.trackingid,
                    dateModified = it.linkedDocument?.datemodified,
                    fileName = it.linkedDocument?.filename,
                    documentStatus = it.linkedDocument?.documentstatus,
                    documentType = it.linkedDocument?.documenttype,
                    revisionNumber = it.linkedDocument?.revision,
                    title = it.linkedDocument?.title,
                    documentNumber = it.linkedDocument?.documentnumber,
                    documentId = it.linkedDocument?.id,
                    permaLink = it.permalink,
                    documentVersion = it.linkedDocument?.versionnumber,
                    projectId = it.projectId,
                    linkedDocumentGuId = it.linkedDocumentGuId
                )
            )
        }
        return DataSourceConfig(documents)
    }



    suspend fun getModelsFromServer():ModelsListDto{
        var residentDocument = ModelsListDto()
        projectRepository.fetchUser()?.projectId?.apply {
            // GetModelsCRBlock runs on the Default dispatcher, and its result is cast to
            // ModelListResponse before mapping.
            val residentList = withContext(Dispatchers.Default){
                GetModelsCRBlock(api,this@apply).run()
            }
            residentDocument =ModelListMapper.toModelList(residentList as ModelListResponse)
        }
        return residentDocument
    }
/**
 * Names the cache file as project, id and kind joined by underscores, e.g. projectID 42, id 7 and
 * isGeometry true give 42_7_geometry, while false gives 42_7_properties.
 */
fun getCacheFile(id:String,projectID:String,isGeometry:Boolean):File = fileStorage.storage.getFile("${projectID}_${id}_${if (isGeometry)  "geometry" else "properties"}")

    suspend fun getModelsListFromDbCR():ModelsListDto{
        var residentDocument = ModelsListDto()
        projectRepository.fetchUser()?.projectId?.apply {
         // Unlike getModelsFromServer, this reads the repository's database copy on the caller's
         // dispatcher.
         var documents =   api.getModelsFromDatabase(this@apply)
         residentDocument =ModelListMapper.toModelList(documents)
        }
        return residentDocument
    }

    fun getModelWorkerData(projectID:String,modelID:Int,autoUpdate:Boolean): ModelWorkerData? {
        val realm = Realm.getDefaultInstance()
        var workerData: ModelWorkerData? = null
        // result is handed to ModelWorkerUpsert, the transaction body, and its element is read
        // only after the transaction returns; an exception skips that read, leaving workerData
        // null.
        val result = Ref.ObjectRef<ModelWorkerData?>()
        try {
            realm.executeTransaction(ModelWorkerUpsert(projectID,modelID, autoUpdate = autoUpdate, result, realm))
            workerData = result.element
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return workerData
    }


    /**
     * The stored model with the worker's model id; none stored, or a failed query, gives null.
     */
    fun fetchModel(modelId: Int): ModelResponse? {
        val realm = Realm.getDefaultInstance()
        var model: ModelResponse? = null
        try {
            realm.executeTransaction {
                // copyFromRealm detaches the match, so the returned model stays readable after the
                // instance is closed in finally.
                model = it.where(ModelResponse::class.java).equalTo("modelId", modelId).findFirst()?.let { found -> it.copyFromRealm(found) }
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
        return model
    }

    /**
     * Downloads the geometry of the given revision, which also stores the placement and fetches
     * the property file; null when the download gives no file, which fails the worker's run.
     */
    suspend fun updateModelRevision(downloadUrl: String?, revisionId: String?, modelName: String, modelGuId: String?): File? =
        api.downloadGeometryFile(downloadUrl ?: "", revisionId ?: "", modelName, modelGuId ?: "")

}
