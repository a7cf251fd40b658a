package com.oracle.aconex.data.mail.models

import io.realm.RealmList
import io.realm.RealmObject
import serialization.FieldAlias

open class RestrictedMailField(
    var primaryKey: String? = null,
    @FieldAlias("dataType") var dataType: String? = null,
    @FieldAlias("identifier") var identifier: String? = null,
    @FieldAlias("label") var label: String? = null,
    @FieldAlias("value") var value: String? = null,
    @FieldAlias("values") var values: RealmList<String>? = null,
    @FieldAlias("unitQuantity") var unitQuantity: String? = null,
    @FieldAlias("unitName") var unitName: String? = null,
    var projectId: String? = null,
    var mailId: String? = null
) : RealmObject() {
    /**
     * The key includes this object's identifier, so set identifier before calling. For example,
     * "m1", "p1" and identifier "f" give "m1----p1----f----restricted".
     */
    fun setPrimaryKey(mailId: String?, projectId: String?) {
        primaryKey = "$mailId----$projectId----${this.identifier}----restricted"
    }
}
