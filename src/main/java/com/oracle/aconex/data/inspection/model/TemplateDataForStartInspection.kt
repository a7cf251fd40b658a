/*
 * Realm record pairing a template id with its title, read from JSON by Gson names.
 */
package com.oracle.aconex.data.inspection.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class TemplateDataForStartInspection : RealmObject() {
    /**
     * Primary key: Realm keeps one record per templateId.
     */
    @SerializedName("templateId")
    @PrimaryKey
    lateinit var templateId: String

    @SerializedName("templateTitle")
    lateinit var templateTitle: String
}
