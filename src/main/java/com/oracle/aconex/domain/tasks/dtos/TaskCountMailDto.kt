/*
 * Holds a project's mail counters: unread as To and as Cc, approvals waiting, and responses
 * overdue and outstanding. TaskCountDto reads only unreadTo, responseOverdue and
 * responseOutstanding when testing for emptiness. equals and hashCode cover all six fields.
 */
package com.oracle.aconex.domain.tasks.dtos

class TaskCountMailDto {

    @JvmField var projectId: String? = null

    @JvmField var unreadCc: Int = 0

    @JvmField var approvalWaiting: Int = 0

    @JvmField var unreadTo: Int = 0

    @JvmField var responseOverdue: Int = 0

    @JvmField var responseOutstanding: Int = 0

    fun getApprovalWaiting(): Int {
        return approvalWaiting
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun getResponseOutstanding(): Int {
        return responseOutstanding
    }

    fun getResponseOverdue(): Int {
        return responseOverdue
    }

    fun getUnreadCc(): Int {
        return unreadCc
    }

    fun getUnreadTo(): Int {
        return unreadTo
    }

    fun setApprovalWaiting(approvalWaiting: Int) {
        this.approvalWaiting = approvalWaiting
    }

    fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

    fun setResponseOutstanding(responseOutstanding: Int) {
        this.responseOutstanding = responseOutstanding
    }

    fun setResponseOverdue(responseOverdue: Int) {
        this.responseOverdue = responseOverdue
    }

    fun setUnreadCc(unreadCc: Int) {
        this.unreadCc = unreadCc
    }

    fun setUnreadTo(unreadTo: Int) {
        this.unreadTo = unreadTo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so subclasses never compare equal; a null other
        // has a null javaClass and fails here too.
        if (javaClass != other?.javaClass) {
            return false
        }

        // Smart-casts other so the field comparisons below compile; it cannot fail after the class
        // check.
        other as TaskCountMailDto

        if (projectId != other.projectId) {
            return false
        }
        if (unreadCc != other.unreadCc) {
            return false
        }
        if (approvalWaiting != other.approvalWaiting) {
            return false
        }
        if (unreadTo != other.unreadTo) {
            return false
        }
        if (responseOverdue != other.responseOverdue) {
            return false
        }
        if (responseOutstanding != other.responseOutstanding) {
            return false
        }

        return true
    }

    /**
     * Example: projectId null, unreadCc 1, every other count 0 gives 0, then 1, 31, 961, 29791 and
     * finally 923521.
     */
    override fun hashCode(): Int {
        var result = projectId?.hashCode() ?: 0
        result = 31 * result + unreadCc
        result = 31 * result + approvalWaiting
        result = 31 * result + unreadTo
        result = 31 * result + responseOverdue
        result = 31 * result + responseOutstanding
        return result
    }
}
