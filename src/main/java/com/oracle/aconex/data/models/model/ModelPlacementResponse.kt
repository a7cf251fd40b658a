/*
 * Stores a model's placement (length unit, X/Y/Z translation, rotation and a rotation point's X
 * and Y) as strings that Gson reads and Realm persists, each empty by default.
 */
package com.oracle.aconex.data.models.model

import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ModelPlacementResponse(
    @Expose
    @SerializedName("lengthUnit")
    var lengthUnit: String? = "",
    @Expose
    @SerializedName("translationX")
    var translationX: String? = "",
    @Expose
    @SerializedName("translationY")
    var translationY: String? = "",
    @Expose
    @SerializedName("translationZ")
    var translationZ: String? = "",
    @Expose
    @SerializedName("rotation")
    var rotation: String? = "",
    @Expose
    @SerializedName("rotationPointX")
    var rotationPointX: String? = "",
    @Expose
    @SerializedName("rotationPointY")
    var rotationPointY: String? = ""
) : RealmObject() {
    /**
     * Deletes this object from Realm.
     */
    fun cascadeDelete() {

        // Realm needs a managed instance and an open write transaction here, or this throws.
        deleteFromRealm()

    }
}
