package app.fields

import document.dto.DateFormatType

/**
 * One metadata field of a document as the upload form shows it: its name and label, current value,
 * place in the form, data type and the identifiers that tie it to the create and project fields.
 */
data class DocumentField(
    val fieldName: String,
    val label: String,
    val value: String,
    val order: Long?,
    val fieldType: DateFormatType?,
    val identifier: String,
    val createIdentifier: String,
    val id: String?,
    val computedValue: String?
)
