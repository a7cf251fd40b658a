/*
 * Carries repository output plus optional error details; isSuccess checks only data and ignores
 * errorCode.
 */
package com.oracle.aconex.data.mail.dtos

class MailRepositoryResponse<T>(
    val data: T,
    val errorMessage: String? = null,
    val errorCode: Int? = null
) {
    val isSuccess: Boolean
        get() = data != null
}
