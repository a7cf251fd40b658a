package common

/**
 * The outcome of one repository call: its error when it failed, else its data.
 */
class Resource<T>(val error: Throwable?, val data: T?, val isSuccess: Boolean)
