/*
 * UUID helpers: the name-based form hashes an id's bytes into a version 3 UUID, so the same id
 * always maps to the same UUID, while the random form gives a version 4 UUID.
 */
package com.oracle.aconex.data.utils

import java.nio.charset.Charset
import java.util.Locale
import java.util.UUID

class CommonUtils {

    companion object {
        /**
         * Generate uuid in lower case for the given item id.
         * @param id : id of item.
         */
        fun getNameUUIDFromBytesInLowerCase(id: String): String {
            // The bytes use the platform default charset, so an id with non-ASCII characters maps
            // to the same UUID only on devices that share that charset. The string is the
            // 36-character hyphenated hex form.
            return UUID.nameUUIDFromBytes(id.toByteArray(Charset.defaultCharset())).toString()
                .lowercase(
                    Locale.getDefault()
                )
        }

        fun getNameUUIDFromBytesInLowerCaseAsUUID(id: String): UUID {
            return UUID.nameUUIDFromBytes(id.toByteArray(Charset.defaultCharset()))
        }

        fun getRandomUUIDInLowerCase(): String {
            return UUID.randomUUID().toString().lowercase(Locale.getDefault())
        }

    }
}
