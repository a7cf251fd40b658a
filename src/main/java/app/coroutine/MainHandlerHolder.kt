/*
 * Builds an asynchronous main-looper Handler by calling Handler.createAsync reflectively; the
 * suppression lets the file reach internal coroutines Android types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutine

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object MainHandlerHolder {

    init {
        // Any failure in lookup, invocation or wrapping is absorbed here and yields null.
        val mainDispatcher: HandlerDispatcher? = runCatching {
            HandlerContext(mainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    // Creates an asynchronous Handler through the reflective Handler.createAsync factory.
    fun mainHandler(looper: Looper): Handler {
        val step1 = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        // createAsync is static, so the receiver passed to invoke is null.
        val step2 = step1.invoke(null, looper)
        return step2 as Handler
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
