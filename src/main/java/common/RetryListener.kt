package common

/**
 * A screen that can run its last request again when the user asks for a retry.
 */
interface RetryListener {
    fun onRetryRequested()
}
