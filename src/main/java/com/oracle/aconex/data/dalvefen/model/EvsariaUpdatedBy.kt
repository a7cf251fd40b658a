package com.oracle.aconex.data.dalvefen.model

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class EvsariaUpdatedBy(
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
    fun updatePrimaryKey(projectId:String?, evsaRiaId:String?){
        // A null part is written as the text "null", so a key is built even when an id is missing.
        primaryKey = projectId + "----" + evsaRiaId + "----" + id
    }
}
