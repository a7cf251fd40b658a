/*
 * Realm-stored base for queued mail work requests: each stored String field is reached through a
 * property of another name, and id converts the stored workRequestId to and from a UUID.
 */
package com.oracle.aconex.data.mail.models.aconexqueue.requests

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class BaseMailQueueRequest : RealmModel {
    var workRequestId: String? = ""
    var tagValue: String? = ""
    var primaryKeyVal: String? = ""
    var projectIdVal: String? = ""
    var requestType: String? = ""

    var mailRequestType: String?
        get() = requestType
        set(value) {
            requestType = value
        }
    var tag: String?
        get() = tagValue
        set(value) {
            tagValue = value
        }
    var primaryKey: String?
        get() = primaryKeyVal
        set(value) {
            primaryKeyVal = value
        }
    var projectId: String?
        get() = projectIdVal
        set(value) {
            projectIdVal = value
        }
    /**
     * Reading throws when workRequestId does not hold UUID text, as with its initial value, so set
     * id before reading it.
     */
    var id: UUID
        get() = UUID.fromString(workRequestId)
        set(value) {
            workRequestId = value.toString()
        }

    protected companion object {
        /**
         * Same four-dash separator SenderDetails uses in its key; protected, so subclasses can
         * reach it.
         */
        const val DELIMITER = "----"
    }
}
