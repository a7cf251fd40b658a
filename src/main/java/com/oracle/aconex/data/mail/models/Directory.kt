/*
 * Realm-stored directory entry for either a user or a group in a project, filled from JSON through
 * the Gson field names. updatePrimaryKey builds the key from the project and whichever id applies,
 * then records the project id.
 */
package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class Directory(

    var primaryKey: String? = null,

    var projectId: String? = "",

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("organizationId")
    var organizationId: String? = null,

    @SerializedName("organizationName")
    var organizationName: String? = null,

    @SerializedName("jobTitle")
    var jobTitle: String? = null,

    @SerializedName("projectAddress")
    var projectAddress: String? = null,

    @SerializedName("projectFax")
    var projectFax: String? = null,

    @SerializedName("projectPhone")
    var projectPhone: String? = null,

    @SerializedName("searchResultType")
    var searchResultType : String? = null,

    @SerializedName("tradingName")
    var tradingName: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("userName")
    var userName: String? = null,

    @SerializedName("groupId")
    var groupId : String? = null,

    @SerializedName("groupName")
    var groupName : String? = null,

    var lastAccessedTime: Long = -1

) : RealmObject() {
    fun updatePrimaryKey(projectId: String?) {
        // A null userId marks the entry as a group. For projectId "p1", groupId "g2" gives
        // "p1----g2----group", while userId "u9" gives "p1----u9----user". A null projectId or
        // groupId appears in the key as the text "null".
        if (this.userId==null) {
            this.primaryKey = "$projectId" + "----" + groupId + "----group"
        }
        else {
            this.primaryKey = "$projectId" + "----" + userId + "----user"
        }
        this.projectId = projectId
    }
}
