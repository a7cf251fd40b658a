/*
 * Gson maps the token endpoint's JSON fields to these properties; the token fields default to
 * null, while the three error fields default to empty strings.
 */
package com.oracle.aconex.data.lobby.apiresponse

import com.google.gson.annotations.SerializedName

data class SCPAuthTokenAPIResponse(
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("token_type") var tokenType: String? = null,
    @SerializedName("expires_in") var expiresIn: Long? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("error") val error: String = "",
    @SerializedName("error_description") val errorDescription: String = "",
    @SerializedName("error_uri") val errorUri: String = ""
)
