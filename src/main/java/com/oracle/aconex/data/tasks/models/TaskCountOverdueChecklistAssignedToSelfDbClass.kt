/*
 * Holds open, closed and total checklist counts per project as a Realm object keyed by projectId.
 */
package com.oracle.aconex.data.tasks.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class TaskCountOverdueChecklistAssignedToSelfDbClass(

    @PrimaryKey
    var projectId: String? = null,

    var open: Int = 0,

    var closed: Int = 0,

    var total: Int = 0

    ) : RealmObject()
