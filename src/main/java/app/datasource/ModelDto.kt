/*
 * Holds one model's identity, revision, status and metadata as a data class with value equality;
 * isSelected and downloadState are the only mutable fields, so they can change after construction
 * while the rest stays fixed.
 */
package app.datasource

import com.oracle.aconex.data.models.model.ModelsDocumentMetadata
import com.oracle.aconex.data.models.model.ModelsMetaData
import io.realm.RealmList

data class ModelDto(
            val id: String,
            val displayName: String,
            val modelStackBaseUrl: String,
            val currentRevisionId: String,
            val lastUpdatedDate: Long?,
            var isSelected: Boolean,
            var downloadState: String,
            val modelId: Int,
            val type: String?,
            val currentRevisionFilename: String?,
            val createdDate: String?,
            val processingStatus: String?,
            val watching: String?,
            val accessLevel: String?,
            val metaData: ModelsMetaData?,
            val documentMetadata: LinkedHashMap<String?, ModelsDocumentMetadata?>?,
            val documentMetaDataList: RealmList<ModelsDocumentMetadata>?
            )
