/*
 * Carries five nullable strings parsed from JSON by Gson, each bound to its same-named key.
 */
package com.oracle.aconex.data.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key leaves it null; region is val, unlike the other
 * four.
 */
data class SsoResponse(
    @Expose
    @SerializedName("idp")
    var idp: String? = null,

    @Expose
    @SerializedName("uuid")
    var uuid: String? = null,

    @Expose
    @SerializedName("host")
    var host: String? = null,

    @Expose
    @SerializedName("key")
    var key: String? = null,

    @Expose
    @SerializedName("region")
    val region: String? = null,
)
