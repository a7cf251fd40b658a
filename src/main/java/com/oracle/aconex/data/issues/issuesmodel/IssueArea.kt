/*
 * Area id and name, mapped by Gson and stored in Realm, with both fields exposed to
 * Expose-filtered Gson.
 */
package com.oracle.aconex.data.issues.issuesmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class IssueArea(
    @Expose
    @SerializedName(value="id")
    var id: String? = null,

    @Expose
    @SerializedName(value="name")
    var name: String? = null
) : RealmObject()
