/*
 * Stores an upgrade prompt for one module as a Realm object keyed by projectId, so Realm holds at
 * most one row per projectId.
 */
package com.oracle.aconex.data.appconfig.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class AppUpgradeByModule(
        @PrimaryKey
        var projectId: String? = null,
        @SerializedName("show") var show: Boolean = false,
        @SerializedName("type") var type: String? = null,
        @SerializedName("module") var module: String? = null
) : RealmObject() {

    /**
     * Leaves projectId unchanged when id is null.
     */
    fun updatePrimaryKey(id: String?) {
        id?.let { this.projectId = it }
    }
}
