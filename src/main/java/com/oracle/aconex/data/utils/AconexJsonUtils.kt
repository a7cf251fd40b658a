/*
 * JSON helpers built on Gson. One decodes the JWT payload of an SCP access token with
 * AuthUtils.extractJwt and combines it with the other token response fields into SCPAuthTokenData.
 * The other parses any JSON string with the shared GsonParser instance and reports every failure
 * as a StartupException.
 */
package com.oracle.aconex.data.utils

import com.oracle.aconex.data.lobby.apiresponse.SCPAuthTokenAPIResponse
import com.oracle.aconex.data.lobby.models.SCPAuthTokenData
import com.oracle.aconex.data.lobby.models.SCPJWTTokenParsedData
import com.oracle.aconex.data.utils.parser.GsonParser
import com.google.gson.Gson
import androidx.startup.StartupException

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AconexJsonUtils private constructor() {
    companion object {
        fun extractSCPJWTTokenDataToDto(
            scpAuthTokenAPIDto: SCPAuthTokenAPIResponse
        ): SCPAuthTokenData {
            // A null access token leaves this null, and Gson returns null for a null string, so
            // scpJWTTokenParsedData is then null rather than an error.
            val parsedJWTTokenData = scpAuthTokenAPIDto.accessToken?.let {
                AuthUtils.extractJwt(it)
            }

            val data = Gson().fromJson(parsedJWTTokenData, SCPJWTTokenParsedData::class.java)
            // The remaining token fields are copied from the response unchanged.
            return SCPAuthTokenData(
                scpJWTTokenParsedData = data,
                tokenType = scpAuthTokenAPIDto.tokenType,
                expiresIn = scpAuthTokenAPIDto.expiresIn,
                refreshToken = scpAuthTokenAPIDto.refreshToken,
                accessToken = scpAuthTokenAPIDto.accessToken
            )
        }

        @Throws(StartupException::class)
        fun <T> getObjectFromJsonString(jsonString: String?, type: Class<T>?): T {
            // Only an empty string is rejected here; null goes on to the parser. Any exception
            // from parsing is rethrown wrapped in StartupException.
            if (jsonString != null && jsonString.isEmpty()) {
                throw StartupException("Empty string cannot be parsed")
            }
            try {
                // The shared GsonParser instance is used here, not a new Gson as in
                // extractSCPJWTTokenDataToDto.
                return GsonParser.getInstance().gson.fromJson(jsonString, type)
            } catch (e: java.lang.Exception) {
                throw StartupException(e)
            }
        }
    }

}
