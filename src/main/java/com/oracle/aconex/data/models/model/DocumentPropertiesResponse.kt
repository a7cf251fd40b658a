/*
 * Realm-stored document properties read from JSON; every field is marked @Expose, so a Gson set to
 * require @Expose still maps them, and each Kotlin name is a lowercased form of its JSON key.
 */
package com.oracle.aconex.data.models.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DocumentPropertiesResponse(
    @Expose @SerializedName("versionNumber") var versionnumber: String? = null,
    @Expose @SerializedName("trackingid")
    var trackingid: String? = null,
    @Expose @SerializedName("dateModified") var datemodified: String? = null,
    @Expose @SerializedName("filename") var filename: String? = null,
    @Expose @SerializedName("documentStatus") var documentstatus: String? = null,
    @Expose @SerializedName("documentType") var documenttype: String? = null,
    @Expose @SerializedName("revision") var revision: String? = null,
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("documentNumber") var documentnumber: String? = null,
    @Expose @SerializedName("id") var id: String? = null,
) : RealmObject()
