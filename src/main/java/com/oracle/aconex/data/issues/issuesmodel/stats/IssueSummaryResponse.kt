package com.oracle.aconex.data.issues.issuesmodel.stats

import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource
import com.oracle.aconex.data.issues.issuesmodel.IssueListings
import io.realm.RealmList
import io.realm.RealmObject
import serialization.FieldAlias

/**
 * Unlike the other fields, projectId and areaId have no FieldAlias. They are not filled from
 * aliased response fields, so they must be set separately.
 */
open class IssueSummaryResponse(
        @FieldAlias("byStatus")
        var byStatus: ByStatus? = null,
        @FieldAlias("byOrgUsers")
        var byOrgUsers: RealmList<ByUsers>? = null,
        @FieldAlias("byUsers")
        var byUsers: RealmList<ByUsers>? = null,
        @FieldAlias("byIssueTypes")
        var byIssueTypes: RealmList<ByIssueTypes>? = null,
        @FieldAlias("source")
        var source: RealmList<IssueListingSource>? = null,
        @FieldAlias("listedIn")
        var listedIn: RealmList<IssueListings>? = null,

        var projectId: String? = null,

        var areaId: String? = null

): RealmObject()
