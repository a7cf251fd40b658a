/*
 * Stores a project's id, names and field role for daily reports. projectId is the Realm primary
 * key, so the Realm holds at most one row per project id.
 */
package com.oracle.aconex.data.dailyReports.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DailyReportProject(
    @PrimaryKey
    @Expose
    @SerializedName("projectId")
    var projectId: String? = null,
    @Expose
    @SerializedName("projectName")
    var projectName: String? = null,
    @Expose
    @SerializedName("fieldRole")
    var fieldRole: String? = null,
    @Expose
    @SerializedName("projectShortName")
    var projectShortName: String? = null
) : RealmObject()
