package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.dto.ChecklistDto
import app.dto.Status

/**
 * Null or empty permissions, a shared checklist, or CLOSED status each deny assignment.
 */
fun ChecklistDto.canAssign() =
    (!permissions.isNullOrEmpty() && permissions.contains("canAssign") && isChecklistShared != true && checklistStatus != Status.CLOSED)

fun ChecklistDto.canUnassign() =
    !permissions.isNullOrEmpty() && permissions.contains("canUnassign") && isChecklistShared != true && checklistStatus != Status.CLOSED
