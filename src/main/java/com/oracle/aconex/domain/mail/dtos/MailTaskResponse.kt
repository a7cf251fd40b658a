package com.oracle.aconex.domain.mail.dtos

/**
 * Data class that represents the response to an API call
 */
class MailTaskResponse<out T>(

    /**
     * [data] that will be returned after response
     */
    val data: T,

    /**
     * [errorMessage] corresponds to the error message string when the api call fails
     */
    val errorMessage: String? = null,

    /**
     * [errorCode] corresponds to the error code when the api call fails
     */
    val errorCode: Int? = null
) {

    /**
     * [isSuccess] that determines whether if the API call was a success
     */
    val isSuccess: Boolean
        get() = data != null

}
