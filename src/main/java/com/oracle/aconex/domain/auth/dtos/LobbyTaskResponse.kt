/*
 * Wraps a possibly null result together with an error message, an error code where -1 means unset,
 * and a flag marking results read from the database.
 */
package com.oracle.aconex.domain.auth.dtos

class LobbyTaskResponse<T>(
    private val dataValue: T? = null,
    private var exceptionValue: Exception? = null,
    var errorMessage: String? = null,
    private var fromDb: Boolean = false,
    var errorCode: Int = -1
) {
    val data: T?
        get() {
            if (dataValue == null && this.errorMessage == null && this.fromDb) {
                this.dataDoesntExist = true
            }
            return this.dataValue
        }

    private var dataDoesntExist: Boolean = false

    fun dataDoesNotExistOnDb(): Boolean {
        return this.dataValue == null && this.errorMessage == null && this.fromDb
    }

    fun isDefaultErrorCode() = errorCode == -1

    /**
     * Success needs a non-null value, and a Boolean value counts only when it is true, so false
     * fails just as null does.
     */
    fun isSuccess() = (this.dataValue !is Boolean || this.dataValue) && this.dataValue != null

    fun getException() = Exception(this.errorMessage)
}
