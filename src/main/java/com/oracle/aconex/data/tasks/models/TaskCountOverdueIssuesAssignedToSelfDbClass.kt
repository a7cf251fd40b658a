/*
 * Stores issue counts in Realm; projectId is not a primary key, so rows sharing one projectId are
 * allowed.
 */
package com.oracle.aconex.data.tasks.models

import io.realm.RealmObject

open class TaskCountOverdueIssuesAssignedToSelfDbClass(

    var projectId: String? = null,

    var inDispute: Int = 0,

    var open: Int = 0,

    var readyToInspect: Int = 0,

    var closed: Int = 0,

    var workDone: Int = 0,

    var total: Int = 0

    ) : RealmObject()
