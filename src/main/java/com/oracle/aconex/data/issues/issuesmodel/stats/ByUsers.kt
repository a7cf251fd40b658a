/*
 * Holds one user's issue count together with that user's organization statistics, as a Realm
 * object read from JSON.
 */
package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class ByUsers(
        @SerializedName("userId")
        var userId: Int? = null,
        @SerializedName("count")
        var count: Int? = null,
        @SerializedName("organization")
        var organization: OrganizationStat? = null
): RealmObject()
