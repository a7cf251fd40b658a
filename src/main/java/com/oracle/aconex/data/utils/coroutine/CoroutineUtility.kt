package com.oracle.aconex.data.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Coroutine helpers of the form screens. */
object CoroutineUtility {

    /**
     * A function that hands the first value on to [destinationFunction] in [coroutineScope] and
     * drops the values that arrive during the next [skipMs] milliseconds.
     */
    fun <T> throttleFirst(
        skipMs: Long,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit,
    ): (T) -> Unit {
        var throttleJob: Job? = null
        return { param: T ->
            if (throttleJob?.isCompleted != false) {
                throttleJob = coroutineScope.launch {
                    destinationFunction(param)
                    delay(skipMs)
                }
            }
        }
    }

    /**
     * A function that hands a value on to [destinationFunction] in [coroutineScope] once no other
     * value has arrived for [waitMs] milliseconds, so only the last of quick values goes on.
     */
    fun <T> debounce(
        waitMs: Long,
        coroutineScope: CoroutineScope,
        destinationFunction: (T) -> Unit,
    ): (T) -> Unit {
        var debounceJob: Job? = null
        return { param: T ->
            debounceJob?.cancel()
            debounceJob = coroutineScope.launch {
                delay(waitMs)
                destinationFunction(param)
            }
        }
    }
}
