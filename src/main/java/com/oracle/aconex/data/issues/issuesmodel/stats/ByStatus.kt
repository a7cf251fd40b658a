/*
 * Holds issue counts split across five statuses: in dispute, open, ready to inspect, closed and
 * work done. Each count stays null when JSON omits it.
 */
package com.oracle.aconex.data.issues.issuesmodel.stats

import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class ByStatus(

        @SerializedName("inDispute")
        var inDispute: Int? = null,

        @SerializedName("open")
        var open: Int? = null,

        @SerializedName("readyToInspect")
        var readyToInspect: Int? = null,

        @SerializedName("closed")
        var closed: Int? = null,

        @SerializedName("workDone")
        var workDone: Int? = null
): RealmObject()
