/*
 * Pairs an access token string with a Long that defaults to -1 when not given.
 */
package com.oracle.aconex.data.lobby.models

data class SCPLoginRequest(
    val scpAccessToken: String = "",
    val scpAccessTokenTtl: Long = -1
)
