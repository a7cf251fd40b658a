package com.oracle.aconex.data.documents.model

import io.realm.RealmObject
import serialization.FieldAlias
import serialization.Persisted

/**
 * Every parameter has a default, so a no-argument constructor exists; mandatory is nullable but
 * starts as false.
 */
open class SingleValueFieldResponse(
    @Persisted
    @FieldAlias("fieldName")
    var fieldName: String? = null,

    @Persisted
    @FieldAlias("identifier")
    var identifier: String? = null,

    @Persisted
    @FieldAlias("dataType")
    var dataType: String? = null,

    @Persisted
    @FieldAlias("mandatory")
    var mandatory: Boolean? = false,

    @Persisted
    @FieldAlias("modifiedFieldName")
    var modifiedFieldName: String? = null
) : RealmObject()
