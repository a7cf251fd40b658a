/*
 * Describes a model that Gson reads and Realm stores under its id primary key. It mixes server
 * fields with local download state (isSelected, downloadState) and a random local modelId.
 * Document metadata arrives as a string-keyed map marked @Ignore, which Realm does not store, next
 * to a RealmList field that Realm does persist.
 */
package com.oracle.aconex.data.models.model

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * modelId takes the low 32 bits of a random UUID's most significant half and clears the sign bit,
 * so it is never negative. For example, a toInt result of -5 (0xFFFFFFFB) becomes 0x7FFFFFFB,
 * which is 2147483643. Two models can still get the same value.
 */
open class ModelResponse(
    /**
     * Model ID
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: String? = "",
    @SerializedName("lastUpdatedDate")
    @Expose
    var lastUpdatedDate: Long? = -1,
    @SerializedName("displayName")
    @Expose
    var displayName: String? = "",
    @SerializedName("modelStackBaseUrl")
    @Expose
    var modelStackBaseUrl: String? = "",
    @SerializedName("currentRevision")
    @Expose
    var currentRevision: String? = "",
    @Expose
    var projectId: String? = "",

    //For Download
    var isSelected: Boolean = false,
    var downloadState: String? = "0",

    // Randomly generated local ID of the model
    var modelId: Int = UUID.randomUUID().mostSignificantBits.toInt() and Int.MAX_VALUE,
    var modelPlacementResponse: ModelPlacementResponse? = null,
    @SerializedName("type")
    @Expose
    var type: String? = null,
    @SerializedName("currentRevisionFilename")
    @Expose
    var currentRevisionFilename: String? = null,
    @SerializedName("createdDate")
    @Expose
    var createdDate: String? = null,
    @SerializedName("processingStatus")
    @Expose
    var processingStatus: String? = null,
    @SerializedName("watching")
    @Expose
    var watching: String? = null,
    @SerializedName("accessLevel")
    @Expose
    var accessLevel: String? = null,
    @SerializedName("metadata")
    var modelsMetaData: ModelsMetaData? = null,
    @SerializedName("documentMetadata")
    @Ignore
    var documentMetadataMap: LinkedHashMap<String, ModelsDocumentMetadata>? = null,

    // Document metadata as a Realm list
    var documentMetaDataList: RealmList<ModelsDocumentMetadata>? = null
) : RealmObject()
