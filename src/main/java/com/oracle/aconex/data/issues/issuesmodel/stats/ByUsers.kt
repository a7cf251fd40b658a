package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.RealmObject
import serialization.FieldAlias

/**
 * The byUsers and byOrgUsers lists of IssueSummaryResponse share this shape.
 */
open class ByUsers(
        @FieldAlias("userId")
        var userId: Int? = null,
        @FieldAlias("count")
        var count: Int? = null,
        @FieldAlias("organization")
        var organization: OrganizationStat? = null
): RealmObject()
