/*
 * Wraps a reply schema as a Realm object that Gson fills from the "replySchema" key, together with
 * project and mail ids and a composite key. createPrimaryKey reads the stored projectId and
 * mailId, so both should be set before calling it. The accessors route through the realmSet$ and
 * realmGet$ overrides.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_mail_models_MailReplyMetaDataRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class MailReplyMetaData(
    schema: MailReplySchema? = null,
    projectId: String? = null,
    primaryKey: String? = null,
    mailId: String? = null
) : RealmObject(), com_oracle_aconex_data_mail_models_MailReplyMetaDataRealmProxyInterface {

    /**
     * The constructor parameter is named schema, while the field and its JSON key are replySchema.
     */
    @SerializedName("replySchema")
    private var replySchema: MailReplySchema? = null

    private var projectId: String? = null

    @PrimaryKey
    private var primaryKey: String? = null

    private var mailId: String? = null

    /**
     * Runs after the field initializers, so the constructor values replace their nulls.
     */
    init {
        `realmSet$replySchema`(schema)
        `realmSet$projectId`(projectId)
        `realmSet$primaryKey`(primaryKey)
        `realmSet$mailId`(mailId)
    }

    /**
     * Builds projectId----mailId----typeKey from the stored fields, so "P1", "M5" and "reply" give
     * "P1----M5----reply". Any null part appears as "null".
     */
    fun createPrimaryKey(typeKey: String?) {
        `realmSet$primaryKey`("${`realmGet$projectId`()}----${`realmGet$mailId`()}----$typeKey")
    }

    fun getReplySchema(): MailReplySchema? {
        return `realmGet$replySchema`()
    }

    fun setReplySchema(replySchema: MailReplySchema?) {
        `realmSet$replySchema`(replySchema)
    }

    fun getProjectId(): String? {
        return `realmGet$projectId`()
    }

    fun setProjectId(projectId: String?) {
        `realmSet$projectId`(projectId)
    }

    fun getPrimaryKey(): String? {
        return `realmGet$primaryKey`()
    }

    fun setPrimaryKey(primaryKey: String?) {
        `realmSet$primaryKey`(primaryKey)
    }

    fun getMailId(): String? {
        return `realmGet$mailId`()
    }

    fun setMailId(mailId: String?) {
        `realmSet$mailId`(mailId)
    }


    /**
     * Plain field assignments and reads back every public getter and setter above.
     */
    override fun `realmSet$replySchema`(replySchema: MailReplySchema?) {
        this.replySchema = replySchema
    }

    override fun `realmSet$projectId`(projectId: String?) {
        this.projectId = projectId
    }

    override fun `realmSet$primaryKey`(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    override fun `realmSet$mailId`(mailId: String?) {
        this.mailId = mailId
    }

    override fun `realmGet$replySchema`(): MailReplySchema? {
        return replySchema
    }

    override fun `realmGet$projectId`(): String? {
        return projectId
    }

    override fun `realmGet$mailId`(): String? {
        return mailId
    }

    override fun `realmGet$primaryKey`(): String? {
        return primaryKey
    }

}
