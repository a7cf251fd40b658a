package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject
import serialization.FieldAlias
import serialization.Persisted

open class Specification(
    @Persisted
    @FieldAlias("name")
    var name: String? = null,

    @Persisted
    @FieldAlias("value")
    var value: String? = null,

    @Persisted
    @FieldAlias("options")
    var options: RealmList<Option>? = RealmList(),

    var projectId: String? = null,
    var docTypeid: Long? = null
) : RealmObject()
