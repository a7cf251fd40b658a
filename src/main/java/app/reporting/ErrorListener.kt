package app.reporting

/**
 * Told of an exception that a background step caught, so it can be reported.
 */
interface ErrorListener {
    fun onError(e: Exception)
}
