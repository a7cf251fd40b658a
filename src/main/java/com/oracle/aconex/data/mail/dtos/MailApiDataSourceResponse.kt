/*
 * Wraps the result of a data-source call as either data or an error, given as a raw response body
 * and/or a message. Both error accessors read the body into errorMessage only when no message is
 * set, so later calls reuse that text.
 */
package com.oracle.aconex.data.mail.dtos

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oracle.aconex.data.utils.parser.GsonParser
import okhttp3.ResponseBody

class MailApiDataSourceResponse<T>(
    val data: T? = null,
    @PublishedApi internal val errorResponseBody: ResponseBody? = null,
    @PublishedApi internal var errorMessage: String? = null
) {

    /**
     * An OkHttp body can be read only once, so caching its text in errorMessage keeps repeated
     * reads consistent.
     */
    val exception: Exception
        get() {
            // Fall back to the error body only when no message was given
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = errorResponseBody?.string()
            }
            return Exception(errorMessage)
        }

    inline fun <reified E> getExceptionFromErrorBody(): E? {


        errorResponseBody?.let {
            try {
                if (errorMessage.isNullOrEmpty()) {
                    errorMessage = errorResponseBody.string()
                }

                return GsonParser.getInstance().gson
                    .fromJson<E>(errorMessage, object : TypeToken<E>() {}.type)
            } catch (exception: JsonSyntaxException) {
            }
        }

        return null
    }

    val isSuccess: Boolean
        get() = data != null
}
