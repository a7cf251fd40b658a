/*
 * A Realm-stored mail recipient whose person and organisation details bind from JSON. mailId and
 * projectId are set locally. setPrimaryKey must run after userId and distributionType are filled,
 * because the key is built from them.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Recipient constructor(
    mailId: String? = null,
    projectId: String? = null,
    distributionType: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    name: String? = null,
    organizationId: String? = null,
    organizationName: String? = null,
    status: String? = null,
    statusId: String? = null,
    userId: String? = null,
    primaryKey: String? = null,

    ) :
    RealmObject() {

    /**
     * Builds "project----mail----user----distribution", e.g. "P1----M7----U3----D" for userId "U3"
     * and distributionType "D". The same user in two distribution types therefore gets two
     * distinct rows. A null part prints as "null". The arguments are not stored into the projectId
     * or mailId fields.
     */
    fun setPrimaryKey(projectId: String?,mailId: String?) {
        primaryKey = "$projectId----$mailId----$userId----$distributionType"
    }

    @SerializedName(value = "distributionType")
    var distributionType: String? = distributionType

    @SerializedName(value = "firstName")
    var firstName: String? = firstName

    @SerializedName(value = "lastName")
    var lastName: String? = lastName

    /**
     * Has no serialized name, so it is set locally rather than read from JSON.
     */
    var mailId: String? = mailId

    @SerializedName(value = "name")
    var name: String? = name

    @SerializedName(value = "organizationId")
    var organizationId: String? = organizationId

    @SerializedName(value = "organizationName")
    var organizationName: String? = organizationName

    @PrimaryKey
    var primaryKey: String? = primaryKey

    var projectId: String? = projectId

    @SerializedName(value = "status")
    var status: String? = status

    @SerializedName(value = "statusId")
    var statusId: String? = statusId

    @SerializedName(value = "userId")
    var userId: String? = userId

}
