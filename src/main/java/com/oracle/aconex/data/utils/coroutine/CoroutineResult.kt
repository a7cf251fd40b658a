package com.oracle.aconex.data.utils.coroutine

import com.oracle.aconex.data.utils.AconexException

/**
 * The outcome of a coroutine call: its data when it succeeded, or the exception it failed with. A failure may still
 * carry data (a fallback the caller reads through data).
 */
class CoroutineResult<T>(
    val exception: Throwable? = null,
    val data: T? = null,
    val isSuccess: Boolean = exception == null,
) {
    val isFailure: Boolean
        get() = !isSuccess

    /** The failure as the app's exception; a generic one when no exception was kept. */
    val aconexException: AconexException
        get() = CoroutineResultKt.getAconexException(exception)

    fun getOrNull(): T? = if (isSuccess) data else null

    fun exceptionOrNull(): Throwable? = exception
}
