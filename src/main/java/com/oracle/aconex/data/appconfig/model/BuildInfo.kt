/*
 * Holds a build type and a version as a Realm object with no primary key, and marks both fields
 * with Expose for Gson.
 */
package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BuildInfo(
    @Expose @SerializedName("buildType") var buildType: String? = null,
    @Expose @SerializedName("version") var version: String? = null
) : RealmObject()
