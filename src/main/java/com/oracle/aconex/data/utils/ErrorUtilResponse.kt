/*
 * Holds the result of ApiErrorUtil.parseErrorString: the parsed value, whether parsing succeeded,
 * and the exception message when it did not.
 */
package com.oracle.aconex.data.utils

class ErrorUtilResponse<T>(
    val parsedResponse: T?,
    val isParsed: Boolean,
    val errorMessage: String? = null
)
