/*
 * Holds an app configuration response as a Realm object keyed by projectId. Gson maps the
 * appUpgrade, appUpgradeByModule and version fields, while the fetch time, success flag and build
 * version carry no Gson annotation.
 */
package com.oracle.aconex.data.appconfig.model

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date
import com.google.gson.annotations.SerializedName

open class AppConfigResponse(
    @PrimaryKey
    var projectId: String? = null,
    @SerializedName("appUpgrade") var appUpgrade: AppUpgrade? = null,
    @SerializedName("appUpgradeByModule") var appUpgradeByModule: RealmList<AppUpgradeByModule>? = null,
    @SerializedName("version") var version: String? = null,
    var appConfigFetchedTime: Date? = null,
    var isAppConfigFetchSuccessful: Boolean? = null,
    var buildVersion: String? = null
) : RealmObject() {

    /**
     * Sets projectId only when id is non-null, so a null id keeps the current key.
     */
    fun updatePrimaryKey(id: String?) {
        id?.let { this.projectId = it }
    }
}
