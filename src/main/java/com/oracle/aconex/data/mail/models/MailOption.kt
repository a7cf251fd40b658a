/*
 * Holds one mail option as a Realm object whose fields Gson can fill, keyed by a composite string
 * of project, parent mail type and either the option's id or its text. Constructor arguments and
 * every public getter and setter go through the realmSet$ and realmGet$ overrides, which read and
 * write the private backing fields. createPrimaryKey reads id and option, so those must be set
 * before it is called.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_mail_models_MailOptionRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class MailOption(
    id: String? = null,
    option: String? = null,
    primaryKey: String? = null,
    projectId: String? = null,
    parentMailTypeId: String? = null,
    mailOptionOfType: String? = null,
) : RealmObject(), com_oracle_aconex_data_mail_models_MailOptionRealmProxyInterface {
    /**
     * Realm primary key; there is no public setter, so it changes only through the constructor or
     * createPrimaryKey.
     */
    @PrimaryKey
    private var primaryKey: String? = null

    private var projectId: String? = null

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("option")
    private var option: String? = null

    private var parentMailTypeId: String? = null

    private var mailOptionOfType: String? = null


    /**
     * Constructor parameters shadow the fields, so values are stored through the setters. This
     * block runs after the field initializers above it, so it replaces their nulls.
     */
    init {
        `realmSet$id`(id)
        `realmSet$option`(option)
        `realmSet$primaryKey`(primaryKey)
        `realmSet$projectId`(projectId)
        `realmSet$parentMailTypeId`(parentMailTypeId)
        `realmSet$mailOptionOfType`(mailOptionOfType)
    }

    /**
     * Uses the arguments, not the stored projectId and parentMailTypeId, and does not update those
     * fields. The id takes precedence over the option text: with "P1", "T2" and id "7" the key is
     * "P1----T2----7"; with id null and option "Yes" it is "P1----T2----Yes"; with both null it is
     * "P1----T2". A null argument is written into the key as "null".
     */
    fun createPrimaryKey(projectId: String?, parentMailTypeId: String?) {
        `realmSet$primaryKey`(if (`realmGet$id`() != null) {
            "$projectId----$parentMailTypeId----${`realmGet$id`()}"
        } else if (`realmGet$option`() == null) {
            "$projectId----$parentMailTypeId"
        } else {
            "$projectId----$parentMailTypeId----${`realmGet$option`()}"
        })
    }

    fun getId(): String? {
        return `realmGet$id`()
    }

    fun setId(id: String?) {
        `realmSet$id`(id)
    }

    fun getOption(): String? {
        return `realmGet$option`()
    }

    fun setOption(option: String?) {
        `realmSet$option`(option)
    }

    fun getPrimaryKey(): String? {
        return `realmGet$primaryKey`()
    }

    fun getProjectId(): String? {
        return `realmGet$projectId`()
    }

    fun setProjectId(projectId: String?) {
        `realmSet$projectId`(projectId)
    }

    fun getParentMailTypeId(): String? {
        return `realmGet$parentMailTypeId`()
    }

    fun setParentMailTypeId(parentMailTypeId: String?) {
        `realmSet$parentMailTypeId`(parentMailTypeId)
    }

    fun getMailOptionOfType(): String? {
        return `realmGet$mailOptionOfType`()
    }

    fun setMailOptionOfType(mailOptionOfType: String?) {
        `realmSet$mailOptionOfType`(mailOptionOfType)
    }

    /**
     * Each realmSet$ and realmGet$ override below satisfies the Realm proxy interface by plain
     * assignment to, or reading of, the matching private field.
     */
    override fun `realmSet$id`(id: String?) {
        this.id = id
    }

    override fun `realmSet$mailOptionOfType`(mailOptionOfType: String?) {
        this.mailOptionOfType = mailOptionOfType
    }

    override fun `realmSet$option`(option: String?) {
        this.option = option
    }

    override fun `realmSet$parentMailTypeId`(parentMailTypeId: String?) {
        this.parentMailTypeId = parentMailTypeId
    }

    override fun `realmSet$primaryKey`(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    override fun `realmSet$projectId`(projectId: String?) {
        this.projectId = projectId
    }

    override fun `realmGet$id`() = this.id

    override fun `realmGet$mailOptionOfType`() = this.mailOptionOfType

    override fun `realmGet$option`() = this.option

    override fun `realmGet$parentMailTypeId`() = this.parentMailTypeId

    override fun `realmGet$primaryKey`() = this.primaryKey

    override fun `realmGet$projectId`() = this.projectId
}
