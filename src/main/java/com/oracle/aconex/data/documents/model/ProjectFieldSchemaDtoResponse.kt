/*
 * Realm-persisted, Gson-mapped schema entry for one project field, with its label, type, sort and
 * search flags, and a RealmList of ProjectFieldOptions. The class is open because Realm subclasses
 * its models. Under a Gson set to honour only @Expose, projectId is neither read nor written, so
 * code must set it.
 */
package com.oracle.aconex.data.documents.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ProjectFieldSchemaDtoResponse(
    @SerializedName("projectId")
    var projectId: String? = null,

    @Expose
    @SerializedName("identifier")
    var identifier: String? = null,

    @Expose
    @SerializedName("label")
    var label: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("sortable")
    var sortable: Boolean = false,

    @Expose
    @SerializedName("searchable")
    var searchable: Boolean = false,

    @Expose
    @SerializedName("options")
    var options: RealmList<ProjectFieldOptions>? = RealmList()
) : RealmObject()
