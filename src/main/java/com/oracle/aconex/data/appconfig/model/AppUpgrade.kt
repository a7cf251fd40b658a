/*
 * Stores one upgrade prompt as a Realm object keyed by projectId, with show defaulting to false.
 */
package com.oracle.aconex.data.appconfig.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class AppUpgrade(
    @PrimaryKey
    var projectId: String? = null,
    @SerializedName("show") var show: Boolean = false,
    @SerializedName("type") var type: String? = null
) : RealmObject() {

    /**
     * A null id leaves the existing projectId in place.
     */
    fun updatePrimaryKey(id: String?) {
        id?.let { this.projectId = it }
    }
}
