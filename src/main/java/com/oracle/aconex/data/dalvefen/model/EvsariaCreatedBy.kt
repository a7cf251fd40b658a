/*
 * Holds who created an evsaria as a Realm row filled by Gson. Evsaria.updatePrimaryKey sets its
 * key, so the same person gets a separate row for each project and evsaria.
 */
package com.oracle.aconex.data.dalvefen.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class EvsariaCreatedBy(
    @PrimaryKey
    var primaryKey: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("organization")
    var organization: EvsariaOrganization? = null
) : RealmObject() {

    /**
     * The key takes the form "project----evsaria----id", so "p1", "42" and "7" give
     * "p1----42----7".
     */
    fun updatePrimaryKey(projectId1: String?, evsaRiaId: String) {
        // Only this object's key changes, and its nested organization keeps whatever key it
        // already had.
        primaryKey =
            "${projectId1}----${evsaRiaId}----$id"
    }
}
