/*
 * Fills projectId into the field-schema URL template and asks restfulApi for that project's search
 * schema.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import com.oracle.aconex.data.gson.Link
import java.util.HashMap

internal suspend fun DocumentsRepository.getDocumentProjectFieldSearchSchemaCr(projectId: String): DocumentProjectFieldSearchSchema {
    try {
        val url = Link(urlProvider.getURL("document_project_field_schema"), true).templatedUrl(
            HashMap<String, String>().apply { put("projectId", projectId) }
        )
        return restfulApi.getDocumentProjectFieldSearchSchemaCr(url)
    } catch (e: Exception) {
        e.message
    }
    return DocumentProjectFieldSearchSchema()
}
