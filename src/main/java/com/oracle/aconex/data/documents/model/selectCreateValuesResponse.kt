package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject
import kotlin.jvm.Transient
import serialization.FieldAlias
import serialization.Persisted

open class selectCreateValuesResponse(
    @Persisted
    @FieldAlias("value")
    var value: String? = null,

    @Persisted
    @FieldAlias("id")
    var id: Long? = null,

    @Transient
    var fieldValue: String? = null,

    @FieldAlias("projectFieldsSchema")
    var projectFieldsSchema: String? = null,

    @FieldAlias("autoNumberScheme")
    var autoNumberScheme: Boolean = false,

    @Transient
    var projectFieldOption: RealmList<Option>? = RealmList()
) : RealmObject()
