/*
 * Loads a project's model list from the server and saves it. run fills the models URL with the
 * project id, calls the API, wraps the result as server data, copies each model's metadata map
 * values into its list field, then stores the response through the repository.
 */
package app.model.repository

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.models.model.ModelListResponse
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.data.models.model.ModelsDocumentMetadata
import com.oracle.aconex.data.utils.DataSourceType
import io.realm.RealmList
import kotlin.jvm.internal.Ref

class CallModelsListRequestCRBlock constructor(
    private val models: Ref.ObjectRef<List<ModelResponse>>,
    private val repository: ModelRepository,
    private val projectId: String,
    private val modelsListResponse: Ref.ObjectRef<ModelListResponse>,
) {

    suspend fun run() {


        val templatedUrl = Link(
            repository.urlProvider.getURL("models"),
            true,
        )
        val variableToSubstituteMap: MutableMap<String, String> = HashMap()
        variableToSubstituteMap["projectId"] = projectId
        val url =
            templatedUrl.templatedUrl(variableToSubstituteMap)

        // Both refs are filled so the caller can read the raw list and the wrapped response after
        // run returns.
        models.element = repository.api.getModelsCR(url)


        modelsListResponse.element = ModelListResponse(models.element, DataSourceType.SERVER)
        for (i in 0 until modelsListResponse.element.modelList.size) {
            val model = modelsListResponse.element.modelList[i]
            val documentMetadataSync = model.documentMetadataMap
            val pairs = documentMetadataSync?.toList()
            // A null or empty map leaves documentMetaDataList as it was; otherwise the list is
            // replaced by a new one holding the map's values, with the keys dropped.
            if (!pairs.isNullOrEmpty()) {
                val documentMetadata: MutableList<ModelsDocumentMetadata> = ArrayList()
                for (j in pairs.indices) {
                    documentMetadata.add(pairs[j].second)
                }
                model.documentMetaDataList = RealmList()
                model.documentMetaDataList?.addAll(documentMetadata)
            }

        }
        repository.updateModelList(modelsListResponse.element, projectId)

    }

}
