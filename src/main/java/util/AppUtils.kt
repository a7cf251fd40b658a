package util

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Ids for records made on the device and stand-alone coroutine scopes; the DI builders also take an instance as a
 * module.
 */
class AppUtils {

    companion object {

        /** A new random id (a UUID in its text form) for a record made on the device. */
        @JvmStatic
        fun generateId(): String = UUID.randomUUID().toString()

        /** A scope of its own on [context], tied to no screen: its work runs to the end. */
        @JvmStatic
        fun newCoroutineScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    }
}
