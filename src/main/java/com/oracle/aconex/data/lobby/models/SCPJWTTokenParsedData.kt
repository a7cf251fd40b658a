/*
 * Holds the claims of a parsed JWT, which Gson maps from snake_case keys through @SerializedName.
 * Every field is mutable and nullable except amr, which starts as an empty list, so claims missing
 * from the token stay null.
 */
package com.oracle.aconex.data.lobby.models

import com.google.gson.annotations.SerializedName

data class SCPJWTTokenParsedData(
    @SerializedName("sub") var sub: String? = null,
    @SerializedName("idcs_access_token") var idcsAccessToken: String? = null,
    @SerializedName("user_hat") var userHat: String? = null,
    @SerializedName("user_site") var userSite: String? = null,
    @SerializedName("amr") var amr: ArrayList<String> = ArrayList(),
    @SerializedName("iss") var iss: String? = null,
    @SerializedName("client_id") var clientId: String? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("scope") var scope: String? = null,
    @SerializedName("exp") var exp: Long? = null,
    @SerializedName("iat") var iat: Int? = null,
    @SerializedName("hat_count") var hatCount: Int? = null
)
