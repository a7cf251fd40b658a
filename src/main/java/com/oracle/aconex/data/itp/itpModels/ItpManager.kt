/*
 * Realm and Gson model of an ITP manager whose equality and hash depend only on assigneeId.
 */
package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class ItpManager : RealmObject() {

    @SerializedName("assigneeId")
    var assigneeId: String? = null

    @SerializedName("details")
    var details: ItpDetails? = null

    @SerializedName("type")
    var type: String? = null
    var managernameWithOrg: String? = null

    override fun equals(other: Any?): Boolean {
        if (other !is ItpManager) return false

        return this.assigneeId == other.assigneeId
    }

    /**
     * A null assigneeId hashes to -1, and two managers whose assigneeId is null compare equal.
     */
    override fun hashCode(): Int = this.assigneeId?.hashCode() ?: -1
}
