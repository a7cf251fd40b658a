/*
 * Stores a selectable value and its id in Realm from JSON; fieldValue and projectFieldOption are
 * transient, so Gson skips them by default and Realm does not persist them.
 */
package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class selectCreateValuesResponse(
    @Expose
    @SerializedName("value")
    var value: String? = null,

    @Expose
    @SerializedName("id")
    var id: Long? = null,

    @Transient
    var fieldValue: String? = null,

    @SerializedName("projectFieldsSchema")
    var projectFieldsSchema: String? = null,

    @SerializedName("autoNumberScheme")
    var autoNumberScheme: Boolean = false,

    @Transient
    var projectFieldOption: RealmList<Option>? = RealmList()
) : RealmObject()
