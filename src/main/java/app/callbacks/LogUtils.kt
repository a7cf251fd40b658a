package app.callbacks

/**
 * Takes what an android.util.Log call returned (the number of bytes written) and hands it back.
 */
object LogUtils {
    fun logResult(result: Int): Int = result
}
