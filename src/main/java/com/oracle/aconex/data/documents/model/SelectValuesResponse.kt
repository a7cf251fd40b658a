/*
 * Realm-stored choice with an id and a value from JSON; dateQualifier lacks @Expose and is not
 * mapped under an @Expose-only Gson.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SelectValuesResponse(
    @Expose
    @SerializedName("id")
    var id: Long? = null,

    @Expose
    @SerializedName("value")
    var value: String? = null,

    var dateQualifier: String? = null
) : RealmObject()
