/*
 * Describes one multi-value mail field in Realm: its name, data type, search and sort flags,
 * selectable values and mandatory rules, most read from JSON by Gson. projectId, mailId, type and
 * primaryKey have no @SerializedName and are filled in by callers, and primaryKey stays null until
 * createPrimaryKey runs. Fields without @Expose, such as selectValues and mandatoryRules, are
 * dropped by a Gson instance that requires @Expose.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

open class MailMultiValueField : RealmObject {
    var projectId: String? = null
    var mailId: String? = null
    @Expose
    @SerializedName("fieldName")
    var fieldName: String? = null

    @Expose
    @SerializedName("identifier")
    var identifier: String? = null

    @Expose
    @SerializedName("dataType")
    var dataType: String? = null

    @Expose
    @SerializedName("sortable")
    var sortable: Boolean? = null

    @Expose
    @SerializedName("searchable")
    var searchable: Boolean? = null

    @SerializedName("selectValues")
    var selectValues: RealmList<MailSelectValue>? = null

    @SerializedName("mandatoryRules")
    var mandatoryRules: RealmList<MailMandatoryRule>? = null

    @SerializedName("mandatoryStatus")
    var mandatoryStatus: String? = null

    @SerializedName("modifiedFieldName")
    var modifiedFieldName: String? = null

    /**
     * Non-null Int, so it reads 0 when not given.
     */
    @Expose
    @SerializedName("typeIdentifier")
    var typeIdentifier: Int = 0
    @PrimaryKey
    var primaryKey: String? = null
    var type: String? = null

    // Realm needs a public no-argument constructor
    constructor() : this(null, null, null, null, null, null, null, null, null, 0, null, null, null, null)

    /**
     * Parameter order differs from field order; positional callers must follow this list.
     */
    constructor(
        fieldName: String? = null,
        identifier: String? = null,
        dataType: String? = null,
        sortable: Boolean? = null,
        searchable: Boolean? = null,
        selectValues: RealmList<MailSelectValue>? = null,
        mandatoryRules: RealmList<MailMandatoryRule>? = null,
        mandatoryStatus: String? = null,
        modifiedFieldName: String? = null,
        typeIdentifier: Int = 0,
        projectId: String? = null,
        primaryKey: String? = null,
        type: String? = null,
        mailId: String? = null
    ) {
        this.fieldName = fieldName
        this.identifier = identifier
        this.dataType = dataType
        this.sortable = sortable
        this.searchable = searchable
        this.selectValues = selectValues
        this.mandatoryRules = mandatoryRules
        this.mandatoryStatus = mandatoryStatus
        this.modifiedFieldName = modifiedFieldName
        this.typeIdentifier = typeIdentifier
        this.projectId = projectId
        this.primaryKey = primaryKey
        this.type = type
        this.mailId = mailId
    }

    /**
     * Builds the key from the given parentId, not from projectId. Example: parentId "p",
     * identifier "f" and type "t" give "p----f----t" without a mailId, or "p----m----f----t" with
     * mailId "m"; null parts become the text "null".
     */
    fun createPrimaryKey(parentId: String?) {
        primaryKey = (if (mailId == null){
            parentId
        } else {
            parentId + "----" + mailId
        }) + "----" + identifier + "----"+ type
    }
}
