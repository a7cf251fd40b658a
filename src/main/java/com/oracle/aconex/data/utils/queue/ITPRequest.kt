/*
 * Realm record holding the project, ITP activity, area and ITP ids of one request, each of them
 * nullable.
 */
package com.oracle.aconex.data.utils.queue

import io.realm.RealmObject

open class ITPRequest(
        var projectId: String? = null,
        var itpActivityId: String? = null,
        var areaId: String? = null,
        var itpId: String? = null

): RealmObject()
{

}
