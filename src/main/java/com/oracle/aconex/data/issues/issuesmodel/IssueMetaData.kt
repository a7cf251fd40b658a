/*
 * Stores, in Realm, who created and last updated an issue and when, keyed by the issue id. Gson
 * fills the same fields from JSON through their serialized names.
 */
package com.oracle.aconex.data.issues.issuesmodel

import io.realm.annotations.PrimaryKey

import account.model.User2
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import java.util.Date

open class IssueMetaData(
    issueId: String? = null,
    updatedAt: Date? = null,
    updatedBy: User2? = null,
    createdAt: Date? = null,
    createdBy: User2? = null
) : RealmObject() {
    /**
     * As the Realm primary key, no two stored records may share one issueId.
     */
    @SerializedName("issueId")
    @PrimaryKey
    var issueId: String? = null

    /* Last updated date */
    @SerializedName("updatedAt")
    var updatedAt: Date? = null

    /* Last updated user */
    @SerializedName("updatedBy")
    var updatedBy: User2? = null

    /* Create Date */
    @SerializedName("createdAt")
    var createdAt: Date? = null

    /* Create User */
    @SerializedName("createdBy")
    var createdBy: User2? = null

    /**
     * Copies the constructor arguments into the properties. Because every argument defaults to
     * null, Kotlin also generates the no-argument constructor that Realm needs.
     */
    init {
        this.issueId = issueId
        this.updatedAt = updatedAt
        this.updatedBy = updatedBy
        this.createdAt = createdAt
        this.createdBy = createdBy
    }
}
