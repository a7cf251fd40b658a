/*
 * Holds the required parsed JWT data with an optional token type, expiry, refresh token and access
 * token.
 */
package com.oracle.aconex.data.lobby.models

data class SCPAuthTokenData(val scpJWTTokenParsedData: SCPJWTTokenParsedData,
                            val tokenType: String? = null,
                            val expiresIn: Long?=null,
                            val refreshToken: String? = null,
                            val accessToken: String? = null)
{
    /**
     * Follows the layout of the generated data-class toString.
     */
    override fun toString(): String {
        return "SCPAuthTokenData(scpJWTTokenParsedData=$scpJWTTokenParsedData, tokenType=$tokenType, expiresIn=$expiresIn, refreshToken=$refreshToken, accessToken=$accessToken)"
    }
}
