/*
 * Custom field entry mapped from JSON by Gson and stored in Realm.
 */
package com.oracle.aconex.data.issues.issuesmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A field holds plain string values in values, user entries in userValues, or both; either list
 * may be null.
 */
open class IssueCustomFieldsItem(
    @SerializedName(value = "familyId")
    var familyId: String? = "",
    @SerializedName(value = "id")
    var id: String? = "",
    @SerializedName(value = "values")
    var values: RealmList<String>? = null,
    @SerializedName(value = "userValues")
    var userValues: RealmList<IssueCustomFieldsUserValue>? = null,
    @SerializedName(value = "familyIdValuePair")
    var familyIdValuePair: String? = ""
) : RealmObject()
