/*
 * Holds the id from a checklist's assigneeDetails JSON object, or null when absent.
 */
package com.oracle.aconex.data.inspection.model

data class ITPInspectionAssigneeDetails(
var id: String? = null
)
