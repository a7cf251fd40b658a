/*
 * Realm record of a daily report template, keyed by templateId, with both fields read by Gson from
 * JSON keys of the same names.
 */
package com.oracle.aconex.data.dailyReports.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class TemplateForDailyReport : RealmObject() {
    @SerializedName("templateTitle")
    lateinit var templateTitle: String

    @SerializedName("templateId")
    @PrimaryKey
    lateinit var templateId: String
}
