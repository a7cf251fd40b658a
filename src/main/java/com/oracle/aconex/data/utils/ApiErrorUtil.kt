/*
 * Parses an error response body into the requested class with the shared Gson instance and wraps
 * the outcome in an ErrorUtilResponse. Any exception is caught and returned as isParsed false
 * together with the exception's message, so this method does not throw.
 */
package com.oracle.aconex.data.utils

import com.oracle.aconex.data.utils.parser.GsonParser

class ApiErrorUtil {
    companion object {
        fun <T> parseErrorString(
            errorBodyString: String?, type: Class<T>?,
        ): ErrorUtilResponse<T> {
            return try {
                val resData: T =
                    GsonParser.getInstance().gson.fromJson(errorBodyString, type)
                ErrorUtilResponse(parsedResponse = resData, isParsed = true)
            } catch (e: java.lang.Exception) {
                ErrorUtilResponse(parsedResponse = null, isParsed = false, e.message)
            }
        }
    }
}
