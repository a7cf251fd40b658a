/*
 * Holds the token fetch interval and two flags; by default the interval is -1 and both flags are
 * false.
 */
package com.oracle.aconex.data.utils

class ScpTokenIntervalFetchInfoDto(
    val tokenFetchInterval: Long = -1L,
    val shouldStartOneTimeWorker: Boolean = false,
    val isInValidState: Boolean = false,
)
