/*
 * Stores one display name in Realm, read from the JSON key displayName.
 */
package com.oracle.aconex.data.models.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ModelsMetaData(
    @SerializedName("displayName")
    var displayName: String? = null
) : RealmObject()
