package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource
import com.oracle.aconex.data.issues.issuesmodel.IssueListings
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, projectId and areaId have no SerializedName. They are not filled from
 * aliased response fields, so they must be set separately.
 */
open class IssueSummaryResponse(
        @SerializedName("byStatus")
        var byStatus: ByStatus? = null,
        @SerializedName("byOrgUsers")
        var byOrgUsers: RealmList<ByUsers>? = null,
        @SerializedName("byUsers")
        var byUsers: RealmList<ByUsers>? = null,
        @SerializedName("byIssueTypes")
        var byIssueTypes: RealmList<ByIssueTypes>? = null,
        @SerializedName("source")
        var source: RealmList<IssueListingSource>? = null,
        @SerializedName("listedIn")
        var listedIn: RealmList<IssueListings>? = null,

        var projectId: String? = null,

        @PrimaryKey
        var areaId: String? = null

): RealmObject()
