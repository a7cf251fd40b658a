/*
 * Stores six transmittal counters per project as one Realm row keyed by projectId.
 */
package com.oracle.aconex.data.tasks.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

/**
 * Counters default to zero, so any field left unset reads as zero.
 */
open class TaskCountTransmittalDbClass(
        @PrimaryKey
        var projectId: String? = null,
        var responseOverdue: Int = 0,
        var responseOutstanding: Int = 0,
        var unreadCc: Int = 0,
        var waitingReview: Int = 0,
        var unreadTo: Int = 0,
        var unreadShare: Int = 0
) : RealmObject()
