/*
 * Holds a project's transmittal counters: unread as To, Cc and share, responses overdue and
 * outstanding, and items waiting for review. TaskCountDto's emptiness test reads only unreadTo,
 * responseOverdue and responseOutstanding, so the other three can be nonzero on an empty summary.
 * equals and hashCode cover all seven fields.
 */
package com.oracle.aconex.domain.tasks.dtos

class TaskCountTransmittalDto {

    @JvmField var projectId: String? = null

    @JvmField var unreadTo: Int = 0

    @JvmField var unreadCc: Int = 0

    @JvmField var unreadShare: Int = 0

    @JvmField var responseOverdue: Int = 0

    @JvmField var responseOutstanding: Int = 0

    @JvmField var waitingReview: Int = 0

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

    fun getUnreadShare(): Int {
        return unreadShare
    }

    fun getUnreadTo(): Int {
        return unreadTo
    }

    fun getWaitingReview(): Int {
        return waitingReview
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

    fun setUnreadShare(unreadShare: Int) {
        this.unreadShare = unreadShare
    }

    fun setUnreadTo(unreadTo: Int) {
        this.unreadTo = unreadTo
    }

    fun setWaitingReview(waitingReview: Int) {
        this.waitingReview = waitingReview
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class match is required; a null or subclass argument returns false.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as TaskCountTransmittalDto

        if (projectId != other.projectId) {
            return false
        }
        if (responseOverdue != other.responseOverdue) {
            return false
        }
        if (responseOutstanding != other.responseOutstanding) {
            return false
        }
        if (unreadCc != other.unreadCc) {
            return false
        }
        if (waitingReview != other.waitingReview) {
            return false
        }
        if (unreadTo != other.unreadTo) {
            return false
        }
        if (unreadShare != other.unreadShare) {
            return false
        }

        return true
    }

    /**
     * Fields are combined in the same order equals checks them, not declaration order. Any fixed
     * order works, because the hash only has to agree with equals. Example: projectId null,
     * responseOverdue 1, the rest 0 gives 1, then 31, 961, 29791, 923521 and 28629151.
     */
    override fun hashCode(): Int {
        var result = projectId?.hashCode() ?: 0
        result = 31 * result + responseOverdue
        result = 31 * result + responseOutstanding
        result = 31 * result + unreadCc
        result = 31 * result + waitingReview
        result = 31 * result + unreadTo
        result = 31 * result + unreadShare
        return result
    }
}
