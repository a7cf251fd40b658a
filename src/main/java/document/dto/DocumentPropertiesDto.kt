/*
 * Holds one labelled document property with its value, sort order, data type and identifiers,
 * serialized inside DocumentDto's properties list.
 */
package document.dto

import java.io.Serializable

data class DocumentPropertiesDto(
        val title: String?,
        val label: String?,
        val value: String?,
        val order: Long?,
        val dataType: DateFormatType?,
        val identifier: String?,
        val createIdentifier: String?,
        val id: String?,
        val computeValue: String?
): Serializable {
}
