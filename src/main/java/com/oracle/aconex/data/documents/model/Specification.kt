/*
 * Stores a named specification with its value and Realm option list read from JSON; projectId and
 * docTypeid have no Gson annotations, so code sets them before saving.
 */
package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class Specification(
    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("value")
    var value: String? = null,

    @Expose
    @SerializedName("options")
    var options: RealmList<Option>? = RealmList(),

    var projectId: String? = null,
    var docTypeid: Long? = null
) : RealmObject()
