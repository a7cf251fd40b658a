/*
 * Stores, in Realm, one row of issue counts per project, keyed by projectId.
 */
package com.oracle.aconex.data.tasks.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

/**
 * Defaults on every parameter give Realm the no-argument constructor it needs.
 */
open class TaskCountIssuesAssignedToSelfDbClass(

    @PrimaryKey
    var projectId: String? = null,

    var inDispute: Int = 0,

    var open: Int = 0,

    var readyToInspect: Int = 0,

    var closed: Int = 0,

    var workDone: Int = 0,

    var total: Int = 0

    ) : RealmObject()
