/*
 * Request body with host, code, uuid and region keys. All four are required non-null strings, and
 * data class equality compares all four.
 */
package com.oracle.aconex.data.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SsoLoginRequestBody constructor(
    @Expose
    @SerializedName("host")
    val host: String,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("region")
    val region: String
)
