/*
 * Describes the fields and mail types available for a reply, as a Realm object holding three lists
 * that Gson maps from singleValueFields, multiValueFields and mailTypes, plus project and mail
 * ids. createPrimaryKey derives the key from the stored projectId and mailId. That key is the same
 * prefix that MailReplyMetaData.createPrimaryKey extends with a type key. All public accessors
 * pass through the realmSet$ and realmGet$ overrides on private fields.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_mail_models_MailReplySchemaRealmProxyInterface
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MailReplySchema(
    singleValueFields: RealmList<MailSingleValueField>? = null,
    multiValueFields: RealmList<MailMultiValueField>? = null,
    mailTypes: RealmList<MailType>? = null,
    projectId: String? = null,
    mailId: String? = null,
    primaryKey: String? = null
) : RealmObject(), com_oracle_aconex_data_mail_models_MailReplySchemaRealmProxyInterface {

    @Expose
    @SerializedName("singleValueFields")
    private var singleValueFields: RealmList<MailSingleValueField>? = null

    @Expose
    @SerializedName("multiValueFields")
    private var multiValueFields: RealmList<MailMultiValueField>? = null

    /**
     * Nullable like the other two lists, so null and an empty RealmList are distinct values here.
     */
    @SerializedName("mailTypes")
    private var mailTypes: RealmList<MailType>? = null

    private var projectId: String? = null

    /**
     * Realm primary key, written by the constructor, createPrimaryKey or setPrimaryKey.
     */
    @PrimaryKey
    private var primaryKey: String? = null

    private var mailId: String? = null

    /**
     * Runs after the field initializers, so the constructor values replace their nulls.
     */
    init {
        `realmSet$singleValueFields`(singleValueFields)
        `realmSet$multiValueFields`(multiValueFields)
        `realmSet$mailTypes`(mailTypes)
        `realmSet$projectId`(projectId)
        `realmSet$mailId`(mailId)
        `realmSet$primaryKey`(primaryKey)
    }

    /**
     * Builds projectId----mailId from the stored fields, so "P1" and "M5" give "P1----M5". A null
     * part shows as "null", so both ids must be set first.
     */
    fun createPrimaryKey() {
        `realmSet$primaryKey`("${`realmGet$projectId`()}----${`realmGet$mailId`()}")
    }

    fun getSingleValueFields(): RealmList<MailSingleValueField>? {
        return `realmGet$singleValueFields`()
    }

    fun setSingleValueFields(singleValueFields: RealmList<MailSingleValueField>?) {
        `realmSet$singleValueFields`(singleValueFields)
    }

    fun getMultiValueFields(): RealmList<MailMultiValueField>? {
        return `realmGet$multiValueFields`()
    }

    fun setMultiValueFields(multiValueFields: RealmList<MailMultiValueField>?) {
        `realmSet$multiValueFields`(multiValueFields)
    }

    fun getMailTypes(): RealmList<MailType>? {
        return `realmGet$mailTypes`()
    }

    fun setMailTypes(mailTypes: RealmList<MailType>?) {
        `realmSet$mailTypes`(mailTypes)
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

    fun getMailId(): String? {
        return `realmGet$mailId`()
    }

    fun setMailId(mailId: String?) {
        `realmSet$mailId`(mailId)
    }

    /**
     * Stores the key as given, bypassing the projectId----mailId format that createPrimaryKey
     * produces.
     */
    fun setPrimaryKey(primaryKey: String?) {
        `realmSet$primaryKey`(primaryKey)
    }

    /**
     * The list setters store the reference they are given, and the matching realmGet$ overrides
     * return that same field.
     */
    override fun `realmSet$singleValueFields`(singleValueFields: RealmList<MailSingleValueField>?) {
        this.singleValueFields = singleValueFields
    }

    override fun `realmSet$multiValueFields`(multiValueFields: RealmList<MailMultiValueField>?) {
        this.multiValueFields = multiValueFields
    }

    override fun `realmSet$mailTypes`(mailTypes: RealmList<MailType>?) {
        this.mailTypes = mailTypes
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

    /**
     * Each realmGet$ override returns its private field unchanged.
     */
    override fun `realmGet$singleValueFields`(): RealmList<MailSingleValueField>? {
        return singleValueFields
    }

    override fun `realmGet$projectId`(): String? {
        return projectId
    }

    override fun `realmGet$mailTypes`(): RealmList<MailType>? {
        return mailTypes
    }

    override fun `realmGet$mailId`(): String? {
        return mailId
    }

    override fun `realmGet$multiValueFields`(): RealmList<MailMultiValueField>? {
        return multiValueFields
    }

    override fun `realmGet$primaryKey`(): String? {
        return primaryKey
    }

}
