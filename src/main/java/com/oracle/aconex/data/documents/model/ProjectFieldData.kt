/*
 * Describes one project field definition: its type, mandatory flag, hint, label, identifier and
 * specifications, parsed from JSON and kept in Realm. Its Realm primary key is a composite string
 * built by createPrimaryKey, so each project, document type and identifier triple maps to one
 * stored row.
 */
package com.oracle.aconex.data.documents.model

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Gson-annotated properties come from the payload; projectId, docTypeid and primaryKey carry no
 * annotations.
 */
open class ProjectFieldData(@Expose
                            @SerializedName("type")
                            var type: String? = null,
                            @Expose
                            @SerializedName("mandatory")
                            var mandatory: Boolean? = null,
                            @Expose
                            @SerializedName("hintText")
                            var hinttext: String? = null,
                            @Expose
                            @SerializedName("label")
                            var label: String? = null,
                            @Expose
                            @SerializedName("identifier")
                            var identifier: String? = null,
                            @Expose
                            @SerializedName("specifications")
                            var specifications: RealmList<Specification> = RealmList(),
                            var projectId: String? = null,
                            var docTypeid: Long? = null,
                            @PrimaryKey
                            var primaryKey: String? = null
) : RealmObject() {
    /**
     * This only sets primaryKey; it does not fill the projectId or docTypeid properties.
     */
    fun createPrimaryKey(primaryKey1: String, docTypeId: Long, identifier: String) {
        // For example, ("p1", 7, "title") gives "p1----7----title".
        primaryKey = "$primaryKey1----$docTypeId----$identifier"
    }


}
