/*
 * Holds one custom field's setup: its type, label, display order, required flag and hint text.
 * Only isEditable can be changed after construction.
 */
package app.issues.dto

data class CustomFieldDto(
    val id: String? = null,
    val familyId: String? = null,
    val type: CustomTypeDto? = null,
    val label: String? = null,
    val order: Int = 0,
    val mandatory: Boolean = false,
    val hintText: String? = null,
    val projectId: String? = null,
    var isEditable: Boolean = true,
    val inUse: Boolean? = null,
    val enabled: Boolean? = null
)
