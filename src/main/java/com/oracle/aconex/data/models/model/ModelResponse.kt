package com.oracle.aconex.data.models.model

import io.realm.RealmList
import io.realm.RealmObject
import r6.a_2
import r6.c_2
import java.util.UUID

/**
 * Every parameter has a default so Realm gets its no-argument constructor. Each new instance draws
 * its own local modelId: the low 32 bits of a random UUID's high half, with the sign bit cleared.
 * That keeps it in 0..Int.MAX_VALUE, but distinct models can still collide.
 */
open class ModelResponse(
    /**
     * Model ID
     */
    @a_2
    @c_2("id")
    var id: String? = "",
    @c_2("lastUpdatedDate")
    @a_2
    var lastUpdatedDate: Long? = -1,
    @c_2("displayName")
    @a_2
    var displayName: String? = "",
    @c_2("modelStackBaseUrl")
    @a_2
    var modelStackBaseUrl: String? = "",
    @c_2("currentRevision")
    @a_2
    var currentRevision: String? = "",
    @a_2
    var projectId: String? = "",

    //For Download
    var isSelected: Boolean = false,
    var downloadState: String? = "0",

    // Randomly generated local ID of the model
    var modelId: Int = UUID.randomUUID().mostSignificantBits.toInt() and Int.MAX_VALUE,
    var modelPlacementResponse: ModelPlacementResponse? = null,
    @c_2("type")
    @a_2
    var type: String? = null,
    @c_2("currentRevisionFilename")
    @a_2
    var currentRevisionFilename: String? = null,
    @c_2("createdDate")
    @a_2
    var createdDate: String? = null,
    @c_2("processingStatus")
    @a_2
    var processingStatus: String? = null,
    @c_2("watching")
    @a_2
    var watching: String? = null,
    @c_2("accessLevel")
    @a_2
    var accessLevel: String? = null,
    @c_2("metadata")
    var modelsMetaData: ModelsMetaData? = null,
    @c_2("documentMetadata")
    var documentMetadataMap: LinkedHashMap<String, ModelsDocumentMetadata>? = null,

    // Document metadata as a Realm list
    var documentMetaDataList: RealmList<ModelsDocumentMetadata>? = null
) : RealmObject()
