/*
 * Holds one project's task-count summary: a plain unsaved-record counter plus nullable links to
 * the mail, transmittal, supplier-document, issue and checklist count objects. Every field is a
 * public JVM field and also has a get/set pair, so callers may use either form.
 * isTaskCountDtoEmpty reads a subset of the nested counters to decide whether they are all zero.
 * equals and hashCode both cover all ten fields, so the two stay consistent.
 */
package com.oracle.aconex.domain.tasks.dtos

class TaskCountDto {

    @JvmField var projectId: String? = null

    @JvmField var mailResponseDto: TaskCountMailDto? = null

    @JvmField var unsavedRecords: Int = 0

    @JvmField var transmittalResponseDto: TaskCountTransmittalDto? = null

    @JvmField var issuesAssignedToSelf: IssuesAssignedToSelfDto? = null

    @JvmField var overdueIssuesAssignedToSelf: OverDueIssuesAssignedToSelf? = null

    @JvmField var overdueChecklistAssignedToSelf: OverdueChecklistAssignedToSelf? = null

    @JvmField var checklistAssignedToSelf: ChecklistAssignedToSelf? = null

    @JvmField var supplierDocumentsResponseDto: TaskCountSupplierDocsDto? = null

    /**
     * Starts at -1 rather than 0, and takes part in equals and hashCode, so two snapshots with
     * identical counts but different times are unequal.
     */
    @JvmField var lastUpdatedTime: Long = -1

    fun getChecklistAssignedToSelf(): ChecklistAssignedToSelf? {
        return checklistAssignedToSelf
    }

    fun getIssuesAssignedToSelf(): IssuesAssignedToSelfDto? {
        return issuesAssignedToSelf
    }

    fun getLastUpdatedTime(): Long {
        return lastUpdatedTime
    }

    fun getMailResponseDto(): TaskCountMailDto? {
        return mailResponseDto
    }

    fun getOverdueChecklistAssignedToSelf(): OverdueChecklistAssignedToSelf? {
        return overdueChecklistAssignedToSelf
    }

    fun getOverdueIssuesAssignedToSelf(): OverDueIssuesAssignedToSelf? {
        return overdueIssuesAssignedToSelf
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun getSupplierDocumentsResponseDto(): TaskCountSupplierDocsDto? {
        return supplierDocumentsResponseDto
    }

    fun getTransmittalResponseDto(): TaskCountTransmittalDto? {
        return transmittalResponseDto
    }

    fun getUnsavedRecords(): Int {
        return unsavedRecords
    }

    /**
     * Returns true only when every listed counter equals zero. Each safe call yields null when its
     * object is null, and null == 0 is false, so any missing mail, transmittal, issue or checklist
     * object makes the result false. The supplier-document counts, projectId, lastUpdatedTime and
     * the mail and transmittal unreadCc, approvalWaiting, unreadShare and waitingReview values are
     * not read. The && chain stops at the first nonzero or missing value.
     */
    fun isTaskCountDtoEmpty(): Boolean {
        return mailResponseDto?.getResponseOverdue() == 0
                && mailResponseDto?.getResponseOutstanding() == 0
                && mailResponseDto?.getUnreadTo() == 0 &&

                transmittalResponseDto?.getResponseOverdue() == 0
                && transmittalResponseDto?.getResponseOutstanding() == 0
                && transmittalResponseDto?.getUnreadTo() == 0
                && unsavedRecords == 0 &&
                issuesAssignedToSelf?.total == 0 &&
                overdueIssuesAssignedToSelf?.total == 0 &&
                overdueChecklistAssignedToSelf?.total == 0 &&
                checklistAssignedToSelf?.total == 0


    }

    fun setChecklistAssignedToSelf(checklistAssignedToSelf: ChecklistAssignedToSelf?) {
        this.checklistAssignedToSelf = checklistAssignedToSelf
    }

    fun setIssuesAssignedToSelf(issuesAssignedToSelf: IssuesAssignedToSelfDto?) {
        this.issuesAssignedToSelf = issuesAssignedToSelf
    }

    fun setLastUpdatedTime(lastUpdatedTime: Long) {
        this.lastUpdatedTime = lastUpdatedTime
    }

    fun setMailResponseDto(mailResponseDto: TaskCountMailDto?) {
        this.mailResponseDto = mailResponseDto
    }

    fun setOverdueChecklistAssignedToSelf(overdueChecklistAssignedToSelf: OverdueChecklistAssignedToSelf?) {
        this.overdueChecklistAssignedToSelf = overdueChecklistAssignedToSelf
    }

    fun setOverdueIssuesAssignedToSelf(overdueIssuesAssignedToSelf: OverDueIssuesAssignedToSelf?) {
        this.overdueIssuesAssignedToSelf = overdueIssuesAssignedToSelf
    }

    fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

    fun setSupplierDocumentsResponseDto(supplierDocumentsResponseDto: TaskCountSupplierDocsDto?) {
        this.supplierDocumentsResponseDto = supplierDocumentsResponseDto
    }

    fun setTransmittalResponseDto(transmittalResponseDto: TaskCountTransmittalDto?) {
        this.transmittalResponseDto = transmittalResponseDto
    }

    fun setUnsavedRecords(unsavedRecords: Int) {
        this.unsavedRecords = unsavedRecords
    }

    /**
     * Uses an is check, so an instance of a subclass can compare equal; nested objects are
     * compared through their own equals, where null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TaskCountDto) {
            return false
        }

        if (projectId != other.projectId) {
            return false
        }
        if (unsavedRecords != other.unsavedRecords) {
            return false
        }
        if (mailResponseDto != other.mailResponseDto) {
            return false
        }
        if (transmittalResponseDto != other.transmittalResponseDto) {
            return false
        }
        if (issuesAssignedToSelf != other.issuesAssignedToSelf) {
            return false
        }
        if (overdueIssuesAssignedToSelf != other.overdueIssuesAssignedToSelf) {
            return false
        }
        if (overdueChecklistAssignedToSelf != other.overdueChecklistAssignedToSelf) {
            return false
        }
        if (checklistAssignedToSelf != other.checklistAssignedToSelf) {
            return false
        }
        if (supplierDocumentsResponseDto != other.supplierDocumentsResponseDto) {
            return false
        }
        return lastUpdatedTime == other.lastUpdatedTime

    }

    /**
     * Folds the fields in with the usual 31 multiplier, with null counting as 0; Int overflow
     * simply wraps. It hashes the same fields equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = projectId?.hashCode() ?: 0
        result = 31 * result + unsavedRecords
        result = 31 * result + (mailResponseDto?.hashCode() ?: 0)
        result = 31 * result + (transmittalResponseDto?.hashCode() ?: 0)
        result = 31 * result + (issuesAssignedToSelf?.hashCode() ?: 0)
        result = 31 * result + (overdueIssuesAssignedToSelf?.hashCode() ?: 0)
        result = 31 * result + (overdueChecklistAssignedToSelf?.hashCode() ?: 0)
        result = 31 * result + (checklistAssignedToSelf?.hashCode() ?: 0)
        result = 31 * result + (supplierDocumentsResponseDto?.hashCode() ?: 0)
        // Long.hashCode mixes the high and low 32 bits, so the default -1 hashes to 0, the same as
        // a null field.
        result = 31 * result + lastUpdatedTime.hashCode()
        return result
    }


}
