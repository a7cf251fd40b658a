/*
 * Realm-stored permission flags for one project, keyed by projectId and filled from JSON by Gson.
 * Most flags default to false, enabledForBim defaults to true, and the three nullable flags stay
 * null when their key is absent, so a missing value differs from false.
 */
package com.oracle.aconex.data.projects.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 */
open class ProjectPermissionsResponse(
    @PrimaryKey @Expose
    @SerializedName("projectId")
    var projectId: String? = null,
    @Expose
    @SerializedName("grantedViewChecklist")
    var grantedViewChecklist: Boolean = false,
    @Expose
    @SerializedName("grantedEditChecklists")
    var grantedEditChecklists: Boolean = false,
    @Expose
    @SerializedName("grantedCreateIssue")
    var grantedCreateIssue: Boolean = false,
    @Expose
    @SerializedName("viewDrawing")
    var viewDrawing: Boolean = false,
    @Expose
    @SerializedName("viewIssues")
    var viewIssues: Boolean = false,
    @Expose
    @SerializedName("viewDailyReports")
    var viewDailyReports: Boolean = false,
    @Expose
    @SerializedName("enabledForBim")
    var enabledForBim: Boolean = true,
    @Expose
    @SerializedName("viewDalvefen")
    var viewDalvefen: Boolean? = null,
    @Expose
    @SerializedName("createDalvefen")
    var createDalvefen: Boolean? = null,
    @SerializedName("viewInspectionTestPlan")
    var viewInspectionTestPlan: Boolean? = null
) :
    RealmObject()
