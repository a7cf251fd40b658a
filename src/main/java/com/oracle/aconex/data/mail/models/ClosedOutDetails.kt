package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import r6.c_2
import java.util.Date

open class ClosedOutDetails (
    @PrimaryKey
    var primaryKey: String? = null,
    var mailId: String? = "",
    var projectId: String? = "",
    @c_2("closedOutByOrganizationId")
    var closedOutByOrganizationId: String? = null,
    @c_2("closedOutByOrganizationName")
    var closedOutByOrganizationName : String? = null,
    @c_2("closedOutByUserId")
    var closedOutByUserId: String? = null,
    @c_2("closedOutByUserName")
    var closedOutByUserName: String? = null,
    @c_2("closedOutDate")
    var closedOutDate: String? =null,
    var closedDate : Date? =null,
    ) : RealmObject(){

    fun setPrimaryKey(mailId: String?,projectId: String?) {
        // This uses the same four-dash separator as Attribute.DELIMITER, written out literally.
        // Mail "m1" in project "p1" gives "m1----p1", and a null id appears as "null".
        this.primaryKey = "$mailId----$projectId"
    }
}
