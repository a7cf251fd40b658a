/*
 * Thumbnail and full-size links for an issue, mapped by Gson and stored in Realm.
 */
package com.oracle.aconex.data.issues.issuesmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.gson.Link
import io.realm.RealmObject

open class IssueLinks(
        @Expose
        @SerializedName(value="thumbnail")
        var thumbnail: Link? = null,
        @Expose
        @SerializedName(value="full")
        var full: Link? = null
) : RealmObject()
