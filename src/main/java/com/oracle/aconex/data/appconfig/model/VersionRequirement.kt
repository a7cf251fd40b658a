/*
 * Holds a version with a title, message and path as a Realm object. The JSON key "path" is read
 * into appPath.
 */
package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class VersionRequirement(
        @Expose @SerializedName("version") var version: String? = null,
        @Expose @SerializedName("title") var title: String? = null,
        @Expose @SerializedName("message") var message: String? = null,
        @Expose @SerializedName("path") var appPath: String? = null
) : RealmObject()
