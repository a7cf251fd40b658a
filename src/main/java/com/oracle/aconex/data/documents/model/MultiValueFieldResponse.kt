/*
 * Describes one multi-value field, which Gson reads from JSON and Realm stores as an object. Each
 * entry carries naming, typing and mandatory flags plus a list of select values. The @field:Expose
 * marks matter only when Gson is configured to skip fields that lack them.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MultiValueFieldResponse(
    @field:Expose
    @SerializedName("fieldName")
    var fieldName: String? = null,

    @field:Expose
    @SerializedName("identifier")
    var identifier: String? = null,

    @field:Expose
    @SerializedName("dataType")
    var dataType: String? = null,


    @field:Expose
    @SerializedName("mandatory")
    var mandatory: Boolean? = false,


    @field:Expose
    @SerializedName("modifiedFieldName")
    var modifiedFieldName: String? = null,


    @field:Expose
    @SerializedName("selectValues")
    var selectValues: RealmList<selectCreateValuesResponse>? = null,


    ) : RealmObject()
