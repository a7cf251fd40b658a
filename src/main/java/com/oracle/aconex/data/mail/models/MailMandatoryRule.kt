/*
 * Keeps one mandatory rule of a mail field in Realm. The rule's identifier and values come from
 * JSON, while projectId, mailId and parentIdentifier are set by callers and feed createPrimaryKey.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class MailMandatoryRule : RealmObject {
    var projectId: String? = null
    var mailId: String? = null
    @Expose
    @SerializedName("identifier")
    var identifier: String? = null
    var parentIdentifier: String? = null

    @Expose
    @SerializedName("values")
    var values: RealmList<String>? = null
    @PrimaryKey
    var primaryKey: String? = null

    // Realm needs a public no-argument constructor
    constructor() : this(null, null, null, null, null, null)

    /**
     * Parameter order differs from field order, so positional callers must follow this list.
     */
    constructor(
        identifier: String? = null,
        values: RealmList<String>? = null,
        projectId: String? = null,
        parentIdentifier: String? = null,
        primaryKey: String? = null,
        mailId: String? = null
    ) {
        this.identifier = identifier
        this.values = values
        this.projectId = projectId
        this.parentIdentifier = parentIdentifier
        this.primaryKey = primaryKey
        this.mailId = mailId
    }

    /**
     * Example: projectId "p", parentIdentifier "f" and identifier "r" give "p----f----r" with no
     * mailId, or "p----m----f----r" with mailId "m".
     */
    fun createPrimaryKey() {
        primaryKey = (if (mailId == null){
        projectId
    } else {
        projectId + "----" +mailId
    }) + "----" + parentIdentifier + "----"+ identifier
    }
}
