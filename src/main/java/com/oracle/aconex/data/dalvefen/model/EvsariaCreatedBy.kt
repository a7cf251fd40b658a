package com.oracle.aconex.data.dalvefen.model

import io.realm.RealmObject
import json.FieldAlias

open class EvsariaCreatedBy(
    var primaryKey: String? = null,
    @FieldAlias("id")
    var id: String? = null,
    @FieldAlias("name")
    var name: String? = null,
    @FieldAlias("organization")
    var organization: EvsariaOrganization? = null
) : RealmObject() {

    /**
     * The key takes the form "project----evsaria----id", so "p1", "42" and "7" give
     * "p1----42----7".
     */
    fun updatePrimaryKey(projectId1: String?, evsaRiaId: String) {
        primaryKey =
            "${projectId1}----${evsaRiaId}----$id"
    }
}
