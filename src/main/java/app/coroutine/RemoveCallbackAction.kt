package app.coroutine

class RemoveCallbackAction(
    private val handler: AsyncHandler,
    private val callback: Runnable
) : (Throwable?) -> Unit {

    /**
     * Whatever cause is passed, including null, the posted callback is removed from the handler.
     */
    override fun invoke(cause: Throwable?) {
        handler.handler.removeCallbacks(callback)
    }
}
