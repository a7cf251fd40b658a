/*
 * Persists one project's document filter setup in Realm: its filter fields, sort settings and a
 * file-content search flag.
 */
package com.oracle.aconex.data.documents.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject

open class DocumentFilterResponseList(
    @PrimaryKey
    var projectId: String? = null,
    var documentFilterValuesResponse: RealmList<DocumentFilterValuesResponse>? = null,
    var sortType: Int? = null,
    var sortIdentifier: String? = null,
    var sortDirection: Int? = null,
    var searchFileContent: Boolean = false,
) : RealmObject()
