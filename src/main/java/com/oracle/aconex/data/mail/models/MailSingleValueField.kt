/*
 * Maps one single-value mail field between JSON and a Realm table. Gson fills the annotated
 * properties, while projectId, type, mailId and primaryKey carry no annotations. The constructor
 * copies each non-null argument over the property defaults in init, so a bare construction leaves
 * every property null and typeIdentifier at zero. createPrimaryKey then builds the Realm key from
 * mail ids, identifier and type joined by "----", and it replaces any key passed to the
 * constructor.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MailSingleValueField(
    fieldName: String? = null,
    identifier: String? = null,
    dataType: String? = null,
    sortable: Boolean? = null,
    searchable: Boolean? = null,
    mandatoryStatus: String? = null,
    mandatoryRules: RealmList<MailMandatoryRule>? = null,
    modifiedFieldName: String? = null,
    typeIdentifier: Int = 0,
    projectId: String? = null,
    primaryKey: String? = null,
    type: String? = null,
    mailId: String? = null
) : RealmObject() {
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

    @Expose
    @SerializedName("mandatoryStatus")
    var mandatoryStatus: String? = null

    @Expose
    @SerializedName("mandatoryRules")
    var mandatoryRules: RealmList<MailMandatoryRule>? = null

    @Expose
    @SerializedName("modifiedFieldName")
    var modifiedFieldName: String? = null

    @Expose
    @SerializedName("typeIdentifier")
    var typeIdentifier: Int = 0

    var projectId: String? = null
    @PrimaryKey
    var primaryKey: String? = null

    var type: String? = null

    var mailId: String? = null


    init {
        fieldName?.let { this.fieldName = it }
        identifier?.let { this.identifier = it }
        dataType?.let { this.dataType = it }
        sortable?.let { this.sortable = it }
        searchable?.let { this.searchable = it }
        mandatoryStatus?.let { this.mandatoryStatus = it }
        mandatoryRules?.let { this.mandatoryRules = it }
        modifiedFieldName?.let { this.modifiedFieldName = it }
        // typeIdentifier is a non-null Int, so it is always copied, and it keeps the default of 0
        // only when the argument is left out.
        typeIdentifier.let { this.typeIdentifier = it }
        projectId?.let { this.projectId = it }
        primaryKey?.let { this.primaryKey = it }
        type?.let { this.type = it }
        mailId?.let { this.mailId = it }
    }

    // The stored mail id, when set, is placed between the given prefix and the identifier.
    fun createPrimaryKey(mailId: String?) {
        val primaryKeyString: String
        val mailIdUUID = mailId ?: this.mailId
        // When no mail id is stored, the key is the argument, the identifier and the type: "m1",
        // "subj" and "T" give "m1----subj----T". StringBuilder writes a null argument as "null".
        primaryKeyString = if (this.mailId == null) {
            StringBuilder().apply {
                append(mailIdUUID).append("----")
                    .append(identifier).append("----").append(type)
            }
        } else {
            // When a mail id is stored, the argument comes first and the stored id second:
            // argument "p" with stored "m1" gives "p----m1----subj----T".
            StringBuilder().apply {
                append(mailId).append("----").append(this@MailSingleValueField.mailId)
                    .append("----")
                    .append(identifier).append("----").append(type)
            }
        }.toString()

        this.primaryKey = primaryKeyString
    }


}
