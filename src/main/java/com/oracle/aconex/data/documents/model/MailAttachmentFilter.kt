/*
 * Saves a project's mail attachment filter values and sort settings in Realm, with projectId as
 * primary key, so each project has at most one row.
 */
package com.oracle.aconex.data.documents.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject

open class MailAttachmentFilter(
    @PrimaryKey
    var projectId: String? = null,
    var documentFilterValuesResponse: RealmList<DocumentFilterValuesResponse>? = null,
    var sortType: Int? = null,
    var sortIdentifier: String? = null,
    var sortDirection: Int? = null
) : RealmObject()
