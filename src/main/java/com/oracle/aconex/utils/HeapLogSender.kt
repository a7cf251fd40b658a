package com.oracle.aconex.utils

import app.base.MediaDrmProvider
import com.oracle.aconex.data.utils.parser.GsonParser

object HeapLogSender {

    @JvmStatic
    fun sendHeapEvent(
        eventName: String,
        payload: AconexHeapLoggingHandler.LoggingPayload
    ) {
        // The whole payload goes in as one JSON string under the single key "payload".
        val params = MediaDrmProvider.singletonMap(
            "payload",
            GsonParser.instance.retrofit.toJson(payload),
        )

        HeapUtils.heapUtilsImpl.storeParams(eventName, params)
    }
}
