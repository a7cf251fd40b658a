package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmObject
import r6.c_2

open class ItpManager : RealmObject() {

    @c_2("assigneeId")
    var assigneeId: String? = null

    @c_2("details")
    var details: ItpDetails? = null

    @c_2("type")
    var type: String? = null
    var managernameWithOrg: String? = null

    /**
     * Managers are equal by assignee id alone. Two with null ids are equal and both hash to -1.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ItpManager) return false

        return this.assigneeId == other.assigneeId
    }

    override fun hashCode(): Int = this.assigneeId?.hashCode() ?: -1
}
