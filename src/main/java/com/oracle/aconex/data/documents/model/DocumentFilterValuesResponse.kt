package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject

import serialization.FieldAlias
import serialization.Persisted

/**
 * Open with defaults for Realm; drillDownOptions is aliased "selectValues", unlike the other
 * aliases, which match their property names.
 */
open class DocumentFilterValuesResponse(
    @field:FieldAlias(value = "fieldName")@field:Persisted var fieldName: String? = null,
    @field:FieldAlias(value = "identifier")@field:Persisted var identifier: String? = null,
    @field:FieldAlias(value = "dataType")@field:Persisted var dataType: String? = null,
    @field:FieldAlias(value = "sortable")@field:Persisted var sortable: Boolean? = null,
    @field:FieldAlias(value = "searchable")@field:Persisted var searchable: Boolean? = null,
    @field:FieldAlias(value = "selectValues")@field:Persisted var drillDownOptions: RealmList<SelectValuesResponse>? = null,
    @field:FieldAlias(value = "modifiedFieldName")@field:Persisted var modifiedFieldName: String? = null,
    var uiElementType: Int? = 0,
    var filterSelectValues: RealmList<SelectValuesResponse>? = null,
    var hasProjectFields: Boolean = false,
    var dateSelectType: String? = null,
) : RealmObject() {
    // Falls back to the plain field name when no modified name is set.
    fun getModifiedName(): String {
        // An empty modified name also falls back; never returns null, giving "" when both are
        // null.
        return modifiedFieldName.takeIf { it.isNullOrEmpty().not() } ?: fieldName.orEmpty()
    }
}
