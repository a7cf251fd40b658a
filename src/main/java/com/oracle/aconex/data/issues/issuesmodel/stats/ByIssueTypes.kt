package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.RealmObject
import serialization.FieldAlias

/**
 * Every constructor argument defaults to null, so Realm still gets a no-argument constructor.
 */
open class ByIssueTypes(

        @FieldAlias("issueTypeId")
        var issueTypeId: Long? = null,

        @FieldAlias("issueType")
        var issueType: String? = null,

        @FieldAlias("enabled")
        var enabled: Boolean? = null,

        @FieldAlias("count")
        var count: Int? = null
): RealmObject()
