/*
 * Pairs a custom field type name with its optional specification.
 */
package app.issues.dto

data class CustomTypeDto(
    val name: String? = null,
    val specification: CustomTypeSpecificationDto? = null
)
