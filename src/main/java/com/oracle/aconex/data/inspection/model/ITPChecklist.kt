/*
 * Models one inspection checklist as Gson maps it from JSON, nesting an assignment, assignee
 * details and an assignee organisation.
 */
package com.oracle.aconex.data.inspection.model

import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.auth.model.ChecklistAssignee

/**
 * Every parameter has a default, so JSON keys that are absent keep their default values. The JSON
 * key assigneeDetails fills the assigneeDetail property.
 */
data class ITPChecklist(
    @SerializedName("checklistId")
    var checklistId: String? = "",
    var assignmentId: String? = null,
    var templateId: String? = "",
    var title: String? = "",
    var areaId: String? = "",
    var assignerOrgId: String? = null,
    var description: String? = "",
    var assigneeType: String? = null,
    var note: String? = null,
    var dueDate: String? = null,
    @SerializedName("assignment")
    var assignment: ChecklistAssignee? = null,
    @SerializedName("assigneeDetails")
    var assigneeDetail: ITPInspectionAssigneeDetails? = null,
    @SerializedName("assigneeOrg")
    var assigneeOrg: ITPInspectionAssigneeOrg? = null
)
