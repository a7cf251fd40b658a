/*
 * Stores an Evsaria's updating person as a Realm object, keyed by a composite string that needs id
 * to be filled first.
 */
package com.oracle.aconex.data.dalvefen.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class EvsariaUpdatedBy(
    @PrimaryKey
    var primaryKey:String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("organization")
    var organization: EvsariaOrganization? = null
):
    RealmObject() {
    fun updatePrimaryKey(projectId1:String?, evsaRiaId:String?){
        // A null part becomes the text "null". For example, projectId1 "P1", evsaRiaId "7" and id
        // "u9" give "P1----7----u9".
        primaryKey = projectId1 + "----" + evsaRiaId + "----" + id
    }
}
