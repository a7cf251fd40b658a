/*
 * Describes one document filter field stored in Realm. Gson fills the annotated fields from JSON
 * and puts the selectValues key into drillDownOptions. The unannotated fields, such as
 * uiElementType, filterSelectValues, hasProjectFields and dateSelectType, hold client-side state.
 */
package com.oracle.aconex.data.documents.model

import io.realm.RealmList
import io.realm.RealmObject

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class DocumentFilterValuesResponse(
    @field:SerializedName(value = "fieldName")@field:Expose var fieldName: String? = null,
    @field:SerializedName(value = "identifier")@field:Expose var identifier: String? = null,
    @field:SerializedName(value = "dataType")@field:Expose var dataType: String? = null,
    @field:SerializedName(value = "sortable")@field:Expose var sortable: Boolean? = null,
    @field:SerializedName(value = "searchable")@field:Expose var searchable: Boolean? = null,
    @field:SerializedName(value = "selectValues")@field:Expose var drillDownOptions: RealmList<SelectValuesResponse>? = null,
    @field:SerializedName(value = "modifiedFieldName")@field:Expose var modifiedFieldName: String? = null,
    var uiElementType: Int? = 0,
    var filterSelectValues: RealmList<SelectValuesResponse>? = null,
    var hasProjectFields: Boolean = false,
    var dateSelectType: String? = null,
) : RealmObject() {
    // Falls back to the plain field name when no modified name is set.
    fun getModifiedName(): String {
        // An empty modifiedFieldName counts as unset just like null, so "" with fieldName "Title"
        // returns "Title". When both names are null, the result is "".
        return modifiedFieldName.takeIf { it.isNullOrEmpty().not() } ?: fieldName.orEmpty()
    }
}
