/*
 * Holds one document's metadata, file details, sync and scan state, and link details as a
 * Java-serializable value. The var fields can be changed after construction.
 */
package document.dto

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.inspection.model.CreatedBy
import java.io.Serializable
import java.util.Date

/**
 * Java serialization of an instance also writes its nested values, such as the Date, the Link,
 * CreatedBy and each entry of documentListProperties, so those must be serializable too.
 */
data class DocumentDto(
    val projectId: String,
    val trackingId: String,
    var documentId: String,
    val documentNumber: String?,
    var title: String?,
    var revision: String?,
    val discipline: String?,
    val fileSize: String,
    val fileName: String,
    val drawing: String,
    val dateModified: Date?,
    val documentStatus: String?,
    val documentType: String?,
    val preview: Link,
    var lastAccessedTime: Long,
    val isDrawing: Boolean,
    val isDocument: Boolean,
    var documentListProperties: List<DocumentPropertiesDto>?,
    var syncedToServer: String,
    val uploadError: String?,
    var filePath: String?,
    val apiDocumentId: String?,
    var avScanStatus: String?,
    val versionNumber: Int?,
    val confidential: Boolean?,
    val fileType: String?,
    val fileCategory: String?,
    val previewUrl: String?,
    val thumbnailUrl: String?,
    val documentLinkId: String?,
    val documentLinkStatus: String?,
    val linkedOn: String?,
    val linkedBy: CreatedBy?
): Serializable {
}
