/*
 * Holds one form field's name, identifier, data type and mandatory flag, read from JSON by Gson
 * and stored in Realm.
 */
package com.oracle.aconex.data.documents.model

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * All parameters have defaults, so Kotlin also emits the no-argument constructor Realm needs;
 * mandatory starts false, but a JSON null can set it to null.
 */
open class SingleValueFieldResponse(
    @Expose
    @SerializedName("fieldName")
    var fieldName: String? = null,

    @Expose
    @SerializedName("identifier")
    var identifier: String? = null,

    @Expose
    @SerializedName("dataType")
    var dataType: String? = null,

    @Expose
    @SerializedName("mandatory")
    var mandatory: Boolean? = false,

    @Expose
    @SerializedName("modifiedFieldName")
    var modifiedFieldName: String? = null
) : RealmObject()
