/*
 * Plain holder pairing a model list with its source, SERVER by default.
 */
package com.oracle.aconex.data.models.model

import com.oracle.aconex.data.utils.DataSourceType

class ModelListResponse(
    var modelList: List<ModelResponse> = mutableListOf(),
    var dataSourceType: DataSourceType = DataSourceType.SERVER
)
