/*
 * Maps one page of a paged JSON response through Gson: the paging counters, a RealmList of Evsaria
 * entries and the source of the data.
 */
package com.oracle.aconex.data.dalvefen.model

import com.oracle.aconex.data.utils.DataSourceType
import io.realm.RealmList
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and dataSourceType starts as SERVER unless it is set. The class itself
 * is not a RealmObject.
 */
open class Dalvefen (
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("pageNumber")
    var pageNumber: Int? = null,
    @SerializedName("pageSize")
    var pageSize: Int? = null,
    @SerializedName("dalvefen")
    var dalvefen: RealmList<Evsaria?>? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null,
    @SerializedName("totalResults")
    var totalResults: Int? = null,
    @SerializedName("dataSourceType")
    var dataSourceType: DataSourceType? = DataSourceType.SERVER
    )
