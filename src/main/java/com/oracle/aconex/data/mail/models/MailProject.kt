/*
 * Stores a project's display details (name, address lines, city, state, country and logo path) as
 * a Realm object filled by Gson, linked to a project id and a mail id. The key can be set raw, or
 * built from two parts with setPrimaryKey. All public accessors delegate to the realmSet$ and
 * realmGet$ overrides over private fields. Nothing here derives the key from the stored projectId
 * or mailId, so the caller decides which values form it.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_mail_models_MailProjectRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class MailProject(
    primaryKey: String? = null,
    address1: String? = null,
    address2: String? = null,
    address3: String? = null,
    city: String? = null,
    country: String? = null,
    logoPath: String? = null,
    name: String? = null,
    state: String? = null,
    projectId: String? = null,
    mailId: String? = null
) : RealmObject(), com_oracle_aconex_data_mail_models_MailProjectRealmProxyInterface {

    /**
     * Realm primary key; only the constructor and the two setPrimaryKey overloads write it.
     */
    @PrimaryKey
    private var primaryKey: String? = null

    /**
     * Set by the constructor or setProjectId. It is left unchanged by setPrimaryKey(primaryKey,
     * projectId) even though that call takes a project id.
     */
    private var projectId: String? = null

    @SerializedName("address1")
    private var address1: String? = null

    @SerializedName("address2")
    private var address2: String? = null

    @SerializedName("address3")
    private var address3: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("logoPath")
    private var logoPath: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("state")
    private var state: String? = null

    /**
     * Links this project record to a mail. Like projectId it is kept apart from the key unless a
     * caller passes it into setPrimaryKey.
     */
    private var mailId: String? = null


    /**
     * Runs after the field initializers, so the constructor arguments replace their nulls. The
     * order of these calls has no effect, since each writes a different field.
     */
    init {
        `realmSet$primaryKey`(primaryKey)
        `realmSet$address1`(address1)
        `realmSet$address2`(address2)
        `realmSet$address3`(address3)
        `realmSet$city`(city)
        `realmSet$country`(country)
        `realmSet$logoPath`(logoPath)
        `realmSet$name`(name)
        `realmSet$state`(state)
        `realmSet$projectId`(projectId)
        `realmSet$mailId`(mailId)
    }

    /**
     * Joins the two arguments with "----", so "M5" and "P1" give "M5----P1". Kotlin's plus on a
     * nullable String turns null into "null", so (null, "P1") gives "null----P1". The projectId
     * argument only shapes the key; the projectId field stays as it was.
     */
    fun setPrimaryKey(primaryKey: String?, projectId: String?) {
        `realmSet$primaryKey`(primaryKey + "----" + projectId)
    }

    /**
     * Stores the key exactly as given, null included, with no joining.
     */
    fun setPrimaryKey(primaryKey: String?) {
        `realmSet$primaryKey`(primaryKey)
    }

    fun getProjectId(): String? {
        return `realmGet$projectId`()
    }

    fun setProjectId(projectId: String?) {
        `realmSet$projectId`(projectId)
    }

    fun getAddress1(): String? {
        return `realmGet$address1`()
    }

    fun setAddress1(address1: String?) {
        `realmSet$address1`(address1)
    }

    fun getAddress2(): String? {
        return `realmGet$address2`()
    }

    fun setAddress2(address2: String?) {
        `realmSet$address2`(address2)
    }

    fun getAddress3(): String? {
        return `realmGet$address3`()
    }

    fun setAddress3(address3: String?) {
        `realmSet$address3`(address3)
    }

    fun getCity(): String? {
        return `realmGet$city`()
    }

    fun setCity(city: String?) {
        `realmSet$city`(city)
    }

    fun getCountry(): String? {
        return `realmGet$country`()
    }

    fun setCountry(country: String?) {
        `realmSet$country`(country)
    }

    fun getLogoPath(): String? {
        return `realmGet$logoPath`()
    }

    fun setLogoPath(logoPath: String?) {
        `realmSet$logoPath`(logoPath)
    }

    fun getName(): String? {
        return `realmGet$name`()
    }

    fun setName(name: String?) {
        `realmSet$name`(name)
    }

    fun getPrimaryKey(): String? {
        return `realmGet$primaryKey`()
    }

    fun getState(): String? {
        return `realmGet$state`()
    }

    fun setState(state: String?) {
        `realmSet$state`(state)
    }

    fun getMailId(): String? {
        return `realmGet$mailId`()
    }

    fun setMailId(mailId: String?) {
        `realmSet$mailId`(mailId)
    }

    /**
     * Each realmSet$ override assigns its argument straight to the matching private field; the
     * public setters above rely on them.
     */
    override fun `realmSet$address1`(address1: String?) {
        this.address1 = address1
    }

    override fun `realmSet$address2`(address2: String?) {
        this.address2 = address2
    }

    override fun `realmSet$address3`(address3: String?) {
        this.address3 = address3
    }

    override fun `realmSet$city`(city: String?) {
        this.city = city
    }

    override fun `realmSet$country`(country: String?) {
        this.country = country
    }

    override fun `realmSet$logoPath`(logoPath: String?) {
        this.logoPath = logoPath
    }

    override fun `realmSet$name`(name: String?) {
        this.name = name
    }

    override fun `realmSet$primaryKey`(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    override fun `realmSet$projectId`(projectId: String?) {
        this.projectId = projectId
    }

    override fun `realmSet$state`(state: String?) {
        this.state = state
    }

    override fun `realmSet$mailId`(mailId: String?) {
        this.mailId = mailId
    }

    /**
     * Each realmGet$ override returns the matching private field unchanged; the public getters
     * above rely on them.
     */
    override fun `realmGet$address1`(): String? {
        return address1
    }

    override fun `realmGet$mailId`(): String? {
        return mailId
    }

    override fun `realmGet$state`(): String? {
        return state
    }

    override fun `realmGet$address2`(): String? {
        return address2
    }

    override fun `realmGet$address3`(): String? {
        return address3
    }

    override fun `realmGet$city`(): String? {
        return city
    }

    override fun `realmGet$country`(): String? {
        return country
    }

    override fun `realmGet$logoPath`(): String? {
        return logoPath
    }

    override fun `realmGet$name`(): String? {
        return name
    }

    override fun `realmGet$primaryKey`(): String? {
        return primaryKey
    }

    override fun `realmGet$projectId`(): String? {
        return projectId
    }
}
