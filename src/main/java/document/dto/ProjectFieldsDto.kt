/*
 * Pairs project field specifications with their data source; the no-argument constructor gives an
 * empty list marked SERVER.
 */
package document.dto

import com.oracle.aconex.data.utils.DataSourceType

data class ProjectFieldsDto(
    val projectField : List<DocumentSpecifications>,
    val dataSourceType: DataSourceType) {

    constructor() : this(0)
    constructor(p: Int) : this(arrayListOf(),DataSourceType.SERVER)
}
