package com.oracle.aconex.utils

import java.nio.charset.Charset
import java.util.UUID

/**
 * Ids the app makes on the device: a random id for a new local record, and the name-based UUID
 * under which a record's queued request is stored.
 */
object IdUtils {

    @JvmStatic
    fun newId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun nameToUuid(name: String): String =
        UUID.nameUUIDFromBytes(name.toByteArray(Charset.defaultCharset())).toString()
}
