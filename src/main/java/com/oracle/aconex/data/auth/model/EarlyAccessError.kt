/*
 * Carries the key and message of an early-access error that comes inside an AuthResponse; both
 * fields are nullable.
 */
package com.oracle.aconex.data.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EarlyAccessError  constructor(
    @Expose
    @SerializedName("errorKey")
    var errorKey: String? = null,
    @Expose
    @SerializedName("errorMessage")
    var errorMessage: String? = null
){

}
