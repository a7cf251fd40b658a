/*
 * Carries a custom field type's selectable options, length bounds and unit details. Bounds default
 * to 0 and units to empty text.
 */
package app.issues.dto

import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent

data class CustomTypeSpecificationDto(
    val options: List<IssueCustomFieldValueContent>? = null,
    val minLength: Int? = 0,
    val maxLength: Int? = 0,
    val unitQuantity: String? = "",
    val unitName: String? = ""
)
