/*
 * Realm-persisted, Gson-mapped description of a searchable field with no list of choices;
 * otherwise it has the same keys as SearchMultiValueFieldResponse. The class is open for Realm's
 * subclassing. The Boolean flags may be null and start as false.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SearchSingleValueFieldResponse(
    @Expose
    @SerializedName("fieldName")
    var fieldName: String? = null,

    @Expose
    @SerializedName("identifier")
    var identifier: String? = null,

    @Expose
    @SerializedName("dataType")
    var dataType: String? = null,

    @Expose
    @SerializedName("sortable")
    var sortable: Boolean? = false,

    @Expose
    @SerializedName("searchable")
    var searchable: Boolean? = false,

    @Expose
    @SerializedName("modifiedFieldName")
    var modifiedFieldName: String? = null
) : RealmObject()
