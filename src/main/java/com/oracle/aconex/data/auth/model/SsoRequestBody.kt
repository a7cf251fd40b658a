/*
 * Request body with email, uuid and region keys. Compared with SsoLoginRequestBody, it carries an
 * email in place of host and code.
 */
package com.oracle.aconex.data.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SsoRequestBody constructor(
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("region")
    val region: String
)
