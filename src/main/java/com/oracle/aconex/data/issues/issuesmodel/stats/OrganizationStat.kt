/*
 * Realm-storable, Gson-mapped record of an organization's id, name and trading name. Constructor
 * arguments go through the realmSet$ methods, which only write the matching properties. The
 * realmGet$ methods read those properties back unchanged. Every argument defaults to null, so the
 * object can also be built with no arguments.
 */
package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.RealmObject
import io.realm.com_oracle_aconex_data_issues_issuesmodel_stats_OrganizationStatRealmProxyInterface
import com.google.gson.annotations.SerializedName

open class OrganizationStat(id: Int? = null, tradingName: String? = null, name: String? = null) : RealmObject(), com_oracle_aconex_data_issues_issuesmodel_stats_OrganizationStatRealmProxyInterface {
    @SerializedName(value = "id")
    var id: Int? = null
    @SerializedName(value = "name")
    var name: String? = null
    @SerializedName(value = "tradingName")
    var tradingName: String? = null

    /**
     * This block runs after the three property initializers above, so the constructor values
     * replace their null defaults; if it were moved above them, the nulls would overwrite these
     * values.
     */
    init {
        `realmSet$id`(id)
        `realmSet$tradingName`(tradingName)
        `realmSet$name`(name)
    }

    override fun `realmGet$id`(): Int? {
        return id
    }

    override fun `realmGet$name`(): String? {
        return name
    }

    override fun `realmGet$tradingName`(): String? {
        return tradingName
    }

    override fun `realmSet$id`(mId: Int?) {
        this.id = mId
    }

    override fun `realmSet$name`(mName: String?) {
        this.name = mName
    }

    override fun `realmSet$tradingName`(mTradingName: String?) {
        this.tradingName = mTradingName
    }

}
