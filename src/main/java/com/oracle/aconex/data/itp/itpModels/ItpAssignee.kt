/*
 * Realm and Gson model of an ITP assignee: its id, type, activity details and a
 * name-with-organization string that has no JSON mapping. The accessors pass values through
 * unchanged, and equality rests only on the primary key assigneeId.
 */
package com.oracle.aconex.data.itp.itpModels

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpAssigneeRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class ItpAssignee : RealmObject(), com_oracle_aconex_data_itp_itpModels_ItpAssigneeRealmProxyInterface {
    override fun `realmGet$details`(): ItpActivityDetails? {
        return details
    }

    override fun `realmSet$details`(details: ItpActivityDetails?) {
        this.details = details
    }
    override fun equals(other: Any?): Boolean {
        // The is-check lets subclass instances equal this class; type, details and the name string
        // are ignored.
        if ( other !is ItpAssignee) return false
        return `realmGet$assigneeId`() == other.`realmGet$assigneeId`()
    }

    override fun hashCode(): Int {
       // A null id falls back to the Int -1, whose hash is -1, so all assignees without an id hash
       // alike and, by equals, count as equal.
       return (`realmGet$assigneeId`() ?: -1).hashCode()
    }
    @SerializedName("assigneeId")
    @PrimaryKey
    var assigneeId: String? = null
    /**
     * This field has no SerializedName, unlike its neighbours.
     */
    var assigneenameWithOrg: String? = null
    @SerializedName("details")
    var details: ItpActivityDetails? = null
    @SerializedName("type")
    var type: String? = null

    override fun `realmGet$assigneeId`(): String? {
        return assigneeId
    }

    override fun `realmGet$assigneenameWithOrg`(): String? {
        return assigneenameWithOrg
    }

    override fun `realmGet$type`(): String? {
        return type
    }

    override fun `realmSet$assigneeId`(assigneeId: String?) {
        this.assigneeId = assigneeId
    }

    override fun `realmSet$assigneenameWithOrg`(assigneenameWithOrg: String?) {
        this.assigneenameWithOrg = assigneenameWithOrg
    }

    override fun `realmSet$type`(type: String?) {
        this.type = type
    }
}
