package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/** A checklist template last used to add a record to an ITP activity. */
open class ItpRecentTemplate : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var title: String? = null
    var activityId: String? = null
    var timesStamp: Long? = null
}
