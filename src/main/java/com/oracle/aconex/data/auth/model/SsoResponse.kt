package com.oracle.aconex.data.auth.model

import r6.a_2
import r6.c_2

/**
 * Every field is nullable with a null default, so a field absent from the response stays null.
 */
data class SsoResponse(
    @a_2
    @c_2("idp")
    var idp: String? = null,

    @a_2
    @c_2("uuid")
    var uuid: String? = null,

    @a_2
    @c_2("host")
    var host: String? = null,

    @a_2
    @c_2("key")
    var key: String? = null,

    @a_2
    @c_2("region")
    val region: String? = null,
)
