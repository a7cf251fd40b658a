/*
 * Stores one mail specification in Realm: a named value with its options, after Gson fills name,
 * options and value. init copies only the non-null constructor arguments. After that, primaryKey
 * can change only through createPrimaryKey, which joins the given project id, the parent mail type
 * id and, when present, the name with "----".
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import android.text.TextUtils
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MailSpecification(
    name: String? = null,
    options: RealmList<MailOption>? = null,
    value: String? = null,
    projectId: String? = null,
    primaryKey: String? = null,
    parentMailTypeId: String? = null,
    typeOfSpecification: String? = null,
    parentType: String? = null
) : RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("options")
    var options: RealmList<MailOption>? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    var projectId: String? = null
    @PrimaryKey
    var primaryKey: String? = null
        private set
    var parentMailTypeId: String? = null
    var typeOfSpecification: String? = null
    var parentType: String? = null

    init {
        name?.let { this.name = it }
        options?.let { this.options = it }
        value?.let { this.value = it }
        projectId?.let { this.projectId = it }
        primaryKey?.let { this.primaryKey = it }

        parentMailTypeId?.let { this.parentMailTypeId = it }
        typeOfSpecification?.let { this.typeOfSpecification = it }
        parentType?.let { this.parentType = it }
    }

    /**
     * Uses its arguments, not the stored projectId and parentMailTypeId. TextUtils.isEmpty treats
     * null and "" alike. For example, "P1", "M2" and name "Status" give "P1----M2----Status",
     * while an empty name gives "P1----M2".
     */
    fun createPrimaryKey(projectId: String?, parentMailTypeId: String?) {
        primaryKey = StringBuilder().apply {
            if (!TextUtils.isEmpty(name)) {
                append(projectId).append("----").append(parentMailTypeId).append("----").append(name)
            } else {
                append(projectId).append("----").append(parentMailTypeId)
            }
        }.toString()

    }
}
