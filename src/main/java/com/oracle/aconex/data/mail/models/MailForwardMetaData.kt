/*
 * Stores a mail's forward schema in Realm, keyed by project, mail and mail type.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MailForwardMetaData(
    @SerializedName("forwardSchema")
    var forwardSchema: MailForwardSchema? = null,
    var projectId: String? = null,
    @PrimaryKey
    var primaryKey: String? = null,
    var mailId: String? = null

) : RealmObject() {

    /**
     * Reads the projectId and mailId fields, so set both before calling.
     */
    fun createPrimaryKey(mailTypeId: String?) {
        primaryKey = projectId + "----" + mailId + "----" + mailTypeId
    }
}
