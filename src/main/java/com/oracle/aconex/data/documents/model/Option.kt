/*
 * Models one field option that Gson reads from JSON and Realm stores.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Only value and id carry Gson annotations; projectId and docTypeid have none.
 */
open class Option(
    @Expose
    @SerializedName("value")
    var value: String? = null,
    @Expose
    @SerializedName("id")
    var id: String? = null,
    var projectId: String? = null,
    var docTypeid: Long? = null
):RealmObject()
