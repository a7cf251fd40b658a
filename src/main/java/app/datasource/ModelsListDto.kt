/*
 * Pairs a list of nullable models with their data source, defaulting to an empty list and SERVER.
 */
package app.datasource

import com.oracle.aconex.data.utils.DataSourceType

data class ModelsListDto(
            val modelList: ArrayList<ModelDto?> = ArrayList(),
            val dataSourceType: DataSourceType = DataSourceType.SERVER)
