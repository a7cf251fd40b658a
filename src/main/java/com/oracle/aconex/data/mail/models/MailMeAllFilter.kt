/*
 * Stores per-project Realm flags for the RFI, inbox, sent and draft views, keyed by projectId.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject

open class MailMeAllFilter : RealmObject {

    var rfiIsMe: Boolean? = null
    var inboxIsMe: Boolean? = null
    var sentIsMe: Boolean? = null
    var draftIsMe: Boolean? = null
    @PrimaryKey
    var projectId: String? = null

    // Realm needs a public no-argument constructor
    constructor() : this("")

    /**
     * New records start with the RFI flag off and the other three on.
     */
    constructor(projectId: String? = "") {
        this.projectId = projectId
        this.rfiIsMe = false
        this.inboxIsMe = true
        this.sentIsMe = true
        this.draftIsMe = true
    }
}
