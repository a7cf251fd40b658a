/*
 * Groups one project's task counts in a single Realm row keyed by projectId. Each category of
 * count is linked as its own Realm object.
 */
package com.oracle.aconex.data.tasks.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

/**
 * Every linked count object may be null, and lastUpdatedTime defaults to -1 until a time is
 * assigned.
 */
open class TaskCountDbClass(
    @PrimaryKey
    var projectId: String? = null,
    var mailResponse: TaskCountMailDbClass? = null,
    var transmittalResponse: TaskCountTransmittalDbClass? = null,
    var supplierDocumentsResponse: TaskCountSupplierDocsDbClass? = null,
    var issuesAssignedToSelf: TaskCountIssuesAssignedToSelfDbClass? = null,
    var overdueIssuesAssignedToSelf: TaskCountOverdueIssuesAssignedToSelfDbClass? = null,
    var checklistAssignedToSelfDbClass: TaskCountChecklistAssignedToSelfDbClass? = null,
    var overdueChecklistAssignedToSelfDbClass: TaskCountOverdueChecklistAssignedToSelfDbClass? = null,
    var lastUpdatedTime: Long = -1
):
    RealmObject()
