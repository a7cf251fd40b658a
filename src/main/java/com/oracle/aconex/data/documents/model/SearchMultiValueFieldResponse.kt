/*
 * Realm-persisted, Gson-mapped description of a searchable field that offers a RealmList of
 * SelectValuesResponse choices. The class is open because Realm subclasses its models. sortable
 * and searchable are nullable and start as false. selectValues stays null, not empty, until it is
 * set.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class SearchMultiValueFieldResponse(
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
    var modifiedFieldName: String? = null,

    @Expose
    @SerializedName("selectValues")
    var selectValues: RealmList<SelectValuesResponse>? = null
) : RealmObject()
