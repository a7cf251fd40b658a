package com.oracle.aconex.data.appconfig.model

import io.realm.RealmObject
import r6.c_2

open class AppUpgradeByModule(
        var projectId: String? = null,
        @c_2("show") var show: Boolean = false,
        @c_2("type") var type: String? = null,
        @c_2("module") var module: String? = null
) : RealmObject() {

    /**
     * Passing null changes nothing; only a non-null id overwrites projectId on this module entry.
     */
    fun updatePrimaryKey(id: String?) {
        id?.let { this.projectId = it }
    }
}
