/*
 * Holds a project's supplier-document counts, submitted and submission required, with value
 * equality over the project id and both counts. TaskCountDto never reads these counts when testing
 * for emptiness.
 */
package com.oracle.aconex.domain.tasks.dtos

class TaskCountSupplierDocsDto {

    @JvmField var projectId: String? = null

    @JvmField var submitted: Int = 0

    @JvmField var submissionRequired: Int = 0

    fun getProjectId(): String? {
        return projectId
    }

    fun getSubmissionRequired(): Int {
        return submissionRequired
    }

    fun getSubmitted(): Int {
        return submitted
    }

    fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

    fun setSubmissionRequired(submissionRequired: Int) {
        this.submissionRequired = submissionRequired
    }

    fun setSubmitted(submitted: Int) {
        this.submitted = submitted
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class match is required; a null or subclass argument returns false.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as TaskCountSupplierDocsDto

        if (projectId != other.projectId) {
            return false
        }
        if (submissionRequired != other.submissionRequired) {
            return false
        }
        if (submitted != other.submitted) {
            return false
        }

        return true
    }

    /**
     * Example: projectId null, submissionRequired 2, submitted 3 gives 0, then 2, then 31 * 2 + 3
     * = 65.
     */
    override fun hashCode(): Int {
        var result = projectId?.hashCode() ?: 0
        result = 31 * result + submissionRequired
        result = 31 * result + submitted
        return result
    }

}
