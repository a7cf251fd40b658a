/*
 * Realm-stored issue type holding an id, name, enabled flag and custom fields, all marked @Expose
 * for Gson.
 */
package com.oracle.aconex.data.issues.issuesmodel

import account.model.CustomField
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Because every parameter has a default, a no-argument constructor exists for Realm.
 */
open class IssueType(
    @Expose
    @SerializedName("id")
    var id: String? = "",

    @Expose
    @SerializedName("name")
    var name: String? = "",
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @Expose
    @SerializedName("customFields")
    var customFields: RealmList<CustomField>? = null
): RealmObject() {
}
