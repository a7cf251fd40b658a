/*
 * Holds one document field's name, its type and a list of string values, stored in Realm and
 * mapped to JSON keys of the same names.
 */
package com.oracle.aconex.data.models.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ModelsDocumentMetadata(
    @Expose
    @SerializedName("documentField")
    var documentField: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("value")
    var value: RealmList<String>? = null
) : RealmObject()
