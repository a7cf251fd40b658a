/*
 * Bundles documents with a result count and the source they came from.
 */
package document.dto

import com.oracle.aconex.data.utils.DataSourceType

data class DocumentsListDto (
    val documents : List<DocumentDto>,
    val totalResults : Int,
    val dataSourceType: DataSourceType
)
