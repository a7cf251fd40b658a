/*
 * Holds the issue count for one issue type, identified by id and name, together with its enabled
 * flag, as a Realm object read from JSON.
 */
package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs.
 */
open class ByIssueTypes(

        @SerializedName("issueTypeId")
        var issueTypeId: Long? = null,

        @SerializedName("issueType")
        var issueType: String? = null,

        @SerializedName("enabled")
        var enabled: Boolean? = null,

        @SerializedName("count")
        var count: Int? = null
): RealmObject()
