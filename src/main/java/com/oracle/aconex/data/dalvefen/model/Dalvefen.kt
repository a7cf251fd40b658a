package com.oracle.aconex.data.dalvefen.model

import com.oracle.aconex.data.utils.DataSourceType
import io.realm.RealmList
import serialization.FieldAlias

/**
 * Unlike the other models this is not a RealmObject; dataSourceType is SERVER unless another value
 * is given.
 */
open class Dalvefen (
    @FieldAlias("count")
    var count: Int? = null,
    @FieldAlias("pageNumber")
    var pageNumber: Int? = null,
    @FieldAlias("pageSize")
    var pageSize: Int? = null,
    @FieldAlias("dalvefen")
    var dalvefen: RealmList<Evsaria?>? = null,
    @FieldAlias("totalPages")
    var totalPages: Int? = null,
    @FieldAlias("totalResults")
    var totalResults: Int? = null,
    @FieldAlias("dataSourceType")
    var dataSourceType: DataSourceType? = DataSourceType.SERVER
    )
