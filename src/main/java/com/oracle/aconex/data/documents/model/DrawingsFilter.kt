/*
 * Saves a project's drawing filter values, sort settings and file-content search flag in Realm,
 * with projectId as primary key, so each project has at most one row.
 */
package com.oracle.aconex.data.documents.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject

open class DrawingsFilter (
    @PrimaryKey
    var projectId: String? = null,

    var documentFilterValuesResponse: RealmList<DocumentFilterValuesResponse>? = null,

    var sortType: Int? = null,

    var sortIdentifier: String? = null,

    var sortDirection: Int? = null,

    var searchFileContent: Boolean = false,

    ) : RealmObject()
