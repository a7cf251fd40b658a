package com.oracle.aconex.domain.mail.dtos

/**
 * The outcome of deleting one draft on the server: the delete status the server gave ("NotDeleted"
 * when it kept the draft, empty otherwise), whether the draft is gone, and the server's error when
 * it answered with one.
 */
data class DeleteDraftApiResult(
    val deleteStatus: String,
    val success: Boolean,
    val error: SolvaTroErrorDto?
) {
    fun isDeleteSuccessful(): Boolean = success
}
