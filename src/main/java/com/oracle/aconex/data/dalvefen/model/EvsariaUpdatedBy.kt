package com.oracle.aconex.data.dalvefen.model

import io.realm.RealmObject
import serialization.FieldAlias

open class EvsariaUpdatedBy(
    var primaryKey:String? = null,
    @FieldAlias("firstName")
    var firstName: String? = null,
    @FieldAlias("id")
    var id: String? = null,
    @FieldAlias("lastName")
    var lastName: String? = null,
    @FieldAlias("organization")
    var organization: EvsariaOrganization? = null
):
    RealmObject() {
    fun updatePrimaryKey(projectId:String?, evsaRiaId:String?){
        // A null part is written as the text "null", so a key is built even when an id is missing.
        primaryKey = projectId + "----" + evsaRiaId + "----" + id
    }
}
