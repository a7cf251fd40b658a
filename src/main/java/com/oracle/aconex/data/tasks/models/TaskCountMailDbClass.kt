/*
 * Stores mail counters for one project as a Realm row, with projectId as the primary key so each
 * project has one row.
 */
package com.oracle.aconex.data.tasks.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class TaskCountMailDbClass(

        @PrimaryKey
        var projectId: String? = null,

        var unreadCc: Int = 0,

        var approvalWaiting: Int = 0,

        var unreadTo: Int = 0,

        var responseOverdue: Int = 0,

        var responseOutstanding: Int = 0
) : RealmObject()
