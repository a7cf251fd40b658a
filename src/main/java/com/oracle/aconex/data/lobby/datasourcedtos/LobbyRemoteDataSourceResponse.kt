/*
 * Carries either the data from a remote call or its error details. When errorMessage is null or
 * empty, exception and getExceptionFromErrorBody read the error body text into errorMessage. Later
 * calls then reuse that cached text instead of reading the body again.
 */
package com.oracle.aconex.data.lobby.datasourcedtos

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.oracle.aconex.data.utils.parser.GsonParser
import okhttp3.ResponseBody
import java.io.IOException

class LobbyRemoteDataSourceResponse<T>(val data: T? = null,
                                       @PublishedApi internal val errorResponseBody: ResponseBody? = null,
                                       @PublishedApi internal var errorMessage: String? = null,
                                       var errorCode: Int = -1) {

    val isSuccess get() = data != null

    /**
     * With no error body and no message, the returned Exception has a null message.
     */
    val exception: Exception
        get() {
            errorMessage.apply {
                if (this.isNullOrEmpty()) {
                    errorResponseBody?.string().apply {
                        errorMessage = this
                    }
                }
            }
            return Exception(errorMessage)
        }

    @Throws(IOException::class)
    inline fun <reified E> getExceptionFromErrorBody(): E? {
        var error: E? = null
        errorResponseBody?.apply {
            try {
                errorMessage.apply {
                    if (this.isNullOrEmpty()) {
                        errorResponseBody.string().apply {
                            errorMessage = this
                        }
                    }
                }
                error = GsonParser.instance.gson.fromJson<E>(errorMessage, object : TypeToken<E>() {}.type)
            } catch (e: JsonSyntaxException) {
                // An error body that is not valid JSON yields no parsed error
            }
        }
        return error
    }
}
