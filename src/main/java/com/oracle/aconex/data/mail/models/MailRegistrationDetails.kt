/*
 * Records whether a mail is registered for a project, as a Realm object that Gson can fill, under
 * a key that setPrimaryKey can build from two parts. Public accessors delegate to the realmSet$
 * and realmGet$ overrides on private fields.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_mail_models_MailRegistrationDetailsRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class MailRegistrationDetails(
    registered: Boolean? = null,
    projectId: String? = null,
    mailId: String? = null,
    primaryKey: String? = null
) : RealmObject(), com_oracle_aconex_data_mail_models_MailRegistrationDetailsRealmProxyInterface {

    /**
     * A nullable Boolean, so it has three states: true, false, or null when never set.
     */
    @SerializedName("registered")
    private var registered: Boolean? = null

    private var projectId: String? = null

    /**
     * Realm primary key, written by the constructor or either setPrimaryKey overload.
     */
    @PrimaryKey
    private var primaryKey: String? = null

    private var mailId: String? = null

    /**
     * Runs after the field initializers, so constructor values replace their nulls.
     */
    init {
        `realmSet$registered`(registered)
        `realmSet$projectId`(projectId)
        `realmSet$mailId`(mailId)
        `realmSet$primaryKey`(primaryKey)
    }

    /**
     * Joins with "----", so ("M5", "P1") gives "M5----P1"; a null part becomes "null". The
     * projectId argument is not stored in the projectId field.
     */
    fun setPrimaryKey(primaryKey: String?, projectId: String?) {
        `realmSet$primaryKey`(primaryKey + "----" + projectId)
    }

    fun setPrimaryKey(primaryKey: String?) {
        `realmSet$primaryKey`(primaryKey)
    }

    fun getRegistered(): Boolean? {
        return `realmGet$registered`()
    }

    fun setRegistered(registered: Boolean?) {
        `realmSet$registered`(registered)
    }

    fun getMailId(): String? {
        return `realmGet$mailId`()
    }

    fun setMailId(mailId: String?) {
        `realmSet$mailId`(mailId)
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

    /**
     * These overrides read and write the private fields directly; every public accessor goes
     * through them.
     */
    override fun `realmSet$registered`(registered: Boolean?) {
        this.registered = registered
    }

    override fun `realmSet$projectId`(projectId: String?) {
        this.projectId = projectId
    }

    override fun `realmSet$mailId`(mailId: String?) {
        this.mailId = mailId
    }

    override fun `realmSet$primaryKey`(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    override fun `realmGet$registered`(): Boolean? {
        return registered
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
