package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import r6.c_2

open class AppUpgrade(
    var projectId: String? = null,
    @c_2("show") var show: Boolean = false,
    @c_2("type") var type: String? = null
) : RealmObject() {

    /**
     * A null id is ignored, keeping the existing projectId rather than clearing it.
     */
    fun updatePrimaryKey(id: String?) {
        id?.let { this.projectId = it }
    }
}
