/*
 * Stores two supplier-document counts per project as a Realm row, keyed by projectId.
 */
package com.oracle.aconex.data.tasks.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class TaskCountSupplierDocsDbClass(
        @PrimaryKey
        var projectId: String? = null,
        var submissionRequired: Int = 0,
        var submitted: Int = 0
) : RealmObject()
