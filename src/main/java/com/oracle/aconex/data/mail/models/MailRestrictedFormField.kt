package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import r6.FieldAlias
import r6.Persisted

open class MailRestrictedFormField(
    @Persisted
    @FieldAlias("type")
    var type: String? = null,

    @Persisted
    @FieldAlias("mandatory")
    var mandatory: Boolean? = null,

    @Persisted
    @FieldAlias("hintText")
    var hinttext: String? = null,

    @Persisted
    @FieldAlias("label")
    var label: String? = null,

    @Persisted
    @FieldAlias("identifier")
    var identifier: String? = null,

    @Persisted
    @FieldAlias("specifications")
    var specifications: RealmList<MailSpecification>? = null,

    @Persisted
    @FieldAlias("order")
    var order: Int? = null,

    var projectId: String? = null,

    //compound primary key of project id, mail type id and identifier
    @PrimaryKey
    var primaryKey: String? = null,

    var parentMailTypeId: String? = null
) : RealmObject() {
    /**
     * Set identifier before calling, since the key reads it. A null part is written as "null".
     * Example: projectId "p1", mailTypeId "m2" and identifier "title" give "p1----m2----title".
     */
    fun createPrimaryKey(projectId: String?, mailTypeId: String?) {
        primaryKey = StringBuilder().append(projectId)
            .append("----")
            .append(mailTypeId)
            .append("----")
            .append(identifier)
            .toString()
    }
}
