/*
 * Reads the document metadata and takes the first "DocumentTypeId" property of the document as a
 * type id. It looks that id up among the select values of the schema's "DocumentTypeId"
 * multi-value field to get a project field schema. If both are found, it posts a Back event on the
 * main thread. Then, on the IO dispatcher, it deletes the project fields stored in Realm for the
 * current project and that type id, fetches them again and logs how many came back.
 */
package app.document.viewmodel

import android.util.Log
import app.documents.repository.DeleteProjectFieldCoroutine
import document.dto.DocumentDto
import document.dto.ProjectFieldsDto
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchProjectFieldsAndStoreInDb(
    private val viewModel: DocumentDetailViewModel,
    private val document: DocumentDto) {
    suspend fun invoke() {

        val documentMetaDataTask = viewModel.documentMetaDataTask
        // The metadata may be null; the null-safe chain below then gives an empty schema list, and
        // the method returns without doing anything.
        var value = documentMetaDataTask.fetchDocumentMetaData(viewModel.isActive)
        val divisionTypeWid = Ref.LongRef()
        divisionTypeWid.element = -1
        val ids =
            document.documentListProperties?.filter { it.createIdentifier == "DocumentTypeId" }
                ?.let { it.toList()}
        if (ids == null || ids.isEmpty()) {
            return
        }
        // Only the first matching property is used, and a null or missing id becomes -1.
        divisionTypeWid.element = ids[0].id?.toLong() ?: -1L

        val tmp2 = viewModel.tag
        var schemaList = value?.createSchema?.multiValueField
            ?.filter { it.identifier == "DocumentTypeId" }
            ?.let { it.toList() }
            ?: emptyList()

        schemaList.getOrNull(0)?.selectValues?.size
        // lastIndex is -1 for an empty list, so this is null when no schema entry matched.
        val selectValueList = if (schemaList.lastIndex >= 0
        ) schemaList[0] else null
        var schemaId = selectValueList?.selectValues
            ?.filter { it.id == divisionTypeWid.element }
            ?.let { it.firstOrNull() }?.projectFieldSchema
        // Returns before any UI event or database work when no select value has the type id or its
        // projectFieldSchema is null or empty.
        if (schemaId.isNullOrEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            // Back is posted before the delete and the fetch, so the screen leaves no matter how
            // the IO work turns out.
            viewModel.uiState.postValue(DocumentEvent.Back.INSTANCE)}
        withContext(Dispatchers.IO){
            val currentProject = documentMetaDataTask.projectSession.getCurrentProject();
            // With no current project, an empty project id is passed to the delete.
            val projectId = currentProject?.projectId ?: ""

            val client = documentMetaDataTask.apiClient;
            val realm = Realm.getDefaultInstance()
            withContext(Dispatchers.IO) {
                // The stored fields are deleted before the new fetch below starts.
                DeleteProjectFieldCoroutine(realm, projectId, divisionTypeWid.element, null).invokeSuspend(Unit)
            }

            val fetchProjectFields = documentMetaDataTask.fetchProjectFields(
                divisionTypeWid.element,
                schemaId,
                viewModel.isActive
            )
            val projectFieldsDto: ProjectFieldsDto? = fetchProjectFields
            // Logs "null" when either the response or its field list is null.
            Log.d(viewModel.tag, projectFieldsDto?.projectField?.size.toString())

        }



    }
}
