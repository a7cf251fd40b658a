package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import r6.c_2

open class Directory(

    var primaryKey: String? = null,

    var projectId: String? = "",

    @c_2("mobile")
    var mobile: String? = null,

    @c_2("organizationId")
    var organizationId: String? = null,

    @c_2("organizationName")
    var organizationName: String? = null,

    @c_2("jobTitle")
    var jobTitle: String? = null,

    @c_2("projectAddress")
    var projectAddress: String? = null,

    @c_2("projectFax")
    var projectFax: String? = null,

    @c_2("projectPhone")
    var projectPhone: String? = null,

    @c_2("searchResultType")
    var searchResultType : String? = null,

    @c_2("tradingName")
    var tradingName: String? = null,

    @c_2("userId")
    var userId: String? = null,

    @c_2("userName")
    var userName: String? = null,

    @c_2("groupId")
    var groupId : String? = null,

    @c_2("groupName")
    var groupName : String? = null,

    var lastAccessedTime: Long = -1

) : RealmObject() {
    /**
     * The key distinguishes user entries from group entries by suffix, e.g. projectId "P1" and
     * userId "U9" give "P1----U9----user".
     */
    fun updatePrimaryKey(projectId: String?) {
        // A missing userId always selects the group form, even if groupId is also null, which then
        // renders as the text "null".
        if (this.userId==null) {
            this.primaryKey = "$projectId" + "----" + groupId + "----group"
        }
        else {
            this.primaryKey = "$projectId" + "----" + userId + "----user"
        }
        this.projectId = projectId
    }
}
