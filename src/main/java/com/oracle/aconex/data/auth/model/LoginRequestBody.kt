/*
 * Request body for username and password login that also names the region. All three fields are
 * non-null and fixed once built.
 */
package com.oracle.aconex.data.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequestBody constructor(
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("password")
    val password: String,
    @Expose
    @SerializedName("regionIdentifier")
    val regionIdentifier: String
)
