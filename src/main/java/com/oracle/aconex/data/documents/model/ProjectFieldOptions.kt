/*
 * Holds one option with a value and display text, parsed from JSON and stored in Realm.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Only value and displayText are Gson-annotated, and no property is marked as a primary key.
 */
open class ProjectFieldOptions(
    @Expose
    @SerializedName("value")
    var value: String? = null,
    @Expose
    @SerializedName("displayText")
    var displayText: String? = null,
    var id: String? = null,
    var projectId: String? = null
):RealmObject(){
}
