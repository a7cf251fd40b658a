/*
 * Holds the id from a checklist's assigneeOrg JSON object, or null when absent.
 */
package com.oracle.aconex.data.inspection.model

data class ITPInspectionAssigneeOrg(
    var id: String? = null
)
