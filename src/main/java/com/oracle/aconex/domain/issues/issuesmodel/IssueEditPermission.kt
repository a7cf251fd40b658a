/*
 * Issue edit permissions, each tied to the permission string used to find it.
 */
package com.oracle.aconex.domain.issues.issuesmodel

enum class IssueEditPermission(val permissionType: String) {
    STATUS("editStatus"),
    METADATA("editMetadata"),
    ASSIGNED_TO("editAssignedTo"),
    STATUS_TO_OPEN("changeStatusToOpen"),
    STATUS_TO_READY_TO_INSPECT("changeStatusToReadyToInspect"),
    STATUS_TO_IN_DISPUTE("changeStatusToInDispute"),
    STATUS_TO_CLOSED("changeStatusToClosed"),
    STATUS_WORK_DONE("changeStatusToWorkDone");

    companion object {
        /**
         * Uses first, so a string that matches no permission throws NoSuchElementException instead
         * of returning null.
         */
        fun from(eventType: String): IssueEditPermission = values().first { it.permissionType == eventType }
    }
}
