package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.RealmObject
import serialization.FieldAlias

/**
 * Each field is a nullable count, so a status missing from the data stays null rather than zero.
 */
open class ByStatus(

        @FieldAlias("inDispute")
        var inDispute: Int? = null,

        @FieldAlias("open")
        var open: Int? = null,

        @FieldAlias("readyToInspect")
        var readyToInspect: Int? = null,

        @FieldAlias("closed")
        var closed: Int? = null,

        @FieldAlias("workDone")
        var workDone: Int? = null
): RealmObject()
