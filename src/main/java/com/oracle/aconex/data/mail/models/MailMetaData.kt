/*
 * Caches in Realm, one record per projectId, the search and creation schemas Gson reads for a
 * project's mail, plus its unread count and unread mailbox type.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class MailMetaData : RealmObject {

    @SerializedName("searchSchema")
    var searchSchema: MailSearchSchema? = null

    @SerializedName("creationSchema")
    var creationSchema: MailCreationSchema? = null

    @PrimaryKey
    var projectId: String? = null

    var unreadCount: Int? = null

    var unreadMailBoxType: String? = null

    // Realm needs a public no-argument constructor
    constructor() : this(null, null, null)

    /**
     * Leaves unreadCount and unreadMailBoxType null; they must be assigned separately.
     */
    constructor(
        searchSchema: MailSearchSchema? = null,
        creationSchema: MailCreationSchema? = null,
        projectId: String? = null
    ) {
        this.searchSchema = searchSchema
        this.creationSchema = creationSchema
        this.projectId = projectId
    }
}
