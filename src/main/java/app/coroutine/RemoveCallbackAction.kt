/*
 * Completion handler that cancels a pending Runnable on its Handler, whatever the cause.
 */
package app.coroutine

import android.os.Handler

class RemoveCallbackAction(
    private val handler: Handler,
    private val callback: Runnable
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        handler.removeCallbacks(callback)
    }
}
