/*
 * Serializes a LoggingPayload to JSON and tracks it as a Heap event through the shared
 * HeapUtilsImpl instance.
 */
package com.oracle.aconex.utils

import com.oracle.aconex.data.utils.parser.GsonParser
import java.util.Collections

object HeapLogSender {

    @JvmStatic
    fun sendHeapEvent(
        eventName: String,
        payload: AconexHeapLoggingHandler.LoggingPayload
    ) {
        // The map holds one immutable entry, so the whole payload travels as a single JSON string.
        val params = Collections.singletonMap(
            "payload",
            GsonParser.instance.retrofit.toJson(payload),
        )

        HeapUtils.heapUtilsImpl.storeParams(eventName, params)
    }
}
