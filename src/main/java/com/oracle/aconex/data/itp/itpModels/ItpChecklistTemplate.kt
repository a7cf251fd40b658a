/*
 * Realm and Gson model of a checklist template identified by id and title, with a timestamp and
 * activity id that have no JSON mapping. The accessors pass values through unchanged, and equality
 * uses id and title together.
 */
package com.oracle.aconex.data.itp.itpModels

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_itp_itpModels_ItpChecklistTemplateRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class ItpChecklistTemplate : RealmObject(), com_oracle_aconex_data_itp_itpModels_ItpChecklistTemplateRealmProxyInterface {
    override fun equals(other: Any?): Boolean {
       if ( other !is ItpChecklistTemplate) return false

        return `realmGet$id`() == other.`realmGet$id`() && `realmGet$title`() == other.`realmGet$title`()
    }

    override fun hashCode(): Int {
        // This hashes the joined text, where a null part becomes "null": title "A" with id "1" and
        // title "A1" with id "" both hash as "A1", yet they are not equal.
        return (`realmGet$title`() + `realmGet$id`()).hashCode()
    }

    /**
     * The timesStamp initializer below runs after this block and also writes -1, so changing only
     * this value does not change the starting timestamp.
     */
    init {
        `realmSet$timesStamp`(-1)
    }

    @SerializedName("id")
    @PrimaryKey
    var id: String? = null
    @SerializedName("title")
    var title: String? = null
    var timesStamp: Long? = -1L
    /**
     * activityId and timesStamp carry no SerializedName.
     */
    var activityId: String? = null

    override fun `realmGet$activityId`(): String? {
        return activityId
    }

    override fun `realmGet$id`(): String? {
        return id
    }

    override fun `realmGet$timesStamp`(): Long? {
        return timesStamp
    }

    override fun `realmGet$title`(): String? {
        return title
    }

    override fun `realmSet$activityId`(activityId: String?) {
        this.activityId = activityId
    }

    override fun `realmSet$id`(id: String?) {
        this.id = id
    }

    override fun `realmSet$timesStamp`(timesStamp: Long?) {
        this.timesStamp = timesStamp
    }

    override fun `realmSet$title`(title: String?) {
        this.title = title
    }



}
